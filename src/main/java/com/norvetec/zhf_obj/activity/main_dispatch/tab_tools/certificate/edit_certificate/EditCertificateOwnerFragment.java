/*
 * Handles the property-owner step of a certificate edit flow, with one AddCertificateData model as
 * the state every member shares. onViewCreated reads the model from the arguments. It then starts
 * up to three requests: the transaction-status dictionary always, the linked agreement detail when
 * agrID is positive, and the earlier audit record when isEdit is set. setDataToNib pushes the
 * model into the views and runs again after the audit arrives. Radio listeners and picker
 * callbacks write the user's choices back into the model. The two text fields are copied in only
 * on the next tap, which validates the model, broadcasts it and moves the host activity on.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.certificate.edit_certificate;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.belsavel.widget.PlaneRadioButton;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.adatper.BottomEnumDialogAdapter;
import com.norvetec.zhf_obj.bean.Certificate.AddCertificateData;
import com.norvetec.zhf_obj.bean.Certificate.CertificateOrderAuditBean;
import com.norvetec.zhf_obj.bean.Certificate.DictTypeBean;
import com.norvetec.zhf_obj.bean.Certificate.OrderAgrDetailBean;
import com.norvetec.zhf_obj.bean.EnumBean;
import com.norvetec.zhf_obj.entity.UserEntity;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManagerCertificate;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.SpaceItemDecoration;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UIHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 编辑产权所有者
 */
public class EditCertificateOwnerFragment extends ReloadEveryTimeFragment {

    /**
     * Grid of transaction-status choices; it gets an adapter only once the dictionary list is
     * non-empty, either in setDataToNib or in the dictionary request callback.
     */
    @BindView(R.id.rv_transaction_status)
    RecyclerView mRvTransactionStatus;
    @BindView(R.id.tv_payment_fees)
    TextView mTvPaymentFees;
    @BindView(R.id.tv_buyer_marry)
    TextView mTvBuyerMarry;
    @BindView(R.id.tv_seller_marry)
    TextView mTvSellerMarry;
    /**
     * Bound in both directions to the model's sellerPrivateMortgage flag, in initView and in
     * setDataToNib.
     */
    @BindView(R.id.prb_buyer_private_mortgage)
    PlaneRadioButton mPRBBuyerPrivateMortgage;
    @BindView(R.id.prb_buyer_impartiality)
    PlaneRadioButton mPRBBuyerImpartiality;
    @BindView(R.id.prb_seller_impartiality)
    PlaneRadioButton mPRBSellerImpartiality;
    @BindView(R.id.et_loan_bank)
    EditText mEtLoanBank;
    @BindView(R.id.prb_seller_loan)
    PlaneRadioButton mPRBPrbSellerLoan;
    @BindView(R.id.ll_loan_bank)
    LinearLayout mLlLoanBank;
    @BindView(R.id.tv_prepared_by)
    TextView mTvPreparedBy;
    @BindView(R.id.tv_property)
    TextView mTvProperty;
    @BindView(R.id.ll_group)
    LinearLayout mLlGroup;
    @BindView(R.id.v_other_right)
    View mVOtherRight;
    @BindView(R.id.tv_source)
    TextView mTvSource;

    /**
     * Set in onAttach. It is used for adapters, toasts and broadcasts, and is cast to
     * BaseActivityV2 for the enum pickers, so the host activity must be of that type.
     */
    private Context mContext;
    /**
     * Starts empty, so the first setDataToNib skips building the adapter; it is replaced wholesale
     * by the server list when the dictionary request succeeds.
     */
    private List<DictTypeBean> mTransactionStatusDatas = new ArrayList<>();
    private BottomEnumDialogAdapter mTransactionStatusAdapter;
    /**
     * The single model that listeners, request callbacks and the next-step broadcast all read and
     * write. Callbacks go through this field each time, so they follow the instance swapped in by
     * onViewCreated or by an EDIT_CERTIFICATE_BACK broadcast.
     */
    private AddCertificateData mAddCertificateData = new AddCertificateData();
    @BindView(R.id.prb_is_advance_fund)
    PlaneRadioButton mPRBIsAdvanceFund;
    @BindView(R.id.ll_advance_fund_money)
    LinearLayout mLlAdvanceFundMoney;
    @BindView(R.id.et_advance_fund_money)
    EditText mEtAdvanceFundMoney;

    Unbinder unbinder;

    /**
     * Puts the model in the arguments Bundle under the AddCertificateData.AddCertificateData key,
     * which onViewCreated reads back; as a Serializable it survives fragment recreation.
     */
    public static EditCertificateOwnerFragment newInstance(AddCertificateData addCertificateData) {
        EditCertificateOwnerFragment newFragment = new EditCertificateOwnerFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(AddCertificateData.AddCertificateData, addCertificateData);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_certificate_edit_owner, container, false);

        // Binding must come before initView, which sets listeners and a layout manager on the
        // bound views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Started first, but its callback is delivered on the main thread, so it cannot run until
        // this method has returned and the first setDataToNib is done.
        getTransactionStatusData();

        if (getArguments() != null) {
            // From here on the argument copy replaces the default model, so every check below
            // reads the caller's data.
            mAddCertificateData = (AddCertificateData) getArguments().getSerializable(AddCertificateData.AddCertificateData);
            // A positive agrID means a contract is already linked; its detail fills the source
            // label and is broadcast for other receivers.
            if (mAddCertificateData.agrID > 0) {
                requestCertificateAgrDetail();
            }
            // For an edit, the earlier audit record overwrites most model fields and then
            // re-renders through setDataToNib.
            if (mAddCertificateData.isEdit) {
                rquestOrderAudit();
            }      //如果是编辑操作查看下一手的操作信息
        }

        // The group is removed from layout with GONE, while mVOtherRight uses INVISIBLE and so
        // keeps its space.
        if (!mAddCertificateData.isEdit) {           //如果不是编辑操作则不显示下一手操作信息处理栏目
            mLlGroup.setVisibility(View.GONE);
            mVOtherRight.setVisibility(View.INVISIBLE);
        } else {
            mLlGroup.setVisibility(View.VISIBLE);
            mVOtherRight.setVisibility(View.VISIBLE);
        }

        // First render from the argument data; on first creation the status list is still empty,
        // so the grid appears later from the request callback.
        setDataToNib();
    }


    private void initView() {
        // Four status choices per row, spaced by SpaceItemDecoration(20, 0).
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        mRvTransactionStatus.addItemDecoration(new SpaceItemDecoration(20, 0));
        mRvTransactionStatus.setLayoutManager(gridLayoutManager);
        // Every PlaneRadioButton here reports status 0 for the first choice, mapped to true, and
        // any other status maps to false; setDataToNib uses the reverse mapping (true to 0, false
        // to 1), so the two must stay matched.
        mPRBSellerImpartiality.setOnSelectListener(new PlaneRadioButton.OnSelectListener() {
            @Override
            public void getStatus(int status) {
                if (status == 0) {
                    mAddCertificateData.sellerImpartiality = true;
                } else {
                    mAddCertificateData.sellerImpartiality = false;
                }
            }
        });

        mPRBBuyerImpartiality.setOnSelectListener(new PlaneRadioButton.OnSelectListener() {
            @Override
            public void getStatus(int status) {
                if (status == 0) {
                    mAddCertificateData.buyerImpartiality = true;
                } else {
                    mAddCertificateData.buyerImpartiality = false;
                }
            }
        });

        mPRBBuyerPrivateMortgage.setOnSelectListener(new PlaneRadioButton.OnSelectListener() {
            @Override
            public void getStatus(int status) {
                if (status == 0) {
                    mAddCertificateData.sellerPrivateMortgage = true;
                } else {
                    mAddCertificateData.sellerPrivateMortgage = false;
                }
            }
        });
        // Choosing no also empties loanBank in both the model and the field. The tv_next handler
        // copies the field text back into loanBank, so an old bank name would otherwise be sent
        // again.
        mPRBPrbSellerLoan.setOnSelectListener(new PlaneRadioButton.OnSelectListener() {
            @Override
            public void getStatus(int status) {
                if (status == 0) {
                    mAddCertificateData.hasSellerLoan = true;
                    mLlLoanBank.setVisibility(View.VISIBLE);
                } else {
                    mAddCertificateData.hasSellerLoan = false;
                    mLlLoanBank.setVisibility(View.GONE);
                    mAddCertificateData.loanBank = "";
                    mEtLoanBank.setText(mAddCertificateData.loanBank);
                }
            }
        });
        // Choosing yes puts the amount the model already holds back into the field. Choosing no
        // empties both, and since tv_next copies the field back, the amount sent becomes an empty
        // string.
        mPRBIsAdvanceFund.setOnSelectListener(new PlaneRadioButton.OnSelectListener() {
            @Override
            public void getStatus(int status) {
                if (status == 0) {
                    mAddCertificateData.hasAdvancedPay = true;
                    mLlAdvanceFundMoney.setVisibility(View.VISIBLE);
                    mEtAdvanceFundMoney.setText(mAddCertificateData.advancedPayMoney);
                } else {
                    mAddCertificateData.hasAdvancedPay = false;
                    mAddCertificateData.advancedPayMoney = "";
                    mEtAdvanceFundMoney.setText(mAddCertificateData.advancedPayMoney);
                    mLlAdvanceFundMoney.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 将数据显示到界面上
     */
    private void setDataToNib() {
        UserEntity user = UserInfo.getInstance().getUserInfo(mContext);
        // The prepared-by label shows the signed-in user's name from UserInfo, not a model field.
        mTvPreparedBy.setText(user.name);

        mTvProperty.setText(mAddCertificateData.propertyName);

        // Each call rebuilds the adapter from the current list. Every EnumBean uses the dictionary
        // label as both key and value, so selections carry labels, not dictionary ids.
        if (mTransactionStatusDatas.size() > 0) {
            ArrayList<EnumBean> enumBeans = new ArrayList<>();
            for (DictTypeBean dictTypeBean : mTransactionStatusDatas) {
                EnumBean bean = new EnumBean();
                bean.setKey(dictTypeBean.getDictLabel());
                bean.setValue(dictTypeBean.getDictLabel());
                enumBeans.add(bean);
            }
            // The model's transactionStatusEnumKeys is passed as the preselected entries. On a
            // pick, the key and value lists are each joined with commas, so choosing entries X and
            // Y stores "X,Y".
            mTransactionStatusAdapter = new BottomEnumDialogAdapter(mContext, R.layout.bottom_enum_dialog_item, enumBeans, mAddCertificateData.transactionStatusEnumKeys, new DialogUtil.onEnumClickListener() {
                @Override
                public void onEnum(List<String> keys, List<String> values) {
                    mAddCertificateData.transactionStatusEnumKeys = values;
                    mAddCertificateData.transactionStatusID = ConvertUtil.listToString(keys, ",");
                    mAddCertificateData.transactionStatusName = ConvertUtil.listToString(values, ",");
                }
            });
            mRvTransactionStatus.setAdapter(mTransactionStatusAdapter);
        }

        mTvPaymentFees.setText(mAddCertificateData.paymentFeesName);

        // true maps to status 0 and false to 1, the reverse of the listeners in initView.
        if (mAddCertificateData.sellerImpartiality) {
            mPRBSellerImpartiality.setStatus(0);
        } else {
            mPRBSellerImpartiality.setStatus(1);
        }
        if (mAddCertificateData.buyerImpartiality) {
            mPRBBuyerImpartiality.setStatus(0);
        } else {
            mPRBBuyerImpartiality.setStatus(1);
        }
        if (mAddCertificateData.sellerPrivateMortgage) {
            mPRBBuyerPrivateMortgage.setStatus(0);
        } else {
            mPRBBuyerPrivateMortgage.setStatus(1);
        }
        // The bank row is shown and filled only when a loan exists; in the other branch the row is
        // hidden but the field text is left as it is.
        if (mAddCertificateData.hasSellerLoan) {
            mPRBPrbSellerLoan.setStatus(0);
            mLlLoanBank.setVisibility(View.VISIBLE);
            mEtLoanBank.setText(mAddCertificateData.loanBank);
        } else {
            mPRBPrbSellerLoan.setStatus(1);
            mLlLoanBank.setVisibility(View.GONE);
        }
        mTvBuyerMarry.setText(mAddCertificateData.buyerMaritalName);
        mTvSellerMarry.setText(mAddCertificateData.sellerMaritalName);

        // Same pattern as the loan: the amount row is shown and filled only when hasAdvancedPay is
        // set.
        if (mAddCertificateData.hasAdvancedPay) {
            mPRBIsAdvanceFund.setStatus(0);
            mLlAdvanceFundMoney.setVisibility(View.VISIBLE);
            mEtAdvanceFundMoney.setText(mAddCertificateData.advancedPayMoney);
        } else {
            mPRBIsAdvanceFund.setStatus(1);
            mLlAdvanceFundMoney.setVisibility(View.GONE);
        }
    }

    /**
     * Empty hook required by ReloadEveryTimeFragment; loading is done in onViewCreated instead.
     */
    @Override
    public void loadData() {
    }

    @Override
    public void clearData() {

    }


    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        mIntentFilter.addAction("com.norvetec.zhf_obj.EDIT_CERTIFICATE_BACK");
        mIntentFilter.addAction("com.norvetec.zhf_obj.SELECT_CERTITFICATE_AGR");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        if (intent.getAction().equals("com.norvetec.zhf_obj.EDIT_CERTIFICATE_BACK")) {
            mAddCertificateData = (AddCertificateData) intent.getSerializableExtra(AddCertificateData.AddCertificateData);
        } else if (intent.getAction().equals("com.norvetec.zhf_obj.SELECT_CERTITFICATE_AGR")) {
            requestCertificateAgrDetail();
        }
    }

    //跳下一步
    private void skipToNext() {
        // Nothing is sent unless validation passes. setPackage limits the broadcast to receivers
        // in this app, and the cast requires the host to be EditCertificateActivity.
        if (checkLegal()) {
            Intent intent = new Intent("com.norvetec.zhf_obj.EDIT_CERTIFICATE_SKIP_NEXT");
            intent.setPackage(mContext.getPackageName());
            intent.putExtra(AddCertificateData.AddCertificateData, mAddCertificateData);
            mContext.sendBroadcast(intent);
            ((EditCertificateActivity) getActivity()).Step(1);
        }
    }

    //检查非法
    private boolean checkLegal() {
        // Checks run in a fixed order and stop at the first failure, so only one message shows:
        // linked contract, property type, transaction status, buyer marital status, seller marital
        // status. For example, agrID 0 with every other field empty shows only the contract
        // message. Payment fees, loan and advance fields are not checked.
        boolean isOK = true;
        if (mAddCertificateData.agrID <= 0) {
            isOK = false;
            showError("请关联二手合同");
        } else if (StringUtil.isNullOrEmpty(mAddCertificateData.propertyName)) {
            isOK = false;
            showError("请选择产权性质");
        } else if (StringUtil.isNullOrEmpty(mAddCertificateData.transactionStatusName)) {
            isOK = false;
            showError("请选择交易状况");
        } else if (StringUtil.isNullOrEmpty(mAddCertificateData.buyerMaritalName)) {
            isOK = false;
            showError("请选择买方婚姻情况");
        } else if (StringUtil.isNullOrEmpty(mAddCertificateData.sellerMaritalName)) {
            isOK = false;
            showError("请选择卖方婚姻情况");
        }
        return isOK;
    }

    //请求该操作是否有过编辑手续
    private void rquestOrderAudit() {
        // Each request shows loading here and dismisses it in both callbacks; a response with a
        // non-200 code skips the model update but still dismisses.
        showLoading();
        Flowable<ApiBaseEntity<CertificateOrderAuditBean>> flowable = ApiManagerCertificate.getApiManager().getApiService().getCertificateOrderAudit(mAddCertificateData.agrID);
        // The request runs on a new thread and results return on the main thread, so the callbacks
        // may touch views.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<CertificateOrderAuditBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<CertificateOrderAuditBean> entity) {
                        if (entity != null && entity.getCode() == 200) {
                            // After the model is overwritten, setDataToNib re-renders everything,
                            // including rebuilding the grid if the dictionary has already loaded.
                            setAuditBeanToAddData(entity.getData());
                            setDataToNib();
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        T.showShort(mContext, R.string.sendFailure);
                        dismissLoading();
                    }
                });
    }

    //将存在的操作信息填充到实体类中
    private void setAuditBeanToAddData(CertificateOrderAuditBean auditBean) {
        // The server's comma-joined status string is split into preselected keys and kept whole as
        // the name; for example, "X,Y" gives the keys [X, Y] and the name "X,Y".
        // transactionStatusID is not set here.
        mAddCertificateData.transactionStatusEnumKeys = ConvertUtil.StringToList(auditBean.getTransactionStatus(), ",");
        mAddCertificateData.transactionStatusName = auditBean.getTransactionStatus();
        mAddCertificateData.certificateOrderAuditBean = auditBean;
        mAddCertificateData.propertyName = auditBean.getPropertyType();
        mAddCertificateData.paymentFeesName = auditBean.getFeePayBy();
        // Only the exact text "是" yields true, and any other value yields false. Each getter's
        // result is the receiver of equals, so it must not be null.
        if (auditBean.getIsSellerNotaryString().equals("是")) {
            mAddCertificateData.sellerImpartiality = true;
        } else {
            mAddCertificateData.sellerImpartiality = false;
        }
        if (auditBean.getIsBuyerNotaryString().equals("是")) {
            mAddCertificateData.buyerImpartiality = true;
        } else {
            mAddCertificateData.buyerImpartiality = false;
        }
        if (auditBean.getIsSellerPrivateMortgageStr().equals("是")) {
            mAddCertificateData.sellerPrivateMortgage = true;
        } else {
            mAddCertificateData.sellerPrivateMortgage = false;
        }
        if (auditBean.getIsSellerLoanString().equals("是")) {
            mAddCertificateData.hasSellerLoan = true;
        } else {
            mAddCertificateData.hasSellerLoan = false;
        }
        mAddCertificateData.loanBank = auditBean.getLoanBank();

        if (auditBean.getIsAdvancedPayString().equals("是")) {
            mAddCertificateData.hasAdvancedPay = true;
        } else {
            mAddCertificateData.hasAdvancedPay = false;
        }
        // The advance amount is turned into text with String.valueOf, and this text is what the
        // amount field shows.
        mAddCertificateData.advancedPayMoney = String.valueOf(auditBean.getAdvancedPaySeller());

        mAddCertificateData.paymentTypeName = auditBean.getPayType();
        // "一次性" maps to ID "1" and "按揭" to "2"; any other pay type keeps paymentTypeID at its
        // earlier value, while the name is still updated.
        if (auditBean.getPayType().equals("一次性")) {
            mAddCertificateData.paymentTypeID = "1";
        } else if (auditBean.getPayType().equals("按揭")) {
            mAddCertificateData.paymentTypeID = "2";
        }

        mAddCertificateData.buyerMaritalName = auditBean.getBuyerMaritalStatus();
        mAddCertificateData.sellerMaritalName = auditBean.getSellerMaritalStatus();
        mAddCertificateData.buyerTaxName = auditBean.getBuyerDeedTax();
        mAddCertificateData.sellerVatName = auditBean.getSellerAddedTax();
        mAddCertificateData.personalIncomeTaxName = auditBean.getPersonalIncomeTax();
        mAddCertificateData.uniformIncomeTaxName = auditBean.getUniformIncomeTax();
        mAddCertificateData.UnHouseTaxName = auditBean.getUnHouseTax();
        mAddCertificateData.remark = auditBean.getRemark();
    }

    //请求交易状况
    private void getTransactionStatusData() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        // The dictionary type is sent as the "dictType" request parameter.
        map.put("dictType", "sys_order_transaction_status");
        Flowable<ApiBaseEntity<List<DictTypeBean>>> flowable = ApiManagerCertificate.getApiManager().getApiService().getCertificateDictType(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<List<DictTypeBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<List<DictTypeBean>> entity) {
                        if (entity != null && entity.getCode() == 200) {
                            // Builds the same adapter as setDataToNib, preselected with the
                            // model's current keys. If the audit arrived first, its keys are used
                            // here. If this response comes first, the audit's setDataToNib
                            // rebuilds the grid. Either order ends with the audit's selections
                            // shown.
                            mTransactionStatusDatas = entity.getData();
                            ArrayList<EnumBean> beans = new ArrayList<>();
                            for (DictTypeBean dictTypeBean : mTransactionStatusDatas) {
                                EnumBean bean = new EnumBean();
                                bean.setKey(dictTypeBean.getDictLabel());
                                bean.setValue(dictTypeBean.getDictLabel());
                                beans.add(bean);
                            }
                            mTransactionStatusAdapter = new BottomEnumDialogAdapter(mContext, R.layout.bottom_enum_dialog_item, beans, mAddCertificateData.transactionStatusEnumKeys, new DialogUtil.onEnumClickListener() {
                                @Override
                                public void onEnum(List<String> keys, List<String> values) {
                                    mAddCertificateData.transactionStatusEnumKeys = values;
                                    mAddCertificateData.transactionStatusID = ConvertUtil.listToString(keys, ",");
                                    mAddCertificateData.transactionStatusName = ConvertUtil.listToString(values, ",");
                                }
                            });
                            mRvTransactionStatus.setAdapter(mTransactionStatusAdapter);
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        T.showShort(mContext, R.string.sendFailure);
                        dismissLoading();
                    }
                });
    }

    //请求合同具体详情
    private void requestCertificateAgrDetail() {
        showLoading();
        Flowable<ApiBaseEntity<OrderAgrDetailBean>> flowable = ApiManagerCertificate.getApiManager().getApiService().getCertificateAgrDetail(mAddCertificateData.agrID);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OrderAgrDetailBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<OrderAgrDetailBean> entity) {
                        if ((entity != null && entity.getCode() == 200)) {
                            // The detail is stored in the model so it travels with the next-step
                            // broadcast; the intent carries it again under the "detailBean" extra
                            // for other receivers.
                            mAddCertificateData.orderAgrDetailBean = entity.getData();
                            mTvSource.setText(mAddCertificateData.orderAgrDetailBean.getTransactionSource());
                            //发广播传出合同详情
                            Intent intent = new Intent("com.norvetec.zhf_obj.EDIT_CERTIFICATE_REQUESTDETAIL_SUCC");
                            intent.putExtra("detailBean", entity.getData());
                            mContext.sendBroadcast(intent);
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        T.showShort(mContext, R.string.sendFailure);
                        dismissLoading();
                    }
                });
    }

    /**
     * Butter Knife sends these five ids here. tv_next first copies the two free-text fields into
     * the model, because no listener tracks typing. The other cases open an enum picker with a
     * title and a dictionary type; each picker stores the key as an ID string and the value as the
     * name, then updates its label.
     */
    @OnClick({R.id.tv_next, R.id.tv_property, R.id.tv_payment_fees, R.id.tv_buyer_marry, R.id.tv_seller_marry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                mAddCertificateData.loanBank = mEtLoanBank.getText().toString();
                mAddCertificateData.advancedPayMoney = mEtAdvanceFundMoney.getText().toString();
                skipToNext();
                break;
            case R.id.tv_property:
                UIHelper.AddCertificateGetEnum((BaseActivityV2) mContext, "产权性质",
                        "sys_order_property_type", new UIHelper.OnAddHouseGetEnumListener() {
                            @Override
                            public void onSuccss(int enumKey, String enumValue) {
                                mAddCertificateData.propertyID = String.valueOf(enumKey);
                                // String.valueOf on a null value would store the text "null" as
                                // the name.
                                mAddCertificateData.propertyName = String.valueOf(enumValue);
                                mTvProperty.setText(enumValue);
                            }
                        });

                break;
            case R.id.tv_payment_fees:
                UIHelper.AddCertificateGetEnum((BaseActivityV2) mContext, "费用缴纳",
                        "sys_order_fee_pay_by", new UIHelper.OnAddHouseGetEnumListener() {
                            @Override
                            public void onSuccss(int enumKey, String enumValue) {
                                mAddCertificateData.paymentFeesID = String.valueOf(enumKey);
                                mAddCertificateData.paymentFeesName = String.valueOf(enumValue);
                                mTvPaymentFees.setText(enumValue);
                            }
                        });
                break;
            case R.id.tv_buyer_marry:
                UIHelper.AddCertificateGetEnum((BaseActivityV2) mContext, "买方婚姻情况",
                        "marital_status", new UIHelper.OnAddHouseGetEnumListener() {
                            @Override
                            public void onSuccss(int enumKey, String enumValue) {
                                mAddCertificateData.buyerMaritalID = String.valueOf(enumKey);
                                mAddCertificateData.buyerMaritalName = String.valueOf(enumValue);
                                mTvBuyerMarry.setText(enumValue);
                            }
                        });
                break;
            case R.id.tv_seller_marry:
                UIHelper.AddCertificateGetEnum((BaseActivityV2) mContext, "卖方婚姻情况",
                        "marital_status", new UIHelper.OnAddHouseGetEnumListener() {
                            @Override
                            public void onSuccss(int enumKey, String enumValue) {
                                mAddCertificateData.sellerMaritalID = String.valueOf(enumKey);
                                mAddCertificateData.sellerMaritalName = String.valueOf(enumValue);
                                mTvSellerMarry.setText(enumValue);
                            }
                        });
                break;
            default:
                break;
        }
    }
}
