/*
 * Lets a user enter unreimbursed amounts for the buyer or seller side of a contract and submit
 * them to the certificate service. start packs an AddCertificateBalanceApplyData into the intent,
 * and onCreate reads it back, picks the title from its customerType, fills the contract header and
 * wires the submit button. submit copies the thirteen amount inputs into a
 * FeeSettlementSetUnReportEntity, and requestToSubmit posts that entity off the main thread. On a
 * 200 code it shows a confirmation dialog whose button broadcasts the customer type and closes the
 * screen. The request data object is the one piece of state that every step after onCreate reads.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.certificate.edit_certificate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.utils.T;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract.OldHouseContractDetailActivity;
import com.norvetec.zhf_obj.bean.Certificate.AddCertificateBalanceApplyData;
import com.norvetec.zhf_obj.entity.FeeSettlementSetUnReportEntity;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManagerCertificate;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.windows.SettingSuccessMessageDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 *@describe 添加未报销
 **/
public class CertificateAddNotReimbursedActivity extends ZHFBaseActivityV2 {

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
    @BindView(R.id.et_value_added_tax)
    EditText mEtValueAddedTax;
    @BindView(R.id.et_individual_income_tax)
    EditText mEtIndividualIncomeTax;
    @BindView(R.id.et_deed_tax)
    EditText mEtDeedTax;
    @BindView(R.id.et_cost_of_production)
    EditText mEtCostOfProduction;
    @BindView(R.id.et_commission_justice_fee)
    EditText mEtCommissionJusticeFee;
    @BindView(R.id.et_transfer_fee)
    EditText mEtTransferFee;
    @BindView(R.id.et_registration_fee)
    EditText mEtRegistrationFee;
    @BindView(R.id.et_land_deed_tax_and_stamp_duty)
    EditText mEtLandDeedTaxAndStampDuty;
    @BindView(R.id.et_land_transfer_fee)
    EditText mEtLandTransferFee;
    @BindView(R.id.et_shared_expenses)
    EditText mEtSharedExpenses;
    @BindView(R.id.et_stamp_fee)
    EditText mEtStampFee;
    @BindView(R.id.et_land_certificate_fee)
    EditText mEtLandCertificateFee;
    @BindView(R.id.et_surveying_and_mapping_fee)
    EditText mEtSurveyingAndMappingFee;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    /**
     * Set once in onCreate from the intent extra. The header, the detail click handler, submit and
     * the success broadcast all read it without a null check.
     */
    private AddCertificateBalanceApplyData mAddCertificateBalanceApplyData;

    /**
     * onCreate reads the extra under this same constant key, so opening the activity without this
     * data leaves the screen nothing to show or submit.
     */
    public static void start(Context context, AddCertificateBalanceApplyData data) {
        Intent intent = new Intent(context, CertificateAddNotReimbursedActivity.class);
        intent.putExtra(AddCertificateBalanceApplyData.AddCertificateBalanceApplyData, data);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and binding must finish before
        // setDataToHeader, because that method writes to the bound views.
        setContentView(R.layout.activity_certificate_add_not_reimbursed);
        ButterKnife.bind(this);
        mAddCertificateBalanceApplyData = (AddCertificateBalanceApplyData) getIntent().getSerializableExtra(AddCertificateBalanceApplyData.AddCertificateBalanceApplyData);
        // A customerType that matches neither constant leaves the title unset here, but the rest
        // of the screen still works.
        if (mAddCertificateBalanceApplyData.customerType == AddCertificateBalanceApplyData.ADD_CERTIFICATE_BALANCE_APPLY_BUYER) {
            setTitle("添加买方未报销");
        } else if (mAddCertificateBalanceApplyData.customerType == AddCertificateBalanceApplyData.ADD_CERTIFICATE_BALANCE_APPLY_SELLER) {
            setTitle("添加卖方未报销");
        }
        setDataToHeader();
        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
    }

    @Override
    public void initView() {
        // Only sets the toolbar's back icon. The bound views and the data are handled in onCreate.
        addToolBar(R.drawable.nav_return_black);
    }


    /**
     * 设置头部数据
     */
    private void setDataToHeader() {
        // The header reads the number, names and address from contractBean and the type label from
        // feeSettlementDetailBean, so both must be non-null in the passed data.
        mTvAgrNum.setText("合同号："+ mAddCertificateBalanceApplyData.contractBean.getAgrNum());
        mTvBuyerSeller.setText("买方：" + mAddCertificateBalanceApplyData.contractBean.getBuyerName() + " | 卖方：" + mAddCertificateBalanceApplyData.contractBean.getSellerName());
        mTvAddress.setText("地址：" + mAddCertificateBalanceApplyData.contractBean.getAddress());
        mTvAgrType.setText(mAddCertificateBalanceApplyData.feeSettlementDetailBean.getAohType());
        mTvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the contract detail screen with a fixed title, keyed by the contract's
                // agrId and the fee detail's aohTypeId.
                Intent intent = new Intent(mContext, OldHouseContractDetailActivity.class);
                intent.putExtra("title", "合同详情");
                intent.putExtra("agrId", mAddCertificateBalanceApplyData.contractBean.getAgrId());
                intent.putExtra("aohType", mAddCertificateBalanceApplyData.feeSettlementDetailBean.getAohTypeId());
                mContext.startActivity(intent);
            }
        });
    }

    private void submit() {
        FeeSettlementSetUnReportEntity unReportEntity = new FeeSettlementSetUnReportEntity();
        // The customer type and contractBean.getId() identify whose costs these are and which
        // order the amounts belong to.
        unReportEntity.setCustomerType(mAddCertificateBalanceApplyData.customerType);
        unReportEntity.setOrderId(mAddCertificateBalanceApplyData.contractBean.getId());
        // Field and setter names differ in places. For example, cost of production goes to
        // ExpenseMoney, commission/justice fee to EntrustMoney, land transfer fee to
        // LandTransactionFees and surveying/mapping fee to MappedFees. Every input passes 0 as the
        // second argument of convertToDouble.
        unReportEntity.setUnreportCommonPayFees(ConvertUtil.convertToDouble(mEtSharedExpenses.getText().toString(), 0));
        unReportEntity.setUnreportDeedStampTax(ConvertUtil.convertToDouble(mEtLandDeedTaxAndStampDuty.getText().toString(), 0));
        unReportEntity.setUnreportDeedTax(ConvertUtil.convertToDouble(mEtDeedTax.getText().toString(), 0));
        unReportEntity.setUnreportEntrustMoney(ConvertUtil.convertToDouble(mEtCommissionJusticeFee.getText().toString(), 0));
        unReportEntity.setUnreportExpenseMoney(ConvertUtil.convertToDouble(mEtCostOfProduction.getText().toString(), 0));
        unReportEntity.setUnreportLandCertificateFees(ConvertUtil.convertToDouble(mEtLandCertificateFee.getText().toString(), 0));
        unReportEntity.setUnreportLandTransactionFees(ConvertUtil.convertToDouble(mEtLandTransferFee.getText().toString(), 0));
        unReportEntity.setUnreportMappedFees(ConvertUtil.convertToDouble(mEtSurveyingAndMappingFee.getText().toString(), 0));
        unReportEntity.setUnreportPersonalIncomeTax(ConvertUtil.convertToDouble(mEtIndividualIncomeTax.getText().toString(), 0));
        unReportEntity.setUnreportRegistrationMoney(ConvertUtil.convertToDouble(mEtRegistrationFee.getText().toString(), 0));
        unReportEntity.setUnreportStampFees(ConvertUtil.convertToDouble(mEtStampFee.getText().toString(), 0));
        unReportEntity.setUnreportTransferMoney(ConvertUtil.convertToDouble(mEtTransferFee.getText().toString(), 0));
        unReportEntity.setUnreportValueAddedTax(ConvertUtil.convertToDouble(mEtValueAddedTax.getText().toString(), 0));
        requestToSubmit(unReportEntity);
    }


    private void requestToSubmit(FeeSettlementSetUnReportEntity unReportEntity) {
        // The loading indicator is dismissed on both the success and the failure path below,
        // including when the code is not 200.
        showLoading();
        Flowable<ApiBaseEntity> apiBaseEntityFlowable = ApiManagerCertificate.getApiManager().getApiService().feeSettlementSetUnReport(unReportEntity);
        // The request runs on a new thread and its result arrives on the main thread, because the
        // callbacks show dialogs and toasts.
        apiBaseEntityFlowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity entity) {
                        dismissLoading();
                        // Only code 200 counts as success. Any other code shows the server's
                        // message and keeps the screen open with the entered values, so the user
                        // can resubmit.
                        if (entity.getCode() == 200) {
                            final SettingSuccessMessageDialog settingSuccessDialog = new SettingSuccessMessageDialog((Activity) mContext);
                            // Not cancelable, so the dialog can only be closed through its commit
                            // button, and that button is what sends the broadcast and finishes the
                            // screen.
                            settingSuccessDialog.setCancelable(false);
                            settingSuccessDialog.Title = "我知道了";
                            settingSuccessDialog.Message = "提交成功";
                            settingSuccessDialog.show();
                            settingSuccessDialog.setOnCommitListener(new SettingSuccessMessageDialog.OnCommitListener() {
                                @Override
                                public void onCommit() {
                                    settingSuccessDialog.dismiss();
                                    Intent intent = new Intent("com.norvetec.zhf_obj.EDIT_CERTIFICATE_FEESETTLEMENT_SUCC");
                                    // Receivers of this action get the same customerType that was
                                    // submitted, either the buyer or the seller constant.
                                    intent.putExtra("customerType", mAddCertificateBalanceApplyData.customerType);
                                    mContext.sendBroadcast(intent);
                                    // Finishing comes after the broadcast is sent, so the activity
                                    // still holds a live context when sendBroadcast runs.
                                    finishActivity();
                                }
                            });
                        } else {
                            T.showShort(mContext, entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // A transport or processing error shows a generic failure string and
                        // leaves the entered values in place for another try.
                        T.showShort(mContext, R.string.sendFailure);
                        dismissLoading();
                    }
                });
    }
}
