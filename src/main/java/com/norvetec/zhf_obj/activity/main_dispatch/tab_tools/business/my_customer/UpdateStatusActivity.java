/*
 * Lets the user pick a new status for one second-hand customer and submit it with a remark.
 * onCreate reads the customer id and current status from the intent. initView shows the current
 * status text and starts loading the status list, which builds the choice dialog once it arrives.
 * The chosen key replaces mStatusId, and submit sends id, status and remark. Only a response with
 * code 200 broadcasts the refresh action and closes the screen.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belsavel.utils.T;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.EnumBean;
import com.norvetec.zhf_obj.helper.EnumHelper;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.DialogUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 修改二手房客源状态：从枚举 OLD_CUSTOMER_STATUS 里选新状态，可填备注，提交 v2/oldcustomer/updateStatus，
 * 成功后发 REFRESH_OLDHOUSE_CUSTOMER 刷新客源列表并关闭。
 */
public class UpdateStatusActivity extends ZHFBaseActivityV2 implements View.OnClickListener {
    private String mId;
    /**
     * Starts as the current status code, so submitting without choosing sends the unchanged
     * status; a missing extra becomes "0".
     */
    private String mStatusId;
    private TextView mTvStatus;
    private EditText mEtRemark;
    /**
     * Positions match the dialog's item positions, since both come from the same loaded list in
     * the same order.
     */
    private ArrayList<EnumBean> mStatusBeans = new ArrayList<>();
    /**
     * Null until the status list has loaded.
     */
    private Dialog mStatusDialog;

    /**
     * The status code travels as an int and its label as text; only the label is displayed, while
     * the code is kept for submission.
     */
    public static void start(Context context, String id, int status, String statusTxt) {
        Intent intent = new Intent(context, UpdateStatusActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("status", status);
        intent.putExtra("statusTxt", statusTxt);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mId = getIntent().getStringExtra("id");
        mStatusId = String.valueOf(getIntent().getIntExtra("status", 0));
        setContentView(R.layout.activity_update_status);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        setTitle("修改状态");
        ((TextView) findViewById(R.id.tv_current_status)).setText(getIntent().getStringExtra("statusTxt"));
        mTvStatus = (TextView) findViewById(R.id.tv_status);
        mEtRemark = (EditText) findViewById(R.id.et_remark);
        mTvStatus.setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
        // Loading is asynchronous; until onSuccess runs, tapping the status field does nothing.
        EnumHelper.getEnumList(mContext, "OLD_CUSTOMER_STATUS", new EnumHelper.onGetEnumListListener() {
            @Override
            public void onSuccess(ArrayList<EnumBean> list) {
                mStatusBeans = list;
                ArrayList<String> names = new ArrayList<>();
                for (EnumBean bean : list) {
                    names.add(bean.getValue());
                }
                mStatusDialog = DialogUtil.getSimpleChooseDialog(mContext, names, new DialogUtil.onSimpleChooseClickListener() {
                    @Override
                    public void onPositive(int id, String content) {
                        // The index picks the matching enum entry: choosing the second item gives
                        // id 1 and so mStatusBeans.get(1).getKey().
                        mStatusId = mStatusBeans.get(id).getKey();
                        mTvStatus.setText(content);
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The null check covers taps made before the list has loaded.
        if (v.getId() == R.id.tv_status) {
            if (mStatusDialog != null) mStatusDialog.show();
        } else if (v.getId() == R.id.tv_submit) {
            submit();
        }
    }

    private void submit() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("id", mId);
        map.put("status", mStatusId);
        // An empty remark is sent as an empty string.
        map.put("remark", mEtRemark.getText().toString().trim());
        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().oldCustomerUpdateStatus(map);
        // The request runs on a new thread and the result is delivered on the main thread, so the
        // callbacks can update views.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity entity) {
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            T.showShort(mContext, entity.getMsg());
                            sendBroadcast(new Intent("com.norvetec.zhf_obj.REFRESH_OLDHOUSE_CUSTOMER"));
                            finishActivity();
                        } else {
                            // Any other code shows the server's message; a null response falls
                            // back to the generic send-failure text.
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
