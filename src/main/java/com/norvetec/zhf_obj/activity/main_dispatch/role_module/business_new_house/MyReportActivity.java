/*
 * Shows a paged, pull-to-refresh list of report records fetched from a server, with a date-range
 * filter and a way to add a new record. Pull-down calls refreshData and pull-up calls
 * loadMoreData, and both call the presenter's doRequest. The presenter reads getView for the URL,
 * parameters, method and result class, then calls back onSuccss or onFaild. Those callbacks fill
 * the shared datas list and move pageIndex forward. getPresenter must be set by initPresenter
 * before the refreshData call at the end of initView runs.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.role_module.business_new_house;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.AppUtils;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.entity.MyReportData;
import com.norvetec.zhf_obj.entity.MyReportListEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyReportActivity extends ZHFBaseActivity implements CommonListAdapter.CommonListAdapterImplement {

    /**
     * Request code passed to SelectTwoTimeActivity and matched in onActivityResult, where the
     * returned intent carries START_DATE and END_DATE.
     */
    private static final int SELECT_DATE = 1;
    /**
     * Backs the adapter: getAdapterCount and getAdapterItemView read it by index, so each change
     * is followed by notifyDataSetChanged.
     */
    private ArrayList<MyReportData> datas = new ArrayList<>();
    private NZListView listview;
    private CommonListAdapter mAdapter;
    /**
     * Both dates start empty and are sent as-is in getMap until a range comes back from the
     * picker.
     */
    private String startDate = "";
    private String endDate = "";
    /**
     * One-based page number sent in getMap; refreshData resets it to 1 and onSuccss increments it
     * only while more records remain.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_report);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("我的报备");
        setRightMenuIcon(R.drawable.add3, R.drawable.ic_select_date_white);

        listview = (NZListView) vId(R.id.listview);
        mAdapter = new CommonListAdapter(this);
        listview.setAdapter(mAdapter);
        // Over-scroll is switched off only on API level 9 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            listview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        // Pull-down reloads from page one; pull-up requests the page that pageIndex currently
        // points to.
        listview.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                loadMoreData();
            }
        });

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // the list has a header row, so item positions start at 1
                MyReportData data = datas.get(position - 1);
                // For example, tapping the first record gives position 1, which reads datas index
                // 0.
                ReportDetailsActivity.start(MyReportActivity.this, data.Id);
            }
        });

        refreshData();
    }

    private NewBasePresenter getPresenter;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null intent skips the handler. Only SELECT_DATE is handled: the new range replaces the
        // old one and the list reloads from page one.
        if (data != null){
            switch (requestCode) {
                case SELECT_DATE:
                    startDate = data.getStringExtra("START_DATE");
                    endDate = data.getStringExtra("END_DATE");
                    refreshData();
                    break;
            }
        }

    }

    @Override
    public void initPresenter() {
        this.getPresenter = new NewBasePresenter(getView);
    }

    /**
     * The presenter reads this callback for every request, so getMap picks up the current dates
     * and pageIndex each time.
     */
    private INewBaseView<MyReportListEntity> getView = new INewBaseView<MyReportListEntity>() {

        @Override
        public String getUrl() {
            return "http://app.house-agency.example/api/v3/customer.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            // For example, the second page with no filter sends pageIndex "2", pageSize "10", and
            // empty startTime and endTime.
            Map<String, String> map = new HashMap<>();
            map.put("action", "getMyReport");
            map.put("startTime", startDate);
            map.put("endTime", endDate);
            map.put("pageIndex", pageIndex+"");
            map.put("pageSize", pageSize+"");
            return map;
        }

        @Override
        public int getMethod() {
            return Method.POST;
        }

        @Override
        public Context getContext() {
            return MyReportActivity.this.mContext;
        }

        @Override
        public Class<MyReportListEntity> getTClass() {
            return MyReportListEntity.class;
        }

        @Override
        public void onFaild(String errorId, String msg) {
            // Both spinners stop whichever request failed. A first-page failure replaces the list
            // with an error status. A later page failure only shows a toast, so the loaded rows
            // stay visible.
            listview.stopRefresh();
            listview.stopLoadMore();
            if (pageIndex == 1) {
                showStatusError(R.drawable.tip, msg);
            } else {
                T.show(mContext, msg);
            }
        }

        @Override
        public void onSuccss(MyReportListEntity model) {
            listview.stopRefresh();
            listview.stopLoadMore();
            // Any earlier error status is cleared before the result is checked, so a new error can
            // still be shown below.
            hideStatusError();
            if (model != null) {
                if (model.data != null && model.data.size() > 0) {
                    // add only items whose Id is not already in the list
                    for (MyReportData mNewData : model.data) {
                        boolean b = false;
                        for (MyReportData mCurrentData : datas) {
                            if (mNewData.Id.equals(mCurrentData.Id)) {
                                b = true;
                                break;
                            }
                        }
                        if (!b) {
                            datas.add(mNewData);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    // For example, with totalCount 23 the first page leaves 10 rows, so pageIndex
                    // becomes 2 and load-more is enabled. After the third page there are 23 rows,
                    // so load-more is disabled. Skipped duplicates add fewer rows, but pageIndex
                    // still advances.
                    if (datas.size() < model.totalCount) {
                        pageIndex++;
                        listview.setPullLoadEnable(true);
                    } else {
                        listview.setPullLoadEnable(false);
                    }
                } else {
                    // An empty page shows the no-records status whatever the page number, and
                    // pageIndex is left unchanged.
                    showStatusError(R.drawable.tip, "没有报备信息");
                }

            } else {
                // A null model is treated as a failed fetch, and the status asks the user to tap
                // to refresh.
                showStatusError(R.drawable.tip, "获取数据失败,点击刷新");
            }
        }

        @Override
        public void onLoading() {
            listview.loading();
        }

    };

    @Override
    public void onRight1Click(View v) {
        // Opens the date-range picker with the current range and SELECT_DATE, so its result
        // reaches onActivityResult.
        SelectTwoTimeActivity.start(this, SELECT_DATE, startDate, endDate);
    }

    @Override
    public void onRight2Click(View v) {
        AddReportCustomerActivity.start(this);
    }

    public void refreshData() {
        // Load-more is switched off until onSuccss finds more records. The list is cleared and
        // redrawn before the request so no stale rows stay on screen.
        listview.setPullRefreshEnable(true);
        listview.setPullLoadEnable(false);
        pageIndex = 1;
        datas.clear();
        mAdapter.notifyDataSetChanged();
        getPresenter.doRequest();
    }

    private void loadMoreData() {
        // Requests the page that pageIndex points to, as advanced by the last successful response.
        getPresenter.doRequest();
    }

    @Override
    public void refresh() {
        super.refresh();
        // Reloads the list after the base class's own refresh handling.
        refreshData();
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        // Reloads when the add-customer action arrives. That action is added to the filter in
        // registerReceiver.
        if (intent.getAction().equals("com.norvetec.zhf_obj.ADD_REPORT_CUSTOMER_SUCCEED")) {
            refreshData();
        }
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        mIntentFilter.addAction("com.norvetec.zhf_obj.ADD_REPORT_CUSTOMER_SUCCEED");
    }

    @Override
    public int getAdapterCount() {
        return datas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.activity_my_report_listitem;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        // Position here is already a data index, without the header offset used in the item click
        // handler.
        final MyReportData data = datas.get(position);
        ImageLoaderKit.loadImage(UrlUtils.integrity(data.ImgUrl),holder.getView(ImageView.class,R.id.image));
        holder.getView(TextView.class,R.id.name).setText(data.Name + "（" + data.Sex + "）");
        holder.getView(TextView.class,R.id.mobile).setText(data.Mobile);
        holder.getView(TextView.class,R.id.report_time).setText("报备时间：" + data.ReportTime);
        holder.getView(TextView.class,R.id.house_name).setText("楼盘名称：" + data.HouseName);
        // Status 2 shows a red label through Html and reveals the failure reason. Statuses 0 and 1
        // hide the reason and reset its text. Other values change neither view.
        switch (data.ReportStatus) {
            case 0:
                holder.getView(TextView.class,R.id.report_status).setText("报备状态：等待审核");
                holder.getView(TextView.class,R.id.failure_reason).setVisibility(View.GONE);
                holder.getView(TextView.class,R.id.failure_reason).setText("失效原因：");
                break;
            case 1:
                holder.getView(TextView.class,R.id.report_status).setText("报备状态：报备成功");
                holder.getView(TextView.class,R.id.failure_reason).setVisibility(View.GONE);
                holder.getView(TextView.class,R.id.failure_reason).setText("失效原因：");
                break;
            case 2:
                holder.getView(TextView.class,R.id.report_status).setText(
                        Html.fromHtml("报备状态：<font color=#ff0000>报备失效</font>"));
                holder.getView(TextView.class,R.id.failure_reason).setVisibility(View.VISIBLE);
                holder.getView(TextView.class,R.id.failure_reason).setText("失效原因：" + data.FailureReason);
                break;
        }
        holder.getView(TextView.class,R.id.mobile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls AppUtils.doAction with "tel:" and the number, but only when the number is
                // non-empty.
                if (!StringUtils.isEmpty(data.Mobile)) {
                    AppUtils.doAction(MyReportActivity.this, "tel:", data.Mobile);
                }
            }
        });
    }
}
