/*
 * Shows the user's saved items as either house listings or customers, switched by a two-option
 * control inflated into the title bar. In house mode eight fragments fill a tabbed pager. In
 * customer mode a single customer fragment fills a second pager. A keyboard search action sends
 * the request to the fragment behind the current tab, or to the customer fragment, depending on
 * the mode. The house fragments all hold the same screening-data object, and the tab order in the
 * adapter must stay aligned with the index switch in screening().
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_collection;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavel.adapter.ReloadEveryTimePagerAdapter;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.PlaneRadioButton;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer.OldHouseCustomerFragment;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.NewHouseListFragment;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.OldHouseFragment;
import com.norvetec.zhf_obj.entity.BuyDemandScreeningData;
import com.norvetec.zhf_obj.entity.HouseScreeningData;

public class MyCollectionActivity extends ZHFBaseActivity {
    /**
     * The digit in each field name matches the fourth constructor argument, not the tab index; for
     * example mOldHouseFragment8 sits at tab index 5.
     */
    private OldHouseFragment                        mOldHouseFragment2;
    private OldHouseFragment mOldHouseFragment3;
    private OldHouseFragment                        mOldHouseFragment4;
    private OldHouseFragment                        mOldHouseFragment5;
    private OldHouseFragment                        mOldHouseFragment6;
    private OldHouseFragment                        mOldHouseFragment7;
    private OldHouseFragment                        mOldHouseFragment8;
    private TabLayout                               mTabLayout;
    private ViewPager                               mViewPager;
    private ViewPager                               mViewPager1;
    private NewHouseListFragment                    mNewHouseListFragment;
    /**
     * One instance is handed to the new-house fragment and to every old-house fragment, so a
     * keyword written here is seen by all of them before they refresh.
     */
    private HouseScreeningData mHouseScreeningData = new HouseScreeningData();
    /**
     * Updated by onPageSelected and reset to 0 when house mode is rebuilt; screening() uses it to
     * pick which fragment to refresh.
     */
    private int mPosition = 0;//当前tab页的下标
    /**
     * 0 means house mode and 1 means customer mode; only the title control's listener changes it.
     */
    private int prbPosition = 0;//记录客户与house 哪个栏目当前勾上的
    private ImitationIOSEditText search;
    private OldHouseCustomerFragment fragment;
    private String mKeyword;
    /**
     * Given to the customer fragment together with the search view when it is built.
     */
    private BuyDemandScreeningData mBuyDemandScreeningData = new BuyDemandScreeningData();
    private LinearLayout layout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_collection);
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        // Inflated without a parent; the mode switch is later looked up inside this view rather
        // than in the activity layout.
        View title_view = LayoutInflater.from(MyCollectionActivity.this).inflate(R.layout.title_tab_house_custom, null);
        setTitle(title_view);
        layout = vId(R.id.layout);
        search = vId(R.id.search1);
        mTabLayout = vId(R.id.tabs);
        mViewPager = vId(R.id.viewpager);
        mViewPager1 = vId(R.id.viewpager1);
        // A single adapter serves both modes, and each mode switch clears it and refills it.
        final ReloadEveryTimePagerAdapter adapter = new ReloadEveryTimePagerAdapter(((FragmentActivity) mContext).getSupportFragmentManager());
        fragment = new OldHouseCustomerFragment(OldHouseCustomerFragment.CUSTOMER_ALL,search,mBuyDemandScreeningData);
        mNewHouseListFragment = new NewHouseListFragment(false, mHouseScreeningData, true);
        mOldHouseFragment2 = new OldHouseFragment(mHouseScreeningData, 1, 2, 2, true);
        mOldHouseFragment3 = new OldHouseFragment(mHouseScreeningData, 1, 1, 3, true);
        mOldHouseFragment4 = new OldHouseFragment(mHouseScreeningData, 3, 0, 4, true);
        mOldHouseFragment5 = new OldHouseFragment(mHouseScreeningData, 2, 0, 5, true);
        mOldHouseFragment6 = new OldHouseFragment(mHouseScreeningData, 4, 0, 6, true);
        mOldHouseFragment7 = new OldHouseFragment(mHouseScreeningData, 5, 0, 7, true);
        mOldHouseFragment8 = new OldHouseFragment(mHouseScreeningData, 13, 0, 8, true);
        // Insertion order sets the tab index. The 别墅 tab is added sixth, so index 5 must map to
        // mOldHouseFragment8 in screening().
        adapter.addFragment(mNewHouseListFragment, "新房");
        adapter.addFragment(mOldHouseFragment2, "住宅售");
        adapter.addFragment(mOldHouseFragment3, "租房");
        adapter.addFragment(mOldHouseFragment4, "商铺");
        adapter.addFragment(mOldHouseFragment5, "写字楼");
        adapter.addFragment(mOldHouseFragment8, "别墅");
        adapter.addFragment(mOldHouseFragment6, "车位车库");
        adapter.addFragment(mOldHouseFragment7, "杂物房");
        mViewPager.setAdapter(adapter);
        // Tabs are built from the titles given to addFragment.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mPosition = position;//tab 的下标重记录
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override  //搜索
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false for any action other than search leaves that action unconsumed,
                // so the default editor handling still runs.
                boolean flag = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The shared screening data gets the raw search text, while mKeyword is
                    // trimmed. Only the new-house fragment receives mKeyword directly.
                    mHouseScreeningData.keyword = search.getText();
                    mKeyword = v.getText().toString().trim();
                    // prbPosition is only ever 0 or 1, so at most one of these branches runs.
                    if (prbPosition == 0) {
                        screening();
                    }
                    if (prbPosition == 1) {
                        screeningCustomer();
                    }
                    flag = true;
                }
                return flag;
            }
        });

        PlaneRadioButton house_type = ((PlaneRadioButton) title_view.findViewById(R.id.prb_house_customer));
        house_type.setOnSelectListener(new PlaneRadioButton.OnSelectListener() {
            @Override
            public void getStatus(int position) {
                // Index 0 selects houses; any other index selects customers.
                if(position == 0){
                    prbPosition = 0;
                    layout.setVisibility(View.VISIBLE);
                    mViewPager.setVisibility(View.VISIBLE);
                    mViewPager1.setVisibility(View.GONE);
                    // The same eight fragments are re-added in the same order, so tab indices keep
                    // matching the cases in screening().
                    adapter.remove();
                    adapter.addFragment(mNewHouseListFragment, "新房");
                    adapter.addFragment(mOldHouseFragment2, "住宅售");
                    adapter.addFragment(mOldHouseFragment3, "租房");
                    adapter.addFragment(mOldHouseFragment4, "商铺");
                    adapter.addFragment(mOldHouseFragment5, "写字楼");
                    adapter.addFragment(mOldHouseFragment8, "别墅");
                    adapter.addFragment(mOldHouseFragment6, "车位车库");
                    adapter.addFragment(mOldHouseFragment7, "杂物房");
                    mViewPager.setAdapter(adapter);
                    // Reset here because a newly attached adapter starts on its first page, and
                    // screening() would otherwise refresh the tab that was selected before the
                    // switch.
                    mPosition = 0;
                    mTabLayout.setupWithViewPager(mViewPager);
                }else{
                    prbPosition = 1;
                    // Hides the layout container and the house pager and shows the second pager.
                    // The shared adapter then holds only the customer fragment.
                    layout.setVisibility(View.GONE);
                    mViewPager.setVisibility(View.GONE);
                    mViewPager1.setVisibility(View.VISIBLE);
                    adapter.remove();
                    // mPosition is left unchanged here, but it is not read while prbPosition is 1.
                    adapter.addFragment(fragment,"all");
                    mViewPager1.setAdapter(adapter);
                    // The tab strip is re-bound so its tabs come from the adapter's new content.
                    mTabLayout.setupWithViewPager(mViewPager1);
                }
            }
        });

    }

    /**
     * 房源处理筛选数据
     */
    private void screening() {
        // An index outside 0 to 7 matches no case, and nothing is refreshed.
        switch (mPosition) {
            case 0:
                // This fragment takes the keyword as an argument along with four zeros. The other
                // fragments get no keyword in their calls; each was built with the shared
                // screening data instead.
                mNewHouseListFragment.getData(0, 0, 0, 0, mKeyword);
                break;
            case 1:
                mOldHouseFragment2.refreshData();
                break;
            case 2:
                mOldHouseFragment3.refreshData();
                break;
            case 3:
                mOldHouseFragment4.refreshData();
                break;
            case 4:
                mOldHouseFragment5.refreshData();
                break;
            case 5:
                mOldHouseFragment8.refreshData();
                break;
            case 6:
                mOldHouseFragment6.refreshData();
                break;
            case 7:
                mOldHouseFragment7.refreshData();
                break;
        }
    }

    /**
     * 客户处理筛选数据
     */
    private void screeningCustomer() {
        // No keyword is passed here. The customer fragment was given the search view itself in its
        // constructor.
        fragment.refresh();
    }

}
