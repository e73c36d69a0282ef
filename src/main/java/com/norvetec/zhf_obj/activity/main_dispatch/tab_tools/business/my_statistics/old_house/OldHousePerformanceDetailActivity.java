/*
 * Shows the detail of one residential deal's performance record, identified by an id passed in the
 * launching intent. onCreate binds the views and then starts two independent network requests. The
 * first fetches the deal detail and fills the text fields, a table with locked headers, and the
 * buyer and seller commission-share panels. The second fetches a config whose flags decide which
 * fee rows are visible. Both success handlers call setFeeVisibilty, so the final row visibility is
 * correct whichever response arrives last, and all results are handled on the main thread.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics.old_house;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.T;
import com.belsavel.widget.MyMapView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract.MyLockTableView;
import com.norvetec.zhf_obj.adatper.ShareCommisionAdapter;
import com.norvetec.zhf_obj.bean.AgreementOldCostShowConfigBean;
import com.norvetec.zhf_obj.bean.CommissionPersonBean;
import com.norvetec.zhf_obj.bean.MyConfirmDetailBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.UrlUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class OldHousePerformanceDetailActivity extends ZHFBaseActivity {

    @BindView(R.id.saler_name)
    TextView mSalerName;
    @BindView(R.id.sale_commssion1)
    TextView mSaleCommssion1;
    @BindView(R.id.sale_commssion2)
    TextView mSaleCommssion2;
    @BindView(R.id.saler_tel)
    TextView mSalerTel;
    @BindView(R.id.sale_broker)
    TextView mSaleBroker;
    @BindView(R.id.house_no)
    TextView mHouseNo;
    @BindView(R.id.buyer_name)
    TextView mBuyerName;
    @BindView(R.id.buyer_commssion1)
    TextView mBuyerCommssion1;
    @BindView(R.id.buyer_commssion2)
    TextView mBuyerCommssion2;
    @BindView(R.id.buyer_tel)
    TextView mBuyerTel;
    @BindView(R.id.buyer_broker)
    TextView mBuyerBroker;
    @BindView(R.id.customer_no)
    TextView mCustomerNo;
    @BindView(R.id.certificate_cost)
    TextView mCertificateCost;
    @BindView(R.id.other_cost)
    TextView mOtherCost;
    @BindView(R.id.property_address)
    TextView mPropertyAddress;
    @BindView(R.id.sincerity)
    TextView mSincerity;
    @BindView(R.id.deal_price)
    TextView mDealPrice;
    @BindView(R.id.deal_date)
    TextView mDealDate;
    @BindView(R.id.order_no)
    TextView mOrderNo;
    @BindView(R.id.total_commssion)
    TextView mTotalCommssion;
    @BindView(R.id.listTypeTitle)
    TextView mListTypeTitle;
    @BindView(R.id.listTypeTip)
    TextView mListTypeTip;

    @BindView(R.id.lockContentView)
    MyMapView mLockContentView;
    @BindView(R.id.no_detail)
    TextView mNoDetail;
    @BindView(R.id.order_type)
    TextView mOrderType;
    @BindView(R.id.tv_deal_price_title)
    TextView mDealPriceTitle;
    /**
     * Agreement id read from the "id" extra; the detail request takes it as a string, and the
     * config request takes it converted to int.
     */
    private String mAgrId;
    @BindView(R.id.ll_certificate_cost)
    LinearLayout mLlCertificateCost;
    @BindView(R.id.ll_warrant_fee)
    LinearLayout mLlWarrantFee;
    @BindView(R.id.tv_warrant_fee)
    TextView     mTvWarrantFee;
    /**
     * Starts as a freshly constructed bean, so setFeeVisibilty can read it without a null check if
     * the detail response arrives first. It is replaced only when the config request succeeds with
     * code 200.
     */
    private AgreementOldCostShowConfigBean mAgreementOldCostShowConfigBean = new AgreementOldCostShowConfigBean();
    @BindView(R.id.ll_platform_charge)
    LinearLayout                           mLlPlatformCharge;
    @BindView(R.id.platform_charge)
    TextView     mPlatformCharge;
    @BindView(R.id.shimmer_charge)
    TextView     mShimmerCharge;
    @BindView(R.id.iv_buyer_avatar)
    ImageView    mIvBuyerAvatar;
    @BindView(R.id.tv_buyer_name)
    TextView     mTvBuyerName;
    @BindView(R.id.tv_buyer_dep)
    TextView     mTvBuyerDep;
    @BindView(R.id.tv_buyer_before)
    TextView     mTvBuyerShareBefore;
    @BindView(R.id.tv_buyer_after)
    TextView     mTvBuyerShareAfter;
    @BindView(R.id.rv_buyer)
    RecyclerView mRvBuyer;
    @BindView(R.id.ll_buyer_share)
    LinearLayout mLlBuyerShare;
    @BindView(R.id.tv_seller_name)
    TextView     mTvSellerName;
    @BindView(R.id.tv_seller_dep)
    TextView     mTvSellerDep;
    @BindView(R.id.tv_seller_share_before)
    TextView     mTvSellerShareBefore;
    @BindView(R.id.tv_seller_share_after)
    TextView     mTvSellerShareAfter;
    @BindView(R.id.rv_seller)
    RecyclerView mRvSeller;
    @BindView(R.id.ll_seller_share)
    LinearLayout mLlSellerShare;
    @BindView(R.id.ll_share)
    LinearLayout mLlShare;
    @BindView(R.id.iv_seller_avatar)
    ImageView    mIvSellerAvatar;
    @BindView(R.id.v_share_line)
    View         mVShareLine;


    /**
     * Puts the agreement id under the same "id" key that onCreate reads back, so both places must
     * change together.
     */
    public static void start(Context context, String agrId) {
        Intent starter = new Intent(context, OldHousePerformanceDetailActivity.class);
        starter.putExtra("id", agrId);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind so the bound views exist, and bind must
        // run before the two requests, because their callbacks write into those views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_house_performance_detail);
        mAgrId = getIntent().getStringExtra("id");
        addToolBar(R.drawable.lib_back);
        setTitle("住宅业绩详情");
        ButterKnife.bind(this);
        // The two requests are not chained; either callback may run first, which is why both of
        // them apply fee visibility.
        getDetail();
        getFeeConfig(ConvertUtil.convertToInt(mAgrId, 0));
    }

    /**
     * Shows a loading indicator and calls myConfirmDetail with the id and a fixed second argument
     * of 2. The request runs on a new thread and its callback runs on the main thread.
     */
    private void getDetail() {
        showLoading(getResources().getString(R.string.loading));
        Flowable<ApiBaseEntity<MyConfirmDetailBean>> flowable = ApiManager.getApiManager().getApiService().myConfirmDetail(mAgrId, 2);

        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<MyConfirmDetailBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<MyConfirmDetailBean> myConfirmDetailApiBaseEntity) {
                        // Success needs both a non-null entity and code 200; in that case the
                        // views are filled first and then fee visibility is applied with whatever
                        // config is held at that moment.
                        if (myConfirmDetailApiBaseEntity != null && myConfirmDetailApiBaseEntity.getCode() == 200) {
                            setData(myConfirmDetailApiBaseEntity.getData());
                            setFeeVisibilty();
                        } else {
                            showWarn(myConfirmDetailApiBaseEntity.getMsg());
                        }
                        // Runs after both branches, and onFailure dismisses too, so the indicator
                        // is closed on every path.
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissLoading();
                        showError(getResources().getString(R.string.sendFailure));
                    }
                });
    }

    /**
     * Copies the detail fields into their text views, builds the per-item table and then the share
     * panels. The price label depends on the deal type: type 2 gives "月租金：" (monthly rent), and
     * any other value, for example 1, gives "成交价：" (deal price).
     */
    private void setData(MyConfirmDetailBean bean) {
        mOrderType.setText(bean.getAohType());
        mDealDate.setText(bean.getAohTradeTime());
        mPropertyAddress.setText(bean.getAgrAddr());
        if (bean.getType() == 2) {
            mDealPriceTitle.setText("月租金：");
        } else {
            mDealPriceTitle.setText("成交价：");
        }
        mDealPrice.setText(bean.getAohPrice());
        mOrderNo.setText(bean.getAgrNum());
        mSalerName.setText(bean.getAohSellerName());
        mSaleCommssion1.setText(bean.getAohSellerTradeCommission());
        mSaleCommssion2.setText(bean.getAohSellerCommission());
        mSalerTel.setText(bean.getAohSellerTel());
        mSaleBroker.setText(bean.getAohSellerCounselor());
        mHouseNo.setText(bean.getAohSellerSource());
        mBuyerName.setText(bean.getAohBuyerName());
        mBuyerCommssion1.setText(bean.getAohBuyerTradeCommission());
        mBuyerCommssion2.setText(bean.getAohBuyerCommission());
        mBuyerTel.setText(bean.getAohBuyerTel());
        mBuyerBroker.setText(bean.getAohBuyerCounselor());
        mCustomerNo.setText(bean.getAohBuyerSource());
        // The certificate, platform and warrant values are always filled here; whether their rows
        // show is decided separately by setFeeVisibilty.
        mCertificateCost.setText(bean.getFormDisFee());
        mOtherCost.setText(bean.getFormOtherFee());
        mSincerity.setText(bean.getAohBuyerSincerity());
        mTotalCommssion.setText(bean.getAohTotalCommission());
        mPlatformCharge.setText(bean.getPlatform());
        mTvWarrantFee.setText(bean.getAgentCertificateFee());
        mShimmerCharge.setText(bean.getFormshimmerfee());
        setLockTableData(bean.getPerData());

        setDataToShareCommission(bean);
    }

    /**
     * Fetches which optional fee rows to show. Unlike getDetail it shows no loading indicator, and
     * it reports problems with a toast instead of a dialog. On success it replaces the held config
     * and reapplies visibility, so a response that arrives after the detail still takes effect.
     */
    private void getFeeConfig(int argID) {

        Flowable<ApiBaseEntity<AgreementOldCostShowConfigBean>> flowable = ApiManager.getApiManager().getApiService().agreementOldCostShowConfig(argID);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<AgreementOldCostShowConfigBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<AgreementOldCostShowConfigBean> data) {
                        if (data != null && data.getCode() == 200) {
                            mAgreementOldCostShowConfigBean = data.getData();

                            setFeeVisibilty();
                        } else {
                            T.showShort(mContext, data.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // String.valueOf keeps the log call from receiving a null message
                        // directly.
                        Log.i("Test", String.valueOf(e.getMessage()));
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });

    }

    /**
     * Each of the three flags shows its row only when it equals exactly 1; any other value hides
     * the row. For example, disFee 1 shows the certificate container and its value, and disFee 0
     * hides both. For the platform charge only the container is toggled. The shimmer charge view
     * is never toggled here.
     */
    private void setFeeVisibilty() {
        if (mAgreementOldCostShowConfigBean.getDisFee() == 1) {
            mLlCertificateCost.setVisibility(View.VISIBLE);
            mCertificateCost.setVisibility(View.VISIBLE);
        } else {
            mLlCertificateCost.setVisibility(View.GONE);
            mCertificateCost.setVisibility(View.GONE);
        }
        if (mAgreementOldCostShowConfigBean.getTransactionFees() == 1) {
            mLlPlatformCharge.setVisibility(View.VISIBLE);
        } else {
            mLlPlatformCharge.setVisibility(View.GONE);
        }
        if (mAgreementOldCostShowConfigBean.getAgentCertificateFee() == 1) {
            mLlWarrantFee.setVisibility(View.VISIBLE);
            mTvWarrantFee.setVisibility(View.VISIBLE);
        } else {
            mLlWarrantFee.setVisibility(View.GONE);
            mTvWarrantFee.setVisibility(View.GONE);
        }
    }

    /**
     * Turns the per-item records into a table. A null or empty list shows the "no detail" text
     * instead. Otherwise each record's getArray becomes one row, in list order, so the first
     * record's strings fill the locked top row.
     */
    private void setLockTableData(ArrayList<MyConfirmDetailBean.PerDataBean> list) {
        if (list == null || list.size() == 0) {
            mNoDetail.setVisibility(View.VISIBLE);
        } else {
            ArrayList<ArrayList<String>> datas = new ArrayList<>();
            // One row per record; the row's cells are the strings the record's getArray returns.
            for (MyConfirmDetailBean.PerDataBean bean : list) {

                ArrayList<String> data = bean.getArray();
                datas.add(data);
            }
            MyLockTableView mLockTableView = new MyLockTableView(mContext, mLockContentView, datas);
            // The first row and first column stay fixed while the rest scrolls. Column widths are
            // held between 40 and 150 and row heights between 10 and 20, and null cells are shown
            // as a single space.
            mLockTableView.setLockFristColumn(true) //是否第一列（横向标题）锁定。
                    .setLockFristRow(true) //是否第一行（竖向标题）锁定。
                    .setLockFristRow(true) //是否第一行（竖向标题）锁定。
                    .setMaxColumnWidth(150) //列最大宽度
                    .setMinColumnWidth(40) //列最小宽度
                    .setMinRowHeight(10)//行最小高度
                    .setMaxRowHeight(20)//行最大高度
                    .setTextViewSize(14) //单元格字体大小
                    .setFristRowBackGroudColor(R.color.white) //表头背景色
                    .setTableHeadTextColor(R.color.black_777777) //表头字体颜色
                    .setTableContentTextColor(R.color.black_777777) //单元格字体颜色
                    .setNullableString(" ") //空值替换值
                    .show(); //显示表格

            // Pull-to-refresh and load-more are switched off because the table already holds the
            // complete data set and has nothing more to fetch.
            mLockTableView.getTableScrollView().setPullRefreshEnabled(false);
            mLockTableView.getTableScrollView().setLoadingMoreEnabled(false);
        }


    }

    /**
     * Fills the buyer and seller share panels separately, and shows the outer share container when
     * at least one of them exists. Each present side gets a name, team, avatar (with the default
     * avatar as placeholder), red before and after amounts, and a four-column grid. The grid
     * starts with four grey header cells, and each share person adds four more cells, so each
     * person fills one row. For example, two people give 4 + 8 = 12 cells, which is three rows.
     */
    private void setDataToShareCommission(MyConfirmDetailBean bean) {
        if (bean.getBuyerShare() != null) {
            mLlBuyerShare.setVisibility(View.VISIBLE);
            mTvBuyerName.setText(bean.getBuyerShare().getUserName());
            mTvBuyerDep.setText(bean.getBuyerShare().getTeamName());
            ImageLoaderKit.loadImage(UrlUtils.integrity(bean.getBuyerShare().getUsrAvatar()),
                    mIvBuyerAvatar, R.drawable.default_avatar);
            // Html.fromHtml renders the font tag, so only the amount shows in red after the label.
            mTvBuyerShareBefore.setText(Html.fromHtml("共享前：<font color='#fa5741'>" + bean.getBuyerShare().getBefore_comm_money() + "</font>"));
            mTvBuyerShareAfter.setText(Html.fromHtml("共享后：<font color='#fa5741'>" + bean.getBuyerShare().getCommMoney() + "</font>"));

            // Four spans per row must match both the four header labels and the four strings
            // getShareArray adds per person; changing one means changing all three.
            GridLayoutManager managerBuyer = new GridLayoutManager(mContext, 4);
            mRvBuyer.setLayoutManager(managerBuyer);
            ArrayList<String> buyerListStr = new ArrayList<>();
            buyerListStr.add("<font color='#666666'>人员及工号</font>");
            buyerListStr.add("<font color='#666666'>部门</font>");
            buyerListStr.add("<font color='#666666'>分配方式</font>");
            buyerListStr.add("<font color='#666666'>共享业绩</font>");
            // The person cells are appended after the headers, so the headers always form the
            // first grid row.
            buyerListStr.addAll(getShareArray(bean.getBuyerShare().getList()));

            ShareCommisionAdapter buyerAdapter = new ShareCommisionAdapter(R.layout.item_share_commision, buyerListStr);
            mRvBuyer.setAdapter(buyerAdapter);
        } else {
            mLlBuyerShare.setVisibility(View.GONE);
            // The divider separates the two panels, so it is hidden as soon as either side is
            // missing.
            mVShareLine.setVisibility(View.GONE);
        }

        if (bean.getSellerShare() != null) {
            mLlSellerShare.setVisibility(View.VISIBLE);
            mTvSellerName.setText(bean.getSellerShare().getUserName());
            mTvSellerDep.setText(bean.getSellerShare().getTeamName());
            ImageLoaderKit.loadImage(UrlUtils.integrity(bean.getSellerShare().getUsrAvatar()),
                    mIvSellerAvatar, R.drawable.default_avatar);
            mTvSellerShareBefore.setText(Html.fromHtml("共享前：<font color='#fa5741'>" + bean.getSellerShare().getBefore_comm_money() + "</font>"));
            mTvSellerShareAfter.setText(Html.fromHtml("共享后：<font color='#fa5741'>" + bean.getSellerShare().getCommMoney() + "</font>"));

            GridLayoutManager managerSeller = new GridLayoutManager(mContext, 4);
            mRvSeller.setLayoutManager(managerSeller);
            ArrayList<String> sellerListStr = new ArrayList<>();
            sellerListStr.add("<font color='#666666'>人员及工号</font>");
            sellerListStr.add("<font color='#666666'>部门</font>");
            sellerListStr.add("<font color='#666666'>分配方式</font>");
            sellerListStr.add("<font color='#666666'>共享业绩</font>");
            sellerListStr.addAll(getShareArray(bean.getSellerShare().getList()));

            ShareCommisionAdapter sellerAdapter = new ShareCommisionAdapter(R.layout.item_share_commision, sellerListStr);
            mRvSeller.setAdapter(sellerAdapter);
        } else {
            mLlSellerShare.setVisibility(View.GONE);
            mVShareLine.setVisibility(View.GONE);
        }

        // The outer container is hidden only when both sides are absent; the inner panels have
        // already been toggled above.
        if (bean.getBuyerShare() != null || bean.getSellerShare() != null) {
            mLlShare.setVisibility(View.VISIBLE);
        } else {
            mLlShare.setVisibility(View.GONE);
        }
    }

    /**
     * Converts density-independent pixels to pixels with the current display metrics, and the cast
     * truncates the result. For example, at density 2.0, 10 dp gives 20 px, and at 1.5, 15 dp
     * gives 22.5, which truncates to 22.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mContext.getResources().getDisplayMetrics());
    }

    /**
     * Flattens each share person into four strings in grid column order: the name with the work
     * number on a grey second line, then the team, the allocation mark and the shared amount.
     * Their order must stay in step with the header labels in setDataToShareCommission.
     */
    private ArrayList<String> getShareArray(ArrayList<CommissionPersonBean.ShareBean.ListBean> bean) {
        ArrayList<String> data = new ArrayList<>();
        for (CommissionPersonBean.ShareBean.ListBean list : bean) {
            // The br tag puts the work number under the name inside one cell, matching the "人员及工号"
            // (staff and work number) header.
            data.add(list.getAdminName() + "<br><font color='#999999'>" + list.getUserworknum() + "</font>");
            data.add(list.getTeamName());
            data.add(list.getShareMark());
            data.add(list.getCommMoney());
        }
        return data;
    }
}
