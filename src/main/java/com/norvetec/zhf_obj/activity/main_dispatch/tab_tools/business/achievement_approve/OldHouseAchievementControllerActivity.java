/*
 * Shows second-hand house achievement approvals in two tabs, pending and approved, each an
 * AchievementApproveFragment. Both fragments were given the same search field and the same
 * BuyDemandScreeningData object. The activity changes that object's fields in place and then calls
 * search() on the fragment of the selected tab, tracked in mIsApproval. Filter choices come back
 * from the screening screen through onActivityResult and are also turned into the "筛选条件：" label.
 * Swiping between tabs clears every filter and the search text. A confirmation broadcast switches
 * to the approved tab and refreshes it.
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
import com.belsavel.utils.StringUtils;
import com.belsavel.widget.ImitationIOSEditText;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.view.TitleWidgets;
import com.norvetec.zhf_obj.entity.BuyDemandScreeningData;

/**
 * 二手房业绩审批
 */

public class OldHouseAchievementControllerActivity extends ZHFBaseActivity {

    private LinearLayout layout;
    private ImitationIOSEditText search;
    private TitleWidgets widgets;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private AchievementApproveFragment fragment0, fragment1;

    private TextView mTvConditionTxt;

    private LinearLayout mLLCondition;

    /**
     * Request code matched in onActivityResult to recognise a result from the screening screen.
     */
    final int SCREENING = 1;

    /**
     * Shared with both fragments through their constructors. It must be updated field by field and
     * never reassigned, or the fragments would keep reading the old object.
     */
    private BuyDemandScreeningData mBuyDemandScreeningData = new BuyDemandScreeningData();

    /**
     * Index of the selected tab: 0 is pending, 1 is approved. It is written by onPageSelected and
     * decides which fragment search() runs on.
     */
    private int mIsApproval = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transType of 0 means no transaction-type filter, because the label only includes the
        // type when it is above 0.
        mBuyDemandScreeningData.transType =0;
        setContentView(R.layout.activity_approve);
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("二手房业绩审批");
        layout = vId(R.id.layout);
        search = vId(R.id.search1);
        mLLCondition = vId(R.id.condition);
        mTvConditionTxt = vId(R.id.condition_text);

        mTabLayout =  vId(R.id.tabs);
        mViewPager = vId(R.id.viewpager);
        ReloadEveryTimePagerAdapter adapter = new ReloadEveryTimePagerAdapter(((FragmentActivity) mContext).getSupportFragmentManager());
        // Both tabs share one search box and one filter object, so typed text and criteria apply
        // to whichever tab is searched.
        fragment0 = new AchievementApproveFragment(AchievementApproveFragment.WAITED, search, mBuyDemandScreeningData);
        fragment1=new AchievementApproveFragment(AchievementApproveFragment.HAVED, search, mBuyDemandScreeningData);
        adapter.addFragment(fragment0, "待审批");
        adapter.addFragment(fragment1, "已审批");
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Records the new tab without searching it; its fragment is searched again only on
                // the next search action or screening result.
                mIsApproval = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Runs on every drag or settle state change, so even a partial swipe resets all
                // criteria, the search text and the label to their empty state.
                mBuyDemandScreeningData.transType = 0;
                mBuyDemandScreeningData.transTypeTxt = "";
                mBuyDemandScreeningData.usage = 0;
                mBuyDemandScreeningData.usageTxt = "";
                mBuyDemandScreeningData.startTime = "";
                mBuyDemandScreeningData.endTime = "";
                search.setText("");
                mTvConditionTxt.setText("筛选条件：");
            }
        });

        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed with true; any other
                // action returns false so default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    switch (mIsApproval) {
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

        mLLCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //“筛选”点击事件
                AchievementApproveBuyDemandScreeningActivity.start(mContext, mBuyDemandScreeningData, 1, "", "");
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result without an Intent, such as a cancelled screen, leaves the filters and the label
        // unchanged.
        if (data != null) {
            switch (requestCode) {
                case SCREENING:
                    //筛选返回
                    BuyDemandScreeningData mData = (BuyDemandScreeningData) data.getSerializableExtra("SCREENING_RESULT");
                    // Copies only type, usage and the two times into the shared object, so
                    // priceStart keeps whatever value the object already had.
                    mBuyDemandScreeningData.transType = mData.transType;
                    mBuyDemandScreeningData.transTypeTxt = mData.transTypeTxt;
                    mBuyDemandScreeningData.usage = mData.usage;
                    mBuyDemandScreeningData.usageTxt = mData.usageTxt;

                    mBuyDemandScreeningData.startTime = mData.startTime;
                    mBuyDemandScreeningData.endTime = mData.endTime;

                    // Builds the label in a fixed order. For example, start S, end E and type T
                    // give "S-E、T、", and the trailing "、" is then cut to leave "S-E、T".
                    String mDemand = "";

                    if (!StringUtils.isEmpty(mBuyDemandScreeningData.startTime)) {
                        mDemand += mBuyDemandScreeningData.startTime + "-";
                    }

                    if (!StringUtils.isEmpty(mBuyDemandScreeningData.endTime)) {
                        mDemand += mBuyDemandScreeningData.endTime + "、";
                    }

                    if (mBuyDemandScreeningData.transType > 0) {
                        mDemand += mBuyDemandScreeningData.transTypeTxt + "、";
                    }

                    if (mBuyDemandScreeningData.usage > 0) {
                        mDemand += mBuyDemandScreeningData.usageTxt + "、";
                    }

                    // Drops the last character only when the text is longer than 2 and priceStart
                    // is empty. A 2-character text such as "X、" keeps its separator, and
                    // start-only text "S-" of length 3 or more loses the "-".
                    if (mDemand.length() > 2 && StringUtils.isEmpty(mBuyDemandScreeningData.priceStart)) {
                        mDemand = mDemand.substring(0, mDemand.length() - 1);
                    }
                        mTvConditionTxt.setText("筛选条件：" + mDemand);
                    // Re-runs the selected tab's query so it uses the criteria just copied in.
                    switch (mIsApproval) {
                        case 0:
                            fragment0.search();
                            break;
                        case 1:

                            fragment1.search();
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        // Adds the confirm action to the filter the base class registers, so receiveBroadcast sees
        // it.
        mIntentFilter.addAction("com.norvetec.zhf_obj.OLD_HOUSE_CONFIRM");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        if (intent.getAction().equals("com.norvetec.zhf_obj.OLD_HOUSE_CONFIRM")) {
            // The null checks cover a broadcast arriving before initView has built the pager and
            // fragments. In that case nothing happens.
            if (mViewPager != null && fragment1 != null){
                mViewPager.setCurrentItem(1);
                fragment1.refresh();
            }
        }
    }
}
