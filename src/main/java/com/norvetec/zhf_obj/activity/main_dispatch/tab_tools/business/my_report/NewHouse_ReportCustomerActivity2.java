/*
 * Lets an agent report one or more customers for a single new-house project. onCreate either uses
 * the house bean it was given or fetches it with getHouse, and both paths end in setHouse.
 * setHouse fills the header and then calls initForm, so the customer rows, the look-time picker
 * and the submit button only become active once a house is known. Each customer is one inflated
 * row in mCustomerLayout. submit walks those rows in screen order, builds a list of maps and
 * serialises it with Gson, then sends it with the house id, report time, look time and remarks.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.T;
import com.belsavel.utils.TimeUtils;
import com.belsavel.widget.SimpleDialog;
import com.belsavel.widget.datepick.TimePickerType;
import com.google.gson.Gson;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.FlowLayout;
import com.norvetec.zhf_obj.bean.NewHouseDeatilBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UrlUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 报备客户（一个楼盘，多个客户）
 * Opened with the house bean under "data" (new-house detail) or with its id under "id" (new-house
 * list); the customers go to runAddMultiCus as a JSON array.
 */
public class NewHouse_ReportCustomerActivity2 extends ZHFBaseActivityV2 implements View.OnClickListener {

    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.average_price)
    TextView mAveragePrice;
    @BindView(R.id.building_address)
    TextView mBuildingAddress;
    @BindView(R.id.building_status)
    TextView mBuildingStatus;
    @BindView(R.id.flowLayout)
    FlowLayout mFlowLayout;
    @BindView(R.id.house_layout)
    LinearLayout mHouseLayout;
    @BindView(R.id.customer_layout)
    LinearLayout mCustomerLayout;
    @BindView(R.id.add_customer)
    TextView mAddCustomer;
    @BindView(R.id.time)
    TextView mReportTime;
    @BindView(R.id.look_time)
    TextView mLookTime;
    @BindView(R.id.select_look_time)
    LinearLayout mSelectLookTime;
    @BindView(R.id.remarks)
    EditText mRemarks;
    @BindView(R.id.submit)
    TextView mSubmit;

    /**
     * House shown on the screen, taken from the intent or filled in by getHouse.
     */
    private NewHouseDeatilBean mBean;
    /**
     * Copied from the bean in setHouse and sent by submit; submit can only be reached after
     * setHouse, because initForm wires the submit button.
     */
    private int mNewHouseId;
    /**
     * Stays empty until a look time is picked; submit refuses to send while it is empty, and it
     * never reads mLookTime's text.
     */
    private String mSeeTime = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_house_report_customer2);
        ButterKnife.bind(this);
        // When the caller passed a bean, no request is made; otherwise the "id" extra is used to
        // fetch the house.
        mBean = (NewHouseDeatilBean) getIntent().getSerializableExtra("data");
        if (mBean != null) {
            setHouse(mBean);
        } else {
            getHouse(getIntent().getStringExtra("id"));
        }
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        setTitle("报备客户");
    }

    /**
     * Runs once per setHouse call: it stamps the report time, adds the first empty customer row
     * and wires the three buttons.
     */
    private void initForm() {
        // submit reads this TextView's text, so the report time sent is the moment the form was
        // built, not the moment of submitting.
        mReportTime.setText(TimeUtils.getDateTime());
        addCustomer();
        mAddCustomer.setOnClickListener(this);
        mSelectLookTime.setOnClickListener(this);
        mSubmit.setOnClickListener(this);
    }

    private void getHouse(String id) {
        showLoading();
        Flowable<ApiBaseEntity<NewHouseDeatilBean>> flowable = ApiManager.getApiManager().getApiService().getNewHouseDetail(id);
        // The request runs on a new thread and the callbacks run on the main thread, so they can
        // touch the views directly.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<NewHouseDeatilBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<NewHouseDeatilBean> entity) {
                        dismissLoading();
                        // Only code 200 with data counts as success; otherwise the server's msg is
                        // shown, or requestFailure when there is no entity at all.
                        if (entity != null && entity.getCode() == 200 && entity.getData() != null) {
                            mBean = entity.getData();
                            setHouse(mBean);
                        } else {
                            T.showShort(mContext, entity == null ? getString(R.string.requestFailure) : entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    private void setHouse(NewHouseDeatilBean bean) {
        mNewHouseId = bean.getNewHouseId();
        // Only the first building image is loaded; a null or empty list leaves the image view
        // untouched.
        if (bean.getBuildingImage() != null && bean.getBuildingImage().size() > 0) {
            ImageLoaderKit.loadImage(UrlUtils.integrity(bean.getBuildingImage().get(0)), mImage);
        }
        // Replaces the "报备客户" title set in initView with the house name.
        setTitle(bean.getName());
        mAveragePrice.setText(bean.getPriceWithUnit());
        mBuildingAddress.setText(bean.getAddress());
        mBuildingStatus.setText(bean.getBuildingStatus());
        // Label names are copied in list order into the flow layout; a null list leaves the flow
        // layout unset.
        if (bean.getCharacter() != null) {
            String[] texts = new String[bean.getCharacter().size()];
            for (int i = 0; i < texts.length; i++) {
                texts[i] = bean.getCharacter().get(i).getName();
            }
            mFlowLayout.setNewHouseLabelData(texts);
        }
        initForm();
    }

    /**
     * 添加一行客户（姓名、性别、电话）；性别存在 sex 的 tag 里：1男 2女
     */
    private void addCustomer() {
        final View cView = LayoutInflater.from(this).inflate(R.layout.edit_customer_layout, null);
        // The pick-an-existing-customer button is hidden, so on this screen every customer is
        // typed in by hand.
        cView.findViewById(R.id.select_customer).setVisibility(View.GONE);
        cView.findViewById(R.id.delete_customer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // submit reads the layout's current children, so a removed row is simply not sent;
                // removing every row leads to "请添加客户".
                mCustomerLayout.removeView(cView);
            }
        });
        final TextView sex = (TextView) cView.findViewById(R.id.sex);
        // "0" means no sex chosen yet; submit parses this tag, so such a row is sent with sex 0.
        sex.setTag("0");
        cView.findViewById(R.id.select_sex).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String[] items = {"男", "女"};
                new SimpleDialog(mContext).setTitle("选择性别")
                        .setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // which is the index into items, so 男 (0) stores "1" and 女 (1)
                                // stores "2".
                                sex.setTag(String.valueOf(which + 1));
                                sex.setText(items[which]);
                            }
                        }).show();
            }
        });
        mCustomerLayout.addView(cView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_customer:
                addCustomer();
                break;
            case R.id.select_look_time:
                // Picks a date down to the minute; the returned string is stored unchanged in
                // mSeeTime and shown in mLookTime.
                DialogUtil.getSingleDatePicker(mContext, TimePickerType.Type.YEAR_MONTH_DAY_HOUR_MIN, new DialogUtil.onSelectDatePickerListener() {
                    @Override
                    public void onSelectDate(String selectDate) {
                        mSeeTime = selectDate;
                        mLookTime.setText(selectDate);
                    }
                }).show();
                break;
            case R.id.submit:
                submit();
                break;
        }
    }

    private void submit() {
        List<Map<String, Object>> customers = new ArrayList<>();
        // The first row with an empty name or phone stops the whole submit with a toast, so either
        // every row is sent or none is.
        for (int i = 0; i < mCustomerLayout.getChildCount(); i++) {
            View row = mCustomerLayout.getChildAt(i);
            String name = ((EditText) row.findViewById(R.id.customer_name)).getText().toString().trim();
            String tel = ((EditText) row.findViewById(R.id.customer_phone)).getText().toString().trim();
            // The tag is only ever set by addCustomer, to "0", "1" or "2", so the parseInt below
            // always gets a digit.
            String sex = row.findViewById(R.id.sex).getTag().toString();
            if (StringUtil.isNullOrEmpty(name) || StringUtil.isNullOrEmpty(tel)) {
                T.showShort(mContext, "请填写客户姓名和电话");
                return;
            }
            // Each row becomes a map with these three keys; Gson turns the list into a JSON array
            // of such objects.
            Map<String, Object> customer = new HashMap<>();
            customer.put("new_customer_name", name);
            customer.put("new_customer_sex", Integer.parseInt(sex));
            customer.put("new_customer_tel", tel);
            customers.add(customer);
        }
        // Only reached when there are no rows, since every row either adds a map or returns early.
        if (customers.isEmpty()) {
            T.showShort(mContext, "请添加客户");
            return;
        }
        // The look time is checked after the customers, so missing-customer messages come first.
        if (StringUtil.isNullOrEmpty(mSeeTime)) {
            T.showShort(mContext, "请选择带看时间");
            return;
        }
        showLoading();
        Flowable<ApiBaseEntity<Object>> flowable = ApiManager.getApiManager().getApiService().newHouseCustomerReport2(
                mNewHouseId, new Gson().toJson(customers), mReportTime.getText().toString(), mSeeTime,
                mRemarks.getText().toString().trim());
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<Object>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<Object> entity) {
                        dismissLoading();
                        if (entity == null) {
                            T.showShort(mContext, R.string.requestFailure);
                            return;
                        }
                        // The server's msg is shown for every outcome; only code 200 announces the
                        // report and closes the screen, while other codes leave the form filled in
                        // for another try.
                        T.showShort(mContext, entity.getMsg());
                        if (entity.getCode() == 200) {
                            // Announces the new report to any receiver registered for this action.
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
