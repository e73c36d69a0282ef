/*
 * Hosts the new-house performance list for one department and date range, and owns the
 * HouseScreeningData that the list reads. initView sets the title and date text, builds the
 * department strip through UIHelper, and adds a NewHousePerformanceFragment holding that same
 * screening object. Department picks, date results and search results write into the object and
 * then call refreshData on the fragment. After each load the fragment calls setData with the
 * reply's totals. start must be given non-null screening data, because initView reads its fields
 * directly.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.new_house;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsavel.utils.ScreenUtils;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.GeneralSearchV2Activity;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.common.SelectTwoTimeActivity;
import com.norvetec.zhf_obj.bean.DepartmentPopupBean;
import com.norvetec.zhf_obj.bean.NewHousePerformanceBean;
import com.norvetec.zhf_obj.entity.HouseScreeningData;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.windows.DepartmentPopupWindow;

import java.util.ArrayList;

/**
 * 新房业绩：一个部门、一段日期的新房业绩，列表在 NewHousePerformanceFragment 中；
 * 部门、日期或关键字改变时刷新它。与二手房的 OldHousePerformanceActivity 同一布局。
 */
public class NewHousePerformanceActivity extends ZHFBaseActivityV2 {
    /**
     * Request codes for SelectTwoTimeActivity and GeneralSearchV2Activity, matched in
     * onActivityResult.
     */
    private static final int REQUEST_DATE = 3;
    private static final int REQUEST_SEARCH = 101;

    private TextView mPerformance;
    private TextView mPerformanceTime;
    private TextView mPerformanceTitle;
    private TextView mTvSrceen;
    private RecyclerView mRvDepartment;
    private RelativeLayout mRlDepartment;

    private HouseScreeningData mScreeningData;
    /**
     * Index of the selected department in mDepartmentPopupBeans; index 0 leaves departmentName
     * empty in setDepartmentData.
     */
    private int mDepartmentPosition = 0;
    /**
     * Filled by UIHelper's init callback, then read by the popup and by setDepartmentData when a
     * department is chosen.
     */
    private ArrayList<DepartmentPopupBean> mDepartmentPopupBeans = new ArrayList<>();
    private NewHousePerformanceFragment mPerformanceFragment;

    public static void start(Context context, HouseScreeningData houseScreeningData) {
        Intent intent = new Intent(context, NewHousePerformanceActivity.class);
        intent.putExtra("houseScreeningData", houseScreeningData);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The old fragment is not restored (it has no screening data); initView adds a new one.
        super.onCreate(null);
        mScreeningData = (HouseScreeningData) getIntent().getSerializableExtra("houseScreeningData");
        setContentView(R.layout.activity_old_house_performance);
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        setRightMenuIcon(R.drawable.list_search_black);
        mPerformance = vId(R.id.performance);
        mPerformanceTime = vId(R.id.performanceTime);
        mPerformanceTitle = vId(R.id.performanceTitle);
        mTvSrceen = vId(R.id.tv_srceen);
        mRvDepartment = vId(R.id.rv_department);
        mRlDepartment = vId(R.id.rl_department);
        // Shows the current date range before the fragment makes its first load.
        setScreenData();
        UIHelper.GetPerformanceTitle(this, mScreeningData, mPerformanceTitle, mPerformanceTime);
        // The comparison type == 2 is passed as a flag to the department strip. Its callbacks
        // store the department list and route strip taps to setDepartmentData.
        UIHelper.initDepartment(this, mScreeningData.departmentId, mScreeningData.startDate, mScreeningData.endDate,
                mScreeningData.type == 2, mRlDepartment, mRvDepartment, new UIHelper.IDepartmentPopupListener() {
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
        // The fragment keeps this same screening object, so later date and keyword edits made here
        // reach its next request. Only the department id is copied, so it has to be pushed with
        // setDepartmentId.
        mPerformanceFragment = new NewHousePerformanceFragment(mScreeningData);
        getSupportFragmentManager().beginTransaction().add(R.id.content_ll, mPerformanceFragment).commit();

        mTvSrceen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the two-date picker on the current range; the chosen dates come back as
                // REQUEST_DATE.
                SelectTwoTimeActivity.start(mContext, REQUEST_DATE, mScreeningData.startDate, mScreeningData.endDate);
            }
        });
        vId(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is placed 2 below the department strip's window y and given the rest
                // of the display height; for example, y 300 on a 1920 display gives a popup 1620
                // tall.
                int y = UIHelper.getWindowYView(mRlDepartment) + 2;
                DepartmentPopupWindow.show(mContext, R.id.layout, y, mDepartmentPosition, ScreenUtils.getDisplayHeight(mContext) - y,
                        mDepartmentPopupBeans, new DepartmentPopupWindow.ITvItemListener() {
                            @Override
                            public void itemClick(int position) {
                                // A popup choice moves the strip selection, which reports back
                                // through the same setDepartmentData path as a direct tap.
                                UIHelper.setDepartmentPosition(mRvDepartment, position, new UIHelper.IDepartmentItemListener() {
                                    @Override
                                    public void itemClick(int departmentPosition, int departmentId) {
                                        setDepartmentData(departmentPosition, departmentId);
                                    }
                                });
                            }
                        });
            }
        });
    }

    private void setDepartmentData(int departmentPosition, int departmentId) {
        // The id is written to both the screening data and the fragment, because the fragment
        // requests with its own copied id.
        mScreeningData.departmentId = departmentId;
        mDepartmentPosition = departmentPosition;
        mPerformanceFragment.setDepartmentId(departmentId);
        mPerformanceFragment.refreshData();
        // Position 0 clears the name, any other position takes that popup entry's value, and the
        // title is rebuilt from it.
        mScreeningData.departmentName = departmentPosition > 0 ? mDepartmentPopupBeans.get(departmentPosition).getValue() : "";
        UIHelper.GetPerformanceTitle(this, mScreeningData, mPerformanceTitle, mPerformanceTime);
    }

    /**
     * 合计由列表每次加载后回传
     */
    public void setData(NewHousePerformanceBean bean) {
        // Called by the fragment after each successful load, with that reply's totals.
        mPerformance.setText(bean.getTotalNewCommission());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results leave the filter as it was.
        if (data == null || resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_DATE) {
            // Dates come back under START_DATE and END_DATE; the label is refreshed before the
            // list reloads from page 1.
            mScreeningData.startDate = data.getStringExtra("START_DATE");
            mScreeningData.endDate = data.getStringExtra("END_DATE");
            setScreenData();
            mPerformanceFragment.refreshData();
        } else if (requestCode == REQUEST_SEARCH) {
            // The keyword is stored only in the shared screening object, which the fragment reads
            // on its next request.
            mScreeningData.keyword = data.getStringExtra("data");
            mPerformanceFragment.refreshData();
        }
    }

    @Override
    public void onRight2Click(View v) {
        super.onRight2Click(v);
        // Passes this activity's name and the current keyword; the result returns as
        // REQUEST_SEARCH under "data".
        GeneralSearchV2Activity.start(mContext, REQUEST_SEARCH, getRunningActivityName(), mScreeningData.keyword);
    }

    private void setScreenData() {
        // Both dates must be non-empty to show the range label; with a start date set and an empty
        // end date, the label is cleared.
        if (!StringUtil.isNullOrEmpty(mScreeningData.startDate) && !StringUtil.isNullOrEmpty(mScreeningData.endDate)) {
            mTvSrceen.setText(mScreeningData.startDate + "至" + mScreeningData.endDate);
        } else {
            mTvSrceen.setText("");
        }
    }
}
