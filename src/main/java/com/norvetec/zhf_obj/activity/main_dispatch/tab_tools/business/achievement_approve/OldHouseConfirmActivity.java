/*
 * Shows second-hand house achievement confirmations in two tabs, pending and confirmed, each an
 * OldHouseConfirmFragment. Both are configured through setData with the shared search field, a
 * shared BuyDemandScreeningData and their tab index. The only filter here is a date range chosen
 * in a two-date dialog. Its result is written into the shared object, and then the selected tab's
 * fragment is searched. Swiping clears the dates and search text, and a confirmation broadcast
 * switches to the confirmed tab and refreshes it.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.achievement_approve;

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
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavel.adapter.ReloadEveryTimePagerAdapter;
import com.belsavel.widget.ImitationIOSEditText;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.view.TitleWidgets;
import com.norvetec.zhf_obj.entity.BuyDemandScreeningData;
import com.norvetec.zhf_obj.util.UIHelper;

/**
 * 二手房业绩确认
 */

public class OldHouseConfirmActivity extends ZHFBaseActivity {

    private LinearLayout layout;
    private ImitationIOSEditText search;
    private TitleWidgets widgets;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private OldHouseConfirmFragment fragment0, fragment1;

    private TextView mConditionText;

    private LinearLayout mCondition;

    final int SCREENING = 1;

    /**
     * Both fragments get this same object through setData. Only startTime and endTime are changed
     * here, in place, so the fragments see each change.
     */
    private BuyDemandScreeningData mBuyDemandScreeningData = new BuyDemandScreeningData();

    /**
     * Index of the selected tab, 0 pending and 1 confirmed, used to choose which fragment search()
     * runs on.
     */
    private int mIsAgree = 0;
    private String mStartDate;
    private String mEndDate;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.old_house_customer);
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("二手房业绩确认");
        layout = vId(R.id.layout);
        search = vId(R.id.search1);
        mCondition = vId(R.id.condition);
        mConditionText = vId(R.id.condition_text);

        mTabLayout =  vId(R.id.tabs);
        mViewPager = vId(R.id.viewpager);
        ReloadEveryTimePagerAdapter adapter = new ReloadEveryTimePagerAdapter(((FragmentActivity) mContext).getSupportFragmentManager());
        fragment0 = new OldHouseConfirmFragment();
        // The third argument tells the two fragments apart: 0 for the pending tab and 1 for the
        // confirmed tab.
        fragment0.setData(search, mBuyDemandScreeningData, 0);
        fragment1=new OldHouseConfirmFragment();
        fragment1.setData(search, mBuyDemandScreeningData, 1);
        adapter.addFragment(fragment0, "待确认");
        adapter.addFragment(fragment1, "已确认");
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mIsAgree = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Fires on any scroll state change, clearing only the dates, the search text and
                // the label; other fields of the shared object are left as they were.
                mBuyDemandScreeningData.startTime = "";
                mBuyDemandScreeningData.endTime = "";
                search.setText("");
                mConditionText.setText("筛选条件：");
            }
        });

        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is handled: it searches the current tab, hides
                // the keyboard and returns true. Other actions return false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    switch (mIsAgree) {
                        case 0:
                            fragment0.search();
                            break;
                        case 1:
                            fragment1.search();
                            break;
                        default:
                            break;
                    }
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    return true;
                }
                return false;
            }
        });

        mCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens with the current dates. On success the shared dates are
                // replaced, the label reads "筛选条件：S — E" for start S and end E, and the selected
                // tab is searched again.
                UIHelper.showTwoDateDialog(mContext, mBuyDemandScreeningData.startTime, mBuyDemandScreeningData.endTime, new UIHelper.OnShowTwoDateListener() {
                    @Override
                    public void onSuccss(String startDate, String endDate) {
                        mBuyDemandScreeningData.startTime=startDate;
                        mBuyDemandScreeningData.endTime=endDate;
                        mConditionText.setText("筛选条件："+startDate+" — "+endDate);
                        switch (mIsAgree) {
                            case 0:
                                fragment0.search();
                                break;
                            case 1:
                                fragment1.search();
                                break;
                            default:
                                break;
                        }
                    }
                });
            }
        });

    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        // Registers for the confirm broadcast that receiveBroadcast checks below.
        mIntentFilter.addAction("com.norvetec.zhf_obj.OLD_HOUSE_CONFIRM");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        if (intent.getAction().equals("com.norvetec.zhf_obj.OLD_HOUSE_CONFIRM")) {
            // Skips the broadcast if initView has not yet created the pager and fragments;
            // otherwise it jumps to the confirmed tab and refreshes it.
            if (mViewPager != null && fragment1 != null){
                mViewPager.setCurrentItem(1);
                fragment1.refresh();
            }
        }
    }
}
