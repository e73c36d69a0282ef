/*
 * Shows a business-data report screen with a grid of new-house counts, a grid of old-house counts,
 * three commission totals for a chosen month, and a rank text. initView builds both grids, wires
 * pull-to-refresh, starts all four requests through initData and sets up the month picker. Each
 * request runs on a new thread and delivers its result on the main thread. On success, the
 * new-house and old-house requests refill the lists they first handed to the adapters and then
 * notify them. A swipe reruns all four requests, while picking a month sets mStartDate/mEndDate
 * and reruns only the commission request.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belsavel.utils.T;
import com.belsavel.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityNoToolBar;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.TotalDepartmentRankActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.YearAndMonthPickerDialog;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.new_house.NewHouseMonthStatisticsActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.new_house.NewHouseStatisticsDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house.OldHouse_CustomerNumActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house.OldHouse_DealNumActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house.OldHouse_ExclusiveNumActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house.OldHouse_GoSeeNumActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house.OldHouse_HouseNumActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house.OldHouse_KeyNumActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house.OldHouse_ReconnaissanceNumActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house.OldHouse_ReserveNumActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house.OldHouse_SincerityNumActivity;
import com.norvetec.zhf_obj.adatper.ReportFormsCommissionAdapter;
import com.norvetec.zhf_obj.adatper.my.HomeAdapter;
import com.norvetec.zhf_obj.bean.CommissionPersonRankBean;
import com.norvetec.zhf_obj.bean.HomeStatisticsBean;
import com.norvetec.zhf_obj.bean.NewOperatingReport.ContractCommissionBean;
import com.norvetec.zhf_obj.bean.NewOperatingReport.ReportFormsCommissionBean;
import com.norvetec.zhf_obj.bean.OldHouseStatisticsBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.StatusBarUtils;
import com.norvetec.zhf_obj.util.StringUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>业务数据报表<p/>
 */

public class ReportFormsActivity extends ZHFBaseActivityNoToolBar {

    /**
     * These views are injected by ButterKnife.bind in onCreate, so they are null until that call
     * has run.
     */
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView_new)
    RecyclerView mRecyclerViewNew;
    @BindView(R.id.recyclerView_old)
    RecyclerView mRecyclerViewOld;
    @BindView(R.id.rv_commission)
    RecyclerView mRvCommission;
    @BindView(R.id.ll_rank)
    LinearLayout mLlRank;
    @BindView(R.id.rank)
    TextView mRank;
    @BindView(R.id.ranking)
    TextView mRanking;
    @BindView(R.id.date)
    TextView mTvDate;
    @BindView(R.id.tv_more)
    TextView mTvMore;
    @BindView(R.id.ll_date)
    LinearLayout mLlDate;

    Unbinder unbinder;

    /**
     * These lists are given to the two HomeAdapters at construction; each fetch clears its list
     * and refills it in onSuccess.
     */
    private ArrayList<HomeStatisticsBean> mNewHouseStatisticsList = new ArrayList<>();
    private ArrayList<HomeStatisticsBean> mOldHouseStatisticsList = new ArrayList<>();

    private HomeAdapter mNewHouseAdapter;
    private HomeAdapter mOldHouseAdapter;
    /**
     * Each RecyclerView gets its own layout manager, because RecyclerView allows a LayoutManager
     * to be attached to only one view at a time.
     */
    private GridLayoutManager mGridLayoutManager;
    private GridLayoutManager mGridLayoutManager2;

    /**
     * Assigned in getPersonTotalCommission when a ContractCommissionBean arrives, then read by
     * initCommission.
     */
    private ContractCommissionBean mCommissionBean;

    /**
     * Holds the current month as yyyy-MM and is only used for the initial date text.
     */
    private String mDate;
    private YearAndMonthPickerDialog mDatePicker;

    /**
     * Both stay empty until a month is picked, so the first commission request sends empty
     * start_time and end_time values.
     */
    private String mStartDate = "";
    private String mEndDate = "";

    private View contentViewGroup;

    /**
     * Response arrays are matched to these titles by index, so the new-house response is expected
     * to have at most five entries and the old-house one at most eleven.
     */
    private String[] mNewTitles = {"已报备", "已带看", "已预约", "已成交", "已签约"};
    private String[] mOldTitles = {"房源数", "客源数", "带看", "独家", "成交", "钥匙", "预约带看", "诚意金", "勘察", "房跟", "客跟"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_forms);
        // Keeps the activity as mContext so the callbacks and start helpers below can use it.
        mContext = this;
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setTitle("业务数据");
        StatusBarUtils.transparencyBar(this);
        // The content view is told not to fit system windows, so it is not padded for the status
        // bar made transparent on the line before.
        setFitSystemWindow(false);
        // The rank row is hidden, so the text set by getTotalDepartmentRanking is not visible
        // while this stays GONE.
        mLlRank.setVisibility(View.GONE);
        initRecyclerView();
        initRefreshLayout();
        initData();
        mLlDate.setVisibility(View.VISIBLE);
        // One yyyy-MM format is shared with the picker listener; parsing and re-formatting pads
        // the month, so a one-digit month such as 3 comes out as 03.
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        Calendar calendar = Calendar.getInstance();
        try {
            // Calendar.MONTH is zero-based, hence the +1 to get the calendar month number.
            mDate = format.format(format.parse(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mTvDate.setText(mDate);
        // The picker opens on the current year, zero-based month and day 1; the listener also
        // receives a zero-based month and adds 1 the same way.
        mDatePicker = new YearAndMonthPickerDialog(mContext, new YearAndMonthPickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker startDatePicker, int startYear, int startMonthOfYear, int startDayOfMonth) {
                try {
                    String date = format.format(format.parse(startYear + "-" + (startMonthOfYear + 1)));
                    mTvDate.setText(date);
                    // The picked month's first and last days are computed from the one-based month
                    // and formatted with DATE_FORMAT_DATE; only the commission data is refetched
                    // for the new range.
                    mStartDate = TimeUtils.getDateStr(TimeUtils.getSupportBeginDayofMonth(startYear, startMonthOfYear+1), TimeUtils.DATE_FORMAT_DATE);
                    mEndDate = TimeUtils.getDateStr(TimeUtils.getSupportEndDayofMonth(startYear, startMonthOfYear+1), TimeUtils.DATE_FORMAT_DATE);
                    getPersonTotalCommission();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1);
    }

    /**
     * The refresh spinner is cleared only in the new-house callbacks, so it stops when that
     * request finishes, whatever the state of the other three.
     */
    private void initRefreshLayout() {
        mSwipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getNewHouseStatistics();
                getOldHouseStatistics();
                getPersonTotalCommission();
                getTotalDepartmentRanking();
            }
        });
    }

    private void initRecyclerView() {
        // Both statistic grids use three columns.
        mGridLayoutManager = new GridLayoutManager(mContext, 3);
        mGridLayoutManager2 = new GridLayoutManager(mContext, 3);
        mNewHouseAdapter = new HomeAdapter(R.layout.home_recycler_item_layout, mNewHouseStatisticsList);
        mOldHouseAdapter = new HomeAdapter(R.layout.home_recycler_item_layout, mOldHouseStatisticsList);
        mRecyclerViewNew.setLayoutManager(mGridLayoutManager);
        mRecyclerViewNew.setAdapter(mNewHouseAdapter);
        mRecyclerViewOld.setLayoutManager(mGridLayoutManager2);
        mRecyclerViewOld.setAdapter(mOldHouseAdapter);
        //新房统计单机事件
        mNewHouseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tile position is offset by two before being passed on; for example, the
                // third tile (position 2) passes 4.
                NewHouseStatisticsDetailActivity.start(mContext, position + 2);
            }
        });
        //老房统计单机事件
        mOldHouseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions 0 to 8 each open a detail screen; positions 9 and 10 have no case, so
                // tapping those tiles does nothing.
                switch (position) {
                    case 0:
                        OldHouse_HouseNumActivity.start(mContext);
                        break;
                    case 1:
                        OldHouse_CustomerNumActivity.start(mContext);
                        break;
                    case 2:
                        OldHouse_GoSeeNumActivity.start(mContext);
                        break;
                    case 3:
                        OldHouse_ExclusiveNumActivity.start(mContext);
                        break;
                    case 4:
                        OldHouse_DealNumActivity.start(mContext);
                        break;
                    case 5:
                        OldHouse_KeyNumActivity.start(mContext);
                        break;
                    case 6:
                        OldHouse_ReserveNumActivity.start(mContext);
                        break;
                    case 7:
                        OldHouse_SincerityNumActivity.start(mContext);
                        break;
                    case 8:
                        OldHouse_ReconnaissanceNumActivity.start(mContext);
                        break;
                }
            }
        });

    }

    /**
     * Fires four independent requests in no enforced order; their results may arrive and be
     * applied in any order.
     */
    public void initData() {
        getNewHouseStatistics();
        getOldHouseStatistics();
        getPersonTotalCommission();
        getTotalDepartmentRanking();
    }

    /**
     * 获取新房统计
     */
    private void getNewHouseStatistics() {
        // The loading dialog is skipped during a pull refresh, so only one progress indicator
        // shows at a time.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            showLoading(getResources().getString(R.string.loading));
        }
        // The list is cleared before the request, but the adapter is only notified in onSuccess.
        mNewHouseStatisticsList.clear();
        final Flowable<ApiBaseEntity<ArrayList<Integer>>> flowable = ApiManager.getApiManager().getApiService().getNewHouseStatistics(2, "", "");
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<Integer>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<Integer>> arrayListApiBaseEntity) {
                        if (arrayListApiBaseEntity != null && arrayListApiBaseEntity.getCode() == 200) {
                            ArrayList<Integer> data = arrayListApiBaseEntity.getData();
                            // Each returned count is paired with the title at the same index, and
                            // the count is turned into text with toString.
                            for (int i = 0; i < data.size(); i++) {
                                HomeStatisticsBean bean = new HomeStatisticsBean(data.get(i).toString(), mNewTitles[i]);
                                mNewHouseStatisticsList.add(bean);
                            }
                            mNewHouseAdapter.notifyDataSetChanged();
                        } else {
                            T.showShort(mContext, arrayListApiBaseEntity.getMsg());
                        }
                        // The spinner and the dialog are cleared on both success and failure, so
                        // neither stays on screen.
                        if (mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        if (mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                        dismissLoading();
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    /**
     * 获取老房统计
     */
    private void getOldHouseStatistics() {
        // Unlike the new-house fetch, this one shows no loading dialog and does not touch the
        // refresh spinner.
        mOldHouseStatisticsList.clear();
        final Flowable<ApiBaseEntity<OldHouseStatisticsBean>> flowable = ApiManager.getApiManager().getApiService().getOldHouseStatistics(1, 0);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseStatisticsBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<OldHouseStatisticsBean> data) {
                        if (data != null && data.getCode() == 200) {
                            // getArray2 supplies the counts and getArrayTask optional task counts
                            // at the same index; a task count is set only when that list is
                            // non-empty and its entry is non-empty.
                            ArrayList<String> array = data.getData().getArray2();
                            ArrayList<String> arrTask = data.getData().getArrayTask();
                            for (int i = 0; i < array.size(); i++) {
                                HomeStatisticsBean bean = new HomeStatisticsBean();
                                bean.setNum(array.get(i));
                                bean.setTitle(mOldTitles[i]);
                                if (arrTask != null) {
                                    if (arrTask.size() > 0 && !StringUtil.isNullOrEmpty(arrTask.get(i))) {
                                        bean.setTaskNum(arrTask.get(i));
                                    }
                                }
                                mOldHouseStatisticsList.add(bean);
                            }
                            mOldHouseAdapter.notifyDataSetChanged();
                        } else {
                            T.showShort(mContext, data.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    /**
     * 获取部门总排名
     */
    private void getTotalDepartmentRanking() {
        // The two arguments are passed as empty strings; on success the returned rank text goes
        // into mRank.
        final Flowable<ApiBaseEntity<CommissionPersonRankBean>> flowable = ApiManager.getApiManager().getApiService().getTotalDepartmentCommissionRanking("","");
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<CommissionPersonRankBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<CommissionPersonRankBean> data) {
                        if (data != null && data.getCode() == 200) {
                            mRank.setText(data.getData().getRank());
                        } else {
                            T.showShort(mContext, data.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        T.showShort(mContext, R.string.sendFailure);
                        Log.i("Test",String.valueOf(t.getMessage()));
                    }
                });
    }

    //获取部门合同分成总数据
    private void getPersonTotalCommission() {
        // Shows the loading dialog without a message; both callbacks dismiss it.
        showLoading();
        Map<String, Object> params = new HashMap<>();
        // The request parameters are built as a map; start_time and end_time carry the picked
        // month range, or empty strings before any pick.
        params.put("type", 1);
        params.put("department", 0);
        params.put("start_time", mStartDate);
        params.put("end_time", mEndDate);
        final Flowable<ApiBaseEntity<ContractCommissionBean>> flowable = ApiManager.getApiManager().getApiService().getContractCommission(params);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<?>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<?> bean) {
                        dismissLoading();
                        if (bean != null && bean.getCode() == 200 && bean.getData() instanceof ContractCommissionBean) {
                            mCommissionBean = (ContractCommissionBean) bean.getData();
                            initCommission();
                        } else {
                            T.showShort(mContext, bean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    /**
     * The first child of android.R.id.content is looked up once and cached, and later calls reuse
     * it.
     */
    protected void setFitSystemWindow(boolean fitSystemWindow) {
        if (contentViewGroup == null) {
            contentViewGroup = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        }
        contentViewGroup.setFitsSystemWindows(fitSystemWindow);
    }

    /**
     * The ranking text and the ll_info area both open the rank screen; the date text opens the
     * month picker.
     */
    @OnClick({R.id.iv_back, R.id.tv_more, R.id.ranking, R.id.ll_info, R.id.date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_more:
                startActivity(new Intent(mContext, NewHouseMonthStatisticsActivity.class));
                break;
            case R.id.ranking:
            case R.id.ll_info:
                // Passes the displayed month text, which is the current month at start or the last
                // picked month.
                TotalDepartmentRankActivity.start(mContext, mTvDate.getText().toString());
                break;
            case R.id.date:
                // mDatePicker is created in initView, so this click relies on initView having run.
                mDatePicker.show();
                break;
        }
    }

    /**
     * Builds three tiles in a fixed order: contract, actually received and settleable commission.
     * A new layout manager and adapter are attached on every successful commission response,
     * replacing the previous ones.
     */
    private void initCommission() {
        List<ReportFormsCommissionBean> list = new ArrayList<>();
        ReportFormsCommissionBean bean = new ReportFormsCommissionBean();
        bean.setCommissionTitle("签约业绩(元）");
        bean.setCommission(mCommissionBean.getAllContractCommission());
        list.add(bean);

        ReportFormsCommissionBean bean1 = new ReportFormsCommissionBean();
        bean1.setCommissionTitle("实收业绩(元）");
        bean1.setCommission(mCommissionBean.getAllActualCommission());
        list.add(bean1);

        ReportFormsCommissionBean bean2 = new ReportFormsCommissionBean();
        bean2.setCommissionTitle("可结业绩(元）");
        bean2.setCommission(mCommissionBean.getAllAchievementCommission());
        list.add(bean2);

        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        mRvCommission.setLayoutManager(layoutManager);
        ReportFormsCommissionAdapter adapter = new ReportFormsCommissionAdapter(R.layout.report_forms_commission_item, list);
        mRvCommission.setAdapter(adapter);
        // Any of the three tiles opens the rank screen for the displayed month.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                TotalDepartmentRankActivity.start(mContext, mTvDate.getText().toString());
            }
        });
        // The agent rank title goes into mRanking, the same text that opens the rank screen when
        // tapped.
        mRanking.setText(mCommissionBean.getAgentRankTitle());
    }

}
