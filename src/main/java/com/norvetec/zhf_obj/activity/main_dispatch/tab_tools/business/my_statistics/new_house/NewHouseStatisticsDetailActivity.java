/*
 * Shows a paged list of new-house customers at one stage, filtered by a date range and a
 * department, and opens a report detail screen when a row is tapped. onCreate reads the launch
 * extras and binds the views. initView sets up the date picker, the list and the department bar,
 * then asks for page 1. Every filter change goes through refreshData, which resets to page 1 and
 * replaces the rows. A pull-up goes through loadMordData, which asks for the next page and appends
 * it. Both share isLoadMore and mPage, which the response handler reads to decide how to merge
 * rows and whether to roll the page back.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.new_house;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.TimeUtils;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report.NewHouse_ReportDetailsActivity;
import com.norvetec.zhf_obj.adatper.my.NewHouseStatisiticsDetailAdapter;
import com.norvetec.zhf_obj.bean.DepartmentPopupBean;
import com.norvetec.zhf_obj.bean.NewOperatingReport.NewHouseStatsListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.windows.DepartmentPopupWindow;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 新房客户统计
 */
public class NewHouseStatisticsDetailActivity extends ZHFBaseActivityV2 {
    private NewHouseStatisiticsDetailAdapter mAdapter;

    /**
     * This is a 1-based page number, sent as "page" and compared with the server's totalPages to
     * decide whether pull-up loading stays enabled.
     */
    private int                              mPage     = 1;
    private int                              mPageSize = 10;

    /**
     * Rows behind the adapter and behind item clicks. A refresh replaces the whole list and a
     * load-more appends to it, so the adapter is given the list again after each response.
     */
    private ArrayList<NewHouseStatsListBean.ItemsBean> mBeans    = new ArrayList<>();

    @BindView(R.id.emptyView)
    LinearLayout mEmptyView;

    @BindView(R.id.listview)
    NZListView   mListView;


    @BindView(R.id.number)
    TextView      mNumber;

    private String mStartDate = "";
    private String mEndDate   = "";

    /**
     * Selects the customer stage shown, matched as 1 to 6 in setStatus. It is 2 when the activity
     * is launched without a "status" extra, and it is also passed to the adapter and sent in the
     * request.
     */
    private int mStatus = 2;

    /**
     * Stays 0 when no "departmentId" extra is given; a department picked in the bar or the popup
     * overwrites it and triggers a refresh.
     */
    private int                            mDepartmentId;
    private int                            mDepartmentPosition = 0;
    @BindView(R.id.titles)
    TextView mTitles;
    /**
     * Selects the request "type": 2 when true, 1 otherwise.
     */
    private boolean                        mIsOperation;
    private ArrayList<DepartmentPopupBean> mDepartmentPopupBeans = new ArrayList<>();
    @BindView(R.id.select_time)
    TextView                               selectTime;
    @BindView(R.id.rv_department)
    RecyclerView                           mRvDepartment;
    @BindView(R.id.rl_department)
    RelativeLayout                         mRlDepartment;

    /**
     * The other extras are left out here, so onCreate falls back to no operation flag and
     * department 0. Both department dates become null, because getStringExtra returns null for a
     * missing key.
     */
    public static void start(Context context, int status) {
        Intent intent = new Intent(context, NewHouseStatisticsDetailActivity.class);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    public static void start(Context context, int status, boolean isOperation, int departmentId, String startDate, String endDate) {
        Intent intent = new Intent(context, NewHouseStatisticsDetailActivity.class);
        intent.putExtra("status", status);
        intent.putExtra("isOperation", isOperation);
        intent.putExtra("departmentId", departmentId);
        intent.putExtra("departmentStartDate", startDate);
        intent.putExtra("departmentEndDate", endDate);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mStatus = getIntent().getIntExtra("status", 2);
        mIsOperation = getIntent().getBooleanExtra("isOperation", false);
        mDepartmentId = getIntent().getIntExtra("departmentId", 0);
        // This assignment replaces the "" initial value even when the extra is absent.
        mDepartmentStartDate = getIntent().getStringExtra("departmentStartDate");
        mDepartmentEndDate = getIntent().getStringExtra("departmentEndDate");
        setContentView(R.layout.activity_new_house_statistics_detail);
        // Binding must come after setContentView, because the views are looked up in the layout
        // that was just set.
        ButterKnife.bind(this);

    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_back_black);

        // The default range runs from the first day of the current month to today.
        mEndDate = TimeUtils.getDate();
        mStartDate = TimeUtils.getMonthFirstDay();
        selectTime.setText(mStartDate + " 至 " + mEndDate);

        // The picker is created once with the initial dates. Choosing a new pair updates the label
        // and reloads from page 1.
        mSelectDateDialog = DialogUtil.getTwoDataPicker(mContext, mStartDate, mEndDate, new DialogUtil.onSelectTwoDatePickerListener() {
            @Override
            public void onSelectDate(String start, String end) {
                mStartDate = start;
                mEndDate = end;
                selectTime.setText(mStartDate + " 至 " + mEndDate);
                refreshData();
            }
        });
        mListView.setPullRefreshEnable(true);

        mListView.setEmptyView(mEmptyView);


        mAdapter = new NewHouseStatisiticsDetailAdapter(mContext, mStatus, mBeans);
        mListView.setAdapter(mAdapter);
        mListView.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                loadMordData();
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Item positions are one ahead of mBeans indexes, so the first data row arrives as
                // position 1 and reads mBeans.get(0).
                NewHouseStatsListBean.ItemsBean bean = mBeans.get(position - 1);
                NewHouse_ReportDetailsActivity.start(mContext, bean.getId() + "", false);
            }
        });


        // The init callback stores the department entries that the iv_more popup later shows. A
        // tap in the bar records the chosen id and position and reloads from page 1.
        UIHelper.initDepartment(this, mDepartmentId, mDepartmentStartDate, mDepartmentEndDate, mIsOperation, mRlDepartment, mRvDepartment, new UIHelper.IDepartmentPopupListener() {
            @Override
            public void init(ArrayList<DepartmentPopupBean> departmentPopupBeans) {
                mDepartmentPopupBeans = departmentPopupBeans;
            }
        }, new UIHelper.IDepartmentItemListener() {
            @Override
            public void itemClick(int departmentPosition, int departmentId) {
                mDepartmentId = departmentId;
                mDepartmentPosition = departmentPosition;
                refreshData();
            }
        });

        // The labels are set before the first request, so they are already in place when the first
        // page arrives.
        setStatus();
        refreshData();
    }

    /**
     * 刷新监听
     */
    private void refreshData() {
        // With isLoadMore false, setData replaces the rows instead of appending them.
        isLoadMore = false;
        mPage = 1;
        showListLoading();
        getNewHouseCustomerList();
    }

    /**
     * 加载监听
     */
    private void loadMordData() {
        isLoadMore = true;
        // mPage moves forward before the request and is rolled back on failure, so the next
        // pull-up asks for the failed page again.
        mPage = mPage + 1;
        getNewHouseCustomerList();
    }

    public void getNewHouseCustomerList() {
        Map<String, Object> map = new HashMap<>();
        // "time_type" is always 0, and the date range is sent as given.
        map.put("type", mIsOperation ? 2 : 1);
        map.put("department", mDepartmentId);
        map.put("status", mStatus);
        map.put("time_type", 0);
        map.put("start_time", mStartDate);
        map.put("end_time", mEndDate);
        map.put("page", mPage);
        Flowable<ApiBaseEntity<NewHouseStatsListBean>> flowable = ApiManager.getApiManager().getApiService().getNewHouseStatsList(map);
        // The request runs on a new thread and its callbacks run on the main thread, so they can
        // touch the views directly.
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<NewHouseStatsListBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<NewHouseStatsListBean> model) {
                if (model != null && model.getCode() == 200) {
                    // Pull-up is turned off only when the page just received equals totalPages.
                    // For example, with totalPages 3, pages 1 and 2 keep it on and page 3 turns it
                    // off.
                    if (model.getData().getTotalPages() == mPage) {
                        mListView.setPullLoadEnable(false);
                    } else {
                        mListView.setPullLoadEnable(true);
                    }
                    setData(model.getData());
                } else {
                    // For a reply that is not code 200, a load-more undoes its page step, while a
                    // refresh leaves mPage at 1.
                    if (isLoadMore) {
                        mPage--;
                    }
                    if (model != null) {
                        com.belsavel.utils.T.showShort(mContext, model.getMsg());
                    }
                }
                // The loading indicator and both pull states are cleared after every reply,
                // whether or not it succeeded.
                dismissLoading();
                mListView.stopLoadMore();
                mListView.stopRefresh();

            }

            @Override
            public void onFailure(Throwable e) {
                if (isLoadMore) {
                    mPage--;
                }
                dismissLoading();
                mListView.stopLoadMore();
                mListView.stopRefresh();
                com.belsavel.utils.T.showShort(mContext, R.string.sendFailure);
                Log.i("Test", String.valueOf(e.getMessage()));
            }
        });
    }


    /**
     * Status 1 changes only the count label and leaves the screen title as it was; any value
     * outside 1 to 6 changes neither.
     */
    private void setStatus() {
        switch (mStatus) {
            case 1:
                mTitles.setText("未报备客户数量");
                break;
            case 2:
                mTitles.setText("已报备客户数量");
                setTitle("新房报备");
                break;
            case 3:
                mTitles.setText("已带看客户数量");
                setTitle("新房带看");
                break;
            case 4:
                mTitles.setText("已预约客户数量");
                setTitle("新房预约");
                break;
            case 5:
                mTitles.setText("已成交客户数量");
                setTitle("新房成交");
                break;
            case 6:
                mTitles.setText("已签约客户数量");
                setTitle("新房签约");
                break;
        }
    }

    /**
     * 设置数据
     *
     * @param model
     */
    private void setData(NewHouseStatsListBean model) {
        // The count shown is the server's total for the whole filter, not the number of rows
        // loaded so far.
        int total = model.getTotalItems();
        mNumber.setText(total + "");

        if (isLoadMore) {
            mBeans.addAll(model.getItems());
        } else {
            // A refresh points mBeans at the server's list, so later load-mores append to that
            // list.
            mBeans = model.getItems();
        }
        mAdapter.setData(mBeans);
    }

    private String mDepartmentStartDate = "";
    private String mDepartmentEndDate   = "";
    private int    mUserId              = 0;

    private Dialog mSelectDateDialog;

    @OnClick({R.id.iv_more, R.id.select_time, R.id.tv_empty_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_more:
                // The popup starts 2 pixels below the department bar's position in the window and
                // stretches to the bottom of the display.
                int top = UIHelper.getWindowYView(mRlDepartment) + 2;
                DepartmentPopupWindow.show(mContext, R.id.layout, top, mDepartmentPosition, ScreenUtils.getDisplayHeight(mContext) - top, mDepartmentPopupBeans, new DepartmentPopupWindow.ITvItemListener() {
                    @Override
                    public void itemClick(int position) {
                        // A choice in the popup sets the same position in the department bar. That
                        // call's callback stores the id and position and reloads, just as a tap in
                        // the bar does.
                        UIHelper.setDepartmentPosition(mRvDepartment, position, new UIHelper.IDepartmentItemListener() {
                            @Override
                            public void itemClick(int departmentPosition, int departmentId) {
                                mDepartmentId = departmentId;
                                mDepartmentPosition = departmentPosition;
                                refreshData();
                            }
                        });
                    }
                });
                break;
            case R.id.select_time:
                mSelectDateDialog.show();
                break;
            // The empty view's button retries from page 1 with the current filters.
            case R.id.tv_empty_view:
                refreshData();
                break;
        }
    }
}
