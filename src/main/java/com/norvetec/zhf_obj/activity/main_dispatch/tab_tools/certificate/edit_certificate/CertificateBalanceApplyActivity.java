/*
 * Shows the certificate fee settlement for one contract as two pages, buyer at index 0 and seller
 * at index 1. mDatas and mFragments are parallel arrays that use the same indexes as
 * CUSTOMER_TYPES and TITLES. onCreate fires one detail request per side, and the pages are built
 * only after both replies have arrived. The tab strip and mIndex track the current side; the
 * header, the contract-detail link and the add button all read that side's data. Broadcasts from
 * the settlement-edit and add-not-reimbursed screens send a side back to the server, either to
 * refresh only its amounts or to reload its whole detail.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.certificate.edit_certificate;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.adapter.ReloadEveryTimePagerAdapter;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.NoScrollViewPager;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract.OldHouseContractDetailActivity;
import com.norvetec.zhf_obj.bean.Certificate.AddCertificateBalanceApplyData;
import com.norvetec.zhf_obj.bean.Certificate.CertificateFeeSettlementDetailBean;
import com.norvetec.zhf_obj.bean.Certificate.OrderListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManagerCertificate;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 办证结算申请：买方、卖方各一页，每页是一个 CertificateBalanceApplyFragment。两方的结算详情都取回后才建页，
 * 因为页面在创建时就要用到详情。
 */
public class CertificateBalanceApplyActivity extends ZHFBaseActivityV2 {
    @BindView(R.id.tv_agr_type)
    TextView mTvAgrType;
    @BindView(R.id.tv_detail)
    TextView mTvDetail;
    @BindView(R.id.tv_agrNum)
    TextView mTvAgrNum;
    @BindView(R.id.tv_buyer_seller)
    TextView mTvBuyerSeller;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tabs)
    MagicIndicator mTabs;
    @BindView(R.id.viewpager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.ll_add)
    LinearLayout mLlAdd;
    @BindView(R.id.tv_reimbursed)
    TextView mReimbured;

    /** 页的顺序：0 买方，1 卖方 */
    private static final int[] CUSTOMER_TYPES = {AddCertificateBalanceApplyData.ADD_CERTIFICATE_BALANCE_APPLY_BUYER,
            AddCertificateBalanceApplyData.ADD_CERTIFICATE_BALANCE_APPLY_SELLER};
    private static final String[] TITLES = {"买方", "卖方"};

    private OrderListBean.RowsBean mContractBean;
    private int mSettlementBy;
    private boolean mIsDetail;
    /**
     * One entry per side, filled by requestDetail; an entry stays null until that side's first
     * good reply arrives.
     */
    private AddCertificateBalanceApplyData[] mDatas = new AddCertificateBalanceApplyData[2];
    /**
     * Fragments built together in configFragment. A non-null entry marks that side's pages as
     * already built, so later replies only refresh them.
     */
    private CertificateBalanceApplyFragment[] mFragments = new CertificateBalanceApplyFragment[2];
    private CommonNavigator mCommonNavigator;
    /**
     * Index of the selected side; it changes only through a tab click, because the pager does not
     * scroll.
     */
    private int mIndex = 0;

    /**
     * 申请结算。selectType 是所选的评估费结算方，提交时先保存它。
     */
    public static void start(Context context, OrderListBean.RowsBean item, int selectType) {
        Intent intent = new Intent(context, CertificateBalanceApplyActivity.class);
        intent.putExtra("data", item);
        intent.putExtra("settlementBy", selectType);
        context.startActivity(intent);
    }

    /**
     * 查看结算：与申请同一界面，不能再添加未报销。
     */
    public static void startDetail(Context context, OrderListBean.RowsBean item, int settlementBy) {
        Intent intent = new Intent(context, CertificateBalanceApplyActivity.class);
        intent.putExtra("data", item);
        intent.putExtra("settlementBy", settlementBy);
        intent.putExtra("isDetail", true);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContractBean = (OrderListBean.RowsBean) getIntent().getSerializableExtra("data");
        // Falls back to the NONE constant when no settlement party is passed; every side's data
        // carries this value.
        mSettlementBy = getIntent().getIntExtra("settlementBy", AddCertificateBalanceApplyData.ADD_CERTIFICATE_BALANCE_APPLY_NONE);
        mIsDetail = getIntent().getBooleanExtra("isDetail", false);
        setContentView(R.layout.activity_certificate_balance_apply);
        ButterKnife.bind(this);
        // mContractBean comes from a serializable extra, and the header lines are filled straight
        // from it before any request runs.
        mTvAgrNum.setText("合同号：" + mContractBean.getAgrNum());
        mTvBuyerSeller.setText("买方：" + mContractBean.getBuyerName() + " | 卖方：" + mContractBean.getSellerName());
        mTvAddress.setText("地址：" + mContractBean.getAddress());
        mViewPager.setNoScroll(true);
        // 合同详情页按 agrId 与当前页详情里的合同类型 id 打开
        mTvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before the current side's detail arrives there is no type id to pass, so the tap
                // does nothing.
                if (mDatas[mIndex] == null) {
                    return;
                }
                Intent intent = new Intent(mContext, OldHouseContractDetailActivity.class);
                intent.putExtra("title", "合同详情");
                intent.putExtra("agrId", mContractBean.getAgrId());
                intent.putExtra("aohType", mDatas[mIndex].feeSettlementDetailBean.getAohTypeId());
                mContext.startActivity(intent);
            }
        });
        // The tabs are set up before the requests, so they are visible while the pages are still
        // loading.
        setTab();
        // One request per side; the replies may come back in either order.
        for (int i = 0; i < CUSTOMER_TYPES.length; i++) {
            requestDetail(i);
        }
    }

    @Override
    public void initView() {
        super.initView();
        isHiddenToolbar(true);
    }

    /**
     * 取一方的结算详情；两方都到齐后建页。再次取回（提交或添加未报销之后）只刷新该页。
     */
    private void requestDetail(final int index) {
        // Each call shows the loader and its own callback dismisses it, so both first-time
        // requests are covered.
        showLoading();
        Flowable<ApiBaseEntity<CertificateFeeSettlementDetailBean>> flowable = ApiManagerCertificate.getApiManager().getApiService()
                .getFeeSettlementDetail(CUSTOMER_TYPES[index], mContractBean.getId());
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<CertificateFeeSettlementDetailBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<CertificateFeeSettlementDetailBean> entity) {
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            AddCertificateBalanceApplyData data = new AddCertificateBalanceApplyData();
                            data.customerType = CUSTOMER_TYPES[index];
                            data.contractBean = mContractBean;
                            data.feeSettlementDetailBean = entity.getData();
                            data.selectEvaluationFeeSettlementBy = mSettlementBy;
                            // This is checked before mDatas is assigned, so it tells the first
                            // load of this side apart from a reload.
                            boolean first = mFragments[index] == null;
                            mDatas[index] = data;
                            if (first) {
                                // Whichever side arrives second builds the pages. Example: seller
                                // first, so mDatas[1] is set but mDatas[0] is still null and
                                // nothing is built; then the buyer arrives and both are set, so
                                // configFragment runs.
                                if (mDatas[0] != null && mDatas[1] != null) {
                                    configFragment();
                                }
                            } else {
                                // On a reload the existing fragment gets the new data, and the
                                // header is redone because the settle status may have changed.
                                mFragments[index].refrshFragment(data);
                                setHeader();
                            }
                        } else {
                            // An error reply only shows a toast and leaves that side's entry as it
                            // was, null or the old data.
                            T.showShort(mContext, entity == null ? getString(R.string.sendFailure) : entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    /**
     * Builds both fragments from mDatas in index order, so page i always matches TITLES[i], and
     * then opens the side that is already selected.
     */
    private void configFragment() {
        ReloadEveryTimePagerAdapter adapter = new ReloadEveryTimePagerAdapter(getSupportFragmentManager());
        for (int i = 0; i < mDatas.length; i++) {
            mFragments[i] = CertificateBalanceApplyFragment.newInstance(mDatas[i]);
            adapter.addFragment(mFragments[i], TITLES[i]);
        }
        mViewPager.setAdapter(adapter);
        // The user may have tapped the seller tab before the pages existed, so the pager jumps to
        // mIndex instead of page 0.
        mViewPager.setCurrentItem(mIndex);
        setHeader();
    }

    /**
     * 合同类型取自当前页的详情；只有未结算的一方（且不是查看模式）可以添加未报销，已结算的一方显示“已报销”。
     */
    private void setHeader() {
        // Works on the selected side only. While that side is still null the header keeps its
        // previous state.
        AddCertificateBalanceApplyData data = mDatas[mIndex];
        if (data == null) {
            return;
        }
        mTvAgrType.setText(data.feeSettlementDetailBean.getAohType());
        boolean notSettle = data.feeSettlementDetailBean.getStatus() == CertificateFeeSettlementDetailBean.DETAIL_STATUS_CERTIFICATENOTSETTLE;
        // The add button needs two things: an editable screen and an unsettled side; the
        // reimbursed label depends only on the settle status.
        mLlAdd.setVisibility(!mIsDetail && notSettle ? View.VISIBLE : View.GONE);
        mReimbured.setVisibility(notSettle ? View.GONE : View.VISIBLE);
    }

    /**
     * The navigator has no ViewPager attached, so its selection is driven only by the click
     * handler below.
     */
    private void setTab() {
        mCommonNavigator = new CommonNavigator(this);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(getResources().getColor(R.color.black_777777));
                titleView.setSelectedColor(getResources().getColor(R.color.green_1dce67));
                titleView.setText(TITLES[index]);
                titleView.setTextSize(16);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 没有随页滑动，选中状态由点击推给导航
                        mIndex = index;
                        mCommonNavigator.onPageSelected(index);
                        mCommonNavigator.notifyDataSetChanged();
                        // Before the pages are built the pager has no adapter; a tab click then
                        // only changes mIndex and the tab highlight.
                        if (mViewPager.getAdapter() != null) {
                            mViewPager.setCurrentItem(index);
                        }
                        setHeader();
                    }
                });
                return titleView;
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
    }

    @OnClick({R.id.ll_add, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_add:
                // Guards the time before the pages exist, when the add button could still be
                // shown. The screen is opened with the fragment's own data object for the current
                // side.
                if (mFragments[mIndex] != null) {
                    CertificateAddNotReimbursedActivity.start(mContext, mFragments[mIndex].getmAddCertificateBalanceApplyData());
                }
                break;
        }
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        // Listens for the two broadcasts that receiveBroadcast handles, on top of any actions the
        // base class registers.
        mIntentFilter.addAction("com.norvetec.zhf_obj.EDIT_CERTIFICATE_FEESETTLEMENT_SUCC");
        mIntentFilter.addAction("com.norvetec.zhf_obj.FEESETTLE_RUNADD_SUCC");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        // The seller type maps to index 1; a missing extra, 0, and any other value map to the
        // buyer, index 0.
        int customerType = intent.getIntExtra("customerType", 0);
        int index = customerType == AddCertificateBalanceApplyData.ADD_CERTIFICATE_BALANCE_APPLY_SELLER ? 1 : 0;
        if (intent.getAction().equals("com.norvetec.zhf_obj.EDIT_CERTIFICATE_FEESETTLEMENT_SUCC")) {
            // 添加未报销只改了费用，页上只刷新金额
            refreshMoney(index, customerType);
        } else if (intent.getAction().equals("com.norvetec.zhf_obj.FEESETTLE_RUNADD_SUCC")) {
            // A side is reloaded only if it has already loaded once, so a broadcast cannot trigger
            // a page build ahead of the first loads.
            if (mDatas[index] != null) {
                requestDetail(index);
            }
        }
    }

    /**
     * Fetches the side's detail again but only swaps its detail bean and calls the money refresh;
     * neither the header nor mDatas is updated here.
     */
    private void refreshMoney(final int index, int customerType) {
        // Before the pages exist there is nothing to refresh, so no request is made.
        if (mFragments[index] == null) {
            return;
        }
        Flowable<ApiBaseEntity<CertificateFeeSettlementDetailBean>> flowable = ApiManagerCertificate.getApiManager().getApiService()
                .getFeeSettlementDetail(customerType, mContractBean.getId());
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<CertificateFeeSettlementDetailBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<CertificateFeeSettlementDetailBean> entity) {
                        // A non-200 reply is dropped without a message; only a transport failure
                        // shows a toast.
                        if (entity != null && entity.getCode() == 200) {
                            mFragments[index].getmAddCertificateBalanceApplyData().feeSettlementDetailBean = entity.getData();
                            mFragments[index].refrshFragmentMoney(entity.getData());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }
}
