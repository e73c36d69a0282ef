/*
 * Shows five new-house counts for one chosen month in a grid and opens the matching detail list
 * when a cell is tapped. initView wires the grid and a year-month picker, then loads the current
 * month through setMonth; each later pick goes through setMonth too. setMonth turns the month into
 * first-day and last-day strings and calls getStatistics, which fetches the counts and rebuilds
 * mList in title order.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.new_house;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.belsavel.utils.T;
import com.belsavel.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.YearAndMonthPickerDialog;
import com.norvetec.zhf_obj.adatper.my.HomeAdapter;
import com.norvetec.zhf_obj.bean.HomeStatisticsBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * 新房月度统计：所选月份的报备、带看、预约、成交、签约数，点格子进对应的新房客户统计列表。
 */
public class NewHouseMonthStatisticsActivity extends ZHFBaseActivityV2 {

    /**
     * Titles pair by index with the returned counts, and their length caps how many cells are
     * built.
     */
    private String[] mTitles = {"已报备", "已带看", "已预约", "已成交", "已签约"};
    private TextView mTvDate;
    private HomeAdapter mAdapter;
    /**
     * Backing list handed to mAdapter; it is cleared and refilled in place so the adapter keeps
     * reading the same list.
     */
    private ArrayList<HomeStatisticsBean> mList = new ArrayList<>();
    private YearAndMonthPickerDialog mDatePicker;
    /**
     * Start and end day strings of the chosen month, written only by setMonth just before each
     * fetch.
     */
    private String mStartDate = "";
    private String mEndDate = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_house_month_statistics);
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        setTitle("新房月度统计");
        mTvDate = vId(R.id.tv_date);
        RecyclerView rv = vId(R.id.rv_statistics);
        // Three columns, so the five cells fill two rows, three then two.
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAdapter = new HomeAdapter(R.layout.home_recycler_item_layout, mList);
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 统计类型比格子位置大 2："已报备"为 2
                NewHouseStatisticsDetailActivity.start(mContext, position + 2);
            }
        });
        Calendar calendar = Calendar.getInstance();
        // The picker opens on the current year and month; day 1 is passed because the day column
        // is hidden and onDateSet ignores it.
        mDatePicker = new YearAndMonthPickerDialog(mContext, new YearAndMonthPickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The picker's month is 0-based and setMonth expects 1 to 12, so a picked March
                // arrives as 2 and is shown as 03.
                setMonth(year, month + 1);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1);
        mTvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDatePicker.show();
            }
        });
        // Loads the current month at once; Calendar.MONTH is also 0-based, hence the +1.
        setMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
    }

    private void setMonth(int year, int month) {
        // The month is zero-padded, so month 3 of year Y shows as Y-03.
        mTvDate.setText(String.format(Locale.CHINA, "%d-%02d", year, month));
        // Both helpers receive the 1-based month and the result is formatted with
        // DATE_FORMAT_DATE, giving the first and last day of that month.
        mStartDate = TimeUtils.getDateStr(TimeUtils.getSupportBeginDayofMonth(year, month), TimeUtils.DATE_FORMAT_DATE);
        mEndDate = TimeUtils.getDateStr(TimeUtils.getSupportEndDayofMonth(year, month), TimeUtils.DATE_FORMAT_DATE);
        getStatistics();
    }

    private void getStatistics() {
        showLoading();
        Flowable<ApiBaseEntity<ArrayList<Integer>>> flowable = ApiManager.getApiManager().getApiService()
                .getNewHouseStatistics(2, mStartDate, mEndDate);
        // The request runs on a new thread and the reply is handled on the main thread, where the
        // views are touched.
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<Integer>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<Integer>> entity) {
                        dismissLoading();
                        // Only code 200 rebuilds the grid; any other code shows the server message
                        // and leaves the previous cells in place.
                        if (entity != null && entity.getCode() == 200) {
                            mList.clear();
                            ArrayList<Integer> data = entity.getData();
                            // Stops at the shorter of the reply and mTitles, so a seven-item reply
                            // yields five cells and a three-item reply yields three.
                            for (int i = 0; i < data.size() && i < mTitles.length; i++) {
                                mList.add(new HomeStatisticsBean(String.valueOf(data.get(i)), mTitles[i]));
                            }
                            mAdapter.notifyDataSetChanged();
                        } else if (entity != null) {
                            T.showShort(mContext, entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // On a network failure the loading view is closed and a generic message is
                        // shown, while the grid keeps its previous values.
                        dismissLoading();
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }
}
