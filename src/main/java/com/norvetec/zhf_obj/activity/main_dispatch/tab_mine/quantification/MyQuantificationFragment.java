/*
 * Displays either the user's score or their task progress for one date type, as a progress ring, a
 * completion text, a status animation and a grid of items. The factory arguments choose the mode
 * in onViewCreated, which builds the matching grid adapter. requestMyScore or
 * requestMyQuantification then fetch on a new thread and deliver on the main thread. On success
 * they store the bean, feed its list to the adapter, send a broadcast, and redraw the ring and
 * animation. configRequest, also used by pull-to-refresh, stores a date type and fetches again,
 * while clearUI resets the views on errors.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.quantification;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.belsavel.fragment.ReloadEveryTimeFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hookedonplay.decoviewlib.DecoView;
import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.MyQuantificationScore;
import com.norvetec.zhf_obj.bean.MyQuantifictionMyTaskBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MyQuantificationFragment extends ReloadEveryTimeFragment {
    @BindView(R.id.tv_unit)
    TextView     mTvUnit;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout    mSwipeRefreshLayout;
    private        GridLayoutManager          mGridLayoutManager;
    private        MyScoreAdapter             mMyScoreAdapter;
    /**
     * Chooses score mode when true, and also decides which adapter configRequest, configRound,
     * configAnimation and clearUI use, so it must agree with the adapter built in onViewCreated.
     */
    private        boolean                    mIsScore             = true;
    /**
     * Sent to both API calls and stays 0 until the month arguments or configRequest set it.
     */
    private        int                        mDateType;
    /**
     * Last successful responses, null until the first success, read by configRound,
     * configAnimation, the adapters and the public getters.
     */
    private        MyQuantificationScore      mScoreBean;
    private        MyQuantifictionMyTaskBean  mTaskBean;
    private        MyTaskAdapter              mTaskAdapter;
    /**
     * Kept from onAttach and used only to send the success broadcast.
     */
    private        Context                    mContext;
    @BindView(R.id.rv_data)
    RecyclerView               mRvData;
    @BindView(R.id.tv_tips)
    TextView                   mTvTips;
    @BindView(R.id.tv_title)
    TextView                   mTvTitle;
    @BindView(R.id.tv_score_tips)
    TextView                   mTvScoreTips;
    @BindView(R.id.tv_complete_targert)
    TextView                   mTvCompleteTargert;
    @BindView(R.id.dynamicArcView)
    DecoView                   mDynamicArcView;
    @BindView(R.id.lav_right)
    LottieAnimationView        mLavRight;
    @BindView(R.id.ll_progress)
    LinearLayout                mLlProgress;
    Unbinder unbinder;

    public MyQuantificationFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_my_quantification, container, false);
        // Binding must come before the next lines, which use mTvCompleteTargert and
        // mDynamicArcView.
        unbinder = ButterKnife.bind(this, view);

        mTvCompleteTargert.setText("");
        float orSeriesMax = 100f;
        float orLineWidth = 40f;
        // Background track: a series over 0..100 already filled to 100, in white at alpha 77 of
        // 255 and 40 wide, so an empty ring shows before any data; configRound and clearUI rebuild
        // the same track.
        SeriesItem arcBackTrack = new SeriesItem.Builder(Color.argb(77, 255, 255, 255))
                .setRange(0, orSeriesMax, orSeriesMax)
                .setLineWidth(orLineWidth)
                .build();
        mDynamicArcView.addSeries(arcBackTrack);
        return view;
    }

    /**
     * Puts no dateType, so mDateType stays 0 until configRequest is called.
     */
    public static MyQuantificationFragment newInstance(boolean isScore) {
        MyQuantificationFragment fragment = new MyQuantificationFragment();
        Bundle args = new Bundle();
        args.putBoolean("isScore", isScore);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Puts no isScore key, so onViewCreated reads the default true and this fragment stays in
     * score mode, including on refresh.
     */
    public static MyQuantificationFragment newInstance(boolean isMonth, int dateType) {
        MyQuantificationFragment fragment = new MyQuantificationFragment();
        Bundle args = new Bundle();
        args.putBoolean("isMonth", isMonth);
        args.putInt("dateType", dateType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The refresh listener reads mDateType only when a refresh fires, so it can be set up
        // before the arguments are read.
        initRefreshLayout();
        if (getArguments() != null) {
            mIsScore = getArguments().getBoolean("isScore", true);
            boolean isMonth = getArguments().getBoolean("isMonth", false);
            if (isMonth) {
                // Falls back to date type 5 when the key is missing; month mode then requests
                // scores at once instead of waiting for configRequest.
                mDateType = getArguments().getInt("dateType", 5);
                mGridLayoutManager = new GridLayoutManager(getContext(), 3);
                mMyScoreAdapter = new MyScoreAdapter(R.layout.item_my_quantification, new ArrayList<>());
                mRvData.setLayoutManager(mGridLayoutManager);
                mRvData.setAdapter(mMyScoreAdapter);
                mTvTips.setText("我的积分/当日任务");
                mTvTitle.setText("积分数据");
                mTvUnit.setVisibility(View.VISIBLE);
                mTvUnit.setText("(分)");
                mLlProgress.setVisibility(View.GONE);
                requestMyScore();
            } else {
                // Non-month modes show the progress block that month mode hides above.
                mLlProgress.setVisibility(View.VISIBLE);
                if (mIsScore) {
                    mTvScoreTips.setVisibility(View.VISIBLE);
                    mGridLayoutManager = new GridLayoutManager(getContext(), 3);
                    mMyScoreAdapter = new MyScoreAdapter(R.layout.item_my_quantification, new ArrayList<>());
                    mRvData.setLayoutManager(mGridLayoutManager);
                    mRvData.setAdapter(mMyScoreAdapter);
                    mTvTips.setText("我的积分/当日任务");
                    mTvTitle.setText("积分数据");
                    mTvUnit.setVisibility(View.VISIBLE);
                    mTvUnit.setText("(分)");
                } else {
                    mTvScoreTips.setVisibility(View.GONE);
                    // Task items use a two-column grid, whereas score items use three.
                    mGridLayoutManager = new GridLayoutManager(getContext(), 2);
                    mTaskAdapter = new MyTaskAdapter(R.layout.item_my_quantification_task, new ArrayList<>());
                    mRvData.setLayoutManager(mGridLayoutManager);
                    mRvData.setAdapter(mTaskAdapter);
                    mTvTips.setText("目标进度");
                    mTvTitle.setText("量化数据");
                    mTvUnit.setVisibility(View.GONE);
                }
            }
        }
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                R.color.colorPrimaryDark);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                configRequest(mDateType);
            }
        });
    }

    /**
     * Stores the date type first because both request methods read mDateType; for example,
     * configRequest(2) in task mode ends in quantitativeStatisticsMyTask(2).
     */
    public void configRequest(int dateType) {
        this.mDateType = dateType;
        if (mIsScore) {
            requestMyScore();
        } else {
            requestMyQuantification();
        }
    }

    public MyQuantificationScore getScoreBean() {
        return mScoreBean;
    }

    public MyQuantifictionMyTaskBean getTaskBean() {
        return mTaskBean;
    }

    /**
     * deleteAll removes the previous progress arc, so the track must be added again before the new
     * arc is drawn over it.
     */
    private void configRound() {
        mDynamicArcView.deleteAll();
        float orSeriesMax = 100f;
        float orLineWidth = 40f;
        SeriesItem arcBackTrack = new SeriesItem.Builder(Color.argb(77, 255, 255, 255))
                .setRange(0, orSeriesMax, orSeriesMax)
                .setLineWidth(orLineWidth)
                .build();

        mDynamicArcView.addSeries(arcBackTrack);
        float value = 0.0f;
        if (mIsScore) {
            mTvCompleteTargert.setText(mScoreBean.getTotalScore() + "/" + mScoreBean.getTargetScore());
            // The target check keeps div away from a zero divisor, which BigDecimal would reject;
            // with a target of 0 the ring stays empty. Example: total 45 and target 60 give 0.75,
            // so the arc fills to 75.
            if (mScoreBean.getTargetScore() > 0) {
                value = (float) div(mScoreBean.getTotalScore(), mScoreBean.getTargetScore(), 2);
            }
        } else {
            // The text shows the raw ratio even above 100, while the arc uses ratio/100 rounded to
            // two places; a ratio of 130 gives 1.30, which is capped at 1 below, so the ring is
            // full.
            mTvCompleteTargert.setText(mTaskBean.getRatio() + "%");
            value = (float) div(mTaskBean.getRatio(), 100, 2);
        }
        if (value > 1.0f) value = 1.0f;
        float seriesMax = 100;
        float lineWidth = 20f;
        // A value of zero or less adds no arc and leaves only the background track.
        if (value > 0) {
            SeriesItem seriesItem = new SeriesItem.Builder(Color.parseColor("#FFFFFF"))
                    .setRange(0, seriesMax, value * seriesMax)
                    .setLineWidth(lineWidth)
                    .build();
            mDynamicArcView.addSeries(seriesItem);
        }
    }

    /**
     * Check status 1, 2 or 3 picks the animation file and its image folder; any other value keeps
     * whatever composition was set before, yet the view is still shown and resumed.
     */
    private void configAnimation() {
        mLavRight.setVisibility(View.VISIBLE);
        if (mIsScore) {
            if (mScoreBean.getCheckStatus() == 1) {
                mLavRight.setAnimation("incomplete.json");
                mLavRight.setImageAssetsFolder("incompleteimages");
            } else if (mScoreBean.getCheckStatus() == 2) {
                mLavRight.setAnimation("complete.json");
                mLavRight.setImageAssetsFolder("completeimages");
            } else if (mScoreBean.getCheckStatus() == 3) {
                mLavRight.setAnimation("inprogressdata.json");
                mLavRight.setImageAssetsFolder("inprogressimages");
            }
        } else {
            if (mTaskBean.getCheckStatus() == 1) {
                mLavRight.setAnimation("incomplete.json");
                mLavRight.setImageAssetsFolder("incompleteimages");
            } else if (mTaskBean.getCheckStatus() == 2) {
                mLavRight.setAnimation("complete.json");
                mLavRight.setImageAssetsFolder("completeimages");
            } else if (mTaskBean.getCheckStatus() == 3) {
                mLavRight.setAnimation("inprogressdata.json");
                mLavRight.setImageAssetsFolder("inprogressimages");
            }
        }
        mLavRight.resumeAnimation();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void clearData() {

    }

    /**
     * Each row is read from mScoreBean's list at the holder's position rather than from the item
     * argument; this matches only because onSuccess hands the adapter that same list.
     */
    class MyScoreAdapter extends BaseQuickAdapter<MyQuantificationScore.ListBean, BaseViewHolder> {

        public MyScoreAdapter(int layoutResId, List<MyQuantificationScore.ListBean> lst) {
            super(layoutResId, lst);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyQuantificationScore.ListBean item) {
            TextView mTvNum = helper.getView(R.id.tv_num);
            TextView mTvTarget = helper.getView(R.id.tv_target);
            TextView mTvTitle = helper.getView(R.id.tv_title);
            mTvTarget.setVisibility(View.GONE);

            // A position of -1 means the holder is not tied to a row, and the row is left
            // unfilled.
            if (helper.getAdapterPosition() != -1) {
                MyQuantificationScore.ListBean listBean = mScoreBean.getList().get(helper.getAdapterPosition());
                // Concatenating with an empty string turns the score into text whatever its
                // numeric type.
                mTvNum.setText("" + listBean.getScore());
                mTvTitle.setText(listBean.getDesc());
            }
        }
    }

    /**
     * The title goes into tv_num, and tv_title shows target/finish with finish coloured through
     * Html.fromHtml; for example, target 10 and finish 7 show as 10/7 with 7 in green.
     */
    class MyTaskAdapter extends BaseQuickAdapter<MyQuantifictionMyTaskBean.ListBean, BaseViewHolder> {

        public MyTaskAdapter(int layoutResId, List<MyQuantifictionMyTaskBean.ListBean> lst) {
            super(layoutResId, lst);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyQuantifictionMyTaskBean.ListBean item) {
            TextView mTvNum = helper.getView(R.id.tv_num);
            TextView mTvTitle = helper.getView(R.id.tv_title);

            if (helper.getAdapterPosition() != -1) {
                MyQuantifictionMyTaskBean.ListBean listBean = mTaskBean.getList().get(helper.getAdapterPosition());
                mTvNum.setText(listBean.getTitle());
                mTvTitle.setText(Html.fromHtml(listBean.getTarget() + "/" + "<font color= '#1DCE67'>" + listBean.getFinish() + "</font>"));
            }
        }
    }

    /**
     * Chooses the adapter by mIsScore, so the adapter for the current mode must already exist; it
     * then hides the animation and resets the ring to the bare track.
     */
    private void clearUI() {
        mTvCompleteTargert.setText("");
        if (mIsScore) {
            mMyScoreAdapter.setNewData(new ArrayList<>());
            mMyScoreAdapter.notifyDataSetChanged();
        } else {
            mTaskAdapter.setNewData(new ArrayList<>());
            mTaskAdapter.notifyDataSetChanged();
        }
        mLavRight.setVisibility(View.GONE);

        mDynamicArcView.deleteAll();
        float orSeriesMax = 100f;
        float orLineWidth = 40f;
        SeriesItem arcBackTrack = new SeriesItem.Builder(Color.argb(77, 255, 255, 255))
                .setRange(0, orSeriesMax, orSeriesMax)
                .setLineWidth(orLineWidth)
                .build();
        mDynamicArcView.addSeries(arcBackTrack);
    }


    /**
     * Divides through decimal strings from Double.toString, so binary fractions do not leak into
     * the result, and rounds half up to scale places. For example, div(2, 3, 2) divides 2.0 by 3.0
     * and returns 0.67. A negative scale is rejected, and a zero divisor makes BigDecimal throw
     * ArithmeticException.
     */
    public static double div(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    private void requestMyScore() {
        // During a pull-to-refresh the swipe spinner already shows progress, so the loading dialog
        // is only opened for other calls.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            showLoading();
        }

        Flowable<ApiBaseEntity<MyQuantificationScore>> flowable = ApiManager.getApiManager().getApiService().quantitativeStatisticsMyScore(mDateType);
        // The request runs on a new thread, and its result is delivered on the main thread because
        // the callbacks touch views.
        flowable.subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<MyQuantificationScore>>() {
            @Override
            public void onSuccess(final ApiBaseEntity<MyQuantificationScore> entity) {
                // Both indicators are stopped first, so they end whichever branch follows.
                if (mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                dismissLoading();
                // Only code 200 counts as success; any other code shows the server message and
                // resets the UI.
                if (entity != null && entity.getCode() == 200) {
                    mScoreBean = entity.getData();
                    mMyScoreAdapter.setNewData(mScoreBean.getList());
                    mMyScoreAdapter.notifyDataSetChanged();
                    //通知校准目标
                    Intent data = new Intent("com.norvetec.zhf_obj.REQUEST_TASK_SCORE_SUCC");
                    mContext.sendBroadcast(data);
                    //校准按钮状态
                    configRound();
                    configAnimation();
                } else {
                    showError(entity.getMsg());
                    clearUI();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                dismissLoading();
                // A transport failure shows the throwable's text and resets the UI the same way as
                // a non-200 code.
                showError(t.toString());
                clearUI();
            }
        });
    }

    /**
     * Same flow as requestMyScore, but for the task endpoint; it writes mTaskBean and
     * mTaskAdapter, which exists only in task mode.
     */
    private void requestMyQuantification() {
        if (!mSwipeRefreshLayout.isRefreshing()) {
            showLoading();
        }

        Flowable<ApiBaseEntity<MyQuantifictionMyTaskBean>> flowable = ApiManager.getApiManager().getApiService().quantitativeStatisticsMyTask(mDateType);
        flowable.subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<MyQuantifictionMyTaskBean>>() {
            @Override
            public void onSuccess(final ApiBaseEntity<MyQuantifictionMyTaskBean> entity) {
                if (mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                dismissLoading();
                if (entity != null && entity.getCode() == 200) {
                    mTaskBean = entity.getData();
                    mTaskAdapter.setNewData(mTaskBean.getList());
                    mTaskAdapter.notifyDataSetChanged();

                    //通知校准目标
                    Intent data = new Intent("com.norvetec.zhf_obj.REQUEST_TASK_SCORE_SUCC");
                    // Sends the same action as the score path, so receivers cannot tell from the
                    // intent which kind of data changed.
                    mContext.sendBroadcast(data);
                    //校准按钮状态
                    configRound();
                    configAnimation();
                } else {
                    showError(entity.getMsg());
                    clearUI();
                }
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
}
