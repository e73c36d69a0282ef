/*
 * Lets the user change one customer's remarks and posts them with action editReport. start packs a
 * status, an id and the current remarks into the intent. onCreate reads them back, and initView
 * fills the remarks field with them. A tap on submit calls the presenter that initPresenter builds
 * around submitView. On a non-null result the activity broadcasts the same status and id, plus the
 * edited remarks, within this package, and then closes.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.role_module.customer_manage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belsavel.utils.T;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.entity.BaseEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;

import java.util.HashMap;
import java.util.Map;

public class EditCustomerActivity extends ZHFBaseActivity implements View.OnClickListener {
    /**
     * Extra keys shared by start, onCreate and the success broadcast, so a receiver reads the
     * broadcast with the same names the launcher used.
     */
    public static final String STATUS = "STATUS";
    public static final String ID = "ID";
    public static final String REMARKS = "REMARKS";

    private String id;
    private String remarks;
    private int status;
    private EditText ed_remarks;
    private TextView submit;

    /**
     * showStatus is passed through unchanged and echoed back in the success broadcast; nothing in
     * this activity branches on it.
     */
    public static void start(Context context, int showStatus, String id, String remarks) {
        Intent intent = new Intent(context, EditCustomerActivity.class);
        intent.putExtra(STATUS, showStatus);
        intent.putExtra(ID, id);
        intent.putExtra(REMARKS, remarks);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing extras give status 0 and a null id and remarks; a null id goes into the request
        // map as a null value.
        status = getIntent().getIntExtra(STATUS, 0);
        id = getIntent().getStringExtra(ID);
        remarks = getIntent().getStringExtra(REMARKS);
        setContentView(R.layout.activity_edit_customer);
    }

    @Override
    public void initPresenter() {
        // submitPresenter is only assigned here, and onClick uses it without a null check.
        submitPresenter = new NewBasePresenter<>(submitView);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("编辑客户");
        ed_remarks = vId(R.id.remarks);
        ed_remarks.setText(remarks);
        submit = vId(R.id.submit);
        submit.setOnClickListener(this);
    }

    private NewBasePresenter submitPresenter;
    private INewBaseView<BaseEntity> submitView = new INewBaseView<BaseEntity>() {
        @Override
        public String getUrl() {
            return "http://app.backend.example/api/v3/customer.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> map = new HashMap<>();
            map.put("action", "editReport");
            map.put("id", id);
            // The text is read when the map is built, so the request carries whatever the field
            // holds at that moment, not the remarks passed in.
            map.put("remarks", ed_remarks.getText().toString());
            return map;
        }

        @Override
        public int getMethod() {
            return Method.POST;
        }

        @Override
        public Context getContext() {
            return mContext;
        }

        @Override
        public Class<BaseEntity> getTClass() {
            return BaseEntity.class;
        }

        @Override
        public void onFaild(String eCode, String errorMsg) {
            dismissLoading();
            T.showLong(EditCustomerActivity.this, errorMsg);
        }

        @Override
        public void onSuccss(BaseEntity baseEntity) {
            dismissLoading();
            // A null entity counts as failure: loading is dismissed but the screen stays open for
            // another try.
            if (baseEntity != null) {
                T.showLong(EditCustomerActivity.this, baseEntity.msg);
                Intent intent = new Intent("com.norvetec.zhf_obj.ADD_EDIT_SUCCEED_CUSTOMER");
                // setPackage confines the broadcast to this app; the current field text is sent
                // rather than the remarks received at launch.
                intent.setPackage(getPackageName());
                intent.putExtra(STATUS, status);
                intent.putExtra(ID, id);
                intent.putExtra(REMARKS, ed_remarks.getText().toString());
                sendBroadcast(intent);
                finish();
            } else {
                T.showLong(EditCustomerActivity.this, "未知错误");
            }
        }

        @Override
        public void onLoading() {
            showLoading("保存中");
        }
    };

    @Override
    public void onClick(View v) {
        // Only the submit button routes here; any other id matches no case and does nothing.
        switch (v.getId()) {
            case R.id.submit:
                submitPresenter.doRequest();
                break;
        }
    }
}
