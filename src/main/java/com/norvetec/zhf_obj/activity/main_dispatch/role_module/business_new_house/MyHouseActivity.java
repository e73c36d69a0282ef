/*
 * Shows two tabs of property lists that share one search box: both MyHouseFragment pages get the
 * same search field, the page-change listener records the selected tab in type, and the keyboard's
 * search action then calls search() on that tab's fragment only.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.role_module.business_new_house;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavel.adapter.ReloadEveryTimePagerAdapter;
import com.belsavel.widget.ImitationIOSEditText;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.fragment.MyHouseFragment;

public class MyHouseActivity extends ZHFBaseActivity {
    private LinearLayout layout;
    private ImitationIOSEditText search;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private MyHouseFragment fragment0;
    private MyHouseFragment fragment1;

    /**
     * Selected tab index; it starts at 0 to match the ViewPager's first page, so a search before
     * any tab change goes to fragment0.
     */
    private int type = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_house);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("我的楼盘");
        layout = (LinearLayout) vId(R.id.layout);
        search = (ImitationIOSEditText) vId(R.id.search1);
        mTabLayout = (TabLayout) vId(R.id.tabs);
        mViewPager = (ViewPager) vId(R.id.viewpager);

        ReloadEveryTimePagerAdapter adapter = new ReloadEveryTimePagerAdapter(((FragmentActivity) mContext).getSupportFragmentManager());
        fragment0 = new MyHouseFragment(0, search);
        fragment1 = new MyHouseFragment(1, search);
        // The order of addFragment calls fixes the pager positions, which must match the cases 0
        // and 1 in the search switch below.
        adapter.addFragment(fragment0, "我报备的楼盘");
        adapter.addFragment(fragment1, "我收藏的楼盘");
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Tab taps and swipes both end here, since setupWithViewPager links the TabLayout
                // to the pager.
                type = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                // Only the search action is consumed; other actions return false so the editor's
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // With two pages, position, and so type, is only 0 or 1, so every search
                    // reaches one fragment.
                    switch (type) {
                        case 0:
                            fragment0.search();
                            break;
                        case 1:
                            fragment1.search();
                            break;
                    }
                    flag = true;
                }
                return flag;
            }
        });
    }
}
