/*
 * Shows a three-tab ranking screen (settleable performance, new-house sales, order count), with
 * filters for company or department range, a time period and a per-tab sub-type. Every tab click,
 * filter tap, date choice or pull-to-refresh updates the shared state fields (rankType,
 * mRangeType, mTimeType, mDate, mPerformanceType, mNumberType) and then calls requestData.
 * requestData sends those fields to one of three endpoints according to rankType. A successful
 * reply replaces mRankListBean, and setDataToUI splits it into a three-place podium, the current
 * user's own row and a list of the remaining entries. The tab navigator must be built in configTab
 * before onCreate selects the starting tab.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.rank;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityNoToolBar;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.YearAndMonthPickerDialog;
import com.norvetec.zhf_obj.adatper.RankPerformanceAdapter;
import com.norvetec.zhf_obj.adatper.TitleUsageAdapter;
import com.norvetec.zhf_obj.bean.RankListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.HouseFollowUpSpaceItemDecoration;
import com.norvetec.zhf_obj.util.StatusBarUtils;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UrlUtils;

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

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * @ClassName RankListActivity
 * @Description 排行榜
 */
public class RankListActivity extends ZHFBaseActivityNoToolBar {
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tabs)
    MagicIndicator mTabs;
    @BindView(R.id.tv_today)
    TextView mTvToday;
    @BindView(R.id.tv_thismonth)
    TextView mTvThisMonth;
    @BindView(R.id.tv_lastmonth)
    TextView mTvLastMonth;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.rv_dep_type)
    RecyclerView mRvDepType;
    @BindView(R.id.rv_performance_type)
    RecyclerView mRvPerformanceType;
    @BindView(R.id.iv_av_no1)
    ImageView mIvAvNo1;
    @BindView(R.id.tv_name_no1)
    TextView mTvNameNo1;
    @BindView(R.id.tv_dep_no1)
    TextView mTvDepNo1;
    @BindView(R.id.tv_content_no1)
    TextView mTvContentNo1;
    @BindView(R.id.iv_av_no2)
    ImageView mIvAvNo2;
    @BindView(R.id.tv_name_no2)
    TextView mTvNameNo2;
    @BindView(R.id.tv_dep_no2)
    TextView mTvDepNo2;
    @BindView(R.id.tv_content_no2)
    TextView mTvContentNo2;
    @BindView(R.id.iv_av_no3)
    ImageView mIvAvNo3;
    @BindView(R.id.tv_name_no3)
    TextView mTvNameNo3;
    @BindView(R.id.tv_dep_no3)
    TextView mTvDepNo3;
    @BindView(R.id.tv_content_no3)
    TextView mTvContentNo3;
    @BindView(R.id.iv_my_icon)
    ImageView mIvMyIcon;
    @BindView(R.id.tv_my_name)
    TextView mTvMyName;
    @BindView(R.id.tv_my_rank)
    TextView mTvMyRank;
    @BindView(R.id.tv_my_content)
    TextView mTvMyContent;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    /**
     * Adapter for the two range choices; position 0 maps to mRangeType 2 and position 1 to
     * mRangeType 1.
     */
    private TitleUsageAdapter mDepTypeAdapter;
    /**
     * One adapter shared by the performance filter and the order-count filter;
     * initPerformanceTypeList or initNumberTypeList replaces it whenever the tab switches to
     * rankType 0 or 2.
     */
    private RankPerformanceAdapter mRankPerformanceAdapter;
    private int rankType = 0;// 0、可结业绩排行；1、新房销售排行；2、单量
    private int mPerformanceType = 1; // 1、合计可结；2、二手可结；3、新房可结
    private int mRangeType = 2; // 范围;1:部门;2:公司;
    private int mTimeType = 2;// 0、自定义;1、今日;2、本月;3、上月
    /**
     * Holds a "yyyy-MM" month only while mTimeType is 0; the today, this-month and last-month
     * buttons reset it to an empty string, and it is sent as "date" with every request.
     */
    private String mDate = "";
    private int mNumberType = 0;//单量 0、全部;1、售单;2、租单
    /**
     * Replaced by the data of each successful response; setDataToUI reads it, and it starts as an
     * empty bean until the first reply arrives.
     */
    private RankListBean mRankListBean = new RankListBean();
    /**
     * Month picker opened by the date row; built once in configSelectDate.
     */
    private YearAndMonthPickerDialog mDatePicker;
    /**
     * Tab navigator; it is null until configTab runs, so onCreate and getTitleContainer depend on
     * that order.
     */
    private CommonNavigator mCommonNavigator;
    private ArrayList<String> mDepTypeTitle = new ArrayList<>();
    /**
     * Title lists for the two filter modes; each is rebuilt from scratch on every init, so the
     * adapter never holds stale entries.
     */
    ArrayList<String> mPerformanceTypeTitle = new ArrayList<>();
    ArrayList<String> mNumberTypeTitle = new ArrayList<>();

    /**
     * Adapter for the ranks below the podium; it starts empty and is filled by setNewData in
     * setDataToUI.
     */
    private Adapter mRankListAdapter;

    /**
     * Opens the screen on a given tab; the extra is read in onCreate, and 0 is used when it is
     * absent.
     */
    public static void start(Context context, int rankType) {
        Intent starter = new Intent(context, RankListActivity.class);
        starter.putExtra("rankType", rankType);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rank_list);
        ButterKnife.bind(this);
        // Picks the starting tab; only tabs 0 and 2 get a sub-type filter built here, while tab 1
        // leaves the filter row hidden by hideOrShowPerformanceFilter.
        rankType = getIntent().getIntExtra("rankType", 0);
        if (rankType == 0) {
            initPerformanceTypeList();
        } else if (rankType == 2) {
            initNumberTypeList();
        }
        // Relies on mCommonNavigator already existing; it is created only in configTab, which is
        // reached from initView. The same select, notify and reapply-divider sequence is repeated
        // in the tab click handler.
        mCommonNavigator.onPageSelected(rankType);
        mCommonNavigator.notifyDataSetChanged();
        // Reapplies the divider spacing after notifyDataSetChanged so that the title gaps are
        // kept.
        getTitleContainer();
        hideOrShowPerformanceFilter();
        // First load uses the defaults: the company range (2), this month (2) with an empty date,
        // and the first sub-type of the chosen tab.
        requestData();
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.setStatusBarColor(this, R.color.green_1abe5f);
        initRefreshLayout();
        configTab();
        configDepType();
        configSelectDate();
        initRankList();
        // Highlights the this-month button to match the default mTimeType of 2 before any request
        // is made.
        selectDateType(mTimeType);
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh re-sends the current filters; each request method skips its loading
                // dialog while the swipe spinner is showing and stops the spinner when the reply
                // or error arrives.
                requestData();
            }
        });
    }

    private void configTab() {
        // Tab positions match rankType values one to one, and the click handler stores the index
        // straight into rankType.
        final String[] sTitle = {"可结业绩", "新房销售", "单量"};
        mCommonNavigator = new CommonNavigator(this);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return sTitle.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.white_fefefe));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.white));
                colorTransitionPagerTitleView.setText(sTitle[index]);
                colorTransitionPagerTitleView.setTextSize(17);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tab click repeats the onCreate sequence: select the tab, rebuild
                        // titles, reapply the divider, set rankType, reset that tab's sub-type
                        // filter to its first entry, toggle the filter row and reload. The range
                        // and time filters are kept.
                        mCommonNavigator.onPageSelected(index);
                        mCommonNavigator.notifyDataSetChanged();
                        getTitleContainer();
                        rankType = index;
                        if (rankType == 0) {
                            initPerformanceTypeList();
                        } else if (rankType == 2) {
                            initNumberTypeList();
                        }
                        hideOrShowPerformanceFilter();
                        requestData();
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY with a 25dp line width draws a fixed-width underline under the
                // selected title, whatever the text width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.white));
                indicator.setLineWidth(ScreenUtils.dp2px(context, 25));
                return indicator;
            }
        });
        mTabs.setNavigator(mCommonNavigator);
        getTitleContainer();
    }

    private void getTitleContainer() {
        // must after setNavigator, otherwise NullPointerException
        LinearLayout titleContainer = mCommonNavigator.getTitleContainer();
        // SHOW_DIVIDER_MIDDLE places the drawable only between titles, so three tabs get two 50dp
        // gaps and none at the edges.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {

            @Override
            public int getIntrinsicWidth() {
                // The divider is a ColorDrawable with no colour set; only its reported intrinsic
                // width matters here, and that width becomes the spacing.
                return UIUtil.dip2px(RankListActivity.this, 50);
            }
        });
    }

    private void configDepType() {
        mDepTypeTitle.add("本公司排行");
        mDepTypeTitle.add("本部门排行");
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvDepType.setLayoutManager(layoutManager);
        // Spacing decoration for the range row; this row is built once, unlike the sub-type row.
        mRvDepType.addItemDecoration(new HouseFollowUpSpaceItemDecoration(60, 0));
        mDepTypeAdapter = new TitleUsageAdapter(R.layout.item_rank_dep, mDepTypeTitle);
        mRvDepType.setAdapter(mDepTypeAdapter);
        // Position 0 starts selected to match mRangeType's initial value of 2.
        mDepTypeAdapter.setSelect(0);
        mDepTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                mDepTypeAdapter.setSelect(i);

                // Maps the tapped position to the server range code: position 0 sends 2, any other
                // position sends 1.
                if (i == 0) {
                    mRangeType = 2;
                } else {
                    mRangeType = 1;
                }
                requestData();
            }
        });
    }

    private void initPerformanceTypeList() {
        // Resets the value to 1 together with the selection at position 0, so the highlighted chip
        // and the sent "type" always agree after a tab switch.
        mPerformanceType = 1;
        mPerformanceTypeTitle = new ArrayList<>();
        mPerformanceTypeTitle.add("合计可结");
        mPerformanceTypeTitle.add("二手可结");
        mPerformanceTypeTitle.add("新房可结");
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // mRvPerformanceType is shared with initNumberTypeList; whichever runs last owns its
        // layout manager and adapter.
        mRvPerformanceType.setLayoutManager(layoutManager);
        mRvPerformanceType.addItemDecoration(new HouseFollowUpSpaceItemDecoration(20, 0));
        mRankPerformanceAdapter = new RankPerformanceAdapter(R.layout.item_rank_performance_type, mPerformanceTypeTitle);
        mRvPerformanceType.setAdapter(mRankPerformanceAdapter);
        mRankPerformanceAdapter.setSelect(0);
        mRankPerformanceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                mRankPerformanceAdapter.setSelect(i);
                // Server codes for this filter start at 1, so position 0 sends 1, position 1 sends
                // 2 and position 2 sends 3.
                mPerformanceType = i + 1;
                requestData();
            }
        });
    }

    private void initNumberTypeList() {
        mNumberType = 0;
        mNumberTypeTitle = new ArrayList<>();
        mNumberTypeTitle.add("全部");
        mNumberTypeTitle.add("售单");
        mNumberTypeTitle.add("租单");
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvPerformanceType.setLayoutManager(layoutManager);
        mRvPerformanceType.addItemDecoration(new HouseFollowUpSpaceItemDecoration(20, 0));
        mRankPerformanceAdapter = new RankPerformanceAdapter(R.layout.item_rank_performance_type, mNumberTypeTitle);
        mRvPerformanceType.setAdapter(mRankPerformanceAdapter);
        mRankPerformanceAdapter.setSelect(0);
        mRankPerformanceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                mRankPerformanceAdapter.setSelect(i);
                mNumberType = i;
                requestData();
            }
        });
    }

    private void hideOrShowPerformanceFilter() {
        // The sub-type row is shown only for tab 0 and tab 2; tab 1 has no sub-type and the
        // new-house request sends no "type".
        if (rankType != 0 && rankType != 2) {
            mRvPerformanceType.setVisibility(View.GONE);
        } else {
            mRvPerformanceType.setVisibility(View.VISIBLE);
        }
    }

    private void initRankList() {
        // Non-focusable and without nested scrolling, so the list does not take focus or scroll on
        // its own; this suggests it sits inside an outer scrolling container.
        mRvList.setFocusable(false);
        mRvList.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRankListAdapter = new Adapter(R.layout.item_rank_list, new ArrayList<RankListBean.RankItemBean>());
        mRvList.setLayoutManager(layoutManager);
        mRvList.setAdapter(mRankListAdapter);
    }

    /**
     * Binds ranks from fourth place onward; the value column changes with the current rankType,
     * read at bind time.
     */
    class Adapter extends BaseQuickAdapter<RankListBean.RankItemBean, BaseViewHolder> {

        public Adapter(int layoutResId, List<RankListBean.RankItemBean> lst) {
            super(layoutResId, lst);
        }

        @Override
        protected void convert(BaseViewHolder helper, RankListBean.RankItemBean item) {
            TextView tvRank = helper.getView(R.id.tv_rank);
            TextView tvName = helper.getView(R.id.tv_name);
            TextView tvDep = helper.getView(R.id.tv_dep);
            TextView tvContent = helper.getView(R.id.tv_content);
            ImageView ivIcon = helper.getView(R.id.iv_icon);

            // Rank, name and department are shown as received from the server, with no formatting.
            tvRank.setText(item.getRank());
            tvName.setText(item.getUsrRealname());
            tvDep.setText(item.getDepartmentName());
            // Tab 0 shows the commission amount as received; tab 1 and any other tab add the "套"
            // unit to the sell count or the order count. A count of "5" is shown as "5套", and a
            // null or empty count leaves the cell blank instead of showing "null套".
            if (rankType == 0) {
                tvContent.setText(item.getCommMoney());
            } else if (rankType == 1) {
                if (StringUtil.isNullOrEmpty(item.getSellCount())) {
                    tvContent.setText("");
                } else {
                    tvContent.setText(item.getSellCount() + "套");
                }
            } else {
                if (StringUtil.isNullOrEmpty(item.getCount())) {
                    tvContent.setText("");
                } else {
                    tvContent.setText(item.getCount() + "套");
                }
            }
            // A null avatar becomes an empty string before UrlUtils.integrity; the default avatar
            // is used as the placeholder.
            ImageLoaderKit.loadImage(UrlUtils.integrity(item.getUsrAvatar() == null ? "" : item.getUsrAvatar()), ivIcon, R.drawable.default_avatar);
        }
    }

    private void selectDateType(int type) {
        // Type 0 (a month chosen in the picker) clears all three quick-button highlights but
        // leaves mTvDate alone, because onDateSet has already written the chosen month there.
        // Types 1 to 3 reset the date label to its placeholder.
        if (type == 0) {
            setDateSelectStyle(mTvToday, false);
            setDateSelectStyle(mTvThisMonth, false);
            setDateSelectStyle(mTvLastMonth, false);
        } else if (type == 1) {
            mTvDate.setText("请选择");
            setDateSelectStyle(mTvToday, true);
            setDateSelectStyle(mTvThisMonth, false);
            setDateSelectStyle(mTvLastMonth, false);
        } else if (type == 2) {
            mTvDate.setText("请选择");
            setDateSelectStyle(mTvToday, false);
            setDateSelectStyle(mTvThisMonth, true);
            setDateSelectStyle(mTvLastMonth, false);
        } else if (type == 3) {
            mTvDate.setText("请选择");
            setDateSelectStyle(mTvToday, false);
            setDateSelectStyle(mTvThisMonth, false);
            setDateSelectStyle(mTvLastMonth, true);
        }
    }

    /**
     * Gives a period button its selected (green) or unselected (grey) text colour and background.
     */
    private void setDateSelectStyle(TextView view, boolean selest) {
        if (selest) {
            view.setTextColor(mContext.getResources().getColor(R.color.green_1dce67));
            view.setBackgroundResource(R.drawable.green_e5fff0_bg_border_corner_3);
        } else {
            view.setTextColor(mContext.getResources().getColor(R.color.gray_ff333333));
            view.setBackgroundResource(R.drawable.gray_cccccc_border_bg);
        }
    }

    private void requestData() {
        // Sends the request to the endpoint for the current tab; any rankType other than 0 or 1
        // goes to the order-count request.
        if (rankType == 0) {
            requestToActualCommission();
        } else if (rankType == 1) {
            requestNewHouseRank();
        } else {
            requestNumber();
        }
    }

    /**
     * 新房销售排行
     */
    private void requestNewHouseRank() {
        // Skips the dialog during pull-to-refresh so two progress indicators are not shown at
        // once.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            showLoading(getResources().getString(R.string.loading));
        }
        Map<String, Object> map = new HashMap<>();
        // Sends range, time_type and date but no "type", because this tab has no sub-type filter.
        map.put("range", mRangeType);
        map.put("time_type", mTimeType);
        map.put("date", mDate);
        Flowable<ApiBaseEntity<RankListBean>> flowable = ApiManager.getApiManager().getApiService().getRankListNewHouseSell(map);
        // The network call runs on a new thread and the callbacks run on the main thread, so the
        // callbacks can touch views directly.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<RankListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<RankListBean> info) {
                        if (mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                        dismissLoading();
                        // Only code 200 updates the screen; on any other code the previous results
                        // stay visible and the server message is shown as a toast.
                        if (info != null && info.getCode() == 200) {
                            mRankListBean = info.getData();
                            setDataToUI();
                        } else {
                            T.showShort(mContext, info.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // On failure the spinner and dialog are cleared as well, and the old data
                        // stays on screen.
                        if (mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                        dismissLoading();
                        T.showShort(mContext, t.getMessage());
                    }
                });
    }

    /**
     * 可结业绩排行
     */
    private void requestToActualCommission() {
        if (!mSwipeRefreshLayout.isRefreshing()) {
            showLoading(getResources().getString(R.string.loading));
        }
        Map<String, Object> map = new HashMap<>();
        // "type" is the performance code 1 to 3 that mPerformanceType holds.
        map.put("type", mPerformanceType);
        map.put("range", mRangeType);
        map.put("time_type", mTimeType);
        map.put("date", mDate);
        Flowable<ApiBaseEntity<RankListBean>> flowable = ApiManager.getApiManager().getApiService().getRankListActualCommission(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<RankListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<RankListBean> info) {
                        if (mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                        dismissLoading();
                        if (info != null && info.getCode() == 200) {
                            mRankListBean = info.getData();
                            setDataToUI();
                        } else {
                            T.showShort(mContext, info.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        if (mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                        dismissLoading();
                        T.showShort(mContext, t.getMessage());
                    }
                });
    }

    /**
     * 单量排行
     */
    private void requestNumber() {
        if (!mSwipeRefreshLayout.isRefreshing()) {
            showLoading(getResources().getString(R.string.loading));
        }
        Map<String, Object> map = new HashMap<>();
        // "type" is the order-count code 0 to 2 taken from mNumberType.
        map.put("type", mNumberType);
        map.put("range", mRangeType);
        map.put("time_type", mTimeType);
        map.put("date", mDate);
        Flowable<ApiBaseEntity<RankListBean>> flowable = ApiManager.getApiManager().getApiService().getRankListSingleRank(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<RankListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<RankListBean> info) {
                        if (mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                        dismissLoading();
                        if (info != null && info.getCode() == 200) {
                            mRankListBean = info.getData();
                            setDataToUI();
                        } else {
                            T.showShort(mContext, info.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        if (mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                        dismissLoading();
                        T.showShort(mContext, t.getMessage());
                    }
                });
    }

    /**
     * 把数据设置到UI上
     */
    private void setDataToUI() {
        // The first three entries fill the podium slots by index, and any empty slot is reset to
        // blank text and the default avatar. With two entries, for example, slots 1 and 2 are
        // filled and slot 3 is cleared.
        if (mRankListBean.getList().size() >= 1) {
            RankListBean.RankItemBean firstBean = mRankListBean.getList().get(0);
            ImageLoaderKit.loadImage(UrlUtils.integrity(firstBean.getUsrAvatar() == null ? "" : firstBean.getUsrAvatar()), mIvAvNo1,
                    R.drawable.default_avatar);

            mTvNameNo1.setText(firstBean.getUsrRealname());
            mTvDepNo1.setText(firstBean.getDepartmentName());
            // Each podium slot uses the same value rule as the list adapter: the raw commission
            // for tab 0, and a count with "套" for the other tabs.
            if (rankType == 0) {
                mTvContentNo1.setText(firstBean.getCommMoney());
            } else if (rankType == 1) {
                if (StringUtil.isNullOrEmpty(firstBean.getSellCount())) {
                    mTvContentNo1.setText("");
                } else {
                    mTvContentNo1.setText(firstBean.getSellCount() + "套");
                }
            } else {
                if (StringUtil.isNullOrEmpty(firstBean.getCount())) {
                    mTvContentNo1.setText("");
                } else {
                    mTvContentNo1.setText(firstBean.getCount() + "套");
                }
            }
        } else {
            ImageLoaderKit.loadImage("", mIvAvNo1, R.drawable.default_avatar);
            mTvNameNo1.setText("");
            mTvDepNo1.setText("");
            mTvContentNo1.setText("");
        }

        if (mRankListBean.getList().size() >= 2) {
            RankListBean.RankItemBean firstBean = mRankListBean.getList().get(1);
            ImageLoaderKit.loadImage(UrlUtils.integrity(firstBean.getUsrAvatar() == null ? "" : firstBean.getUsrAvatar()), mIvAvNo2,
                    R.drawable.default_avatar);

            mTvNameNo2.setText(firstBean.getUsrRealname());
            mTvDepNo2.setText(firstBean.getDepartmentName());
            if (rankType == 0) {
                mTvContentNo2.setText(firstBean.getCommMoney());
            } else if (rankType == 1) {
                if (StringUtil.isNullOrEmpty(firstBean.getSellCount())) {
                    mTvContentNo2.setText("");
                } else {
                    mTvContentNo2.setText(firstBean.getSellCount() + "套");
                }
            } else {
                if (StringUtil.isNullOrEmpty(firstBean.getCount())) {
                    mTvContentNo2.setText("");
                } else {
                    mTvContentNo2.setText(firstBean.getCount() + "套");
                }
            }
        } else {
            ImageLoaderKit.loadImage("", mIvAvNo2, R.drawable.default_avatar);
            mTvNameNo2.setText("");
            mTvDepNo2.setText("");
            mTvContentNo2.setText("");
        }

        if (mRankListBean.getList().size() >= 3) {
            RankListBean.RankItemBean firstBean = mRankListBean.getList().get(2);
            ImageLoaderKit.loadImage(UrlUtils.integrity(firstBean.getUsrAvatar() == null ? "" : firstBean.getUsrAvatar()), mIvAvNo3,
                    R.drawable.default_avatar);

            mTvNameNo3.setText(firstBean.getUsrRealname());
            mTvDepNo3.setText(firstBean.getDepartmentName());
            if (rankType == 0) {
                mTvContentNo3.setText(firstBean.getCommMoney());
            } else if (rankType == 1) {
                if (StringUtil.isNullOrEmpty(firstBean.getSellCount())) {
                    mTvContentNo3.setText("");
                } else {
                    mTvContentNo3.setText(firstBean.getSellCount() + "套");
                }
            } else {
                if (StringUtil.isNullOrEmpty(firstBean.getCount())) {
                    mTvContentNo3.setText("");
                } else {
                    mTvContentNo3.setText(firstBean.getCount() + "套");
                }
            }
        } else {
            ImageLoaderKit.loadImage("", mIvAvNo3, R.drawable.default_avatar);
            mTvNameNo3.setText("");
            mTvDepNo3.setText("");
            mTvContentNo3.setText("");
        }

        // The current user's own row comes from getUserData, separate from the ranked list, and
        // follows the same avatar and value rules.
        ImageLoaderKit.loadImage(UrlUtils.integrity(mRankListBean.getUserData().getUsrAvatar() == null ? "" : mRankListBean.getUserData()
                .getUsrAvatar()), mIvMyIcon, R.drawable.default_avatar);

        mTvMyName.setText(mRankListBean.getUserData().getUsrRealname());
        mTvMyRank.setText(mRankListBean.getUserData().getRank());
        if (rankType == 0) {
            mTvMyContent.setText(mRankListBean.getUserData().getCommMoney());
        } else if (rankType == 1) {
            if (StringUtil.isNullOrEmpty(mRankListBean.getUserData().getSellCount())) {
                mTvMyContent.setText("");
            } else {
                mTvMyContent.setText(mRankListBean.getUserData().getSellCount() + "套");
            }
        } else {
            if (StringUtil.isNullOrEmpty(mRankListBean.getUserData().getCount())) {
                mTvMyContent.setText("");
            } else {
                mTvMyContent.setText(mRankListBean.getUserData().getCount() + "套");
            }
        }

        // Entries after the podium go to the list. With three or more entries, the first three are
        // removed in place from the list inside mRankListBean; with five entries, for example, two
        // remain for the adapter. With fewer than three, an empty list is passed, because those
        // entries are all on the podium.
        List<RankListBean.RankItemBean> removeHeaderList = new ArrayList<>();
        if (mRankListBean.getList().size() >= 3) {
            removeHeaderList = mRankListBean.getList();
            for (int i = 0; i < 3; i++) {
                removeHeaderList.remove(0);
            }
        }

        mRankListAdapter.setNewData(removeHeaderList);
    }

    private void configSelectDate() {
        // 选取日期
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        Calendar calendar = Calendar.getInstance();
        mDatePicker = new YearAndMonthPickerDialog(mContext, new YearAndMonthPickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int startYear, int startMonthOfYear, int startDayOfMonth) {
                try {
                    // The picker's month is zero-based, hence the +1. Month index 2 builds "-3",
                    // which parses and reformats as "-03", and the label then shows the dot form.
                    String date = format.format(format.parse(startYear + "-" + (startMonthOfYear + 1)));
                    String txDate = date.replace("-", ".");
                    mTvDate.setText(txDate);
                    mDate = date;
                    // A picked month switches to custom time type 0 and stores the dash form,
                    // which is sent as "date"; the quick buttons lose their highlight and the data
                    // reloads.
                    mTimeType = 0;
                    selectDateType(mTimeType);
                    requestData();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1);
    }

    @OnClick({R.id.ll_date, R.id.iv_back, R.id.tv_today, R.id.tv_thismonth, R.id.tv_lastmonth})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ll_date:
                mDatePicker.show();
                break;
            case R.id.iv_back: // 返回
                finishActivity();
                break;
            // Each quick period sets its time_type code (1 today, 2 this month, 3 last month),
            // clears mDate so no custom month is sent, updates the button styles and reloads.
            case R.id.tv_today:
                mTimeType = 1;
                mDate = "";
                selectDateType(mTimeType);
                requestData();
                break;
            case R.id.tv_thismonth:
                mTimeType = 2;
                mDate = "";
                selectDateType(mTimeType);
                requestData();
                break;
            case R.id.tv_lastmonth:
                mTimeType = 3;
                mDate = "";
                selectDateType(mTimeType);
                requestData();
                break;
        }
    }
}
