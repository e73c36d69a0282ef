/*
 * Shows performance figures for one performance type and date filter: a two-cell rate grid, a
 * total with a comparison rate, two tabs built from the loan and payfor figures, and a paged
 * contract list under them. onViewCreated reads the arguments into mType, mPerformanceType and
 * mFilterData, sets up both lists, then starts the statistics request and the first list page side
 * by side. A tab tap changes mType and reruns both requests; pull-to-refresh and a tap on the
 * empty text restart the list at page 1; scrolling to the bottom fetches the next page. Each
 * request keeps its Subscription so a newer call, or onDestroyView, cancels it.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.norvetec.zhf_obj.adatper.AXCommissionAdapter;
import com.norvetec.zhf_obj.adatper.AXMyPerformanceCommissionRVAdapter;
import com.norvetec.zhf_obj.bean.loan.AnXinMyPerformanceBean;
import com.norvetec.zhf_obj.bean.loan.AnXinMyPerformanceViewData;
import com.norvetec.zhf_obj.bean.loan.AnXinPerformanceFilterData;
import com.norvetec.zhf_obj.bean.loan.AnxinMyPerformanceAgrListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.FullyGridLayoutManager;
import com.norvetec.zhf_obj.util.StringUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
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

import org.reactivestreams.Subscription;

/**
 * The loadData and clearData overrides below do nothing; requests here start from onViewCreated,
 * the tabs, the refresh gestures and the public methods.
 */
public class AXDealComissionFragment extends ReloadEveryTimeFragment {
    @BindView(R.id.tabs)
    MagicIndicator mTabs;
    @BindView(R.id.rv_rate)
    RecyclerView mRvRate;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_rate)
    TextView mTvRate;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.scrollview)
    NestedScrollView mScrollView;
    @BindView(R.id.tv_rate_title)
    TextView mTvRateTitle;
    @BindView(R.id.tv_empty_view)
    TextView mTvEmptyView;
    @BindView(R.id.ll_tabs)
    LinearLayout mLlTabs;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.emptyView)
    LinearLayout mEmptyView;
    @BindView(R.id.rl_sign)
    RelativeLayout mRlSign;

    /**
     * Set in onAttach and used for the adapters, resources and toasts, so it is ready before
     * onCreateView runs.
     */
    private Context mContext;
    Unbinder unbinder;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;


    /**
     * Rebuilt by configTab after every successful statistics answer, so a reference held elsewhere
     * goes stale.
     */
    CommonNavigator mCommonNavigator;
    /**
     * One-based page number sent as "page": refreshData puts it back to 1 and loadMoreData raises
     * it by one.
     */
    private int mPage = 1;

    private AXMyPerformanceCommissionRVAdapter mAdCommission;
    private AXCommissionAdapter mListAdapter;
    /**
     * The rows shown in mRvList. A page-1 answer replaces it with the response's own list, and
     * later pages are appended to that list. The item click indexes into it, so it has to match
     * what the adapter shows.
     */
    private ArrayList<AnxinMyPerformanceAgrListBean.ItemsBean> mCommissionBean = new ArrayList<>();

    /**
     * The one group of figures that mPerformanceType picks from the statistics answer. It stays
     * null until the first successful answer, and configTab reads it, so configTab runs only from
     * that answer.
     */
    private AnXinMyPerformanceBean.ItemsBean mCommissionData;
    /**
     * Replaced by the "filterData" argument in onViewCreated. Both requests send either its start
     * and end dates or its dateType range code.
     */
    private AnXinPerformanceFilterData mFilterData = new AnXinPerformanceFilterData();
    /**
     * Tab index plus one, so it is always 1 or 2; it picks the highlighted tab and is sent as
     * "type".
     */
    private int mType = 1;
    /**
     * Picks the statistics group and the title; it is sent as "tab" with one added, so 0 goes out
     * as 1.
     */
    private int mPerformanceType = 0;
    private boolean mIsLast = false;
    private boolean mIsLoadingMore = false;
    private Subscription mStatisticsSubscription;
    private Subscription mListSubscription;


    /**
     * The three values go into the arguments under "type", "performanceType" and "filterData".
     * onViewCreated reads back the same keys, so renaming a key on one side alone loses that
     * value.
     */
    public static AXDealComissionFragment newInstance(int type, int performanceType, AnXinPerformanceFilterData filterData) {
        AXDealComissionFragment fragment = new AXDealComissionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("performanceType", performanceType);
        bundle.putSerializable("filterData", filterData);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ax_deal_commission, container, false);
        unbinder = ButterKnife.bind(this, view);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        mTvEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshData();
            }
        });

        // The cast requires the empty text's parent to be a LinearLayout; only the top margin is
        // changed, to zero.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTvEmptyView.getLayoutParams();
        layoutParams.topMargin = DisplayUtil.dip2px(mContext, 0);
        mTvEmptyView.setLayoutParams(layoutParams);

        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments nothing is set up: the lists get no adapter and no request is made.
        if (getArguments() != null) {
            mType = getArguments().getInt("type", 1);
            mFilterData = (AnXinPerformanceFilterData) getArguments().getSerializable("filterData");
            mPerformanceType = getArguments().getInt("performanceType", 0);

            // Both setups have to come before the requests, because the success callbacks write to
            // mAdCommission and mListAdapter.
            configRv();
            initList();

            requestCommissionStatistics();

            if (mPerformanceType == 0) {
                mTvTitle.setText("签约业绩");
            } else if (mPerformanceType == 1) {
                mTvTitle.setText("实收业绩");
            } else if (mPerformanceType == 2) {
                mTvTitle.setText("可结业绩");
            } else if (mPerformanceType == 3) {
                mTvTitle.setText("签单量");
            }

            refreshData();
        }
    }

    /**
     * Only stores the filter; nothing is reloaded until refreshCount or refreshData is called.
     */
    public void setmFilterData(AnXinPerformanceFilterData mFilterData) {
        this.mFilterData = mFilterData;
    }

    /**
     * Touches mTvTitle, so it can only be called once the views are bound. Only the statistics are
     * requested again; the list keeps its rows until refreshData runs.
     */
    public void setmPerformanceType(int mPerformanceType) {
        this.mPerformanceType = mPerformanceType;
        if (mPerformanceType == 0) {
            mTvTitle.setText("签约业绩");
        } else if (mPerformanceType == 1) {
            mTvTitle.setText("实收业绩");
        } else if (mPerformanceType == 2) {
            mTvTitle.setText("可结业绩");
        }
        requestCommissionStatistics();
    }

    /**
     * Wires the bottom-of-scroll paging and the list adapter; the list scrolls inside mScrollView,
     * so paging is detected on the scroll view.
     */
    private void initList() {
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fires when the scrolled position plus the visible content height reaches the
                // child's height, i.e. the bottom of the scroll view; mIsLast stops further page
                // requests once the full total is loaded. The same bottom position can report
                // several scroll events, so mIsLoadingMore holds back the next page until the
                // current request returns.
                if (v.getHeight() + scrollY - v.getPaddingTop() - v.getPaddingBottom() >= v.getChildAt(0).getHeight()
                        && !mIsLast && !mIsLoadingMore) {
                    loadMoreData();
                }
            }
        });

        mListAdapter = new AXCommissionAdapter(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvList.setLayoutManager(linearLayoutManager);
        mRvList.setAdapter(mListAdapter);
        // The tapped position indexes mCommissionBean, and the contract detail screen opens with
        // that row's agreement id.
        mListAdapter.setOnItemClickListener(new AXCommissionAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                AnxinMyPerformanceAgrListBean.ItemsBean bean = mCommissionBean.get(position);
                ContractDetailActivity.start(mContext,
                        bean.getAgrId());
            }
        });
    }

    private void configRv() {
        //配置佣金
        mAdCommission = new AXMyPerformanceCommissionRVAdapter(mContext, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
        // Three columns with 20 spacing between cells and none at the outer edges, matching the
        // span count of the layout manager below.
        mRvRate.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));
        mRvRate.setLayoutManager(new FullyGridLayoutManager(mContext, 3, LinearLayoutManager.VERTICAL, false));
        mRvRate.setAdapter(mAdCommission);

    }

    /**
     * Each title carries its label and figure on two lines, taken from mCommissionData, with the
     * loan tab first and the payfor tab second. A title's index plus one is the mType value it
     * stands for.
     */
    private void configTab() {
        final ArrayList<String> sTitle = new ArrayList<>();
        sTitle.add("贷款\n" + mCommissionData.getLoan());
        sTitle.add("垫资\n" + mCommissionData.getPayfor());


        mCommonNavigator = new CommonNavigator(mContext);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return sTitle == null ? 0 : sTitle.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(mContext);
                commonPagerTitleView.setContentView(R.layout.layout_simple_title_view);
                final TextView titleView = (TextView) commonPagerTitleView.findViewById(R.id.tv_content);
                titleView.setText(sTitle.get(index));

                // For example, mType 2 colours index 1 green and index 0 black.
                if (index == mType - 1) {
                    titleView.setTextColor(getResources().getColor(R.color.green_1dce67));
                } else {
                    titleView.setTextColor(getResources().getColor(R.color.black));
                }


                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The indicator moves before mType changes. The statistics request started
                        // below rebuilds the tabs through configTab, which then colours them from
                        // the new mType.
                        mCommonNavigator.onPageSelected(index);
                        mCommonNavigator.notifyDataSetChanged();

                        // Index 0 maps to mType 1 and any other index to mType 2.
                        if (index == 0) {
                            mType = 1;
                        } else {
                            mType = 2;
                        }

                        // Puts the gap divider back on the title container.
                        getTitleContainer();

                        // The figures and the list are both filtered by the tab, so both are
                        // requested again, and the list starts over at page 1.
                        requestCommissionStatistics();
                        refreshData();
                    }
                });


                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);

                indicator.setColors(getResources().getColor(R.color.green_1dce67));
                indicator.setRoundRadius(ScreenUtils.dp2px(context, 2));
                indicator.setLineWidth(ScreenUtils.dp2px(context, 25));
                return indicator;
            }
        });
        mTabs.setNavigator(mCommonNavigator);


        // Puts the indicator under the tab that matches mType, so a rebuilt navigator keeps the
        // current choice.
        mCommonNavigator.onPageSelected(mType - 1);
        mCommonNavigator.notifyDataSetChanged();

        getTitleContainer();
    }

    /**
     * The divider is a ColorDrawable with no colour set and an intrinsic width of 90dp, shown only
     * between titles, so it opens a fixed gap between the two tabs.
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
     * Public way to reload only the figures, for example after setmFilterData.
     */
    public void refreshCount() {
        requestCommissionStatistics();
    }

    /**
     * Starts over at page 1, so the answer replaces the rows rather than adding to them.
     */
    public void refreshData() {
        isLoadMore = false;
        mPage = 1;
        showListLoading();
        getList();
    }

    /**
     * mPage is incremented before the request, and a failed load rolls it back, so the next
     * attempt asks for the same page again.
     */
    private void loadMoreData() {
        isLoadMore = true;
        mPage++;
        getList();
    }

    private void getList() {
        requestCommission();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void clearData() {

    }


    /**
     * 获取业绩统计数据
     */
    private void requestCommissionStatistics() {
        // Cancelling the earlier request keeps an older answer from overwriting the figures for a
        // newer filter or type.
        if (mStatisticsSubscription != null) {
            mStatisticsSubscription.cancel();
        }
        showLoading(getString(R.string.loading));

        Map<String, Object> map = new HashMap<>();

        // A non-empty start or end date sends both dates, even when the other one is empty, and
        // leaves out "range". Only when both are empty is dateType sent as "range".
        // requestCommission builds the same keys, so the figures and the list match.
        if (!StringUtil.isNullOrEmpty(mFilterData.startDate) || !StringUtil.isNullOrEmpty(mFilterData.endDate)) {
            map.put("start_date", mFilterData.startDate);
            map.put("end_date", mFilterData.endDate);
        } else {
            map.put("range", mFilterData.dateType);
        }


        Flowable<ApiBaseEntity<AnXinMyPerformanceBean>> flowable = ApiManager.getApiManager().getApiService().anxinMyPerformance(map);
        // The call runs off the main thread, and the result comes back on the main thread, where
        // the views are updated.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription s) {
                        mStatisticsSubscription = s;
                    }
                })
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<AnXinMyPerformanceBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<AnXinMyPerformanceBean> t) {
                        if (t != null && t.getCode() == 200) {
                            // A value outside 0 to 3 picks no group, and mCommissionData keeps
                            // whatever value it had before.
                            if (mPerformanceType == 0) {
                                mCommissionData = t.getData().getSignCommission();
                            } else if (mPerformanceType == 1) {
                                mCommissionData = t.getData().getRealCommission();

                            } else if (mPerformanceType == 2) {
                                mCommissionData = t.getData().getAccountCommission();

                            } else if (mPerformanceType == 3) {
                                mCommissionData = t.getData().getAgreementNumber();
                            }


                            // The grid always gets two cells, loan then payfor. Each cell's rate
                            // is its diff string passed through ConvertUtil.convertToFloat with 0
                            // as the second argument.
                            ArrayList<AnXinMyPerformanceViewData> commissionList = new ArrayList<>();
                            AnXinMyPerformanceViewData loadDetailData = new AnXinMyPerformanceViewData();
                            loadDetailData.title = "贷款";
                            loadDetailData.content = mCommissionData.getLoan();
                            loadDetailData.rate = ConvertUtil.convertToFloat(mCommissionData.getLoanDiff(), 0);
                            commissionList.add(loadDetailData);

                            AnXinMyPerformanceViewData payDetailData = new AnXinMyPerformanceViewData();
                            payDetailData.title = "垫资";
                            payDetailData.content = mCommissionData.getPayfor();
                            payDetailData.rate = ConvertUtil.convertToFloat(mCommissionData.getPayforDiff(), 0);
                            commissionList.add(payDetailData);

                            mAdCommission.setDateType(mFilterData.dateType, false);
                            mAdCommission.setDatas(commissionList);

                            // The tabs are rebuilt on every answer, so their figures follow the
                            // current filter and type.
                            configTab();


                            mTvNum.setText(mCommissionData.getTotal());


                            mTvRate.setVisibility(View.VISIBLE);
                            mTvRateTitle.setVisibility(View.VISIBLE);
                            // Only dateType 1, 3 and 5 have a comparison label; any other code
                            // hides both the rate and its label.
                            if (mFilterData.dateType == 1) {
                                // The absolute value is shown and the colour and icon carry the
                                // sign. For example, totalDiff "-12.5" shows "12.5%".
                                mTvRate.setText(Math.abs(ConvertUtil.convertToFloat(mCommissionData.getTotalDiff(), 0)) + "%");
                                mTvRateTitle.setText("较昨日");
                            } else if (mFilterData.dateType == 3) {
                                mTvRate.setText(Math.abs(ConvertUtil.convertToFloat(mCommissionData.getTotalDiff(), 0)) + "%");
                                mTvRateTitle.setText("较上周");
                            } else if (mFilterData.dateType == 5) {
                                mTvRate.setText(Math.abs(ConvertUtil.convertToFloat(mCommissionData.getTotalDiff(), 0)) + "%");
                                mTvRateTitle.setText("较上月");
                            } else {
                                mTvRate.setVisibility(View.GONE);
                                mTvRateTitle.setVisibility(View.GONE);
                            }

                            // A negative diff is green with the decline icon. Zero and positive
                            // diffs fall to the else branch, red with the rise icon, so "0" shows
                            // as "0.0%" in red.
                            if (ConvertUtil.convertToFloat(mCommissionData.getTotalDiff(), 0) < 0) {
                                mTvRate.setTextColor(mContext.getResources().getColor(R.color.green_1dce67));
                                Drawable drawable = mContext.getResources().getDrawable(R.drawable.operate_decline);
                                // setCompoundDrawables needs bounds set on the drawable, or it is
                                // not drawn; here they are its minimum size.
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                mTvRate.setCompoundDrawables(drawable, null, null, null);
                            } else if (ConvertUtil.convertToFloat(mCommissionData.getTotalDiff(), 0) >= 0) {
                                mTvRate.setTextColor(mContext.getResources().getColor(R.color.red_fa5741));
                                Drawable drawable = mContext.getResources().getDrawable(R.drawable.operate_rise);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                mTvRate.setCompoundDrawables(drawable, null, null, null);
                            }
                        } else {
                            showError(t.getMsg());
                        }
                        // The loading dialog is dismissed on every success path, including a
                        // non-200 code.
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // On failure the figures, grid and tabs stay as they were; only a toast is
                        // shown.
                        dismissLoading();
                        T.show(mContext, "获取数据失败,点击刷新");
                    }
                });
    }


    /**
     * 获取合同列表
     */
    private void requestCommission() {
        // One list request at a time: a newer page or a refresh cancels the one in flight.
        if (mListSubscription != null) {
            mListSubscription.cancel();
        }
        // Set before sending, so further scroll events at the bottom do not ask for the same page
        // again.
        mIsLoadingMore = true;
        showLoading();

        Map<String, Object> map = new HashMap<>();
        if (!StringUtil.isNullOrEmpty(mFilterData.startDate) || !StringUtil.isNullOrEmpty(mFilterData.endDate)) {
            map.put("start_date", mFilterData.startDate);
            map.put("end_date", mFilterData.endDate);
        } else {
            map.put("range", mFilterData.dateType);
        }
        // For example, loan tab, performance type 0 and the first page send type 1, tab 1, page 1.
        map.put("type", mType);
        map.put("tab", mPerformanceType + 1);
        map.put("page", mPage);

        Flowable<ApiBaseEntity<AnxinMyPerformanceAgrListBean>> flowable = ApiManager.getApiManager().getApiService().anxinMyPerformanceAgrList(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription s) {
                        mListSubscription = s;
                    }
                })
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<AnxinMyPerformanceAgrListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<AnxinMyPerformanceAgrListBean> t) {
                        // Stops the pull-to-refresh spinner whether the gesture or another path
                        // started the load.
                        if (mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                        dismissLoading();
                        // An answer other than 200 (a run-out sign-in is answered 401 with no
                        // data) is taken as a failed request.
                        if (t == null || t.getCode() != 200) {
                            onFailure(new Throwable(t == null ? null : t.getMsg()));
                            return;
                        }
                        // The empty view follows this response's items alone.
                        if (t != null && t.getData().getItems() != null && t.getData().getItems().size() > 0) {
                            mEmptyView.setVisibility(View.GONE);
                        } else {
                            mTvEmptyView.setText(getString(R.string.noDataClick));
                            mEmptyView.setVisibility(View.VISIBLE);
                        }

                        // Only a code-200 answer gets here; its data is read without a check.
                        AnxinMyPerformanceAgrListBean data = t.getData();
                        // A page sent without its item list counts as an empty page.
                        if (data.getItems() == null) {
                            data.setItems(new ArrayList<AnxinMyPerformanceAgrListBean.ItemsBean>());
                        }
                        // For example, page 1 with 10 rows, then page 2 with 10 more, leaves 20
                        // rows in the list.
                        if (mPage == 1) {
                            mCommissionBean = data.getItems();
                        } else {
                            mCommissionBean.addAll(data.getItems());
                        }


                        // The last page is reached when the loaded rows reach the total. With a
                        // total of 25 and 10 rows a page, page 3 brings 25 rows and stops paging;
                        // a total of 0 stops it after page 1.
                        if (mCommissionBean.size() >= t.getData().getTotal()) {
                            mIsLast = true;
                        } else {
                            mIsLast = false;
                        }
                        mIsLoadingMore = false;
                        // The adapter gets the same list object that later pages are appended to,
                        // and is then told to redraw.
                        mListAdapter.setmCommissionBean(mCommissionBean);
                        mListAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if (mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                        dismissLoading();
                        // Cleared here as well, so after a failure a later scroll to the bottom
                        // can try again.
                        mIsLoadingMore = false;
                        // A failed first page shows the empty view, and tapping its text calls
                        // refreshData. A failed later page keeps the rows already loaded and only
                        // shows a toast.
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
     * The requests still running are cancelled, so their answers never reach a fragment that has
     * left its screen.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mStatisticsSubscription != null) {
            mStatisticsSubscription.cancel();
            mStatisticsSubscription = null;
        }
        if (mListSubscription != null) {
            mListSubscription.cancel();
            mListSubscription = null;
        }
    }
}
