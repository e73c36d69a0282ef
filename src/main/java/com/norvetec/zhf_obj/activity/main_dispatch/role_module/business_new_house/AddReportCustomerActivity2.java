/*
 * Lets the user report one or more customers against a listing whose id comes in through the
 * launching intent. During setup it fills the agent fields from the stored user and stamps the
 * current time. It also adds one blank customer row and loads the listing's image, name and
 * address through getView. A row can be typed in by hand or filled from the customer picker, and
 * the picker's result is written into the row held in the temp_ fields. Submit collects every row
 * into a JSON array and posts it with the time, viewing time and remarks through submitView, which
 * broadcasts and closes the screen on success.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.role_module.business_new_house;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.ResUtil;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.T;
import com.belsavel.utils.TimeUtils;
import com.belsavel.widget.MyDatePicker;
import com.belsavel.widget.SimpleDialog;
import com.google.gson.Gson;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.role_module.customer_manage.SelectCustomerActivity;
import com.norvetec.zhf_obj.entity.BaseEntity;
import com.norvetec.zhf_obj.entity.CustomerChildEntity;
import com.norvetec.zhf_obj.entity.CustomerData;
import com.norvetec.zhf_obj.entity.NewHouseEntity;
import com.norvetec.zhf_obj.entity.ReportBackupCustomerEntity;
import com.norvetec.zhf_obj.entity.UserEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AddReportCustomerActivity2 extends ZHFBaseActivity implements View.OnClickListener {
    /**
     * Launches the screen. The id is read back under the same "ID" key in onCreate and becomes
     * both the getReport request id and the report's hid.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, AddReportCustomerActivity2.class);
        intent.putExtra("ID", id);
        context.startActivity(intent);
    }

    private String id;
    private ImageView image;
    private TextView name;
    private TextView address;
    private LinearLayout customer_layout;
    private TextView add_customer;
    private TextView time;
    private LinearLayout select_look_time;
    private TextView look_time;
    private EditText remarks;
    private TextView agent;
    private TextView agent_phone;
    private TextView company;
    private TextView submit;
    /**
     * Holds everything submitView sends: hid and time are set in initView, lookTime is set by the
     * date picker, and cid and remarks are filled just before the submit request.
     */
    private ReportBackupCustomerEntity mCustomerEntity;
    /**
     * There is one presenter per request, each bound to its own callback object, so load results
     * and save results are handled separately.
     */
    private NewBasePresenter getPresenter;
    private NewBasePresenter submitPresenter;
    /**
     * Request code passed to the customer picker and matched again in onActivityResult.
     */
    private static final int SELECT_CUSTOMER   = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id is read before the layout is set, so it is ready when initView builds the load
        // request.
        id = getIntent().getStringExtra("ID");
        setContentView(R.layout.activity_edit_report_customer2);
    }

    @Override
    public void initPresenter() {
        // Both presenters must exist before initView runs, because initView starts the load
        // request through getPresenter.
        getPresenter = new NewBasePresenter(getView);
        submitPresenter = new NewBasePresenter(submitView);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("报备客户");
        image = (ImageView) vId(R.id.image);
        name = (TextView) vId(R.id.name);
        address = (TextView) vId(R.id.address);
        customer_layout = (LinearLayout) vId(R.id.customer_layout);
        add_customer = (TextView) vId(R.id.add_customer);
        // Adds the first customer row. customer_layout has to be looked up before this line
        // because addCustomer appends into it.
        addCustomer();
        time = (TextView) vId(R.id.time);
        select_look_time = (LinearLayout) vId(R.id.select_look_time);
        look_time = (TextView) vId(R.id.look_time);
        remarks = (EditText) vId(R.id.remarks);
        agent = (TextView) vId(R.id.agent);
        agent_phone = (TextView) vId(R.id.agent_phone);
        company = (TextView) vId(R.id.company);
        submit = (TextView) vId(R.id.submit);

        // The image height is 52% of the screen width, truncated to an int. A 1080-pixel-wide
        // screen gives 1080 * 0.52 = 561.6, so the height is 561 pixels.
        LinearLayout.LayoutParams mImageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (ScreenUtils.getScreenWidth(this) * 0.52));
        image.setLayoutParams(mImageParams);

        UserEntity.User mUser = UserInfo.getInstance().getUserInfo(this);
        // With no stored user, the agent, phone and company fields keep whatever the layout shows.
        if (mUser != null) {
            agent.setText(mUser.Name);
            agent_phone.setText(mUser.Mobile);
            company.setText(mUser.CompanyName);
        }

        mCustomerEntity = new ReportBackupCustomerEntity();
        // The report time is fixed when the screen opens, not when submit is pressed.
        mCustomerEntity.time = TimeUtils.getDateTime();
        time.setText(mCustomerEntity.time);
        mCustomerEntity.hid = id;

        // Loads the listing header; the result arrives in getView's onSuccss or onFaild.
        getPresenter.doRequest();

        add_customer.setOnClickListener(this);
        select_look_time.setOnClickListener(this);
        submit.setOnClickListener(this);
    }

    @Override
    public void refresh() {
        super.refresh();
        // Refreshing reissues the same getReport request with the same id.
        getPresenter.doRequest();
    }

    /**
     * Inflates one customer row and appends it to customer_layout. The row's c_id view stays empty
     * for a hand-typed customer and receives the picked customer's id otherwise.
     */
    private void addCustomer() {
        final View cView = LayoutInflater.from(this).inflate(R.layout.edit_customer_layout, null);
        TextView delete_customer = (TextView) cView.findViewById(R.id.delete_customer);
        final TextView c_id = (TextView) cView.findViewById(R.id.c_id);
        final EditText customer_name = (EditText) cView.findViewById(R.id.customer_name);
        ImageView select_customer = (ImageView) cView.findViewById(R.id.select_customer);
        final LinearLayout select_sex = (LinearLayout) cView.findViewById(R.id.select_sex);
        final TextView sex = (TextView) cView.findViewById(R.id.sex);
        // Tag "0" is the sex value submitted when nothing is chosen. The dialog or the picker
        // replaces it with another value.
        sex.setTag("0");
        final EditText customer_phone = (EditText) cView.findViewById(R.id.customer_phone);

        delete_customer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows can be deleted freely. If every row is removed, submit sends an empty list.
                customer_layout.removeView(cView);
            }
        });

        select_customer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Remember which row the selected customer will be written into
                temp_c_id = c_id;
                temp_customer_name = customer_name;
                temp_select_sex = select_sex;
                temp_sex = sex;
                temp_customer_phone = customer_phone;
                // Passes the listing's hid to the picker. The chosen customer returns in
                // onActivityResult under SELECT_CUSTOMER.
                SelectCustomerActivity.start(AddReportCustomerActivity2.this, mCustomerEntity.hid, SELECT_CUSTOMER);
            }
        });

        select_sex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] items = {"男", "女"};
                new SimpleDialog(AddReportCustomerActivity2.this).setTitle("选择性别")
                        .setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The first item stores tag "1" and the second stores "2". Submit
                                // sends the tag, not the displayed text.
                                if (which == 0) {
                                    sex.setTag("1");
                                    sex.setText("男");
                                } else {
                                    sex.setTag("2");
                                    sex.setText("女");
                                }
                            }
                        }).show();
            }
        });
        customer_layout.addView(cView);
    }

    private TextView temp_c_id;
    private EditText temp_customer_name;
    private LinearLayout temp_select_sex;
    private TextView temp_sex;
    private EditText temp_customer_phone;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without a data intent are ignored. resultCode is not checked, so any result that
        // carries data is processed.
        if (data != null) {
            switch (requestCode) {
                case SELECT_CUSTOMER:
                    // A result that arrives with no pending row is dropped.
                    if (temp_c_id == null) break;
                    CustomerData mCustomerData = (CustomerData) data.getSerializableExtra("CUSTOMER");
                    temp_c_id.setText(mCustomerData.Id);

                    temp_customer_name.setText(mCustomerData.Name);
                    // The tag takes the picked Sex value as is, but the label is set only for "1"
                    // or "2" and falls back to a third text for any other value.
                    temp_sex.setTag(String.valueOf(mCustomerData.Sex));
                    if (mCustomerData.Sex.equals("1")) temp_sex.setText("男");
                    else if (mCustomerData.Sex.equals("2")) temp_sex.setText("女");
                    else temp_sex.setText("未知");
                    temp_customer_phone.setText(mCustomerData.Mobile);

                    // Locks the picked customer's name, sex and phone against editing. The row's
                    // delete button is left enabled, so the row can still be removed.
                    temp_customer_name.setEnabled(false);
                    temp_select_sex.setEnabled(false);
                    temp_sex.setTextColor(ResUtil.getColor(this, R.color.gray_c3c3c3));
                    temp_customer_phone.setEnabled(false);

                    // Clearing the references means a later result cannot overwrite this row; the
                    // next picker tap sets them again for its own row.
                    temp_c_id = null;

                    temp_customer_name = null;

                    temp_select_sex = null;

                    temp_sex = null;

                    temp_customer_phone = null;
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_customer:
                addCustomer();
                break;

            case R.id.select_look_time:
                // The picker opens at the viewing time currently shown.
                MyDatePicker mMyDatePicker = new MyDatePicker(this, "选择带看时间", look_time.getText().toString(), true);
                mMyDatePicker.show(new MyDatePicker.Callback() {
                    @Override
                    public void onDate(String date) {
                        // lookTime stays unset until a date is picked, and is sent as is either
                        // way.
                        mCustomerEntity.lookTime = date;
                        look_time.setText(date);
                    }
                });
                break;

            case R.id.submit:
                ArrayList<CustomerChildEntity> mCustomerChildData = new ArrayList<CustomerChildEntity>();
                // Reads rows in display order, taking each row's id, name, sex tag and phone. For
                // example, two rows become a two-element JSON array, and no rows give an empty
                // array.
                for (int i = 0; i < customer_layout.getChildCount(); i++) {
                    View childView = customer_layout.getChildAt(i);
                    TextView c_id = (TextView) childView.findViewById(R.id.c_id);
                    EditText customer_name = (EditText) childView.findViewById(R.id.customer_name);
                    TextView sex = (TextView) childView.findViewById(R.id.sex);
                    EditText customer_phone = (EditText) childView.findViewById(R.id.customer_phone);
                    CustomerChildEntity mCustomerChildEntity = new CustomerChildEntity();
                    mCustomerChildEntity.Id = c_id.getText().toString();
                    mCustomerChildEntity.Name = customer_name.getText().toString();
                    mCustomerChildEntity.Sex = sex.getTag().toString();
                    mCustomerChildEntity.Mobile = customer_phone.getText().toString();
                    mCustomerChildData.add(mCustomerChildEntity);
                }
                Gson gson = new Gson();
                String cidJson = gson.toJson(mCustomerChildData);
                mCustomerEntity.cid = cidJson;
                mCustomerEntity.remarks = remarks.getText().toString();

                // getMap reads its values from mCustomerEntity when the request is built, so cid
                // and remarks must be assigned before this call.
                submitPresenter.doRequest();
                break;
        }
    }

    /**
     * Load callbacks: a failure shows the error status with the server's tip, and a null entity
     * shows it with a fixed message.
     */
    private INewBaseView<NewHouseEntity> getView = new INewBaseView<NewHouseEntity>() {
        @Override
        public String getUrl() {
            return "https://app.api.example/api/v3/customer.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> map = new HashMap<>();
            map.put("action", "getReport");
            map.put("id", id);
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
        public Class<NewHouseEntity> getTClass() {
            return NewHouseEntity.class;
        }

        @Override
        public void onFaild(String code, String tip) {
            dismissLoading();
            showStatusError(R.drawable.tip, tip);
        }

        @Override
        public void onSuccss(NewHouseEntity entity) {
            dismissLoading();
            hideStatusError();
            if (entity != null) {
                // The image URL goes through UrlUtils.integrity before it is loaded.
                ImageLoaderKit.loadImage(UrlUtils.integrity(entity.data.ImgUrl), image);
                name.setText(entity.data.Name);
                address.setText("地址：" + entity.data.Address);
            } else {
                showStatusError(R.drawable.tip, "获取数据失败,点击刷新");
            }
        }

        @Override
        public void onLoading() {
            AddReportCustomerActivity2.this.showLoading("加载中");
        }
    };

    /**
     * Save callbacks: a failure only shows the tip and keeps the screen open, so the user can
     * submit again.
     */
    private INewBaseView<BaseEntity> submitView = new INewBaseView<BaseEntity>() {
        @Override
        public String getUrl() {
            return "https://app.api.example/api/v3/customer.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> map = new HashMap<>();
            map.put("action", "reportManyCustomer");
            // All five values are read from mCustomerEntity at request time, as they were set by
            // the submit handler.
            map.put("hid", mCustomerEntity.hid);
            map.put("cid", mCustomerEntity.cid);
            map.put("time", mCustomerEntity.time);
            map.put("lookTime", mCustomerEntity.lookTime);
            map.put("remarks", mCustomerEntity.remarks);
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
        public void onFaild(String code, String tip) {
            dismissLoading();
            T.showLong(AddReportCustomerActivity2.this, tip);
        }

        @Override
        public void onSuccss(BaseEntity entity) {
            dismissLoading();
            if (entity != null) {
                T.showLong(AddReportCustomerActivity2.this, entity.msg);
                // Broadcasts that a report was added, for any receiver registered for this action,
                // then finishes the screen.
                AddReportCustomerActivity2.this.sendBroadcast(new Intent("com.norvetec.zhf_obj.ADD_REPORT_CUSTOMER_SUCCEED"));
                finish();
            } else {
                T.showLong(AddReportCustomerActivity2.this, "未知错误");
            }
        }

        @Override
        public void onLoading() {
            AddReportCustomerActivity2.this.showLoading("保存中");
        }
    };
}
