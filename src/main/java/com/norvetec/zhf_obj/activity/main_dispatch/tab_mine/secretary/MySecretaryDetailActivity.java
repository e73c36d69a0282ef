/*
 * Shows a paged list of statistics rows fetched from the secretaryStatsList API, filtered by a
 * date choice made in a bottom dialog. The time filter fields (mTimeType, mStartTime, mEndTime)
 * are written by the dialog's handlers and read by getList, which sends them with mPageIndex. The
 * response then replaces or extends mDatas and may advance mPageIndex. initView wires the tab
 * strip, the list, its pull listener and the dialog, then runs the first refreshData. The generic
 * list adapter reads rows back through the three adapter callbacks this activity implements.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.secretary;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.CircleImageView;
import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.ResUtil;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.T;
import com.belsavel.utils.TimeUtils;
import com.belsavel.widget.NZListView;
import com.belsavel.widget.datepick.TimePicker;
import com.belsavel.widget.datepick.TimePickerType;
import com.belsavel.widget.datepick.WheelTime;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.OldHouseActivity;
import com.norvetec.zhf_obj.adatper.TitleUsageAdapter;
import com.norvetec.zhf_obj.bean.MySecretaryStatsListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.SpaceItemDecoration;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UrlUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Acts as its own list binder: CommonListAdapter asks this activity for the row count, the row
 * layout and the binding of each row, all read from mDatas.
 */
public class MySecretaryDetailActivity extends ZHFBaseActivityV2 implements CommonListAdapter.CommonListAdapterImplement {

    @BindView(R.id.tv_select_date)
    TextView mTvSelectDate;
    @BindView(R.id.rl_query_condition)
    LinearLayout mRlQueryCondition;
    @BindView(R.id.v_line)
    View mVLine;
    @BindView(R.id.tv_empty_view)
    TextView mTvEmptyView;
    @BindView(R.id.emptyView)
    LinearLayout mEmptyView;
    @BindView(R.id.listview)
    NZListView mListview;
    @BindView(R.id.tv_publish)
    TextView mTvPublish;
    @BindView(R.id.rv_type)
    RecyclerView mRvType;
    private TitleUsageAdapter mTitleUsageAdapter;
    /**
     * Labels for the horizontal strip; TabType fills it before TitleUsageAdapter is created, so
     * the adapter sees the entry from the start.
     */
    private ArrayList<String> mTabType = new ArrayList<>();
    private CommonListAdapter mAdapter;
    /**
     * Backing rows for the list. A refresh swaps in the response list and a load-more appends to
     * it. The adapter callbacks read this field on every call, so replacing the reference needs no
     * adapter update beyond notifyDataSetChanged.
     */
    private ArrayList<MySecretaryStatsListBean.ItemsBean> mDatas = new ArrayList<>();
    /**
     * Next page to request. refreshData resets it to 1, and it grows only after a successful
     * response that still leaves items unloaded. Example with 25 total items: page 1 gives 10 (10
     * < 25, index 2), page 2 gives 20 (index 3), page 3 gives 25 and load-more is turned off.
     */
    private int mPageIndex = 1;
    private int mPageSize = 10;
    private Dialog mTimePickerDialog;
    /**
     * Besides 2 and 3, the quick "today" and reset buttons set 1 and any wheel scroll sets 0. The
     * value is sent as time_type on every request.
     */
    private int mTimeType = 1;//2本月 3 上个月
    /**
     * Null or empty means no custom date. The submit button only applies the filter when both
     * dates are set or both are empty.
     */
    private String mStartTime;
    private String mEndTime;
    /**
     * Placeholder texts written back into the begin and end fields whenever the custom range is
     * cleared.
     */
    private String[] mDateArr = {"开始日期", "结束日期"};


    /**
     * Launches with no extras; the screen reads nothing from the intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MySecretaryDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_secretary_detail);
        // Binding must follow setContentView, because the @BindView fields are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        setTitle("查看详情");
        // Runs before any dialog choice, when both dates are null and mTimeType is 1, so the label
        // starts as today's date to today's date.
        setTvSelectDate();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvType.setLayoutManager(linearLayoutManager);
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(30, 0);
        mRvType.addItemDecoration(spaceItemDecoration);
        TabType();
        mTitleUsageAdapter = new TitleUsageAdapter(R.layout.title_my_secretary_detail_item, mTabType);
        mRvType.setAdapter(mTitleUsageAdapter);
        mListview.setEmptyView(mEmptyView);
        mListview.setDividerHeight(ResUtil.getDimension(this, R.dimen.dp_1));
        // Load-more stays off until a response reports more items than are loaded.
        mListview.setPullLoadEnable(false);
        mAdapter = new CommonListAdapter(this);
        mListview.setAdapter(mAdapter);
        // setOverScrollMode only exists from API 9, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD)
            mListview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mListview.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                loadMoreData();
            }
        });
        // The dialog is built before the first load so the date label click can show it. The first
        // request then goes out with time_type 1 and page 1.
        initDialog();
        refreshData();

    }

    /**
     * An explicit range takes precedence over mTimeType. For example, with mTimeType 2 but both
     * dates set, the label shows "start 至 end". Only with both dates empty does it fall back to
     * the type label, with today's date for any type other than 2 or 3.
     */
    private void setTvSelectDate() {
        if (!StringUtil.isNullOrEmpty(mStartTime) && !StringUtil.isNullOrEmpty(mEndTime)) {
            mTvSelectDate.setText(mStartTime + " 至 " + mEndTime);
        } else {
            if (mTimeType == 2) {
                mTvSelectDate.setText("本月");
            } else if (mTimeType == 3) {
                mTvSelectDate.setText("上月");
            } else {
                mTvSelectDate.setText(TimeUtils.getDate() + " 至 " + TimeUtils.getDate());
            }
        }
    }

    /**
     * Builds the date dialog once and keeps it in mTimePickerDialog. Quick-range buttons and the
     * begin/end fields both write the shared filter fields immediately. Only submit applies them
     * through setTvSelectDate and refreshData, so closing the dialog without submitting leaves the
     * new values for the next pull-to-refresh.
     */
    private void initDialog() {

        mTimePickerDialog = new Dialog(this, R.style.BottomDialog);
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(
                R.layout.dialog_time_picker_multi_month, null);

        LinearLayout llPicker = (LinearLayout) linearLayout.findViewById(R.id.ll_picker);
        // The wheel is created in code in year-month-day mode and placed in ll_picker. That
        // container stays invisible until a begin or end field is tapped.
        final TimePicker picker = new TimePicker(this, null, 0, TimePickerType.Type.YEAR_MONTH_DAY);
        picker.setBackgroundColor(getResources().getColor(R.color.white));
        int padding = ScreenUtils.dp2px(this, 10);
        picker.setPadding(0, padding, 0, padding);
        llPicker.addView(picker, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        final TextView tvToday = (TextView) linearLayout.findViewById(R.id.tv_today);
        final TextView tvMonth = (TextView) linearLayout.findViewById(R.id.tv_month);
        final TextView tvLastMonth = (TextView) linearLayout.findViewById(R.id.tv_last_month);

        final LinearLayout llBeginTime = (LinearLayout) linearLayout.findViewById(R.id.begin_time_ll);
        final TextView tvBeginTime = (TextView) linearLayout.findViewById(R.id.begin_time);
        final View vBeginTime = linearLayout.findViewById(R.id.begin_time_under_line);

        final LinearLayout llEndTime = (LinearLayout) linearLayout.findViewById(R.id.end_time_ll);
        final TextView tvEndTime = (TextView) linearLayout.findViewById(R.id.end_time);
        final View vEndTime = linearLayout.findViewById(R.id.end_time_under_line);

        // Choosing "today" highlights this button, greys the others and both date fields, and
        // clears the custom range. Quick ranges and custom dates never both hold values.
        tvToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTimeType = 1;
                tvToday.setBackground(getResources().getDrawable(R.drawable.green_1dce67_bg_2));
                tvToday.setTextColor(getResources().getColor(R.color.white));
                tvMonth.setBackground(getResources().getDrawable(R.drawable.gray_f5f5f5_bg));
                tvMonth.setTextColor(getResources().getColor(R.color.gallery_text_gray));
                tvLastMonth.setBackground(getResources().getDrawable(R.drawable.gray_f5f5f5_bg));
                tvLastMonth.setTextColor(getResources().getColor(R.color.gallery_text_gray));

                tvBeginTime.setTextColor(getResources().getColor(R.color.gallery_text_gray));
                vBeginTime.setBackground(getResources().getDrawable(R.color.gallery_text_gray));

                tvEndTime.setTextColor(getResources().getColor(R.color.gallery_text_gray));
                vEndTime.setBackground(getResources().getDrawable(R.color.gallery_text_gray));
                mStartTime = "";
                mEndTime = "";
                tvBeginTime.setText(mDateArr[0]);
                tvEndTime.setText(mDateArr[1]);
                llPicker.setVisibility(View.INVISIBLE);
            }
        });

        // Same reset as the today button, but selects type 2 and highlights the month button.
        tvMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTimeType = 2;
                tvToday.setBackground(getResources().getDrawable(R.drawable.gray_f5f5f5_bg));
                tvToday.setTextColor(getResources().getColor(R.color.gallery_text_gray));
                tvMonth.setBackground(getResources().getDrawable(R.drawable.green_1dce67_bg_2));
                tvMonth.setTextColor(getResources().getColor(R.color.white));
                tvLastMonth.setBackground(getResources().getDrawable(R.drawable.gray_f5f5f5_bg));
                tvLastMonth.setTextColor(getResources().getColor(R.color.gallery_text_gray));

                tvBeginTime.setTextColor(getResources().getColor(R.color.gallery_text_gray));
                vBeginTime.setBackground(getResources().getDrawable(R.color.gallery_text_gray));

                tvEndTime.setTextColor(getResources().getColor(R.color.gallery_text_gray));
                vEndTime.setBackground(getResources().getDrawable(R.color.gallery_text_gray));
                mStartTime = "";
                mEndTime = "";
                tvBeginTime.setText(mDateArr[0]);
                tvEndTime.setText(mDateArr[1]);
                llPicker.setVisibility(View.INVISIBLE);


            }
        });

        // Same reset again, selecting type 3 with the last-month button highlighted.
        tvLastMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTimeType = 3;
                tvToday.setBackground(getResources().getDrawable(R.drawable.gray_f5f5f5_bg));
                tvToday.setTextColor(getResources().getColor(R.color.gallery_text_gray));
                tvMonth.setBackground(getResources().getDrawable(R.drawable.gray_f5f5f5_bg));
                tvMonth.setTextColor(getResources().getColor(R.color.gallery_text_gray));
                tvLastMonth.setBackground(getResources().getDrawable(R.drawable.green_1dce67_bg_2));
                tvLastMonth.setTextColor(getResources().getColor(R.color.white));

                tvBeginTime.setTextColor(getResources().getColor(R.color.gallery_text_gray));
                vBeginTime.setBackground(getResources().getDrawable(R.color.gallery_text_gray));

                tvEndTime.setTextColor(getResources().getColor(R.color.gallery_text_gray));
                vEndTime.setBackground(getResources().getDrawable(R.color.gallery_text_gray));

                mStartTime = "";
                mEndTime = "";

                tvBeginTime.setText(mDateArr[0]);
                tvEndTime.setText(mDateArr[1]);
                llPicker.setVisibility(View.INVISIBLE);

            }
        });

        // A one-element array, because anonymous listeners may only capture effectively final
        // locals. It records which field the wheel writes into: true for begin, false for end.
        final boolean isBegin[] = {true};
        // Focuses the begin field. If a start date already exists, it is loaded into the wheel so
        // scrolling continues from it rather than from the wheel's current position.
        llBeginTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isBegin[0] = true;
                tvBeginTime.setTextColor(getResources().getColor(R.color.green_1dce67));
                vBeginTime.setBackground(getResources().getDrawable(R.color.green_1dce67));
                if (!StringUtil.isNullOrEmpty(mStartTime)) {
                    picker.setTime(
                            TimeUtils.getDateInString(mStartTime, TimeUtils.DATE_FORMAT_DATE));
                }

                tvEndTime.setTextColor(getResources().getColor(R.color.gallery_text_gray));
                vEndTime.setBackground(getResources().getDrawable(R.color.gallery_text_gray));
                llPicker.setVisibility(View.VISIBLE);
            }
        });

        // Mirror of the begin handler for the end field. It also greys the begin field, so only
        // one field looks active.
        llEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isBegin[0] = false;
                tvEndTime.setTextColor(getResources().getColor(R.color.green_1dce67));
                vEndTime.setBackground(getResources().getDrawable(R.color.green_1dce67));
                tvBeginTime.setTextColor(getResources().getColor(R.color.gallery_text_gray));
                vBeginTime.setBackground(getResources().getDrawable(R.color.gallery_text_gray));
                if (!StringUtil.isNullOrEmpty(mEndTime)) {
                    picker.setTime(
                            TimeUtils.getDateInString(mEndTime, TimeUtils.DATE_FORMAT_DATE));
                }
                llPicker.setVisibility(View.VISIBLE);
            }

        });

        // A wheel change switches the filter to custom mode (0) and clears the quick-button
        // highlights. It then writes the wheel's date into whichever field isBegin names. The date
        // is only recorded when the wheel changes, so a field the user focuses but never scrolls
        // stays empty.
        picker.getWheelTime().setOnSelectChangedListener(new WheelTime.OnSelectChangedListener() {
            @Override
            public void onSelectChanged() {
                mTimeType = 0;
                tvToday.setBackground(getResources().getDrawable(R.drawable.gray_f5f5f5_bg));
                tvToday.setTextColor(getResources().getColor(R.color.gallery_text_gray));
                tvMonth.setBackground(getResources().getDrawable(R.drawable.gray_f5f5f5_bg));
                tvMonth.setTextColor(getResources().getColor(R.color.gallery_text_gray));
                tvLastMonth.setBackground(getResources().getDrawable(R.drawable.gray_f5f5f5_bg));
                tvLastMonth.setTextColor(getResources().getColor(R.color.gallery_text_gray));
                if (isBegin[0]) {
                    mStartTime = picker.getDate();
                    tvBeginTime.setText(mStartTime);
                } else {
                    mEndTime = picker.getDate();
                    tvEndTime.setText(mEndTime);
                }
            }
        });

        // If exactly one date is set, an error is shown and the dialog stays open. If both are
        // set, or both are empty (a quick range), the label is updated, page 1 is reloaded and the
        // dialog closes.
        linearLayout.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtil.isNullOrEmpty(mStartTime) && !StringUtil.isNullOrEmpty(mEndTime)) {
                    showError("请选择开始日期");
                } else if (!StringUtil.isNullOrEmpty(mStartTime) && StringUtil.isNullOrEmpty(mEndTime)) {
                    showError("请选择结束日期");
                } else {
                    setTvSelectDate();
                    refreshData();
                    mTimePickerDialog.dismiss();
                }
            }
        });

        // Resets to the "today" state exactly like the today button. Nothing is reloaded until
        // submit.
        linearLayout.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTimeType = 1;
                tvToday.setBackground(getResources().getDrawable(R.drawable.green_1dce67_bg_2));
                tvToday.setTextColor(getResources().getColor(R.color.white));
                tvMonth.setBackground(getResources().getDrawable(R.drawable.gray_f5f5f5_bg));
                tvMonth.setTextColor(getResources().getColor(R.color.gallery_text_gray));
                tvLastMonth.setBackground(getResources().getDrawable(R.drawable.gray_f5f5f5_bg));
                tvLastMonth.setTextColor(getResources().getColor(R.color.gallery_text_gray));

                tvBeginTime.setTextColor(getResources().getColor(R.color.gallery_text_gray));
                vBeginTime.setBackground(getResources().getDrawable(R.color.gallery_text_gray));

                tvEndTime.setTextColor(getResources().getColor(R.color.gallery_text_gray));
                vEndTime.setBackground(getResources().getDrawable(R.color.gallery_text_gray));

                mStartTime = "";
                mEndTime = "";

                tvBeginTime.setText(mDateArr[0]);
                tvEndTime.setText(mDateArr[1]);
                llPicker.setVisibility(View.INVISIBLE);
            }
        });


        mTimePickerDialog.setContentView(linearLayout);

        mTimePickerDialog.setCanceledOnTouchOutside(true);
        // Widens the window to the full screen width and pins it to the bottom, after
        // setContentView so the window attributes apply to the shown content.
        WindowManager.LayoutParams params = mTimePickerDialog.getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth(this);
        mTimePickerDialog.getWindow().setAttributes(params);
        mTimePickerDialog.getWindow().setGravity(Gravity.BOTTOM);
    }


    /**
     * Starts over from page 1. Clearing isLoadMore makes the success handler replace mDatas
     * instead of appending.
     */
    public void refreshData() {
        isLoadMore = false;
        mPageIndex = 1;
        getList();
    }

    /**
     * Requests mPageIndex as already advanced by the previous successful response. It is reachable
     * only after that response enabled pull-load.
     */
    private void loadMoreData() {
        isLoadMore = true;
        getList();
    }

    /**
     * Adds a single label; it is called once from initView, and another call would add a duplicate
     * tab.
     */
    private void TabType() {
        mTabType.add("全部");
    }

    @Override
    public int getAdapterCount() {
        return mDatas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.list_my_secretary_detail_item;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        MySecretaryStatsListBean.ItemsBean data = mDatas.get(position);
        // An empty or missing cover URL becomes "" before UrlUtils.integrity, and default_img is
        // the placeholder image.
        ImageLoaderKit.loadImage(UrlUtils.integrity(StringUtil.isNullOrEmpty(data.getCoverImg()) ? "" : data.getCoverImg()), holder.getView(CircleImageView.class, R.id.iv_img), R.drawable.default_img);
        holder.getView(TextView.class, R.id.tv_serial_number).setText("房源编号:  " + data.getSerialNumber());
        holder.getView(TextView.class, R.id.tv_status).setText("状态: " + data.getState());
        holder.getView(TextView.class, R.id.tv_time).setText("时间: " + data.getCreateTime());
        holder.getView(TextView.class, R.id.tv_count).setText("次数: " + data.getCount());
    }

    /**
     * The base-class refresh also restarts the list from page 1.
     */
    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    /**
     * Builds the query from the shared filter fields. start_time and end_time are added only when
     * non-empty, so quick ranges send just time_type and page.
     */
    private void getList() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("time_type", mTimeType);
        if (!StringUtil.isNullOrEmpty(mStartTime)) {
            map.put("start_time", mStartTime);
        }
        if (!StringUtil.isNullOrEmpty(mEndTime)) {
            map.put("end_time", mEndTime);
        }
        map.put("page", mPageIndex);
        Flowable<ApiBaseEntity<MySecretaryStatsListBean>> flowableObservable = ApiManager
                .getApiManager().getApiService().secretaryStatsList(map);
        // The network call runs on a new thread. Results come back on the main thread because both
        // callbacks touch views.
        flowableObservable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<MySecretaryStatsListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<MySecretaryStatsListBean> entity) {
                        hideLoading();
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        // Ends whichever pull gesture was active and clears any earlier error
                        // overlay before the new data is applied.
                        mListview.noLongerLoadMore(false);
                        hideStatusError();
                        // A missing entity, data or item list becomes an empty list. The append or
                        // replace below therefore never receives null, and an empty result shows
                        // the empty view.
                        final MySecretaryStatsListBean data = entity == null ? null : entity.getData();
                        final ArrayList<MySecretaryStatsListBean.ItemsBean> items = data == null || data.getItems() == null
                                ? new ArrayList<MySecretaryStatsListBean.ItemsBean>() : data.getItems();
                        if (entity == null || items == null || items.size() <= 0) {
                            mListview.setEmptyView(mEmptyView);
                        }

                        if (isLoadMore) {
                            mDatas.addAll(items);
                        } else {
                            // The response list itself becomes the backing list; later load-more
                            // pages are appended to it.
                            mDatas = items;
                        }
                        mAdapter.notifyDataSetChanged();
                        // Advances the page only while loaded rows stay below the server's total.
                        // If data is null, load-more is turned off.
                        if (data != null && mDatas.size() < data.getTotalItems()) {
                            mPageIndex++;
                            mListview.setPullLoadEnable(true);
                        } else {
                            mListview.setPullLoadEnable(false);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        hideLoading();
                        mListview.stopRefresh();
                        mListview.stopLoadMore();
                        // Page 1 means no later page has loaded yet, so a full error overlay
                        // anchored at mVLine replaces the list. Otherwise a toast keeps the rows
                        // already shown. The page index needs no rollback, since it only advances
                        // on success.
                        if (mPageIndex == 1) {
                            showStatusError(mVLine, R.drawable.tip, "获取数据失败,点击刷新");
                        } else {
                            T.show(mContext, "获取数据失败,点击刷新");
                        }

                    }
                });
    }


    @OnClick({R.id.tv_select_date, R.id.tv_publish, R.id.emptyView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_date:
                // The null check covers a click before initDialog has run. The isShowing check
                // stops a second show on a double tap.
                if (mTimePickerDialog != null && !mTimePickerDialog.isShowing()) {
                    mTimePickerDialog.show();
                }
                break;
            case R.id.tv_publish:
                OldHouseActivity.start(this.mContext, 1, 2, 0);
                break;
            case R.id.emptyView:
                // Tapping the empty view retries from page 1 with the current filter.
                refreshData();
                break;
        }
    }
}
