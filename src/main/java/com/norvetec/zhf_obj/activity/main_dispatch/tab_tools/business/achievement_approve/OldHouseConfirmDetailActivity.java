/*
 * Shows one resale or rental commission agreement, whose id and view mode arrive through the
 * launching Intent, and lets the user confirm it, approve it or contact the person who filled it
 * in. Two requests start together in onCreate: the agreement detail, which fills the labels,
 * lists, lock table and share panels through setData, and the fee display config, which decides
 * which fee rows are shown. Both responses arrive on the main thread and each calls
 * setFeeVisibilty, so the rows match whichever config is current when either request finishes. The
 * two buttons go through makeSure, which picks the server call by mode and either broadcasts and
 * closes the screen or opens a contact dialog.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.achievement_approve;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.ResUtil;
import com.belsavel.utils.T;
import com.belsavel.widget.MyMapView;
import com.belsavel.widget.RoundTextView;
import com.rmondjone.locktableview.LockTableView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract.MyLockTableView;
import com.norvetec.zhf_obj.adatper.MyConfirmCsProgressAdapter;
import com.norvetec.zhf_obj.adatper.MyConfirmRecordAdapter;
import com.norvetec.zhf_obj.adatper.ShareCommisionAdapter;
import com.norvetec.zhf_obj.bean.AgreementOldCostShowConfigBean;
import com.norvetec.zhf_obj.bean.CommissionPersonBean;
import com.norvetec.zhf_obj.bean.MyConfirmDetailBean;
import com.norvetec.zhf_obj.bean.OldHouseConfirmMakeSureBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UrlUtils;
import com.norvetec.zhf_obj.windows.ConfirmDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class OldHouseConfirmDetailActivity extends ZHFBaseActivity {

    @BindView(R.id.type)
    RoundTextView mRvType;
    @BindView(R.id.deal_data)
    TextView mDealData;
    @BindView(R.id.property_address)
    TextView mAddress;
    @BindView(R.id.deal_money)
    TextView mDealMoney;
    @BindView(R.id.saler_name)
    TextView mSalerName;
    @BindView(R.id.saler_receive_amount)
    TextView mSalerReceiveAmount;
    @BindView(R.id.saler_receivable_amount)
    TextView mSalerReceivabelAmount;
    @BindView(R.id.saler_agent)
    TextView mSalerAgent;
    @BindView(R.id.buyer_name)
    TextView mBuyerName;
    @BindView(R.id.buyer_receive_amount)
    TextView mBuyerReceiveAmount;
    @BindView(R.id.buyer_receivable_amount)
    TextView mBuyerReceivabelAmount;
    @BindView(R.id.buyer_agent)
    TextView mBuyerAgent;
    @BindView(R.id.rv_record)
    RecyclerView mRvRecord;
    @BindView(R.id.dis_money)
    TextView mDisMoney;
    @BindView(R.id.platform_charge)
    TextView mPlatformCharge;
    @BindView(R.id.no_detail)
    TextView mNoDetail;
    @BindView(R.id.build_type)
    TextView mBuildType;
    @BindView(R.id.agr_no)
    TextView mAgrNo;
    @BindView(R.id.iv_approval_status)
    ImageView mIvApprovalStatus;
    @BindView(R.id.other_money)
    TextView mOtherMoney;
    @BindView(R.id.shimmer_charge)
    TextView mShimmerCharge;
    @BindView(R.id.tv_house_num)
    TextView mTvHouseNum;
    @BindView(R.id.tv_customer_num)
    TextView mTvCustomerNum;
    @BindView(R.id.agent_certificate_fee)
    TextView mAgentCertificateFee;
    @BindView(R.id.bt_confirm)
    Button mBtConfirm;
    @BindView(R.id.bt_linker)
    Button mBtLinker;
    @BindView(R.id.ll_button)
    LinearLayout mLlButton;
    @BindView(R.id.listTypeLL)
    LinearLayout mListTypeLL;
    @BindView(R.id.listTypeTitle)
    TextView mListTypeTitle;
    @BindView(R.id.listTypeTip)
    TextView mListTypeTip;
    @BindView(R.id.speed_status)
    TextView mSpeedStatus;
    @BindView(R.id.ll_speed_status)
    LinearLayout mLlSpeedStatus;
    @BindView(R.id.deal_money_title)
    TextView dealMoneyTitle;
    @BindView(R.id.buyer_name_title)
    TextView buyerNameTitle;
    @BindView(R.id.saler_name_title)
    TextView salerNameTitle;
    @BindView(R.id.ll_platform_charge)
    LinearLayout mLlPlatformCharge;
    @BindView(R.id.v_dis_fee)
    View mVDisFee;
    @BindView(R.id.ll_dis_fee)
    LinearLayout mLlDisFee;
    @BindView(R.id.v_agent_certificate_fee)
    View mVAgentCertificateFee;
    @BindView(R.id.ll_agent_certificate_fee)
    LinearLayout mLlAgentCertificateFee;
    @BindView(R.id.iv_buyer_avatar)
    ImageView mIvBuyerAvatar;
    @BindView(R.id.tv_buyer_name)
    TextView mTvBuyerName;
    @BindView(R.id.tv_buyer_dep)
    TextView mTvBuyerDep;
    @BindView(R.id.tv_buyer_before)
    TextView mTvBuyerShareBefore;
    @BindView(R.id.tv_buyer_after)
    TextView mTvBuyerShareAfter;
    @BindView(R.id.rv_buyer)
    RecyclerView mRvBuyer;
    @BindView(R.id.iv_seller_avatar)
    ImageView mIvSellerAvatar;
    @BindView(R.id.tv_seller_name)
    TextView mTvSellerName;
    @BindView(R.id.tv_seller_share_before)
    TextView mTvSellerShareBefore;
    @BindView(R.id.tv_seller_share_after)
    TextView mTvSellerShareAfter;
    @BindView(R.id.rv_seller)
    RecyclerView mRvSeller;
    @BindView(R.id.tv_seller_dep)
    TextView mTvSellerDep;
    @BindView(R.id.ll_buyer_share)
    LinearLayout mLlBuyerShare;
    @BindView(R.id.ll_seller_share)
    LinearLayout mLlSellerShare;
    @BindView(R.id.ll_share)
    LinearLayout mLlShare;
    @BindView(R.id.v_share_line)
    View mVShareLine;
    @BindView(R.id.rv_csprogress)
    RecyclerView mRvCsProgress;
    /**
     * Container that setLockTableData hands to MyLockTableView to draw the per-person commission
     * table.
     */
    @BindView(R.id.lockContentView)
    MyMapView mLockContentView;
    @BindView(R.id.rv_csprogress_title)
    RelativeLayout mRvCsprogressTitle;
    /**
     * Stored in getDetail before setData runs, because getArray reads its buyer and seller
     * counselor ids while the table rows are built.
     */
    private MyConfirmDetailBean mMyConfirmDetailBean;
    /**
     * Agreement id from the "id" extra; it is sent with the detail request, parsed to int
     * (fallback 0) for the fee config request, and put in the refresh broadcast.
     */
    private String mAgrId;
    /**
     * Record id taken from the loaded detail; makeSure sends it in every mode except approval, so
     * it is null until the detail has loaded.
     */
    private String mId;
    /**
     * Form id taken from the loaded detail; makeSure sends it only in approval mode.
     */
    private String mFormId;
    private int mType; // 1 我的业绩详情 2 业绩确认 3 我的审批
    /**
     * These values are stored in mType, which is also sent to the server with the detail request
     * and in the broadcast after a successful confirm.
     */
    public static final int TYPE_DETAIL = 1;
    public static final int TYPE_CONFIRM = 2;
    public static final int TYPE_APPROVE = 3;
    private MyLockTableView mLockTableView;
    /**
     * Begins as an empty bean so setFeeVisibilty can run if the detail response arrives before the
     * config response; the server result then replaces it.
     */
    private AgreementOldCostShowConfigBean mAgreementOldCostShowConfigBean = new AgreementOldCostShowConfigBean();

    /**
     * The "id" and "type" extra keys must match the ones read in onCreate.
     */
    public static void start(Context context, String id, int type) {
        Intent intent = new Intent(context, OldHouseConfirmDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_house_confirm_detail);
        ButterKnife.bind(this);
        addToolBar(R.drawable.lib_back);
        mAgrId = getIntent().getStringExtra("id");
        // A missing "type" extra means confirm mode; any value other than TYPE_APPROVE or
        // TYPE_CONFIRM gets the plain detail title.
        mType = getIntent().getIntExtra("type", TYPE_CONFIRM);
        if (mType == TYPE_APPROVE) {
            setTitle("二手房业绩审批详情");
        } else if (mType == TYPE_CONFIRM) {
            setTitle("二手房业绩分佣详情");
        } else {
            setTitle("二手房业绩详情");
        }
        getDetail();
        // Runs alongside getDetail; the two responses can come back in either order.
        getFeeConfig(ConvertUtil.convertToInt(mAgrId, 0));
    }

    /**
     * Reloads only the detail; the fee config already held is applied again through
     * setFeeVisibilty.
     */
    @Override
    public void refresh() {
        super.refresh();
        getDetail();
    }

    /**
     * The loading indicator shown here is dismissed on both the success and the failure path; a
     * non-200 code shows an error state with the server message instead of the content.
     */
    private void getDetail() {
        showLoading(getResources().getString(R.string.loading));
        Flowable<ApiBaseEntity<MyConfirmDetailBean>> flowable = ApiManager.getApiManager().getApiService()
                .myConfirmDetail(mAgrId, mType);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<MyConfirmDetailBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<MyConfirmDetailBean> entity) {
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            // Must be stored before setData, since the table rows built inside it
                            // compare ids against this bean.
                            mMyConfirmDetailBean = entity.getData();
                            setData(entity.getData());
                            setFeeVisibilty();
                        } else {
                            showStatusError(R.drawable.tip, entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        showStatusError(R.drawable.tip, R.string.sendFailure);
                    }
                });

    }

    /**
     * No loading indicator here; a failure only shows a toast and keeps the current config, so the
     * fee rows keep whatever visibility it gives them.
     */
    private void getFeeConfig(int argID) {
        Flowable<ApiBaseEntity<AgreementOldCostShowConfigBean>> flowable = ApiManager.getApiManager().getApiService()
                .agreementOldCostShowConfig(argID);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<AgreementOldCostShowConfigBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<AgreementOldCostShowConfigBean> entity) {
                        if (entity != null && entity.getCode() == 200) {
                            mAgreementOldCostShowConfigBean = entity.getData();
                            setFeeVisibilty();
                        } else {
                            T.showShort(mContext, entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        Log.i("Test", String.valueOf(t.getMessage()));
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    /**
     * A flag shows its row only when it equals exactly 1; any other value hides it. The dis fee
     * and certificate fee rows each have a separator view toggled with them, the platform charge
     * row has none.
     */
    private void setFeeVisibilty() {
        if (mAgreementOldCostShowConfigBean.getDisFee() == 1) {
            mLlDisFee.setVisibility(View.VISIBLE);
            mVDisFee.setVisibility(View.VISIBLE);
        } else {
            mLlDisFee.setVisibility(View.GONE);
            mVDisFee.setVisibility(View.GONE);
        }
        if (mAgreementOldCostShowConfigBean.getTransactionFees() == 1) {
            mLlPlatformCharge.setVisibility(View.VISIBLE);
        } else {
            mLlPlatformCharge.setVisibility(View.GONE);
        }
        if (mAgreementOldCostShowConfigBean.getAgentCertificateFee() == 1) {
            mLlAgentCertificateFee.setVisibility(View.VISIBLE);
            mVAgentCertificateFee.setVisibility(View.VISIBLE);
        } else {
            mLlAgentCertificateFee.setVisibility(View.GONE);
            mVAgentCertificateFee.setVisibility(View.GONE);
        }
    }

    /**
     * Button bar: approval mode with approval status 0 shows both buttons with approval labels;
     * confirm mode shows the bar but hides the confirm button, leaving only the contact button.
     * Any other case hides the bar, and status 1 then shows the approval stamp. Example: mType 3
     * with status 1 fails the first test and is not confirm mode, so the bar is hidden and the
     * stamp appears.
     */
    private void setData(MyConfirmDetailBean bean) {
        if (mType == TYPE_APPROVE && bean.getApprovalStatusId() == 0) {
            mLlButton.setVisibility(View.VISIBLE);
            if (mType == TYPE_APPROVE) {
                mBtLinker.setText("联系填写人");
                mBtConfirm.setText("确认");
            }
        } else if (mType == TYPE_CONFIRM) {
            mLlButton.setVisibility(View.VISIBLE);
            mBtConfirm.setVisibility(View.GONE);
        } else {
            mLlButton.setVisibility(View.GONE);
            if (bean.getApprovalStatusId() == 1) {
                mIvApprovalStatus.setVisibility(View.VISIBLE);
            }
        }

        // The progress status row appears only in detail mode; the value "过户" is drawn in red
        // through HTML font markup, other values as plain text.
        if (mType == TYPE_DETAIL && !bean.getSpeedStatus().isEmpty()) {
            mLlSpeedStatus.setVisibility(View.VISIBLE);
            if (bean.getSpeedStatus().equals("过户")) {
                mSpeedStatus.setText(Html.fromHtml("<font color='#FE0000'>" +
                        bean.getSpeedStatus() + "</font>"));
            } else {
                mSpeedStatus.setText(bean.getSpeedStatus());
            }
        }

        mListTypeLL.setBackgroundColor(getResources().getColor(R.color.white));
        mListTypeTitle.setText("分成比例");
        mListTypeTip.setVisibility(View.GONE);
        mBuildType.setText(bean.getBuildType());
        mRvType.setText(bean.getAohType());
        // Type 2 gets the title_bg badge colour and, further down, the monthly rent, lessor and
        // lessee captions; every other type gets the orange badge and the sale price, seller and
        // buyer captions.
        if (bean.getType() == 2) {
            mRvType.setCornerSize(getResources().getColor(R.color.title_bg), ResUtil.getDimension(mContext, R.dimen.dp_5));
        } else {
            mRvType.setCornerSize(getResources().getColor(R.color.orange_ff8400), ResUtil.getDimension(mContext, R.dimen.dp_5));
        }
        mDealData.setText(bean.getAohTradeTime());
        mAddress.setText(bean.getAgrAddr());
        mDealMoney.setText(bean.getAohPrice());
        mAgrNo.setText(bean.getAgrNum());
        mSalerName.setText(bean.getAohSellerName());
        mSalerReceiveAmount.setText(bean.getAohSellerTradeCommission());
        mSalerReceivabelAmount.setText(bean.getAohSellerCommission());
        mSalerAgent.setText(bean.getAohSellerCounselor());
        mBuyerName.setText(bean.getAohBuyerName());
        mBuyerReceiveAmount.setText(bean.getAohBuyerTradeCommission());
        mBuyerReceivabelAmount.setText(bean.getAohBuyerCommission());
        mBuyerAgent.setText(bean.getAohBuyerCounselor());
        mDisMoney.setText(bean.getFormDisFee());
        mOtherMoney.setText(bean.getFormOtherFee());
        mAgentCertificateFee.setText(bean.getAgentCertificateFee());
        mPlatformCharge.setText(bean.getPlatform());
        mShimmerCharge.setText(bean.getFormshimmerfee());
        mTvHouseNum.setText(bean.getAohSellerSource());
        mTvCustomerNum.setText(bean.getAohBuyerSource());
        if (bean.getType() == 2) {
            dealMoneyTitle.setText("月  租  金：");
            salerNameTitle.setText("出  租  方：");
            buyerNameTitle.setText("承  租  方：");
        } else {
            dealMoneyTitle.setText("成  交  价：");
            salerNameTitle.setText("卖方姓名：");
            buyerNameTitle.setText("买方姓名：");
        }
        // The table is rebuilt from the server rows on every load, including each refresh.
        initLockTableData(bean.getPerData());
        mId = bean.getId();
        mFormId = bean.getFormId();
        // The record list adapter is set only when records exist; with none, the list keeps
        // whatever adapter it had.
        if (bean.getRecord() != null && bean.getRecord().size() != 0) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            MyConfirmRecordAdapter mLayoutAdapter = new MyConfirmRecordAdapter(R.layout.my_confirm_record_item, bean.getRecord());
            mRvRecord.setLayoutManager(layoutManager);
            mRvRecord.setAdapter(mLayoutAdapter);
        }

        // The case progress list and its title appear only in detail mode and only when progress
        // entries exist.
        if (mType == TYPE_DETAIL && bean.getCsProgress() != null && bean.getCsProgress().size() != 0) {
            mRvCsprogressTitle.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            MyConfirmCsProgressAdapter mLayoutAdapter = new MyConfirmCsProgressAdapter(R.layout.my_confirm_csprogress_item, bean.getCsProgress());
            mRvCsProgress.setLayoutManager(layoutManager);
            mRvCsProgress.setAdapter(mLayoutAdapter);
        }

        // Either side may be null; setDataToShareCommission hides the missing panel.
        setDataToShareCommission(bean.getBuyerShare(), bean.getSellerShare());
    }

    /**
     * With exactly one row, that row's own getArray() is added and the no-detail label is shown,
     * but setLockTableData is not called from this branch. Otherwise each row goes through this
     * class's getArray, and every row after index 0 has column 0 replaced by its confirmation
     * state. Example: three rows give row 0 untouched, and rows 1 and 2 showing "已确认" when isAgree
     * is "1", "未确认" otherwise. Clearing the list first also keeps list index i equal to table row
     * i, which the set(0, ...) step depends on.
     */
    private void initLockTableData(ArrayList<MyConfirmDetailBean.PerDataBean> list) {
        // 刷新时重新填充，避免行重复
        mLockTableDatas.clear();
        if (list.size() == 1) {
            mNoDetail.setVisibility(View.VISIBLE);
            mLockTableDatas.add(list.get(0).getArray());
        } else {
            for (int i = 0; i < list.size(); i++) {
                MyConfirmDetailBean.PerDataBean bean = list.get(i);
                mLockTableDatas.add(getArray(bean));
                if (i >= 1) {
                    String agree = "<font color=\"#FF4800\">未确认</font>";
                    if (bean.getIsAgree().equals("1")) {
                        agree = "<font color=\"#37AC68\">已确认</font>";
                    }
                    // toString keeps only the text of the parsed markup, so the cell holds the
                    // plain status word.
                    Spanned s = Html.fromHtml(agree);
                    mLockTableDatas.get(i).set(0, s.toString());
                }
            }
            setLockTableData();
        }
    }

    /**
     * Rows of cell strings shared between initLockTableData and the table; the same list object is
     * given to the table when it is built and again on each setTableDatas call.
     */
    private ArrayList<ArrayList<String>> mLockTableDatas = new ArrayList<>();

    /**
     * The table is built only once, on the first call, and the no-detail label is hidden at that
     * point; later calls only push the refilled rows into the existing table.
     */
    private void setLockTableData() {
        if (mLockTableView == null) {
            mNoDetail.setVisibility(View.GONE);
            mLockTableView = new MyLockTableView(this, mLockContentView, mLockTableDatas);
            mLockTableView.setLockFristColumn(true) //是否锁定第一列
                    .setLockFristRow(true) //是否锁定第一行
                    .setMaxColumnWidth(150) //列最大宽度
                    .setMinColumnWidth(40) //列最小宽度
                    .setMinRowHeight(10)//行最小高度
                    .setMaxRowHeight(20)//行最大高度
                    .setTextViewSize(14) //单元格字体大小
                    .setFristRowBackGroudColor(R.color.white)//表头背景色
                    .setTableHeadTextColor(R.color.black_777777) //表头字体颜色
                    .setTableContentTextColor(R.color.black_777777)//单元格字体颜色
                    .setNullableString("暂无数据") //空数据替换成xx
                    .setOnItemClickListenter(new LockTableView.OnItemClickListenter() {
                        @Override
                        public void onItemClick(View item, int position) {
                        }
                    })
                    .setOnItemSeletor(R.color.white)//设置cell点击色
                    .show(); //显示表格,此方法必须调用

            // The table gets all rows at once, so its scroll view is set to neither pull to
            // refresh nor load more pages.
            mLockTableView.getTableScrollView().setPullRefreshEnabled(false);
            mLockTableView.getTableScrollView().setLoadingMoreEnabled(false);
        }
        mLockTableView.setTableDatas(mLockTableDatas);
    }

    /**
     * Builds one seven-cell row in this order: isAgree, name, team, prize limit, sell or rent
     * prize, percentage, commission money.
     */
    private ArrayList<String> getArray(MyConfirmDetailBean.PerDataBean bean) {
        ArrayList<String> data = new ArrayList<>();
        data.add(bean.getIsAgree());

        String name;
        // The admin id is parsed to int with 0 as fallback and compared with the buyer counselor
        // id first, so a person who is counselor on both sides gets only the "(客)" suffix; someone
        // matching neither gets no suffix.
        if (ConvertUtil.convertToInt(bean.getAdminId(), 0) == mMyConfirmDetailBean.getAohBuyerCounselorId()) {
            name = bean.getAdminName() + "(客)";
        } else if (ConvertUtil.convertToInt(bean.getAdminId(), 0) == mMyConfirmDetailBean.getAohSellerCounselorId()) {
            name = bean.getAdminName() + "(房)";
        } else {
            name = bean.getAdminName();
        }

        // A non-empty share value is added to the name as green font markup text inside the cell
        // string.
        if (!StringUtil.isNullOrEmpty(bean.getIsShare())) {
            name += "<font color='#1DCE67'>(" + bean.getIsShare() + ")</font>";
        }
        data.add(name);
        data.add(bean.getTeamName());
        data.add(bean.getPrizeLimit());
        data.add(bean.getPrizeSellRent());
        data.add(bean.getPercentage());
        data.add(bean.getCommMoney());
        return data;
    }

    /**
     * 合同审批接口
     *
     * @param agreeStatus 1：确认 2：联系填写人
     */
    private void makeSure(final int agreeStatus) {
        try {
            showLoading("提交数据中...");
            Flowable<ApiBaseEntity<OldHouseConfirmMakeSureBean>> flowable;
            if (mType == TYPE_APPROVE) {
                int id = ConvertUtil.convertToInt(mFormId, 0);
                flowable = ApiManager.getApiManager().getApiService()
                        .storeManagerApprova(id, agreeStatus);
            } else {
                int id = ConvertUtil.convertToInt(mId, 0);
                flowable = ApiManager.getApiManager().getApiService()
                        .oldHouseConfirmMakeSure(id, agreeStatus);
            }
            flowable.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseConfirmMakeSureBean>>() {
                        @Override
                        public void onSuccess(final ApiBaseEntity<OldHouseConfirmMakeSureBean> entity) {
                            dismissLoading();
                            if (entity != null && entity.getCode() == 200) {
                                // Status 1 means the confirm button was pressed: a toast, a
                                // broadcast carrying the agreement id and view mode so other
                                // screens can reload, then the screen closes.
                                if (agreeStatus == 1) {
                                    T.showShort(mContext, entity.getMsg());
                                    //刷新我的审批和业绩确认
                                    Intent intent = new Intent("com.norvetec.zhf_obj.OLD_HOUSE_CONFIRM");
                                    intent.putExtra("ID", mAgrId);
                                    intent.putExtra("TYPE", mType);
                                    sendBroadcast(intent);
                                    finishActivity();
                                } else {
                                    // Status 2 shows the name and phone number returned by the
                                    // server; the dial button opens the dialer filled with that
                                    // number, and the call itself is left to the user.
                                    ConfirmDialog dlgConfirm = new ConfirmDialog(OldHouseConfirmDetailActivity.this);
                                    dlgConfirm.Title = "请联系" + entity.getData().getName() + "修改";
                                    dlgConfirm.Msg = "联系电话：" + entity.getData().getTel();
                                    dlgConfirm.Confirm = "拨打";
                                    dlgConfirm.show();
                                    dlgConfirm.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            Intent intent = new Intent(Intent.ACTION_DIAL);
                                            Uri data = Uri.parse("tel:" + entity.getData().getTel());
                                            intent.setData(data);
                                            startActivity(intent);
                                        }
                                    });
                                }
                            } else {
                                T.showShort(mContext, entity.getMsg());
                            }
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            dismissLoading();
                            Log.i("Test", String.valueOf(t.getMessage()));
                            T.showShort(mContext, R.string.sendFailure);
                        }
                    });
        } catch (Exception e) {
            T.showLong(mContext, e.getMessage());
        }
    }

    /**
     * Confirm sends status 1 and the contact button sends status 2; in confirm mode the confirm
     * button is hidden, so only status 2 can be sent from there.
     */
    @OnClick({R.id.bt_confirm, R.id.bt_linker})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_confirm:
                makeSure(1);
                break;
            case R.id.bt_linker:
                makeSure(2);
                break;
        }
    }

    /**
     * Converts density-independent pixels to pixels for the current screen, cut to an int; at
     * density 2.0, 5 dp gives 10.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mContext.getResources().getDisplayMetrics());
    }


    /**
     * For each side that is not null, the panel gets its name, team, avatar, before and after
     * share amounts and a four-column grid whose first four cells are headers, then four cells per
     * share entry. Example: a buyer side with two entries gives 4 + 8 = 12 cells, three grid rows.
     * A null side hides its panel and the separator line, and the whole share section is hidden
     * only when both sides are null.
     */
    private void setDataToShareCommission(CommissionPersonBean.ShareBean buyerBean, CommissionPersonBean.ShareBean sellerBean) {
        if (buyerBean != null) {
            mLlBuyerShare.setVisibility(View.VISIBLE);
            mTvBuyerName.setText(buyerBean.getUserName());
            mTvBuyerDep.setText(buyerBean.getTeamName());
            ImageLoaderKit.loadImage(UrlUtils.integrity(buyerBean.getUsrAvatar()), mIvBuyerAvatar, R.drawable.default_avatar);
            mTvBuyerShareBefore.setText(Html.fromHtml("共享前：<font color='#fa5741'>" + buyerBean.getBefore_comm_money() + "</font>"));
            mTvBuyerShareAfter.setText(Html.fromHtml("共享后：<font color='#fa5741'>" + buyerBean.getCommMoney() + "</font>"));
            GridLayoutManager managerBuyer = new GridLayoutManager(mContext, 4);
            mRvBuyer.setLayoutManager(managerBuyer);
            ArrayList<String> buyerListStr = new ArrayList<>();
            buyerListStr.add("<font color='#666666'>人员及工号</font>");
            buyerListStr.add("<font color='#666666'>部门</font>");
            buyerListStr.add("<font color='#666666'>分配方式</font>");
            buyerListStr.add("<font color='#666666'>共享业绩</font>");
            buyerListStr.addAll(getShareArray(buyerBean.getList()));
            ShareCommisionAdapter buyerAdapter = new ShareCommisionAdapter(R.layout.item_share_commision, buyerListStr);
            mRvBuyer.setAdapter(buyerAdapter);
        } else {
            mLlBuyerShare.setVisibility(View.GONE);
            mVShareLine.setVisibility(View.GONE);
        }

        if (sellerBean != null) {
            mLlSellerShare.setVisibility(View.VISIBLE);
            mTvSellerName.setText(sellerBean.getUserName());
            mTvSellerDep.setText(sellerBean.getTeamName());
            ImageLoaderKit.loadImage(UrlUtils.integrity(sellerBean.getUsrAvatar()), mIvSellerAvatar, R.drawable.default_avatar);
            mTvSellerShareBefore.setText(Html.fromHtml("共享前：<font color='#fa5741'>" + sellerBean.getBefore_comm_money() + "</font>"));
            mTvSellerShareAfter.setText(Html.fromHtml("共享后：<font color='#fa5741'>" + sellerBean.getCommMoney() + "</font>"));
            GridLayoutManager managerSeller = new GridLayoutManager(mContext, 4);
            mRvSeller.setLayoutManager(managerSeller);
            ArrayList<String> sellerListStr = new ArrayList<>();
            sellerListStr.add("<font color='#666666'>人员及工号</font>");
            sellerListStr.add("<font color='#666666'>部门</font>");
            sellerListStr.add("<font color='#666666'>分配方式</font>");
            sellerListStr.add("<font color='#666666'>共享业绩</font>");
            sellerListStr.addAll(getShareArray(sellerBean.getList()));
            ShareCommisionAdapter sellerAdapter = new ShareCommisionAdapter(R.layout.item_share_commision, sellerListStr);
            mRvSeller.setAdapter(sellerAdapter);
        } else {
            mLlSellerShare.setVisibility(View.GONE);
            mVShareLine.setVisibility(View.GONE);
        }

        if (buyerBean == null && sellerBean == null) {
            mLlShare.setVisibility(View.GONE);
        } else {
            mLlShare.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each entry adds exactly four strings in header order (name with the work number on a second
     * grey line, team, share mark, commission), which keeps the four-column grid aligned; an empty
     * list adds nothing, leaving only the header row.
     */
    private ArrayList<String> getShareArray(ArrayList<CommissionPersonBean.ShareBean.ListBean> bean) {
        ArrayList<String> data = new ArrayList<>();
        for (CommissionPersonBean.ShareBean.ListBean list : bean) {
            data.add(list.getAdminName() + "<br><font color='#999999'>" + list.getUserworknum() + "</font>");
            data.add(list.getTeamName());
            data.add(list.getShareMark());
            data.add(list.getCommMoney());
        }
        return data;
    }


}
