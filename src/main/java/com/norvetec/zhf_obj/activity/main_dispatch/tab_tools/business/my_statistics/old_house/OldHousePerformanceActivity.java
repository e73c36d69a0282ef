/*
 * Shows old-house performance for one department. start packs the screening data, commission bean,
 * department id and commission type into an Intent. onCreate reads them back, and initView builds
 * the title, the department strip and an OldHousePerformancFragment. mScreeningData is the shared
 * filter state: the filter screen, the search screen and department picks each write into it, then
 * ask the fragment to refreshData. initView dereferences mScreeningData and the bound views, so
 * onCreate's extras and ButterKnife.bind must already have run.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.utils.ScreenUtils;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.GeneralSearchV2Activity;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.DepartmentPopupBean;
import com.norvetec.zhf_obj.bean.NewOperatingReport.AgrCommissionBean;
import com.norvetec.zhf_obj.bean.NewOperatingReport.ContractCommissionBean;
import com.norvetec.zhf_obj.entity.HouseScreeningData;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.windows.DepartmentPopupWindow;

import java.util.ArrayList;

public class OldHousePerformanceActivity extends ZHFBaseActivityV2 {
    @BindView(R.id.performance)
    TextView mPerformance;
    @BindView(R.id.performanceTime)
    TextView mPerformanceTime;
    @BindView(R.id.performanceTitle)
    TextView mPerformanceTitle;
    @BindView(R.id.rv_department)
    RecyclerView mRvDepartment;
    @BindView(R.id.rl_department)
    RelativeLayout mRlDepartment;

    private ContractCommissionBean mCommissionBean;
    private HouseScreeningData mScreeningData;
    private int mCommType;
    private String mCommissionName;
    private int mDepartmentId;
    /**
     * Index into mDepartmentPopupBeans of the selected department. Position 0 leaves
     * departmentName empty in setDepartmentData, and the popup opens at this index.
     */
    private int mDepartmentPosition = 0;
    /**
     * Replaced by the list that UIHelper.initDepartment hands to its init callback. Until then it
     * is empty, yet the popup and setDepartmentData still read from it.
     */
    private ArrayList<DepartmentPopupBean> mDepartmentPopupBeans = new ArrayList<>();
    private OldHousePerformancFragment mPerformanceFragment;
    @BindView(R.id.tv_srceen)
    TextView mTvSrceen;

    /**
     * The key strings used here must match the ones onCreate reads. The two beans travel as
     * Serializable extras and come back through getSerializableExtra.
     */
    public static void start(Context context,
                             HouseScreeningData houseScreeningData,
                             ContractCommissionBean contractCommissionBean,
                             int departmentId,
                             int commType) {
        Intent intent = new Intent(context, OldHousePerformanceActivity.class);
        intent.putExtra("data", contractCommissionBean);
        intent.putExtra("houseScreeningData", houseScreeningData);
        intent.putExtra("departmentId", departmentId);
        intent.putExtra("commType", commType);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The old fragment is not restored (it has no screening data); initView adds a new one.
        super.onCreate(null);
        mCommissionBean = (ContractCommissionBean) getIntent().getSerializableExtra("data");
        mScreeningData = (HouseScreeningData) getIntent().getSerializableExtra("houseScreeningData");
        // commType defaults to 1 and departmentId to 0 when the extra is missing.
        mCommType = getIntent().getIntExtra("commType", 1);
        mDepartmentId = getIntent().getIntExtra("departmentId", 0);
        // The layout must be set before ButterKnife.bind, because binding looks up the views in
        // this content.
        setContentView(R.layout.activity_old_house_performance);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        setRightMenuIcon(R.drawable.list_search_black);

        setScreenData();

        // Fills the title and time views from mScreeningData. setDepartmentData calls it again
        // after a department change.
        UIHelper.GetPerformanceTitle(this, mScreeningData, mPerformanceTitle, mPerformanceTime);
        // The flag argument is true only when the screening type is 2. The init callback stores
        // the department list, and a tap on a strip item goes to setDepartmentData.
        UIHelper.initDepartment(this,
                mDepartmentId,
                mScreeningData.startDate,
                mScreeningData.endDate,
                mScreeningData.type == 2,
                mRlDepartment,
                mRvDepartment,
                new UIHelper.IDepartmentPopupListener() {
                    @Override
                    public void init(ArrayList<DepartmentPopupBean> departmentPopupBeans) {
                        mDepartmentPopupBeans = departmentPopupBeans;
                    }
                },
                new UIHelper.IDepartmentItemListener() {
                    @Override
                    public void itemClick(int departmentPosition, int departmentId) {
                        setDepartmentData(departmentPosition, departmentId);
                    }
                });

        // Built with the department id from the Intent. Later picks reach it through
        // setDepartmentId and refreshData instead of recreating it, and each initView call adds
        // one instance to content_ll.
        mPerformanceFragment = new OldHousePerformancFragment(mScreeningData, mCommType, mDepartmentId);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.content_ll, mPerformanceFragment);
        transaction.commit();
    }

    /**
     * Writes the pick into mScreeningData, pushes the id to the fragment and reloads it, then
     * rebuilds the title. Any position above 0 takes its label from mDepartmentPopupBeans, so the
     * list must already hold that index; for example, position 2 reads
     * mDepartmentPopupBeans.get(2).getValue().
     */
    private void setDepartmentData(int departmentPosition, int departmentId) {
        mScreeningData.departmentId = departmentId;
        mDepartmentPosition = departmentPosition;
        mPerformanceFragment.setDepartmentId(mScreeningData.departmentId);
        mPerformanceFragment.refreshData();
        if (mDepartmentPosition > 0) {
            mScreeningData.departmentName = mDepartmentPopupBeans.get(mDepartmentPosition).getValue();
        } else {
            mScreeningData.departmentName = "";
        }
        UIHelper.GetPerformanceTitle(this, mScreeningData, mPerformanceTitle, mPerformanceTime);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results and results without an Intent are ignored.
        if ((data != null) && (resultCode == RESULT_OK)) {
            // ConditionFilterActivity.REQUEST_CODE brings back the filter screen's result;
            // REQUEST_SEACH brings back a search keyword from onRight2Click.
            if (requestCode == ConditionFilterActivity.REQUEST_CODE) {
                HouseScreeningData screeningData = (HouseScreeningData) data.getSerializableExtra(
                        "data");
                // The dates are always copied, but the time text is only replaced when both are
                // non-empty. Otherwise the previous text stays.
                mScreeningData.startDate = screeningData.startDate;
                mScreeningData.endDate = screeningData.endDate;

                if (!StringUtil.isNullOrEmpty(mScreeningData.startDate) && !StringUtil.isNullOrEmpty(
                        mScreeningData.endDate)) {
                    mPerformanceTime.setText(mScreeningData.startDate + "至" + mScreeningData.endDate);
                }

                mScreeningData.usageId = screeningData.usageId;
                // Maps usageId to bTypeId as 0 to 11, 1 to 1, 2 to 8 and 3 to 2. Any other value
                // still sets usageId but leaves bTypeId unchanged.
                switch (screeningData.usageId) {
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
                    default:
                        break;
                }

                // Reloads the fragment with the new filters, then rebuilds the filter label from
                // the updated usage and dates.
                screening();
                setScreenData();
            }  else if (requestCode == REQUEST_SEACH) {
                // Only the keyword and a reload change here. The filter label does not show the
                // keyword, so setScreenData is not called.
                mScreeningData.keyword = data.getStringExtra("data");
                screening();

            }
        }
    }

    public void setData(AgrCommissionBean agrCommissionBean){
        // Only the total old commission is shown, and the bean is not kept.
        mPerformance.setText(agrCommissionBean.getTotalOldCommission());
    }

    private void screening() {
        mPerformanceFragment.refreshData();
    }

    @OnClick({R.id.iv_more, R.id.tv_srceen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_srceen:
                ConditionFilterActivity.start(mContext, mScreeningData);
                break;
            case R.id.iv_more:
                // The popup starts two pixels below the department strip and fills the rest of the
                // screen. For example, a display height of 1920 and a strip at y 300 give baseY
                // 302 and a height of 1618.
                int baseY = UIHelper.getWindowYView(mRlDepartment) + 2;
                DepartmentPopupWindow.show(mContext,
                        R.id.layout,
                        baseY,
                        mDepartmentPosition,
                        ScreenUtils.getDisplayHeight(mContext) - baseY,
                        mDepartmentPopupBeans,
                        new DepartmentPopupWindow.ITvItemListener() {
                    // A pick in the popup selects the strip item through
                    // UIHelper.setDepartmentPosition, whose callback runs setDepartmentData, the
                    // same path as tapping the strip.
                    @Override
                    public void itemClick(int position) {
                        UIHelper.setDepartmentPosition(mRvDepartment, position, new UIHelper.IDepartmentItemListener() {
                            @Override
                            public void itemClick(int departmentPosition, int departmentId) {
                                setDepartmentData(departmentPosition, departmentId);
                            }
                        });
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onRight2Click(View v) {
        super.onRight2Click(v);
        // Passes the current keyword so the search screen can start with it; the result comes back
        // with REQUEST_SEACH.
        GeneralSearchV2Activity.start(mContext, REQUEST_SEACH, getRunningActivityName(),mScreeningData.keyword);
    }

    /**
     * Builds the filter label from the usage name and the date range, each followed by a comma.
     * For example, usageId 2 with dates A and B gives "写字楼,A至B", while usageId 0 with no dates
     * gives an empty label.
     */
    private void setScreenData() {
        String screens = "";
        switch (mScreeningData.usageId) {
            case 1:
                screens = screens + "住宅" + ",";
                break;
            case 2:
                screens = screens + "写字楼" + ",";
                break;
            case 3:
                screens = screens + "商铺" + ",";
                break;
            default:
                break;
        }
        if (!StringUtil.isNullOrEmpty(mScreeningData.startDate) && !StringUtil.isNullOrEmpty(
                mScreeningData.endDate)) {
            screens = screens + mScreeningData.startDate + "至" + mScreeningData.endDate + ",";
        }
        // drop the trailing separator
        if (!StringUtil.isNullOrEmpty(screens)) {
            screens = screens.substring(0, screens.length() - 1);
        }
        mTvSrceen.setText(screens);
    }
}
