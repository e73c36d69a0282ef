/*
 * Shows a paged, pull-to-refresh list of second-hand-house signing reports filtered by a date
 * range and search text, and opens a detail screen when an item is tapped. initView wires the
 * search box, the list callbacks and the date picker, sets the range to the current month and
 * loads page one. refreshData resets paging and loadMoreData requests the next page; both go
 * through getList, which picks the group or personal endpoint by mType and, on success, either
 * appends to datas or replaces it. The adapter reads datas through the CommonListAdapterImplement
 * callbacks, so datas, pageIndex and isLoadMore are state shared between the request callbacks and
 * the list. A new date range and the two registered broadcasts each reload the list from page one.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.T;
import com.belsavel.utils.TimeUtils;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.common.SelectTwoTimeActivity;
import com.norvetec.zhf_obj.activity.view.TitleWidgets;
import com.norvetec.zhf_obj.bean.OldHouseSignReportBean;
import com.norvetec.zhf_obj.bean.OldHouseSignReportListBean;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.StringUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 二手房签约报备列表
 */
public class OldHouse_ReportActivity extends ZHFBaseActivityV2 implements CommonListAdapter.CommonListAdapterImplement {

    /**
     * Request code for the date-range picker; onActivityResult only acts on results that carry
     * this code.
     */
    private static final int SELECT_DATE = 1;
    private NZListView listview;
    private CommonListAdapter mAdapter;
    private ArrayList<OldHouseSignReportBean> datas = new ArrayList<>();
    private TextView time;//时间
    private ImageView select_time;//筛选时间
    private String startDate = "";
    private String endDate = "";
    /**
     * One-based page to request next; refreshData resets it to 1, and it advances only after a
     * successful page that leaves items remaining.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private ImitationIOSEditText search1;//搜索
    private String keyword = "";
    private LinearLayout mLlScreen;
    private NewBasePresenter getPresenter;
    private TitleWidgets mWidgets;
    private String house_type = "";
    private TitleWidgets widgets;
    public static final String TYPE = "TYPE";
    /**
     * Read once in onCreate; it then decides which endpoint getList calls and whether the add icon
     * appears.
     */
    private int mType = 0;
    public static final int TYPE_MY = 0;
    public static final int TYPE_SIGN_GROUP = 1;

    /**
     * Type is TYPE_MY for the caller's own reports or TYPE_SIGN_GROUP for the group list; any
     * other value behaves like TYPE_MY except that the add button check below compares against
     * TYPE_MY itself.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, OldHouse_ReportActivity.class);
        intent.putExtra(TYPE, type);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra defaults to 0, which is TYPE_MY.
        mType = getIntent().getIntExtra(TYPE, 0);
        setContentView(R.layout.old_house_report);
    }

    @Override
    public void initView() {
        // Only used to forward to the add-report screen from onRight2Click.
        this.house_type = getIntent().getStringExtra("HOUSE_TYPE");
        addToolBar(R.drawable.nav_back_black);
        setTitle("二手房签约报备");
        if (mType == TYPE_MY) {
            setRightMenuIcon(R.drawable.add4);
        }

        search1 = (ImitationIOSEditText) vId(R.id.search1);
        mLlScreen = (LinearLayout) vId(R.id.time_layout);
        time = (TextView) vId(R.id.time);
        select_time = (ImageView) vId(R.id.select_time);
        listview = (NZListView) vId(R.id.listview);
        mAdapter = new CommonListAdapter(this);
        listview.setAdapter(mAdapter);
        listview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Only the keyboard's search action triggers a reload; returning false for other actions
        // leaves them to the default handling.
        search1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = search1.getText().toString().trim();
                    refresh();
                    return true;
                }

                return false;
            }
        });

        listview.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                // Marks the next response as a continuation, so getList's success path appends to
                // datas instead of replacing it.
                isLoadMore = true;
                loadMoreData();
            }
        });

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Item positions here are one ahead of datas indexes, so position 1 opens
                // datas.get(0).
                OldHouseSignReportBean data = datas.get(position - 1);
                OldHouse_ReportDetailNewActivity.start(mContext, data.getId());
            }
        });

        // The default filter is the current month; the same values seed the date picker and are
        // sent as start_time and end_time.
        startDate = TimeUtils.getMonthFirstDay();
        endDate = TimeUtils.getMonthLastDay(); //获取当前月最后一天;

        select_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectTwoTimeActivity.start(OldHouse_ReportActivity.this, SELECT_DATE, startDate, endDate);
            }
        });
        refreshData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null result intent leaves the range and the list unchanged.
        if (data != null) {
            switch (requestCode) {
                case SELECT_DATE:
                    startDate = data.getStringExtra("START_DATE");
                    endDate = data.getStringExtra("END_DATE");
                    time.setText("筛选条件：" + startDate + " 至 " + endDate);
                    refreshData();
                    break;
            }
        }
    }

    @Override
    public void onRight2Click(View view) {
        OldHouse_ReportCustomerActivity.start(this, house_type);
    }

    public void refreshData() {
        // Paging restarts at page one in replace mode; pull-up loading stays off until a response
        // reports more items than the list holds.
        listview.setPullRefreshEnable(true);
        listview.setPullLoadEnable(false);
        isLoadMore = false;
        pageIndex = 1;
        showLoading();
        getList();
    }

    private void loadMoreData() {
        // Uses pageIndex as already advanced by the last successful page, so a failed attempt
        // retries the same page.
        getList();
    }

    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        // Both registered actions reload the list from page one.
        if (intent.getAction().equals("com.norvetec.zhf_obj.ADD_REPORT_CUSTOMER_SUCCEED")) {
            refreshData();
        }

        if (intent.getAction().equals("com.norvetec.zhf_obj.OLD_HOUSE_SIGN_REPORT_CONFIRM")) {
            refreshData();
        }
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        // These strings must match the ones compared in receiveBroadcast; an action added in one
        // place needs adding in the other.
        mIntentFilter.addAction("com.norvetec.zhf_obj.ADD_REPORT_CUSTOMER_SUCCEED");
        mIntentFilter.addAction("com.norvetec.zhf_obj.OLD_HOUSE_SIGN_REPORT_CONFIRM");
    }

    @Override
    public int getAdapterCount() {
        // Reads the current datas, so the count stays correct even after getList replaces the list
        // object.
        return datas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.old_house_report_listitem;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        OldHouseSignReportBean mNewData = datas.get(position);
        holder.getView(TextView.class, R.id.tv_old_house_name).setText(mNewData.getTitle());//二手房名称
        holder.getView(TextView.class, R.id.tv_house_agent).setText("房源方经纪人：" + mNewData.getHouseAgent() + " " + mNewData.getHouseAgentDepartment());
        holder.getView(TextView.class, R.id.tv_customer_agent).setText("客源方经纪人：" + mNewData.getCustomerAgent() + " " + mNewData.getCustomerAgentDepartment());
        holder.getView(TextView.class, R.id.tv_sign_address).setText("签约地点：" + mNewData.getSignAddress());
        holder.getView(TextView.class, R.id.tv_sign_time).setText("签约时间：" + mNewData.getSignTime());
        holder.getView(TextView.class, R.id.tv_report_status).setText("报备状态：" + mNewData.getStatus());
        holder.getView(TextView.class, R.id.tv_report_date).setText("报备时间：" + mNewData.getCreateTime());
        holder.getView(TextView.class, R.id.tv_remarks).setText("备        注：" + mNewData.getRemark());
        // The status and sign-remark rows are hidden in this list, so the status text set above is
        // never shown.
        holder.getView(TextView.class, R.id.tv_sign_remarks).setVisibility(View.GONE);
        holder.getView(TextView.class, R.id.tv_report_status).setVisibility(View.GONE);
        holder.getView(TextView.class, R.id.tv_transaction_price).setText(mNewData.getPrice());//成交价
    }

    private void getList() {
        // Every parameter is sent as a string; keyword is the search box's current text, trimmed,
        // or empty.
        Map<String, String> map = new HashMap<>();
        map.put("start_time", startDate);
        map.put("end_time", endDate);
        map.put("keyword", StringUtil.isNullOrEmpty(search1.getText().toString()) ? "" : search1.getText().toString().trim() + "");
        map.put("page", pageIndex + "");
        map.put("limit", pageSize + "");
        Flowable<ApiBaseEntity<OldHouseSignReportListBean>> flowable;
        // Only TYPE_SIGN_GROUP uses the group endpoint; TYPE_MY and any other value use the
        // personal report endpoint.
        if (mType == TYPE_SIGN_GROUP) {
            flowable = ApiManager.getApiManager().getApiService().oldHouseSignGroup(map);
        } else {
            flowable = ApiManager.getApiManager().getApiService().oldHouseSignReport(map);
        }
        // The request runs on a new thread and both callbacks run on the main thread, since they
        // update views and datas.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseSignReportListBean>>() {

                    @Override
                    public void onSuccess(ApiBaseEntity<OldHouseSignReportListBean> entity) {
                        dismissLoading();
                        // Both indicators are stopped because either a pull refresh or a load-more
                        // may have started this request.
                        listview.stopRefresh();
                        listview.stopLoadMore();
                        hideStatusError();
                        // If the item list is empty or missing, showStatusError is called with the
                        // filter row and datas is left as it was.
                        if (entity != null && entity.getData() != null && entity.getData().getItems() != null && entity.getData().getItems().size() > 0) {
                            if (isLoadMore) {
                                datas.addAll(entity.getData().getItems());
                            } else {
                                // A fresh load takes the returned list as datas, which drops every
                                // earlier row.
                                datas = entity.getData().getItems();
                            }
                            mAdapter.notifyDataSetChanged();

                            // Example with totalItems 25 and pageSize 10: after page 1, datas
                            // holds 10 items, so pageIndex becomes 2; after page 3 it holds 25 and
                            // loading is switched off.
                            if (datas.size() < entity.getData().getTotalItems()) {
                                pageIndex = pageIndex + 1;
                                listview.setPullLoadEnable(true);
                            } else {
                                listview.setPullLoadEnable(false);
                            }
                        } else {
                            showStatusError(mLlScreen, R.drawable.tip, "没有数据,点击刷新");
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        listview.stopRefresh();
                        listview.stopLoadMore();
                        // pageIndex is still 1 unless an earlier page succeeded with items
                        // remaining, so a failed first load gets the status display while a failed
                        // later page only shows a toast.
                        if (pageIndex == 1) {
                            showStatusError(mLlScreen, R.drawable.tip, "获取数据失败,点击刷新");
                        } else {
                            T.show(mContext, "获取数据失败,点击刷新");
                        }
                    }
                });
    }

}
