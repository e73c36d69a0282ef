/*
 * Lets the user pick a new status for one customer and post it with a remark. onCreate reads the
 * customer id, current status key and label from the intent, then loads the selectable statuses
 * from the customer search options into mStatusList. Tapping the status label lists those names
 * and stores the chosen key in mStatus. submit sends the id, status and remark, and on code 200 it
 * broadcasts and closes.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belsavel.utils.T;
import com.belsavel.widget.SimpleDialog;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.ConditionFilterBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 改安鑫客户的状态。可选的状态取自客户筛选条件里 key 为 "status" 的一组；提交成功后发 ANXIN_CUSTOMER_SUBMIT。
 */
public class UpdateStatusActivity extends ZHFBaseActivityV2 {
    private String mCustomerId;
    /**
     * Starts as the key passed in, or 0 when absent, so submitting without a new pick sends the
     * status unchanged.
     */
    private int mStatus;
    private TextView mTvStatus;
    private EditText mEtRemark;
    private ArrayList<ConditionFilterBean.ListBean.ArrBean> mStatusList = new ArrayList<>();

    public static void start(Context context, String customerId, int status, String statusName) {
        Intent intent = new Intent(context, UpdateStatusActivity.class);
        intent.putExtra("id", customerId);
        intent.putExtra("status", status);
        intent.putExtra("statusName", statusName);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCustomerId = getIntent().getStringExtra("id");
        mStatus = getIntent().getIntExtra("status", 0);
        setContentView(R.layout.activity_loan_update_status);
        // mTvStatus is assigned in initView, so this line relies on initView having run by this
        // point.
        mTvStatus.setText(getIntent().getStringExtra("statusName"));
        getStatusList();
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        setTitle("更新状态");
        mTvStatus = vId(R.id.tv_status);
        mEtRemark = vId(R.id.et_remark);
        // The dialog is built from mStatusList at tap time. Before the options arrive, or after
        // the request fails, it has no items.
        mTvStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] items = new String[mStatusList.size()];
                for (int i = 0; i < mStatusList.size(); i++) {
                    items[i] = mStatusList.get(i).getName();
                }
                new SimpleDialog(mContext).setTitle("客户状态").setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // which indexes the names array, and that array follows mStatusList's
                        // order, so the stored key matches the name shown.
                        mStatus = mStatusList.get(which).getKey();
                        mTvStatus.setText(mStatusList.get(which).getName());
                    }
                }).show();
            }
        });
        vId(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void getStatusList() {
        Flowable<ApiBaseEntity<ConditionFilterBean>> flowable = ApiManager.getApiManager().getApiService()
                .anxinCustomerSearchOption(new HashMap<String, Object>());
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ConditionFilterBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ConditionFilterBean> entity) {
                        // A non-200 reply or a missing list leaves mStatusList empty without any
                        // message; only onFailure shows a toast.
                        if (entity != null && entity.getCode() == 200 && entity.getData().getList() != null) {
                            for (ConditionFilterBean.ListBean bean : entity.getData().getList()) {
                                // Only the group whose key is "status" supplies entries, and other
                                // filter groups are ignored. The list is appended to without
                                // clearing, and this request runs once from onCreate.
                                if ("status".equals(bean.getKey()) && bean.getArr() != null) {
                                    mStatusList.addAll(bean.getArr());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    private void submit() {
        showLoading();
        // No field is checked before sending, and the remark may be empty after trim.
        Map<String, Object> map = new HashMap<>();
        map.put("id", mCustomerId);
        map.put("status", mStatus);
        map.put("remark", mEtRemark.getText().toString().trim());
        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().anxinCustomerEditStatus(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity entity) {
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            showSuccess("提交成功");
                            // ANXIN_CUSTOMER_SUBMIT tells screens that listen for it about the
                            // change, and then this page closes.
                            sendBroadcast(new Intent("com.norvetec.zhf_obj.ANXIN_CUSTOMER_SUBMIT"));
                            finishActivity();
                        } else {
                            // A null reply shows the generic failure text and any other reply
                            // shows the server message; the page stays open for another try.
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
}
