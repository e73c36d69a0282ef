/*
 * Screen that records one or more receipt lines against a contract passed in the launching intent
 * and posts them to the server. onCreate reads the contract, binds the views and shows the
 * contract address; initView loads the payer-type and fee-type lists and adds the first receipt
 * row. Each row is an inflated layout kept both in conditions, under an increasing id, and in
 * mLlHand; its chosen receipt type and fee type live as integer tags on its text views. submit
 * checks the payer and every row, packs the rows into a JSON array string, and on success
 * broadcasts an action and closes.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.sty;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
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
import com.norvetec.zhf_obj.bean.sty.ContractListBean;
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

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddReceiptActivity extends ZHFBaseActivityV2 {
    @BindView(R.id.commit)
    Button mCommit;
    @BindView(R.id.tv_receive)
    TextView mTvReceive;
    @BindView(R.id.et_name)
    ClearEditText mEtName;
    @BindView(R.id.ll_hand)
    LinearLayout mLlHand;
    @BindView(R.id.tv_add)
    TextView mTvAdd;
    @BindView(R.id.sv_view)
    NestedScrollView mSvView;
    @BindView(R.id.tv_serial_number)
    TextView mTvSerialNumber;
    @BindView(R.id.tv_address)
    TextView mTvAddress;

    /**
     * Contract id sent as agr_id; it is converted from the contract's id with 0 as the second
     * argument.
     */
    private int mAgrId = 0;
    private String mAgrNum = "";
    /**
     * Payer-type labels, empty until requestEnum succeeds and kept in the same order as
     * mTypeBean's customer-type list, so a picked index maps back to its key.
     */
    private String[] mArrayCustomerType = new String[0];
    /**
     * Receipt type is stored as the picked index plus one, so electronic becomes 1 and paper
     * becomes 2, the value submit checks for a paper number.
     */
    private String[] mArrayRptType = new String[]{"电子收据", "纸质收据"};
    private String[] mArrayRecType = new String[0];
    /**
     * 0 means no payer type has been chosen yet; submit rejects any value of 0 or less.
     */
    private int mCustomerType = 0;
    private CustomerAndReceiptTypeBean mTypeBean;
    private BaseActivityV2 mActivity;
    private ContractListBean.ItemsBean mData;


    /**
     * Opens the screen with the contract stored under the "data" key, which onCreate reads back as
     * a Serializable extra.
     */
    public static void start(Context context, ContractListBean.ItemsBean data) {
        Intent intent = new Intent(context, AddReceiptActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // The contract read here supplies the id, number and address, and later the customer and
        // owner names used by the payer picker.
        mData = (ContractListBean.ItemsBean) getIntent().getSerializableExtra("data");
        mAgrId = ConvertUtil.convertToInt(mData.getId(), 0);
        mAgrNum = mData.getNum();
        setContentView(R.layout.activity_add_receipt);
        // Binding has to follow setContentView because it looks views up in the layout just set;
        // mTvAddress can only be used after it.
        ButterKnife.bind(this);
        mTvAddress.setText(mData.getAgrAddr());
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        setTitle("录入收据");
        // The enum request is asynchronous, so until its response arrives both pickers show the
        // empty initial lists.
        requestEnum();
        // Adds the first row so the form opens with one receipt line ready.
        addCostType();
        mTvSerialNumber.setText(mAgrNum);
    }

    @OnClick({R.id.tv_receive, R.id.tv_add, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_receive:
                new SimpleDialog(this).setTitle("兹收到").setItems(mArrayCustomerType, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // which indexes mArrayCustomerType, built by requestEnum in the same order
                        // as getCustomerType, so the same index yields that entry's key.
                        mCustomerType = mTypeBean.getCustomerType().get(which).getKey();
                        mTvReceive.setText(mArrayCustomerType[which]);
                        // Key 1 fills the payer with the contract's customer and key 2 with its
                        // owner; any other key leaves the typed name unchanged.
                        if (mCustomerType == 1) {
                            mEtName.setText(mData.getCustomer());
                        } else if (mCustomerType == 2) {
                            //业主
                            mEtName.setText(mData.getOwner());
                        }
                    }
                }).show();
                break;
            case R.id.tv_add:
                addCostType();
                break;
            case R.id.commit:
                submit();
                break;
        }
    }

    private void submit() {
        try {
            // Checks run in order and stop at the first failure, which shows its message and sends
            // nothing.
            if (mCustomerType <= 0) {
                showError("请选择兹收到类型");
                return;
            }
            String name = mEtName.getText().toString();
            if (StringUtil.isNullOrEmpty(name)) {
                showError("请输入姓名");
                return;
            }
            JSONArray dataArr = new JSONArray();

            // Rows are read from conditions, so deleted rows are left out; they are visited in the
            // map's iteration order, not necessarily on-screen order.
            Set<Map.Entry<Integer, View>> items = conditions.entrySet();
            for (Iterator<Map.Entry<Integer, View>> iter = items.iterator(); iter.hasNext(); ) {
                Map.Entry<Integer, View> entry = iter.next();
                View val = entry.getValue();
                TextView tvReceiptType = (TextView) val.findViewById(R.id.tv_receipt_type);
                EditText etPaperReceiptNo = (EditText) val.findViewById(R.id.et_paper_receipt_no);
                TextView tvCostType = (TextView) val.findViewById(R.id.tv_cost_type);
                EditText etMoney = (EditText) val.findViewById(R.id.et_money);

                // The tag holds 0 until a receipt type is picked, then 1 or 2.
                int receiptType = (int) tvReceiptType.getTag();
                if (receiptType <= 0) {
                    showError("请选择收据类型");
                    return;
                }
                String paperReceiptNoStr = etPaperReceiptNo.getText().toString();
                // For example, a paper row (tag 2) with a blank number is rejected, while an
                // electronic row (tag 1) passes and sends its blank number as rpt_num.
                if (receiptType == 2 && StringUtils.isEmpty(paperReceiptNoStr)) {
                    showError("请输入纸质收据编号");
                    return;
                }
                // The tag holds 0 until a fee type is picked, then the server key of the chosen
                // entry.
                int costType = (int) tvCostType.getTag();
                if (costType <= 0) {
                    showError("请选择费用类型");
                    return;
                }
                String moneyStr = etMoney.getText().toString();
                if (StringUtils.isEmpty(moneyStr)) {
                    showError("请输入金额");
                    return;
                }
                float money = ConvertUtil.convertToFloat(moneyStr, 0);

                JSONObject item = new JSONObject();
                // For example, a paper row with fee key 3, amount "120.5" and number "A1" becomes
                // {"rpt_type":2,"rpt_money_type":3,"rpt_money":120.5,"rpt_num":"A1"}.
                item.put("rpt_type", receiptType);
                item.put("rpt_money_type", costType);
                item.put("rpt_money", money);
                item.put("rpt_num", paperReceiptNoStr);
                dataArr.put(item);
            }
            String data = dataArr.toString();
            Map<String, Object> map = new HashMap<>();
            map.put("agr_id", mAgrId);
            map.put("rpt_customer_type", mCustomerType);
            map.put("rpt_payer", name);
            // The row list travels as one JSON string value inside the form map, not as a nested
            // structure.
            map.put("rpt_list", data);


            showLoading();
            Flowable<ApiBaseEntity<Object>> flowable = ApiManager.getApiManager().getApiService()
                    .postAddReceipt(map);
            // The request runs on a new thread and its callbacks on the main thread, so they can
            // update views and dismiss the loading indicator.
            flowable.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<Object>>() {
                        @Override
                        public void onSuccess(ApiBaseEntity<Object> entity) {
                            dismissLoading();
                            if (entity == null) {
                                showError(getString(R.string.sendFailure));
                            } else {
                                // Only code 200 counts as success; any other code shows the
                                // server's message and keeps the form open.
                                if (entity.getCode() == 200) {
                                    showSuccess(entity.getMsg());
                                    Intent data = new Intent();
                                    // Receivers registered for this action are told that a receipt
                                    // was added before the screen finishes.
                                    data.setAction("com.norvetec.zhf_obj.STY_ADD_RECP_SUCCESS");
                                    mContext.sendBroadcast(data);
                                    finishActivity();
                                } else {
                                    showError(entity.getMsg());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            dismissLoading();
                            showError(getString(R.string.sendFailure));
                        }
                    });
        } catch (Exception e) {
            // Any exception thrown while validating or building the rows, such as one from the
            // JSON calls, ends here with the generic failure message.
            showError(getString(R.string.sendFailure));
        }

    }

    /**
     * Loads the payer-type and fee-type lists and turns each into a label array whose index lines
     * up with the matching list in mTypeBean.
     */
    private void requestEnum() {
        showLoading();
        Flowable<ApiBaseEntity<CustomerAndReceiptTypeBean>> flowable = ApiManager.getApiManager().getApiService()
                .getCustomerAndReceiptType();
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<CustomerAndReceiptTypeBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<CustomerAndReceiptTypeBean> entity) {
                        dismissLoading();
                        if (entity == null) {
                            showError(getString(R.string.sendFailure));
                        } else {
                            if (entity.getCode() == 200) {
                                // The bean is kept because both pickers map a chosen index back to
                                // its key through it.
                                mTypeBean = entity.getData();
                                mArrayCustomerType = new String[mTypeBean.getCustomerType().size()];
                                for (int i = 0; i < mTypeBean.getCustomerType().size(); i++) {
                                    mArrayCustomerType[i] = mTypeBean.getCustomerType().get(i).getValue();
                                }
                                mArrayRecType = new String[mTypeBean.getRptNum().size()];
                                for (int i = 0; i < mTypeBean.getRptNum().size(); i++) {
                                    mArrayRecType[i] = mTypeBean.getRptNum().get(i).getValue();
                                }
                            } else {
                                showError(entity.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        showError(getString(R.string.sendFailure));
                    }
                });
    }

    /**
     * Rows by id; ids come from itemId, which only increases, so a deleted row's id is never
     * reused: with rows 0, 1 and 2, deleting 1 and then adding gives the new row id 3.
     */
    private HashMap<Integer, View> conditions = new HashMap<>();
    int itemId = 0;

    /**
     * Inflates one receipt row, wires its delete icon and its two type pickers, then registers it
     * in conditions and appends it to mLlHand.
     */
    private void addCostType() {
        View cView = LayoutInflater.from(this).inflate(R.layout.item_add_receipt_cost_type, null);
        ImageView ivDelete = (ImageView) cView.findViewById(R.id.iv_delete);
        TextView tvReceiptType = (TextView) cView.findViewById(R.id.tv_receipt_type);
        TextView tvCostType = (TextView) cView.findViewById(R.id.tv_cost_type);
        LinearLayout llPaperReceipt = (LinearLayout) cView.findViewById(R.id.ll_paper_receipt);
        // Both tags start at 0 so that submit can tell when a type has not been picked.
        tvReceiptType.setTag(0);
        tvCostType.setTag(0);
        ivDelete.setTag(itemId);

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id comes from the clicked view's tag, and this local itemId hides the field,
                // so each icon removes its own row from both the layout and the map.
                int itemId = (int) v.getTag();
                mLlHand.removeView(conditions.get(itemId));
                conditions.remove(itemId);
            }
        });
        tvReceiptType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SimpleDialog(mActivity).setTitle("收据类型").setItems(mArrayRptType, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Index 0, electronic, hides the paper-number field; index 1, paper, shows
                        // it.
                        if (which == 0) {
                            llPaperReceipt.setVisibility(View.GONE);
                        } else {
                            llPaperReceipt.setVisibility(View.VISIBLE);
                        }
                        tvReceiptType.setTag(which + 1);
                        tvReceiptType.setText(mArrayRptType[which]);
                    }
                }).show();
            }
        });
        tvCostType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SimpleDialog(mContext).setTitle("收款类型").setItems(mArrayRecType, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The tag takes the server key at the same index in getRptNum as the label
                        // picked from mArrayRecType.
                        tvCostType.setTag(mTypeBean.getRptNum().get(which).getKey());
                        tvCostType.setText(mArrayRecType[which]);
                    }
                }).show();
            }
        });
        // The row is stored under the current itemId, and the counter is raised only afterwards,
        // matching the id already set on the delete icon.
        conditions.put(itemId, cView);
        mLlHand.addView(cView);
        itemId++;
    }


}
