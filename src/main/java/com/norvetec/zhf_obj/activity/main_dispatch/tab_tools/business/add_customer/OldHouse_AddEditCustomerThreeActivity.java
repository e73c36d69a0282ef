/*
 * Collects five optional text fields for a customer record, copies them into the bean carried from
 * the previous step and uploads the whole bean. onCreate reads the bean from the Intent, and
 * initView then fills the inputs from it, so an existing customer shows its saved values. submit
 * trims each field into the bean, shows a spinner and passes the bean to OldHouseCustomerUtils.
 * Success closes step two and this page; failure only hides the spinner.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_customer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.belsavel.utils.T;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.bean.OldHouseCustomerUpLoadBean;
import com.norvetec.zhf_obj.helper.AppManager;
import com.norvetec.zhf_obj.util.OldHouseCustomerUtils;

/**
 * 新增/编辑二手房客源第三步：备注、地址、身份证号、职业和单位，然后把前两步带来的整条客源
 * 提交到 v2/oldCustomer/runForm。成功后发 ADD_EDIT_SUCCEED_CUSTOMER 和 REFRESH_OLDHOUSE_CUSTOMER
 * （第一步收到后自行关闭），并关掉第二步和本页。
 */
public class OldHouse_AddEditCustomerThreeActivity extends ZHFBaseActivity {
    /**
     * The record built across the steps; this page overwrites only its five fields.
     */
    private OldHouseCustomerUpLoadBean mUpLoadBean;
    private EditText mEtRemark;
    private EditText mEtAddress;
    private EditText mEtIdentityCard;
    private EditText mEtOccupation;
    private EditText mEtCompany;

    /**
     * title becomes the toolbar title; upLoadBean must not be null, because initView reads its
     * fields without a check.
     */
    public static void start(String title, Context context, OldHouseCustomerUpLoadBean upLoadBean) {
        Intent intent = new Intent(context, OldHouse_AddEditCustomerThreeActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("data", upLoadBean);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUpLoadBean = (OldHouseCustomerUpLoadBean) getIntent().getSerializableExtra("data");
        setContentView(R.layout.activity_old_house_add_edit_customer_three);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_back_black);
        setTitle(getIntent().getStringExtra("title"));
        mEtRemark = vId(R.id.et_remark);
        mEtAddress = vId(R.id.et_address);
        mEtIdentityCard = vId(R.id.et_identity_card);
        mEtOccupation = vId(R.id.et_occupation);
        mEtCompany = vId(R.id.et_company);
        mEtRemark.setText(mUpLoadBean.remark);
        mEtAddress.setText(mUpLoadBean.address);
        mEtIdentityCard.setText(mUpLoadBean.identityCard);
        mEtOccupation.setText(mUpLoadBean.occupation);
        mEtCompany.setText(mUpLoadBean.company);
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        // Values are trimmed before upload, so whitespace-only input is sent as an empty string.
        mUpLoadBean.remark = mEtRemark.getText().toString().trim();
        mUpLoadBean.address = mEtAddress.getText().toString().trim();
        mUpLoadBean.identityCard = mEtIdentityCard.getText().toString().trim();
        mUpLoadBean.occupation = mEtOccupation.getText().toString().trim();
        mUpLoadBean.company = mEtCompany.getText().toString().trim();
        showLoading();
        OldHouseCustomerUtils.upLoadCustomerByMap(mContext, mUpLoadBean, new OldHouseCustomerUtils.onUpLpadListener() {
            @Override
            public void onSuccess() {
                dismissLoading();
                T.showShort(mContext, "提交成功");
                sendBroadcast(new Intent("com.norvetec.zhf_obj.ADD_EDIT_SUCCEED_CUSTOMER"));
                sendBroadcast(new Intent("com.norvetec.zhf_obj.REFRESH_OLDHOUSE_CUSTOMER"));
                // Step two is closed by class through AppManager, and this page then finishes
                // itself.
                AppManager.getAppManager().finishActivity(OldHouse_AddEditCustomerTwoActivity.class);
                finishActivity();
            }

            @Override
            public void onFailure() {
                // On failure the bean keeps the edited values, so pressing submit again resends
                // them.
                dismissLoading();
            }
        });
    }
}
