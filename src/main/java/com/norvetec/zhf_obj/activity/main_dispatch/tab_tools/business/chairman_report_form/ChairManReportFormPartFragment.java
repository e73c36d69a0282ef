/*
 * Displays a chairman's sales, commission, exclusive-listing and target-performance report, scoped
 * to a province and optionally narrowed to one city, area, team or department. The scope and date
 * range arrive through fragment arguments, setData, or a date-change broadcast. getChairManReport
 * builds one shared query map and chains four API requests with Flowable.concatArray, so responses
 * arrive in a fixed order. Each response's data type selects which setter fills its block of bound
 * views. The first load waits until the view is bound and the page is first shown. Later loads
 * come from swipe-to-refresh, refresh() or the broadcast, and each new load cancels the chain
 * still running.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.chairman_report_form;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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

/**
 * Most of the report's views are bound through ButterKnife, so they are usable only between
 * ButterKnife.bind in onCreateView and unbinder.unbind in onDestroyView; every setter and callback
 * below writes to them.
 */
public class ChairManReportFormPartFragment extends ReloadEveryTimeFragment {

    /**
     * Bundle keys shared by both newInstance factories and onCreate; a key written by one side
     * must match the key read by the other, or onCreate falls back to its defaults.
     */
    private static final String PROVINCE = "province";
    private static final String TYPE = "type";
    private static final String ID = "id";
    private static final String START_TIME = "start_time";
    private static final String END_TIME = "end_time";
    private static final String IS_LOADING = "isLoading";
    /**
     * Captured in onAttach and used to inflate the layout and to show toasts from the network
     * callbacks.
     */
    private Context mContext;
    /**
     * Chooses which request key carries mId: 1 city_id, 2 area_id, 3 team_id, 4 department_id; any
     * other value sends no scope key beyond the province.
     */
    private int mType;
    /**
     * Identifier of the city, area, team or department named by mType; when null or empty, the
     * report covers the whole province.
     */
    private String mId;
    private String mBeginTime;
    private String mEndTime;
    /**
     * Sent as the province_id parameter after conversion to a decimal string, so 0 (the default
     * when the argument is missing) is sent as "0".
     */
    private int mProvinceId;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Starts true, but onCreate overwrites it from the arguments whenever they exist. The
     * one-argument factory never stores IS_LOADING, so getBoolean's default makes it false there.
     */
    private boolean mIsLoading = true;
    /**
     * Handle of the request chain currently running. getChairManReport cancels it before starting
     * a new one, and onDestroyView cancels it before the views are unbound.
     */
    private Subscription mReportSubscription;

    /**
     * Stores scope and dates without loading; the values take effect at the next
     * getChairManReport. onCreate overwrites these same fields from the arguments, so calling this
     * before onCreate has no lasting effect.
     */
    public void setData(String beginTime, String endTime, int provinceId, int type, String id) {
        mBeginTime = beginTime;
        mEndTime = endTime;
        mProvinceId = provinceId;
        mType = type;
        mId = id;
    }

    /**
     * Only the province is stored, so onCreate leaves mType at 0, mId and both dates null, and
     * mIsLoading false. With type 0 the request carries no extra scope key even if setData later
     * supplies an id.
     */
    public static ChairManReportFormPartFragment newInstance(int provinceId) {
        ChairManReportFormPartFragment fragment = new ChairManReportFormPartFragment();
        Bundle args = new Bundle();
        args.putInt(PROVINCE, provinceId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Packs the full scope into the arguments so onCreate can restore it if the fragment is
     * recreated. For example, type 3 with id "8" later makes the request send team_id=8 alongside
     * province_id.
     */
    public static ChairManReportFormPartFragment newInstance(String beginTime, String endTime, int provinceId, int type, String id, boolean isLoading) {
        ChairManReportFormPartFragment fragment = new ChairManReportFormPartFragment();
        Bundle args = new Bundle();
        args.putInt(PROVINCE, provinceId);
        args.putInt(TYPE, type);
        args.putString(ID, id);
        args.putString(START_TIME, beginTime);
        args.putString(END_TIME, endTime);
        args.putBoolean(IS_LOADING, isLoading);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept because inflation and toasts use this context rather than getActivity().
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read only when present; without them, the fields keep whatever setData or
        // the field initializers gave them.
        if (getArguments() != null) {
            mProvinceId = getArguments().getInt(PROVINCE, 0);
            mType = getArguments().getInt(TYPE, 0);
            mId = getArguments().getString(ID);
            mBeginTime = getArguments().getString(START_TIME);
            mEndTime = getArguments().getString(END_TIME);
            // getBoolean returns false when the key is absent, so a fragment built with the
            // one-argument factory ends up with mIsLoading false, not the initializer's true.
            mIsLoading = getArguments().getBoolean(IS_LOADING);
        }
    }

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; it must be
     * non-null by the time the view is destroyed.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated into the field child, which is not declared in this class, with
        // no parent; the view handed back to the system is the one returned by the superclass's
        // onCreateView.
        child = LayoutInflater.from(mContext).inflate(R.layout.fragment_chair_man_report_form_part, null);
        unbinder = ButterKnife.bind(this, child);
        // Visibility hints that arrive before this point are ignored because canExcute is still
        // true. Clearing it and replaying the current hint lets the first load run now that the
        // views are bound, if the page is already visible.
        if (canExcute) {
            canExcute = false;
            setUserVisibleHint(getUserVisibleHint());
        }
        // The refresh listener is attached after the possible first load; the swipe spinner is
        // only reset in the callbacks and never turned on by that first load.
        initRefreshLayout();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        // A pull-down starts the same four-request chain as refresh(); the callbacks stop the
        // spinner once a response or failure comes back.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                showListLoading();
                getChairManReport();
            }
        });
    }

    /**
     * No work here; this fragment loads through getChairManReport, driven by visibility,
     * refresh(), swipe and the broadcast.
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

    /**
     * Each report section pairs a headline TextView with one progress bar per category (new house,
     * old house sale, old house rent). The bars take whole percentages from conversion, and the
     * labelled TextViews take the matching server strings.
     */
    @BindView(R.id.total_sale_amount)
    TextView mTotalSaleAmount;
    @BindView(R.id.tv_new_sale_amount)
    TextView mTvNewSaleAmount;
    @BindView(R.id.new_sale_amount)
    QMUIProgressBar mNewSaleAmount;
    @BindView(R.id.old_sale_amount)
    QMUIProgressBar mOldSaleAmount;
    @BindView(R.id.tv_old_sale_amount)
    TextView mTvOldSaleAmount;
    @BindView(R.id.old_rent_amount)
    QMUIProgressBar mOldRentAmount;
    @BindView(R.id.tv_old_rent_amount)
    TextView mTvOldRentAmount;
    @BindView(R.id.total_sale_count)
    TextView mTotalSaleCount;
    @BindView(R.id.tv_new_sale_count)
    TextView mTvNewSaleCount;
    @BindView(R.id.new_sale_count)
    QMUIProgressBar mNewSaleCount;
    @BindView(R.id.tv_old_sale_count)
    TextView mTvOldSaleCount;
    @BindView(R.id.old_sale_count)
    QMUIProgressBar mOldSaleCount;
    @BindView(R.id.tv_old_rent_count)
    TextView mTvOldRentCount;
    @BindView(R.id.old_rent_count)
    QMUIProgressBar mOldRentCount;
    @BindView(R.id.total_sale_acreage)
    TextView mTotalSaleAcreage;
    @BindView(R.id.tv_new_sale_acreage)
    TextView mTvNewSaleAcreage;
    @BindView(R.id.new_sale_acreage)
    QMUIProgressBar mNewSaleAcreage;
    @BindView(R.id.tv_old_sale_acreage)
    TextView mTvOldSaleAcreage;
    @BindView(R.id.old_sale_acreage)
    QMUIProgressBar mOldSaleAcreage;
    @BindView(R.id.tv_old_rent_acreage)
    TextView mTvOldRentAcreage;
    @BindView(R.id.old_rent_acreage)
    QMUIProgressBar mOldRentAcreage;
    @BindView(R.id.transaction_price)
    TextView mTransactionPrice;
    @BindView(R.id.tv_new_transaction_price)
    TextView mTvNewTransactionPrice;
    @BindView(R.id.new_transaction_price)
    QMUIProgressBar mNewTransactionPrice;
    @BindView(R.id.tv_old_transaction_price)
    TextView mTvOldTransactionPrice;
    @BindView(R.id.old_transaction_price)
    QMUIProgressBar mOldTransactionPrice;
    /**
     * Commission and performance views are filled by setChairManCommission; store-level target
     * views further down are filled by setChairManPerformance.
     */
    @BindView(R.id.commission)
    TextView mCommission;
    @BindView(R.id.new_house_sale_commission)
    QMUIProgressBar mNewHouseSaleCommission;
    @BindView(R.id.new_house_sale_received_commission)
    TextView mNewHouseSaleReceivedCommission;
    @BindView(R.id.new_house_sale_total_commission)
    TextView mNewHouseSaleTotalCommission;
    @BindView(R.id.old_house_sale_wait_performance)
    TextView mOldHouseSaleWaitPerformance;
    @BindView(R.id.old_house_sale_commission)
    QMUIProgressBar mOldHouseSaleCommission;
    @BindView(R.id.old_house_sale_received_commission)
    TextView mOldHouseSaleReceivedCommission;
    @BindView(R.id.old_house_sale_total_commission)
    TextView mOldHouseSaleTotalCommission;
    TextView mOldHouseRentTotalCommission;
    @BindView(R.id.history_not_receive)
    TextView mHistoryNotReceive;
    @BindView(R.id.tv_new_house_history_not_receive)
    TextView mTvNewHouseHistoryNotReceive;
    @BindView(R.id.new_house_history_not_receive)
    QMUIProgressBar mNewHouseHistoryNotReceive;
    @BindView(R.id.tv_old_house_history_not_receive)
    TextView mTvOldHouseHistoryNotReceive;
    @BindView(R.id.old_house_history_not_receive)
    QMUIProgressBar mOldHouseHistoryNotReceive;
    @BindView(R.id.performance)
    TextView mPerformance;
    @BindView(R.id.new_house_performance)
    QMUIProgressBar mNewHousePerformance;
    @BindView(R.id.new_house_closed_performance)
    TextView mNewHouseClosedPerformance;
    @BindView(R.id.new_house_wait_performance)
    TextView mNewHouseWaitPerformance;
    @BindView(R.id.old_house_sale_performance)
    QMUIProgressBar mOldHouseSalePerformance;
    @BindView(R.id.old_house_sale_closed_performance)
    TextView mOldHouseSaleClosedPerformance;

    @BindView(R.id.old_house_rent_performance)
    QMUIProgressBar mOldHouseRentPerformance;
    @BindView(R.id.old_house_rent_closed_performance)
    TextView mOldHouseRentClosedPerformance;
    @BindView(R.id.old_house_rent_wait_performance)
    TextView mOldHouseRentWaitPerformance;
    @BindView(R.id.store_average_performance)
    TextView mStoreAveragePerformance;
    @BindView(R.id.new_store_average_performance)
    QMUIProgressBar mNewStoreAveragePerformance;
    @BindView(R.id.tv_new_store_average_performance)
    TextView mTvNewStoreAveragePerformance;
    @BindView(R.id.old_store_average_performance)
    QMUIProgressBar mOldStoreAveragePerformance;
    @BindView(R.id.tv_old_store_average_performance)
    TextView mTvOldStoreAveragePerformance;
    @BindView(R.id.old_store_average_performance_rent)
    QMUIProgressBar mOldStoreAveragePerformanceRent;
    @BindView(R.id.tv_old_store_average_performance_rent)
    TextView mTvOldStoreAveragePerformanceRent;
    @BindView(R.id.person_average_performance)
    TextView mPersonAveragePerformance;
    @BindView(R.id.new_person_average_performance)
    QMUIProgressBar mNewPersonAveragePerformance;
    @BindView(R.id.tv_new_person_average_performance)
    TextView mTvNewPersonAveragePerformance;
    @BindView(R.id.old_person_average_performance)
    QMUIProgressBar mOldPersonAveragePerformance;
    @BindView(R.id.tv_old_person_average_performance)
    TextView mTvOldPersonAveragePerformance;
    @BindView(R.id.old_person_average_performance_rent)
    QMUIProgressBar mOldPersonAveragePerformanceRent;
    @BindView(R.id.tv_old_person_average_performance_rent)
    TextView mTvOldPersonAveragePerformanceRent;
    @BindView(R.id.receipt_price)
    TextView mReceiptPrice;
    @BindView(R.id.new_house_receipt_price)
    QMUIProgressBar mNewHouseReceiptPrice;
    @BindView(R.id.tv_new_house_receipt_price)
    TextView mTvNewHouseReceiptPrice;
    @BindView(R.id.old_house_sale_receipt_price)
    QMUIProgressBar mOldHouseSaleReceiptPrice;
    @BindView(R.id.tv_old_house_sale_receipt_price)
    TextView mTvOldHouseSaleReceiptPrice;
    @BindView(R.id.old_house_rent_receipt_price)
    QMUIProgressBar mOldHouseRentReceiptPrice;
    @BindView(R.id.tv_old_house_rent_receipt_price)
    TextView mTvOldHouseRentReceiptPrice;
    /**
     * Exclusive-listing and deposit views, filled by setChairManExclusiveCount from the third
     * response in the chain.
     */
    @BindView(R.id.exclusive_count)
    TextView mExclusiveCount;
    @BindView(R.id.transaction_count)
    QMUIProgressBar mTransactionCount;
    @BindView(R.id.tv_transaction_count)
    TextView mTvTransactionCount;
    @BindView(R.id.tv_inventory_count)
    TextView mTvInventoryCount;
    @BindView(R.id.exclusive_deposit_sum)
    TextView mExclusiveDepositSum;
    @BindView(R.id.exclusive_deposit_expenditure)
    TextView mExclusiveDepositExpenditure;
    @BindView(R.id.sincerity_price)
    TextView mSincerityPrice;
    @BindView(R.id.sincerity_count)
    TextView mSincerityCount;
    /**
     * Invite counts, written only by setChairManRecruitment.
     */
    @BindView(R.id.horse_invite)
    TextView mHorseInvite;
    @BindView(R.id.hr_invite)
    TextView mHrInvite;
    @BindView(R.id.new_house_complete_store)
    QMUIProgressBar mNewHouseCompleteStore;
    @BindView(R.id.tv_new_house_complete_store)
    TextView mTvNewHouseCompleteStore;
    @BindView(R.id.tv_new_house_un_complete_store)
    TextView mTvNewHouseUnCompleteStore;
    @BindView(R.id.old_house_complete_store)
    QMUIProgressBar mOldHouseCompleteStore;
    @BindView(R.id.tv_old_house_complete_store)
    TextView mTvOldHouseCompleteStore;
    @BindView(R.id.tv_old_house_un_complete_store)
    TextView mTvOldHouseUnCompleteStore;
    @BindView(R.id.tv_old_house_achieve_store)
    TextView mTvOldHouseAchieveStore;
    @BindView(R.id.tv_old_house_un_achieve_store)
    TextView mTvOldHouseUnAchieveStore;
    @BindView(R.id.old_house_achieve_store)
    QMUIProgressBar mOldHouseAchieveStore;
    @BindView(R.id.old_house_achieve_person)
    QMUIProgressBar mOldHouseAchievePerson;
    @BindView(R.id.tv_old_house_achieve_person)
    TextView mTvOldHouseAchievePerson;
    @BindView(R.id.tv_old_house_un_achieve_person)
    TextView mTvOldHouseUnAchievePerson;
    @BindView(R.id.tv_new_house_achieve_store)
    TextView mTvNewHouseAchieveStore;
    @BindView(R.id.tv_new_house_un_achieve_store)
    TextView mTvNewHouseUnAchieveStore;
    @BindView(R.id.new_house_achieve_store)
    QMUIProgressBar mNewHouseAchieveStore;
    @BindView(R.id.new_house_achieve_person)
    QMUIProgressBar mNewHouseAchievePerson;
    @BindView(R.id.tv_new_house_achieve_person)
    TextView mTvNewHouseAchievePerson;
    @BindView(R.id.tv_new_house_un_achieve_person)
    TextView mTvNewHouseUnAchievePerson;
    @BindView(R.id.new_house_complete_person)
    QMUIProgressBar mNewHouseCompletePerson;
    @BindView(R.id.tv_new_house_complete_person)
    TextView mTvNewHouseCompletePerson;
    @BindView(R.id.tv_new_house_un_complete_person)
    TextView mTvNewHouseUnCompletePerson;
    @BindView(R.id.old_house_complete_person)
    QMUIProgressBar mOldHouseCompletePerson;
    @BindView(R.id.tv_old_house_complete_person)
    TextView mTvOldHouseCompletePerson;
    @BindView(R.id.tv_old_house_un_complete_person)
    TextView mTvOldHouseUnCompletePerson;

    /**
     * Builds one parameter map, creates four request Flowables that share it, and runs them one
     * after another. Each response is routed by its data type to a setter, and the loading
     * indicator is dismissed after the last response or on the first error.
     */
    public void getChairManReport() {
        // The same map instance goes into all four service calls, so every request carries
        // identical dates and scope.
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("start_time", mBeginTime);
        parmas.put("end_time", mEndTime);
        // Concatenating with "" turns the int into its decimal text, e.g. 12 becomes "12".
        parmas.put("province_id", mProvinceId + "");
        // The switch is skipped entirely for a null or empty id, so the type alone never adds a
        // scope key.
        if (!StringUtil.isNullOrEmpty(mId))
            switch (mType) {
                // For example, type 1 with id "5" adds city_id=5; since each case breaks, exactly
                // one key is added.
                case 1:
                    parmas.put("city_id", mId);
                    break;
                case 2:
                    parmas.put("area_id", mId);
                    break;
                case 3:
                    parmas.put("team_id", mId);
                    break;
                case 4:
                    parmas.put("department_id", mId);
                    break;
            }
        // Creating these Flowables does not send anything; the requests start only when the
        // concatenated chain is subscribed below.
        Flowable<ApiBaseEntity<ChairManSaleAmountBean>> flowable = ApiManager.getApiManager()
                .getApiService()
                .getChairManSaleAmount(parmas);
        Flowable<ApiBaseEntity<ChairManCommissionBean>> flowable2 = ApiManager.getApiManager()
                .getApiService()
                .getChairManCommission(parmas);
        Flowable<ApiBaseEntity<ChairManExclusiveCountBean>> flowable3 = ApiManager.getApiManager()
                .getApiService()
                .getChairManExclusiveCount(parmas);
        Flowable<ApiBaseEntity<ChairManPerformanceBean>> flowable4 = ApiManager.getApiManager()
                .getApiService()
                .getChairManPerformance(parmas);
        // Cancelling the previous chain before starting another keeps an older response from
        // overwriting the views after a newer query has been issued.
        if (mReportSubscription != null) {
            mReportSubscription.cancel();
        }
        // concatArray subscribes to each source only after the previous one completes, so results
        // arrive as sale amount, commission, exclusive count, then performance. An error stops the
        // chain, so the remaining requests are not made.
        Flowable.concatArray(flowable, flowable2, flowable3, flowable4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) {
                        mReportSubscription = subscription;
                    }
                })
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<? extends Object>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<?> entity) {
                        // Only code 200 counts as success; any other code dismisses loading and
                        // shows the server's message, but the other responses in the chain are
                        // still processed.
                        if (entity != null && entity.getCode() == 200) {
                            // The runtime type of the data decides which section is filled. Data
                            // that matches none of the four types is ignored, which is also the
                            // only way ChairManRecruitmentBean could arrive.
                            if (entity.getData() instanceof ChairManSaleAmountBean) {
                                setChairManSaleAmount((ChairManSaleAmountBean) entity.getData());
                            } else if (entity.getData() instanceof ChairManCommissionBean) {
                                setChairManCommission((ChairManCommissionBean) entity.getData());
                            } else if (entity.getData() instanceof ChairManExclusiveCountBean) {
                                setChairManExclusiveCount((ChairManExclusiveCountBean) entity.getData());
                            } else if (entity.getData() instanceof ChairManPerformanceBean) {
                                setChairManPerformance((ChairManPerformanceBean) entity.getData());
                                // Dismissed only here because performance is the last of the four
                                // responses; dismissing earlier would hide the indicator while
                                // sections were still empty.
                                dismissLoading();
                            }
                        } else {
                            dismissLoading();
                            T.showShort(mContext, entity.getMsg());
                        }
                        // Every response, successful or not, stops a running swipe spinner; the
                        // check avoids resetting a spinner that isn't running.
                        if (mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }

                    // Called for a failed request. Because concatArray stops at the first error,
                    // later sections keep their previous values.
                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.showShort(mContext, R.string.sendFailure);
                        if (mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }
                });
    }

    /**
     * Fills the sales section from the first response. Each progress bar takes its ratio through
     * conversion, and each label is a fixed prefix plus the server-formatted string.
     */
    private void setChairManSaleAmount(ChairManSaleAmountBean bean) {
        mTotalSaleAmount.setText(bean.getSaleroomS());
        mTvNewSaleAmount.setText("金额:" + bean.getNewHouseSaleroomS());
        mNewSaleAmount.setProgress(conversion(bean.getNewHouseSaleroomP()));
        mOldSaleAmount.setProgress(conversion(bean.getOldHouseSaleSaleroomP()));
        mTvOldSaleAmount.setText("金额:" + bean.getOldHouseSaleSaleroomS());
        mOldRentAmount.setProgress(conversion(bean.getOldHouseRentSaleroomP()));
        mTvOldRentAmount.setText("金额:" + bean.getOldHouseRentSaleroomS());
        // The count and acreage totals are parsed with Html.fromHtml, so markup in those two
        // strings is rendered as styling; the amount and price totals are set as plain text.
        mTotalSaleCount.setText(Html.fromHtml(bean.getSaleCountS()));
        mTvNewSaleCount.setText("数量:" + bean.getNewHouseSaleCountS());
        mNewSaleCount.setProgress(conversion(bean.getNewHouseSaleCountP()));
        mTvOldSaleCount.setText("数量:" + bean.getOldHouseSaleCountS());
        mOldSaleCount.setProgress(conversion(bean.getOldHouseSaleCountP()));
        mTvOldRentCount.setText("数量:" + bean.getOldHouseRentCountS());
        mOldRentCount.setProgress(conversion(bean.getOldHouseRentCountP()));
        mTotalSaleAcreage.setText(Html.fromHtml(bean.getSaleAcreageS()));
        mTvNewSaleAcreage.setText("面积:" + bean.getNewHouseSaleAcreageS());
        mNewSaleAcreage.setProgress(conversion(bean.getNewHouseSaleAcreageP()));
        mTvOldSaleAcreage.setText("面积:" + bean.getOldHouseSaleAcreageS());
        mOldSaleAcreage.setProgress(conversion(bean.getOldHouseSaleAcreageP()));
        mTvOldRentAcreage.setText("面积:" + bean.getOldHouseRentAcreageS());
        mOldRentAcreage.setProgress(conversion(bean.getOldHouseRentAcreageP()));
        mTransactionPrice.setText(bean.getTransactionPriceS());
        mTvNewTransactionPrice.setText("金额:" + bean.getNewHouseSalePriceS());
        mNewTransactionPrice.setProgress(conversion(bean.getNewHouseSalePriceP()));
        mTvOldTransactionPrice.setText("金额:" + bean.getOldHouseSalePriceS());
        mOldTransactionPrice.setProgress(conversion(bean.getOldHouseSalePriceP()));
    }

    /**
     * Fills commission, historical receivables, performance, averages and receipt price from the
     * second response. It reads both the top-level fields and the nested new-house and old-house
     * objects, which must be non-null.
     */
    private void setChairManCommission(ChairManCommissionBean bean) {
        // Shows "received/total" with the total wrapped in a font tag, so Html.fromHtml renders it
        // in a lighter grey than the received amount.
        mCommission.setText(Html.fromHtml(bean.getReceivedCommissionS() + "/<font color='#B3B3B3'>" + bean.getTotalCommissionS() + "</font>"));
        mNewHouseSaleCommission.setProgress(conversion(bean.getNewHouse().getReceivedCommissionP()));
        mNewHouseSaleReceivedCommission.setText("已收佣金:" + bean.getNewHouse().getReceivedCommissionS());
        mNewHouseSaleTotalCommission.setText("应收佣金:" + bean.getNewHouse().getTotalCommissionS());
        // Clamped at 100 because the received ratio can exceed 1. For example, 1.25 converts to
        // 125 and is shown as 100, while 0.8 stays 80.
        mOldHouseSaleCommission.setProgress(conversion(bean.getOldHouse().getReceivedCommissionP()) > 100 ? 100 : conversion(bean.getOldHouse().getReceivedCommissionP()));
        mOldHouseSaleReceivedCommission.setText("已收佣金:" + bean.getOldHouse().getReceivedCommissionS());
        mOldHouseSaleTotalCommission.setText("应收佣金:" + bean.getOldHouse().getTotalCommissionS());
        mHistoryNotReceive.setText(bean.getHistoryDidNotReceiveCommissionS());
        mNewHouseHistoryNotReceive.setProgress(conversion(bean.getNewHouse().getHistoryDidNotReceiveP()) > 100 ? 100 : conversion(bean.getNewHouse().getHistoryDidNotReceiveP()));
        // From here on, many strings pass through StringUtil.NullToZeroYuan before display, unlike
        // the sales section, which shows the server strings as they arrive.
        mTvNewHouseHistoryNotReceive.setText("金额:" + StringUtil.NullToZeroYuan(bean.getNewHouse().getHistoryDidNotReceiveS()));
        mOldHouseHistoryNotReceive.setProgress(conversion(bean.getOldHouse().getHistoryDidNotReceiveP()) > 100 ? 100 : conversion(bean.getOldHouse().getHistoryDidNotReceiveP()));
        mTvOldHouseHistoryNotReceive.setText("金额:" + StringUtil.NullToZeroYuan(bean.getOldHouse().getHistoryDidNotReceiveS()));
        // The same received/total layout as the commission headline, built from the closed and
        // waiting commission strings.
        mPerformance.setText(Html.fromHtml(StringUtil.NullToZeroYuan(bean.getClosedCommissionS()) + "/<font color='#B3B3B3'>" + StringUtil.NullToZeroYuan(bean.getWaitCommissionS()) + "</font>"));
        mNewHousePerformance.setProgress(conversion(bean.getNewHouseSaleP()));
        mNewHouseClosedPerformance.setText("已结业绩:" + StringUtil.NullToZeroYuan(bean.getNewHouseSaleS()));
        mNewHouseWaitPerformance.setText("待结业绩:" + StringUtil.NullToZeroYuan(bean.getNewHouseSaleWaitS()));
        mOldHouseSalePerformance.setProgress(conversion(bean.getOldHouseSaleP()));
        mOldHouseSaleClosedPerformance.setText("已结业绩:" + StringUtil.NullToZeroYuan(bean.getOldHouseSaleS()));
        mOldHouseSaleWaitPerformance.setText("待结业绩:" + StringUtil.NullToZeroYuan(bean.getOldHouseSaleWaitS()));
        mOldHouseRentPerformance.setProgress(conversion(bean.getOldHouseRentP()));
        mOldHouseRentClosedPerformance.setText("已结业绩:" + StringUtil.NullToZeroYuan(bean.getOldHouseRentS()));
        mOldHouseRentWaitPerformance.setText("待结业绩:" + StringUtil.NullToZeroYuan(bean.getOldHouseRentWaitS()));
        mStoreAveragePerformance.setText(StringUtil.NullToZeroYuan(bean.getStoreAveragePerformanceS()));
        mNewStoreAveragePerformance.setProgress(conversion(bean.getNewHouseStoreAveragePerformanceP()));
        mTvNewStoreAveragePerformance.setText("金额:" + StringUtil.NullToZeroYuan(bean.getNewHouseStoreAveragePerformanceS()));
        mOldStoreAveragePerformance.setProgress(conversion(bean.getOldHouseStoreAveragePerformanceP()));
        mTvOldStoreAveragePerformance.setText("金额:" + StringUtil.NullToZeroYuan(bean.getOldHouseStoreAveragePerformanceS()));
        mOldStoreAveragePerformanceRent.setProgress(conversion(bean.getOldHouseStoreAveragePerformanceRentP()));
        mTvOldStoreAveragePerformanceRent.setText("金额:" + StringUtil.NullToZeroYuan(bean.getOldHouseStoreAveragePerformanceRentS()));
        mPersonAveragePerformance.setText(StringUtil.NullToZeroYuan(bean.getPersonAveragePerformanceS()));
        mNewPersonAveragePerformance.setProgress(conversion(bean.getNewHousePersonAveragePerformanceP()));
        mTvNewPersonAveragePerformance.setText("金额:" + StringUtil.NullToZeroYuan(bean.getNewHousePersonAveragePerformanceS()));
        mOldPersonAveragePerformance.setProgress(conversion(bean.getOldHousePersonAveragePerformanceP()));
        mTvOldPersonAveragePerformance.setText("金额:" + StringUtil.NullToZeroYuan(bean.getOldHousePersonAveragePerformanceS()));
        mOldPersonAveragePerformanceRent.setProgress(conversion(bean.getOldHousePersonAveragePerformanceRentP()));
        mTvOldPersonAveragePerformanceRent.setText("金额:" + StringUtil.NullToZeroYuan(bean.getOldHousePersonAveragePerformanceRentS()));
        // The receipt-price bars use the sale-price and rent-price fields of the commission bean,
        // not the transaction-price fields of the sales bean.
        mReceiptPrice.setText(bean.getReceiptPriceS());
        mNewHouseReceiptPrice.setProgress(conversion(bean.getNewHouseSalePriceP()));
        mTvNewHouseReceiptPrice.setText("金额:" + StringUtil.NullToZeroYuan(bean.getNewHouseSalePriceS()));
        mOldHouseSaleReceiptPrice.setProgress(conversion(bean.getOldHouseSalePriceP()));
        mTvOldHouseSaleReceiptPrice.setText("金额:" + StringUtil.NullToZeroYuan(bean.getOldHouseSalePriceS()));
        mOldHouseRentReceiptPrice.setProgress(conversion(bean.getOldHouseRentPriceP()));
        mTvOldHouseRentReceiptPrice.setText("金额:" + StringUtil.NullToZeroYuan(bean.getOldHouseRentPriceS()));
    }

    /**
     * Fills the exclusive-listing block from the third response; the headline and the "成交套数" label
     * both show the same transaction count.
     */
    private void setChairManExclusiveCount(ChairManExclusiveCountBean bean) {
        // Set as plain text with no null substitution; setText shows an empty view for a null
        // value.
        mExclusiveCount.setText(bean.getTransactionCountS());
        mTransactionCount.setProgress(conversion(bean.getTransactionCountP()));
        mTvTransactionCount.setText("成交套数:" + bean.getTransactionCountS());
        mTvInventoryCount.setText("库存:" + bean.getInventoryCountS());
        mExclusiveDepositSum.setText(bean.getDepositSumS());
        mExclusiveDepositExpenditure.setText(bean.getDepositExpenditureS());
        mSincerityPrice.setText(bean.getSincerityPriceS());
        mSincerityCount.setText(bean.getSincerityCountS());
    }

    /**
     * Fills store and person target results from the last response in the chain. The
     * complete/uncomplete labels fall back to a zero text when empty, while the achieve/unachieve
     * labels append the value as received.
     */
    private void setChairManPerformance(ChairManPerformanceBean bean) {
        mNewHouseCompleteStore.setProgress(conversion(bean.getNewHouseCompleteStoreP()));
        // StringUtils.isEmpty chooses the fixed zero label; otherwise the prefix is followed by
        // the server string, e.g. "3个".
        mTvNewHouseCompleteStore.setText(StringUtils.isEmpty(bean.getNewHouseCompleteStoreS()) ? "完成门店:0个" : "完成门店:" + bean.getNewHouseCompleteStoreS());
        mTvNewHouseUnCompleteStore.setText(StringUtils.isEmpty(bean.getNewHouseUnCompleteStoreS()) ? "未完成门店:0个" : "未完成门店:" + bean.getNewHouseUnCompleteStoreS());
        mOldHouseCompleteStore.setProgress(conversion(bean.getOldHouseCompleteStoreP()));
        mTvOldHouseCompleteStore.setText(StringUtils.isEmpty(bean.getOldHouseCompleteStoreS()) ? "完成门店:0个" : "完成门店:" + bean.getOldHouseCompleteStoreS());
        mTvOldHouseUnCompleteStore.setText(StringUtils.isEmpty(bean.getOldHouseUnCompleteStoreS()) ? "未完成门店:0个" : "未完成门店:" + bean.getOldHouseUnCompleteStoreS());
        // Paired with the achieve bar and label below; these three lines differ only in field and
        // prefix from the old-house and person groups that follow.
        mTvNewHouseUnAchieveStore.setText("未达标门店:" + bean.getNewHouseUnAchieveStoreS());
        mNewHouseAchieveStore.setProgress(conversion(bean.getNewHouseAchieveStoreP()));
        mTvNewHouseAchieveStore.setText("达标门店:" + bean.getNewHouseAchieveStoreS());
        mTvOldHouseUnAchieveStore.setText("未达标门店:" + bean.getOldHouseUnAchieveStoreS());
        mOldHouseAchieveStore.setProgress(conversion(bean.getOldHouseAchieveStoreP()));
        mTvOldHouseAchieveStore.setText("达标门店:" + bean.getOldHouseAchieveStoreS());
        mTvNewHouseUnAchievePerson.setText("未达标人数:" + bean.getNewHouseUnAchievePersonS());
        mNewHouseAchievePerson.setProgress(conversion(bean.getNewHouseAchievePersonP()));
        mTvNewHouseAchievePerson.setText("达标人数:" + bean.getNewHouseAchievePersonS());
        mTvOldHouseUnAchievePerson.setText("未达标人数:" + bean.getOldHouseUnAchievePersonS());
        mOldHouseAchievePerson.setProgress(conversion(bean.getOldHouseAchievePersonP()));
        mTvOldHouseAchievePerson.setText("达标人数:" + bean.getOldHouseAchievePersonS());
        mNewHouseCompletePerson.setProgress(conversion(bean.getNewHouseCompletePersonP()));
        mTvNewHouseCompletePerson.setText(StringUtils.isEmpty(bean.getNewHouseCompletePersonS()) ? "完成人数:0人" : "完成人数:" + bean.getNewHouseCompletePersonS());
        mTvNewHouseUnCompletePerson.setText(StringUtils.isEmpty(bean.getNewHouseUnCompletePersonS()) ? "未完成人数:0人" : "未完成人数:" + bean.getNewHouseUnCompletePersonS());
        mOldHouseCompletePerson.setProgress(conversion(bean.getOldHouseCompletePersonP()));
        mTvOldHouseCompletePerson.setText(StringUtils.isEmpty(bean.getOldHouseCompletePersonS()) ? "完成人数:0人" : "完成人数:" + bean.getOldHouseCompletePersonS());
        mTvOldHouseUnCompletePerson.setText(StringUtils.isEmpty(bean.getOldHouseUnCompletePersonS()) ? "未完成人数:0人" : "未完成人数:" + bean.getOldHouseUnCompletePersonS());
    }

    private void setChairManRecruitment(ChairManRecruitmentBean bean) {
        mHorseInvite.setText(bean.getHorseInviteS());
        mHrInvite.setText(bean.getHrInviteS());
    }

    // Converts a ratio (0..1) into a percentage for the progress bars
    private int conversion(float decimal) {
        // The cast truncates toward zero rather than rounding, so 0.456f becomes 45 and 0.999f
        // becomes 99; values above 1 give more than 100 unless the caller clamps them.
        return (int) (decimal * 100);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are unbound when the view is destroyed. The request chain still in flight is
        // cancelled first so its callbacks do not run against cleared view fields.
        if (mReportSubscription != null) {
            mReportSubscription.cancel();
            // Cleared so a later getChairManReport finds no stale handle to cancel.
            mReportSubscription = null;
        }
        unbinder.unbind();
    }

    @Override
    public void refresh() {
        super.refresh();
        // The loading indicator is shown before the chain starts; the performance branch, a
        // non-200 response or a failure dismisses it.
        showListLoading();
        getChairManReport();
    }


    /**
     * Adds this fragment's update action to the filter supplied by the superclass, so
     * receiveBroadcast is reached for it.
     */
    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        // This action string must match the one compared in receiveBroadcast and the one used by
        // whatever sends the date-change broadcast.
        mIntentFilter.addAction("com.norvetec.zhf_obj.UPDATE_CHAIR_MAN_REPORT_PART");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        // Reacts only to its own action; any other broadcast passes through after the superclass
        // has handled it.
        if (intent.getAction().equals("com.norvetec.zhf_obj.UPDATE_CHAIR_MAN_REPORT_PART")) {
            // Only the date range changes; province, type and id stay as they were. A missing
            // extra makes the date null, and it is sent as such.
            mBeginTime = intent.getStringExtra("startDate");
            mEndTime = intent.getStringExtra("endDate");
            refresh();
        }
    }

    /**
     * True until onCreateView has bound the views. While true, setUserVisibleHint only records the
     * hint, so no load touches unbound fields.
     */
    public boolean canExcute = true;
    /**
     * Ensures the automatic load on becoming visible happens once per fragment instance; later
     * loads rely on refresh, swipe or the broadcast. Neither flag is reset in onDestroyView, so a
     * recreated view does not trigger this load again.
     */
    public boolean isFirstExcute = true;

    /**
     * Called by the pager when the page's visibility changes, and replayed once from onCreateView;
     * the superclass call comes first so getUserVisibleHint reflects the new value.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Skipped while the views are unbound; onCreateView replays the hint once they are ready.
        if (!canExcute) {
            if (isVisibleToUser){
                // The first visible hint after binding starts the first load; for example, swiping
                // to this page shows the loading indicator and sends the four requests, and
                // returning to it later sends nothing.
                if (isFirstExcute) {
                    isFirstExcute = false;
                    showListLoading();
                    getChairManReport();
                }
            }
            if (getUserVisibleHint()) {
            }
        }

    }
}
