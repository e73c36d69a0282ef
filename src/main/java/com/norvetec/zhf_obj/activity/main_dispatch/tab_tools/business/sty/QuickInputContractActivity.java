/*
 * Screen for quickly recording a contract receipt: the user picks a contract form and enters a
 * contract number, an address, a payer type and a name. The user also fills one to ten payment
 * rows, each with a receipt type and an amount. On start it fetches the payer and receipt-type
 * lists from the server; those lists fill the pick dialogs and map a picked position back to a
 * server key. Payment rows are inflated into mLlHand and tracked in conditions by a growing id.
 * submit validates the fields in order, joins the row types and amounts into two comma-separated
 * strings and posts them; on success it broadcasts an action and closes.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.sty;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.activity.BaseActivityV2;
import com.belsavel.utils.StringUtils;
import com.belsavel.widget.SimpleDialog;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.sty.CustomerAndReceiptTypeBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ClearEditText;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.StringUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 快捷录约
 */
public class QuickInputContractActivity extends ZHFBaseActivityV2 {

    @BindView(R.id.tv_form)
    TextView mTvForm;
    @BindView(R.id.et_serial_number)
    ClearEditText mEtSerialNumber;
    @BindView(R.id.tv_receive)
    TextView mTvReceive;
    @BindView(R.id.et_name)
    ClearEditText mEtName;
    @BindView(R.id.ll_hand)
    LinearLayout mLlHand;
    @BindView(R.id.tv_add)
    TextView mTvAdd;
    @BindView(R.id.commit)
    Button mCommit;
    @BindView(R.id.ll_serial_number)
    LinearLayout mLlSerialNumber;
    @BindView(R.id.tv_contract_no_star)
    TextView mTvContractNoStar;
    @BindView(R.id.et_address)
    EditText mEtAddress;

    private BaseActivityV2 mActivity;
    /**
     * Position i of these labels becomes mAgrType = i + 1, so the first option yields 1 and the
     * second yields 2.
     */
    private String[] mArrayAgrType = {"领用合同", "外来合同"};
    /**
     * Start empty and are replaced only by a successful enum response; their positions line up
     * with mTypeBean's customer-type and receipt-number lists.
     */
    private String[] mArrayCustomerType = new String[0];
    private String[] mArrayRecType = new String[0];
    /**
     * -1 means no form picked; submit rejects anything at or below -1.
     */
    private int mAgrType = -1;
    /**
     * Holds a server key, not a list position; 0 means none chosen, and submit rejects values of 0
     * or less.
     */
    private int mCustomerType = 0;

    private CustomerAndReceiptTypeBean mTypeBean;

    /**
     * Scratch lists refilled on every submit; index i in both refers to the same payment row.
     */
    private List<Integer> mMoneyTypeArr = new ArrayList<>();
    private List<Float> mMoneyArr = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, QuickInputContractActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        setContentView(R.layout.activity_quick_input_contract);
        // Binds the annotated fields; mLlHand and the other views are null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        this.addToolBar(R.drawable.nav_return_black);
        setTitle("添加收款");

        // requestEnum only starts the request, so the first payment row is added right away,
        // before the type lists arrive.
        requestEnum();
        addHandMoney();
    }

    @OnClick({R.id.tv_form, R.id.tv_receive, R.id.tv_add, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_form: //合同形式
                new SimpleDialog(this).setTitle("合同形式").setItems(mArrayAgrType, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Example: tapping the first option sets mAgrType to 1, which shows the
                        // required-number star; the second sets 2 and hides the star while keeping
                        // the number row visible.
                        mAgrType = which + 1;
                        mTvForm.setText(mArrayAgrType[which]);
                        if (mAgrType == 0) {
                            mLlSerialNumber.setVisibility(View.GONE);
                        } else {
                            mLlSerialNumber.setVisibility(View.VISIBLE);
                        }

                        if (mAgrType == 1) {
                            mTvContractNoStar.setVisibility(View.VISIBLE);
                        } else {
                            mTvContractNoStar.setVisibility(View.INVISIBLE);
                        }
                    }
                }).show();
                break;
            case R.id.tv_receive: //兹收到
                new SimpleDialog(this).setTitle("兹收到").setItems(mArrayCustomerType, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Converts the tapped position to the server key through mTypeBean, which
                        // is set only after a successful enum response.
                        mCustomerType = mTypeBean.getCustomerType().get(which).getKey();
                        mTvReceive.setText(mArrayCustomerType[which]);
                    }
                }).show();
                break;
            case R.id.tv_add:
                addHandMoney();
                break;
            case R.id.commit:
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * Loads the customer-type and receipt-number lists and copies their display values into the
     * arrays the dialogs show, keeping the same order so a tapped index also indexes mTypeBean.
     */
    private void requestEnum() {
        this.showLoading();
        Flowable<ApiBaseEntity<CustomerAndReceiptTypeBean>> flowable = ApiManager.getApiManager().getApiService()
                .getCustomerAndReceiptType();
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<CustomerAndReceiptTypeBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<CustomerAndReceiptTypeBean> apiBaseEntity) {
                        dismissLoading();
                        // A null entity and a transport failure both show the generic sendFailure
                        // message; a non-200 code shows the server's own message.
                        if (apiBaseEntity == null) {
                            showError(QuickInputContractActivity.this.getString(R.string.sendFailure));
                        } else if (apiBaseEntity.getCode() == 200) {
                            mTypeBean = apiBaseEntity.getData();
                            mArrayCustomerType = new String[mTypeBean.getCustomerType().size()];
                            for (int i = 0; i < mTypeBean.getCustomerType().size(); i++) {
                                mArrayCustomerType[i] = mTypeBean.getCustomerType().get(i).getValue();
                            }

                            mArrayRecType = new String[mTypeBean.getRptNum().size()];
                            for (int i = 0; i < mTypeBean.getRptNum().size(); i++) {
                                mArrayRecType[i] = mTypeBean.getRptNum().get(i).getValue();
                            }
                        } else {
                            showError(apiBaseEntity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable ex) {
                        dismissLoading();
                        showError(QuickInputContractActivity.this.getString(R.string.sendFailure));
                    }
                });
    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing its message; nothing is
     * sent unless all of them pass.
     */
    private void submit() {
        if (mAgrType <= -1) {
            showError("请选择合同类型");
            return;
        }

        String agrNum = mEtSerialNumber.getText().toString();
        // The number is required only for mAgrType 1; for 2 an empty string may be sent.
        if (StringUtil.isNullOrEmpty(agrNum) && mAgrType == 1) {
            showError("请输入合同编号");
            return;
        }

        String address = mEtAddress.getText().toString();
        if (StringUtil.isNullOrEmpty(address)) {
            showError("请输入物业地址");
            return;
        }

        if (mCustomerType <= 0) {
            showError("请选择兹收到类型");
            return;
        }

        String customerName = mEtName.getText().toString();
        if (StringUtil.isNullOrEmpty(customerName)) {
            showError("请输入姓名");
            return;
        }

        // Cleared first so that a submit which failed validation halfway leaves no stale entries.
        mMoneyTypeArr.clear();
        mMoneyArr.clear();
        // Rows are walked in HashMap order, which need not match on-screen order once ids grow;
        // both lists are filled in the same pass, so types and amounts stay paired.
        Set<Map.Entry<Integer, View>> items = conditions.entrySet();
        Iterator<Map.Entry<Integer, View>> iter = items.iterator();
        while (iter.hasNext()) {
            Map.Entry<Integer, View> entry = iter.next();
            View val = entry.getValue();
            TextView tvMoneyType = val.findViewById(R.id.tv_money_type);
            EditText etMoney = val.findViewById(R.id.et_money);

            // The tag holds a receipt-type key, 0 until picked, so an untouched row stops the
            // submit.
            int moneyType = (int) tvMoneyType.getTag();
                if (moneyType <= 0) {
                    showError("请选择收款类型");
                    return;
                }

            mMoneyTypeArr.add(moneyType);

            String moneyStr = etMoney.getText().toString();
            if (StringUtils.isEmpty(moneyStr) ) {
                showError("请输入收款金额");
                return;
            }

            float money = ConvertUtil.convertToFloat(moneyStr, 0);
            mMoneyArr.add(money);
        }

        Map<String, Object> map = new HashMap<>();
        map.put("agr_type", mAgrType);
        map.put("agr_num", agrNum);
        map.put("address", address);
        map.put("customer_type", mCustomerType);
        map.put("customer_name", customerName);
        // Example: two rows with types 3 and 5 become one comma-joined string of those keys, and
        // their amounts are joined the same way in the same order.
        map.put("money_type", ConvertUtil.intListToString(mMoneyTypeArr, ","));
        map.put("money", ConvertUtil.floatListToString(mMoneyArr, ","));

        showLoading();

        Flowable<ApiBaseEntity<Object>> flowable = ApiManager.getApiManager().getApiService()
                .postAgreementAdd(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<Object>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<Object> apiBaseEntity) {
                        dismissLoading();
                        if (apiBaseEntity == null) {
                            showError(QuickInputContractActivity.this.getString(R.string.sendFailure));
                        } else if (apiBaseEntity.getCode() == 200) {
                            // On 200 the broadcast goes out before the screen closes.
                            showSuccess(apiBaseEntity.getMsg());
                            Intent data = new Intent();
                            data.setAction("com.norvetec.zhf_obj.STY_ADD_REC_SUCCESS");
                            mContext.sendBroadcast(data);
                            finishActivity();
                        } else {
                            showError(apiBaseEntity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable ex) {
                        dismissLoading();
                        showError(QuickInputContractActivity.this.getString(R.string.sendFailure));
                    }
                });
    }

    /**
     * Maps each row's id to its inflated view; ids are never reused because itemId only grows, so
     * a deleted row's key never collides with a new one.
     */
    private HashMap<Integer, View> conditions = new HashMap<>();

    int itemId = 0;

    private void addHandMoney() {
        // The cap counts rows currently shown, so deleting a row frees a slot.
        if (conditions.size() >= 10) {
            showError("添加款项最多可添加10次");
            return;
        }

        final View cView = LayoutInflater.from(this).inflate(R.layout.item_quick_input_contract_hand, null);
        ImageView delete = cView.findViewById(R.id.iv_delete);
        final TextView moneyType = cView.findViewById(R.id.tv_money_type);

        // Tag 0 marks the row's receipt type as unpicked; submit checks for it.
        moneyType.setTag(0);
        // The id is stored on the delete icon because the itemId field keeps changing; the
        // listener reads the value fixed at creation.
        delete.setTag(itemId);

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting is refused when one row or fewer remains, so the list cannot be emptied
                // this way.
                if (conditions.size() <= 1) {
                    showError("至少保留一个金额项");
                } else {
                    int itemId = (int) v.getTag();
                    mLlHand.removeView(conditions.get(itemId));
                    conditions.remove(itemId);
                }

            }
        });

        moneyType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SimpleDialog(QuickInputContractActivity.this.mContext).setTitle("收款类型").setItems(mArrayRecType, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The row keeps the server key in its tag and only the label as text, so
                        // submit reads the key.
                        moneyType.setTag(mTypeBean.getRptNum().get(which).getKey());
                        moneyType.setText(mArrayRecType[which]);
                    }
                }).show();
            }
        });

        conditions.put(itemId, cView);
        mLlHand.addView(cView);
        // Incremented after the put, so the first row gets id 0.
        itemId++;
    }
}
