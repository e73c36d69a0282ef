/*
 * Shows a paged, pull-to-refresh list of new-house reports filtered by a date range and an
 * optional search keyword, and opens a report's details on tap. initView sets the range to the
 * current month, builds the adapter and the date picker, and makes the first request.
 * Pull-to-refresh, load-more, a picked date range, a search result and three broadcasts all lead
 * to getNewHouseReportList. Its callbacks run on the main thread, where mPage and isLoadMore
 * decide whether the returned items replace or extend mBeans, the list behind the adapter
 * callbacks.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.AppUtils;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.ResUtil;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.utils.TimeUtils;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.GeneralSearchV2Activity;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.view.TitleWidgets;
import com.norvetec.zhf_obj.bean.NewHouseReportBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.UrlUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 描述： 新房部分 我的报备
 */

public class NewHouse_ReportActivity extends ZHFBaseActivityV2 implements CommonListAdapter.CommonListAdapterImplement {
    private static final int SELECT_DATE = 1;
    @BindView(R.id.time_layout)
    LinearLayout mTimeLayout;
    @BindView(R.id.listview)
    NZListView mListView;
    @BindView(R.id.emptyView)
    LinearLayout mEmptyView;
    @BindView(R.id.tv_select_date)
    TextView mTvSelectDate;
    private TitleWidgets mWidgets;
    private CommonListAdapter mAdapter;
    /**
     * Backs getAdapterCount, getAdapterItemView and item clicks; a refresh replaces it with the
     * response's list and a load-more appends to it.
     */
    private ArrayList<NewHouseReportBean.ItemsBean> mBeans = new ArrayList<>();

    /**
     * One-based page of the latest request: refreshData resets it to 1, and a failed request
     * lowers it by one only while it is above 1.
     */
    private int mPage = 1;
    /**
     * Sent unchanged with every page request.
     */
    private int mPageSize = 10;
    /**
     * Sent as endTime and startTime; both start as the current month's bounds and are replaced by
     * the picker's selection.
     */
    private String mEndDate;
    private String mStartDate;
    /**
     * Set only from the search screen's result under request code 102, and sent with every request
     * after that.
     */
    private String mKeyword;
    private Dialog mDataPickerDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_house_report);
        // Fills the @BindView fields from the layout set just above, so it has to follow
        // setContentView.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        setRightMenuIcon(R.drawable.nav_add_report, R.drawable.list_search_black);
        setTitle("新房报备");

        mEndDate = TimeUtils.getMonthLastDay();
        mStartDate = TimeUtils.getMonthFirstDay();
        // Same "start 至 end" label format that the picker callback writes after a new selection.
        mTvSelectDate.setText(mStartDate + " 至 " + mEndDate);


        mAdapter = new CommonListAdapter(this);
        // The empty layout is shown in place of the list whenever the adapter reports zero items.
        mListView.setEmptyView(mEmptyView);
        mListView.setAdapter(mAdapter);
        mListView.setPullLoadEnable(true);
        mListView.setPullRefreshEnable(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            mListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        mListView.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                NewHouse_ReportActivity.this.refreshData();
            }

            @Override
            public void onLoadMore() {
                loadMoreData();

            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // the list's header row occupies position 0
                NewHouse_ReportDetailsActivity.start(NewHouse_ReportActivity.this, mBeans.get(position - 1).getId());
            }
        });

        // Created once, seeded with the initial month range; each selection stores the new range,
        // updates the label and reloads from page 1.
        mDataPickerDialog = DialogUtil.getTwoDataPicker(mContext, mStartDate, mEndDate, new DialogUtil.onSelectTwoDatePickerListener() {
            @Override
            public void onSelectDate(String startDate, String endDate) {
                mStartDate = startDate;
                mEndDate = endDate;
                mTvSelectDate.setText(mStartDate + " 至 " + mEndDate);
                refreshData();

            }
        });
        // Initial load with the current month and no keyword.
        refreshData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 102, the search screen opened by onRight1Click, is handled, and the
        // result code is not checked. A returned intent without a "data" extra sets the keyword to
        // null.
        if (data != null) {
            switch (requestCode) {
                case 102:
                    mKeyword = data.getStringExtra("data");
                    refreshData();
                    break;
            }
        }
    }

    @Override
    public void onRight2Click(View v) {
        NewHouse_ReportCustomerActivity.start(this);
    }

    @Override
    public void onRight1Click(View v) {
        GeneralSearchV2Activity.start(mContext, 102, getRunningActivityName(), mKeyword);
    }

    /**
     * Starts over from page 1 with the current filters; clearing isLoadMore makes the response
     * replace mBeans instead of appending to it.
     */
    public void refreshData() {
        mPage = 1;
        isLoadMore = false;
        getNewHouseReportList(mPage, mPageSize, mKeyword, mStartDate, mEndDate);
    }

    private void loadMoreData() {
        // The page is advanced before the request and is rolled back on failure, so a failed
        // load-more asks for that page again on the next attempt.
        mPage++;
        isLoadMore = true;
        getNewHouseReportList(mPage, mPageSize, mKeyword, mStartDate, mEndDate);
    }

    @OnClick(R.id.tv_select_date)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_date:
                // Keeps a second tap from showing the dialog again while it is already open.
                if (!mDataPickerDialog.isShowing())
                    mDataPickerDialog.show();
                break;
        }
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        // Each of the three actions added in registerReceiver leads to the same reload from page
        // 1.
        if (intent.getAction().equals("com.norvetec.zhf_obj.ADD_REPORT_CUSTOMER_SUCCEED"))
            refreshData();
        else if (intent.getAction().equals("com.norvetec.zhf_obj.REPORT_DETAIL_SUCC"))
            refreshData();
        else if (intent.getAction().equals("com.norvetec.zhf_obj.NEWHOUSE_DEAL_SUBMIT"))
            refreshData();
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        // These must match the actions checked in receiveBroadcast; an action added here without a
        // branch there is received but ignored.
        mIntentFilter.addAction("com.norvetec.zhf_obj.ADD_REPORT_CUSTOMER_SUCCEED");
        mIntentFilter.addAction("com.norvetec.zhf_obj.REPORT_DETAIL_SUCC");
        mIntentFilter.addAction("com.norvetec.zhf_obj.NEWHOUSE_DEAL_SUBMIT");
    }

    @Override
    public int getAdapterCount() {
        return mBeans.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.new_house_report_listitem;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        // Here position is an adapter index into mBeans, so unlike the item-click handler it needs
        // no header offset.
        final NewHouseReportBean.ItemsBean bean = mBeans.get(position);
        ImageLoaderKit.loadImage(UrlUtils.integrity(bean.getCoverImg()), holder.getView(ImageView.class, R.id.image));
        holder.getView(TextView.class, R.id.name).setText(bean.getName());
        holder.getView(TextView.class, R.id.sex).setText("(" + bean.getSex() + ")");
        holder.getView(TextView.class, R.id.call).setText(bean.getTel());
        holder.getView(TextView.class, R.id.report_time).setText("报备时间：" + bean.getTime());
        holder.getView(TextView.class, R.id.house_name).setText("楼盘名称：" + bean.getBuildingName());
        holder.getView(TextView.class, R.id.report_status).setText(bean.getStatus());
        // The reporting status is a numeric string: 1 colours the status text orange, 3 red, and
        // any other number green, e.g. "2" gives green.
        if (Integer.parseInt(bean.getReportingStatus()) == 1)
            holder.getView(TextView.class, R.id.report_status).setTextColor(ResUtil.getColor(this, R.color.orange_eaa108));
        else if (Integer.parseInt(bean.getReportingStatus()) == 3)
            holder.getView(TextView.class, R.id.report_status).setTextColor(ResUtil.getColor(this, R.color.red_ff5354));
        else
            holder.getView(TextView.class, R.id.report_status).setTextColor(ResUtil.getColor(this, R.color.green_1dce67));

        holder.getView(ImageView.class, R.id.mobile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dialling is attempted only when the item has a phone number.
                if (!StringUtils.isEmpty(bean.getTel()))
                    AppUtils.doAction(NewHouse_ReportActivity.this, "tel:", bean.getTel());
            }
        });
    }

    public void getNewHouseReportList(int page, int pageSize, String keyword, String startTime, String endTime) {
        // Matched by dismissLoading in both the success and the failure callback.
        showLoading();
        Flowable<ApiBaseEntity<NewHouseReportBean>> flowable = ApiManager.getApiManager().getApiService()
                .getNewHouseReportList(page, pageSize, keyword, startTime, endTime);
        // The request runs on a new thread while the callbacks run on the main thread, because
        // they change mBeans, the adapter and the list view.
        flowable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<NewHouseReportBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<NewHouseReportBean> entity) {
                        NewHouseReportBean data = entity.getData();
                        // Success needs both a data body and code 200; anything else takes the
                        // same page rollback as a failed request.
                        if (data != null && entity.getCode() == 200) {
                            if (isLoadMore)
                                mBeans.addAll(data.getItems());
                            else
                                mBeans = data.getItems();
                            // Load-more is turned off when the page just loaded is the last one or
                            // there are no pages. With totalPages 3, loading page 3 disables it,
                            // so page 4 is never asked for.
                            if (data.getTotalPages() == mPage || data.getTotalPages() == 0)
                                mListView.setPullLoadEnable(false);
                            else
                                mListView.setPullLoadEnable(true);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // A failed first page leaves mPage at 1, so the next refresh still
                            // starts there.
                            if (mPage > 1) mPage--;
                            T.showShort(mContext, R.string.requestFailure);
                        }
                        // Loading and both pull indicators are stopped whichever branch ran, so
                        // the list does not stay in a refreshing or loading state.
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // Network or parsing errors end up here and get the same cleanup and page
                        // rollback as a non-200 response, with a different message resource.
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        if (mPage > 1) mPage--;
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });

    }
}
