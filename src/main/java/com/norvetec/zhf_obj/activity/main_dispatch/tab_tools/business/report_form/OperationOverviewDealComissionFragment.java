/*
 * Shows one operations-statistics screen whose content depends on the "type" argument. Type 1
 * shows commission totals with an old-house/new-house tab pair, while types 2 and 3 show deal
 * counts. Each has a summary header (a total, plus a rate compared with the previous period), a
 * three-column grid of breakdown cells, and a paged list inside a NestedScrollView. onViewCreated
 * reads the arguments, builds the grid and the list, then requests the header and the first list
 * page; getList picks the list request by mType. mPage, mIsLast and mIsLoadingMore tie the scroll
 * listener to the response callbacks. The filter, performance, house, counselor and deal-progress
 * fields feed every request map.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_form;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belsavel.fragment.ReloadEveryTimeFragment;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.T;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.rmondjone.locktableview.DisplayUtil;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.new_house.NewHouseOrderDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract.OldHouseContractDetailActivity;
import com.norvetec.zhf_obj.adatper.OperationOverViewCommissionAdapter;
import com.norvetec.zhf_obj.adatper.OperationOverviewComissionRvAdapter;
import com.norvetec.zhf_obj.bean.EnumBean;
import com.norvetec.zhf_obj.bean.Statistics.OperationOverViewData;
import com.norvetec.zhf_obj.bean.Statistics.OperationOverViewFilterData;
import com.norvetec.zhf_obj.bean.Statistics.StatisticsCommissionNewStatisticsDetailByCommissionListBean;
import com.norvetec.zhf_obj.bean.Statistics.StatisticsCommissionReportFormsNewStatisticsDetailByCountBean;
import com.norvetec.zhf_obj.bean.Statistics.StatisticsDetailByCommissionBean;
import com.norvetec.zhf_obj.bean.Statistics.StatisticsDetailByCountListByNewBean;
import com.norvetec.zhf_obj.helper.EnumHelper;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.FullyGridLayoutManager;
import com.norvetec.zhf_obj.util.StringUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * Loading starts from onViewCreated and from the public refreshCount, refreshData and setter
 * methods. The summary header and the list are fetched by separate requests, and each request
 * updates only its own views.
 */
public class OperationOverviewDealComissionFragment extends ReloadEveryTimeFragment {
    @BindView(R.id.rv_rate)
    RecyclerView mRvRate;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.emptyView)
    LinearLayout mEmptyView;
    @BindView(R.id.tv_empty_view)
    TextView mTvEmptyView;
    @BindView(R.id.scrollview)
    NestedScrollView mScrollView;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_rate)
    TextView mTvRate;
    @BindView(R.id.tv_rate_title)
    TextView mTvRateTitle;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tabs)
    MagicIndicator mTabs;
    @BindView(R.id.ll_tabs)
    LinearLayout mLlTabs;
    @BindView(R.id.rl_sign)
    RelativeLayout mRlSign;
    /**
     * Stored in onAttach. It is used by the adapters, resource lookups, dp conversions and toasts,
     * so it must be set before onCreateView runs.
     */
    private Context mContext;
    /**
     * Built once in initList with mType. It receives whichever of the three row lists matches that
     * type.
     */
    private OperationOverViewCommissionAdapter mListAdapter;
    /**
     * Grid adapter for the breakdown cells. What a cell tap does depends on the variant configRv
     * chose for the current type.
     */
    private OperationOverviewComissionRvAdapter mAdCommission;
    /**
     * One-based page number. refreshData resets it to 1 and loadMoreData increments it before
     * requesting. A failed later page decrements it again, so the same page is asked for next
     * time.
     */
    private int mPage = 1;
    /**
     * Rows for type 1. Page 1 adopts the response's list object and later pages append to it. The
     * item click listener indexes into this list by adapter position.
     */
    private ArrayList<StatisticsCommissionNewStatisticsDetailByCommissionListBean.ItemBean> mCommissionBean = new ArrayList<>();
    /**
     * Rows for type 3, filled the same way as mCommissionBean: replaced on page 1, appended after
     * that.
     */
    private ArrayList<StatisticsCommissionNewStatisticsDetailByCommissionListBean.ItemBean> mDealOldHouseBean = new ArrayList<>();
    /**
     * Rows for type 2, replaced on page 1 and appended on later pages.
     */
    private ArrayList<StatisticsDetailByCountListByNewBean.ItemBean> mDealNewHouseBean = new ArrayList<>();
    /**
     * Replaced by the "filterData" argument in onViewCreated. Its city, team, department and agent
     * ids go into every request. When both dates are empty, dateType is sent as date_type;
     * otherwise the dates are sent joined as date_range.
     */
    private OperationOverViewFilterData mFilterData = new OperationOverViewFilterData();
    private int mType = 1;//1. 成交佣金  2.新房统计   3.二手房统计(不同接口)
    /**
     * Sent as commission_type for type 1, as count_type by requestDealCount, and as "type" by
     * requestDealOldHouse. The value 4 makes requestDealCount build one cell per deal-progress
     * enum entry.
     */
    private int mPerformanceType = 1;//业绩类型  佣金类型(1.签约佣金 2.实收佣金 3.可结佣金 ) 二手房统计(1.出租2.出售 3.代办) 新房统计(4)
    /**
     * Sent as agr_type with the type 1 list request. Tab 0 sets it to 2 and tab 1 sets it to 1. It
     * also picks which detail screen a row opens and which tab is highlighted.
     */
    private int mHouseType = 2; //佣金档案 1新房 2二手房
    /**
     * Defaults to 2 when the argument is absent. Grid cell 0 sets it to 2 and cell 1 sets it to 1.
     * It is sent as counselor_type, and requestDealCount maps it back to the selected cell index.
     */
    private int mCounselorType = 2;
    /**
     * -1 means no progress filter, and the key is left out of the request. Otherwise it holds the
     * tapped cell index, which requestDealNewHouse sends plus one.
     */
    private int mDealProgress = -1;//成交统计里面的新房成交进度
    /**
     * Copied from isLast of the most recent page. While it is true, scrolling to the bottom
     * requests nothing more.
     */
    private boolean mIsLast = false;
    private boolean mIsLoadingMore = false;
    /**
     * Set by requestCommissionStatistics on success. configTab reads it for the tab labels and is
     * only called after this assignment.
     */
    private StatisticsDetailByCommissionBean mCommissionData;
    /**
     * Set by requestDealCount. The deal-progress enum callback reads its counts later, after the
     * outer callback has returned.
     */
    private StatisticsCommissionReportFormsNewStatisticsDetailByCountBean mDealCountData;
    /**
     * Replaced with a new navigator each time configTab runs. Tab clicks and getTitleContainer use
     * whichever instance is current.
     */
    CommonNavigator mCommonNavigator;
    /**
     * Holds the ButterKnife binding made in onCreateView.
     */
    Unbinder unbinder;

    /**
     * Leaves out counselorType, so onViewCreated falls back to 2 for it. The filter data travels
     * as a Serializable argument.
     */
    public static OperationOverviewDealComissionFragment newInstance(int type, int performanceType, OperationOverViewFilterData filterData) {
        OperationOverviewDealComissionFragment as = new OperationOverviewDealComissionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("performanceType", performanceType);
        bundle.putSerializable("filterData", filterData);
        as.setArguments(bundle);
        return as;
    }

    /**
     * Same as the other factory, but also stores counselorType, which the type 3 list sends as
     * counselor_type and the grid shows as selected.
     */
    public static OperationOverviewDealComissionFragment newInstance(int type, int performanceType, int counselorType, OperationOverViewFilterData filterData) {
        OperationOverviewDealComissionFragment as = new OperationOverviewDealComissionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("performanceType", performanceType);
        bundle.putInt("counselorType", counselorType);
        bundle.putSerializable("filterData", filterData);
        as.setArguments(bundle);
        return as;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for later use because onCreateView already needs a Context for the dp conversion.
        mContext = context;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_operation_overview_deal_commission, container, false);
        // Binding has to come before the listener setup below, because the @BindView fields are
        // null until this call fills them.
        unbinder = ButterKnife.bind(this, view);
        // Pull-to-refresh reloads only the list from page 1. The header summary is not requested
        // again here.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        // Tapping the empty-view text retries the list. The same view shows both the no-data text
        // and the failure text.
        mTvEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshData();
            }
        });
        // Overrides the layout's top margin with 0 dp. The cast relies on the empty text sitting
        // inside a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTvEmptyView.getLayoutParams();
        layoutParams.topMargin = DisplayUtil.dip2px(mContext, 0);
        mTvEmptyView.setLayoutParams(layoutParams);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            mType = getArguments().getInt("type", 1);
            mFilterData = (OperationOverViewFilterData) getArguments().getSerializable("filterData");
            mPerformanceType = getArguments().getInt("performanceType", 1);
            mCounselorType = getArguments().getInt("counselorType", 2);
            configRv();
            initList();
            // Only type 1 shows the old/new tab strip. Its header comes from the commission
            // statistics request, which also builds the tabs.
            if (mType == 1) {
                mRlSign.setVisibility(View.VISIBLE);
                mLlTabs.setVisibility(View.VISIBLE);
                requestCommissionStatistics();
                if (mPerformanceType == 1) {
                    mTvTitle.setText("签约业绩");
                } else if (mPerformanceType == 2) {
                    mTvTitle.setText("实收业绩");
                } else if (mPerformanceType == 3) {
                    mTvTitle.setText("可结业绩");
                }
            } else if (mType == 3) {
                if (mPerformanceType == 2) {
                    mTvTitle.setText("售单");
                } else if (mPerformanceType == 1) {
                    mTvTitle.setText("租单");
                } else if (mPerformanceType == 3) {
                    mTvTitle.setText("代办");
                }

                mRlSign.setVisibility(View.VISIBLE);
                mLlTabs.setVisibility(View.GONE);
                requestDealCount();
            } else if (mType == 2) {
                mRlSign.setVisibility(View.VISIBLE);
                mTvTitle.setText("新房成交");
                mLlTabs.setVisibility(View.GONE);
                requestDealCount();
            }

            // The first list page is requested for each type alongside the header request. The two
            // responses arrive independently and can land in either order.
            refreshData();
        }
    }

    /**
     * Only stores the new filter. The caller has to call refreshCount and refreshData for the
     * header and list to reflect it.
     */
    public void setmFilterData(OperationOverViewFilterData mFilterData) {
        this.mFilterData = mFilterData;
    }

    /**
     * Updates the title and reloads only the header. Any mType other than 1 takes the deal-count
     * branch. The list keeps its old rows until refreshData is called. mTvTitle is touched here,
     * so the view must already be bound.
     */
    public void setmPerformanceType(int mPerformanceType) {
        this.mPerformanceType = mPerformanceType;
        if (mType == 1) {
            if (mPerformanceType == 1) {
                mTvTitle.setText("签约业绩");
            } else if (mPerformanceType == 2) {
                mTvTitle.setText("实收业绩");
            } else if (mPerformanceType == 3) {
                mTvTitle.setText("可结业绩");
            }
            requestCommissionStatistics();
        } else {
            if (mPerformanceType == 2) {
                mTvTitle.setText("售单");
            } else if (mPerformanceType == 1) {
                mTvTitle.setText("租单");
            } else if (mPerformanceType == 3) {
                mTvTitle.setText("代办");
            }
            requestDealCount();
        }
    }

    private void initList() {
        // Load-more fires when the visible height plus scrollY, minus both paddings, reaches the
        // content child's height. For example, a height of 1000 with scrollY 1500 and no padding
        // triggers at a child height of 2500 or less. The listener can fire on several scroll
        // events near the bottom, so mIsLoadingMore holds back the next page until the current
        // request returns.
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (v.getHeight() + scrollY - v.getPaddingTop() - v.getPaddingBottom() >= v.getChildAt(0).getHeight() && mIsLast == false && !mIsLoadingMore) {
                    loadMoreData();
                }
            }
        });
        // The adapter is given mType only at construction, so the fragment's type is fixed once
        // the list is set up.
        mListAdapter = new OperationOverViewCommissionAdapter(mContext, mType);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvList.setLayoutManager(linearLayoutManager);
        mRvList.setAdapter(mListAdapter);
        // Only type 1 rows open a detail screen. The position is looked up in mCommissionBean,
        // which is the same list object last handed to the adapter.
        mListAdapter.setOnItemClickListener(new OperationOverViewCommissionAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (mType != 1) {
                    return;
                }
                StatisticsCommissionNewStatisticsDetailByCommissionListBean.ItemBean itemBean = mCommissionBean.get(position);
                // For old-house contracts, the screen title is the row's type name followed by a
                // fixed suffix. The agreement id and contract type arrive as strings and are
                // parsed to ints for the extras.
                if (mType == 1 && mHouseType == 2) {
                    Intent intent = new Intent(mContext, OldHouseContractDetailActivity.class);
                    intent.putExtra("title", itemBean.getTypeName() + "合同详情");
                    intent.putExtra("agrId", Integer.parseInt(itemBean.getAgrId()));//合同ID
                    intent.putExtra("aohType", Integer.parseInt(itemBean.getType()));//合同类型
                    startActivity(intent);
                }
                // For new-house rows, the order detail is opened by the row's report id.
                if (mType == 1 && mHouseType == 1) {
                    Intent intent = new Intent(mContext, NewHouseOrderDetailActivity.class);
                    intent.putExtra("id", itemBean.getReportId());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Picks one of three grid adapters: counselor switching for type 3 with performance 1 to 3,
     * deal-progress filtering for type 2, and cells that ignore taps for everything else (type 1
     * included).
     */
    private void configRv() {
        if ((mPerformanceType == 2 || mPerformanceType == 1 || mPerformanceType == 3) && mType == 3) {
            mAdCommission = new OperationOverviewComissionRvAdapter(mContext, true, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Index 0 maps to counselor type 2 and index 1 to counselor type 1. Any other
                    // index keeps the current value but is still selected and triggers a refresh.
                    if (i == 0) {
                        mCounselorType = 2;
                    } else if (i == 1) {
                        mCounselorType = 1;
                    }
                    mAdCommission.setSelectIndex(i, true);
                    refreshData();
                }
            });
        } else {
            if (mType == 2) {
                // The tapped index becomes mDealProgress. For example, tapping cell 0 makes the
                // next list request send deal_progress 1.
                mAdCommission = new OperationOverviewComissionRvAdapter(mContext, true, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        mAdCommission.setSelectIndex(i, true);
                        mDealProgress = i;
                        refreshData();
                    }
                });
            } else {
                mAdCommission = new OperationOverviewComissionRvAdapter(mContext, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    }
                });
            }
        }
        // Three columns with 20 spacing and no edge spacing, matched by a grid manager with the
        // same span count.
        mRvRate.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));
        mRvRate.setLayoutManager(new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        mRvRate.setAdapter(mAdCommission);
    }

    /**
     * Labels each tab with a name, a line break and the amount from mCommissionData. It runs after
     * every successful commission-statistics response, so the amounts stay current. Tab 0 is old
     * houses (mHouseType 2) and tab 1 is new houses (mHouseType 1).
     */
    private void configTab() {
        final ArrayList<String> sTitle = new ArrayList<>();
        sTitle.add("二手房\n" + mCommissionData.getOldCommission());
        sTitle.add("新房\n" + mCommissionData.getNewCommission());
        mCommonNavigator = new CommonNavigator(mContext);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return sTitle.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(mContext);
                commonPagerTitleView.setContentView(R.layout.layout_simple_title_view);
                final TextView textView = (TextView) commonPagerTitleView.findViewById(R.id.tv_content);
                textView.setText(sTitle.get(index));
                // The highlight colour follows mHouseType, not the navigator's selected page, so
                // the colours are only redrawn correctly when configTab runs again after the
                // header response.
                if (mHouseType == 2 && index == 0) {
                    textView.setTextColor(getResources().getColor(R.color.green_1dce67));
                } else if (mHouseType == 1 && index == 1) {
                    textView.setTextColor(getResources().getColor(R.color.green_1dce67));
                } else {
                    textView.setTextColor(getResources().getColor(R.color.black));
                }
                // A tab tap selects that page and maps index 0 to house type 2 and any other index
                // to 1. It re-applies the divider to the container the navigator now holds, then
                // reloads both the header and the first list page for the new house type.
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCommonNavigator.onPageSelected(index);
                        mCommonNavigator.notifyDataSetChanged();
                        if(index == 0){
                            mHouseType = 2;
                        }else{
                            mHouseType = 1;
                        }
                        getTitleContainer();
                        requestCommissionStatistics();
                        refreshData();
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A 25 dp line with 2 dp rounded corners, drawn at that exact width rather than
                // stretched to the title.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.green_1dce67));
                indicator.setRoundRadius(ScreenUtils.dp2px(context, 2));
                indicator.setLineWidth(ScreenUtils.dp2px(context, 25));
                return indicator;
            }
        });
        // The navigator has to be attached before onPageSelected and before getTitleContainer
        // reads its title container.
        mTabs.setNavigator(mCommonNavigator);
        // The initial page follows mHouseType, so a tab chosen earlier stays selected when the
        // header reloads.
        if(mHouseType == 2){
            mCommonNavigator.onPageSelected(0);
        }else{
            mCommonNavigator.onPageSelected(1);
        }
        mCommonNavigator.notifyDataSetChanged();
        getTitleContainer();
    }

    /**
     * Returns nothing. It styles the title container by putting a divider only between titles. The
     * divider's intrinsic width is overridden to 90 dp, which spaces the two tabs apart.
     */
    private void getTitleContainer() {
        LinearLayout titleContainer = mCommonNavigator.getTitleContainer(); // must after setNavigator
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(mContext, 90);
            }
        });
    }

    /**
     * Reloads only the header summary, chosen by type. A type outside 1 to 3 requests nothing.
     */
    public void refreshCount() {
        if (mType == 1) {
            requestCommissionStatistics();
        } else if (mType == 2 || mType == 3) {
            requestDealCount();
        }
    }

    /**
     * Resets paging to page 1 and sets the inherited isLoadMore flag to false before the request.
     * mIsLast is not reset here; the response overwrites it.
     */
    public void refreshData() {
        isLoadMore = false;
        mPage = 1;
        showListLoading();
        getList();
    }

    /**
     * mIsLoadingMore is raised before the request so repeated scroll events near the bottom skip.
     * The page is advanced first, and a failure rolls it back.
     */
    private void loadMoreData() {
        isLoadMore = true;
        mIsLoadingMore = true;
        mPage++;
        getList();
    }

    /**
     * Dispatches the list request by type. Each request reads mPage, so refreshData and
     * loadMoreData must set the page before calling this.
     */
    private void getList() {
        if (mType == 1) {
            requestCommission();
        } else if (mType == 3) {
            requestDealOldHouse();
        } else if (mType == 2) {
            requestDealNewHouse();
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void clearData() {

    }

    /**
     * Builds the shared filter keys plus commission_type. For example, with startDate "S" and
     * endDate "E" it sends date_range "S ~ E" instead of date_type. If only one date is empty,
     * that side is left blank in the range.
     */
    private void requestCommissionStatistics() {
        showLoading(getString(R.string.loading));
        Map<String, Object> map = new HashMap<>();
        map.put("city_id", mFilterData.cityID);
        map.put("team_id", mFilterData.teamID);
        map.put("department_id", mFilterData.depID);
        map.put("agent_id", mFilterData.agentID);
        if (StringUtil.isNullOrEmpty(mFilterData.startDate) && StringUtil.isNullOrEmpty(mFilterData.endDate)) {
            map.put("date_type", mFilterData.dateType);
        } else {
            map.put("date_range", mFilterData.startDate + " ~ " + mFilterData.endDate);
        }
        map.put("commission_type", mPerformanceType);
        Flowable<ApiBaseEntity<StatisticsDetailByCommissionBean>> flowable = ApiManager.getApiManager().getApiService().getStatisticsCommissionNewStatisticsDetailByCommission(map);
        // The request runs on a new thread and its result is delivered on the main thread, where
        // the views can be updated.
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<StatisticsDetailByCommissionBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<StatisticsDetailByCommissionBean> entity) {
                if (entity != null && entity.getCode() == 200) {
                    mCommissionData = entity.getData();
                    // Four cells are built from the sale, rent, agency and new-house getters. A
                    // fifth cell from the valuation getters is added when the performance type is
                    // 2 or 3, so the grid shows either four or five cells.
                    ArrayList<OperationOverViewData> commissionList = new ArrayList<>();
                    OperationOverViewData sale = new OperationOverViewData();
                    sale.title = "售单";
                    sale.content = mCommissionData.getSalesCommission();
                    sale.rate = mCommissionData.getSalesCommissionRate();
                    commissionList.add(sale);
                    OperationOverViewData rent = new OperationOverViewData();
                    rent.title = "租赁";
                    rent.content = mCommissionData.getRentCommission();
                    rent.rate = mCommissionData.getRentCommissionRate();
                    commissionList.add(rent);
                    OperationOverViewData agent = new OperationOverViewData();
                    agent.title = "代办";
                    agent.content = mCommissionData.getAgentCommission();
                    agent.rate = mCommissionData.getAgentCommissionRate();
                    commissionList.add(agent);
                    OperationOverViewData newHouse = new OperationOverViewData();
                    newHouse.title = "新房";
                    newHouse.content = mCommissionData.getNewCommission();
                    newHouse.rate = mCommissionData.getNewCommissionRate();
                    commissionList.add(newHouse);
                    if (mPerformanceType == 2 || mPerformanceType == 3) {
                        OperationOverViewData valuation = new OperationOverViewData();
                        valuation.title = "评估费";
                        valuation.content = mCommissionData.getValuationCommission();
                        valuation.rate = mCommissionData.getValuationCommissionRate();
                        commissionList.add(valuation);
                    }
                    // The date type is handed over before the cells, and the adapter is told not
                    // to redraw it on its own.
                    mAdCommission.setDateType(mFilterData.dateType, false);
                    mAdCommission.setDatas(commissionList);
                    // configTab has to run after mCommissionData is assigned above, because it
                    // reads the old and new amounts from it.
                    configTab();
                    mTvNum.setText(mCommissionData.getTotalCommission());
                    mTvRate.setVisibility(View.VISIBLE);
                    mTvRateTitle.setVisibility(View.VISIBLE);
                    // Only date types 1, 3 and 5 show a rate, each with its own comparison label.
                    // Any other type hides both rate views.
                    if (mFilterData.dateType == 1) {
                        mTvRate.setText(Math.abs(mCommissionData.getTotalCommissionRate()) + "%");
                        mTvRateTitle.setText("较昨日");
                    } else if(mFilterData.dateType == 3){
                        mTvRate.setText(Math.abs(mCommissionData.getTotalCommissionRate()) + "%");
                        mTvRateTitle.setText("较上周");
                    } else if(mFilterData.dateType == 5){
                        mTvRate.setText(Math.abs(mCommissionData.getTotalCommissionRate()) + "%");
                        mTvRateTitle.setText("较上月");
                    }else{
                        mTvRate.setVisibility(View.GONE);
                        mTvRateTitle.setVisibility(View.GONE);
                    }
                    // The sign is shown by colour and icon, since the text uses Math.abs. For
                    // example, -12.5 shows "12.5%" in green with the decline icon, while 0 counts
                    // as a rise and shows red.
                    if (mCommissionData.getTotalCommissionRate() < 0) {
                        mTvRate.setTextColor(mContext.getResources().getColor(R.color.green_1dce67));
                        Drawable drawable = mContext.getResources().getDrawable(R.drawable.operate_decline);
                        // Bounds have to be set because setCompoundDrawables draws with the
                        // drawable's current bounds rather than its intrinsic size.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        mTvRate.setCompoundDrawables(drawable, null, null, null);
                    } else if (mCommissionData.getTotalCommissionRate() >= 0) {
                        mTvRate.setTextColor(mContext.getResources().getColor(R.color.red_fa5741));
                        Drawable drawable = mContext.getResources().getDrawable(R.drawable.operate_rise);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        mTvRate.setCompoundDrawables(drawable, null, null, null);
                    }
                } else {
                    showError(entity.getMsg());
                }
                dismissLoading();
            }

            @Override
            public void onFailure(Throwable t) {
                dismissLoading();
                T.show(mContext, "获取数据失败,点击刷新");
            }
        });
    }

    /**
     * Sends the same filter keys as the commission header, but with count_type instead of
     * commission_type.
     */
    private void requestDealCount() {
        showLoading(getString(R.string.loading));
        Map<String, Object> map = new HashMap<>();
        map.put("city_id", mFilterData.cityID);
        map.put("team_id", mFilterData.teamID);
        map.put("department_id", mFilterData.depID);
        map.put("agent_id", mFilterData.agentID);
        if (StringUtil.isNullOrEmpty(mFilterData.startDate) && StringUtil.isNullOrEmpty(mFilterData.endDate)) {
            map.put("date_type", mFilterData.dateType);
        } else {
            map.put("date_range", mFilterData.startDate + " ~ " + mFilterData.endDate);
        }
        map.put("count_type", mPerformanceType);
        Flowable<ApiBaseEntity<StatisticsCommissionReportFormsNewStatisticsDetailByCountBean>> flowable = ApiManager.getApiManager().getApiService().getStatisticsCommissionReportFormsNewStatisticsDetailByCount(map);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<StatisticsCommissionReportFormsNewStatisticsDetailByCountBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<StatisticsCommissionReportFormsNewStatisticsDetailByCountBean> entity) {
                if (entity != null && entity.getCode() == 200) {
                    mDealCountData = entity.getData();
                    final ArrayList<OperationOverViewData> commissionList = new ArrayList<>();
                    // Performance type 4 builds one cell per deal-progress enum entry, titled by
                    // its value and filled from the count at the same index. The list is final
                    // because the asynchronous callback fills it, and its setDatas call runs after
                    // this method has returned.
                    if (mPerformanceType == 4) {
                        EnumHelper.getEnumList(mContext, "NEW_DEAL_PROGRESS", new EnumHelper.onGetEnumListListener() {
                            @Override
                            public void onSuccess(ArrayList<EnumBean> enumList) {
                                for (int i = 0; i < enumList.size(); i++) {
                                    OperationOverViewData orderCount = new OperationOverViewData();
                                    orderCount.title = "" + enumList.get(i).getValue();
                                    orderCount.content = "" + mDealCountData.getDealProgressCount().get(i);
                                    orderCount.isShowRate = false;
                                    commissionList.add(orderCount);
                                }
                                mAdCommission.setDatas(commissionList);
                            }
                        });
                    } else {
                        // Other performance types get two cells from the seller and buyer counts,
                        // both with the rate hidden.
                        OperationOverViewData orderCount = new OperationOverViewData();
                        orderCount.title = "房单量";
                        orderCount.content = mDealCountData.getSellerCount();
                        orderCount.isShowRate = false;
                        commissionList.add(orderCount);
                        OperationOverViewData custCount = new OperationOverViewData();
                        custCount.title = "客单量";
                        custCount.content = mDealCountData.getBuyerCount();
                        custCount.isShowRate = false;
                        commissionList.add(custCount);
                    }
                    mAdCommission.setDateType(mFilterData.dateType, false);
                    mTvNum.setText(mDealCountData.getCount());
                    mTvRate.setVisibility(View.VISIBLE);
                    mTvRateTitle.setVisibility(View.VISIBLE);
                    if (mFilterData.dateType == 1) {
                        mTvRate.setText(Math.abs(mDealCountData.getCountRate()) + "%");
                        mTvRateTitle.setText("较昨日");
                    } else if(mFilterData.dateType == 3){
                        mTvRate.setText(Math.abs(mDealCountData.getCountRate()) + "%");
                        mTvRateTitle.setText("较上周");
                    } else if(mFilterData.dateType == 5){
                        mTvRate.setText(Math.abs(mDealCountData.getCountRate()) + "%");
                        mTvRateTitle.setText("较上月");
                    }else{
                        mTvRate.setVisibility(View.GONE);
                        mTvRateTitle.setVisibility(View.GONE);
                    }
                    // Same sign handling as the commission header: the absolute value is shown as
                    // text, and the colour and icon carry the direction.
                    if (mDealCountData.getCountRate() < 0) {
                        mTvRate.setTextColor(mContext.getResources().getColor(R.color.green_1dce67));
                        Drawable drawable = mContext.getResources().getDrawable(R.drawable.operate_decline);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        mTvRate.setCompoundDrawables(drawable, null, null, null);
                    } else if (mDealCountData.getCountRate() >= 0) {
                        mTvRate.setTextColor(mContext.getResources().getColor(R.color.red_fa5741));
                        Drawable drawable = mContext.getResources().getDrawable(R.drawable.operate_rise);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        mTvRate.setCompoundDrawables(drawable, null, null, null);
                    }
                    // For type 2 only the selection is set here, taken from mDealProgress. Cells
                    // reach the adapter from the enum callback when the performance type is 4.
                    if (mType == 2) {
                        mAdCommission.setSelectIndex(mDealProgress, false);
                    } else {
                        // Counselor type 1 selects cell 1 and anything else selects cell 0,
                        // mirroring the click mapping in configRv.
                        int index;
                        if (mCounselorType == 1) {
                            index = 1;
                        } else {
                            index = 0;
                        }
                        mAdCommission.setSelectIndex(index, false);
                        mAdCommission.setDatas(commissionList);
                    }
                } else {
                    showError(entity.getMsg());
                }
                dismissLoading();
            }

            @Override
            public void onFailure(Throwable t) {
                dismissLoading();
                T.show(mContext, "获取数据失败,点击刷新");
            }
        });
    }

    /**
     * Requests a page of type 1 rows. The shared filter is extended with agr_type from the
     * selected tab, commission_type and the current page.
     */
    private void requestCommission() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        if (StringUtil.isNullOrEmpty(mFilterData.startDate) && StringUtil.isNullOrEmpty(mFilterData.endDate)) {
            map.put("date_type", mFilterData.dateType);
        } else {
            map.put("date_range", mFilterData.startDate + " ~ " + mFilterData.endDate);
        }
        map.put("agent_id", mFilterData.agentID);
        map.put("department_id", mFilterData.depID);
        map.put("team_id", mFilterData.teamID);
        map.put("city_id", mFilterData.cityID);
        map.put("agr_type", mHouseType);
        map.put("commission_type", mPerformanceType);
        map.put("page", mPage);
        Flowable<ApiBaseEntity<StatisticsCommissionNewStatisticsDetailByCommissionListBean>> flowable = ApiManager.getApiManager().getApiService().getStatisticsCommissionNewStatisticsDetailByCommissionList(map);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<StatisticsCommissionNewStatisticsDetailByCommissionListBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<StatisticsCommissionNewStatisticsDetailByCommissionListBean> entity) {
                // The pull-to-refresh spinner is stopped whether or not this request came from a
                // swipe.
                if (mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                dismissLoading();
                // A missing answer or one other than 200 (a run-out sign-in is answered 401 with
                // no data) is taken as a failed request.
                if (entity == null || entity.getCode() != 200) {
                    onFailure(new Throwable(entity == null ? null : entity.getMsg()));
                    return;
                }
                // Empty-view visibility follows only the list in the page just received.
                if (entity != null && entity.getData().getList() != null && entity.getData().getList().size() > 0) {
                    mEmptyView.setVisibility(View.GONE);
                } else {
                    mTvEmptyView.setText(getString(R.string.noDataClick));
                    mEmptyView.setVisibility(View.VISIBLE);
                }
                StatisticsCommissionNewStatisticsDetailByCommissionListBean data = entity.getData();
                // A page sent without its list counts as an empty page.
                if (data.getList() == null) {
                    data.setList(new ArrayList<StatisticsCommissionNewStatisticsDetailByCommissionListBean.ItemBean>());
                }
                // Page 1 takes the response's own list object; later pages append to the list
                // already held.
                if (mPage == 1) {
                    mCommissionBean = data.getList();
                } else {
                    mCommissionBean.addAll(data.getList());
                }
                // mIsLoadingMore is cleared only after the new rows are stored, so the scroll
                // listener can ask for the next page only once these rows are in place.
                mIsLast = data.isLast();
                mIsLoadingMore = false;
                mListAdapter.setmCommissionBean(mCommissionBean);
                mListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable t) {
                if (mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                dismissLoading();
                mIsLoadingMore = false;
                if (mPage == 1) {
                    mTvEmptyView.setText("获取数据失败,点击刷新");
                    mEmptyView.setVisibility(View.VISIBLE);
                } else {
                    mPage--;
                    T.show(mContext, "获取数据失败,点击刷新");
                }
            }
        });
    }

    /**
     * Requests a page of type 3 rows. The performance type is sent as "type" and the selected
     * counselor as counselor_type.
     */
    private void requestDealOldHouse() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        if (StringUtil.isNullOrEmpty(mFilterData.startDate) && StringUtil.isNullOrEmpty(mFilterData.endDate)) {
            map.put("date_type", mFilterData.dateType);
        } else {
            map.put("date_range", mFilterData.startDate + " ~ " + mFilterData.endDate);
        }
        map.put("agent_id", mFilterData.agentID);
        map.put("department_id", mFilterData.depID);
        map.put("team_id", mFilterData.teamID);
        map.put("city_id", mFilterData.cityID);
        map.put("type", mPerformanceType);
        map.put("counselor_type", mCounselorType);
        map.put("page", mPage);
        Flowable<ApiBaseEntity<StatisticsCommissionNewStatisticsDetailByCommissionListBean>> flowable = ApiManager.getApiManager().getApiService().getStatisticsCommissionNewStatisticsDetailByCountListByOld(map);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<StatisticsCommissionNewStatisticsDetailByCommissionListBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<StatisticsCommissionNewStatisticsDetailByCommissionListBean> entity) {
                if (mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                dismissLoading();
                // A missing answer or one other than 200 (a run-out sign-in is answered 401 with
                // no data) is taken as a failed request.
                if (entity == null || entity.getCode() != 200) {
                    onFailure(new Throwable(entity == null ? null : entity.getMsg()));
                    return;
                }
                if (entity != null && entity.getData().getList() != null && entity.getData().getList().size() > 0) {
                    mEmptyView.setVisibility(View.GONE);
                } else {
                    mTvEmptyView.setText(getString(R.string.noDataClick));
                    mEmptyView.setVisibility(View.VISIBLE);
                }
                StatisticsCommissionNewStatisticsDetailByCommissionListBean data = entity.getData();
                // A page sent without its list counts as an empty page.
                if (data.getList() == null) {
                    data.setList(new ArrayList<StatisticsCommissionNewStatisticsDetailByCommissionListBean.ItemBean>());
                }
                // Same page handling as the type 1 list, but the rows go to mDealOldHouseBean and
                // setmDealOldHouseBean.
                if (mPage == 1) {
                    mDealOldHouseBean = data.getList();
                } else {
                    mDealOldHouseBean.addAll(data.getList());
                }
                mIsLast = data.isLast();
                mIsLoadingMore = false;
                mListAdapter.setmDealOldHouseBean(mDealOldHouseBean);
                mListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable t) {
                if (mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                dismissLoading();
                mIsLoadingMore = false;
                // Same rollback as the type 1 list: only a failed later page steps mPage back.
                if (mPage == 1) {
                    mTvEmptyView.setText("获取数据失败,点击刷新");
                    mEmptyView.setVisibility(View.VISIBLE);
                } else {
                    mPage--;
                    T.show(mContext, "获取数据失败,点击刷新");
                }
            }
        });
    }

    /**
     * Requests a page of type 2 rows, with an optional deal-progress filter taken from the tapped
     * grid cell.
     */
    private void requestDealNewHouse() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        if (StringUtil.isNullOrEmpty(mFilterData.startDate) && StringUtil.isNullOrEmpty(mFilterData.endDate)) {
            map.put("date_type", mFilterData.dateType);
        } else {
            map.put("date_range", mFilterData.startDate + " ~ " + mFilterData.endDate);
        }
        map.put("agent_id", mFilterData.agentID);
        map.put("department_id", mFilterData.depID);
        map.put("team_id", mFilterData.teamID);
        map.put("city_id", mFilterData.cityID);
        // Cell indexes start at 0 and the sent value starts at 1, so cell 2 sends 3. The default
        // -1 leaves the key out, so there is no progress filter.
        if (mDealProgress > -1) {
            map.put("deal_progress", mDealProgress + 1);
        }
        map.put("page", mPage);
        Flowable<ApiBaseEntity<StatisticsDetailByCountListByNewBean>> flowable = ApiManager.getApiManager().getApiService().getStatisticsCommissionNewStatisticsDetailByCountListByNew(map);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<StatisticsDetailByCountListByNewBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<StatisticsDetailByCountListByNewBean> entity) {
                if (mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                dismissLoading();
                // A missing answer or one other than 200 (a run-out sign-in is answered 401 with
                // no data) is taken as a failed request.
                if (entity == null || entity.getCode() != 200) {
                    onFailure(new Throwable(entity == null ? null : entity.getMsg()));
                    return;
                }
                if (entity != null && entity.getData().getList() != null && entity.getData().getList().size() > 0) {
                    mEmptyView.setVisibility(View.GONE);
                } else {
                    mTvEmptyView.setText(getString(R.string.noDataClick));
                    mEmptyView.setVisibility(View.VISIBLE);
                }
                StatisticsDetailByCountListByNewBean data = entity.getData();
                // A page sent without its list counts as an empty page.
                if (data.getList() == null) {
                    data.setList(new ArrayList<StatisticsDetailByCountListByNewBean.ItemBean>());
                }
                // Page 1 replaces mDealNewHouseBean with the response list; later pages append to
                // it.
                if (mPage == 1) {
                    mDealNewHouseBean = data.getList();
                } else {
                    mDealNewHouseBean.addAll(data.getList());
                }
                mIsLast = data.isLast();
                mIsLoadingMore = false;
                mListAdapter.setmDealNewHouseBean(mDealNewHouseBean);
                mListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable t) {
                if (mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                dismissLoading();
                mIsLoadingMore = false;
                // A failed first page shows the retry text; a failed later page steps the page
                // number back for the next scroll.
                if (mPage == 1) {
                    mTvEmptyView.setText("获取数据失败,点击刷新");
                    mEmptyView.setVisibility(View.VISIBLE);
                } else {
                    mPage--;
                    T.show(mContext, "获取数据失败,点击刷新");
                }
            }
        });
    }

}
