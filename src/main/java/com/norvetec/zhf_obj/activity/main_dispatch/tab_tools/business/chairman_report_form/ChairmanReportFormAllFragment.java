/*
 * Shows a report for a start/end time range, filling text views and progress bars from four server
 * responses. The times come from fragment arguments or setData and are sent as request parameters.
 * getChairManReport chains the four requests with Flowable.concatArray so they run one after
 * another on an IO thread, and each response is dispatched on the main thread to a setter chosen
 * by the runtime type of its data. The active subscription is kept in mReportSubscription so that
 * a new fetch or onDestroyView can cancel the one in flight. Fetches start from onCreateView, the
 * swipe-to-refresh listener and refresh, and each first shows the loading indicator.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.chairman_report_form;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belsavel.fragment.ReloadEveryTimeFragment;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.ChairManCommissionBean;
import com.norvetec.zhf_obj.bean.ChairManExclusiveCountBean;
import com.norvetec.zhf_obj.bean.ChairManPerformanceBean;
import com.norvetec.zhf_obj.bean.ChairManRecruitmentBean;
import com.norvetec.zhf_obj.bean.ChairManSaleAmountBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.StringUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Subscription;

import java.util.HashMap;
import java.util.Map;

public class ChairmanReportFormAllFragment extends ReloadEveryTimeFragment {
    /**
     * Bundle keys for the time range. getChairManReport uses the same literal strings as request
     * parameter names, but the two uses are not linked.
     */
    private static final String START_TIME = "start_time";
    private static final String END_TIME = "end_time";
    /**
     * ButterKnife.bind fills these bound fields through ChairmanReportFormAllFragment$$ViewBinder,
     * and unbind resets them to null. They are usable only between onCreateView and onDestroyView.
     */
    @BindView(R.id.total_sale_amount)
    TextView mTotalSaleAmount;
    @BindView(R.id.total_sale_count)
    TextView mTotalSaleCount;
    @BindView(R.id.total_sale_acreage)
    TextView mTotalSaleAcreage;
    @BindView(R.id.transaction_price)
    TextView mTransactionPrice;
    @BindView(R.id.exclusive_count)
    QMUIProgressBar mExclusiveCount;
    @BindView(R.id.exclusive_deposit_sum)
    TextView mExclusiveDepositSum;
    @BindView(R.id.exclusive_deposit_expenditure)
    TextView mExclusiveDepositExpenditure;
    @BindView(R.id.sincerity_price)
    TextView mSincerityPrice;
    @BindView(R.id.sincerity_count)
    TextView mSincerityCount;
    @BindView(R.id.horse_invite)
    TextView mHorseInvite;
    @BindView(R.id.hr_invite)
    TextView mHrInvite;
    @BindView(R.id.received_commission)
    QMUIProgressBar mReceivedCommission;
    @BindView(R.id.tv_received_commission)
    TextView mTvReceivedCommission;
    @BindView(R.id.tv_total_commission)
    TextView mTvTotalCommission;
    @BindView(R.id.history_not_receive)
    QMUIProgressBar mHistoryNotReceive;
    @BindView(R.id.tv_history_not_receive)
    TextView mTvHistoryNotReceive;
    @BindView(R.id.commission)
    QMUIProgressBar mCommission;
    @BindView(R.id.closed_commission)
    TextView mClosedCommission;
    @BindView(R.id.wait_commission)
    TextView mWaitCommission;
    @BindView(R.id.person_average_performance)
    TextView mPersonAveragePerformance;
    @BindView(R.id.store_average_performance)
    TextView mStoreAveragePerformance;
    @BindView(R.id.receipt_price)
    TextView mReceiptPrice;
    @BindView(R.id.transaction_count)
    TextView mTransactionCount;
    @BindView(R.id.tv_transaction_count)
    TextView mTvTransactionCount;
    @BindView(R.id.inventory_count)
    TextView mInventoryCount;
    @BindView(R.id.complete_store)
    QMUIProgressBar mCompleteStore;
    @BindView(R.id.tv_complete_store)
    TextView mTvCompleteStore;
    @BindView(R.id.tv_uncomplete_store)
    TextView mTvUncompleteStore;
    @BindView(R.id.achieve_store)
    QMUIProgressBar mAchieveStore;
    @BindView(R.id.tv_achieve_store)
    TextView mTvAchieveStore;
    @BindView(R.id.tv_unachieve_store)
    TextView mTvUnachieveStore;
    @BindView(R.id.achieve_person)
    QMUIProgressBar mAchievePerson;
    @BindView(R.id.tv_achieve_person)
    TextView mTvAchievePerson;
    @BindView(R.id.tv_unachieve_person)
    TextView mTvUnachievePerson;
    @BindView(R.id.complete_person)
    QMUIProgressBar mCompletePerson;
    @BindView(R.id.tv_complete_person)
    TextView mTvCompletePerson;
    @BindView(R.id.tv_uncomplete_person)
    TextView mTvUncompletePerson;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Set in onAttach and used both to inflate the layout and as the context for toasts.
     */
    private Context mContext;

    /**
     * Returned by ButterKnife.bind in onCreateView and released once in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Sent unchanged as "start_time" and mEndTime as "end_time". Both stay null if there were no
     * arguments and setData was never called.
     */
    private String mBeginTime;
    private String mEndTime;
    /**
     * Subscription of the concatenated request chain currently running. It is replaced in
     * doOnSubscribe, cancelled before each new fetch and nulled in onDestroyView.
     */
    private Subscription mReportSubscription;

    /**
     * Stores the range in the arguments bundle; onCreate copies it into mBeginTime and mEndTime.
     */
    public static ChairmanReportFormAllFragment newInstance(String beginTime, String endTime) {
        ChairmanReportFormAllFragment fragment = new ChairmanReportFormAllFragment();
        Bundle args = new Bundle();
        args.putString(START_TIME, beginTime);
        args.putString(END_TIME, endTime);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only stores the range and starts no request; the new values take effect on the next
     * getChairManReport. If this runs before onCreate on an instance that has arguments, onCreate
     * overwrites these values.
     */
    public void setData(String beginTime, String endTime) {
        mBeginTime = beginTime;
        mEndTime = endTime;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment created without newInstance has no arguments, so the fields keep whatever
        // setData stored.
        if (getArguments() != null) {
            mBeginTime = getArguments().getString(START_TIME);
            mEndTime = getArguments().getString(END_TIME);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent into the inherited child field, and assigned before
        // super.onCreateView is called and its result returned.
        child = LayoutInflater.from(mContext).inflate(R.layout.fragment_chairman_report_form_all, null);
        // Binding must come before getChairManReport and initRefreshLayout, because both of them
        // use bound fields.
        unbinder = ButterKnife.bind(this, child);
        showListLoading();
        // Responses arrive later on the main thread, so the request can start now while the views
        // are already bound.
        getChairManReport();
        initRefreshLayout();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                R.color.colorPrimaryDark);
        // A pull gesture refetches everything. The spinner is switched off again in onSuccess or
        // onFailure.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                showListLoading();
                getChairManReport();
            }
        });
    }

    /**
     * Left empty; loading is driven from onCreateView, the refresh listener and refresh instead.
     */
    @Override
    public void loadData() {
    }

    @Override
    public void clearData() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void getChairManReport() {
        // Cancels the earlier chain so its late responses cannot overwrite views after this fetch
        // starts.
        if (mReportSubscription != null) {
            mReportSubscription.cancel();
        }
        // The same map instance, holding both times, is passed to all four requests.
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("start_time", mBeginTime);
        parmas.put("end_time", mEndTime);
        Flowable<ApiBaseEntity<ChairManSaleAmountBean>> flowable = ApiManager.getApiManager().getApiService().getChairManSaleAmount(parmas);
        Flowable<ApiBaseEntity<ChairManCommissionBean>> flowable2 = ApiManager.getApiManager().getApiService().getChairManCommission(parmas);
        Flowable<ApiBaseEntity<ChairManExclusiveCountBean>> flowable3 = ApiManager.getApiManager().getApiService().getChairManExclusiveCount(parmas);
        Flowable<ApiBaseEntity<ChairManPerformanceBean>> flowable4 = ApiManager.getApiManager().getApiService().getChairManPerformance(parmas);
        // concatArray subscribes to each source only after the previous one completes, so
        // responses arrive as sale amount, commission, exclusive count, then performance. An error
        // ends the chain: the remaining requests are not made and onFailure runs.
        Flowable.concatArray(flowable, flowable2, flowable3, flowable4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription s) {
                        // Recorded at subscription time, so cancellation works even before the
                        // first response arrives.
                        mReportSubscription = s;
                    }
                })
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<? extends Object>>() {

                    @Override
                    public void onSuccess(ApiBaseEntity<?> entity) {
                        // Each response is routed by the runtime class of its data. Data of any
                        // other class with code 200 is ignored.
                        if (entity != null && entity.getCode() == 200) {
                            if (entity.getData() instanceof ChairManSaleAmountBean) {
                                setChairManSaleAmount((ChairManSaleAmountBean) entity.getData());
                            } else if (entity.getData() instanceof ChairManCommissionBean) {
                                setChairManCommission((ChairManCommissionBean) entity.getData());
                            } else if (entity.getData() instanceof ChairManExclusiveCountBean) {
                                setChairManExclusiveCount((ChairManExclusiveCountBean) entity.getData());
                            } else if (entity.getData() instanceof ChairManPerformanceBean) {
                                setChairManPerformance((ChairManPerformanceBean) entity.getData());
                                // Loading is dismissed only here because the performance response
                                // is the last in the chain.
                                dismissLoading();
                            }
                        } else {
                            // A null entity or a code other than 200 dismisses loading and toasts
                            // the server message. The chain is not cancelled, so later responses
                            // are still applied.
                            dismissLoading();
                            T.showShort(mContext, entity.getMsg());
                        }
                        // This check runs for every response, so the pull spinner stops after the
                        // first one, while the loading indicator stays until the performance
                        // response.
                        if (mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // On a failed request, hides loading, shows a fixed failure message and
                        // stops the pull spinner.
                        dismissLoading();
                        T.showShort(mContext, R.string.sendFailure);
                        if (mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }
                });

    }

    private void setChairManPerformance(ChairManPerformanceBean data) {
        // Fields ending in P are fractions turned into bar percentages by conversion; fields
        // ending in S are display strings. Only the complete/uncomplete store and person counts
        // fall back to a zero label when empty; the achieve labels use the string as is.
        mCompleteStore.setProgress(conversion(data.getCompleteStoreP()));
        mTvCompleteStore.setText(StringUtils.isEmpty(data.getCompleteStoreS()) ? "完成门店:0个" : "完成门店:" + data.getCompleteStoreS());
        mTvUncompleteStore.setText(StringUtils.isEmpty(data.getUncompleteStoreS()) ? "未完成门店:0个" : "未完成门店:" + data.getUncompleteStoreS());
        mAchieveStore.setProgress(conversion(data.getAchieveStoreP()));
        mTvAchieveStore.setText("达标门店:" + data.getAchieveStoreS());
        mTvUnachieveStore.setText("未达标门店:" + data.getUnachieveStoreS());
        mAchievePerson.setProgress(conversion(data.getAchievePersonP()));
        mTvAchievePerson.setText("达标人数:" + data.getAchievePersonS());
        mTvUnachievePerson.setText("未达标人数:" + data.getUnachievePersonS());
        mCompletePerson.setProgress(conversion(data.getCompletePersonP()));
        mTvCompletePerson.setText(StringUtils.isEmpty(data.getCompletePersonS()) ? "完成人数:0人" : "完成人数:" + data.getCompletePersonS());
        mTvUncompletePerson.setText(StringUtils.isEmpty(data.getUncompletePersonS()) ? "未完成人数:0人" : "未完成人数:" + data.getUncompletePersonS());
    }

    private void setChairManRecruitment(ChairManRecruitmentBean data) {
        mHorseInvite.setText(data.getHorseInviteS());
        mHrInvite.setText(data.getHrInviteS());
    }

    private void setChairManExclusiveCount(ChairManExclusiveCountBean data) {
        // The transaction count appears twice: once as a bare value and once after a label prefix
        // next to the bar.
        mTransactionCount.setText(data.getTransactionCountS());
        mExclusiveCount.setProgress(conversion(data.getTransactionCountP()));
        mTvTransactionCount.setText("成交套数:" + data.getTransactionCountS());
        mInventoryCount.setText("库存:" + data.getInventoryCountS());
        mExclusiveDepositSum.setText(data.getDepositSumS());
        mExclusiveDepositExpenditure.setText(data.getDepositExpenditureS());
        mSincerityPrice.setText(data.getSincerityPriceS());
        mSincerityCount.setText(data.getSincerityCountS());
    }

    private void setChairManCommission(ChairManCommissionBean data) {
        // Fills three bars (received, historical not received, closed) and their labels from the
        // same bean.
        mReceivedCommission.setProgress(conversion(data.getReceivedCommissionP()));
        mTvReceivedCommission.setText("已收佣金:" + data.getReceivedCommissionS());
        mTvTotalCommission.setText("应收佣金:" + data.getTotalCommissionS());
        mTvHistoryNotReceive.setText("历史未收业绩:" + data.getHistoryDidNotReceiveCommissionS());
        mHistoryNotReceive.setProgress(conversion(data.getHistoryDidNotReceiveCommissionP()));
        mCommission.setProgress(conversion(data.getClosedCommissionP()));
        // The closed, wait and average-performance strings go through StringUtil.NullToZeroYuan,
        // while the other strings here are shown directly.
        mClosedCommission.setText("已结业绩:" + StringUtil.NullToZeroYuan(data.getClosedCommissionS()));
        mWaitCommission.setText("待结业绩:" + StringUtil.NullToZeroYuan(data.getWaitCommissionS()));
        mPersonAveragePerformance.setText(StringUtil.NullToZeroYuan(data.getPersonAveragePerformanceS()));
        mStoreAveragePerformance.setText(StringUtil.NullToZeroYuan(data.getStoreAveragePerformanceS()));
        mReceiptPrice.setText(data.getReceiptPriceS());
    }

    private void setChairManSaleAmount(ChairManSaleAmountBean data) {
        mTotalSaleAmount.setText(data.getSaleroomS());
        // Count and acreage strings are parsed as HTML, so any markup in them displays as styled
        // text instead of raw tags.
        mTotalSaleCount.setText(Html.fromHtml(data.getSaleCountS()));
        mTotalSaleAcreage.setText(Html.fromHtml(data.getSaleAcreageS()));
        mTransactionPrice.setText(data.getTransactionPriceS());
    }

    // Turns a fraction into a percentage for the progress bars
    private int conversion(float decimal) {
        // Truncates toward zero rather than rounding: 0.756 becomes 75.6, then 75. A value above 1
        // gives more than 100.
        return (int) (decimal * 100);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. The pending requests are cancelled first so no response
        // reaches the setters afterwards.
        if (mReportSubscription != null) {
            mReportSubscription.cancel();
            // Nulled so that a later getChairManReport does not cancel a subscription that has
            // already ended.
            mReportSubscription = null;
        }
        // This unbind is one-shot; the binder throws if it runs again without a new bind in
        // between.
        unbinder.unbind();
    }

    @Override
    public void refresh() {
        // Starts a fresh fetch. getChairManReport itself cancels any chain still running.
        super.refresh();
        showListLoading();
        getChairManReport();
    }
}
