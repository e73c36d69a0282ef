/*
 * Lets the user change the discount on an existing new-house deal while showing the rest of the
 * deal as text. The deal id arrives as the "id" extra set by start. onCreate loads the deal detail
 * with it, and fillData writes the fields, adds one customer row per buyer, then fills those rows
 * in order. Tapping submit sends the id and the edited discount. On success a non-cancelable
 * dialog closes the screen and broadcasts that a deal was submitted.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_report_deal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.utils.T;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.NewHouseOrderDealDetailBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.windows.SettingSuccessMessageDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * 编辑 新房折扣审批
 */
public class EditNewHouseDiscountApproveActivity extends ZHFBaseActivityV2 implements View.OnClickListener {

    /**
     * The id is required: onCreate reads it back under the same key, and it is used for the detail
     * request and again as report_id on submit.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, EditNewHouseDiscountApproveActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @BindView(R.id.tv_newhouse)
    TextView mTVSelectNewHouse;
    @BindView(R.id.tv_square)
    TextView mTvSquare;
    @BindView(R.id.tv_building)
    TextView mTvBuilding;
    @BindView(R.id.tv_unit)
    TextView mTvUnit;
    @BindView(R.id.tv_room)
    TextView mTvRoom;
    @BindView(R.id.tv_price)
    TextView mTvPrice;

    @BindView(R.id.tv_pay_type)
    TextView mTVPayType;
    @BindView(R.id.ll_has_firstpay)
    LinearLayout mLlHasFirstPay;
    @BindView(R.id.tv_has_firstpay)
    TextView mTvHasFirstPay;
    @BindView(R.id.v_first_pay)
    View mVFirstPay;
    @BindView(R.id.ll_firstpay)
    LinearLayout mLlFirstPrice;
    @BindView(R.id.tv_firstpay)
    TextView mTvFirstPrice;

    @BindView(R.id.ll_customer)
    LinearLayout mLlCustomer;
    @BindView(R.id.et_feedback)
    EditText mEtFeedBack;
    @BindView(R.id.tv_deal_date)
    TextView mTVDealDate;
    @BindView(R.id.tv_submit)
    TextView mTVSubmit;

    private String mID;

    /**
     * Next key for conditions; it starts at 0 and rises by one per added row, so the keys are 0,
     * 1, 2 and so on.
     */
    private int mItemId;
    /**
     * Customer row views by key; setDataToCustomer pairs them with the customer list in the order
     * it visits them.
     */
    private HashMap<Integer, View> conditions = new HashMap();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_newhouse_discount_approve);
        ButterKnife.bind(this);

        mID = getIntent().getStringExtra("id");
        requestDetail(mID);
    }

    @Override
    public void initView() {
        super.initView();
        setTitle("修改新房成交单");
        addToolBar(R.drawable.nav_return_black);

        // Submit is the only view wired to this listener; onClick dispatches on the view id.
        mTVSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    /**
     * Sends only the deal id and the discount text as typed, untrimmed; no other field shown on
     * screen is part of the request.
     */
    private void submit() {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("report_id", mID);
        params.put("discount", mEtFeedBack.getText().toString());

        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().resubmitDiscount(params);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity bean) {
                        dismissLoading();
                        // On a reply other than 200 the server's message is shown, and the screen
                        // stays open so the user can try again.
                        if (bean == null || bean.getCode() != 200) {
                            showError(bean.getMsg());
                            return;
                        }

                        final SettingSuccessMessageDialog settingSuccessDialog = new SettingSuccessMessageDialog(EditNewHouseDiscountApproveActivity.this);
                        // Not cancelable, so the commit button is the only way out, and that
                        // button is what finishes the screen and sends the broadcast.
                        settingSuccessDialog.setCancelable(false);
                        settingSuccessDialog.Title = "我知道了";
                        settingSuccessDialog.tips = "提交成功";
                        settingSuccessDialog.Message = bean.getMsg();
                        settingSuccessDialog.show();
                        settingSuccessDialog.setOnCommitListener(new SettingSuccessMessageDialog.OnCommitListener() {
                            @Override
                            public void onCommit() {
                                settingSuccessDialog.dismiss();
                                finishActivity();
                                // The broadcast carries no extras; its action string is all a
                                // receiver gets.
                                Intent intent = new Intent("com.norvetec.zhf_obj.NEWHOUSE_DEAL_SUBMIT");
                                sendBroadcast(intent);
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissLoading();
                        showError(getString(R.string.sendFailure));
                    }
                });
    }

    /**
     * 请求详情
     */
    private void requestDetail(String id) {
        showLoading(getResources().getString(R.string.loading));
        Flowable<ApiBaseEntity<NewHouseOrderDealDetailBean>> flowable =
                ApiManager.getApiManager().getApiService().getNewHouseDealDetail(id);

        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<NewHouseOrderDealDetailBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<NewHouseOrderDealDetailBean> apiBaseEntity) {
                        // fillData runs only for a 200 reply with a body; otherwise a toast is
                        // shown and the fields are left as they were.
                        if (apiBaseEntity != null
                                && apiBaseEntity.getCode() == 200) {
                            fillData(apiBaseEntity.getData());
                        } else {
                            T.showShort(mContext, R.string.requestFailure);
                        }
                        // Loading is dismissed only after fillData, so the spinner stays up while
                        // the customer rows are inflated.
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissLoading();
                        T.showShort(mContext, R.string.sendFailure);
                        // String.valueOf turns a null message into the text "null" instead of
                        // passing null to the log call.
                        Log.i("Test", String.valueOf(e.getMessage()));
                    }
                });
    }

    private void fillData(NewHouseOrderDealDetailBean data) {
        mTVSelectNewHouse.setText(data.getDeal().getNewHouseName());
        mTvBuilding.setText(data.getDeal().getBuildName());
        mTvUnit.setText(data.getDeal().getUnitName());
        mTvRoom.setText(data.getDeal().getRoomNumber());
        mTvSquare.setText(data.getDeal().getHouseAcreageWithUnit());
        mTvPrice.setText(data.getDeal().getHousePriceWithUnit());

        mTVPayType.setText(data.getDeal().getPayTypeName());
        String isPayFirstMoney = data.getDeal().getIsPayFirstMoney();
        // The discount box is pre-filled with the current value, so submitting without edits sends
        // it back unchanged.
        mEtFeedBack.setText(data.getDeal().getDiscount());


        mTVDealDate.setText(data.getDeal().getTransactionTime());

        //隐藏首付款信息
        if (data.getDeal().getPayType() == 1) {
            // Pay type 1 hides both first-payment rows; any other pay type shows them, though the
            // next check may hide the amount row again.
            mLlHasFirstPay.setVisibility(View.GONE);
            mLlFirstPrice.setVisibility(View.GONE);
        } else {
            mLlHasFirstPay.setVisibility(View.VISIBLE);
            mLlFirstPrice.setVisibility(View.VISIBLE);
        }

        // This check runs after the pay-type check and can override it. With any pay type other
        // than 1 and a flag other than "1", the amount row is shown first, then hidden here, and 否
        // appears. With pay type 1 and flag "1", the text is set but both rows stay hidden.
        if (isPayFirstMoney.equals("1")) {
            mTvHasFirstPay.setText("是");
            mTvFirstPrice.setText(data.getDeal().getFirstPayment());
        } else {
            mTvHasFirstPay.setText("否");
            mLlFirstPrice.setVisibility(View.GONE);
        }

        // One empty row is inflated per customer; the loop uses only the count, and
        // setDataToCustomer fills the rows afterward.
        for (NewHouseOrderDealDetailBean.NewHouseOrderCustomer subData : data.getCustomerList()) {
            addCustomer();
        }
        setDataToCustomer(data);
    }

    /**
     * 添加客户信息
     */
    private void addCustomer() {
        // Inflated with no parent; the addView call below attaches it to mLlCustomer.
        View cView = LayoutInflater.from(mContext).inflate(R.layout.edit_newhouse_discount_approve_customer_layout, null);
        // Stored under the current mItemId before the increment, so the first row gets key 0.
        conditions.put(mItemId, cView);
        mLlCustomer.addView(cView);
        mItemId++;
    }

    private void setDataToCustomer(NewHouseOrderDealDetailBean data) {
        Set<Map.Entry<Integer, View>> entries = conditions.entrySet();
        Iterator<Map.Entry<Integer, View>> iterator = entries.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            // index counts the entries visited, so the nth row visited gets the nth customer; the
            // list needs at least as many customers as there are rows in conditions.
            NewHouseOrderDealDetailBean.NewHouseOrderCustomer customerData = data.getCustomerList().get(index);

            Map.Entry<Integer, View> entry = iterator.next();
            View itemView = entry.getValue();
            TextView tvName = (TextView) itemView.findViewById(R.id.tv_name);
            TextView tvSex = (TextView) itemView.findViewById(R.id.tv_sex);
            TextView tvTel = (TextView) itemView.findViewById(R.id.tv_tel);
            TextView tvNumber = (TextView) itemView.findViewById(R.id.tv_id_number);

            tvName.setText(customerData.getCustomerName());
            // Sex code 1 shows 男; any other value, including 0, shows 女.
            if (customerData.getCustomerSex() == 1) {
                tvSex.setText("男");
            } else {
                tvSex.setText("女");
            }
            tvTel.setText(customerData.getCustomerTel());
            // A null or empty id number writes an empty string, so the field is cleared rather
            // than left as inflated.
            if (!StringUtil.isNullOrEmpty(customerData.getIdNumber())) {
                tvNumber.setText(customerData.getIdNumber());
            } else {
                tvNumber.setText("");
            }
            index++;
        }
    }
}
