/*
 * Builds a tools home tab: a pull-to-refresh screen with a paged rank banner, a short notice list,
 * sectioned grids of menu entries carrying two badge counts, and a draggable feedback button.
 * onCreateView binds the views and wires adapters and listeners. onViewCreated and each
 * pull-to-refresh then fire the same eight loads, each writing its result into shared fields or
 * adapters on the main thread. Responses can land after onDestroyView has nulled the bound views,
 * so callbacks that touch those views check them first. The banner auto-advances through a Handler
 * loop that restarts on every page selection, and two broadcast actions re-fetch the badge counts.
 */
package com.norvetec.zhf_obj.activity.main_dispatch;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belsavel.fragment.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.FeedBackSuggestActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.notice.NoticeActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.rank.RankListActivity;
import com.norvetec.zhf_obj.adatper.RankIndexAdapter;
import com.norvetec.zhf_obj.adatper.ToolsMainSectionMenuAdapter1;
import com.norvetec.zhf_obj.bean.DealBulletinBean;
import com.norvetec.zhf_obj.bean.HomeMenuBean;
import com.norvetec.zhf_obj.bean.IndexNoticeBean;
import com.norvetec.zhf_obj.bean.NoApprovalDiscountNumBean;
import com.norvetec.zhf_obj.bean.NoticeTipNumBean;
import com.norvetec.zhf_obj.bean.RankListGetForIndexBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiManagerCertificate;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.DragFloatActionButton;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.windows.FeedBackDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class Tab_ToolsMainFragment extends BaseFragment{

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.vp_rank)
    ViewPager mVpRank;
    @BindView(R.id.rv_notice)
    RecyclerView mRvNotice;
    @BindView(R.id.iv_notice_more)
    ImageView mIvNoticeMore;
    @BindView(R.id.layoutContentBottom)
    LinearLayout mLayoutContentBottom;
    @BindView(R.id.tip)
    TextView mTip;
    @BindView(R.id.bt_feedback)
    DragFloatActionButton mBtFeedBack;
    @BindView(R.id.rv_menu)
    RecyclerView mRvMenu;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; it must be set
     * before onDestroyView runs.
     */
    private Unbinder unbinder;
    private View view;
    private RankIndexAdapter mRankIndexAdapter;
    /**
     * Captured in onAttach, so it is available to onCreateView and to every network callback that
     * starts activities.
     */
    private Context mContext;
    private NoticeAdapter mNoticeAdapter;
    /**
     * The notice adapter is built on this list, so it is filled in place and then followed by
     * notifyDataSetChanged rather than swapped out.
     */
    private ArrayList<IndexNoticeBean> mIndexNoticeBeans = new ArrayList<>();
    private MenuAdapter mMenuAdapter;
    /** 全部菜单项：与 MainActivity.mBeansAll 同一个列表（上录房源、聚焦等页按别名查找子菜单） */
    public static final ArrayList<HomeMenuBean.ChildBean> mBeans = MainActivity.mBeansAll;

    private FeedBackDialog mFeedBackDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null; callbacks that arrive later check them
        // before touching them.
        unbinder.unbind();
    }

    /**
     * Created on the thread that constructs the fragment; bannerRunnable and start() both post
     * through it.
     */
    private Handler mHandler = new Handler();
    // Advances the rank banner every 3 seconds while the view is bound
    private Runnable bannerRunnable = new Runnable() {
        @Override
        public void run() {
            // Once the views are unbound this check fails and the runnable does not repost, which
            // ends the loop.
            if (mVpRank != null) {
                mVpRank.setCurrentItem(mVpRank.getCurrentItem() + 1);
                mHandler.postDelayed(bannerRunnable, 3000);
            }
        }
    };

    /**
     * The latest rank payload. getRank replaces it on each successful load and builds a fresh
     * banner adapter from it.
     */
    private RankListGetForIndexBean mRankBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the Context saved in onAttach rather than the inflater passed in.
        view = LayoutInflater.from(mContext).inflate(R.layout.tab_toolsmain, container, false);
        // Binding must come before any use of the annotated fields below, because they are null
        // until this call assigns them.
        unbinder = ButterKnife.bind(this, view);

        initRefreshLayout();
        mIvNoticeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NoticeActivity.start(mContext);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvNotice.setLayoutManager(layoutManager);
        // The adapter shares mIndexNoticeBeans, which starts empty and is filled later by
        // getIndexNotice.
        mNoticeAdapter = new NoticeAdapter(R.layout.item_toolsmain_notice, mIndexNoticeBeans);
        mRvNotice.setAdapter(mNoticeAdapter);

        mNoticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any notice row opens the same notice list screen; the clicked position is
                // ignored.
                NoticeActivity.start(mContext);
            }
        });


        // One dialog is built per view creation and reused; confirming it opens the feedback form,
        // and the floating button only shows it.
        mFeedBackDialog = new FeedBackDialog(mContext);
        mFeedBackDialog.setOnConfirmListener(new FeedBackDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                FeedBackSuggestActivity.start(mContext);
            }
        });
        mBtFeedBack.setOnClickListener(new DragFloatActionButton.OnClickListener() {
            @Override
            public void onClick() {
                mFeedBackDialog.show();
            }
        });


        LinearLayoutManager layoutManagerMenu = new LinearLayoutManager(mContext);
        layoutManagerMenu.setOrientation(LinearLayoutManager.VERTICAL);
        mRvMenu.setLayoutManager(layoutManagerMenu);
        // Starts from MainActivity's section list; getHomeMenu later replaces the data with the
        // loaded sections.
        mMenuAdapter = new MenuAdapter(R.layout.tab_tools_main_section, MainActivity.mBeans);
        mRvMenu.setAdapter(mMenuAdapter);

        mTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tip text re-runs only the menu load, not the full refresh.
                getHomeMenu();
            }
        });

        mVpRank.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each selection, whether by swipe or by the runnable's own advance, restarts the
                // 3-second countdown so the next auto-advance is timed from now.
                start();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        return view;
    }

    private void start() {
        // Clears every pending message on this handler first, so repeated calls leave one pending
        // banner tick instead of stacking several.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(bannerRunnable, 3000);
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The same eight loads as onViewCreated. The spinner is turned off by whichever of
                // the deal, notice and rank responses arrives first.
                getDealNews();
                getIndexNotice();
                getHomeMenu();
                requestCollegeURL();
                getNoticeTipNum();
                getNoApprovalDiscountNum();
                getRank();
                initRankList();
            }
        });

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The initial load runs every request once the view exists; each one completes
        // independently, in no set order.
        getDealNews();
        getIndexNotice();
        getHomeMenu();
        requestCollegeURL();
        getNoticeTipNum();
        getNoApprovalDiscountNum();
        getRank();
        initRankList();
    }

    @Override
    public void refresh() {
        super.refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void getDealNews() {
        // Requests deal bulletins with argument 1. The response runs on the main thread because of
        // observeOn.
        Flowable<ApiBaseEntity<ArrayList<DealBulletinBean>>> flowable = ApiManager.getApiManager().getApiService().getDealNews(1);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<DealBulletinBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<DealBulletinBean>> entity) {
                        if (entity.getCode() == 200) {
                            ArrayList<DealBulletinBean> data = entity.getData();
                            // An empty list or a first bulletin with no content returns early.
                            // That also skips the spinner reset below, leaving it to the other
                            // responses.
                            if (data.size() <= 0) {
                                return;
                            }
                            // Only the first bulletin is used; for example, with three results
                            // only data.get(0) is handed on.
                            DealBulletinBean bean = data.get(0);
                            if (bean == null || StringUtil.isNullOrEmpty(bean.getContent())) {
                                return;
                            }
                            // The bulletin is passed to the hosting MainActivity only while the
                            // fragment is attached.
                            if (getActivity() != null) {
                                ((MainActivity) getActivity()).dealNotice(bean);
                            }
                        }
                        // Runs whether or not the code was 200, so an error response still stops
                        // the pull-to-refresh spinner.
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }
                });
    }

    private void getRank() {
        Flowable<ApiBaseEntity<RankListGetForIndexBean>> flowable = ApiManager.getApiManager().getApiService().getRankListGetForIndex();
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<RankListGetForIndexBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<RankListGetForIndexBean> entity) {
                        // A 200 response is ignored if the views were already unbound, since the
                        // banner cannot take an adapter then.
                        if (entity.getCode() == 200 && mVpRank != null) {
                            mRankBean = entity.getData();
                            // A new adapter is built on every successful load, so click handling
                            // and pages always match the latest mRankBean.
                            mRankIndexAdapter = new RankIndexAdapter(mContext, mRankBean);
                            mRankIndexAdapter.setOnViewClick(new RankIndexAdapter.OnViewClick() {
                                @Override
                                public void OnViewClick(int position) {
                                    // Maps banner page to rank type: page 0 opens type 1, page 1
                                    // opens type 0, page 2 opens type 2, and any other page keeps
                                    // the default 0.
                                    int rankType = 0;
                                    if (position == 0) {
                                        rankType = 1;
                                    } else if (position == 1) {
                                        rankType = 0;
                                    } else if (position == 2) {
                                        rankType = 2;
                                    }
                                    RankListActivity.start(mContext, rankType);
                                }
                            });
                            mVpRank.setAdapter(mRankIndexAdapter);
                            // Starts the auto-advance only after the adapter is set, so the first
                            // tick has pages to move through.
                            start();
                        }
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }
                });

    }

    /**
     * Delegates the load to MainActivity. On success the grouped sections replace the menu
     * adapter's data and the per-user list is not used; on failure nothing changes.
     */
    public void getHomeMenu() {
        ((MainActivity) getActivity()).getHomeMenu(new MainActivity.IHomeMenuListener() {
                                                       @Override
                                                       public void init(ArrayList<HomeMenuBean> beans, ArrayList<HomeMenuBean.ChildBean> beansMy) {
                                                           mMenuAdapter.setNewData(beans);
                                                           mMenuAdapter.notifyDataSetChanged();
                                                       }
                                                   }
                , new MainActivity.FailHomeMenuListener() {
                    @Override
                    public void init() {
                    }
                });
    }

    private void requestCollegeURL() {
        // Uses the certificate API manager instead of ApiManager. Loading and error display go
        // through the base fragment helpers.
        Flowable<ApiBaseEntity> flowable = ApiManagerCertificate.getApiManager().getApiService().getCollegeURL();
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity model) {
                        dismissLoading();
                        // A 200 response does nothing beyond dismissing the loading state; any
                        // other code shows the server message.
                        if (model != null && model.getCode() == 200) {
                        } else {
                            showError(model.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        showError(t.toString());
                    }
                });
    }

    private void getIndexNotice() {
        // Cleared when the request is sent, not when the response arrives, so the list stays empty
        // if the request fails.
        mIndexNoticeBeans.clear();
        Flowable<ApiBaseEntity<ArrayList<IndexNoticeBean>>> flowable = ApiManager.getApiManager().getApiService().getIndexNotice();
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<IndexNoticeBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<IndexNoticeBean>> entity) {
                        if (entity != null && entity.getCode() == 200 && entity.getData().size() > 0) {
                            // Show at most the first two notices
                            if (entity.getData().size() > 2) {
                                // For example, with five notices only items 0 and 1 are kept; with
                                // one or two, all of them are kept.
                                mIndexNoticeBeans.add(entity.getData().get(0));
                                mIndexNoticeBeans.add(entity.getData().get(1));
                            } else {
                                mIndexNoticeBeans.addAll(entity.getData());
                            }
                            mNoticeAdapter.notifyDataSetChanged();
                        }
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }
                });
    }

    /**
     * The two badge counts are kept here because each request updates only one of them, while the
     * adapter always needs both together.
     */
    private int mNotViewNum = 0;
    private int mNoApprovalDiscountNum = 0;

    private void getNoticeTipNum() {
        Flowable<ApiBaseEntity<NoticeTipNumBean>> flowable = ApiManager.getApiManager().getApiService().getNoticeTipNum();
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<NoticeTipNumBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<NoticeTipNumBean> entity) {
                        if (entity != null && entity.getCode() == 200) {
                            // Only a 200 response updates the count; otherwise the previous value
                            // is kept and pushed again below.
                            mNotViewNum = entity.getData().getNotViewNum();
                        }
                        // Pushes both counts, so whichever count response arrives last still shows
                        // the newest value of the other.
                        mMenuAdapter.setNoticeTipNum(mNotViewNum, mNoApprovalDiscountNum);

                    }


                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }

    private void getNoApprovalDiscountNum() {
        Flowable<ApiBaseEntity<NoApprovalDiscountNumBean>> flowable = ApiManager.getApiManager().getApiService().getNoApprovalDiscountNum();
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<NoApprovalDiscountNumBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<NoApprovalDiscountNumBean> entity) {
                        if (entity != null && entity.getCode() == 200) {
                            // The server count is converted to int before storing, with 0 passed
                            // as the second argument.
                            mNoApprovalDiscountNum = ConvertUtil.convertToInt(entity.getData().getCount(), 0);
                        }
                        mMenuAdapter.setNoticeTipNum(mNotViewNum, mNoApprovalDiscountNum);
                    }


                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        // Each action triggers only its own count request. The two checks are independent, so an
        // intent matching neither does nothing.
        if (intent.getAction().equals("com.norvetec.zhf_obj.UPDATE_NOTICE_TIP_NUM")) {
            getNoticeTipNum();
        }
        if (intent.getAction().equals("com.norvetec.zhf_obj.UPDATE_NO_APPROVAL_DISCOUNT_NUM")) {
            getNoApprovalDiscountNum();
        }

    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        // Adds this tab's two count-update actions to the filter supplied by the base fragment;
        // receiveBroadcast handles the same two strings.
        mIntentFilter.addAction("com.norvetec.zhf_obj.UPDATE_NOTICE_TIP_NUM");
        mIntentFilter.addAction("com.norvetec.zhf_obj.UPDATE_NO_APPROVAL_DISCOUNT_NUM");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes bannerRunnable as the token argument of removeCallbacksAndMessages.
        mHandler.removeCallbacksAndMessages(bannerRunnable);
    }

    private void initRankList() {
        // Hidden before each check, so the banner stays hidden unless the authorization callback
        // reports access; onFailed leaves it hidden.
        mVpRank.setVisibility(View.GONE);
        UIHelper.CheckAuthorization(mContext, "rankList", new UIHelper.OnCheckAuthorizationListener() {
            @Override
            public void onSuccss(boolean isAuth) {
                // The view check covers a callback that arrives after onDestroyView has nulled the
                // bound fields.
                if (isAuth && mVpRank != null) {
                    mVpRank.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed() {

            }
        });
    }

    class NoticeAdapter extends BaseQuickAdapter<IndexNoticeBean, BaseViewHolder> {

        public NoticeAdapter(int layoutResId, @Nullable List<IndexNoticeBean> data) {
            super(layoutResId, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, IndexNoticeBean item) {
            TextView tvNewContent = helper.getView(R.id.tv_new_content);
            // The title is passed through StringUtil.NoticeTitleReplace and rendered as HTML;
            // tv_new shows the item's getTop value as text.
            tvNewContent.setText(Html.fromHtml(StringUtil.NoticeTitleReplace(item.getTitle())));
            TextView tvNew = helper.getView(R.id.tv_new);
            tvNew.setText(item.getTop());
        }
    }

    /**
     * Each row is one menu section holding a nested 4-column grid of its child entries; the two
     * counts are handed to every grid it builds.
     */
    class MenuAdapter extends BaseQuickAdapter<HomeMenuBean, BaseViewHolder> {
        private int mNoticeTipNum = 0;
        private int mNoApprovalDiscountNum = 0;

        public MenuAdapter(int layoutResId, @Nullable List<HomeMenuBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeMenuBean item) {
            TextView tvName = helper.getView(R.id.tv_name);
            tvName.setText(item.getName());
            RecyclerView rvMenu = helper.getView(R.id.rv_menu);
            // A new layout manager and child adapter are created on every bind, so each rebind
            // picks up the current counts.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
            gridLayoutManager.setAutoMeasureEnabled(true);
            rvMenu.setLayoutManager(gridLayoutManager);
            ToolsMainSectionMenuAdapter1 adapter = new ToolsMainSectionMenuAdapter1(R.layout.tab_tools_main_cell, item.getChild(), mNoticeTipNum, mNoApprovalDiscountNum);
            rvMenu.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    // The clicked grid position indexes item.getChild() directly, the same list
                    // the child adapter was built from.
                    HomeMenuBean.ChildBean bean = item.getChild().get(i);
                    UIHelper.menu(mContext, bean.getId(), bean.getAlias(), bean.getTitle(), bean.getName());
                }
            });
        }

        /**
         * Stores both counts and rebinds every section, so each row rebuilds its grid adapter with
         * the new numbers.
         */
        public void setNoticeTipNum(int num, int noApprovalDiscountNum) {
            mNoticeTipNum = num;
            mNoApprovalDiscountNum = noApprovalDiscountNum;
            notifyDataSetChanged();
        }

    }
}
