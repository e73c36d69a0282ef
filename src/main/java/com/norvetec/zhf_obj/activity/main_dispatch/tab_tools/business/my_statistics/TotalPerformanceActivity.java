/*
 * Shows total commission figures on two pages, new-house and second-hand, each a fragment built
 * from the same HouseScreeningData object. The launching Intent supplies that data, a commission
 * bean, a department id and a commission type, and initView builds the pager, tabs and department
 * list from them. Filter results, search keywords and department choices each update
 * mScreeningData or the department id, then call refreshData on both fragments. mCurrStatus
 * records the visible page, so the filter button and onActivityResult choose the matching screen
 * and result format.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.adapter.MyFragmentPagerAdapter;
import com.belsavel.utils.ScreenUtils;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.GeneralSearchV2Activity;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.common.SelectTwoTimeActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.new_house.NewHousePerformanceFragment;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house.ConditionFilterActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house.OldHousePerformancFragment;
import com.norvetec.zhf_obj.bean.DepartmentPopupBean;
import com.norvetec.zhf_obj.bean.NewOperatingReport.ContractCommissionBean;
import com.norvetec.zhf_obj.entity.HouseScreeningData;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.windows.DepartmentPopupWindow;

import java.util.ArrayList;

public class TotalPerformanceActivity extends ZHFBaseActivityV2 {
    @BindView(R.id.performance)
    TextView mPerformance;
    @BindView(R.id.performanceTime)
    TextView mPerformanceTime;
    @BindView(R.id.performanceTitle)
    TextView mPerformanceTitle;
    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.rv_department)
    RecyclerView mRvDepartment;
    @BindView(R.id.rl_department)
    RelativeLayout mRlDepartment;
    @BindView(R.id.tv_srceen)
    TextView mTvSrceen;
    /**
     * Index 0 is the new-house page and 1 the second-hand page, matching mFragments and the
     * positions stored in mCurrStatus.
     */
    private ArrayList<String> mTitles = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyFragmentPagerAdapter mAdapter;
    private NewHousePerformanceFragment mNewHousePerformanceF;
    private OldHousePerformancFragment mOldHousePerformancF;
    private String totalCommission;
    private String newCommission;
    private String oldCommission;
    /**
     * Selected pager page, 0 or 1, updated in onPageSelected; it starts at 0 because the pager
     * opens on the first page.
     */
    private int mCurrStatus = 0;

    private HouseScreeningData mScreeningData;
    private ContractCommissionBean mCommissionBean;
    private int mCommType;
    private int mDepartmentId;

    /**
     * Row of the chosen department in mDepartmentPopupBeans; 0 means the title carries no
     * department name.
     */
    private int mDepartmentPosition = 0;
    /**
     * Replaced by the list that UIHelper.initDepartment delivers through its init callback; until
     * then the popup is given this empty list.
     */
    private ArrayList<DepartmentPopupBean> mDepartmentPopupBeans = new ArrayList<>();

    /**
     * The two objects are read back in onCreate with getSerializableExtra, using the same keys as
     * here.
     */
    public static void start(Context context, HouseScreeningData SD, ContractCommissionBean
            data, int departmentId, int commType) {
        Intent intent = new Intent(context, TotalPerformanceActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("houseScreeningData", SD);
        intent.putExtra("departmentId", departmentId);
        intent.putExtra("commType", commType);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The old pages are not restored (they have no screening data); initView makes both again.
        super.onCreate(null);
        mScreeningData = (HouseScreeningData) getIntent().getSerializableExtra("houseScreeningData");
        mCommissionBean = (ContractCommissionBean) getIntent().getSerializableExtra("data");
        // Missing extras fall back to commission type 1 and department id 0.
        mCommType = getIntent().getIntExtra("commType", 1);
        mDepartmentId = getIntent().getIntExtra("departmentId", 0);
        setContentView(R.layout.activity_total_performance2);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();

        addToolBar(R.drawable.nav_return_black);

        UIHelper.GetPerformanceTitle(this, mScreeningData, mPerformanceTitle, mPerformanceTime);

        setRightMenuIcon(R.drawable.list_search_black);

        setScreenData();

        mTitles.add("新房");
        mTitles.add("二手房");

        // Both fragments get the same mScreeningData object; later changes are followed by
        // refreshData calls rather than new data being passed.
        mNewHousePerformanceF = new NewHousePerformanceFragment(mScreeningData);
        mOldHousePerformancF = new OldHousePerformancFragment(mScreeningData, mCommType, mDepartmentId);

        mFragments.add(mNewHousePerformanceF);
        mFragments.add(mOldHousePerformancF);

        mAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);

        mViewpager.setAdapter(mAdapter);
        // A limit of 2 keeps both pages attached, so neither fragment is torn down when the user
        // switches pages.
        mViewpager.setOffscreenPageLimit(2);
        // setupWithViewPager creates one tab per adapter page, and setUpTab relies on tabs 0 and 1
        // existing.
        mTablayout.setupWithViewPager(mViewpager);

        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mCurrStatus = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The boolean is true only when the screening type is 2. The init callback stores the
        // department list for the popup, and a tap in the list goes through setDepartmentData.
        UIHelper.initDepartment(this, mDepartmentId, mScreeningData.startDate, mScreeningData.endDate, mScreeningData.type == 2, mRlDepartment, mRvDepartment, new UIHelper.IDepartmentPopupListener() {
            @Override
            public void init(ArrayList<DepartmentPopupBean> departmentPopupBeans) {
                mDepartmentPopupBeans = departmentPopupBeans;
            }
        }, new UIHelper.IDepartmentItemListener() {
            @Override
            public void itemClick(int departmentPosition, int departmentId) {
                setDepartmentData(departmentPosition, departmentId);
            }
        });
    }

    /**
     * Stores the id and position, pushes the id into both fragments and reloads them, then
     * rebuilds the title. Position 0 clears departmentName, and any other position reads that
     * row's value, so it must be a valid index into mDepartmentPopupBeans.
     */
    private void setDepartmentData(int departmentPosition, int departmentId) {
        mDepartmentId = departmentId;
        mDepartmentPosition = departmentPosition;

        mNewHousePerformanceF.setDepartmentId(mDepartmentId);
        mNewHousePerformanceF.refreshData();

        mOldHousePerformancF.setDepartmentId(mDepartmentId);
        mOldHousePerformancF.refreshData();

        if (mDepartmentPosition > 0) {
            mScreeningData.departmentName = mDepartmentPopupBeans.get(mDepartmentPosition).getValue();
        } else {
            mScreeningData.departmentName = "";
        }
        UIHelper.GetPerformanceTitle(TotalPerformanceActivity.this, mScreeningData, mPerformanceTitle, mPerformanceTime);
    }

    /**
     * Shows the total in the header and puts the new-house and second-hand amounts on the tab
     * labels.
     */
    public void setData(String totalCommission, String totalNewCommission, String totalOldCommission) {
        mPerformance.setText(totalCommission);
        newCommission = totalNewCommission;
        oldCommission = totalOldCommission;
        setUpTab();
    }

    private void setUpTab() {
        mTablayout.getTabAt(0).setCustomView(null);
        mTablayout.getTabAt(1).setCustomView(null);

        // Each call inflates fresh label views; getTabAt returns null if initView has not yet
        // created the two tabs.
        mTablayout.getTabAt(0).setCustomView(getTabView(0, newCommission));
        mTablayout.getTabAt(1).setCustomView(getTabView(1, oldCommission));
    }

    private View getTabView(int positon, String s) {
        // Inflated without a parent, so the tab that receives it decides the layout parameters.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_tab, null, false);
        TextView valueTv = (TextView) v.findViewById(R.id.value);
        valueTv.setText(s);
        TextView titleTv = (TextView) v.findViewById(R.id.title);
        titleTv.setText(mTitles.get(positon));
        return v;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results without an Intent are ignored, and super.onActivityResult is reached only for
        // RESULT_OK.
        if (data == null) return;
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 3:
                    // The branch follows the page visible now. Page 0 reads START_DATE and
                    // END_DATE strings from the time picker, and page 1 reads a whole
                    // HouseScreeningData under "data".
                    switch (mCurrStatus) {
                        case 0:
                            mScreeningData.startDate = data.getStringExtra("START_DATE");
                            mScreeningData.endDate = data.getStringExtra("END_DATE");
                            // The dates are stored either way, but the header time changes only
                            // when both are non-empty.
                            if (!StringUtil.isNullOrEmpty(mScreeningData.startDate) && !StringUtil.isNullOrEmpty(mScreeningData.endDate)) {
                                mPerformanceTime.setText(mScreeningData.startDate + "至" + mScreeningData.endDate);
                            }
                            mNewHousePerformanceF.refreshData();
                            mOldHousePerformancF.refreshData();
                            break;
                        case 1:
                            HouseScreeningData screentData = (HouseScreeningData) data.getSerializableExtra("data");
                            mScreeningData.startDate = screentData.startDate;
                            mScreeningData.endDate = screentData.endDate;
                            if (!StringUtil.isNullOrEmpty(mScreeningData.startDate) && !StringUtil.isNullOrEmpty(mScreeningData.endDate)) {
                                mPerformanceTime.setText(mScreeningData.startDate + "至" + mScreeningData.endDate);
                            }
                            mScreeningData.usageId = screentData.usageId;
                            // usageId 0, 1, 2 and 3 map to bTypeId 11, 1, 8 and 2; any other usage
                            // leaves bTypeId as it was.
                            switch (mScreeningData.usageId) {
                                case 0:
                                    mScreeningData.bTypeId = 11;
                                    break;
                                case 1:
                                    mScreeningData.bTypeId = 1;
                                    break;
                                case 2:
                                    mScreeningData.bTypeId = 8;
                                    break;
                                case 3:
                                    mScreeningData.bTypeId = 2;
                                    break;
                            }
                            mNewHousePerformanceF.refreshData();
                            mOldHousePerformancF.refreshData();
                            break;
                    }
                    // Refreshes the filter summary after a result from either page.
                    setScreenData();
                    break;
                // REQUEST_SEACH is the code passed to GeneralSearchV2Activity in onRight2Click.
                case REQUEST_SEACH:
                    String keyword = data.getStringExtra("data");
                    // Kept in the screening data so the fragments filter by it and onRight2Click
                    // can prefill the next search.
                    mScreeningData.keyword = keyword;
                    mNewHousePerformanceF.refreshData();
                    mOldHousePerformancF.refreshData();
                    break;
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRight2Click(View v) {
        super.onRight2Click(v);
        GeneralSearchV2Activity.start(mContext, REQUEST_SEACH, getRunningActivityName(), mScreeningData.keyword);

    }

    private void setScreenData() {
        String screentStr = "";
        // Each part is followed by a comma. For example, usageId 2 with dates A and B gives
        // "写字楼,A至B," and then "写字楼,A至B"; usageId 0 with no dates stays empty and is not trimmed.
        switch (mScreeningData.usageId) {
            case 1:
                screentStr += "住宅,";
                break;
            case 2:
                screentStr += "写字楼,";
                break;
            case 3:
                screentStr += "商铺,";
                break;
        }
        if (!StringUtil.isNullOrEmpty(mScreeningData.startDate) && !StringUtil.isNullOrEmpty(mScreeningData.endDate)) {
            screentStr += mScreeningData.startDate + "至" + mScreeningData.endDate + ",";
        }
        // drop the trailing separator
        if (!StringUtil.isNullOrEmpty(screentStr))
            screentStr = screentStr.substring(0, screentStr.length() - 1);

        mTvSrceen.setText(screentStr);
    }

    @OnClick({R.id.iv_more, R.id.tv_srceen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_more:
                final int offset = 2;
                // For example, mRlDepartment at window y 300 gives y 302, and on a 1920-pixel
                // display the popup gets a height of 1618, the space below the department bar.
                final int y = UIHelper.getWindowYView(mRlDepartment) + offset;
                DepartmentPopupWindow.show(mContext, R.id.layout, y, mDepartmentPosition, ScreenUtils.getDisplayHeight(mContext) - y, mDepartmentPopupBeans, new DepartmentPopupWindow.ITvItemListener() {
                    @Override
                    public void itemClick(int position) {
                        // A popup choice is applied to the RecyclerView through UIHelper, whose
                        // callback ends in setDepartmentData, just like a direct tap in the list.
                        UIHelper.setDepartmentPosition(mRvDepartment, position, new UIHelper.IDepartmentItemListener() {
                            @Override
                            public void itemClick(int departmentPosition, int departmentId) {
                                setDepartmentData(departmentPosition, departmentId);
                            }
                        });
                    }
                });
                break;
            case R.id.tv_srceen:
                // The second-hand page opens the full condition filter; otherwise only a date
                // range is picked, with request code 3, which onActivityResult handles.
                if (mCurrStatus == 1) {
                    ConditionFilterActivity.start(mContext, mScreeningData);
                } else {
                    SelectTwoTimeActivity.start(mContext, 3, mScreeningData.startDate, mScreeningData.endDate);
                }
                break;
            default:
        }
    }
}
