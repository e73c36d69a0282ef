/*
 * Shows quantified statistics either across all stores or for one store, and either as scores or
 * as task assessments. The mode is picked from arguments given to newInstance. A mDepID of 0
 * selects the all-store view; mIsScore picks score or assessment. Each of the four combinations
 * has its own request method, response-bean field and list adapter, and configRV and requestData
 * both dispatch on the same two flags. A request fills a summary row of four counters and a list
 * whose first item is a blank bean that the adapter draws as column headers. Rows after the header
 * open a drill-down screen.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.quantification;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belsavel.fragment.ReloadEveryTimeFragment;
import com.belsavel.utils.ResUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.QuantitativeStatisticsAllStoreAssessBean;
import com.norvetec.zhf_obj.bean.QuantitativeStatisticsStoreAssessBean;
import com.norvetec.zhf_obj.bean.QuantitativeStatisticsStoreScoreBean;
import com.norvetec.zhf_obj.bean.QunatitativeStatisticsAllStoreBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * One fragment serves four layouts. configRV builds the adapter and requestData picks the request
 * method, and both must branch on mDepID and mIsScore the same way so the response reaches the
 * adapter that exists.
 */
public class StoreQuantificationFragment extends ReloadEveryTimeFragment {

    @BindView(R.id.rv_data)
    RecyclerView mRvData;
    @BindView(R.id.ll_rv)
    LinearLayout mLlRv;
    @BindView(R.id.tv_empty_view)
    TextView mTvEmpty;
    @BindView(R.id.ll_first)
    LinearLayout mLlFirst;
    @BindView(R.id.tv_first_content)
    TextView mTvFirstContent;
    @BindView(R.id.tv_second_content)
    TextView mTvSecondContent;
    @BindView(R.id.tv_third_content)
    TextView mTvThirdContent;
    @BindView(R.id.tv_four_content)
    TextView mTvFourContent;
    @BindView(R.id.emptyView)
    LinearLayout mLlEmptyView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    Unbinder unbinder;
    /**
     * Captured in onAttach and used for the layout manager, for the colour and dimension lookups
     * in every adapter, and as the context that starts the drill-down activities.
     */
    private Context mContext;

    /**
     * Only one of these four adapters is created per instance, chosen in configRV; the other three
     * stay null, and the matching request method dereferences only its own adapter.
     */
    private SingleStoreScoreAdapter mSingleStoreScoreAdapter;
    private SingleStoreTaskAdapter mSingleStoreTaskAdapter;
    private AllStoreScoreAdapter mAllStoreScoreAdapter;
    private AllStoreTaskAdapter mAllStoreTaskAdapter;

    /**
     * Filter state set by setKeyAndDateType and read when the next request is built. The all-store
     * requests send mDateType and mKeyword; the single-store requests send mDateType, mDepID and
     * mGroupID instead of the keyword.
     */
    private String mKeyword = "";
    private int mDateType = 0;
    /**
     * Zero, which is also the default when the argument is absent, means "all stores". Any other
     * value is sent as the store's department id and passed on to the agent drill-down.
     */
    private int mDepID = 0;
    private String mDepName = "";
    /**
     * Sent only by requestSingleScore and requestSingleTask; the all-store requests ignore it.
     */
    private int mGroupID = 0;
    /**
     * True selects score statistics; false selects task-assessment statistics, which also hides
     * the first summary cell.
     */
    private boolean mIsScore = true;

    /**
     * When true, both pull-to-refresh and a tap on the empty-view text are ignored, so the outer
     * screen decides when data is reloaded.
     */
    private boolean isForbidRefresh = false;

    /**
     * The arguments stored here are the only place onViewCreated reads the store id, store name
     * and mode from. Creating the fragment another way leaves it without an adapter.
     */
    public static StoreQuantificationFragment newInstance(int depID, String depName, boolean isScore) {
        StoreQuantificationFragment fragment = new StoreQuantificationFragment();
        Bundle args = new Bundle();
        args.putInt("depID", depID);
        args.putString("depName", depName);
        args.putBoolean("isScore", isScore);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_quantification, container, false);
        // Binds the @BindView fields, so every view field is usable only after this returns and
        // the layout contains all the listed ids.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The refresh listener is installed before the arguments are read, but it can only fire
        // after the view is on screen, by which time configRV has run.
        initRefreshLayout();

        // Without arguments, configRV is skipped and no adapter exists, so requestData must not be
        // called on such an instance.
        if (getArguments() != null) {
            // The fields must be filled before configRV, which branches on mDepID and mIsScore to
            // decide which adapter and click handler to install.
            mDepID = getArguments().getInt("depID", 0);
            mIsScore = getArguments().getBoolean("isScore");
            mDepName = getArguments().getString("depName");

            // A tap on the empty-view text acts as a retry. It follows the same forbid rule as
            // pull-to-refresh, but it has no spinner to reset.
            mTvEmpty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isForbidRefresh) {
                        requestData();
                    }
                }
            });
            configRV();
        }
    }


    @Override
    public void clearData() {

    }

    /**
     * Lets the owner turn user-started reloads on or off; requests started by calling requestData
     * directly are not affected.
     */
    public void setForbidRefresh(boolean isForbidRefresh) {
        this.isForbidRefresh = isForbidRefresh;
    }

    /**
     * Zeros the counters for the current mode and shows the empty view, without touching the list.
     * The same four or three fields are zeroed whatever mDepID is, because the summary cells are
     * shared by both store modes.
     */
    public void setEmpty() {
        if (mIsScore) {
            mLlFirst.setVisibility(View.VISIBLE);
            if (mDepID == 0) {
                mTvFirstContent.setText(String.valueOf(0));
                mTvSecondContent.setText(String.valueOf(0));
                mTvThirdContent.setText(String.valueOf(0));
                mTvFourContent.setText(String.valueOf(0));
            } else {
                mTvFirstContent.setText(String.valueOf(0));
                mTvSecondContent.setText(String.valueOf(0));
                mTvThirdContent.setText(String.valueOf(0));
                mTvFourContent.setText(String.valueOf(0));
            }
        } else {
            // Task mode has no score total, so the first cell is removed from layout rather than
            // left blank.
            mLlFirst.setVisibility(View.GONE);
            if (mDepID == 0) {
                mTvSecondContent.setText(String.valueOf(0));
                mTvThirdContent.setText(String.valueOf(0));
                mTvFourContent.setText(String.valueOf(0));
            } else {
                mTvSecondContent.setText(String.valueOf(0));
                mTvThirdContent.setText(String.valueOf(0));
                mTvFourContent.setText(String.valueOf(0));
            }
        }
        // Unlike clearStatisticsView, this also reveals the empty-view container, so callers can
        // show "no data" without issuing a request.
        mLlEmptyView.setVisibility(View.VISIBLE);
    }

    private void initRefreshLayout() {
        //顶部刷新的样式
        mSwipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        // With refresh forbidden, the spinner that the swipe gesture started is turned off here.
        // Without that it would keep spinning, since no request will stop it.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!isForbidRefresh) {
                    requestData();
                } else if (mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }


    /**
     * Exposes the date filter last set through setKeyAndDateType, 0 if it was never set.
     */
    public int getmDateType() {
        return mDateType;
    }

    /**
     * Exposes the keyword last set through setKeyAndDateType, an empty string if it was never set.
     */
    public String getmKeyword() {
        return mKeyword;
    }

    /**
     * Installs one adapter with an empty list plus a row-click handler that drills down. Each
     * handler reads the clicked row from the response bean held in a field, not from the adapter.
     */
    private void configRV() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRvData.setLayoutManager(layoutManager);
        // All-store rows open the per-store screen for the clicked department, and single-store
        // rows open the per-agent screen. In both cases the date type and mode carry over.
        if (mDepID == 0) {
            if (mIsScore) {
                mAllStoreScoreAdapter = new AllStoreScoreAdapter(R.layout.item_store_quantification, new ArrayList<QunatitativeStatisticsAllStoreBean.StoreListBean>());
                mRvData.setAdapter(mAllStoreScoreAdapter);
                mAllStoreScoreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                        // Position 0 is the header bean inserted by the request method, so it is
                        // not clickable.
                        if (i > 0) {
                            // Position i is used directly as an index into the bean's store list.
                            // That works because the request inserted the header at index 0 of
                            // this same list and handed it to the adapter. For example, with three
                            // stores, tapping position 2 reads the second real store at index 2.
                            QunatitativeStatisticsAllStoreBean.StoreListBean bean = mQunatitativeStatisticsAllStoreBean.getStoreList().get(i);
                            StoreQuantificationActivity.start(mContext, bean.getDepartmentId(), bean.getDepartmentName(), mDateType, mIsScore);
                        }
                    }
                });
            } else {
                mAllStoreTaskAdapter = new AllStoreTaskAdapter(R.layout.item_store_quantification, new ArrayList<QuantitativeStatisticsAllStoreAssessBean.StoreListBean>());
                mRvData.setAdapter(mAllStoreTaskAdapter);
                mAllStoreTaskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                        if (i > 0) {
                            // Same indexing as the score branch, against the assessment bean's
                            // store list.
                            QuantitativeStatisticsAllStoreAssessBean.StoreListBean bean = mQuantitativeStatisticsAllStoreAssessBean.getStoreList().get(i);
                            StoreQuantificationActivity.start(mContext, bean.getDepartmentId(), bean.getDepartmentName(), mDateType, mIsScore);
                        }
                    }
                });
            }
        } else {
            if (mIsScore) {
                mSingleStoreScoreAdapter = new SingleStoreScoreAdapter(R.layout.item_store_quantification, new ArrayList<QuantitativeStatisticsStoreScoreBean.AgentListBean>());
                mRvData.setAdapter(mSingleStoreScoreAdapter);
                mSingleStoreScoreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                        if (i > 0) {
                            // The score response identifies an agent by getId, while the
                            // assessment response below uses getUsrId. Both are forwarded as the
                            // agent id argument.
                            QuantitativeStatisticsStoreScoreBean.AgentListBean bean = mQuantitativeStatisticsStoreScoreBean.getAgentList().get(i);
                            StoreQuantificationAgentActivity.start(mContext, mDepID, mDepName,
                                    bean.getId(), mDateType, mIsScore);
                        }
                    }
                });
            } else {
                mSingleStoreTaskAdapter = new SingleStoreTaskAdapter(R.layout.item_store_quantification, new ArrayList<QuantitativeStatisticsStoreAssessBean.AgentListBean>());
                mRvData.setAdapter(mSingleStoreTaskAdapter);
                mSingleStoreTaskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                        if (i > 0) {
                            QuantitativeStatisticsStoreAssessBean.AgentListBean bean = mQuantitativeStatisticsStoreAssessBean.getAgentList().get(i);
                            StoreQuantificationAgentActivity.start(mContext, mDepID, mDepName,
                                    bean.getUsrId(), mDateType, mIsScore);
                        }
                    }
                });
            }
        }
    }


    /**
     * Only stores the values; nothing is fetched until requestData is called. The all-store
     * requests ignore groupID, and the single-store requests ignore keyword.
     */
    public void setKeyAndDateType(int dateType, String keyword, int groupID) {
        mDateType = dateType;
        mKeyword = keyword;
        mGroupID = groupID;
    }

    /**
     * Must follow configRV, because each request method writes to the adapter that configRV
     * created for the same mDepID/mIsScore pair.
     */
    public void requestData() {
        if (mDepID == 0) {
            if (mIsScore) {
                requestAllScore();
            } else {
                requestAllTask();
            }
        } else {
            if (mIsScore) {
                requestSingleScore();
            } else {
                requestSingleTask();
            }
        }
    }


    /**
     * Reads the bean field for the current mode. It is called only from a success branch right
     * after that field was assigned, so the bean is never one left over from another mode.
     */
    private void configStatisticsView() {
        if (mIsScore) {
            mLlFirst.setVisibility(View.VISIBLE);
            if (mDepID == 0) {
                // The score modes fill all four cells: score total, agent count, passed count and
                // not-passed count.
                mTvFirstContent.setText(String.valueOf(mQunatitativeStatisticsAllStoreBean.getScoreSum()));
                mTvSecondContent.setText(String.valueOf(mQunatitativeStatisticsAllStoreBean.getAgentNum()));
                mTvThirdContent.setText(String.valueOf(mQunatitativeStatisticsAllStoreBean.getPassNum()));
                mTvFourContent.setText(String.valueOf(mQunatitativeStatisticsAllStoreBean.getNoPassNum()));
            } else {
                mTvFirstContent.setText(String.valueOf(mQuantitativeStatisticsStoreScoreBean.getScoreSum()));
                mTvSecondContent.setText(String.valueOf(mQuantitativeStatisticsStoreScoreBean.getAgentNum()));
                mTvThirdContent.setText(String.valueOf(mQuantitativeStatisticsStoreScoreBean.getPassNum()));
                mTvFourContent.setText(String.valueOf(mQuantitativeStatisticsStoreScoreBean.getNoPassNum()));
            }
        } else {
            // The assessment modes leave out the score total, hide the first cell, and put the
            // assessed-agent count in the second cell instead of the agent count.
            mLlFirst.setVisibility(View.GONE);
            if (mDepID == 0) {
                mTvSecondContent.setText(String.valueOf(mQuantitativeStatisticsAllStoreAssessBean.getAssessAgentNum()));
                mTvThirdContent.setText(String.valueOf(mQuantitativeStatisticsAllStoreAssessBean.getPassNum()));
                mTvFourContent.setText(String.valueOf(mQuantitativeStatisticsAllStoreAssessBean.getNoPassNum()));
            } else {
                mTvSecondContent.setText(String.valueOf(mQuantitativeStatisticsStoreAssessBean.getAssessAgentNum()));
                mTvThirdContent.setText(String.valueOf(mQuantitativeStatisticsStoreAssessBean.getPassNum()));
                mTvFourContent.setText(String.valueOf(mQuantitativeStatisticsStoreAssessBean.getNoPassNum()));
            }
        }
    }

    /**
     * Zeros the same cells that configRV's mode would fill, keeping the first cell's visibility in
     * step with the mode. It does not change the empty view, which the callers set themselves.
     */
    private void clearStatisticsView() {
        if (mIsScore) {
            mLlFirst.setVisibility(View.VISIBLE);
            if (mDepID == 0) {
                mTvFirstContent.setText("0");
                mTvSecondContent.setText("0");
                mTvThirdContent.setText("0");
                mTvFourContent.setText("0");
            } else {
                mTvFirstContent.setText("0");
                mTvSecondContent.setText("0");
                mTvThirdContent.setText("0");
                mTvFourContent.setText("0");
            }
        } else {
            mLlFirst.setVisibility(View.GONE);
            if (mDepID == 0) {
                mTvSecondContent.setText("0");
                mTvThirdContent.setText("0");
                mTvFourContent.setText("0");
            } else {
                mTvSecondContent.setText("0");
                mTvThirdContent.setText("0");
                mTvFourContent.setText("0");
            }
        }
    }

    /**
     * Holds the last successful all-store score response. The row-click handler reads from it, so
     * it must keep the same list instance the adapter shows.
     */
    private QunatitativeStatisticsAllStoreBean mQunatitativeStatisticsAllStoreBean;

    private void requestAllScore() {
        // A pull-to-refresh already shows the spinner, so the inherited loading indicator is only
        // added for requests started another way.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            showLoading();
        }
        Flowable<ApiBaseEntity<QunatitativeStatisticsAllStoreBean>> flowable = ApiManager.getApiManager().getApiService()
                .quantitativeStatisticsAllStoreScore(mDateType, mKeyword);
        // The network call runs on a new thread, and both callbacks run on the Android main
        // thread, where touching views is allowed.
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiSubscribeCallBack<ApiBaseEntity<QunatitativeStatisticsAllStoreBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<QunatitativeStatisticsAllStoreBean> entity) {
                        // Whichever path finished the request, both the spinner and the loading
                        // indicator are cleared first, so neither outlives the response.
                        if (mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                        dismissLoading();
                        // Only code 200 counts as data; any other code clears the list and the
                        // summary.
                        if (entity != null && entity.getCode() == 200) {
                            mLlEmptyView.setVisibility(View.GONE);
                            mQunatitativeStatisticsAllStoreBean = entity.getData();
                            // The header is added to the response's own list, which then becomes
                            // the adapter's data. This keeps adapter positions and bean-list
                            // indexes equal, which the click handler relies on. Three stores
                            // become four rows.
                            List<QunatitativeStatisticsAllStoreBean.StoreListBean> list = mQunatitativeStatisticsAllStoreBean.getStoreList();
                            QunatitativeStatisticsAllStoreBean.StoreListBean titleBean = new QunatitativeStatisticsAllStoreBean.StoreListBean();
                            list.add(0, titleBean);
                            mAllStoreScoreAdapter.setNewData(list);
                            mAllStoreScoreAdapter.notifyDataSetChanged();

                            // Called after the bean field is assigned, because it reads the
                            // summary counters from that field.
                            configStatisticsView();
                        } else {
                            // On a rejected response, the server message is shown, the counters
                            // are zeroed, and the list is replaced with an empty one, so stale
                            // rows from an earlier load do not stay clickable.
                            mLlEmptyView.setVisibility(View.VISIBLE);
                            showError(entity.getMsg());
                            clearStatisticsView();
                            mAllStoreScoreAdapter.setNewData(new ArrayList<QunatitativeStatisticsAllStoreBean.StoreListBean>());
                            mAllStoreScoreAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        if (mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }

                        // A transport or parsing failure is handled like a rejected response,
                        // except that the shown error is the throwable's text.
                        mLlEmptyView.setVisibility(View.VISIBLE);
                        dismissLoading();
                        showError(t.toString());
                        clearStatisticsView();
                        mAllStoreScoreAdapter.setNewData(new ArrayList<QunatitativeStatisticsAllStoreBean.StoreListBean>());
                        mAllStoreScoreAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Renders the all-store score rows: store name, agent count and score. The second column is
     * hidden.
     */
    class AllStoreScoreAdapter extends BaseQuickAdapter<QunatitativeStatisticsAllStoreBean.StoreListBean, BaseViewHolder> {

        public AllStoreScoreAdapter(int layoutResId, ArrayList<QunatitativeStatisticsAllStoreBean.StoreListBean> lst) {
            super(layoutResId, lst);
        }

        @Override
        protected void convert(BaseViewHolder helper, com.norvetec.zhf_obj.bean.QunatitativeStatisticsAllStoreBean.StoreListBean item) {
            TextView tvOne = helper.getView(R.id.tv_one);
            TextView tvTwo = helper.getView(R.id.tv_two);
            TextView tvThird = helper.getView(R.id.tv_third);
            TextView tvFour = helper.getView(R.id.tv_four);
            // Visibility, colour and size are reset on every bind because row views are recycled.
            // A view that last showed the header can be reused for a data row, and the reverse.
            tvOne.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the empty column's width, so the remaining columns
            // line up with the header row.
            tvTwo.setVisibility(View.INVISIBLE);
            tvThird.setVisibility(View.VISIBLE);
            tvFour.setVisibility(View.VISIBLE);
            // Adapter position 0 always holds the blank bean added by the request, so its fields
            // are not read and fixed header labels are shown instead.
            if (helper.getAdapterPosition() == 0) {
                tvOne.setTextColor(mContext.getResources().getColor(R.color.gray_666666));
                tvOne.setText("门店");
                tvOne.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getDimension(mContext, R.dimen.text_size_14));

                tvThird.setTextColor(mContext.getResources().getColor(R.color.gray_666666));
                tvThird.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getDimension(mContext, R.dimen.text_size_14));
                tvThird.setText("人员");

                tvFour.setTextColor(mContext.getResources().getColor(R.color.gray_666666));
                tvFour.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getDimension(mContext, R.dimen.text_size_14));
                tvFour.setText("积分");
            } else {
                tvOne.setTextColor(mContext.getResources().getColor(R.color.black));
                tvOne.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getDimension(mContext, R.dimen.text_size_16));
                tvOne.setText(item.getDepartmentName());

                tvThird.setTextColor(mContext.getResources().getColor(R.color.black));
                tvThird.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getDimension(mContext, R.dimen.text_size_17));
                // The agent count is shown with a unit suffix, and the score in green.
                tvThird.setText(String.valueOf(item.getAgentNum()) + "人");

                tvFour.setTextColor(mContext.getResources().getColor(R.color.green_1dce67));
                tvFour.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getDimension(mContext, R.dimen.text_size_17));
                tvFour.setText(String.valueOf(item.getScore()));
            }
        }
    }

    /**
     * Holds the last successful all-store assessment response; the all-store task click handler
     * indexes its store list.
     */
    private QuantitativeStatisticsAllStoreAssessBean mQuantitativeStatisticsAllStoreAssessBean;

    private void requestAllTask() {
        if (!mSwipeRefreshLayout.isRefreshing()) {
            showLoading();
        }
        Flowable<ApiBaseEntity<QuantitativeStatisticsAllStoreAssessBean>> flowable = ApiManager.getApiManager().getApiService()
                .quantitativeStatisticsAllStoreAssess(mDateType, mKeyword);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiSubscribeCallBack<ApiBaseEntity<QuantitativeStatisticsAllStoreAssessBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<QuantitativeStatisticsAllStoreAssessBean> entity) {
                        if (mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                        dismissLoading();
                        // Same success handling as the score request, but the rows go to the task
                        // adapter, and configStatisticsView takes its assessment branch.
                        if (entity != null && entity.getCode() == 200) {
                            mLlEmptyView.setVisibility(View.GONE);
                            mQuantitativeStatisticsAllStoreAssessBean = entity.getData();
                            List<QuantitativeStatisticsAllStoreAssessBean.StoreListBean> list = mQuantitativeStatisticsAllStoreAssessBean.getStoreList();
                            QuantitativeStatisticsAllStoreAssessBean.StoreListBean titleBean = new QuantitativeStatisticsAllStoreAssessBean.StoreListBean();
                            list.add(0, titleBean);
                            mAllStoreTaskAdapter.setNewData(list);
                            mAllStoreTaskAdapter.notifyDataSetChanged();

                            configStatisticsView();
                        } else {
                            showError(entity.getMsg());
                            mLlEmptyView.setVisibility(View.VISIBLE);
                            clearStatisticsView();
                            mAllStoreTaskAdapter.setNewData(new ArrayList<QuantitativeStatisticsAllStoreAssessBean.StoreListBean>());
                            mAllStoreTaskAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        if (mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                        mLlEmptyView.setVisibility(View.VISIBLE);
                        dismissLoading();
                        showError(t.toString());
                        clearStatisticsView();
                        mAllStoreTaskAdapter.setNewData(new ArrayList<QuantitativeStatisticsAllStoreAssessBean.StoreListBean>());
                        mAllStoreTaskAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Renders the all-store assessment rows with all four columns: store name, assessed-agent
     * count, passed count and not-passed count.
     */
    class AllStoreTaskAdapter extends BaseQuickAdapter<QuantitativeStatisticsAllStoreAssessBean.StoreListBean, BaseViewHolder> {

        public AllStoreTaskAdapter(int layoutResId, ArrayList<QuantitativeStatisticsAllStoreAssessBean.StoreListBean> lst) {
            super(layoutResId, lst);
        }

        @Override
        protected void convert(BaseViewHolder helper, QuantitativeStatisticsAllStoreAssessBean.StoreListBean item) {
            TextView tvOne = helper.getView(R.id.tv_one);
            TextView tvTwo = helper.getView(R.id.tv_two);
            TextView tvThird = helper.getView(R.id.tv_third);
            TextView tvFour = helper.getView(R.id.tv_four);
            tvOne.setVisibility(View.VISIBLE);
            // Every column is used here, but each is still set VISIBLE explicitly so the rule of
            // resetting state on every bind holds.
            tvTwo.setVisibility(View.VISIBLE);
            tvThird.setVisibility(View.VISIBLE);
            tvFour.setVisibility(View.VISIBLE);
            // Header row: four grey labels at the smaller header text size.
            if (helper.getAdapterPosition() == 0) {
                tvOne.setTextColor(mContext.getResources().getColor(R.color.gray_666666));
                tvOne.setText("门店");
                tvOne.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getDimension(mContext, R.dimen.text_size_14));

                tvTwo.setTextColor(mContext.getResources().getColor(R.color.gray_666666));
                tvTwo.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getDimension(mContext, R.dimen.text_size_14));
                tvTwo.setText("人员");

                tvThird.setTextColor(mContext.getResources().getColor(R.color.gray_666666));
                tvThird.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getDimension(mContext, R.dimen.text_size_14));
                tvThird.setText("达标");

                tvFour.setTextColor(mContext.getResources().getColor(R.color.gray_666666));
                tvFour.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getDimension(mContext, R.dimen.text_size_14));
                tvFour.setText("未达标");
            } else {
                tvOne.setTextColor(mContext.getResources().getColor(R.color.black));
                tvOne.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getDimension(mContext, R.dimen.text_size_16));
                tvOne.setText(item.getDepartmentName());

                tvTwo.setTextColor(mContext.getResources().getColor(R.color.black));
                tvTwo.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getDimension(mContext, R.dimen.text_size_17));
                tvTwo.setText(String.valueOf(item.getAssessAgentNum()) + "人");

                // Passed counts are green and not-passed counts are red, matching the colouring
                // the single-store adapters use for pass and fail.
                tvThird.setTextColor(mContext.getResources().getColor(R.color.green_1dce67));
                tvThird.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getDimension(mContext, R.dimen.text_size_17));
                tvThird.setText(String.valueOf(item.getPassNum()));

                tvFour.setTextColor(mContext.getResources().getColor(R.color.red_e6460b));
                tvFour.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getDimension(mContext, R.dimen.text_size_17));
                tvFour.setText(String.valueOf(item.getNoPassNum()));
            }
        }
    }


    /**
     * Holds the last successful single-store score response; the single-store score click handler
     * indexes its agent list.
     */
    private QuantitativeStatisticsStoreScoreBean mQuantitativeStatisticsStoreScoreBean;

    private void requestSingleScore() {
        if (!mSwipeRefreshLayout.isRefreshing()) {
            showLoading();
        }
        Flowable<ApiBaseEntity<QuantitativeStatisticsStoreScoreBean>> flowable = ApiManager.getApiManager().getApiService()
                .quantitativeStatisticsStoreScore(mDateType, mDepID, mGroupID);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiSubscribeCallBack<ApiBaseEntity<QuantitativeStatisticsStoreScoreBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<QuantitativeStatisticsStoreScoreBean> entity) {
                        if (mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                        dismissLoading();
                        // Same flow as the all-store requests, except the empty view is hidden
                        // after the list is filled instead of before. Either order leaves the same
                        // final state.
                        if (entity != null && entity.getCode() == 200) {
                            mQuantitativeStatisticsStoreScoreBean = entity.getData();
                            List<QuantitativeStatisticsStoreScoreBean.AgentListBean> list = mQuantitativeStatisticsStoreScoreBean.getAgentList();
                            QuantitativeStatisticsStoreScoreBean.AgentListBean titleBean = new QuantitativeStatisticsStoreScoreBean.AgentListBean();
                            list.add(0, titleBean);
                            mSingleStoreScoreAdapter.setNewData(list);
                            mSingleStoreScoreAdapter.notifyDataSetChanged();
                            mLlEmptyView.setVisibility(View.GONE);

                            configStatisticsView();
                        } else {
                            showError(entity.getMsg());
                            mLlEmptyView.setVisibility(View.VISIBLE);
                            clearStatisticsView();
                            mSingleStoreScoreAdapter.setNewData(new ArrayList<QuantitativeStatisticsStoreScoreBean.AgentListBean>());
                            mSingleStoreScoreAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        if (mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }

                        mLlEmptyView.setVisibility(View.VISIBLE);
                        dismissLoading();
                        showError(t.toString());
                        clearStatisticsView();
                        mSingleStoreScoreAdapter.setNewData(new ArrayList<QuantitativeStatisticsStoreScoreBean.AgentListBean>());
                        mSingleStoreScoreAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Renders one store's agents: name, a pass/fail label and total score. The second column is
     * hidden.
     */
    class SingleStoreScoreAdapter extends BaseQuickAdapter<QuantitativeStatisticsStoreScoreBean.AgentListBean, BaseViewHolder> {

        public SingleStoreScoreAdapter(int layoutResId, ArrayList<QuantitativeStatisticsStoreScoreBean.AgentListBean> lst) {
            super(layoutResId, lst);
        }

        @Override
        protected void convert(BaseViewHolder helper, QuantitativeStatisticsStoreScoreBean.AgentListBean item) {
            TextView tvOne = helper.getView(R.id.tv_one);
            TextView tvTwo = helper.getView(R.id.tv_two);
            TextView tvThird = helper.getView(R.id.tv_third);
            TextView tvFour = helper.getView(R.id.tv_four);
            tvOne.setVisibility(View.VISIBLE);
            tvThird.setVisibility(View.VISIBLE);
            tvFour.setVisibility(View.VISIBLE);
            // Hidden but kept in layout so the label and score columns line up under the header
            // row.
            tvTwo.setVisibility(View.INVISIBLE);
            if (helper.getAdapterPosition() == 0) {

                tvOne.setTextColor(mContext.getResources().getColor(R.color.gray_666666));
                tvOne.setText("伙伴");
                tvOne.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getDimension(mContext, R.dimen.text_size_14));

                tvThird.setTextColor(mContext.getResources().getColor(R.color.gray_666666));
                tvThird.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getDimension(mContext, R.dimen.text_size_14));
                tvThird.setText("达标情况");

                tvFour.setTextColor(mContext.getResources().getColor(R.color.gray_666666));
                tvFour.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getDimension(mContext, R.dimen.text_size_14));
                tvFour.setText("积分");

            } else {
                tvOne.setTextColor(mContext.getResources().getColor(R.color.black));
                tvOne.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getDimension(mContext, R.dimen.text_size_16));
                tvOne.setText(item.getName());

                // An isPass value of exactly 1 means passed, with a black label and a green score.
                // Any other value, 0 included, gives the failed label with both columns in red.
                if (item.getIsPass() == 1) {
                    tvThird.setTextColor(mContext.getResources().getColor(R.color.black));
                    tvFour.setTextColor(mContext.getResources().getColor(R.color.green_1dce67));
                    tvThird.setText("达标");
                } else {
                    tvThird.setTextColor(mContext.getResources().getColor(R.color.red_e6460b));
                    tvFour.setTextColor(mContext.getResources().getColor(R.color.red_e6460b));
                    tvThird.setText("未达标");
                }
                tvFour.setText(String.valueOf(item.getTotalScore()));

                // Sizes are applied after the text in both branches, so recycled header views lose
                // the smaller header size.
                tvThird.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getDimension(mContext, R.dimen.text_size_17));
                tvFour.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getDimension(mContext, R.dimen.text_size_17));
            }
        }
    }


    /**
     * Holds the last successful single-store assessment response; the single-store task click
     * handler indexes its agent list.
     */
    private QuantitativeStatisticsStoreAssessBean mQuantitativeStatisticsStoreAssessBean;

    /**
     * Uses the same store and group parameters as requestSingleScore, against the assessment
     * endpoint; its rows feed SingleStoreTaskAdapter.
     */
    private void requestSingleTask() {
        if (!mSwipeRefreshLayout.isRefreshing()) {
            showLoading();
        }
        Flowable<ApiBaseEntity<QuantitativeStatisticsStoreAssessBean>> flowable = ApiManager.getApiManager().getApiService()
                .quantitativeStatisticsStoreAssess(mDateType, mDepID, mGroupID);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiSubscribeCallBack<ApiBaseEntity<QuantitativeStatisticsStoreAssessBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<QuantitativeStatisticsStoreAssessBean> entity) {
                        if (mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            mLlEmptyView.setVisibility(View.GONE);
                            mQuantitativeStatisticsStoreAssessBean = entity.getData();
                            List<QuantitativeStatisticsStoreAssessBean.AgentListBean> list = mQuantitativeStatisticsStoreAssessBean.getAgentList();
                            QuantitativeStatisticsStoreAssessBean.AgentListBean titleBean = new QuantitativeStatisticsStoreAssessBean.AgentListBean();
                            list.add(0, titleBean);
                            mSingleStoreTaskAdapter.setNewData(list);
                            mSingleStoreTaskAdapter.notifyDataSetChanged();

                            configStatisticsView();
                        } else {
                            showError(entity.getMsg());
                            mLlEmptyView.setVisibility(View.VISIBLE);
                            clearStatisticsView();
                            mSingleStoreTaskAdapter.setNewData(new ArrayList<QuantitativeStatisticsStoreAssessBean.AgentListBean>());
                            mSingleStoreTaskAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        if (mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }

                        mLlEmptyView.setVisibility(View.VISIBLE);
                        dismissLoading();
                        showError(t.toString());
                        clearStatisticsView();
                        mSingleStoreTaskAdapter.setNewData(new ArrayList<QuantitativeStatisticsStoreAssessBean.AgentListBean>());
                        mSingleStoreTaskAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Renders one store's assessed agents as the agent's real name plus a single status column.
     * The two middle columns are hidden.
     */
    class SingleStoreTaskAdapter extends BaseQuickAdapter<QuantitativeStatisticsStoreAssessBean.AgentListBean, BaseViewHolder> {

        public SingleStoreTaskAdapter(int layoutResId, ArrayList<QuantitativeStatisticsStoreAssessBean.AgentListBean> lst) {
            super(layoutResId, lst);
        }

        @Override
        protected void convert(BaseViewHolder helper, QuantitativeStatisticsStoreAssessBean.AgentListBean item) {
            TextView tvOne = helper.getView(R.id.tv_one);
            TextView tvTwo = helper.getView(R.id.tv_two);
            TextView tvThird = helper.getView(R.id.tv_third);
            TextView tvFour = helper.getView(R.id.tv_four);
            tvOne.setVisibility(View.VISIBLE);
            // Two columns are left invisible so the status, shown in the fourth column, sits at
            // the same horizontal position as the score in the other adapters.
            tvTwo.setVisibility(View.INVISIBLE);
            tvThird.setVisibility(View.INVISIBLE);
            tvFour.setVisibility(View.VISIBLE);
            if (helper.getAdapterPosition() == 0) {

                tvOne.setTextColor(mContext.getResources().getColor(R.color.gray_666666));
                tvOne.setText("伙伴");
                tvOne.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getDimension(mContext, R.dimen.text_size_14));

                tvFour.setTextColor(mContext.getResources().getColor(R.color.gray_666666));
                tvFour.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getDimension(mContext, R.dimen.text_size_14));
                tvFour.setText("达标情况");
            } else {
                tvOne.setTextColor(mContext.getResources().getColor(R.color.black));
                tvOne.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getDimension(mContext, R.dimen.text_size_16));
                tvOne.setText(item.getUsrRealname());

                // The size is set once, before the branch, since both status branches use the same
                // data-row size.
                tvFour.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getDimension(mContext, R.dimen.text_size_17));

                // Here a status of exactly 1 means not passed, shown in red. Any other value is
                // shown as passed in green, the reverse sense of isPass in
                // SingleStoreScoreAdapter.
                if (item.getStatus() == 1) {
                    tvFour.setText("未达标");
                    tvFour.setTextColor(mContext.getResources().getColor(R.color.red_e6460b));
                } else {
                    tvFour.setText("达标");
                    tvFour.setTextColor(mContext.getResources().getColor(R.color.green_1dce67));
                }
            }
        }
    }

}
