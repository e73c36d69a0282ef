/*
 * Lists the current user's performance sheets one page at a time, with an optional year-month
 * filter, pull-to-refresh and load-more. Every full reload goes through refreshData, which resets
 * to page 1 before calling requestList. That covers the first show, a tap on the empty view, a
 * month pick, a pull-down and the edit-success broadcast. Load-more calls requestList directly, so
 * the next page is appended. mPageIndex, mDatas and the inherited isLoadMore flag are shared
 * between the request and its callback. The adapter draws rows from mDatas through the
 * CommonListAdapter callbacks, and tapping a row opens the detail screen by item id.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.achievements;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.YearAndMonthPickerDialog;
import com.norvetec.zhf_obj.bean.MyPerformanceListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.UrlUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 我的绩效(我的功勋)：本人的绩效表列表，可按月份筛选，点开看详情并确认。
 */
public class MyAchievementActivity extends ZHFBaseActivityV2 implements CommonListAdapter.CommonListAdapterImplement {

    private NZListView mListView;
    private TextView mTvSelectDate;
    private LinearLayout mEmpty;
    private CommonListAdapter mAdapter;
    private List<MyPerformanceListBean.ItemsBean> mDatas = new ArrayList<>();
    private YearAndMonthPickerDialog mDatePicker;
    /**
     * Next page to request. It starts at 1, refreshData resets it, and it advances only when the
     * server reports more items than are held.
     */
    private int mPageIndex = 1;
    /**
     * 空串表示不按月份筛选，选过后为 "yyyy-MM"
     */
    private String mDate = "";

    public static void start(Context context) {
        Intent intent = new Intent(context, MyAchievementActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_achievement);
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        setTitle("我的绩效");
        mListView = vId(R.id.listview);
        mTvSelectDate = vId(R.id.tv_select_date);
        mEmpty = vId(R.id.emptyView);
        mEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshData();
            }
        });
        Calendar calendar = Calendar.getInstance();
        // Built once, with the current year and month as the initial selection. The day argument
        // is fixed at 1 because only the year and month feed mDate.
        mDatePicker = new YearAndMonthPickerDialog(mContext, new YearAndMonthPickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The picker's month is zero-based, so month 8 is formatted as 09. The %02d pads
                // single-digit months to two digits.
                mDate = String.format(Locale.CHINA, "%d-%02d", year, month + 1);
                mTvSelectDate.setText(mDate);
                refreshData();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1);
        // Placeholder label shown until a month is picked. Until then mDate stays empty and
        // requests are unfiltered.
        mTvSelectDate.setText("时间筛选");
        mTvSelectDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDatePicker.show();
            }
        });

        mListView.setPullRefreshEnable(true);
        mAdapter = new CommonListAdapter(mContext, this);
        mListView.setAdapter(mAdapter);
        mListView.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                // Setting the flag before requestList makes the success handler append rows
                // instead of clearing mDatas. mPageIndex already points to the page after the last
                // one loaded.
                isLoadMore = true;
                requestList();
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 列表头占第 0 行
                MyAchievementDetailActivity.start(mContext, mDatas.get(position - 1).getId(), false);
            }
        });
        refreshData();
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        // Adds the edit-success action so that receiveBroadcast reloads the list from page 1 after
        // a sheet is edited.
        mIntentFilter.addAction("com.norvetec.zhf_obj.EDIT_PERFORMANCE_SUCC");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        if ("com.norvetec.zhf_obj.EDIT_PERFORMANCE_SUCC".equals(intent.getAction())) {
            refreshData();
        }
    }

    /**
     * Resets the append flag and the page index, then fetches page 1 using the current mDate
     * filter.
     */
    private void refreshData() {
        isLoadMore = false;
        mPageIndex = 1;
        requestList();
    }

    private void requestList() {
        showLoading();
        // Sends the page index and the month filter, with an empty filter meaning all months. The
        // call runs on a new thread and its result is delivered on the main thread.
        Flowable<ApiBaseEntity<MyPerformanceListBean>> flowable = ApiManager.getApiManager().getApiService().performanceMyList(mPageIndex, mDate);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<MyPerformanceListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<MyPerformanceListBean> bean) {
                        dismissLoading();
                        // Both pull indicators are stopped whichever gesture started the request.
                        // The failure path does the same.
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        // A non-200 code only shows a toast and leaves the current rows and paging
                        // unchanged.
                        if (bean != null && bean.getCode() == 200) {
                            if (!isLoadMore) {
                                mDatas.clear();
                            }
                            // A null items list adds nothing, but the adapter refresh and the
                            // total check still run.
                            if (bean.getData().getItems() != null) {
                                mDatas.addAll(bean.getData().getItems());
                            }
                            mAdapter.notifyDataSetChanged();
                            // 已取条数未到总数时才能继续加载下一页
                            if (mDatas.size() < bean.getData().getTotalItems()) {
                                // Example: with totalItems 25 and 20 rows held, the index advances
                                // and load-more is enabled. Once all 25 are held, load-more is
                                // turned off and the index stays where it is.
                                mPageIndex++;
                                mListView.setPullLoadEnable(true);
                            } else {
                                mListView.setPullLoadEnable(false);
                            }
                            // The empty view shows only when no rows are held. Tapping it calls
                            // refreshData.
                            mEmpty.setVisibility(mDatas.size() == 0 ? View.VISIBLE : View.GONE);
                        } else {
                            T.showShort(mContext, R.string.sendFailure);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    @Override
    public int getAdapterCount() {
        // The row count comes straight from mDatas, so the notifyDataSetChanged call after each
        // change keeps the list in step.
        return mDatas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.achievement_list_item;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        MyPerformanceListBean.ItemsBean bean = mDatas.get(position);
        // The title joins user name, department and position with single spaces. The date line
        // shows the sheet's period.
        holder.getView(TextView.class, R.id.tv_title).setText(bean.getUserName() + " " + bean.getDepartmentName() + " " + bean.getPosition());
        holder.getView(TextView.class, R.id.tv_date).setText(bean.getPeriod());
        TextView tvStatus = holder.getView(TextView.class, R.id.tv_status);
        tvStatus.setText(bean.getApproveStatusTxt());
        // 1 待审批 橙色，2 已驳回 红色，其它 绿色
        int color = bean.getApproveStatus() == 1 ? R.color.orange_ffbb33 : bean.getApproveStatus() == 2 ? R.color.red_ff5354 : R.color.green_1dce67;
        // Maps approve status to a color resource and resolves it to a color value. Status 1 gives
        // orange, status 2 gives red, and any other value gives green.
        tvStatus.setTextColor(getResources().getColor(color));
        // The avatar path goes through UrlUtils.integrity before loading, and the default head
        // portrait is used as the placeholder.
        ImageLoaderKit.loadImage(UrlUtils.integrity(bean.getAvatar()), holder.getView(ImageView.class, R.id.iv_avatar), R.drawable.home_head_portrait);
    }
}
