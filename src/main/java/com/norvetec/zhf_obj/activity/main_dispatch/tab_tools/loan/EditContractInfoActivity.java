/*
 * Collects a contract's details in a form backed by one EditAnXinAgrData, mData, which every
 * handler reads and writes. With no agrId extra, onCreate asks the server for a fresh contract
 * number and id; otherwise it loads the existing contract through UIHelper. In both cases fillData
 * then copies mData into the views. The customer, referee, adviser and after-sales pickers return
 * through onActivityResult and write ids and names into mData. next copies the typed fields in,
 * validates them, and hands mData to EditContractFilesActivity, which returns its updated copy.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.utils.T;
import com.belsavel.widget.SimpleDialog;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.new_house.SelectBrokerListActivity;
import com.norvetec.zhf_obj.bean.BrokerListBean;
import com.norvetec.zhf_obj.bean.loan.AnxinAgrPrepareBean;
import com.norvetec.zhf_obj.bean.loan.EditAnXinAgrData;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.DotReservedTwoEditText;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UIHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 上录/编辑安鑫金服合同的第一步：合同信息。下一步交给 EditContractFilesActivity 上传附件并保存；
 * 保存成功的 ANXIN_AGR_SUBMIT 广播到达时本页也关闭。
 */
public class EditContractInfoActivity extends ZHFBaseActivityV2 {
    /**
     * These are the request codes for startActivityForResult. onActivityResult routes results by
     * these values, so they must stay distinct.
     */
    private static final int REQUEST_CUSTOMER = 1;
    private static final int REQUEST_REFEREE = 2;
    private static final int REQUEST_ADVISER = 3;
    private static final int REQUEST_AFTER_SALES = 4;
    private static final int REQUEST_FILES = 5;

    @BindView(R.id.tv_contract_number)
    TextView mTvContractNumber;
    @BindView(R.id.tv_contract_type)
    TextView mTvContractType;
    @BindView(R.id.tv_customer)
    TextView mTvCustomer;
    @BindView(R.id.et_customer_name)
    EditText mEtCustomerName;
    @BindView(R.id.et_customer_tel)
    EditText mEtCustomerTel;
    @BindView(R.id.et_customer_idcard)
    EditText mEtCustomerIdcard;
    @BindView(R.id.et_money)
    DotReservedTwoEditText mEtMoney;
    @BindView(R.id.et_subject_matter)
    EditText mEtSubjectMatter;
    @BindView(R.id.tv_has_referee)
    TextView mTvHasReferee;
    @BindView(R.id.tv_no_referee)
    TextView mTvNoReferee;
    @BindView(R.id.tv_referee)
    TextView mTvReferee;
    @BindView(R.id.ll_referee)
    LinearLayout mLlReferee;
    @BindView(R.id.tv_adviser)
    TextView mTvAdviser;
    @BindView(R.id.tv_after_sales)
    TextView mTvAfterSales;
    @BindView(R.id.et_commission_receivable)
    DotReservedTwoEditText mEtCommissionReceivable;
    @BindView(R.id.tv_deal_date)
    TextView mTvDealDate;
    @BindView(R.id.submit)
    TextView mSubmit;

    private String mTitle;
    /**
     * Starts empty so prepare can fill in just the id and number. It is replaced as a whole when
     * edit data loads or when the files step returns.
     */
    private EditAnXinAgrData mData = new EditAnXinAgrData();

    /** 上录新合同 */
    public static void start(String title, Context context) {
        start(title, context, "");
    }

    /** 编辑合同；agrId 为空即上录 */
    public static void start(String title, Context context, String agrId) {
        Intent intent = new Intent(context, EditContractInfoActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("agrId", agrId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTitle = getIntent().getStringExtra("title");
        setContentView(R.layout.activity_loan_edit_contract_info);
        ButterKnife.bind(this);
        setTitle(mTitle);
        String agrId = getIntent().getStringExtra("agrId");
        // isNullOrEmpty covers both a missing extra and the empty string sent by the one-argument
        // start.
        if (StringUtil.isNullOrEmpty(agrId)) {
            prepare();
        } else {
            // A non-numeric agrId becomes 0 through convertToInt's default, and that is the id
            // then requested.
            UIHelper.GetAnXinEditData(this, ConvertUtil.convertToInt(agrId, 0), new UIHelper.OnGetAnXinEditDataListener() {
                @Override
                public void onSuccess(EditAnXinAgrData editAnXinAgrData) {
                    mData = editAnXinAgrData;
                    fillData();
                }
            });
        }
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
    }

    /**
     * 新合同先向服务器要合同号与合同 id
     */
    private void prepare() {
        // The loading indicator is dismissed in both callbacks, so every outcome ends it.
        showLoading();
        Flowable<ApiBaseEntity<AnxinAgrPrepareBean>> flowable = ApiManager.getApiManager().getApiService().anxinAgrPrepare();
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<AnxinAgrPrepareBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<AnxinAgrPrepareBean> entity) {
                        dismissLoading();
                        // Only code 200 counts as success. Then only agrId and agrNum are set, and
                        // the rest of mData keeps its defaults for the user to fill.
                        if (entity != null && entity.getCode() == 200) {
                            mData.agrId = entity.getData().getAgrId();
                            mData.agrNum = entity.getData().getAgrNum();
                            fillData();
                        } else {
                            // A null entity falls back to the generic send-failure text; otherwise
                            // the server's message is shown.
                            showError(entity == null ? getString(R.string.sendFailure) : entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    private void fillData() {
        mTvContractNumber.setText(mData.agrNum);
        // Type 0 means not chosen yet, so the label keeps its layout text. Any positive type other
        // than 2 shows as 贷款: 1 gives 贷款 and 2 gives 垫资.
        if (mData.type > 0) {
            mTvContractType.setText(mData.type == 2 ? "垫资" : "贷款");
        }
        // NullToNone is applied to the customer number only; the other fields go to setText as
        // they are.
        mTvCustomer.setText(StringUtil.NullToNone(mData.customerNum));
        mEtCustomerName.setText(mData.customerName);
        mEtCustomerTel.setText(mData.customerTel);
        mEtCustomerIdcard.setText(mData.customerIdNumber);
        mEtMoney.setText(mData.amount);
        mEtSubjectMatter.setText(mData.corpore);
        // setReferee runs before the referee name is shown. So when hasRecommend is false, the
        // name set next comes from the field it has just emptied.
        setReferee(mData.hasRecommend);
        mTvReferee.setText(mData.recommendUserName);
        mTvAdviser.setText(mData.counsellorUserName);
        mTvAfterSales.setText(mData.serviceUserName);
        mEtCommissionReceivable.setText(mData.receivableCommission);
        mTvDealDate.setText(mData.agrTradeTime);
    }

    /**
     * Keeps mData.hasRecommend, the two toggle labels and the referee row in step. Switching to no
     * referee also drops any chosen referee, so switching back needs a new pick.
     */
    private void setReferee(boolean hasRecommend) {
        mData.hasRecommend = hasRecommend;
        mTvHasReferee.setSelected(hasRecommend);
        mTvNoReferee.setSelected(!hasRecommend);
        mLlReferee.setVisibility(hasRecommend ? View.VISIBLE : View.GONE);
        if (!hasRecommend) {
            mData.recommendUserId = "";
            mData.recommendUserName = "";
            mTvReferee.setText("");
        }
    }

    /**
     * Passes the current choice, if any, as a one-element selectIds list, and an empty list
     * otherwise. The picked broker comes back under requestCode.
     */
    private void selectBroker(int requestCode, String selectId) {
        Intent intent = new Intent(mContext, SelectBrokerListActivity.class);
        ArrayList<String> selectIds = new ArrayList<>();
        if (!StringUtil.isNullOrEmpty(selectId)) {
            selectIds.add(selectId);
        }
        intent.putExtra("selectIds", selectIds);
        startActivityForResult(intent, requestCode);
    }

    @OnClick({R.id.tv_contract_type, R.id.tv_customer, R.id.tv_has_referee, R.id.tv_no_referee, R.id.tv_referee,
            R.id.tv_adviser, R.id.tv_after_sales, R.id.tv_deal_date, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_contract_type:
                // The index order defines the stored type: which 0 gives type 1 (贷款) and which 1
                // gives type 2 (垫资), matching fillData.
                final String[] types = {"贷款", "垫资"};
                new SimpleDialog(mContext).setTitle("合同类型").setItems(types, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // 1 贷款，2 垫资
                        mData.type = which + 1;
                        mData.typeNmae = types[which];
                        mTvContractType.setText(types[which]);
                    }
                }).show();
                break;
            case R.id.tv_customer:
                // The current customer id goes through NullToNone before being passed, and the
                // choice returns as REQUEST_CUSTOMER.
                SelectCustomerActivity.start(mContext, REQUEST_CUSTOMER, StringUtil.NullToNone(mData.customerId));
                break;
            case R.id.tv_has_referee:
                setReferee(true);
                break;
            case R.id.tv_no_referee:
                setReferee(false);
                break;
            case R.id.tv_referee:
                selectBroker(REQUEST_REFEREE, mData.recommendUserId);
                break;
            case R.id.tv_adviser:
                selectBroker(REQUEST_ADVISER, mData.counsellorUserId);
                break;
            case R.id.tv_after_sales:
                selectBroker(REQUEST_AFTER_SALES, mData.serviceUserId);
                break;
            case R.id.tv_deal_date:
                // The picker starts from the stored trade date and writes the chosen string
                // straight into mData and the label.
                DialogUtil.getSingleDatePicker(mContext, mData.agrTradeTime, new DialogUtil.onSelectDatePickerListener() {
                    @Override
                    public void onSelectDate(String selectDate) {
                        mData.agrTradeTime = selectDate;
                        mTvDealDate.setText(selectDate);
                    }
                }).show();
                break;
            case R.id.submit:
                next();
                break;
        }
    }

    /**
     * 检查必填项后带着合同数据去上传附件
     */
    private void next() {
        // The typed fields are copied into mData first, so they are current for the checks and for
        // the data passed on. This also replaces a name or phone set by the customer picker with
        // whatever the user then edited.
        mData.customerName = mEtCustomerName.getText().toString().trim();
        mData.customerTel = mEtCustomerTel.getText().toString().trim();
        mData.customerIdNumber = mEtCustomerIdcard.getText().toString().trim();
        mData.amount = mEtMoney.getText().toString().trim();
        mData.corpore = mEtSubjectMatter.getText().toString().trim();
        mData.receivableCommission = mEtCommissionReceivable.getText().toString().trim();
        // The checks run in this order and stop at the first gap, so only one error shows at a
        // time. The ID number, subject matter and commission are never required.
        if (mData.type <= 0) {
            showError("请选择合同类型");
        } else if (StringUtil.isNullOrEmpty(mData.customerId)) {
            showError("请选择客户");
        } else if (StringUtil.isNullOrEmpty(mData.customerName)) {
            showError("请填写客户姓名");
        } else if (StringUtil.isNullOrEmpty(mData.customerTel)) {
            showError("请填写客户电话");
        } else if (StringUtil.isNullOrEmpty(mData.amount)) {
            showError("请填写金额");
        } else if (mData.hasRecommend && StringUtil.isNullOrEmpty(mData.recommendUserId)) {
            showError("请选择推荐人");
        } else if (StringUtil.isNullOrEmpty(mData.counsellorUserId)) {
            showError("请选择顾问");
        } else if (StringUtil.isNullOrEmpty(mData.serviceUserId)) {
            showError("请选择售后");
        } else if (StringUtil.isNullOrEmpty(mData.agrTradeTime)) {
            showError("请选择成交日期");
        } else {
            Intent intent = new Intent(mContext, EditContractFilesActivity.class);
            // mData travels as an extra and is read back with getSerializableExtra, so
            // EditAnXinAgrData must stay Serializable.
            intent.putExtra("data", mData);
            intent.putExtra("com.norvetec.zhf_obj.BASE.TITLE", mTitle);
            startActivityForResult(intent, REQUEST_FILES);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing result data leaves mData and the form unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CUSTOMER:
                // Picking a customer overwrites the name and phone fields on screen, but the ID
                // number field keeps what was typed.
                mData.customerId = data.getStringExtra(SelectCustomerActivity.SELECTED_DATA_ID);
                mData.customerName = data.getStringExtra(SelectCustomerActivity.SELECTED_DATA_NAME);
                mData.customerTel = data.getStringExtra(SelectCustomerActivity.SELECTED_DATA_TEL);
                mData.customerNum = data.getStringExtra(SelectCustomerActivity.SELECTED_DATA_NUM);
                mTvCustomer.setText(mData.customerNum);
                mEtCustomerName.setText(mData.customerName);
                mEtCustomerTel.setText(mData.customerTel);
                break;
            case REQUEST_REFEREE:
            case REQUEST_ADVISER:
            case REQUEST_AFTER_SALES:
                // All three broker pickers return the chosen broker as the serializable extra
                // "data"; only the mData fields that receive it differ.
                BrokerListBean.ItemsBean broker = (BrokerListBean.ItemsBean) data.getSerializableExtra("data");
                if (requestCode == REQUEST_REFEREE) {
                    mData.recommendUserId = broker.getId();
                    mData.recommendUserName = broker.getName();
                    mTvReferee.setText(broker.getName());
                } else if (requestCode == REQUEST_ADVISER) {
                    mData.counsellorUserId = broker.getId();
                    mData.counsellorUserName = broker.getName();
                    mTvAdviser.setText(broker.getName());
                } else {
                    mData.serviceUserId = broker.getId();
                    mData.serviceUserName = broker.getName();
                    mTvAfterSales.setText(broker.getName());
                }
                break;
            case REQUEST_FILES:
                // 附件页返回时带回已上传的附件地址，再进去时接着用
                mData = (EditAnXinAgrData) data.getSerializableExtra("data");
                break;
        }
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        mIntentFilter.addAction("com.norvetec.zhf_obj.ANXIN_AGR_SUBMIT");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        // When the files step reports a saved contract, this first step closes as well.
        if ("com.norvetec.zhf_obj.ANXIN_AGR_SUBMIT".equals(intent.getAction())) {
            finishActivity();
        }
    }
}
