/*
 * Lets a user either confirm a reservation (time plus reservation number) or record a review
 * outcome (pass, or fail with a reason) for the record whose id comes in the launching intent,
 * then posts it. The intent's type picks which of the two layouts is visible and which parameter
 * set getMap builds. The picker and dialog callbacks fill timestr and status, and the click
 * handler checks the reservation fields. Submitting goes through putPresenter, whose putView
 * callbacks show a loading message, report errors and close the screen when the server returns a
 * true result.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.role_module.fieldman;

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

public class Field_Info_SelectActivity extends ZHFBaseActivity implements View.OnClickListener {
    private LinearLayout oneLayout, twoLayout;
    private LinearLayout time_select, check_select, field_layout;
    private TextView time_txt, check_txt;
    private EditText num_edit, fieldmes_edit;
    private TextView submit;

    private NewBasePresenter putPresenter;

    /**
     * Read from the launching intent in initView and 0 when absent; it decides both the visible
     * layout and the request action.
     */
    private int type = 0;           //0为预约 1为审核
    /**
     * Starts at 1, so a review submitted without opening the status dialog is sent as passed. The
     * dialog stores the tapped item index here, and its two items are ordered to match these
     * values.
     */
    private int status = 1;         //0为不通过 1为通过
    private String id;

    /**
     * Holds the date string from MyDatePicker and is null until a date is picked; in reservation
     * mode submit is blocked while it is empty.
     */
    private String timestr;

    /**
     * Type 0 opens the reservation form and any other value opens the review form; id is passed
     * through unchanged to both request actions.
     */
    public static void start(Context context, int type, String id) {
        Intent intent = new Intent(context, Field_Info_SelectActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.statistics_noaction_select);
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
        field_layout = (LinearLayout) findViewById(R.id.field_layout);
        // The failure-reason row starts hidden because status starts as passed; the status dialog
        // shows it again when the fail item is chosen.
        field_layout.setVisibility(View.GONE);
        check_txt = (TextView) findViewById(R.id.check_txt);
        fieldmes_edit = (EditText) findViewById(R.id.fieldmes_edit);

        submit = (TextView) findViewById(R.id.submit);
        submit.setOnClickListener(this);

        if (type == 0) {
            setTitle("预约信息");
            oneLayout.setVisibility(View.VISIBLE);
            twoLayout.setVisibility(View.GONE);
        } else {
            setTitle("审核");
            oneLayout.setVisibility(View.GONE);
            twoLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initPresenter() {
        // The presenter is bound to putView, so its request takes the URL, parameters, method and
        // result handling from that callback object.
        putPresenter = new NewBasePresenter<>(putView);
    }

    INewBaseView<BaseEntity> putView = new INewBaseView<BaseEntity>() {
        @Override
        public String getUrl() {
            return "http://app.example/api/v3/resident.ashx";
        }

        // Builds the parameters from the current field values each time it is called, so edits
        // made before submit are included. Review status maps 1 to "1" and anything else to "2":
        // picking the fail item (index 0) sends reportStatus "2". The failure reason is sent in
        // review mode even when its row is hidden, which gives an empty string after a pass.
        @Override
        public Map<String, String> getMap() {
            Map<String, String> map = new HashMap<String, String>();
            if (type == 0) {
                map.put("action", "reservConfirm");
                map.put("id", id);
                map.put("isReserv", "1");
                map.put("reservTime", timestr);
                map.put("reservNo", num_edit.getText().toString());
            } else {
                map.put("action", "reportConfirm");
                map.put("id", id);
                map.put("reportStatus", status == 1 ? "1" : "2");
                map.put("failureReason", fieldmes_edit.getText().toString());
            }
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
            T.showShort(mContext, tip);
        }

        // A null entity only clears the loading message and leaves the screen open; a false result
        // shows the server's msg and also keeps the screen, so the user can submit again.
        @Override
        public void onSuccss(BaseEntity entity) {
            dismissLoading();
            if (entity != null) {
                if (entity.result) {
                    T.showLong(mContext, "提交成功");
                    finish();
                } else {
                    T.showLong(mContext, entity.msg);
                }
            }
        }

        @Override
        public void onLoading() {
            showLoading("正在提交数据");
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:                   //提交
                // Only reservation mode is checked, time first and then number, stopping at the
                // first missing field; review mode submits straight away.
                if (type == 0) {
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
            case R.id.time_select:              //时间选择
                // The current timestr is given to the picker as its starting value; the callback
                // updates both the stored value and the label.
                MyDatePicker mMyDatePicker = new MyDatePicker(this, "选择预约时间", timestr, true);
                mMyDatePicker.show(new MyDatePicker.Callback() {
                    @Override
                    public void onDate(String date) {
                        timestr = date;
                        time_txt.setText(date);
                    }
                });
                break;
            case R.id.check_select:             //审核状态
                final String[] items = new String[]{"审核不通过", "审核通过"};
                new SimpleDialog(Field_Info_SelectActivity.this)
                        .setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                check_txt.setText(items[which]);
                                // which is 0 for the fail item and 1 for the pass item, the same
                                // meanings status uses.
                                status = which;
                                //通过
                                if (status == 1) {
                                    field_layout.setVisibility(View.GONE);
                                }
                                //不通过
                                else {
                                    field_layout.setVisibility(View.VISIBLE);
                                }
                            }
                        }).show();
                break;
            default:
                break;
        }
    }
}
