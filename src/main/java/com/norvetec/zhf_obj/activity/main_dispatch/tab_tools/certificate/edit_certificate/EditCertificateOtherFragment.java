/*
 * Shows and edits the payment and tax part of a certificate order, as one step of the multi-step
 * EditCertificateActivity. The order draft, an AddCertificateData, travels between steps in
 * package-scoped broadcasts: receiveBroadcast replaces the draft, setDataToUI redraws it, and the
 * enum pickers and remark watcher write back into it. In edit mode the next button forwards the
 * draft to step 2. Otherwise it validates and opens a group-select dialog, whose chosen team
 * member arrives by broadcast and which requestToSubmit then posts. Both network callbacks use
 * mGroupDialog, so they rely on submit() having created it first.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.certificate.edit_certificate;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belsavel.activity.BaseActivityV2;
import com.belsavel.fragment.ReloadEveryTimeFragment;
import com.belsavel.utils.T;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.Certificate.AddCertificateData;
import com.norvetec.zhf_obj.bean.Certificate.RegistrationTeamListBean;
import com.norvetec.zhf_obj.bean.Certificate.SelectCertificatePersonBean;
import com.norvetec.zhf_obj.entity.EditCertificateSubmitEntity;
import com.norvetec.zhf_obj.entity.UserEntity;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManagerCertificate;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.windows.EditCertificateGroupSelectDialog;
import com.norvetec.zhf_obj.windows.SettingSuccessMessageDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 修改办证信息碎片
 */
public class EditCertificateOtherFragment extends ReloadEveryTimeFragment {

    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.tv_consolidated_tax)
    TextView mTvConsolidatedTax;
    @BindView(R.id.tv_individual_income_tax)
    TextView mTvIndividualIncomeTax;
    @BindView(R.id.tv_next)
    TextView mTvNext;
    @BindView(R.id.tv_pay_type)
    TextView mTvPayType;
    @BindView(R.id.tv_non_residential)
    TextView mTvNonResidential;
    @BindView(R.id.tv_seller_vat)
    TextView mTvSellerVat;
    @BindView(R.id.tv_buyer_tax)
    TextView mTvBuyerTax;
    @BindView(R.id.v_other_right)
    View mVOtherRight;
    @BindView(R.id.ll_group)
    LinearLayout mLlGroup;
    /**
     * Handle returned by ButterKnife.bind in onCreateView.
     */
    Unbinder unbinder;
    /**
     * Host context stored in onAttach; toasts, broadcasts and the enum pickers use it, and the
     * pickers cast it to BaseActivityV2.
     */
    private Context mContext;
    /**
     * Current order draft. It starts empty and is replaced wholesale by the SKIP_NEXT and BACK
     * broadcasts, so the watcher and pickers always write into whichever instance is current at
     * that moment.
     */
    private AddCertificateData mAddCertificateData = new AddCertificateData();
    /**
     * Group-select dialog, created anew by each call to submit().
     */
    private EditCertificateGroupSelectDialog mGroupDialog;
    /**
     * Chosen team and registration user. It is reset to an empty bean when the dialog is cancelled
     * and replaced by the SELECT_CERTITFICATE_GROUP broadcast.
     */
    private SelectCertificatePersonBean mSelecTeamBean = new SelectCertificatePersonBean();

    /**
     * Called when a fragment is first attached to its context.
     * {@link #onCreate(Bundle)} will be called after this.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_certificate_edit_other, container, false);
        // Binding must happen before mEtRemark is used on the next line, because the @BindView
        // fields are null until then.
        unbinder = ButterKnife.bind(this, mView);
        mEtRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Copies the full remark text into the draft after every edit, so no separate save
                // step is needed. The setText call in setDataToUI also fires this watcher and
                // writes the same value back.
                mAddCertificateData.remark = mEtRemark.getText().toString();
            }
        });
        return mView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    /**
     * Loads nothing here; this fragment's data arrives only through receiveBroadcast.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void clearData() {

    }

    /**
     * Returns the live draft object, not a copy. A later broadcast reassigns the field, which
     * leaves a previously returned reference stale.
     */
    public AddCertificateData getmAddCertificateData() {
        return mAddCertificateData;
    }

    /**
     * 设置数据到界面
     */
    private void setDataToUI() {
        // Copies each stored display name into its view. Only the names are shown; the matching ID
        // fields are not displayed.
        mTvPayType.setText(mAddCertificateData.paymentTypeName);
        mTvBuyerTax.setText(mAddCertificateData.buyerTaxName);
        mTvSellerVat.setText(mAddCertificateData.sellerVatName);
        mTvIndividualIncomeTax.setText(mAddCertificateData.personalIncomeTaxName);
        mTvConsolidatedTax.setText(mAddCertificateData.uniformIncomeTaxName);
        mTvNonResidential.setText(mAddCertificateData.UnHouseTaxName);
        mEtRemark.setText(mAddCertificateData.remark);
        // Edit mode labels the button "next page" and shows the group row; new-order mode labels
        // it "submit". In new-order mode the right spacer becomes INVISIBLE rather than GONE, so
        // it keeps its layout space.
        if (mAddCertificateData.isEdit) {
            mTvNext.setText("下一页");
        } else {
            mTvNext.setText("提交");
        }
        if (!mAddCertificateData.isEdit) {
            mLlGroup.setVisibility(View.GONE);
            mVOtherRight.setVisibility(View.INVISIBLE);
        } else {
            mLlGroup.setVisibility(View.VISIBLE);
            mVOtherRight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 注册广播
     *
     * @param mIntentFilter
     */
    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        // SKIP_NEXT and BACK are the same actions this fragment itself broadcasts from
        // onViewClicked.
        mIntentFilter.addAction("com.norvetec.zhf_obj.EDIT_CERTIFICATE_SKIP_NEXT");
        mIntentFilter.addAction("com.norvetec.zhf_obj.EDIT_CERTIFICATE_BACK");
        mIntentFilter.addAction("com.norvetec.zhf_obj.SELECT_CERTITFICATE_GROUP");
    }

    /**
     * 接收广播
     *
     * @param context
     * @param intent
     */
    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        if (intent.getAction().equals("com.norvetec.zhf_obj.EDIT_CERTIFICATE_SKIP_NEXT")) {
            // Replaces the draft with the object carried in the extra. If the extra is missing,
            // the field becomes null and only the redraw is skipped.
            mAddCertificateData = (AddCertificateData) intent.getSerializableExtra(AddCertificateData.AddCertificateData);
            if (mAddCertificateData != null) {
                setDataToUI();
            }
        } else if (intent.getAction().equals("com.norvetec.zhf_obj.EDIT_CERTIFICATE_BACK")) {
            // Going back only swaps in the draft and does not redraw, unlike SKIP_NEXT.
            mAddCertificateData = (AddCertificateData) intent.getSerializableExtra(AddCertificateData.AddCertificateData);
        } else if (intent.getAction().equals("com.norvetec.zhf_obj.SELECT_CERTITFICATE_GROUP")) {
            // A group choice is applied only in new-order mode, the only path that reaches
            // submit(). It then fetches that department's members to fill the dialog.
            if (!mAddCertificateData.isEdit) {
                mSelecTeamBean = (SelectCertificatePersonBean) intent.getSerializableExtra("data");
                requestRegistrationTeamById();
            }
        }
    }

    /**
     * 判空
     */
    private boolean checkLegal() {
        // Checks run in a fixed order and stop at the first blank name, so only one error shows
        // per attempt. For example, with a payment type set but buyer deed tax blank, the user
        // sees "请选择买方契税" and the method returns false.
        boolean isOK = true;
        if (StringUtil.isNullOrEmpty(mAddCertificateData.paymentTypeName)) {
            isOK = false;
            showError("请选择付款方式");
        } else if (StringUtil.isNullOrEmpty(mAddCertificateData.buyerTaxName)) {
            isOK = false;
            showError("请选择买方契税");
        } else if (StringUtil.isNullOrEmpty(mAddCertificateData.sellerVatName)) {
            isOK = false;
            showError("请选择卖方增值税");
        } else if (StringUtil.isNullOrEmpty(mAddCertificateData.personalIncomeTaxName)) {
            isOK = false;
            showError("请选择卖方个人所得税");
        } else if (StringUtil.isNullOrEmpty(mAddCertificateData.uniformIncomeTaxName)) {
            isOK = false;
            showError("请选择卖方综合税");
        } else if (StringUtil.isNullOrEmpty(mAddCertificateData.UnHouseTaxName)) {
            isOK = false;
            showError("请选择卖方非住宅");
        }

        return isOK;
    }

    /**
     * 根据团队id获取团队成员信息
     */
    private void requestRegistrationTeamById() {
        // The request runs on a new thread and its callbacks run on the main thread. Loading is
        // dismissed on success, on a non-200 code and on failure alike.
        showLoading();
        Flowable<ApiBaseEntity<RegistrationTeamListBean>> api = ApiManagerCertificate.getApiManager().getApiService()
                .getRegistrationTeamById(mSelecTeamBean.getDeptId());
        api.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<RegistrationTeamListBean>>() {

                    @Override
                    public void onSuccess(ApiBaseEntity<RegistrationTeamListBean> entity) {
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            // Hands the team list and the selected person's nickname to the dialog
                            // created in submit().
                            mGroupDialog.setData(entity.getData(), mSelecTeamBean.getNickName());
                        } else {
                            T.showShort(mContext, R.string.sendFailure);
                        }

                    }

                    @Override
                    public void onFailure(Throwable t) {
                        T.showShort(mContext, R.string.sendFailure);
                        dismissLoading();
                    }
                });
    }

    /**
     * 办证提交
     */
    private void requestToSubmit() {
        showLoading();
        // Builds the request from three sources: the agreement bean inside the draft, which must
        // be non-null, the chosen team bean, and the logged-in user.
        EditCertificateSubmitEntity submitEntity = new EditCertificateSubmitEntity();
        submitEntity.setAddress(mAddCertificateData.orderAgrDetailBean.getAohAddr());
        submitEntity.setAgrId(mAddCertificateData.orderAgrDetailBean.getAgrId());
        submitEntity.setAgrNum(mAddCertificateData.orderAgrDetailBean.getAgrNum());
        submitEntity.setBuyerName(mAddCertificateData.orderAgrDetailBean.getAohBuyerName());
        submitEntity.setDeptId(mSelecTeamBean.getDeptId());
        submitEntity.setRegistrationUserId(mSelecTeamBean.getUserId());
        // Booleans are encoded as 1 for yes and 2 for no. For example, hasSellerLoan true sends 1
        // and, further down, the loan bank; false sends 2 and leaves the loan bank unset.
        submitEntity.setIsSellerLoan(mAddCertificateData.hasSellerLoan ? 1 : 2);
        submitEntity.setIsSellerNotary(mAddCertificateData.sellerImpartiality ? 1 : 2);
        submitEntity.setPayType(mAddCertificateData.paymentTypeName);
        submitEntity.setPropertyType(mAddCertificateData.propertyName);
        submitEntity.setSellerAddedTax(mAddCertificateData.sellerVatName);
        submitEntity.setSellerName(mAddCertificateData.orderAgrDetailBean.getAohSellerName());
        submitEntity.setTransactionStatus(mAddCertificateData.transactionStatusName);
        // The advance payment amount is only sent when hasAdvancedPay is set; otherwise only the
        // flag value 2 goes out.
        if (mAddCertificateData.hasAdvancedPay) {
            submitEntity.setAdvancedPaySeller(ConvertUtil.convertToDouble(mAddCertificateData.advancedPayMoney, 0.0));
        }
        submitEntity.setBuyerDeedTax(mAddCertificateData.buyerTaxName);
        submitEntity.setFeePayBy(mAddCertificateData.paymentFeesName);
        submitEntity.setIsAdvancedPay(mAddCertificateData.hasAdvancedPay ? 1 : 2);
        submitEntity.setIsBuyerNotary(mAddCertificateData.buyerImpartiality ? 1 : 2);
        submitEntity.setIsSellerPrivateMortgage(mAddCertificateData.sellerPrivateMortgage ? 1 : 2);
        if (mAddCertificateData.hasSellerLoan) {
            submitEntity.setLoanBank(mAddCertificateData.loanBank);
        }
        submitEntity.setBuyerMaritalStatus(mAddCertificateData.buyerMaritalName);
        submitEntity.setSellerMaritalStatus(mAddCertificateData.sellerMaritalName);
        submitEntity.setPersonalIncomeTax(mAddCertificateData.personalIncomeTaxName);
        submitEntity.setRemark(mAddCertificateData.remark);
        submitEntity.setUnHouseTax(mAddCertificateData.UnHouseTaxName);
        submitEntity.setUniformIncomeTax(mAddCertificateData.uniformIncomeTaxName);
        // The department ID and user ID are converted to ints, with 0 passed as the second
        // argument to ConvertUtil.
        UserEntity userEntity = UserInfo.getInstance().getUserInfo(mContext);
        submitEntity.setGroupIdentity(userEntity.getGroupIdentity());
        submitEntity.setUserDepartmentId(ConvertUtil.convertToInt(userEntity.getDepartmentId(), 0));
        submitEntity.setUserDepartmentName(userEntity.getDepartmentName());
        submitEntity.setUserId(ConvertUtil.convertToInt(userEntity.getId(), 0));
        submitEntity.setUserName(userEntity.getName());
        Flowable<ApiBaseEntity> api = ApiManagerCertificate.getApiManager().getApiService()
                .runAddCertificateOrder(submitEntity);
        api.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {

                    @Override
                    public void onSuccess(ApiBaseEntity entity) {
                        dismissLoading();
                        // Only code 200 counts as success. Any other code shows the server's
                        // message and leaves the group dialog open, so the user can retry.
                        if (entity.getCode() == 200) {
                            mGroupDialog.dismiss();
                            final ZHFBaseActivityV2 activityV2 = (ZHFBaseActivityV2) getActivity();
                            final SettingSuccessMessageDialog settingSuccessDialog = new SettingSuccessMessageDialog(activityV2);
                            // The dialog cannot be cancelled, so the only way out is the commit
                            // button. That button announces EDIT_CERTIFICATE_SUCC and then closes
                            // the hosting activity.
                            settingSuccessDialog.setCancelable(false);
                            settingSuccessDialog.Title = "我知道了";
                            settingSuccessDialog.Message = "提交成功";
                            settingSuccessDialog.show();
                            settingSuccessDialog.setOnCommitListener(new SettingSuccessMessageDialog.OnCommitListener() {

                                @Override
                                public void onCommit() {
                                    Intent mIntent = new Intent("com.norvetec.zhf_obj.EDIT_CERTIFICATE_SUCC");
                                    activityV2.sendBroadcast(mIntent);
                                    settingSuccessDialog.dismiss();
                                    activityV2.finishActivity();
                                }
                            });
                        } else {
                            T.showShort(mContext, entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        T.showShort(mContext, R.string.sendFailure);
                        dismissLoading();
                    }
                });
    }

    /**
     * 提交办证
     */
    private void submit() {
        // A fresh dialog is built on each submit, so its listeners always act on this fragment's
        // current state.
        mGroupDialog = new EditCertificateGroupSelectDialog(getActivity());
        mGroupDialog.show();
        mGroupDialog.setOnCancelListener(new EditCertificateGroupSelectDialog.OnCancelListener() {

            @Override
            public void onCancel() {
                // Cancelling clears the chosen person, so a later confirm must select again.
                mSelecTeamBean = new SelectCertificatePersonBean();
            }
        });
        mGroupDialog.setOnConfirmListener(new EditCertificateGroupSelectDialog.OnConfirmListener() {

            @Override
            public void onConfirm() {
                // Confirming without a chosen registration user only shows an error; no request is
                // sent.
                if (StringUtil.isNullOrEmpty(mSelecTeamBean.getUserId())) {
                    showError("请选择办证专员");
                } else {
                    requestToSubmit();
                }
            }
        });
        mGroupDialog.setOnSelectListener(new EditCertificateGroupSelectDialog.OnSelectListener() {

            @Override
            public void onSelect() {
                // Passes the currently chosen user ID, or an empty string when none is set. The
                // chosen bean comes back through the SELECT_CERTITFICATE_GROUP branch of
                // receiveBroadcast.
                if (mSelecTeamBean.getUserId() != null) {
                    SelectCertificateGroupActivity.start(mContext, mSelecTeamBean.getUserId());
                } else {
                    SelectCertificateGroupActivity.start(mContext, "");
                }
            }
        });
    }

    @OnClick({
            R.id.tv_next, R.id.tv_last, R.id.tv_pay_type, R.id.tv_buyer_tax,
            R.id.tv_seller_vat, R.id.tv_individual_income_tax, R.id.tv_consolidated_tax,
            R.id.tv_non_residential
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // In edit mode, next validates, broadcasts the draft to the next step and switches
                // the activity to step 2. In new-order mode it validates and then opens the submit
                // dialog.
                if (mAddCertificateData.isEdit) {
                    if (checkLegal()) {
                        Intent mIntent = new Intent("com.norvetec.zhf_obj.EDIT_CERTIFICATE_SKIP_NEXT");
                        mIntent.setPackage(mContext.getPackageName());
                        mIntent.putExtra(AddCertificateData.AddCertificateData, mAddCertificateData);
                        mContext.sendBroadcast(mIntent);
                        ((EditCertificateActivity) getActivity()).Step(2);
                    }
                } else {
                    if (checkLegal()) {
                        submit();
                    }
                }
                break;
            case R.id.tv_last:
                // Going back skips validation. It broadcasts the draft as it stands, including
                // blank fields, and switches the activity to step 0.
                Intent mIntent = new Intent("com.norvetec.zhf_obj.EDIT_CERTIFICATE_BACK");
                mIntent.setPackage(mContext.getPackageName());
                mIntent.putExtra(AddCertificateData.AddCertificateData, mAddCertificateData);
                mContext.sendBroadcast(mIntent);
                ((EditCertificateActivity) getActivity()).Step(0);
                break;
            case R.id.tv_individual_income_tax:
                // Each picker opens with a title and a dictionary key. On a choice it stores the
                // integer key as a string ID and the value as the display name, then updates the
                // view; for example, key 3 is stored as "3".
                UIHelper.AddCertificateGetEnum((BaseActivityV2) mContext, "卖方个人所得税", "sys_order_personal_income_tax", new UIHelper.OnAddHouseGetEnumListener() {

                    @Override
                    public void onSuccss(int Enumkey, String value) {
                        mAddCertificateData.personalIncomeTaxID = String.valueOf(Enumkey);
                        mAddCertificateData.personalIncomeTaxName = String.valueOf(value);
                        mTvIndividualIncomeTax.setText(value);
                    }
                });
                break;
            case R.id.tv_pay_type:
                UIHelper.AddCertificateGetEnum((BaseActivityV2) mContext, "付款方式", "sys_order_pay_type", new UIHelper.OnAddHouseGetEnumListener() {

                    @Override
                    public void onSuccss(int Enumkey, String value) {
                        mAddCertificateData.paymentTypeID = String.valueOf(Enumkey);
                        mAddCertificateData.paymentTypeName = String.valueOf(value);
                        mTvPayType.setText(value);
                    }
                });
                break;
            case R.id.tv_buyer_tax:
                UIHelper.AddCertificateGetEnum((BaseActivityV2) mContext, "买方契税", "sys_order_buyer_deed_tax", new UIHelper.OnAddHouseGetEnumListener() {

                    @Override
                    public void onSuccss(int Enumkey, String value) {
                        mAddCertificateData.buyerTaxID = String.valueOf(Enumkey);
                        mAddCertificateData.buyerTaxName = String.valueOf(value);
                        mTvBuyerTax.setText(value);
                    }
                });
                break;
            case R.id.tv_seller_vat:
                UIHelper.AddCertificateGetEnum((BaseActivityV2) mContext, "卖方增值税", "sys_order_seller_added_tax", new UIHelper.OnAddHouseGetEnumListener() {

                    @Override
                    public void onSuccss(int Enumkey, String value) {
                        mAddCertificateData.sellerVatID = String.valueOf(Enumkey);
                        mAddCertificateData.sellerVatName = String.valueOf(value);
                        mTvSellerVat.setText(value);
                    }
                });
                break;
            case R.id.tv_consolidated_tax:
                UIHelper.AddCertificateGetEnum((BaseActivityV2) mContext, "卖方综合税", "sys_order_uniform_income_tax", new UIHelper.OnAddHouseGetEnumListener() {

                    @Override
                    public void onSuccss(int Enumkey, String value) {
                        mAddCertificateData.uniformIncomeTaxID = String.valueOf(Enumkey);
                        mAddCertificateData.uniformIncomeTaxName = String.valueOf(value);
                        mTvConsolidatedTax.setText(value);
                    }
                });
                break;
            case R.id.tv_non_residential:
                UIHelper.AddCertificateGetEnum((BaseActivityV2) mContext, "卖方非住宅", "sys_un_house_tax", new UIHelper.OnAddHouseGetEnumListener() {

                    @Override
                    public void onSuccss(int Enumkey, String value) {
                        mAddCertificateData.UnHouseTaxID = String.valueOf(Enumkey);
                        mAddCertificateData.UnHouseTaxName = String.valueOf(value);
                        mTvNonResidential.setText(value);
                    }
                });
                break;
        }
    }
}
