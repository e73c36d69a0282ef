/*
 * Shows news bulletins on two swipeable tabs, each a NewsBulletinFragment, with a shared search
 * box and shared screening data above them. initView builds the pager, its adapter and both
 * fragments, and wires the tab strip to the pager. A page-change listener records the selected
 * page in showStatus and clears the search text. The search key on the keyboard reads showStatus
 * to run the search on the visible tab only.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.news_bulletin;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavel.adapter.ReloadEveryTimePagerAdapter;
import com.belsavel.widget.ImitationIOSEditText;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.view.TitleWidgets;
import com.norvetec.zhf_obj.entity.BuyDemandScreeningData;

public class NewsBulletinActivity extends ZHFBaseActivity {
    final int SCREENING = 1;
    private TitleWidgets widgets;
    private ViewPager mViewPager;
    private TabLayout mTabLayout;

    /**
     * One screening object is handed to both fragments when they are built.
     */
    private BuyDemandScreeningData mBuyDemandScreeningData = new BuyDemandScreeningData();
    private ImitationIOSEditText search;
    private LinearLayout layout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_bulletin);
    }

    @Override
    public void initPresenter() {

    }

    private NewsBulletinFragment fragment0;
    private NewsBulletinFragment fragment1;

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        initTitleView();
        setRightMenuIcon(R.drawable.conditions_screening);
        layout = vId(R.id.layout);
        search = vId(R.id.search1);
        mTabLayout = vId(R.id.tabs);
        mViewPager = vId(R.id.viewpager);

        // The cast requires mContext to be a FragmentActivity, or it throws ClassCastException.
        ReloadEveryTimePagerAdapter adapter = new ReloadEveryTimePagerAdapter(((FragmentActivity) mContext).getSupportFragmentManager());
        // The first tab passes 0 and the second passes 1; each fragment sends this value as
        // isCollect.
        fragment0 = new NewsBulletinFragment(NewsBulletinFragment.CUSTOMER_HIGH_SEAS, search, mBuyDemandScreeningData);
        fragment1 = new NewsBulletinFragment(NewsBulletinFragment.CUSTOMER_PERSONAL, search, mBuyDemandScreeningData);
        // Pages are numbered in the order they are added, so position 0 is fragment0 and position
        // 1 is fragment1, matching the switch on showStatus below.
        adapter.addFragment(fragment0, "全部");
        adapter.addFragment(fragment1, "收藏");
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The search listener reads this value to decide which fragment runs the search.
                showStatus = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Every scroll-state change clears the box, including the start of a drag.
                // Fragments read the keyword only when they send a request, so text typed on one
                // tab does not filter the other.
                search.setText("");
            }
        });
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; other actions return false so the editor
                // handles them as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    switch (showStatus) {
                        case 0:
                            fragment0.search();
                            break;
                        case 1:
                            fragment1.search();
                            break;
                        default:
                            break;
                    }
                    // toggleSoftInput flips the keyboard's state, so after typing it closes the
                    // keyboard that is showing.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    return true;
                }
                return false;
            }
        });
    }

    private void initTitleView() {
        setTitle("新闻公告");
    }


    @Override
    public void onRight2Click(View v) {
    }

    /**
     * This starts at 0 to match the pager, which first shows position 0.
     */
    private int showStatus = 0;
}
