/*
 * Second step of a multi-page contract form: it receives a ContractData object in its starting
 * intent, shows inputs for the property details, the price and four payment parts, and on the next
 * button copies every input into that object. It then starts AddContractThirdActivity with the
 * same three extras it was given. The contract object, htype and customerId are read once in
 * initView and shared with the click handler, so initView must run before any click. A date picker
 * fills the first part's deadline field. A broadcast with the add-succeeded action closes this
 * screen.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.MyDatePicker;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.entity.ContractData;

public class AddContractSecondActivity extends ZHFBaseActivity {

    /**
     * ButterKnife injects each of these views by layout id, so they stay null until binding has
     * run against activity_addcontractsecond. Most are EditTexts, but the first-part deadline and
     * the second-part second amount are plain TextViews. They are still read through getText like
     * the others.
     */
    @BindView(R.id.tv_hourse_address)
    EditText tvHourseAddress;
    @BindView(R.id.tv_hetong_code)
    EditText tvHetongCode;
    @BindView(R.id.tv_budongchan_code)
    EditText tvBudongchanCode;
    @BindView(R.id.tv_hourse_owner)
    EditText tvHourseOwner;
    @BindView(R.id.tv_co_cwner)
    EditText tvCoCwner;
    @BindView(R.id.tv_hourse_area)
    EditText tvHourseArea;
    @BindView(R.id.tv_hourse_price_capital)
    EditText tvHoursePriceCapital;
    @BindView(R.id.tv_hourse_price)
    EditText tvHoursePrice;
    @BindView(R.id.tv_first_money_capital)
    EditText tvFirstMoneyCapital;
    @BindView(R.id.tv_first_money)
    EditText tvFirstMoney;
    @BindView(R.id.tv_first_pay_type)
    EditText tvFirstPayType;
    @BindView(R.id.tv_first_pay_toseller_num)
    EditText tvFirstPayTosellerNum;
    @BindView(R.id.tv_first_before_date)
    TextView tvFirstBeforeDate;
    @BindView(R.id.tv_first_pay_tobroker_num)
    EditText tvFirstPayTobrokerNum;
    @BindView(R.id.tv_first_pay_other)
    EditText tvFirstPayOther;
    @BindView(R.id.iv_first_before_date)
    ImageView ivFirstBeforeDate;
    @BindView(R.id.tv_second_money_capital)
    EditText tvSecondMoneyCapital;
    @BindView(R.id.tv_second_money)
    EditText tvSecondMoney;
    @BindView(R.id.tv_second_pay_type)
    EditText tvSecondPayType;
    @BindView(R.id.tv_second_pay_toseller_num1)
    EditText tvSecondPayTosellerNum1;
    @BindView(R.id.tv_second_pay_toseller_num2)
    TextView tvSecondPayTosellerNum2;
    @BindView(R.id.tv_second_pay_other)
    EditText tvSecondPayOther;
    @BindView(R.id.tv_third_money_capital)
    EditText tvThirdMoneyCapital;
    @BindView(R.id.tv_third_money)
    EditText tvThirdMoney;
    @BindView(R.id.tv_third_pay_type)
    EditText tvThirdPayType;
    @BindView(R.id.tv_third_loan_type)
    EditText tvThirdLoanType;
    @BindView(R.id.tv_third_loan_times)
    EditText tvThirdLoanTimes;
    @BindView(R.id.tv_third_pay_within_date)
    EditText tvThirdPayWithinDate;
    @BindView(R.id.tv_third_pay_other)
    EditText tvThirdPayOther;
    @BindView(R.id.tv_fourth_money_capital)
    EditText tvFourthMoneyCapital;
    @BindView(R.id.tv_fourth_money)
    EditText tvFourthMoney;
    @BindView(R.id.tv_fourth_pay_type)
    EditText tvFourthPayType;
    @BindView(R.id.tv_fourth_pay_other)
    EditText tvFourthPayOther;
    @BindView(R.id.bt_next)
    TextView btNext;
    /**
     * The contract being built across the pages. It arrives through the intent and is filled in
     * further here, so the launching screen must supply it under the CONTRACTDATA key.
     */
    private ContractData data;
    /**
     * Passed through unchanged from the incoming intent to the next page under the same HTYPE key.
     * This screen never reads it otherwise.
     */
    private String htype;
    //客源数据
    private String customerId;

    /**
     * One handler serves both bound views, and the branch is chosen by the clicked view's id.
     */
    @OnClick({R.id.bt_next, R.id.iv_first_before_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_next:
                // Each value is trimmed before storing, so leading or trailing spaces typed by the
                // user never reach the contract object. The order of these assignments does not
                // matter, because each reads a separate view into a separate field. Whatever the
                // previous page already put in data is kept, and only these fields are
                // overwritten.
                data.tvHourseAddress = tvHourseAddress.getText().toString().trim();
                data.tvHetongCode = tvHetongCode.getText().toString().trim();
                data.tvBudongchanCode = tvBudongchanCode.getText().toString().trim();
                data.tvHourseOwner = tvHourseOwner.getText().toString().trim();
                data.tvCoCwner = tvCoCwner.getText().toString().trim();
                data.tvHourseArea = tvHourseArea.getText().toString().trim();
                data.tvHoursePriceCapital = tvHoursePriceCapital.getText().toString().trim();
                data.tvHoursePrice = tvHoursePrice.getText().toString().trim();
                data.tvFirstMoneyCapital = tvFirstMoneyCapital.getText().toString().trim();
                data.tvFirstMoney = tvFirstMoney.getText().toString().trim();
                data.tvFirstPayType = tvFirstPayType.getText().toString().trim();
                data.tvFirstPayTosellerNum = tvFirstPayTosellerNum.getText().toString().trim();
                data.tvFirstBeforeDate = tvFirstBeforeDate.getText().toString().trim();
                data.tvFirstPayTobrokerNum = tvFirstPayTobrokerNum.getText().toString().trim();
                data.tvFirstPayOther = tvFirstPayOther.getText().toString().trim();
                data.tvSecondMoneyCapital = tvSecondMoneyCapital.getText().toString().trim();
                data.tvSecondMoney = tvSecondMoney.getText().toString().trim();
                data.tvSecondPayType = tvSecondPayType.getText().toString().trim();
                data.tvSecondPayTosellerNum1 = tvSecondPayTosellerNum1.getText().toString().trim();
                data.tvSecondPayTosellerNum2 = tvSecondPayTosellerNum2.getText().toString().trim();
                data.tvSecondPayOther = tvSecondPayOther.getText().toString().trim();
                data.tvThirdMoneyCapital = tvThirdMoneyCapital.getText().toString().trim();
                data.tvThirdMoney = tvThirdMoney.getText().toString().trim();
                data.tvThirdPayType = tvThirdPayType.getText().toString().trim();
                data.tvThirdLoanType = tvThirdLoanType.getText().toString().trim();
                data.tvThirdLoanTimes = tvThirdLoanTimes.getText().toString().trim();
                data.tvThirdPayWithinDate = tvThirdPayWithinDate.getText().toString().trim();
                data.tvThirdPayOther = tvThirdPayOther.getText().toString().trim();
                data.tvFourthMoneyCapital = tvFourthMoneyCapital.getText().toString().trim();
                data.tvFourthMoney = tvFourthMoney.getText().toString().trim();
                data.tvFourthPayType = tvFourthPayType.getText().toString().trim();
                data.tvFourthPayOther = tvFourthPayOther.getText().toString().trim();
                // The three extras use the same keys this screen reads in initView, so the third
                // page can read them the same way. No validation runs before this, so empty fields
                // are forwarded as empty strings.
                Intent intent = new Intent(this, AddContractThirdActivity.class);
                intent.putExtra("CONTRACTDATA", data);
                intent.putExtra("HTYPE", htype);
                intent.putExtra("CUSTOMERID", customerId);
                startActivity(intent);
                break;
            case R.id.iv_first_before_date:
                // The picker opens on whatever date text the field already shows, so reopening it
                // starts from the last chosen value. An empty field passes an empty string.
                MyDatePicker mMyDatePicker = new MyDatePicker(this, "需于日期之前", tvFirstBeforeDate.getText().toString(), true);
                mMyDatePicker.show(new MyDatePicker.Callback() {
                    @Override
                    public void onDate(String date) {
                        // The chosen date is only written to the view here; it reaches
                        // data.tvFirstBeforeDate later, when the next button copies all fields.
                        tvFirstBeforeDate.setText(date);
                    }
                });
                break;
        }
    }

    /**
     * Left empty: this screen makes no requests and keeps no presenter, and all its work happens
     * in the click handler.
     */
    @Override
    public void initPresenter() {

    }

    /**
     * Besides the toolbar and title, this loads the shared state. If the intent lacks
     * CONTRACTDATA, data stays null and the next button's first assignment fails.
     */
    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle(getString(R.string.title_addcontract));
        // The cast relies on the extra having been stored as a Serializable ContractData.
        data = (ContractData) getIntent().getSerializableExtra("CONTRACTDATA");
        htype = getIntent().getStringExtra("HTYPE");
        customerId = getIntent().getStringExtra("CUSTOMERID");
    }


    /**
     * Only the layout is set here. View binding, the toolbar and the receiver setup are left to
     * the base class.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addcontractsecond);
    }

    //数据检测
    private boolean validData() {
        // Fields are tested top to bottom, and the first empty one shows its toast, after which
        // the method skips the rest and returns false. For example, with the address filled but
        // the contract code blank, only the contract-code message appears. The check uses the
        // untrimmed text, unlike the values stored on the next button.
        if (StringUtils.isEmpty(tvHourseAddress.getText().toString())) {
            T.show(this, "第一模块房源地址");
        } else if (StringUtils.isEmpty(tvHetongCode.getText().toString())) {
            T.show(this, "第一模块合同编号");
        } else if (StringUtils.isEmpty(tvBudongchanCode.getText().toString())) {
            T.show(this, "第一模块不动产编号");
        } else if (StringUtils.isEmpty(tvHourseOwner.getText().toString())) {
            T.show(this, "第一模块房源产权人");
        } else if (StringUtils.isEmpty(tvCoCwner.getText().toString())) {
            T.show(this, "第一模块房源共有人");
        } else if (StringUtils.isEmpty(tvHourseArea.getText().toString())) {
            // Each message names the missing field by its block and part of the contract, in the
            // same order as the fields are copied on the next button.
            T.show(this, "房源面积");
        } else if (StringUtils.isEmpty(tvHoursePriceCapital.getText().toString())) {
            T.show(this, "第二模块房子价钱大写");
        } else if (StringUtils.isEmpty(tvHoursePrice.getText().toString())) {
            T.show(this, "第二模块房子价钱小写");
        } else if (StringUtils.isEmpty(tvFirstMoneyCapital.getText().toString())) {
            T.show(this, "第三模块第一部分房款价钱大写");
        } else if (StringUtils.isEmpty(tvFirstMoney.getText().toString())) {
            T.show(this, "第三模块第一部分房款价钱小写");
        } else if (StringUtils.isEmpty(tvFirstPayType.getText().toString())) {
            T.show(this, "第三模块第一部分房款支付方式");
        } else if (StringUtils.isEmpty(tvFirstPayTosellerNum.getText().toString())) {
            T.show(this, "第三模块第一部分房款价钱按照第一种方法支付的人民币数额");
        } else if (StringUtils.isEmpty(tvFirstBeforeDate.getText().toString())) {
            T.show(this, "第三模块第一部分按照第二种方法房款交钱日期期限");
        } else if (StringUtils.isEmpty(tvFirstPayTobrokerNum.getText().toString())) {
            T.show(this, "第三模块第一部分第二种方法支付给经纪方人民币大写");
        } else if (StringUtils.isEmpty(tvFirstPayOther.getText().toString())) {
            T.show(this, "第三模块第一部分第三种方法其他支付方式描述");
        } else if (StringUtils.isEmpty(tvSecondMoneyCapital.getText().toString())) {
            T.show(this, "第三模块第二部分房款价钱大写");
        } else if (StringUtils.isEmpty(tvSecondMoney.getText().toString())) {
            T.show(this, "第三模块第二部分房款价钱小写");
        } else if (StringUtils.isEmpty(tvSecondPayType.getText().toString())) {
            T.show(this, "第三模块第二部分房款价钱支付方式");
        } else if (StringUtils.isEmpty(tvSecondPayTosellerNum1.getText().toString())) {
            T.show(this, "第三模块第二部分房款价钱第一种支付方式金额大写");
        } else if (StringUtils.isEmpty(tvSecondPayTosellerNum2.getText().toString())) {
            T.show(this, "第三模块第二部分房款价钱第二种支付方式金额大写");
        } else if (StringUtils.isEmpty(tvSecondPayOther.getText().toString())) {
            T.show(this, "第三模块第二部分房款价钱第三种支付方法描述");
        } else if (StringUtils.isEmpty(tvThirdMoneyCapital.getText().toString())) {
            T.show(this, "第三模块第三部分房款价钱大写");
        } else if (StringUtils.isEmpty(tvThirdMoney.getText().toString())) {
            T.show(this, "第三模块第三部分房款价钱小写");
        } else if (StringUtils.isEmpty(tvThirdPayType.getText().toString())) {
            T.show(this, "第三模块第三部分房款支付方式");
        } else if (StringUtils.isEmpty(tvThirdLoanType.getText().toString())) {
            // The loan type, loan count and days-within fields belong to the third part's loan
            // payment method, and each is checked only after the third part's pay type.
            T.show(this, "第五模块第三部分第三种方法公积金类型");
        } else if (StringUtils.isEmpty(tvThirdLoanTimes.getText().toString())) {
            T.show(this, "第三模块第三部分第三种方法第几次贷款");
        } else if (StringUtils.isEmpty(tvThirdPayWithinDate.getText().toString())) {
            T.show(this, "第三模块第三部分第三种方法多少日内");
        } else if (StringUtils.isEmpty(tvThirdPayOther.getText().toString())) {
            T.show(this, "第三模块第三部分第四种其他方法付款描述");
        } else if (StringUtils.isEmpty(tvFourthMoneyCapital.getText().toString())) {
            T.show(this, "第三模块第四部分房款价钱大写");
        } else if (StringUtils.isEmpty(tvFourthMoney.getText().toString())) {
            T.show(this, "第三模块第四部分房款价钱小写");
        } else if (StringUtils.isEmpty(tvFourthPayType.getText().toString())) {
            T.show(this, "第三模块第四部分房款支付方式");
        } else if (StringUtils.isEmpty(tvFourthPayOther.getText().toString())) {
            T.show(this, "第三模块第四部分房款第四种其它方式支付描述");
        } else {
            return true;
        }
        return false;
    }

    /**
     * The add-succeeded action is added to the filter object that the base class passed in, after
     * the base class has set it up.
     */
    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        mIntentFilter.addAction("com.norvetec.zhf_obj.ADD_SUCCEED");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        if (intent.getAction().equals("com.norvetec.zhf_obj.ADD_SUCCEED")) {
            finishActivity();
        }
    }
}
