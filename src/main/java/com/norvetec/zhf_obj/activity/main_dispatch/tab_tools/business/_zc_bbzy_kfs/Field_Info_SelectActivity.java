/*
 * Shows one of two forms for a record whose id comes from the launching intent: a reservation form
 * (time plus reservation number) when type is 0, or a review form (pass or fail plus a reason) for
 * any other type. initView reads type and id and shows only the matching layout. The picker clicks
 * store their choice in timestr and status. Submitting calls doRequest on the presenter built
 * around putView, which supplies the URL, POST method, the parameter map built from those fields,
 * and the loading, failure and success callbacks. A successful result with result set true closes
 * the screen; otherwise its message is shown.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business._zc_bbzy_kfs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.MyDatePicker;
import com.belsavel.widget.SimpleDialog;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.entity.BaseEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;

import java.util.HashMap;
import java.util.Map;

/**
 * 预约信息 / 审核提交
 */
public class Field_Info_SelectActivity extends ZHFBaseActivity implements View.OnClickListener {

    private LinearLayout oneLayout;
    private LinearLayout twoLayout;

    private LinearLayout time_select;
    private TextView time_txt;
    private EditText num_edit;

    private LinearLayout check_select;
    private TextView check_txt;
    private LinearLayout field_layout;
    private EditText fieldmes_edit;

    private TextView submit;


    /**
     * Any value other than 0 is treated as review, both for the layout and for the request
     * parameters.
     */
    private int type; //0: 预约信息   1: 审核
    /**
     * Sent as the "id" parameter in both request kinds.
     */
    private String id;
    /**
     * Packs the "type" and "id" extras that initView reads back; if "type" is absent, initView
     * falls back to 0, the reservation form.
     */
    public static void start(Context context,int type,String id) {
        Intent starter = new Intent(context, Field_Info_SelectActivity.class);
        starter.putExtra("type", type);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.field_info_select);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        isHiddenToolbar(false);
        type = getIntent().getIntExtra("type", 0);
        id = getIntent().getStringExtra("id");

        oneLayout = (LinearLayout) findViewById(R.id.oneLayout);
        twoLayout = (LinearLayout) findViewById(R.id.twoLayout);

        time_select = (LinearLayout) findViewById(R.id.time_select);
        time_select.setOnClickListener(this);
        time_txt = (TextView) findViewById(R.id.time_txt);

        num_edit = (EditText) findViewById(R.id.num_edit);

        check_select = (LinearLayout) findViewById(R.id.check_select);
        check_select.setOnClickListener(this);
        field_layout= (LinearLayout) findViewById(R.id.field_layout);
        // Starts hidden because status starts at 1 (pass), and the reason field is only shown for
        // a fail.
        field_layout.setVisibility(View.GONE);
        check_txt = (TextView) findViewById(R.id.check_txt);
        fieldmes_edit = (EditText) findViewById(R.id.fieldmes_edit);
        submit = (TextView) findViewById(R.id.submit);
        submit.setOnClickListener(this);

        if(type==0 ){
            setTitle("预约信息");
            oneLayout.setVisibility(View.VISIBLE);
            twoLayout.setVisibility(View.GONE);
        }else {
            setTitle("审核");
            oneLayout.setVisibility(View.GONE);
            twoLayout.setVisibility(View.VISIBLE);
        }
    }

    private NewBasePresenter putPresenter;

    @Override
    public void initPresenter() {
        // putView is a field initializer, so it already exists when this runs.
        putPresenter = new NewBasePresenter<BaseEntity>(putView);
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
                // Only the reservation form is checked here. timestr stays null until a date is
                // picked, so the first check also covers "never opened the picker".
                if(type==0) {
                    if (StringUtils.isEmpty(timestr)) {
                        T.show(mContext, "请选择预约时间");
                        return;
                    }
                    if (StringUtils.isEmpty(num_edit.getText().toString())) {
                        T.show(mContext, "请填写预约号");
                        num_edit.requestFocus();
                        return;
                    }
                }
                putPresenter.doRequest();
                break;
            case R.id.time_select:
                MyDatePicker mMyDatePicker = new MyDatePicker(this, "选择预约时间",timestr, true);
                // The callback writes the date both to timestr, which the submit check and getMap
                // read, and to the visible label.
                mMyDatePicker.show(new MyDatePicker.Callback() {
                    @Override
                    public void onDate(String date) {
                        timestr = date;
                        time_txt.setText(date);
                    }
                });

                break;

            case R.id.check_select:
                // The item index doubles as the status value: index 0 is fail and index 1 is pass,
                // matching the codes on status.
                final String[] items_tax={"审核不通过","审核通过"};
                SimpleDialog mSimpleDialog_mechanism= new SimpleDialog(this);
                mSimpleDialog_mechanism.setItems(items_tax, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        check_txt.setText(items_tax[which]);
                        status = which;


                        // The reason field is visible only for a fail, since a pass needs no
                        // reason.
                        if(status==1){
                            field_layout.setVisibility(View.GONE);
                        }else {
                            field_layout.setVisibility(View.VISIBLE);
                        }

                    }
                }).show();
                break;
        }
    }
    /**
     * Defaults to 1, so a review submitted without opening the dialog is sent as a pass.
     */
    private int status=1; /*1:通过  0:不通过*/
    private String timestr;


    INewBaseView<BaseEntity> putView = new INewBaseView<BaseEntity>() {
        @Override
        public String getUrl() {
            return "http://api.example:8093/api/v4/resident.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> mMap = new HashMap<String, String>();
            // Parameters are built from the current field values, so they reflect the form as it
            // is at submission.
            if(type==0) {
                mMap.put("action", "reservConfirm");
                mMap.put("id", id);
                mMap.put("isReserv", "1");
                mMap.put("reservTime", timestr);
                mMap.put("reservNo", num_edit.getText().toString());
            }else {
                mMap.put("action", "reportConfirm");
                mMap.put("id", id);
                // Maps the local code to the request code: choosing the fail item (which = 0)
                // sends reportStatus "2", and pass sends "1".
                mMap.put("reportStatus", status==1?"1":"2");
                // The field's text is sent even on a pass, while the field is hidden.
                mMap.put("failureReason", fieldmes_edit.getText().toString());
            }
            return mMap;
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
            T.showShort(mContext, tip);

        }

        @Override
        public void onSuccss(BaseEntity result) {
            dismissLoading();
            // A null result only clears the loading dialog; no message appears and the screen
            // stays open.
            if (result != null) {
                if (result.result) {
                    T.showLong(mContext, "提交成功");
                    finishActivity();
                } else {
                    T.showLong(mContext, result.msg);
                }
            }
        }

        @Override
        public void onLoading() {
            showLoading("正在提交数据");

        }
    };


}
