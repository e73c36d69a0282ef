/*
 * Third step of editing a certificate form: picking the certificate specialist, then submitting
 * the whole form. Form data arrives from earlier steps through the EDIT_CERTIFICATE_SKIP_NEXT
 * broadcast and replaces mAddCertificateData. A new specialist arrives through
 * SELECT_CERTITFICATE_GROUP and sets mSelectPerson. getRegistrationUserId and setDataToUI both
 * prefer the new selection over the original order's specialist. The back button sends the current
 * data out and calls Step(1) on the host activity. A successful submit broadcasts
 * EDIT_CERTIFICATE_SUCC and finishes the host.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.certificate.edit_certificate;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsavel.fragment.ReloadEveryTimeFragment;
import com.belsavel.utils.T;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.Certificate.AddCertificateData;
import com.norvetec.zhf_obj.bean.Certificate.CertificateOrderAuditBean;
import com.norvetec.zhf_obj.bean.Certificate.SelectCertificatePersonBean;
import com.norvetec.zhf_obj.entity.EditCertificateSubmitEntity;
import com.norvetec.zhf_obj.entity.UserEntity;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManagerCertificate;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.StringUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 修改办证表的第三页：办证专员。默认是原办证单上的专员，可重新选择，然后提交修改。
 */
public class EditCertificateGroupFragment extends ReloadEveryTimeFragment {
    /**
     * Set in onAttach. The submit callback casts it to ZHFBaseActivityV2, and the back button
     * casts getActivity() to EditCertificateActivity.
     */
    private Context mContext;
    /**
     * Starts empty and is replaced wholesale whenever a SKIP_NEXT broadcast carries data.
     */
    private AddCertificateData mAddCertificateData = new AddCertificateData();
    /** 重新选的专员；为 null 时沿用原办证单上的专员 */
    private SelectCertificatePersonBean mSelectPerson;
    private TextView mTvGroup;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_certificate_edit_group, container, false);
        mTvGroup = (TextView) view.findViewById(R.id.tv_group);
        view.findViewById(R.id.tv_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the currently effective specialist id, which is the new selection if any,
                // otherwise the original one.
                SelectCertificateGroupActivity.start(mContext, getRegistrationUserId());
            }
        });
        view.findViewById(R.id.tv_last).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The broadcast is limited to this app's package and carries the current form data
                // for the previous step.
                Intent intent = new Intent("com.norvetec.zhf_obj.EDIT_CERTIFICATE_BACK");
                intent.setPackage(mContext.getPackageName());
                intent.putExtra(AddCertificateData.AddCertificateData, mAddCertificateData);
                mContext.sendBroadcast(intent);
                ((EditCertificateActivity) getActivity()).Step(1);
            }
        });
        view.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is empty when nothing was selected and the original order has no
                // specialist, so submit stays blocked.
                if (StringUtil.isNullOrEmpty(getRegistrationUserId())) {
                    showError("请选择办证专员");
                } else {
                    requestToSubmit();
                }
            }
        });
        return view;
    }

    @Override
    public void loadData() {
        setDataToUI();
    }

    @Override
    public void clearData() {

    }

    public AddCertificateData getmAddCertificateData() {
        return mAddCertificateData;
    }

    /**
     * New selection first, then the original order's id, then "". A null id in either source
     * becomes "".
     */
    private String getRegistrationUserId() {
        if (mSelectPerson != null) {
            return StringUtil.NullToNone(mSelectPerson.getUserId());
        }
        CertificateOrderAuditBean auditBean = mAddCertificateData.certificateOrderAuditBean;
        return auditBean == null ? "" : StringUtil.NullToNone(auditBean.getRegistrationUserId());
    }

    private void setDataToUI() {
        // A broadcast or loadData can arrive before onCreateView has built the view, and there is
        // nothing to update yet.
        if (mTvGroup == null) {
            return;
        }
        if (mSelectPerson != null) {
            // Shows the name and department separated by two spaces; a missing department shows as
            // blank.
            mTvGroup.setText(mSelectPerson.getNickName() + "  " + StringUtil.NullToNone(mSelectPerson.getDeptName()));
        } else if (mAddCertificateData.certificateOrderAuditBean != null) {
            CertificateOrderAuditBean auditBean = mAddCertificateData.certificateOrderAuditBean;
            mTvGroup.setText(auditBean.getUserName() + "  " + StringUtil.NullToNone(auditBean.getDeptName()));
        }
    }

    /**
     * 与新录办证表提交同样的字段，另带原办证单 id
     */
    private void requestToSubmit() {
        showLoading();
        CertificateOrderAuditBean auditBean = mAddCertificateData.certificateOrderAuditBean;
        EditCertificateSubmitEntity submitEntity = new EditCertificateSubmitEntity();
        // The original order id is set only when audit data exists. It tells the edit call which
        // order to change.
        if (auditBean != null) {
            submitEntity.setId(auditBean.getId());
        }
        // The address, contract and party names are copied from the contract detail gathered in
        // earlier steps.
        submitEntity.setAddress(mAddCertificateData.orderAgrDetailBean.getAohAddr());
        submitEntity.setAgrId(mAddCertificateData.orderAgrDetailBean.getAgrId());
        submitEntity.setAgrNum(mAddCertificateData.orderAgrDetailBean.getAgrNum());
        submitEntity.setBuyerName(mAddCertificateData.orderAgrDetailBean.getAohBuyerName());
        submitEntity.setSellerName(mAddCertificateData.orderAgrDetailBean.getAohSellerName());
        // The department follows whichever specialist is in effect, so it always matches the id
        // set on the next line.
        submitEntity.setDeptId(mSelectPerson != null ? mSelectPerson.getDeptId() : auditBean.getDeptId());
        submitEntity.setRegistrationUserId(getRegistrationUserId());
        // Each yes/no flag is sent as 1 for yes and 2 for no.
        submitEntity.setIsSellerLoan(mAddCertificateData.hasSellerLoan ? 1 : 2);
        submitEntity.setIsSellerNotary(mAddCertificateData.sellerImpartiality ? 1 : 2);
        submitEntity.setPayType(mAddCertificateData.paymentTypeName);
        submitEntity.setPropertyType(mAddCertificateData.propertyName);
        submitEntity.setSellerAddedTax(mAddCertificateData.sellerVatName);
        submitEntity.setTransactionStatus(mAddCertificateData.transactionStatusName);
        // The advance amount is sent only when advance pay is on. Text that cannot be parsed
        // becomes 0.0.
        if (mAddCertificateData.hasAdvancedPay) {
            submitEntity.setAdvancedPaySeller(ConvertUtil.convertToDouble(mAddCertificateData.advancedPayMoney, 0.0));
        }
        submitEntity.setBuyerDeedTax(mAddCertificateData.buyerTaxName);
        submitEntity.setFeePayBy(mAddCertificateData.paymentFeesName);
        submitEntity.setIsAdvancedPay(mAddCertificateData.hasAdvancedPay ? 1 : 2);
        submitEntity.setIsBuyerNotary(mAddCertificateData.buyerImpartiality ? 1 : 2);
        submitEntity.setIsSellerPrivateMortgage(mAddCertificateData.sellerPrivateMortgage ? 1 : 2);
        // The loan bank is sent only when the seller has a loan.
        if (mAddCertificateData.hasSellerLoan) {
            submitEntity.setLoanBank(mAddCertificateData.loanBank);
        }
        submitEntity.setBuyerMaritalStatus(mAddCertificateData.buyerMaritalName);
        submitEntity.setSellerMaritalStatus(mAddCertificateData.sellerMaritalName);
        submitEntity.setPersonalIncomeTax(mAddCertificateData.personalIncomeTaxName);
        submitEntity.setRemark(mAddCertificateData.remark);
        submitEntity.setUnHouseTax(mAddCertificateData.UnHouseTaxName);
        submitEntity.setUniformIncomeTax(mAddCertificateData.uniformIncomeTaxName);
        // The submitting user's group, department, id and name come from the stored login info.
        // Ids that cannot be parsed become 0.
        UserEntity userEntity = UserInfo.getInstance().getUserInfo(mContext);
        submitEntity.setGroupIdentity(userEntity.getGroupIdentity());
        submitEntity.setUserDepartmentId(ConvertUtil.convertToInt(userEntity.getDepartmentId(), 0));
        submitEntity.setUserDepartmentName(userEntity.getDepartmentName());
        submitEntity.setUserId(ConvertUtil.convertToInt(userEntity.getId(), 0));
        submitEntity.setUserName(userEntity.getName());
        Flowable<ApiBaseEntity> api = ApiManagerCertificate.getApiManager().getApiService().runEditCertificateOrder(submitEntity);
        api.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity entity) {
                        dismissLoading();
                        ZHFBaseActivityV2 activity = (ZHFBaseActivityV2) mContext;
                        if (entity != null && entity.getCode() == 200) {
                            activity.showSuccess("提交成功");
                            // Listeners are told the edit succeeded before the host activity
                            // finishes.
                            activity.sendBroadcast(new Intent("com.norvetec.zhf_obj.EDIT_CERTIFICATE_SUCC"));
                            activity.finishActivity();
                        } else {
                            T.showShort(mContext, entity == null ? mContext.getString(R.string.sendFailure) : entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        // These actions are added on top of whatever the base fragment registers.
        mIntentFilter.addAction("com.norvetec.zhf_obj.EDIT_CERTIFICATE_SKIP_NEXT");
        mIntentFilter.addAction("com.norvetec.zhf_obj.SELECT_CERTITFICATE_GROUP");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        if (intent.getAction().equals("com.norvetec.zhf_obj.EDIT_CERTIFICATE_SKIP_NEXT")) {
            // A SKIP_NEXT without data is ignored and the current data is kept.
            AddCertificateData data = (AddCertificateData) intent.getSerializableExtra(AddCertificateData.AddCertificateData);
            if (data != null) {
                mAddCertificateData = data;
                setDataToUI();
            }
        } else if (intent.getAction().equals("com.norvetec.zhf_obj.SELECT_CERTITFICATE_GROUP")) {
            // Replaces any earlier selection; the label is refreshed right away if the view
            // exists.
            mSelectPerson = (SelectCertificatePersonBean) intent.getSerializableExtra("data");
            setDataToUI();
        }
    }
}
