/*
 * Shows one headquarters statistics list of teams, cities, stores or agents, chosen by the
 * staticType extra, and opens an operation overview for a tapped row. onCreate reads the launch
 * extras into mStaticType, mFilterData, mIsShowDate and mAgentStoreStatus. It then sets up the
 * title, the optional city/team/store and operation-type filters, the optional date bar and the
 * tips text, and finally calls refreshData. Each filter or date change writes into the shared
 * mFilterData or mSelectOperateID and calls refreshData, which sends one network request for the
 * current type. The response replaces mDatas or mAgentDatas, and CommonListAdapter draws the rows
 * through the getAdapter callbacks implemented here.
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
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.ResUtil;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.T;
import com.belsavel.utils.TimeUtils;
import com.belsavel.widget.NZListView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.adatper.AttendanceStatisticsTabAdapter;
import com.norvetec.zhf_obj.bean.EnumBean;
import com.norvetec.zhf_obj.bean.Statistics.OperationOverViewFilterData;
import com.norvetec.zhf_obj.bean.Statistics.StatisticsPersonnelQuantitativeAgentBean;
import com.norvetec.zhf_obj.bean.Statistics.StatisticsPersonnelQuantityTeamBean;
import com.norvetec.zhf_obj.helper.EnumHelper;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.HouseFollowUpSpaceItemDecoration;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UrlUtils;
import com.norvetec.zhf_obj.windows.OneSelectPopupWindow;
import com.norvetec.zhf_obj.windows.StatisticsCityStoreFilterPopupWindow;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 总部运营概况 区域 团队/门店
 */
public class OperationOverViewStaticActivity extends ZHFBaseActivityV2 implements CommonListAdapter.CommonListAdapterImplement {
    /**
     * List type codes passed in the staticType extra; configStyle covers all seven, while getList,
     * getAdapterCount and getAdapterItemView branch on the first four.
     */
    private static final int TEAM_STATIC = 1;//各团队统计
    private static final int CITY_STATIC = 2;//各城市统计
    private static final int STORE_STATIC = 3;//门店统计
    private static final int AGENT_STATIC = 4;//经纪人统计
    private static final int STORE_COMMISSION_STATIC = 5;//完成门店业绩任务数
    private static final int COMMISSION_STATIC = 6;//完成业绩任务人数
    private static final int STAR_STATIC = 7;//完成星级人数

    /**
     * Date range codes kept in mFilterData.dateType and sent as date_type by the store and agent
     * requests; their order differs from the chip order in configDate, so configDate and setDate
     * translate between the two.
     */
    private static final int DATE_NONE = 0;
    private static final int DATE_TODAY = 1;
    private static final int DATE_YESTERDAY = 2;
    private static final int DATE_THIS_WEEK = 3;
    private static final int DATE_LAST_WEEK = 4;
    private static final int DATE_THIS_MONTH = 5;
    private static final int DATE_LAST_MONTH = 6;

    /**
     * Views bound by ButterKnife.bind in onCreate; they are null before that call.
     */
    @BindView(R.id.listview)
    NZListView mListView;
    @BindView(R.id.emptyView)
    LinearLayout mEmptyView;
    @BindView(R.id.tv_empty_view)
    TextView mTvEmptyView;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.iv_date)
    ImageView mIvDate;
    @BindView(R.id.ll_tips)
    LinearLayout mLlTips;
    @BindView(R.id.rv_date)
    RecyclerView mRvDate;
    @BindView(R.id.ll_date)
    LinearLayout mLlDate;
    @BindView(R.id.tv_select_operate)
    TextView mTvSelectOperate;
    @BindView(R.id.tv_select_filter)
    TextView mTvSelectFilter;
    @BindView(R.id.ll_select_filtet)
    LinearLayout mLlSelectFilter;

    /**
     * Operation-type picker, built with no titles in onCreate and rebuilt by requestOperate once
     * the enum list arrives.
     */
    private OneSelectPopupWindow mSelectOperate;
    private CommonListAdapter mAdapter;
    /**
     * Picker row shown as chosen and the enum key sent as operation_type; both start at 0, which
     * matches the 全部 entry that requestOperate puts first.
     */
    private int mSelectOperateIndex = 0;
    private int mSelectOperateID = 0;
    private ArrayList<EnumBean> mOperateMap = new ArrayList<>();
    AttendanceStatisticsTabAdapter mDateAdapter;
    /**
     * Two-date range picker, created once in configDate.
     */
    private Dialog mDateDialog;

    /**
     * Only assigned in onCreate, so it stays fixed for the life of the screen and mDatas only ever
     * holds one kind of row.
     */
    private int mStaticType = TEAM_STATIC;//1:团队 2:城市 3门店 4:经纪人
    private boolean mIsShowDate = false;
    /**
     * Any non-empty value switches the store and agent requests to type 0 with a date filter, and
     * the value itself is sent as status.
     */
    private String mAgentStoreStatus = "";

    /**
     * Launches without the date bar and with an empty agentStoreStatus, so store and agent
     * requests send type 1 and an agent list hides the tips row.
     */
    static public void start(Context context, OperationOverViewFilterData filterData, int staticType) {
        Intent intent = new Intent(context, OperationOverViewStaticActivity.class);
        intent.putExtra("staticType", staticType);
        intent.putExtra("filterData", filterData);
        intent.putExtra("isShowDate", false);
        intent.putExtra("agentStoreStatus", "");
        context.startActivity(intent);
    }

    /**
     * Full launcher: isShowDate shows the date bar, and agentStoreStatus is forwarded as the
     * status parameter.
     */
    static public void start(Context context, boolean isShowDate, OperationOverViewFilterData filterData, int staticType, String agentStoreStatus) {
        Intent intent = new Intent(context, OperationOverViewStaticActivity.class);
        intent.putExtra("staticType", staticType);
        intent.putExtra("filterData", filterData);
        intent.putExtra("isShowDate", isShowDate);
        intent.putExtra("agentStoreStatus", agentStoreStatus);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operation_overview_nofilter_static);
        ButterKnife.bind(this);

        // The extras are read before any config method runs, since configStyle, configDate and the
        // request builders all read these fields.
        mStaticType = getIntent().getIntExtra("staticType", TEAM_STATIC);
        mFilterData = (OperationOverViewFilterData) getIntent().getSerializableExtra("filterData");
        mIsShowDate = getIntent().getBooleanExtra("isShowDate", false);
        mAgentStoreStatus = getIntent().getStringExtra("agentStoreStatus");

        configStyle();
        // Only types other than team and city get the filter bar. configSelectOperate runs here
        // with an empty mOperateMap so the picker exists at once, and requestOperate rebuilds it
        // with titles later.
        if (mStaticType != CITY_STATIC && mStaticType != TEAM_STATIC) {
            mLlSelectFilter.setVisibility(View.VISIBLE);
            configCityTeamStoreWindow();
            configSelectOperate();
            requestOperate();
        }

        // mDateAdapter and mDateDialog are created only inside configDate, so the date icon tap
        // and setDate depend on this branch having run.
        if (mIsShowDate) {
            mLlDate.setVisibility(View.VISIBLE);
            configDate();
        }

        // Example: AGENT_STATIC with status "1" skips this branch and shows the tips row with the
        // generic text, which the next block then replaces with 经纪人离职.
        if (mStaticType == AGENT_STATIC && StringUtil.isNullOrEmpty(mAgentStoreStatus)) {
            //经纪人不需要tips
            mLlTips.setVisibility(View.GONE);
        } else {
            mLlTips.setVisibility(View.VISIBLE);
            mTvTips.setText("共计(个)");
        }

        if ("0".equals(mAgentStoreStatus)) {//开店/入职
            // The literals 3 and 4 equal STORE_STATIC and AGENT_STATIC; other types keep the
            // generic tips text.
            if (mStaticType == 3) {
                mTvTips.setText("开店");
            } else if (mStaticType == 4) {
                mTvTips.setText("经纪人入职");
            }
        } else if ("1".equals(mAgentStoreStatus)) {//关店/离职
            if (mStaticType == 3) {
                mTvTips.setText("关店");
            } else if (mStaticType == 4) {
                mTvTips.setText("经纪人离职");
            }
        }

        refreshData();
    }

    @Override
    public void initView() {
        super.initView();
        // initList builds the list adapter that the request callbacks later notify.
        addToolBar(R.drawable.nav_return_black);

        initList();
    }

    //配置不同统计的标题
    private void configStyle() {
        // A type outside 1 to 7 leaves the title unset.
        if (mStaticType == TEAM_STATIC) {
            setTitle("团队统计");
        } else if (mStaticType == CITY_STATIC) {
            setTitle("城市统计");
        } else if (mStaticType == STORE_STATIC) {
            setTitle("门店统计");
        } else if (mStaticType == AGENT_STATIC) {
            setTitle("经纪人");
        } else if (mStaticType == STORE_COMMISSION_STATIC) {
            setTitle("完成门店业绩任务数");
        } else if (mStaticType == COMMISSION_STATIC) {
            setTitle("完成业绩任务人数");
        } else if (mStaticType == STAR_STATIC) {
            setTitle("完成星级人数");
        }
    }

    //配置筛选
    private void configCityTeamStoreWindow() {
        //从上一个界面带过来的数据
        mFilterWindow = new StatisticsCityStoreFilterPopupWindow(mContext, mFilterData, new StatisticsCityStoreFilterPopupWindow.onSelectListener() {
            @Override
            public void onSelect(int cityID, int teamID, int storeID, String text) {
                //筛选完成关闭弹窗
                mFilterWindow.dismiss();

                mIsSelectFilter = true;
                changeStyleSelctFilter(mTvSelectFilter, true);
                // The label shows the text the window returned for the chosen city, team or store.
                mTvSelectFilter.setText(text);

                // The chosen ids go straight into mFilterData, the object passed in from the
                // previous screen, so every later request and every drill-down copy carries them.
                mFilterData.cityID = cityID;
                mFilterData.teamID = teamID;
                mFilterData.depID = storeID;

                refreshData();
            }
        }, new StatisticsCityStoreFilterPopupWindow.onDismiss() {
            @Override
            public void onDismiss() {
                // Opening the window always highlights the label, so on close this restores grey
                // only while nothing has been picked yet.
                if (mIsSelectFilter) {
                    changeStyleSelctFilter(mTvSelectFilter, true);
                } else {
                    changeStyleSelctFilter(mTvSelectFilter, false);
                }
            }
        });
    }

    /**
     * Switches a filter label between the green selected look with a green triangle and the grey
     * look with the default arrow icon.
     */
    private void changeStyleSelctFilter(TextView tv, Boolean isSelect) {
        if (isSelect) {
            tv.setTextColor(getResources().getColor(R.color.green_1dce67));
            Drawable drawable = getResources().getDrawable(R.drawable.icon_triangle_green);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // natural size first; without this the icon would not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv.setCompoundDrawables(null, null, drawable, null);
            tv.setCompoundDrawablePadding(ResUtil.getDimension(mContext, R.dimen.dp_5));
        } else {
            tv.setTextColor(getResources().getColor(R.color.gray_ff333333));
            Drawable drawable = getResources().getDrawable(R.drawable.time_selection);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv.setCompoundDrawables(null, null, drawable, null);
            tv.setCompoundDrawablePadding(ResUtil.getDimension(mContext, R.dimen.dp_5));
        }
    }

    //配置日期选择
    private void configDate() {
        /*****************************配置顶部Date********************/
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvDate.setLayoutManager(linearLayoutManager);
        mRvDate.addItemDecoration(new HouseFollowUpSpaceItemDecoration(20, 0));
        // Chip order is today, this week, this month, last week, last month, which is not the
        // order of the DATE_ codes.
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
                // Maps a chip index to its date code. Example: index 3 (上周) gives DATE_LAST_WEEK,
                // which is 4, and setDate later maps 4 back to index 3.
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
                // Clearing both dates makes the store and agent requests send date_type instead of
                // date_range.
                mFilterData.startDate = "";
                mFilterData.endDate = "";
                setDate(mFilterData.dateType, "");
                refreshData();
            }
        });

        /****************************配置日期选择器******************/
        mDateDialog = DialogUtil.getTwoDataPicker(mContext, mFilterData.startDate, mFilterData.endDate, new DialogUtil.onSelectTwoDatePickerListener() {
            @Override
            public void onSelectDate(String startDate, String endDate) {
                mFilterData.startDate = startDate;
                mFilterData.endDate = endDate;
                mTvDate.setText(mFilterData.startDate + "~" + mFilterData.endDate);
                // A custom range sets DATE_NONE, so no chip matches and the label shows the range
                // next to the highlighted calendar icon.
                mFilterData.dateType = DATE_NONE;
                setDate(mFilterData.dateType, mFilterData.startDate + "~" + mFilterData.endDate);
                refreshData();
            }
        });

        // Restores the chip and label for a filter that came from the previous screen.
        if (StringUtil.isNullOrEmpty(mFilterData.startDate) && StringUtil.isNullOrEmpty(mFilterData.endDate)) {
            setDate(mFilterData.dateType, "");
        } else {
            setDate(mFilterData.dateType, mFilterData.startDate + "~" + mFilterData.endDate);
        }
    }

    /**
     * Highlights the chip for mFilterData.dateType and writes the label for the dateType argument;
     * every caller passes mFilterData.dateType, so the two agree.
     */
    private void setDate(int dateType, String dateStr) {
        //设置右上角的文字
        int dateIndex = -1;
        // DATE_NONE and DATE_YESTERDAY match no chip and leave dateIndex at -1, which is passed to
        // setSelect as is.
        if (mFilterData.dateType == DATE_TODAY) {
            dateIndex = 0;
        } else if (mFilterData.dateType == DATE_THIS_WEEK) {
            dateIndex = 1;
        } else if (mFilterData.dateType == DATE_THIS_MONTH) {
            dateIndex = 2;
        } else if (mFilterData.dateType == DATE_LAST_WEEK) {
            dateIndex = 3;
        } else if (mFilterData.dateType == DATE_LAST_MONTH) {
            dateIndex = 4;
        }
        mDateAdapter.setSelect(dateIndex, true);
        // The plain icon is set first so that only DATE_NONE ends with the highlighted one.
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
            mTvDate.setText(TimeUtils.getMonthFirstDay() + "~" + TimeUtils.getXMonthAgoLastDay(0));
        } else if (dateType == DATE_LAST_MONTH) {
            mTvDate.setText(TimeUtils.getXMonthAgoFirstDay(1) + "~" + TimeUtils.getXMonthAgoLastDay(1));
        }
    }

    private void initList() {
        mAdapter = new CommonListAdapter(mContext, this);
        mListView.setAdapter(mAdapter);
        // Load-more is off and onLoadMore is empty, so each refresh replaces the whole list.
        mListView.setPullLoadEnable(false);
        mListView.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {

            }
        });
        // Each branch opens OperationOverviewActivity with the filter narrowed to the tapped row
        // and the row name plus 运营概况 as the title. Click positions run one above the data index
        // that getAdapterItemView uses, hence position - 1.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mStaticType == TEAM_STATIC) {
                    StatisticsPersonnelQuantityTeamBean.ItemBean itemBean = mDatas.get(position - 1);
                    // The chosen team goes into a copy of mFilterData, so this screen's own
                    // requests keep their filter.
                    OperationOverViewFilterData filterData = mFilterData.copy();
                    filterData.teamID = itemBean.getTeamId();
                    OperationOverviewActivity.start(mContext, filterData, itemBean.getTeamName() + "运营概况");
                } else if (mStaticType == CITY_STATIC) {
                    StatisticsPersonnelQuantityTeamBean.ItemBean itemBean = mDatas.get(position - 1);
                    OperationOverViewFilterData filterData = mFilterData.copy();
                    filterData.cityID = itemBean.getCityId();
                    OperationOverviewActivity.start(mContext, filterData, itemBean.getCityName() + "运营概况");
                } else if (mStaticType == STORE_STATIC) {
                    StatisticsPersonnelQuantityTeamBean.ItemBean itemBean = mDatas.get(position - 1);
                    OperationOverViewFilterData filterData = mFilterData.copy();
                    filterData.depID = itemBean.getDepartmentId();
                    OperationOverviewActivity.start(mContext, filterData, itemBean.getDepartmentName() + "运营概况");
                } else if (mStaticType == AGENT_STATIC) {
                    StatisticsPersonnelQuantitativeAgentBean.ItemBean itemBean = mAgentDatas.get(position - 1);
                    // Here the agent id is written onto mFilterData itself rather than onto a
                    // copy, so it stays set after returning; this screen's request builders do not
                    // send agentID.
                    mFilterData.agentID = itemBean.getUsrID();
                    OperationOverviewActivity.start(mContext, mFilterData, itemBean.getUsrRealname() + "运营概况");
                }
            }
        });
    }

    //操作筛选
    private void configSelectOperate() {
        // Titles follow mOperateMap order, so a picked index maps straight back to its EnumBean.
        ArrayList<String> titles = new ArrayList<>();
        for (EnumBean bean : mOperateMap) {
            titles.add(bean.getValue());
        }
        // Passing mSelectOperateIndex keeps the previous choice selected when requestOperate
        // rebuilds the window.
        mSelectOperate = new OneSelectPopupWindow(mContext, mSelectOperateIndex, titles,
                new OneSelectPopupWindow.onSelectListener() {
                    @Override
                    public void onSelect(int index, String text) {
                        mIsSelectOperate = true;
                        changeStyleSelctFilter(mTvSelectOperate, true);

                        mSelectOperateIndex = index;
                        // The enum key is parsed to int with 0 as the fallback; the 全部 entry has
                        // key "0", so picking it sends operation_type 0, the same as the starting
                        // value.
                        mSelectOperateID = ConvertUtil.convertToInt(mOperateMap.get(index).getKey(), 0);
                        mTvSelectOperate.setText(text);
                        refreshData();
                    }
                },
                new OneSelectPopupWindow.onDismiss() {
                    @Override
                    public void onDismiss() {
                        if (mIsSelectOperate) {
                            changeStyleSelctFilter(mTvSelectOperate, true);
                        } else {
                            changeStyleSelctFilter(mTvSelectOperate, false);
                        }
                    }
                });
    }

    /**
     * These flags stay true from the first pick on, so closing a popup keeps its label highlighted
     * after that.
     */
    private boolean mIsSelectFilter = false;
    private boolean mIsSelectOperate = false;

    /**
     * Places the picker directly under the filter bar and sizes it to reach the bottom of the
     * screen. Example: a bar top at 300 px with a height of 100 px gives y = 400, so on a 1920 px
     * display the window is 1520 px tall.
     */
    private void selectOperate() {
        changeStyleSelctFilter(mTvSelectOperate, true);

        int[] location = new int[2];
        mLlSelectFilter.getLocationOnScreen(location);
        int y = location[1] + mLlSelectFilter.getHeight();

        mSelectOperate.setHeight(ScreenUtils.getDisplayHeight(mContext) - y);
        // The window is anchored to the root view R.id.layout with absolute screen coordinates,
        // which is why getLocationOnScreen is used above.
        mSelectOperate.showAtLocation((View) ((Activity) mContext).findViewById(R.id.layout), Gravity.LEFT | Gravity.TOP, location[0], y);
    }

    @OnClick({R.id.tv_select_operate, R.id.iv_date, R.id.tv_empty_view, R.id.tv_select_filter})
    public void onViewClicked(View view) {
        //判断当前点击的是哪个
        switch (view.getId()) {
            case R.id.tv_select_filter:
                // The label is highlighted while the window opens; the dismiss listener sets its
                // final look.
                changeStyleSelctFilter(mTvSelectFilter, true);
                if (mFilterWindow != null) {
                    // From Android 7.0 on, the window height is set to the space below the filter
                    // bar. For example, a 1920 px screen with the bar bottom at 400 px gives 1520
                    // px. Older versions show the window without resizing it.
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
            // The empty view doubles as a retry button after an empty result or a failure.
            case R.id.tv_empty_view:
                refreshData();
                break;
            case R.id.iv_date:
                // mDateDialog exists only when the screen was started with isShowDate true.
                mDateDialog.show();
                break;
            case R.id.tv_select_operate:
                selectOperate();
                break;
        }
    }

    /**
     * Rows for the team, city and store lists, and separately for agents; each successful response
     * replaces the list reference instead of appending to it.
     */
    private ArrayList<StatisticsPersonnelQuantityTeamBean.ItemBean> mDatas = new ArrayList<>();
    private ArrayList<StatisticsPersonnelQuantitativeAgentBean.ItemBean> mAgentDatas = new ArrayList<>();

    @Override
    public int getAdapterCount() {
        // Each count must come from the same list that getAdapterItemView reads for that type; any
        // other type gives 0.
        if (mStaticType == TEAM_STATIC) {
            return mDatas.size();
        } else if (mStaticType == CITY_STATIC) {
            return mDatas.size();
        } else if (mStaticType == STORE_STATIC) {
            return mDatas.size();
        } else if (mStaticType == AGENT_STATIC) {
            return mAgentDatas.size();
        }
        return 0;
    }

    @Override
    public int getAdapterContentView() {
        // Team and city use the single-content layout; the other types use the two-line layout
        // with an avatar, which store rows hide.
        if (mStaticType == TEAM_STATIC || mStaticType == CITY_STATIC) {
            return R.layout.item_operation_overview_static;
        } else {
            return R.layout.item_operation_overview_static_two_line;
        }
    }

    private OperationOverViewFilterData mFilterData = new OperationOverViewFilterData();

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        if (mStaticType == TEAM_STATIC) {
            TextView tvTitle = holder.getView(TextView.class, R.id.tv_title);
            TextView tvContent = holder.getView(TextView.class, R.id.tv_content);

            StatisticsPersonnelQuantityTeamBean.ItemBean itemBean = mDatas.get(position);
            tvTitle.setText(itemBean.getTeamName());
            // Three lines: store count, agent count and city name.
            tvContent.setText("门店：" + itemBean.getDepartmentCount() + "\n经纪人：" + itemBean.getAgentCount() + "\n城市：" + itemBean.getCityName());
        } else if (mStaticType == CITY_STATIC) {
            TextView tvTitle = holder.getView(TextView.class, R.id.tv_title);
            TextView tvContent = holder.getView(TextView.class, R.id.tv_content);

            StatisticsPersonnelQuantityTeamBean.ItemBean itemBean = mDatas.get(position);
            tvTitle.setText(itemBean.getCityName());
            tvContent.setText("门店：" + itemBean.getDepartmentCount() + "\n经纪人：" + itemBean.getAgentCount() + "\n");
        } else if (mStaticType == STORE_STATIC) {
            TextView tvTitle = holder.getView(TextView.class, R.id.tv_title);
            TextView tvSubTitle = holder.getView(TextView.class, R.id.tv_sub_title);
            TextView tvSubContent = holder.getView(TextView.class, R.id.tv_sub_content);
            ImageView ivAvatar = holder.getView(ImageView.class, R.id.iv_avatar);

            StatisticsPersonnelQuantityTeamBean.ItemBean itemBean = mDatas.get(position);
            // Example: a store with 12 agents shows its name, two spaces, then 12人.
            tvTitle.setText(itemBean.getDepartmentName() + "  " + itemBean.getAgentCount() + "人");
            tvSubTitle.setText(itemBean.getCityName() + itemBean.getOperationType());
            tvSubContent.setText("店长：" + itemBean.getLeader());
            // Store rows share the agent layout but have no picture, so the avatar is hidden.
            ivAvatar.setVisibility(View.GONE);
        } else if (mStaticType == AGENT_STATIC) {
            TextView tvTitle = holder.getView(TextView.class, R.id.tv_title);
            TextView tvSubTitle = holder.getView(TextView.class, R.id.tv_sub_title);
            TextView tvSubContent = holder.getView(TextView.class, R.id.tv_sub_content);
            ImageView ivAvatar = holder.getView(ImageView.class, R.id.iv_avatar);

            StatisticsPersonnelQuantitativeAgentBean.ItemBean itemBean = mAgentDatas.get(position);
            // The avatar path goes through UrlUtils.integrity before loading, with default_avatar
            // passed as the fallback drawable.
            ImageLoaderKit.loadImage(UrlUtils.integrity(itemBean.getUsrAvatar()),
                    ivAvatar, R.drawable.default_avatar);
            tvTitle.setText(itemBean.getUsrRealname() + "  " + itemBean.getDepartmentName());
            tvSubTitle.setText(itemBean.getCityOperationType());
            tvSubContent.setText(itemBean.getTitle());
        }
    }

    //请求操作类型
    private void requestOperate() {
        // Loads the OPERATION_TYPE enum list; the picker is rebuilt only in onSuccess, so until
        // then it has no titles.
        EnumHelper.getEnumList(mContext, "OPERATION_TYPE", new EnumHelper.onGetEnumListListener() {
            @Override
            public void onSuccess(ArrayList<EnumBean> beans) {
                mOperateMap = beans;
                EnumBean allBean = new EnumBean();
                allBean.setValue("全部");
                allBean.setKey("0");
                // 全部 with key "0" goes first, so index 0 means no operation filter and matches the
                // starting mSelectOperateIndex and mSelectOperateID of 0.
                mOperateMap.add(0, allBean);
                configSelectOperate();
            }
        });
    }

    private StatisticsCityStoreFilterPopupWindow mFilterWindow;

    /**
     * Single entry point for every reload: onCreate, pull-to-refresh, the empty-view tap, and the
     * filter, operation and date changes.
     */
    public void refreshData() {
        getList();
    }

    /**
     * Chooses the endpoint from mStaticType; each request reads the current mFilterData and
     * selection fields at the moment it is called.
     */
    private void getList() {
        if (mStaticType == TEAM_STATIC) {
            requestTeam();
        } else if (mStaticType == CITY_STATIC) {
            requestCity();
        } else if (mStaticType == STORE_STATIC) {
            requestStore();
        } else if (mStaticType == AGENT_STATIC) {
            requestAgent();
        }
    }

    //请求团队统计数据
    private void requestTeam() {
        // The team list is filtered only by city and team; store, operation type and date are not
        // sent.
        showLoading(getString(R.string.loading));
        Map<String, Object> map = new HashMap<>();
        map.put("city_id", mFilterData.cityID);
        map.put("team_id", mFilterData.teamID);
        Flowable<ApiBaseEntity<StatisticsPersonnelQuantityTeamBean>> flowable =
                ApiManager.getApiManager().getApiService().getStatisticsPersonnelQuantityTeamData(map);
        // The call runs on a new thread and its callbacks arrive on the main thread, so they may
        // touch views directly.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<StatisticsPersonnelQuantityTeamBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<StatisticsPersonnelQuantityTeamBean> entity) {
                        if (entity == null || entity.getCode() != 200) {
                            showError(entity.getMsg());
                        } else {
                            // A 200 response replaces the rows and the total label; any other code
                            // shows the message and keeps the previous rows, and the empty check
                            // below runs in both cases.
                            mDatas = entity.getData().getItems();
                            mAdapter.notifyDataSetChanged();
                            mTvNum.setText(entity.getData().getTeamTotal());
                        }

                        // The empty view with the tap-to-refresh text appears whenever the current
                        // list has no rows.
                        if (mDatas.size() <= 0) {
                            mTvEmptyView.setText(getString(R.string.noDataClick));
                            mEmptyView.setVisibility(View.VISIBLE);
                        } else {
                            mEmptyView.setVisibility(View.GONE);
                        }

                        dismissLoading();
                        mListView.stopRefresh();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // On failure the old rows are left as they were, the empty view shows the
                        // failure text, and a toast repeats it.
                        mListView.stopRefresh();
                        mTvEmptyView.setText("获取数据失败,点击刷新");
                        mEmptyView.setVisibility(View.VISIBLE);
                        dismissLoading();
                        T.show(mContext, "获取数据失败,点击刷新");
                    }
                });
    }

    //请求城市统计数据
    private void requestCity() {
        showLoading(getString(R.string.loading));
        Map<String, Object> map = new HashMap<>();
        // The city list sends an empty parameter map.
        Flowable<ApiBaseEntity<StatisticsPersonnelQuantityTeamBean>> flowable = ApiManager.getApiManager()
                .getApiService().getStatisticsPersonnelQuantityCityData(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<StatisticsPersonnelQuantityTeamBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<StatisticsPersonnelQuantityTeamBean> entity) {
                        if (entity == null || entity.getCode() != 200) {
                            showError(entity.getMsg());
                        } else {
                            mDatas = entity.getData().getItems();
                            mAdapter.notifyDataSetChanged();
                            mTvNum.setText(entity.getData().getCityTotal());
                        }
                        dismissLoading();

                        if (mDatas.size() <= 0) {
                            mTvEmptyView.setText(getString(R.string.noDataClick));
                            mEmptyView.setVisibility(View.VISIBLE);
                        } else {
                            mEmptyView.setVisibility(View.GONE);
                        }

                        mListView.stopRefresh();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListView.stopRefresh();
                        mTvEmptyView.setText("获取数据失败,点击刷新");
                        mEmptyView.setVisibility(View.VISIBLE);
                        T.show(mContext, "获取数据失败,点击刷新");
                    }
                });
    }

    //请求门店统计数据
    private void requestStore() {
        showLoading(getString(R.string.loading));
        Map<String, Object> map = new HashMap<>();
        map.put("department_id", mFilterData.depID);
        map.put("team_id", mFilterData.teamID);
        map.put("city_id", mFilterData.cityID);
        map.put("operation_type", mSelectOperateID);

        // Without a status, the plain count list is requested with type 1 and no date. With a
        // status, type 0 is sent along with either date_type or, when a custom range exists,
        // date_range.
        if (StringUtil.isNullOrEmpty(mAgentStoreStatus)) {
            map.put("type", 1);
        } else {
            map.put("type", 0);
            if (StringUtil.isNullOrEmpty(mFilterData.startDate) && StringUtil.isNullOrEmpty(mFilterData.endDate)) {
                map.put("date_type", mFilterData.dateType);
            } else {
                // The range is sent with spaces around the tilde: start S and end E give "S ~ E",
                // while the label shows "S~E".
                map.put("date_range", mFilterData.startDate + " ~ " + mFilterData.endDate);
            }
        }

        // status is always sent, and it is empty for plain count lists.
        map.put("status", mAgentStoreStatus);
        Flowable<ApiBaseEntity<StatisticsPersonnelQuantityTeamBean>> flowable = ApiManager.getApiManager()
                .getApiService().getStatisticsPersonnelQuantityDepartmentData(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<StatisticsPersonnelQuantityTeamBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<StatisticsPersonnelQuantityTeamBean> entity) {
                        if (entity == null || entity.getCode() != 200) {
                            showError(entity.getMsg());
                        } else {
                            mDatas = entity.getData().getItems();
                            mAdapter.notifyDataSetChanged();
                            // The total label uses the response's department total.
                            mTvNum.setText(entity.getData().getDepartmentTotal());
                        }

                        dismissLoading();

                        if (mDatas.size() <= 0) {
                            mTvEmptyView.setText(getString(R.string.noDataClick));
                            mEmptyView.setVisibility(View.VISIBLE);
                        } else {
                            mEmptyView.setVisibility(View.GONE);
                        }

                        mListView.stopRefresh();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListView.stopRefresh();
                        mTvEmptyView.setText("获取数据失败,点击刷新");
                        mEmptyView.setVisibility(View.VISIBLE);
                        T.show(mContext, "获取数据失败,点击刷新");
                    }
                });
    }

    //请求经纪人统计数据
    private void requestAgent() {
        // Builds the same parameters as requestStore, but calls the agent endpoint and fills
        // mAgentDatas.
        showLoading(getString(R.string.loading));
        Map<String, Object> map = new HashMap<>();
        map.put("department_id", mFilterData.depID);
        map.put("team_id", mFilterData.teamID);
        map.put("city_id", mFilterData.cityID);
        map.put("operation_type", mSelectOperateID);

        if (StringUtil.isNullOrEmpty(mAgentStoreStatus)) {
            map.put("type", 1);
        } else {
            map.put("type", 0);
            if (StringUtil.isNullOrEmpty(mFilterData.startDate) && StringUtil.isNullOrEmpty(mFilterData.endDate)) {
                map.put("date_type", mFilterData.dateType);
            } else {
                map.put("date_range", mFilterData.startDate + " ~ " + mFilterData.endDate);
            }
        }

        map.put("status", mAgentStoreStatus);
        Flowable<ApiBaseEntity<StatisticsPersonnelQuantitativeAgentBean>> flowable = ApiManager.getApiManager()
                .getApiService().getStatisticsPersonnelQuantitativeAgentData(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<StatisticsPersonnelQuantitativeAgentBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<StatisticsPersonnelQuantitativeAgentBean> entity) {
                        if (entity == null || entity.getCode() != 200) {
                            showError(entity.getMsg());
                        } else {
                            // Agent rows go into mAgentDatas, which getAdapterCount and
                            // getAdapterItemView read for AGENT_STATIC.
                            mAgentDatas = entity.getData().getItems();
                            mAdapter.notifyDataSetChanged();
                            mTvNum.setText(entity.getData().getAgentTotal());
                        }

                        // This empty check reads mAgentDatas, since mDatas is never filled on an
                        // agent screen.
                        if (mAgentDatas.size() <= 0) {
                            mTvEmptyView.setText(getString(R.string.noDataClick));
                            mEmptyView.setVisibility(View.VISIBLE);
                        } else {
                            mEmptyView.setVisibility(View.GONE);
                        }
                        dismissLoading();
                        mListView.stopRefresh();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListView.stopRefresh();
                        mTvEmptyView.setText("获取数据失败,点击刷新");
                        mEmptyView.setVisibility(View.VISIBLE);
                        T.show(mContext, "获取数据失败,点击刷新");
                    }
                });
    }

}
