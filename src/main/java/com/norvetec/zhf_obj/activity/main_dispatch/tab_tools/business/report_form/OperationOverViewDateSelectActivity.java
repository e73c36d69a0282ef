/*
 * Shows an operation overview report for one date range and optional filters, all rendered by a
 * single OperationOverViewQuantificationFragment held in a non-swiping pager. A row of preset date
 * chips, a two-date picker dialog, a city/team/store filter window and an operation-type popup
 * each write into shared state and then push it to the fragment and call refreshData. That shared
 * state is mostly the OperationOverViewFilterData taken from the intent, plus a separate selected
 * operation ID. When opened with isFromMine true, the filter bar is hidden and neither the filter
 * window nor the operation list is created. The operation popup exists only once the
 * OPERATION_TYPE enum request has succeeded.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_form;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.adapter.ReloadEveryTimePagerAdapter;
import com.belsavel.utils.ResUtil;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.TimeUtils;
import com.belsavel.widget.NoScrollViewPager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.adatper.AttendanceStatisticsTabAdapter;
import com.norvetec.zhf_obj.bean.EnumBean;
import com.norvetec.zhf_obj.bean.Statistics.OperationOverViewFilterData;
import com.norvetec.zhf_obj.helper.EnumHelper;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.HouseFollowUpSpaceItemDecoration;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.windows.OneSelectPopupWindow;
import com.norvetec.zhf_obj.windows.StatisticsCityStoreFilterPopupWindow;

import java.util.ArrayList;

public class OperationOverViewDateSelectActivity extends ZHFBaseActivityV2 {
    /**
     * 其他
     */
    private static final int DATE_NONE = 0;
    /**
     * 今日
     */
    private static final int DATE_TODAY = 1;
    /**
     * 昨日
     */
    private static final int DATE_YESTERDAY = 2;
    /**
     * 本周
     */
    private static final int DATE_THIS_WEEK = 3;
    /**
     * 上周
     */
    private static final int DATE_LAST_WEEK = 4;
    /**
     * 本月
     */
    private static final int DATE_THIS_MONTH = 5;
    /**
     * 上月
     */
    private static final int DATE_LAST_MONTH = 6;

    @BindView(R.id.rv_date)
    RecyclerView mRvDate;
    @BindView(R.id.iv_date)
    ImageView mIvDate;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.viewpager)
    NoScrollViewPager mViewPager;

    private ReloadEveryTimePagerAdapter mAdapter;
    private OperationOverViewQuantificationFragment mFragment;
    /**
     * After requestOperate succeeds, index 0 is the added "全部" entry with key "0", and each later
     * index matches the same row in the operation popup.
     */
    private ArrayList<EnumBean> mOperateMap = new ArrayList<>();
    private StatisticsCityStoreFilterPopupWindow mFilterWindow;
    private OperationOverViewFilterData mFilterData = new OperationOverViewFilterData();
    private OneSelectPopupWindow mSelectOperate;
    @BindView(R.id.tv_select_filter)
    TextView mTvSelectFilter;
    @BindView(R.id.tv_select_operate)
    TextView mTvSelectOperate;
    @BindView(R.id.ll_select_filtet)
    LinearLayout mLlSelectFilter;

    /**
     * The index is handed to the popup as its initial selection when the popup is built; the ID is
     * the chosen entry's key parsed as an int.
     */
    private int mSelectOperateIndex = 0;
    private int mSelectOperateID = 0;
    /**
     * Defaults to 1 when the intent has no "type" extra; it is only passed on to the fragment.
     */
    private int mType = 1;
    /**
     * Once set true by a choice, these flags keep the green style when the matching window is
     * dismissed.
     */
    private boolean mIsSelectFilter = false;
    private boolean mIsSelectOperate = false;
    /**
     * Built once in configDate, using the start and end dates the filter data held at that moment.
     */
    private Dialog mDateDialog;

    AttendanceStatisticsTabAdapter mDateAdapter;

    private boolean mIsFromMine = false;

    /**
     * Opening through this overload leaves isFromMine at its default of false, so the filter bar
     * is shown.
     */
    public static void start(Context context, String title, int type, OperationOverViewFilterData filterData) {
        Intent intent = new Intent(context, OperationOverViewDateSelectActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        intent.putExtra("filterData", filterData);
        context.startActivity(intent);
    }

    public static void start(Context context, String title, int type, OperationOverViewFilterData filterData, boolean isFromMine) {
        Intent intent = new Intent(context, OperationOverViewDateSelectActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        intent.putExtra("filterData", filterData);
        intent.putExtra("isFromMine", isFromMine);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operation_overview_date_select);
        // Binding must come before anything below touches mRvDate, mTvDate or the other bound
        // views.
        ButterKnife.bind(this);

        // Replaces the field's initial empty filter object, so every later write goes to the
        // object passed in by the caller.
        mFilterData = (OperationOverViewFilterData) getIntent().getSerializableExtra("filterData");
        mIsFromMine = getIntent().getBooleanExtra("isFromMine", false);
        mType = getIntent().getIntExtra("type", 1);
        String title = getIntent().getStringExtra("title");
        setTitle(title);

        // configDate runs before configFragment, so the fragment is created with whatever date
        // state configDate left in mFilterData.
        configDate();
        configFragment();
        if (mIsFromMine) {
            mLlSelectFilter.setVisibility(View.GONE);
        } else {
            mLlSelectFilter.setVisibility(View.VISIBLE);
            // Filter window and operation request are set up only when the bar is visible;
            // otherwise mFilterWindow and mSelectOperate stay null.
            configCityTeamStoreWindow();
            requestOperate();
        }

    }


    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
    }

    private void configDate() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvDate.setLayoutManager(linearLayoutManager);
        mRvDate.addItemDecoration(new HouseFollowUpSpaceItemDecoration(20, 0));

        // Chip positions map to date types in the click handler and back again in setDate: 0
        // today, 1 this week, 2 this month, 3 last week, 4 last month.
        ArrayList<String> listDate = new ArrayList<>();
        listDate.add("今日");
        listDate.add("本周");
        listDate.add("本月");
        listDate.add("上周");
        listDate.add("上月");
        mDateAdapter = new AttendanceStatisticsTabAdapter(R.layout.item_attendance_statistics_tab, listDate);
        mRvDate.setAdapter(mDateAdapter);
        mRvDate.setFocusable(false);
        mDateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // For example, tapping the third chip (i = 2) sets DATE_THIS_MONTH, and setDate
                // maps that type back to index 2 to highlight it; any other index leaves dateType
                // unchanged.
                if (i == 0) {
                    mFilterData.dateType = DATE_TODAY;
                } else if (i == 1) {
                    mFilterData.dateType = DATE_THIS_WEEK;
                } else if (i == 2) {
                    mFilterData.dateType = DATE_THIS_MONTH;
                } else if (i == 3) {
                    mFilterData.dateType = DATE_LAST_WEEK;
                } else if (i == 4) {
                    mFilterData.dateType = DATE_LAST_MONTH;
                }
                // Blanking the custom dates makes the preset type the only date criterion sent to
                // the fragment.
                mFilterData.startDate = "";
                mFilterData.endDate = "";
                setDate(mFilterData.dateType, "");
                refreshFragment();
            }
        });

        mDateDialog = DialogUtil.getTwoDataPicker(mContext, mFilterData.startDate, mFilterData.endDate, new DialogUtil.onSelectTwoDatePickerListener() {
            @Override
            public void onSelectDate(String startDate, String endDate) {
                mFilterData.startDate = startDate;
                mFilterData.endDate = endDate;
                mTvDate.setText(mFilterData.startDate + "~" + mFilterData.endDate);
                // DATE_NONE marks a custom range: setDate finds no chip for it, shows the picked
                // range, and switches to the highlighted calendar icon.
                mFilterData.dateType = DATE_NONE;
                setDate(mFilterData.dateType, mFilterData.startDate + "~" + mFilterData.endDate);
                refreshFragment();
            }

        });
        // Initial display: when neither date is present the preset type decides the text;
        // otherwise the range is shown as "start~end".
        if (StringUtil.isNullOrEmpty(mFilterData.startDate) && StringUtil.isNullOrEmpty(mFilterData.endDate)) {
            setDate(mFilterData.dateType, "");
        } else {
            setDate(mFilterData.dateType, mFilterData.startDate + "~" + mFilterData.endDate);
        }
    }

    /**
     * The chip index is computed from mFilterData.dateType, while the text depends on the dateType
     * argument; every caller here passes mFilterData.dateType, so the two agree.
     */
    private void setDate(int dateType, String dateStr) {
        int dateIndex = -1;
        if(mFilterData.dateType==  DATE_TODAY ) {
            dateIndex=0;
        } else if(mFilterData.dateType==  DATE_THIS_WEEK ) {
            dateIndex=1;
        } else if(mFilterData.dateType==  DATE_THIS_MONTH ) {
            dateIndex=2;
        } else if(mFilterData.dateType==  DATE_LAST_WEEK ) {
            dateIndex=3;
        } else if(mFilterData.dateType==  DATE_LAST_MONTH ) {
            dateIndex=4;
        }

        // dateIndex stays -1 when no chip matches the type, for example DATE_NONE.
        mDateAdapter.setSelect(dateIndex, true);
        // The icon is reset to the normal one first; only the DATE_NONE branch swaps in the
        // highlighted icon.
        mIvDate.setImageResource(R.drawable.operate_date);
        if (dateType == DATE_NONE) {
            mTvDate.setText(dateStr);
            mIvDate.setImageResource(R.drawable.operate_date_hig);
        } else if (dateType == DATE_TODAY) {
            mTvDate.setText(TimeUtils.getDate());
        } else if (dateType == DATE_THIS_WEEK) {
            mTvDate.setText(TimeUtils.getOperationThisWeekFirstDay() + "~" + TimeUtils.getOperationThisWeekLastDay());
        } else if (dateType == DATE_LAST_WEEK) {
            mTvDate.setText(TimeUtils.getOperationLastWeekFirstDay() + "~" + TimeUtils.getOperationLastWeekLastDay());
        } else if (dateType == DATE_THIS_MONTH) {
            // This month runs from the first day to getXMonthAgoLastDay(0); last month uses offset
            // 1 for both ends. A type not listed here leaves the text unchanged.
            mTvDate.setText(TimeUtils.getMonthFirstDay() + "~" + TimeUtils.getXMonthAgoLastDay(0));
        } else if (dateType == DATE_LAST_MONTH) {
            mTvDate.setText(TimeUtils.getXMonthAgoFirstDay(1) + "~" + TimeUtils.getXMonthAgoLastDay(1));
        }
    }

    /**
     * Titles are collected in mOperateMap order, so the index the popup reports can be used
     * directly on mOperateMap.
     */
    private void configSelectOperate() {
        ArrayList<String> titles = new ArrayList<>();
        for (EnumBean bean : mOperateMap) {
            titles.add(bean.getValue());
        }
        mSelectOperate = new OneSelectPopupWindow(mContext, mSelectOperateIndex, titles, new OneSelectPopupWindow.onSelectListener() {
            @Override
            public void onSelect(int index, String text) {
                mIsSelectOperate = true;
                changeStyleSelctFilter(mTvSelectOperate, true);
                mSelectOperateIndex = index;
                // A key that cannot be parsed becomes 0, the same value as the "全部" entry's key.
                mSelectOperateID = ConvertUtil.convertToInt(mOperateMap.get(index).getKey(), 0);
                mTvSelectOperate.setText(text);
                // Only the operation ID is handed over here; the date and city/team/store state
                // reach the fragment through mFilterData.
                mFragment.setmSelectOperateID(mSelectOperateID);
                mFragment.refreshData();
            }
        }, new OneSelectPopupWindow.onDismiss() {
            @Override
            public void onDismiss() {
                // Keeps the green style if an operation was ever chosen; otherwise it undoes the
                // highlight that selectOperate applied when opening.
                if (mIsSelectOperate) {
                    changeStyleSelctFilter(mTvSelectOperate, true);
                } else {
                    changeStyleSelctFilter(mTvSelectOperate, false);
                }
            }
        });
    }

    private void configCityTeamStoreWindow() {
        // The window receives the same mFilterData object that this activity later updates and
        // passes to the fragment.
        mFilterWindow = new StatisticsCityStoreFilterPopupWindow(mContext, mFilterData, new StatisticsCityStoreFilterPopupWindow.onSelectListener() {
            @Override
            public void onSelect(int selectCity, int selectTeam, int selectStore, String text) {
                // The style and flag are set after dismiss, so they override whatever the dismiss
                // callback applied.
                mFilterWindow.dismiss();
                mIsSelectFilter = true;
                changeStyleSelctFilter(mTvSelectFilter, true);
                mTvSelectFilter.setText(text);
                // The three IDs are written into the shared filter object before it is handed to
                // the fragment.
                mFilterData.cityID = selectCity;
                mFilterData.teamID = selectTeam;
                mFilterData.depID = selectStore;
                mFragment.setmFilterData(mFilterData);
                mFragment.refreshData();
            }

        }, new StatisticsCityStoreFilterPopupWindow.onDismiss() {
            @Override
            public void onDismiss() {
                if (mIsSelectFilter) {
                    changeStyleSelctFilter(mTvSelectFilter, true);
                } else {
                    changeStyleSelctFilter(mTvSelectFilter, false);
                }

            }
        });
    }

    private void selectOperate() {
        // The operation list is created only after the enum request has returned
        if (mSelectOperate == null) {
            return;
        }
        changeStyleSelctFilter(mTvSelectOperate, true);

        // y is the screen bottom of the filter bar, and the popup fills the rest of the display.
        // For example, a bar at y 300 that is 120 tall gives y = 420, which on a 1920-pixel
        // display leaves a popup 1500 tall.
        int[] location = new int[2];
        mLlSelectFilter.getLocationOnScreen(location);
        int y = location[1] + mLlSelectFilter.getHeight();
        int height = ScreenUtils.getDisplayHeight(mContext) - y;
        mSelectOperate.setHeight(height);
        mSelectOperate.showAtLocation((View) ((Activity) mContext).findViewById(R.id.layout), Gravity.LEFT | Gravity.TOP, location[0], y);
    }

    /**
     * Selected means green text with the green triangle; unselected means gray text with the
     * time_selection icon. Either way the icon goes in the right-hand slot, despite the variable
     * name.
     */
    private void changeStyleSelctFilter(TextView tv, Boolean isSelect) {
        if (isSelect) {
            tv.setTextColor(getResources().getColor(R.color.green_1dce67));
            Drawable leftDrawable = getResources().getDrawable(R.drawable.icon_triangle_green);
            // setCompoundDrawables draws using the drawable's own bounds, so the bounds are set to
            // its minimum size first.
            leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
            tv.setCompoundDrawables(null, null, leftDrawable, null);
            tv.setCompoundDrawablePadding(ResUtil.getDimension(mContext, R.dimen.dp_5));
        } else {
            tv.setTextColor(getResources().getColor(R.color.gray_ff333333));
            Drawable leftDrawable = getResources().getDrawable(R.drawable.time_selection);
            leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
            tv.setCompoundDrawables(null, null, leftDrawable, null);
            tv.setCompoundDrawablePadding(ResUtil.getDimension(mContext, R.dimen.dp_5));
        }
    }

    /**
     * The pager holds exactly one fragment and has swiping turned off, so the only way to change
     * the view is through refreshData.
     */
    private void configFragment() {
        mAdapter = new ReloadEveryTimePagerAdapter(getSupportFragmentManager());
        mFragment = OperationOverViewQuantificationFragment.newInstance(mType, mFilterData);

        mAdapter.addFragment(mFragment, "");
        mViewPager.setNoScroll(true);
        mViewPager.setAdapter(mAdapter);
    }

    /**
     * Shared by the date chips and the date dialog: the current filter object is pushed, then a
     * reload is requested.
     */
    private void refreshFragment() {
        mFragment.setmFilterData(mFilterData);
        mFragment.refreshData();
    }

    private void requestOperate() {
        EnumHelper.getEnumList(mContext, "OPERATION_TYPE", new EnumHelper.onGetEnumListListener() {
            @Override
            public void onSuccess(ArrayList<EnumBean> beans) {
                // The returned list becomes mOperateMap and then gets the "全部" entry inserted at
                // index 0, so every real operation shifts one position down.
                mOperateMap = beans;

                EnumBean allBean = new EnumBean();
                allBean.setValue("全部");
                allBean.setKey("0");

                mOperateMap.add(0, allBean);
                // The popup is built only here, which is why selectOperate does nothing until this
                // callback has run.
                configSelectOperate();
            }
        });
    }

    /**
     * The binder routes clicks on these three views here, and the switch tells them apart by view
     * id.
     */
    @OnClick({R.id.iv_date, R.id.tv_select_operate, R.id.tv_select_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_filter:
                changeStyleSelctFilter(mTvSelectFilter, true);

                if (mFilterWindow != null) {
                    // On Android N and later, the window height is first set to the space between
                    // the bar's visible bottom edge and the display height; older versions show it
                    // without setting a height.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Rect rect = new Rect();
                        mLlSelectFilter.getGlobalVisibleRect(rect);
                        int h = mLlSelectFilter.getResources().getDisplayMetrics().heightPixels - rect.bottom;
                        mFilterWindow.setHeight(h);
                        mFilterWindow.showAsDropDown(mLlSelectFilter, 0, 0);
                    } else {
                        mFilterWindow.showAsDropDown(mLlSelectFilter, 0, 0);
                    }
                }
                break;
            case R.id.iv_date:
                // The dialog was built in configDate during onCreate, so it is available for any
                // click after that.
                mDateDialog.show();
                break;
            case R.id.tv_select_operate:
                selectOperate();
                break;
        }
    }
}
