/*
 * Hosts two list pages, pending and done, that share one filter object, and updates that object
 * from a search box and from the filter screen. initView builds both fragments around
 * mScreeningData. The search action then writes the keyword into it, and the filter screen's
 * result copies the date range into it. Either way only the visible page is asked to refresh; the
 * other page holds the same instance and reads the same values.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.achievement_approve;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.belsavel.adapter.ReloadEveryTimePagerAdapter;
import com.belsavel.utils.StringUtils;
import com.belsavel.widget.ImitationIOSEditText;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.entity.BuyDemandScreeningData;

/**
 * 新房业绩审批：待审批、已审批两页（AchievementApproveNewFragment），共用一份筛选条件
 * （关键字、成交日期范围）。
 */
public class NewHouseAchievementControllerActivity extends ZHFBaseActivity {

    /**
     * Request code that onActivityResult checks to recognise the filter screen's reply.
     */
    private static final int SCREENING = 1;

    /**
     * Final, so the reference handed to both fragments never changes; every update has to go into
     * its fields.
     */
    private final BuyDemandScreeningData mScreeningData = new BuyDemandScreeningData();
    private ImitationIOSEditText mSearch;
    private TextView mTvConditionTxt;
    private ViewPager mViewPager;
    private AchievementApproveNewFragment mFragment0, mFragment1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approve);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        String houseType = getIntent().getStringExtra("HOUSE_TYPE");
        // An empty or missing HOUSE_TYPE extra falls back to the new-house title.
        setTitle((StringUtils.isEmpty(houseType) ? "新房" : houseType) + "业绩审批");
        mSearch = vId(R.id.search1);
        mTvConditionTxt = vId(R.id.condition_text);
        TabLayout tabLayout = vId(R.id.tabs);
        mViewPager = vId(R.id.viewpager);

        // 两页拿同一个筛选对象，改动对两页都生效
        mFragment0 = new AchievementApproveNewFragment(AchievementApproveNewFragment.WAITED, mScreeningData);
        mFragment1 = new AchievementApproveNewFragment(AchievementApproveNewFragment.HAVED, mScreeningData);
        ReloadEveryTimePagerAdapter adapter = new ReloadEveryTimePagerAdapter(getSupportFragmentManager());
        adapter.addFragment(mFragment0, "待审批");
        adapter.addFragment(mFragment1, "已审批");
        mViewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(mViewPager);

        mSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyword is trimmed, so an empty or blank box sets it to an empty string.
                    mScreeningData.keyWord = mSearch.getText().trim();
                    currentFragment().refreshData();
                    return true;
                }
                return false;
            }
        });
        vId(R.id.condition).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared object goes out to the filter screen, and its edited copy comes back
                // through onActivityResult under request code SCREENING.
                AchievementApproveBuyDemandScreeningActivity.start(mContext, mScreeningData, SCREENING, "", "");
            }
        });
    }

    private AchievementApproveNewFragment currentFragment() {
        return mViewPager.getCurrentItem() == 0 ? mFragment0 : mFragment1;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SCREENING && resultCode == RESULT_OK && data != null) {
            // Only the date range is taken from the result; nothing else the filter screen returns
            // is copied here.
            BuyDemandScreeningData result = (BuyDemandScreeningData)
                    data.getSerializableExtra(AchievementApproveBuyDemandScreeningActivity.SCREENING_RESULT);
            // 字段逐个拷进共用对象，两页手里的引用保持有效
            mScreeningData.startTime = result.startTime;
            mScreeningData.endTime = result.endTime;
            // The range text is added when either end is non-empty; when both are empty the label
            // shows the prefix alone.
            String condition = "";
            if (!StringUtils.isEmpty(result.startTime) || !StringUtils.isEmpty(result.endTime)) {
                condition = result.startTime + "至" + result.endTime;
            }
            mTvConditionTxt.setText("筛选条件：" + condition);
            // Only the visible page reloads at once.
            currentFragment().refreshData();
        }
    }
}
