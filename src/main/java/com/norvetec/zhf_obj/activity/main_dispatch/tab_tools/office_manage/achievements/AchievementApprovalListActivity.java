/*
 * Shows a paged, pull-to-refresh list of performance records, filtered by a status tab and an
 * optional month. Tab clicks, the month picker, pull-to-refresh, the empty view and an edit
 * broadcast all end in refreshData, which starts again from page 1; pulling up runs loadMoreData
 * instead. Both paths reach requestList, which sends mPageIndex, mStatus and mDate to the approval
 * list API. On the main thread it then replaces or extends mDatas and decides whether more pages
 * remain. The list adapter draws rows by calling back into getAdapterCount, getAdapterContentView
 * and getAdapterItemView, and tapping a row opens that record's detail screen.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.achievements;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.ScreenUtils;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 绩效审批列表
 *
 */

public class AchievementApprovalListActivity extends ZHFBaseActivityV2 implements
        CommonListAdapter.CommonListAdapterImplement {

    @BindView(R.id.tabs)
    MagicIndicator mTabs;
    @BindView(R.id.listview)
    NZListView mListView;
    @BindView(R.id.tv_select_date)
    TextView mTvSelectDate;
    @BindView(R.id.emptyView)
    LinearLayout mEmpty;

    /**
     * Tab titles in order; each title's index plus one is the status code sent to the server.
     */
    private ArrayList<String> mTitleUsage = new ArrayList<>();
    private CommonNavigator mCommonNavigator;
    private CommonListAdapter mAdapter;
    /**
     * Rows shown by the adapter. A first-page response replaces this list, and later pages append
     * to it.
     */
    private List<MyPerformanceListBean.ItemsBean> mDatas = new ArrayList<>();
    private YearAndMonthPickerDialog mDatePicker;
    /**
     * Page number for the next request. It is reset to 1 on refresh and advanced only after a
     * response shows that more items remain.
     */
    private int mPageIndex = 1;
    private int mStatus = 1;//默认是待审批。1：待审批；2：已驳回；3：已审批
    /**
     * Month filter in yyyy-MM form. It stays empty, and is sent empty, until a month is picked.
     */
    private String mDate = "";

    public static void start(Context context) {
        Intent intent = new Intent(context, AchievementApprovalListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_achievement_approval_list);
        // Binding must come after setContentView, because the views it looks up belong to that
        // layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        setTitle("绩效审批");
        // Tapping the empty placeholder retries the first page.
        mEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshData();
            }
        });
        // The order matters: tabs, date picker and list adapter are set up before refreshData,
        // whose response handler uses mListView, mAdapter and mEmpty. The first request uses the
        // default status 1, which matches the first tab.
        configStatusBar();
        configDate();
        configList();
        refreshData();
    }

    private void configStatusBar() {
        mTitleUsage = new ArrayList<>();
        mTitleUsage.add("待审批");
        mTitleUsage.add("已驳回");
        mTitleUsage.add("已审批");
        mCommonNavigator = new CommonNavigator(this);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleUsage.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.black_777777));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.green_1dce67));
                colorTransitionPagerTitleView.setText(mTitleUsage.get(index));
                colorTransitionPagerTitleView.setTextSize(16);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Selecting the tab and refreshing the navigator moves the highlight; the
                        // divider spacing is then applied again, as in configStatusBar.
                        mCommonNavigator.onPageSelected(index);
                        mCommonNavigator.notifyDataSetChanged();
                        getTitleContainer();
                        // Tab index 0, 1 or 2 becomes status 1, 2 or 3. For example, tapping the
                        // third tab requests status 3, starting again from page 1.
                        mStatus = index+1;
                        refreshData();
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.green_1dce67));
                indicator.setLineWidth(ScreenUtils.dp2px(context, 25));
                return indicator;
            }
        });
        mTabs.setNavigator(mCommonNavigator);
        getTitleContainer();
    }

    /**
     * Spaces the tab titles 60dp apart with a divider shown only between titles. The ColorDrawable
     * has no color set and is used only for its intrinsic width.
     */
    private void getTitleContainer() {
        LinearLayout titleContainer = mCommonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(AchievementApprovalListActivity.this, 60);
            }
        });
    }

    private void configDate() {
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        Calendar calendar = Calendar.getInstance();
        mDatePicker = new YearAndMonthPickerDialog(mContext,
                new YearAndMonthPickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month,
                                          int dayOfMonth) {
                        try {
                            // DatePicker months start at 0, hence month + 1. For year Y and month
                            // 2, the string Y-3 parses and comes back as Y-03, which is both shown
                            // and stored as the filter.
                            String date = format.format(format.parse(year + "-" + (month + 1)));
                            mTvSelectDate.setText(date);
                            mDate = date;
                            refreshData();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                1);
        mTvSelectDate.setText("时间筛选");
        mTvSelectDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDatePicker.show();
            }
        });
    }

    private void configList() {
        mListView.setPullRefreshEnable(true);
        mListView.setPullLoadEnable(true);
        mAdapter = new CommonListAdapter(mContext, this);
        mListView.setAdapter(mAdapter);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            mListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        mListView.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                loadMoreData();
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions run one ahead of mDatas, so position 1 opens mDatas.get(0).
                MyPerformanceListBean.ItemsBean bean = mDatas.get(position - 1);
                MyAchievementDetailActivity.start(mContext, bean.getId(), true);
            }
        });
    }

    @Override
    public int getAdapterCount() {
        return mDatas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.achievement_list_item;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        // Fills one row from mDatas at the adapter position. The title joins user name, department
        // and position with single spaces.
        MyPerformanceListBean.ItemsBean bean = mDatas.get(position);
        TextView tvTitle = holder.getView(TextView.class, R.id.tv_title);
        TextView tvDate = holder.getView(TextView.class, R.id.tv_date);
        TextView tvStatus = holder.getView(TextView.class, R.id.tv_status);
        ImageView ivAvater = holder.getView(ImageView.class, R.id.iv_avatar);
        tvTitle.setText(bean.getUserName() + " " + bean.getDepartmentName() + " " + bean.getPosition());
        tvDate.setText(bean.getPeriod());
        tvStatus.setText(bean.getApproveStatusTxt());
        // Status 1 is shown orange, 2 red, and every other value, 3 included, green.
        if (bean.getApproveStatus() == 1) {
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.orange_ffbb33));
        } else if (bean.getApproveStatus() == 2) {
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.red_ff5354));
        } else {
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.green_1dce67));
        }
        ImageLoaderKit.loadImage(UrlUtils.integrity(bean.getAvatar()), ivAvater, R.drawable.home_head_portrait);
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        // Listening for this action lets an edit made on another screen reload this list.
        mIntentFilter.addAction("com.norvetec.zhf_obj.EDIT_PERFORMANCE_SUCC");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        // Only the edit-success action triggers a reload here; other actions go no further than
        // the base class.
        if (intent.getAction().equals("com.norvetec.zhf_obj.EDIT_PERFORMANCE_SUCC")) {
            refresh();
        }
    }

    @Override
    public void refresh() {
        super.refresh();
        // A base refresh is always followed by a reload from page 1 with the current tab and
        // month.
        refreshData();
    }

    public void refreshData() {
        // Clearing isLoadMore makes the next successful response replace mDatas instead of
        // appending to it.
        isLoadMore = false;
        mPageIndex = 1;
        requestList();
    }

    private void loadMoreData() {
        // Keeps mPageIndex as the last response left it; that response has already advanced it to
        // the next unread page.
        isLoadMore = true;
        requestList();
    }

    private void requestList() {
        showLoading();
        Flowable<ApiBaseEntity<MyPerformanceListBean>> flowable = ApiManager.getApiManager().getApiService().performanceApprovalList(mPageIndex, mStatus, mDate);
        // The request runs on a new thread and the callbacks run on the main thread, where views
        // and mDatas are changed.
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<MyPerformanceListBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<MyPerformanceListBean> bean) {
                dismissLoading();
                // Both list indicators are stopped, whichever kind of load was running, before the
                // response code is checked.
                mListView.stopRefresh();
                mListView.stopLoadMore();
                if (bean != null && bean.getCode() == 200) {
                    if (isLoadMore) {
                        // Whether rows are appended or replaced depends on isLoadMore as set by
                        // the caller. A replace makes mDatas the response's own list, which later
                        // pages then extend.
                        mDatas.addAll(bean.getData().getItems());
                    } else {
                        mDatas = bean.getData().getItems();
                    }
                    mAdapter.notifyDataSetChanged();
                    // More pages are assumed while fewer rows are held than the reported total.
                    // With a total of 25 and pages of 10: after page 1, 10 < 25, so the page
                    // becomes 2; after page 2, 20 < 25, so it becomes 3; after page 3, 25 is not
                    // less than 25 and pull-up loading is switched off.
                    if (mDatas.size() < bean.getData().getTotalItems()) {
                        mPageIndex++;
                        mListView.setPullLoadEnable(true);
                    } else {
                        mListView.setPullLoadEnable(false);
                    }
                    // The placeholder shows only when the whole list is empty, not when a later
                    // page comes back empty.
                    if (mDatas.size() == 0) {
                        mEmpty.setVisibility(View.VISIBLE);
                    } else {
                        mEmpty.setVisibility(View.GONE);
                    }
                } else {
                    // A null body, or any code other than 200, leaves mDatas and mPageIndex
                    // unchanged and only shows a failure toast.
                    T.showShort(mContext, R.string.sendFailure);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Network errors end the same way: indicators stopped, data untouched, and a
                // failure toast.
                dismissLoading();
                mListView.stopRefresh();
                mListView.stopLoadMore();
                T.showShort(mContext, R.string.sendFailure);
            }
        });
    }
}
