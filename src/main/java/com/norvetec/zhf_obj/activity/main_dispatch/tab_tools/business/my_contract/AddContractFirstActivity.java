/*
 * First page of a contract form: it collects seller, buyer, company and handler details plus two
 * optional entrust sections, checks them, and passes them to AddContractSecondActivity. initView
 * reads ids from the launching Intent and wires the two PlaneRadioButton listeners, which update
 * string codes kept in fields; onViewClicked shows or hides the entrust sections. next runs
 * validData, which stops at the first failing field and shows one message, then copies the form
 * into a ContractData sent with the Intent. A broadcast with the ADD_SUCCEED action closes this
 * page.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract;

import android.content.Context;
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

import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.PlaneRadioButton;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.entity.ContractData;
import com.norvetec.zhf_obj.util.IDCardValidate;
import com.norvetec.zhf_obj.util.StringUtil;

/**
 * 出售合同 第一页
 */

public class AddContractFirstActivity extends ZHFBaseActivity {


    /**
     * These fields are package-private rather than private because the ViewBinder in this package
     * assigns them directly, and they stay null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.tv_seller_name)
    EditText tvSellerName;
    @BindView(R.id.tv_seller_cardid)
    EditText tvSellerCardid;
    @BindView(R.id.rb_seller_marry)
    PlaneRadioButton rbSellerMarry;
    @BindView(R.id.tv_seller_phone)
    EditText tvSellerPhone;
    @BindView(R.id.tv_seller_address)
    EditText tvSellerAddress;
    @BindView(R.id.tv_buyers_name)
    EditText tvBuyersName;
    @BindView(R.id.tv_buyers_cardid)
    EditText tvBuyersCardid;
    @BindView(R.id.rb_buyer_marry)
    PlaneRadioButton rbBuyerMarry;
    @BindView(R.id.tv_buyers_phone)
    EditText tvBuyersPhone;
    @BindView(R.id.tv_buyers_address)
    EditText tvBuyersAddress;
    @BindView(R.id.tv_company)
    EditText tvCompany;
    @BindView(R.id.tv_handler)
    EditText tvHandler;

    @BindView(R.id.ll_open_entrust_seller)
    LinearLayout llOpenEntrustSeller;

    @BindView(R.id.tv_seller_entrust_name)
    EditText tvSellerEntrustName;
    @BindView(R.id.tv_seller_entrust_cardid)
    EditText tvSellerEntrustCardid;
    @BindView(R.id.tv_seller_entrust_phone)
    EditText tvSellerEntrustPhone;
    @BindView(R.id.tv_seller_entrust_address)
    EditText tvSellerEntrustAddress;
    @BindView(R.id.ll_entrust_seller)
    LinearLayout llEntrustSeller;

    @BindView(R.id.ll_open_entrust_buyer)
    LinearLayout llOpenEntrustBuyer;

    @BindView(R.id.tv_buyers_entrust_name)
    EditText tvBuyersEntrustName;
    @BindView(R.id.tv_buyers_entrust_cardid)
    EditText tvBuyersEntrustCardid;
    @BindView(R.id.tv_buyers_entrust_phone)
    EditText tvBuyersEntrustPhone;
    @BindView(R.id.tv_buyers_entrust_address)
    EditText tvBuyersEntrustAddress;
    @BindView(R.id.ll_entrust_buyer)
    LinearLayout llEntrustBuyer;
    @BindView(R.id.bt_next)
    TextView btNext;

    /**
     * Codes copied into ContractData: "0" until the matching radio listener fires, then "1" for
     * status 0 and "2" for any other status. For example, if the user never touches rbSellerMarry,
     * "0" is sent.
     */
    private String SellerMarry = "0";
    private String BuyerMarry = "0";

    private boolean isOpenSeller; //卖家隐藏展开
    private boolean isOpenBuyer;  //买家隐藏展开

    /**
     * Read from the Intent in initView and forwarded unchanged; any of them is null if the
     * launcher left out that extra.
     */
    private String houseId;
    private String reportUserIds;
    private String htype;
    private String customerId;


    /**
     * Validates the form, then builds the contract data and opens the second page. Every field is trimmed.
     * Agent fields are copied even when their section is collapsed, so they may be empty strings.
     */
    @OnClick(R.id.bt_next)
    public void next() {

        // When validData returns false it has already shown its message, so this only aborts.
        if (!validData()) {
            return;
        }

        ContractData list = new ContractData();
        // houseId and reportUserIds come straight from the launching Intent, not from the form.
        list.hourseId = houseId;
        list.reportUserIds = reportUserIds;
        list.tvSellerName = tvSellerName.getText().toString().trim();
        list.tvSellerCardid = tvSellerCardid.getText().toString().trim();
        // The code comes from the string kept up to date by the listener; the widget itself is not
        // read here.
        list.rbSellerMarry = SellerMarry;
        list.tvSellerPhone = tvSellerPhone.getText().toString().trim();
        list.tvSellerAddress = tvSellerAddress.getText().toString().trim();
        list.sellEntrustName = tvSellerEntrustName.getText().toString().trim();
        list.sellEntrustIDNumber = tvSellerEntrustCardid.getText().toString().trim();
        list.sellEntrustAddress = tvSellerEntrustAddress.getText().toString().trim();
        list.sellEntrustPhone = tvSellerEntrustPhone.getText().toString().trim();
        list.tvBuyersCardid = tvBuyersCardid.getText().toString().trim();
        list.rbBuyerMarry = BuyerMarry;
        list.tvBuyersPhone = tvBuyersPhone.getText().toString().trim();
        list.tvBuyersAddress = tvBuyersAddress.getText().toString().trim();
        list.tvBuyersName = tvBuyersName.getText().toString().trim();
        list.buyEntrustName = tvBuyersEntrustName.getText().toString().trim();
        list.buyEntrustIDNumber = tvBuyersEntrustCardid.getText().toString().trim();
        list.buyEntrustAddress = tvBuyersEntrustAddress.getText().toString().trim();
        list.buyEntrustPhone = tvBuyersEntrustPhone.getText().toString().trim();
        list.tvCompany = tvCompany.getText().toString().trim();
        list.tvHandler = tvHandler.getText().toString().trim();
        // htype and customerId travel as separate extras rather than inside ContractData, and
        // ContractData must be Serializable or Parcelable for this putExtra to compile.
        Intent it = new Intent(this, AddContractSecondActivity.class);
        it.putExtra("CONTRACTDATA", list);
        it.putExtra("HTYPE", htype);
        it.putExtra("CUSTOMERID", customerId);
        startActivity(it);

    }


    /**
     * Checks the fields in a fixed order and stops at the first failure, after showing one toast
     * for it, so the user sees only the first problem. The entrust fields and the PlaneRadioButton
     * choices are not checked.
     */
    private boolean validData() {

        if (StringUtils.isEmpty(tvSellerName.getText().toString())) {
            T.show(this, "请填写卖家姓名");
        } else if (StringUtils.isEmpty(tvSellerCardid.getText().toString())) {
            T.show(this, "请填写卖家身份证号码");
        } else if (!tvSellerCardid.getText().toString().equals(IDCardValidate.validate_effective(tvSellerCardid.getText().toString()))) {
            T.show(this, IDCardValidate.validate_effective(tvSellerCardid.getText().toString()));
        } else if (StringUtils.isEmpty(tvSellerPhone.getText().toString())) {
            T.show(this, "请填写卖家手机号码");
        } else if (!StringUtil.isMobileNO(tvSellerPhone.getText().toString())) {
            T.show(this, "请填写正确的手机号码");
        } else if (StringUtils.isEmpty(tvSellerAddress.getText().toString())) {
            T.show(this, "请填写卖家地址");
        } else if (StringUtils.isEmpty(tvBuyersName.getText().toString())) {
            T.show(this, "请填写买家姓名");
        } else if (StringUtils.isEmpty(tvBuyersCardid.getText().toString())) {
            T.show(this, "请填写买家身份证号码");
        } else if (!tvBuyersCardid.getText().toString().equals(IDCardValidate.validate_effective(tvBuyersCardid.getText().toString()))) {
            T.show(this, IDCardValidate.validate_effective(tvBuyersCardid.getText().toString()));
        } else if (StringUtils.isEmpty(tvBuyersPhone.getText().toString())) {
            T.show(this, "请填写买家手机号码");
        } else if (!StringUtil.isMobileNO(tvBuyersPhone.getText().toString())) {
            T.show(this, "请填写正确的手机号码");
        } else if (StringUtils.isEmpty(tvBuyersAddress.getText().toString())) {
            T.show(this, "请填写买家地址");
        } else if (StringUtils.isEmpty(tvCompany.getText().toString())) {
            T.show(this, "请填写经纪人方公司");
        } else if (StringUtils.isEmpty(tvHandler.getText().toString())) {
            T.show(this, "请填写经办人");
        } else {
            return true;
        }

        // Reached from every failing branch; only the final else returns true.
        return false;
    }

    @Override
    public void initView() {

        addToolBar(R.drawable.lib_back);
        setTitle(getString(R.string.title_addcontract));

        // getStringExtra returns null for an absent key, and the value is stored without a check.
        houseId = getIntent().getStringExtra("HOUSEID");
        reportUserIds=getIntent().getStringExtra("REPORTUSERIDS");

        htype=getIntent().getStringExtra("HTYPE");
        customerId=getIntent().getStringExtra("CUSTOMERID");

        // Reports selection as an int status; SellerMarry changes only when this fires, so it
        // keeps its "0" default until the user makes a choice.
        rbSellerMarry.setOnSelectListener(new PlaneRadioButton.OnSelectListener() {
            @Override
            public void getStatus(int status) {
                if (status == 0) {
                    SellerMarry = "1";
                } else {
                    SellerMarry = "2";
                }
            }
        });

        rbBuyerMarry.setOnSelectListener(new PlaneRadioButton.OnSelectListener() {
            @Override
            public void getStatus(int status) {
                if (status == 0) {
                    BuyerMarry = "1";
                } else {
                    BuyerMarry = "2";
                }
            }
        });
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up every required
        // id in it and throws for any id it cannot find.
        setContentView(R.layout.activity_addcontractfirst);
        ButterKnife.bind(this);
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        // super runs first, then ADD_SUCCEED is added to the same filter.
        super.registerReceiver(mIntentFilter);
        mIntentFilter.addAction("com.norvetec.zhf_obj.ADD_SUCCEED");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        // When the action matches, this page closes through finishActivity; other actions are left
        // to the base class handling above.
        if(intent.getAction().equals("com.norvetec.zhf_obj.ADD_SUCCEED")){
            finishActivity();
        }
    }


    @OnClick({R.id.ll_open_entrust_seller, R.id.ll_open_entrust_buyer})
    public void onViewClicked(View view) {
        // Both expander ids share this handler, and the switch on the clicked view's id picks
        // which section and flag to toggle; any other id does nothing.
        switch (view.getId()) {
            case R.id.ll_open_entrust_seller:
                if (!isOpenSeller) {
                    llEntrustSeller.setVisibility(View.VISIBLE);
                } else {
                    llEntrustSeller.setVisibility(View.GONE);
                }
                // The flag flips after the visibility change, so it records the new state.
                // Starting from false, the first click shows the section and sets true, and the
                // second hides it and sets false.
                isOpenSeller = !isOpenSeller;

                break;
            case R.id.ll_open_entrust_buyer:
                if (!isOpenBuyer) {
                    llEntrustBuyer.setVisibility(View.VISIBLE);
                } else {
                    llEntrustBuyer.setVisibility(View.GONE);
                }
                isOpenBuyer = !isOpenBuyer;

                break;
        }
    }
}
