/*
 * Collects one customer and several new-house projects and submits a single report for all of
 * them. Opened without a customer, the name, phone and sex are entered by hand. Opened with a
 * customer bean, those fields are filled from it, name and phone are locked, and the customer's id
 * and sex code are sent. Projects come back from the house picker through onActivityResult, and
 * the look time comes from a date picker. submit checks projects, then name and phone, then look
 * time, before sending. Only a response with code 200 broadcasts the report-added action and
 * closes the screen.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belsavel.utils.T;
import com.belsavel.utils.TimeUtils;
import com.belsavel.widget.SimpleDialog;
import com.belsavel.widget.datepick.TimePickerType;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.SelectNewHouseActivity;
import com.norvetec.zhf_obj.bean.NewHouseCustomerBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.StringUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 新房报备（一个客户，多个楼盘）
 * With a customer from the new-house customer list the customer fields are filled and locked;
 * without one they are typed in. Sent to runAddMultiBul with the house ids joined by commas.
 */
public class NewHouse_ReportCustomerActivity extends ZHFBaseActivityV2 implements View.OnClickListener {

    public static void start(Context context) {
        context.startActivity(new Intent(context, NewHouse_ReportCustomerActivity.class));
    }

    /**
     * The customer is passed as a Serializable extra and read back in initView.
     */
    public static void start(Context context, NewHouseCustomerBean.ItemsBean customer) {
        Intent intent = new Intent(context, NewHouse_ReportCustomerActivity.class);
        intent.putExtra("customer", customer);
        context.startActivity(intent);
    }

    /**
     * Request code that ties the house picker's result back to onActivityResult.
     */
    private static final int SELECT_HOUSE = 1;

    /**
     * Each map is one selected project, read with the picker's ID and NAME keys; empty until a
     * selection returns.
     */
    private ArrayList<HashMap<String, Object>> mSelectedHouses = new ArrayList<>();
    private TextView mTvHouse;
    private EditText mEtName;
    private EditText mEtTel;
    private TextView mTvSex;
    private TextView mTvReportTime;
    private TextView mTvLookTime;
    private EditText mEtRemarks;

    /**
     * 0 means no existing customer; set only from a passed bean.
     */
    private int mCustomerId = 0;
    /**
     * 0 until chosen; the picker sets 1 or 2, and a passed customer supplies its own code.
     */
    private int mSex = 0;
    /**
     * Empty until a look time is picked, which submit rejects.
     */
    private String mSeeTime = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_house_report_customer);
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        setTitle("新房报备");
        mTvHouse = (TextView) findViewById(R.id.tv_newhouse);
        mEtName = (EditText) findViewById(R.id.customer_name);
        mEtTel = (EditText) findViewById(R.id.customer_phone);
        mTvSex = (TextView) findViewById(R.id.sex);
        mTvReportTime = (TextView) findViewById(R.id.time);
        mTvLookTime = (TextView) findViewById(R.id.look_time);
        mEtRemarks = (EditText) findViewById(R.id.remarks);
        // The report time is the current date and time when the screen opens, and it is sent
        // exactly as displayed.
        mTvReportTime.setText(TimeUtils.getDateTime());

        NewHouseCustomerBean.ItemsBean customer = (NewHouseCustomerBean.ItemsBean) getIntent().getSerializableExtra("customer");
        if (customer != null) {
            mCustomerId = ConvertUtil.convertToInt(customer.getId(), 0);
            mSex = ConvertUtil.convertToInt(customer.getSexId(), 0);
            mEtName.setText(customer.getCustomerName());
            mEtTel.setText(customer.getTel());
            mTvSex.setText(customer.getSex());
            // Name and phone of a passed customer cannot be edited, so the report keeps that
            // customer's stored values.
            mEtName.setEnabled(false);
            mEtTel.setEnabled(false);
        } else {
            // Only a hand-entered customer gets the sex picker; a passed customer's sex stays
            // fixed.
            mTvSex.setOnClickListener(this);
        }
        mTvHouse.setOnClickListener(this);
        findViewById(R.id.select_look_time).setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_newhouse:
                // The current selection is handed to the picker, and the result returns under
                // SELECT_HOUSE.
                SelectNewHouseActivity.start(this, SELECT_HOUSE, mSelectedHouses, true);
                break;
            case R.id.sex:
                final String[] items = {"男", "女"};
                new SimpleDialog(mContext).setTitle("选择性别")
                        .setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // which is 0 for the first item, so 男 becomes 1 and 女 becomes 2,
                                // leaving 0 for not chosen.
                                mSex = which + 1;
                                mTvSex.setText(items[which]);
                            }
                        }).show();
                break;
            case R.id.select_look_time:
                DialogUtil.getSingleDatePicker(mContext, TimePickerType.Type.YEAR_MONTH_DAY_HOUR_MIN, new DialogUtil.onSelectDatePickerListener() {
                    @Override
                    public void onSelectDate(String selectDate) {
                        // Stored apart from the label so submit can test whether a time was
                        // picked.
                        mSeeTime = selectDate;
                        mTvLookTime.setText(selectDate);
                    }
                }).show();
                break;
            case R.id.submit:
                submit();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_HOUSE && resultCode == RESULT_OK && data != null) {
            // The returned list replaces the previous selection rather than adding to it.
            mSelectedHouses = (ArrayList<HashMap<String, Object>>) data.getSerializableExtra(SelectNewHouseActivity.SELECTED_DATA);
            StringBuilder names = new StringBuilder();
            for (HashMap<String, Object> house : mSelectedHouses) {
                // Names are joined with 、, so projects A and B show as A、B.
                if (names.length() > 0) names.append("、");
                names.append(house.get(SelectNewHouseActivity.NAME));
            }
            mTvHouse.setText(names.toString());
        }
    }

    private void submit() {
        // Ids are joined with commas: projects 12 and 15 give "12,15".
        StringBuilder ids = new StringBuilder();
        for (HashMap<String, Object> house : mSelectedHouses) {
            if (ids.length() > 0) ids.append(",");
            ids.append(house.get(SelectNewHouseActivity.ID));
        }
        String name = mEtName.getText().toString().trim();
        String tel = mEtTel.getText().toString().trim();
        // Checks run in order and stop at the first failure, so only one message shows.
        if (ids.length() == 0) {
            T.showShort(mContext, "请选择楼盘");
            return;
        }
        if (StringUtil.isNullOrEmpty(name) || StringUtil.isNullOrEmpty(tel)) {
            T.showShort(mContext, "请填写客户姓名和电话");
            return;
        }
        if (StringUtil.isNullOrEmpty(mSeeTime)) {
            T.showShort(mContext, "请选择带看时间");
            return;
        }
        showLoading();
        // Arguments follow the service's parameter order: project ids, customer id, name, sex
        // code, phone, look time, report time, remarks.
        Flowable<ApiBaseEntity<Object>> flowable = ApiManager.getApiManager().getApiService().newHouseCustomerReport(
                ids.toString(), mCustomerId, name, mSex, tel, mSeeTime, mTvReportTime.getText().toString(),
                mEtRemarks.getText().toString().trim());
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<Object>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<Object> entity) {
                        dismissLoading();
                        // A null response counts as a request failure.
                        if (entity == null) {
                            T.showShort(mContext, R.string.requestFailure);
                            return;
                        }
                        // The server's message is shown for every non-null response; only code 200
                        // also sends the broadcast and closes the screen.
                        T.showShort(mContext, entity.getMsg());
                        if (entity.getCode() == 200) {
                            sendBroadcast(new Intent("com.norvetec.zhf_obj.ADD_REPORT_CUSTOMER_SUCCEED"));
                            finishActivity();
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
