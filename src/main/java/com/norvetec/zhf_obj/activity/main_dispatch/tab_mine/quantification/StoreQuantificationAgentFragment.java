/*
 * Shows one agent's statistics for a chosen date range, either as scores or as task progress,
 * under a header with avatar, name and department. newInstance packs depID, userID and isScore
 * into arguments, and onViewCreated reads isScore and userID to build either a three-column score
 * grid or a two-column task grid, so only that mode's adapter is created. Nothing loads until a
 * caller invokes configRequest with a date type; that value is kept so pull-to-refresh repeats the
 * same query. A successful response is stored in the matching bean, then fills the grid and the
 * header, while an error or a non-200 code empties them through clearUI.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.quantification;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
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

import com.belsavel.fragment.ReloadEveryTimeFragment;
import com.belsavel.utils.ImageLoaderKit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.QuantitativeStatisticsAgentScoreBean;
import com.norvetec.zhf_obj.bean.QuantitativeStatisticsAgentTaskBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.UrlUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 经纪人量化统计
 */

public class StoreQuantificationAgentFragment extends ReloadEveryTimeFragment {

    /**
     * Captured in onAttach; the grid layout managers use getContext() instead.
     */
    private Context mContext;
    /**
     * Created in onViewCreated only in score mode; stays null in task mode.
     */
    private AgentScoreAdapter mMyScoreAdapter;
    /**
     * Created in onViewCreated only in task mode; stays null in score mode.
     */
    private AgentTaskAdapter mTaskAdapter;

    @BindView(R.id.rv_data)
    RecyclerView mRvData;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_unit)
    TextView mTvUnit;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_dep)
    TextView mTvDep;
    @BindView(R.id.ll_total_score)
    LinearLayout mLlTotalScore;
    @BindView(R.id.tv_total_score)
    TextView mTvTotalScore;
    @BindView(R.id.tv_target)
    TextView mTvScoreTarget;
    @BindView(R.id.tv_target_title)
    TextView mTvScoreTargetTitle;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private GridLayoutManager mGridLayoutManager;

    //数据请求类型
    private int mDateType;
    /**
     * Defaults to score mode; onViewCreated overrides it from the "isScore" argument, also
     * defaulting to true.
     */
    private boolean mIsScore = true;
    /**
     * Holds the last successful score response; AgentScoreAdapter reads its cells from this bean's
     * list by position, not from the item it is handed.
     */
    private QuantitativeStatisticsAgentScoreBean mScoreBean;
    /**
     * Holds the last successful task response; AgentTaskAdapter reads its cells from this bean's
     * list by position.
     */
    private QuantitativeStatisticsAgentTaskBean mTaskBean;
    /**
     * Sent with every request; 0 when the argument is missing.
     */
    private int mUserID;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_agent_quantification, container, false);
        // Fills the @BindView fields; onViewCreated and every request path depend on these being
        // bound first.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    /**
     * Stores the three values as fragment arguments so they survive recreation; onViewCreated
     * reads "isScore" and "userID" back.
     */
    public static StoreQuantificationAgentFragment newInstance(int depID, int userID, boolean isScore) {

        StoreQuantificationAgentFragment fragment = new StoreQuantificationAgentFragment();
        Bundle args = new Bundle();
        args.putInt("depID", depID);
        args.putInt("userID", userID);
        args.putBoolean("isScore", isScore);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before the argument check because it only needs the bound SwipeRefreshLayout, not
        // the mode.
        initRefreshLayout();
        // Without arguments the grid gets no layout manager or adapter and the header keeps its
        // layout defaults.
        if (getArguments() != null) {
            mIsScore = getArguments().getBoolean("isScore", true);
            mUserID = getArguments().getInt("userID", 0);
            if (mIsScore) {//得分
                // Score mode: 3 columns, so for example 7 score entries fill rows of 3, 3 and 1,
                // and the total-score block is shown.
                mGridLayoutManager = new GridLayoutManager(getContext(), 3);
                mMyScoreAdapter = new AgentScoreAdapter(R.layout.item_my_quantification, new ArrayList<QuantitativeStatisticsAgentScoreBean.ListBean>());
                mRvData.setLayoutManager(mGridLayoutManager);
                mRvData.setAdapter(mMyScoreAdapter);
                //积分数据
                mTvTitle.setText("积分数据");
                mTvUnit.setVisibility(View.VISIBLE);
                mTvUnit.setText("(分)");
                //设置总分总任务
                mLlTotalScore.setVisibility(View.VISIBLE);


            } else {//量化
                // Task mode: 2 columns; the unit label and the total-score block are hidden
                // because tasks show a reached or not-reached status instead.
                mGridLayoutManager = new GridLayoutManager(getContext(), 2);
                mTaskAdapter = new AgentTaskAdapter(R.layout.item_my_quantification_task, new ArrayList<QuantitativeStatisticsAgentTaskBean.ListBean>());
                mRvData.setLayoutManager(mGridLayoutManager);
                mRvData.setAdapter(mTaskAdapter);
                //量化数据
                mTvTitle.setText("量化数据");
                mTvUnit.setVisibility(View.GONE);
                //总分总任务都隐藏
                mLlTotalScore.setVisibility(View.GONE);

            }
        }
    }

    //初始化刷新
    private void initRefreshLayout() {
        // White progress background with the primary colors for the spinning arrow.
        mSwipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipeRefreshLayout.setColorSchemeResources(
                R.color.colorPrimary, R.color.colorPrimaryDark);
        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Repeats the last date type given to configRequest; before any call that
                        // is 0, which matches no title branch but is still sent.
                        configRequest(mDateType);
                    }
                }
        );
    }

    /**
     * Left empty: loading here is driven by configRequest rather than by the base class's reload
     * hook.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void clearData() {

    }

    //数据请求的外部入口
    public void configRequest(int dateType) {
        // Kept for pull-to-refresh. The types come in pairs: 1 or 2 means day, 3 or 4 week, and 5
        // or 6 month. For example, 4 sets the title to "当周任务". Any other value leaves the previous
        // title in place but still sends the request.
        mDateType = dateType;

        if (mDateType == 1 || mDateType == 2) {
            //日
            mTvScoreTargetTitle.setText("当日任务");
        } else if (mDateType == 3 || mDateType == 4) {
            //周
            mTvScoreTargetTitle.setText("当周任务");
        } else if (mDateType == 5 || mDateType == 6) {
            //月
            mTvScoreTargetTitle.setText("当月任务");
        }


        // The mode fixed in onViewCreated decides the endpoint, so each instance only ever queries
        // one of the two APIs.
        if (mIsScore) {
            requestMyScore();
        } else {
            requestMyQuantification();

        }
    }

    //设置经纪人头部信息
    private void setAgentData() {
        //设置经纪人信息
        if (mIsScore) {
            // A null avatar path becomes an empty string before UrlUtils.integrity, and
            // home_head_portrait is passed as the placeholder image.
            ImageLoaderKit.loadImage(UrlUtils.integrity(mScoreBean.getUserInfo().getUsrAvatar() == null ? ""
                    : mScoreBean.getUserInfo().getUsrAvatar()), mIvAvatar, R.drawable.home_head_portrait);

            mTvName.setText(mScoreBean.getUserInfo().getUsrRealname());
            mTvDep.setText(mScoreBean.getUserInfo().getDepartmentName());
            // Score mode fills both total and target score; these read from mScoreBean, so this
            // must run after it is assigned.
            mTvTotalScore.setText(String.valueOf(mScoreBean.getTotalScore()));
            mTvScoreTarget.setText(String.valueOf(mScoreBean.getTargetScore()));
        } else {
            ImageLoaderKit.loadImage(UrlUtils.integrity(mTaskBean.getUserInfo().getUsrAvatar() == null ? ""
                    : mTaskBean.getUserInfo().getUsrAvatar()), mIvAvatar, R.drawable.home_head_portrait);
            mTvName.setText(mTaskBean.getUserInfo().getUsrRealname());
            mTvDep.setText(mTaskBean.getUserInfo().getDepartmentName());
            //量化--设置是否达标（达标了就显示已达标，没达标就显示未达标）
            if (mTaskBean.getCheckStatus() == 2) {
                // Only check status 2 counts as reached; every other status, including unknown
                // ones, shows "未达标".
                mTvScoreTarget.setText("已达标");
            } else {
                mTvScoreTarget.setText("未达标");
            }

        }
    }


    private void requestMyScore() {
        // The full-screen loading view is skipped during a pull-to-refresh so that two progress
        // indicators never show together.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            showLoading();
        }
        Flowable<ApiBaseEntity<QuantitativeStatisticsAgentScoreBean>> flowable = ApiManager.getApiManager().getApiService().quantitativeStatisticsAgentScore(mDateType, mUserID);
        // The request runs on a new thread, and results are delivered on the main thread because
        // the callbacks update views.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<QuantitativeStatisticsAgentScoreBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<QuantitativeStatisticsAgentScoreBean> entity) {
                        // Both indicators are cleared before the result is checked, so success,
                        // error code and failure all end the loading state.
                        if (mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                        dismissLoading();

                        // Any code other than 200 is handled like a failure: the message is shown
                        // and the old data is wiped.
                        if (null == entity || entity.getCode() != 200) {
                            showError(entity.getMsg());
                            clearUI();
                            return;
                        }
                        // Assigned before setNewData because the adapter's convert reads rows from
                        // mScoreBean by position; a stale bean would show the old rows.
                        mScoreBean = entity.getData();
                        //设置数据
                        mMyScoreAdapter.setNewData(mScoreBean.getList());
                        mMyScoreAdapter.notifyDataSetChanged();
                        //设置头部数据
                        setAgentData();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // On a network or parsing failure the exception text is shown and the grid
                        // and header are emptied, as for an error code.
                        if (mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                        dismissLoading();
                        showError(t.toString());
                        clearUI();

                    }
                });
    }

    private void requestMyQuantification() {
        // Same flow as requestMyScore, but for the task endpoint, mTaskBean and mTaskAdapter.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            showLoading();
        }
        Flowable<ApiBaseEntity<QuantitativeStatisticsAgentTaskBean>> flowable = ApiManager.getApiManager().getApiService()
                .quantitativeStatisticsAgentTask(mDateType, mUserID);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<QuantitativeStatisticsAgentTaskBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<QuantitativeStatisticsAgentTaskBean> entity) {
                        if (mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                        dismissLoading();

                        if (null == entity || entity.getCode() != 200) {
                            showError(entity.getMsg());
                            clearUI();
                            return;
                        }
                        // Set before the adapter refresh because AgentTaskAdapter looks up rows in
                        // mTaskBean.
                        mTaskBean = entity.getData();
                        //设置数据
                        mTaskAdapter.setNewData(mTaskBean.getList());
                        mTaskAdapter.notifyDataSetChanged();
                        //设置头部数据
                        setAgentData();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        if (mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                        dismissLoading();
                        showError(t.toString());
                        clearUI();

                    }
                });
    }

    /**
     * Clears only the text fields and the active grid; the avatar keeps its last image. The total
     * score is touched only in score mode, where its block is visible.
     */
    private void clearUI() {
        //清空UI数据
        mTvName.setText("");
        mTvDep.setText("");
        mTvScoreTarget.setText("");
        if (mIsScore) {
            mTvTotalScore.setText("");
            mMyScoreAdapter.setNewData(new ArrayList<QuantitativeStatisticsAgentScoreBean.ListBean>());
            mMyScoreAdapter.notifyDataSetChanged();
        } else {
            mTaskAdapter.setNewData(new ArrayList<QuantitativeStatisticsAgentTaskBean.ListBean>());
            mTaskAdapter.notifyDataSetChanged();

        }
    }


    /**
     * Each score entry becomes a grid cell with the score as the number and the description as the
     * label.
     */
    class AgentScoreAdapter extends BaseQuickAdapter<QuantitativeStatisticsAgentScoreBean.ListBean, BaseViewHolder> {


        public AgentScoreAdapter(int layoutResId, List<QuantitativeStatisticsAgentScoreBean.ListBean> lst) {

            super(layoutResId, lst);
        }

        @Override
        protected void convert(BaseViewHolder helper, QuantitativeStatisticsAgentScoreBean.ListBean item) {
            TextView tvNum = helper.getView(R.id.tv_num);
            TextView tvTarget = helper.getView(R.id.tv_target);
            TextView tvTitle = helper.getView(R.id.tv_title);
            // Score cells never show the target text, so it is hidden on every bind, including
            // recycled holders.
            tvTarget.setVisibility(View.GONE
            );
            // -1 is RecyclerView's "no position" value, returned when the holder is no longer tied
            // to a position; binding is skipped instead of indexing the list with it.
            if (helper.getAdapterPosition() == -1) {
                return;
            }

            // Indexes mScoreBean's list by adapter position, which lines up only because
            // requestMyScore passes that same list to setNewData.
            QuantitativeStatisticsAgentScoreBean.ListBean listBean = mScoreBean.getList()
                    .get(helper.getAdapterPosition());

            // Concatenating with "" turns the numeric score into text, so setText is not called
            // with an int.
            tvNum.setText(listBean.getScore() + "");
            tvTitle.setText(listBean.getDesc());
        }
    }

    /**
     * Each task entry becomes a grid cell with its title on top and target and finish counts
     * below.
     */
    class AgentTaskAdapter extends BaseQuickAdapter<QuantitativeStatisticsAgentTaskBean.ListBean, BaseViewHolder> {
        public AgentTaskAdapter(int layoutResId, List<QuantitativeStatisticsAgentTaskBean.ListBean> lst) {
            super(layoutResId, lst);
        }

        @Override
        protected void convert(BaseViewHolder helper, QuantitativeStatisticsAgentTaskBean.ListBean item) {
            TextView tvNum = helper.getView(R.id.tv_num);
            TextView tvTitle = helper.getView(R.id.tv_title);
            if (helper.getAdapterPosition() == -1) {
                return;
            }
            QuantitativeStatisticsAgentTaskBean.ListBean listBean = mTaskBean.getList()
                    .get(helper.getAdapterPosition());

            tvNum.setText(listBean.getTitle());
            // The title goes into tv_num and the progress into tv_title as "target/finish", with
            // only the finish count colored green through Html.fromHtml. For example, target 10
            // and finish 7 render as "10/7" with the 7 in green.
            tvTitle.setText(Html.fromHtml(listBean.getTarget() + "/<font color= '#1DCE67'>" + listBean.getFinish() + "</font>"));
        }
    }

}
