/*
 * Collects the third step of a sales contract form and submits it together with the earlier steps'
 * data carried in a ContractData object. Tapping submit first asks GetContractNumberHelper for a
 * contract number with type "1". Only its success callback stores that number in contractNo and
 * calls goToSubmit, so every request carries a fetched number. goToSubmit hands getView to a
 * NewBasePresenter. getView supplies the URL, the POST method and a parameter map that merges the
 * ContractData fields with the current text of the bound views. On success it broadcasts an
 * add-succeeded intent and closes the screen.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.MyDatePicker;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.entity.BaseEntity;
import com.norvetec.zhf_obj.entity.ContractData;
import com.norvetec.zhf_obj.entity.GetNumberEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;
import com.norvetec.zhf_obj.helper.GetContractNumberHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Screen for the third contract step; state comes from the launching intent plus the fields bound
 * below, and the request is assembled only at submit time.
 */
public class AddContractThirdActivity extends ZHFBaseActivity {


    /**
     * Earlier-step contract values read in initView; getMap dereferences it on every field, so the
     * CONTRACTDATA extra must be present or building the request map throws a
     * NullPointerException.
     */
    private ContractData data;
    /**
     * Contract type from the HTYPE extra, sent as mHtype; it may be null if the extra is absent,
     * and the map then holds a null value.
     */
    private String htype;
    private String customerId;
    /**
     * Filled only in the contract-number success callback, so it is null until that callback has
     * run and holds the latest number after repeated submits.
     */
    private String contractNo;
    /**
     * The bound views hold the step-three answers; getMap reads their text at request time, so
     * edits made before the number arrives are still sent.
     */
    @BindView(R.id.tv_property_tobuyer_type)
    EditText tvPropertyTobuyerType;
    @BindView(R.id.tv_property_tobuyer_first)
    EditText tvPropertyTobuyerFirst;
    /**
     * Filled by a date picker rather than typed, which is why it is a TextView while most other
     * inputs are EditTexts.
     */
    @BindView(R.id.tv_property_tobuyer_second_date)
    TextView tvPropertyTobuyerSecondDate;
    @BindView(R.id.tv_property_tobuyer_third)
    EditText tvPropertyTobuyerThird;
    @BindView(R.id.tv_property_status_type)
    EditText tvPropertyStatusType;
    @BindView(R.id.tv_property_status_fifth)
    EditText tvPropertyStatusFifth;
    @BindView(R.id.tv_pay_taxes_date)
    TextView tvPayTaxesDate;
    @BindView(R.id.tv_pay_taxes_seller)
    EditText tvPayTaxesSeller;
    @BindView(R.id.tv_pay_taxes_buyer)
    EditText tvPayTaxesBuyer;
    @BindView(R.id.tv_personal_tax_payer)
    EditText tvPersonalTaxPayer;
    @BindView(R.id.tv_right_date1)
    EditText tvRightDate1;
    @BindView(R.id.tv_right_date2)
    EditText tvRightDate2;
    @BindView(R.id.tv_right_money_payer)
    EditText tvRightMoneyPayer;
    @BindView(R.id.tv_right_date3)
    EditText tvRightDate3;
    @BindView(R.id.tv_right_times)
    EditText tvRightTimes;
    @BindView(R.id.tv_right_seller)
    EditText tvRightSeller;
    @BindView(R.id.tv_right_date4)
    EditText tvRightDate4;
    @BindView(R.id.tv_extra_assumpsit)
    EditText tvExtraAssumpsit;

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle(getString(R.string.title_addcontract));

        // All three extras are read once; later changes to the intent do not reach data, htype or
        // customerId.
        data = (ContractData) getIntent().getSerializableExtra("CONTRACTDATA");
        htype=getIntent().getStringExtra("HTYPE");
        customerId=getIntent().getStringExtra("CUSTOMERID");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addcontractthird);

    }

    @Override
    public void initPresenter() {

    }

    /**
     * One handler serves the submit button and the two calendar icons; each picker writes back
     * only to its own date field.
     */
    @OnClick({R.id.bt_submit, R.id.iv_property_tobuyer_second_date, R.id.iv_pay_taxes_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_submit:
                // The number helper drives the loading dialog: onLoading shows it and both outcome
                // callbacks dismiss it, so the dialog spans the number fetch.
                GetContractNumberHelper.get(this, "1", new GetContractNumberHelper.OnGetNumberListener() {
                    @Override
                    public void onSuccss(GetNumberEntity entity) {
                        dismissLoading();
                        // Stored before goToSubmit because getMap reads contractNo when it builds
                        // the request.
                        contractNo=entity.data;
                        // Starting the submit here, instead of right after the helper call, keeps
                        // the upload from running before a contract number exists; on failure
                        // nothing is sent and only the tip is shown.
                        goToSubmit();
                    }

                    @Override
                    public void onFaild(String code, String tip) {
                        dismissLoading();
                        T.showLong(AddContractThirdActivity.this,tip);
                    }

                    @Override
                    public void onLoading() {
                        showLoading("获取合同编号中");
                    }
                });

                break;
            case R.id.iv_property_tobuyer_second_date:
                // The current field text is passed as the picker's starting value, so reopening
                // the picker starts from the date last chosen, or from an empty string the first
                // time.
                MyDatePicker mMyDatePicker=new MyDatePicker(this,"带租约于",tvPropertyTobuyerSecondDate.getText().toString(),true);
                mMyDatePicker.show(new MyDatePicker.Callback() {
                    @Override
                    public void onDate(String date) {
                        // The picker's date string is shown unchanged and later sent as
                        // OverTimeMode2.
                        tvPropertyTobuyerSecondDate.setText(date);
                    }
                });
                break;
            case R.id.iv_pay_taxes_date:
                // Reuses the same local variable with a new picker for the tax date; the two
                // pickers share no state.
                mMyDatePicker=new MyDatePicker(this,"双方缴纳税费时间",tvPayTaxesDate.getText().toString(),true);
                mMyDatePicker.show(new MyDatePicker.Callback() {
                    @Override
                    public void onDate(String date) {
                        tvPayTaxesDate.setText(date);
                    }
                });
                break;
        }
    }


    /**
     * 提交第三步合同数据
     */
    private void goToSubmit() {
        // A new presenter is built for each submit, so repeated taps each start their own request
        // with the same getView.
        NewBasePresenter<BaseEntity> getPresenter=new NewBasePresenter<>(getView);
        getPresenter.doRequest();
    }

    /**
     * Request description object: URL, parameters, HTTP method, context, response class and result
     * callbacks. Its onLoading is empty, so the request itself shows no dialog after the
     * number-fetch dialog is dismissed.
     */
    private INewBaseView<BaseEntity> getView=new INewBaseView<BaseEntity>() {
        @Override
        public String getUrl() {
            return "https://api.example:8093/api/v4/contract.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            // Built fresh on each call, so values reflect the fields at that moment. A HashMap
            // allows null values, which arrive from absent extras or unset ContractData fields.
            Map<String,String> condition = new HashMap<>();
            condition.put("action", "addSContract");
            // Fixed step marker "3" alongside action addSContract tells the endpoint which part of
            // the contract this call carries.
            condition.put("step", "3");//第三步
            condition.put("mHtype", htype);
            // Seller, trustee, buyer, property and payment entries below all come from data, i.e.
            // the earlier steps, and are resent in full with this step.
            condition.put("hourseId", data.hourseId);
            condition.put("customerId", customerId);
            condition.put("reportUserIds", data.reportUserIds);
            // The number obtained just before submitting; with the current call order it is never
            // null here.
            condition.put("contractNo", contractNo);
            //卖方信息
            condition.put("sellName", data.tvSellerName);
            condition.put("sellIDNumber", data.tvSellerCardid);
            condition.put("sellMarriage", data.rbSellerMarry);
            condition.put("sellPhone", data.tvSellerPhone);
            condition.put("sellAddress", data.tvSellerAddress);
            //卖方受托人信息
            condition.put("sellEntrustName", data.sellEntrustName);
            condition.put("sellEntrustIDNumber", data.sellEntrustIDNumber);
            condition.put("sellEntrustAddress", data.sellEntrustAddress);
            condition.put("sellEntrustPhone", data.sellEntrustPhone);

            //买方信息
            condition.put("buyName", data.tvBuyersName);
            condition.put("buyIDNumber", data.tvBuyersCardid);
            condition.put("buyMarriage", data.rbBuyerMarry);
            condition.put("buyPhone", data.tvBuyersPhone);
            condition.put("buyAddress", data.tvBuyersAddress);
            //买方受托人信息
            condition.put("buyEntrustName", data.buyEntrustName);
            condition.put("buyEntrustIDNumber", data.buyEntrustIDNumber);
            condition.put("buyEntrustAddress", data.buyEntrustAddress);
            condition.put("buyEntrustPhone", data.buyEntrustPhone);

            //委托代理信息
            condition.put("agentName", data.tvHandler);
            //物业信息
            condition.put("HouseAddress",data.tvHourseAddress);
            condition.put("HouseCard",data.tvHetongCode);
            condition.put("FixedCard",data.tvBudongchanCode);
            condition.put("HouseOwner",data.tvHourseOwner);
            condition.put("HouseShare",data.tvCoCwner);
            condition.put("HouseAcreage",data.tvHourseArea);

            //价格和金额支付方式
            condition.put("DealAmontRMB1",data.tvHoursePriceCapital);
            condition.put("DealAmontRMB2",data.tvHoursePrice);

            // Each payment instalment is sent as an amount in words (RMB1 suffix) and in figures
            // (RMB2 suffix), plus its default mode and mode-specific details.
            condition.put("OnePayAmontRMB1",data.tvFirstMoneyCapital);//首次付款大写
            condition.put("OnePayAmontRMB2",data.tvFirstMoney);//首次付款
            condition.put("OnePayDefMode",data.tvFirstPayType);//首次支付方式
            condition.put("OnePayMode1",data.tvFirstPayTosellerNum);

            condition.put("OnePayMode2p1",data.tvFirstBeforeDate);
            condition.put("OnePayMode2p2",data.tvFirstPayTobrokerNum);
            condition.put("OnePayMode3",data.tvFirstPayOther);
            //第二次支付
            condition.put("TwoPayAmontRMB1",data.tvSecondMoneyCapital);//第二次付款大写
            condition.put("TwoPayAmontRMB2",data.tvSecondMoney);//第二次付款
            condition.put("TwoPayDefMode",data.tvSecondPayType);//第二次支付方式
            condition.put("TwoPayMode1",data.tvSecondPayTosellerNum1);
            condition.put("TwoPayMode2",data.tvSecondPayTosellerNum2);
            condition.put("TwoPayMode3",data.tvSecondPayOther);
            //第三次支付
            condition.put("ThreePayAmontRMB1",data.tvThirdMoneyCapital);//第三次付款大写
            condition.put("ThreePayAmontRMB2",data.tvThirdMoney);//第三次付款
            condition.put("ThreePayDefMode",data.tvThirdPayType);//第三次支付方式
            condition.put("ThreePayMode3p1",data.tvThirdLoanType);

            condition.put("ThreePayMode3p2",data.tvThirdLoanTimes);
            condition.put("ThreePayMode3p3",data.tvThirdPayWithinDate);
            condition.put("ThreePayMode4",data.tvThirdPayOther);

            //第四次支付
            condition.put("FourPayAmontRMB1",data.tvFourthMoneyCapital);//第四次付款大写
            condition.put("FourPayAmontRMB2",data.tvFourthMoney);//第四次付款
            condition.put("FourPayDefMode",data.tvFourthPayType);//第四次支付方式
            condition.put("FourPayMode3",data.tvFourthPayOther);

            //物业交接
            condition.put("OverTimeDefMode", tvPropertyTobuyerType.getText().toString());
            condition.put("OverTimeMode1", tvPropertyTobuyerFirst.getText().toString());
            // Date chosen with the first picker; it stays empty if the picker was never used.
            condition.put("OverTimeMode2", tvPropertyTobuyerSecondDate.getText().toString());
            condition.put("OverTimeMode4", tvPropertyTobuyerThird.getText().toString());
            condition.put("OverHourseDefMode", tvPropertyStatusType.getText().toString());
            condition.put("OverHourseMode5", tvPropertyStatusFifth.getText().toString());
            //税费承担
            condition.put("TaxCostTime",tvPayTaxesDate.getText().toString());
            condition.put("TaxCostAmontSell",tvPayTaxesSeller.getText().toString());
            condition.put("TaxCostAmontBuy",tvPayTaxesBuyer.getText().toString());
            condition.put("TaxCostBy",tvPersonalTaxPayer.getText().toString());

            //其它权利义务
            condition.put("MoreRights3",tvRightDate1.getText().toString());
            condition.put("MoreRights4p1",tvRightDate2.getText().toString());
            condition.put("MoreRights4p2",tvRightMoneyPayer.getText().toString());

            condition.put("MoreRights5p1",tvRightDate3.getText().toString());
            condition.put("MoreRights5p2",tvRightTimes.getText().toString());
            condition.put("MoreRights6",tvRightSeller.getText().toString());
            condition.put("MoreRights7",tvRightDate4.getText().toString());
            // Free-text supplementary agreement, sent as Remarks.
            condition.put("Remarks",tvExtraAssumpsit.getText().toString());

            // The map holds one entry per key, so each parameter name appears once in the request.
            return condition;
        }

        @Override
        public int getMethod() {
            return Method.POST;
        }

        @Override
        public Context getContext() {
            // Uses the base activity's mContext, the same context the failure toast uses.
            return AddContractThirdActivity.this.mContext;
        }

        @Override
        public Class<BaseEntity> getTClass() {
            return BaseEntity.class;
        }

        @Override
        public void onFaild(String code, String tip) {
            dismissLoading();
            // Shows the server or network tip briefly and leaves the screen open, so the user can
            // submit again; a retry fetches a new contract number.
            T.show(mContext,tip);
        }

        @Override
        public void onSuccss(BaseEntity entity) {
           dismissLoading();
            // Broadcast action ADD_SUCCEED lets any registered receiver react to the new contract
            // before this screen finishes.
            sendBroadcast(new Intent("com.norvetec.zhf_obj.ADD_SUCCEED"));
            // Closes only this activity.
            finishActivity();
        }

        @Override
        public void onLoading() {
        }
    };
    /**
     * 输入 检测
     */
    private boolean validData() {

        // Checks the step-three fields in form order and stops at the first empty one, showing a
        // toast that names its module and clause. StringUtils.isEmpty is given the view text, so
        // whitespace handling depends on that utility. For example, if the type field is filled
        // but the first-method day count is empty, the second branch shows its message and returns
        // false.
        if(StringUtils.isEmpty(tvPropertyTobuyerType.getText().toString())){
            T.show(this,"第四模块支付物业方式");
            return  false;
        }else if(StringUtils.isEmpty(tvPropertyTobuyerFirst.getText().toString())){
            T.show(this,"第四模块第一种方法支付日期在多少天内");
            return false;
        }else  if(StringUtils.isEmpty(tvPropertyTobuyerSecondDate.getText().toString())){
            T.show(this,"第四模块第二种方法带租约于**日期之前");
            return false;
        }else if(StringUtils.isEmpty(tvPropertyTobuyerThird.getText().toString())){
            T.show(this,"第四模块第三种方法其它描述");
            return false;
        }else if(StringUtils.isEmpty(tvPropertyStatusType.getText().toString())){
            T.show(this,"第五模块物业现状类型");
            return false;
        }else if(StringUtils.isEmpty(tvPropertyStatusFifth.getText().toString())){
            T.show(this,"第五模块物业现状第五条自填项");
            return false;
        }else if(StringUtils.isEmpty(tvPayTaxesDate.getText().toString())){
            T.show(this,"第六模块买卖双方缴税时间");
            return false;
        }else if(StringUtils.isEmpty(tvPayTaxesSeller.getText().toString())){
            T.show(this,"第六模块卖方支付款项");
            return false;
        }else if(StringUtils.isEmpty(tvPayTaxesBuyer.getText().toString())){
            T.show(this,"第六模块买方支付款项");
            return false;
        }

        else if(StringUtils.isEmpty(tvPersonalTaxPayer.getText().toString())){
            T.show(this,"第六模块个人所得税支付人");
            return false;
        }else if(StringUtils.isEmpty(tvRightDate1.getText().toString())){
            T.show(this,"第七模块第三条 卖方合同签订之日起**内");
            return false;
        }else if(StringUtils.isEmpty(tvRightDate2.getText().toString())){
            T.show(this,"第七模块第四条 买卖双方合同签订之日起**内");
            return false;
        }else if(StringUtils.isEmpty(tvRightMoneyPayer.getText().toString())){
            T.show(this,"第七模块第四条  公证费承担人");
            return false;
        }else if(StringUtils.isEmpty(tvRightDate3.getText().toString())){
            T.show(this,"第七模块第五条 合同签订之日起**内");
            return false;
        }else if(StringUtils.isEmpty(tvRightTimes.getText().toString())){
            T.show(this,"第七模块第五条 以家庭为单位贷款次数");
            return false;
        }else if(StringUtils.isEmpty(tvRightSeller.getText().toString())){
            T.show(this,"第七模块第六条  **卖方保证");
            return false;
        }else if(StringUtils.isEmpty(tvRightDate4.getText().toString())){
            T.show(this,"第七模块第七条 合同签订之日起**内户口迁出");
            return false;
        }else if(StringUtils.isEmpty(tvExtraAssumpsit.getText().toString())){
            T.show(this,"第八模块  其他补充约定");
            return false;
        }
        // Reached only when all eighteen checked fields have text.
        return true;
    }

}
