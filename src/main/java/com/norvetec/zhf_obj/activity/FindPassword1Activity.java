/*
 * First step of password recovery: takes a mobile number, checks that it is present and 11
 * characters long, and passes it to the next step.
 */
package com.norvetec.zhf_obj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.norvetec.zhf_obj.R;

public class FindPassword1Activity extends ZHFBaseActivity implements View.OnClickListener {
    /**
     * 手机号码
     */
    private EditText mMobilePhone;
    /**
     * 下一步
     */
    private TextView mSubmit;

    /**
     * Launches this screen from the given context with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, FindPassword1Activity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_password_1);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("找回密码");

        mMobilePhone = (EditText) vId(R.id.mobile_phone);
        mSubmit = (TextView) vId(R.id.submit);

        mSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.submit:
                // Checks run in order: empty input first, then a length other than 11. A 10-digit
                // entry shows the format message, and only the length is checked, not the
                // characters.
                if (StringUtils.isEmpty(mMobilePhone.getText().toString())){
                    T.showShort(this , "请输入手机号码");
                }else if (mMobilePhone.getText().toString().length() != 11){
                    T.showShort(this , "手机号码格式不正确");
                }else {
                    FindPassword2Activity.start(mContext, mMobilePhone.getText().toString());
                    // Finishing removes this step from the back stack, so going back from step two
                    // does not return here.
                    finish();
                }
                break;
        }
    }
}
