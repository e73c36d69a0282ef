/*
 * Hosts seven customer tabs in a ViewPager under one shared search box. Six tabs are
 * NewHouseCustomerFragment instances built with the values 1 to 6, and the seventh is a
 * NewHouseNotDealCustomerFragment that reads the box itself. showStatus follows the selected page,
 * and both the search action and the add/edit broadcast use it to pick the fragment to act on. The
 * right menu button opens the add/edit customer screen.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavel.adapter.ReloadEveryTimePagerAdapter;
import com.belsavel.widget.ImitationIOSEditText;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_customer.NewHouse_AddEditCustomerActivity;
import com.norvetec.zhf_obj.activity.view.TitleWidgets;

public class NewHouse_CustomerActivity extends ZHFBaseActivity {

    private LinearLayout layout;
    private ViewPager      mViewPager;
    private TabLayout mTabLayout;
    private NewHouseCustomerFragment fragment0;
    private NewHouseCustomerFragment fragment1;
    private NewHouseCustomerFragment fragment2;
    private NewHouseCustomerFragment fragment3;
    private NewHouseCustomerFragment fragment4;
    private NewHouseCustomerFragment fragment5;
    private NewHouseNotDealCustomerFragment fragment6;
    private ImitationIOSEditText search;
    /**
     * Index of the selected page. It starts at 0 because ViewPager does not report the initial
     * page through onPageSelected.
     */
    private int showStatus = 0;

    private TitleWidgets widgets;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_house_customer);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("新房客户");
        setRightMenuIcon(R.drawable.add3);

        layout = vId(R.id.layout);
        search = vId(R.id.search1);
        mTabLayout = vId(R.id.tabs);
        mViewPager = vId(R.id.viewpager);
        // A limit of 7 exceeds the six neighbours any page can have, so all seven fragments are
        // kept alive and the fields below keep pointing at fragments with live views.
        mViewPager.setOffscreenPageLimit(7);

        // mContext must be a FragmentActivity for this cast to succeed.
        ReloadEveryTimePagerAdapter adapter = new ReloadEveryTimePagerAdapter(((FragmentActivity) mContext).getSupportFragmentManager());

        fragment0 = new NewHouseCustomerFragment(1);
        fragment1 = new NewHouseCustomerFragment(2);
        fragment2 = new NewHouseCustomerFragment(3);
        fragment3 = new NewHouseCustomerFragment(4);
        fragment4 = new NewHouseCustomerFragment(5);
        fragment5 = new NewHouseCustomerFragment(6);
        fragment6 = new NewHouseNotDealCustomerFragment(search);
        // Tab order must match the showStatus cases below, from position 0 for fragment0 through
        // position 6 for fragment6.
        adapter.addFragment(fragment0, "未报备");
        adapter.addFragment(fragment1, "已报备");
        adapter.addFragment(fragment2, "已带看");
        adapter.addFragment(fragment3, "已预约");
        adapter.addFragment(fragment4, "已成交");
        adapter.addFragment(fragment5, "已签约");
        adapter.addFragment(fragment6, "未成交客户");

        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                showStatus = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });

        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isSuccess = false;
                // Only the search key is handled and consumed; other editor actions return false
                // and keep their default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The trimmed keyword goes to the six status tabs, while the not-deal tab
                    // reads the raw text from the box itself when it builds its request.
                    String keyword = v.getText().toString().trim();

                    switch (showStatus){
                        case 0:
                            fragment0.search(keyword);
                            break;
                        case 1:
                            fragment1.search(keyword);
                            break;
                        case 2:
                            fragment2.search(keyword);
                            break;
                        case 3:
                            fragment3.search(keyword);
                            break;
                        case 4:
                            fragment4.search(keyword);
                            break;
                        case 5:
                            fragment5.search(keyword);
                            break;
                        case 6:
                            fragment6.search();
                            break;
                    }

                    isSuccess = true;
                }
                return isSuccess;
            }
        });

    }

    @Override
    public void onRight2Click(View view) {
        NewHouse_AddEditCustomerActivity.start(this);
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        // Only the first two tabs are reloaded for this action; on any other tab the broadcast
        // changes nothing here.
        if (intent.getAction().equals("com.norvetec.zhf_obj.ADD_EDIT_SUCCEED_CUSTOMER")) {
            switch (showStatus){
                case 0:
                    fragment0.refresh();
                    break;
                case 1:
                    fragment1.refresh();
                    break;
            }

        }
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        // Adds the one action that receiveBroadcast checks, so it is the only action routed there.
        mIntentFilter.addAction("com.norvetec.zhf_obj.ADD_EDIT_SUCCEED_CUSTOMER");
    }
}
