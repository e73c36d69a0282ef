package com.norvetec.zhf_obj.windows;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.T;
import com.norvetec.zhf_obj.R;

/**
 * 查看工资条前的密码验证：确定时回调输入的密码（验证通过后由调用方关闭），取消时关闭并回调
 */
public class CheckPwdDialog extends Dialog {

    private EditText mEtPwd;
    private OnConfirmListener mLsnOnConfirm;
    private OnCancelListener mLsnOnCancel;

    public CheckPwdDialog(Context context) {
        super(context, R.style.Theme_dialog);
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_window_input);
        ((TextView) findViewById(R.id.dw_title)).setText("请输入登录密码");
        mEtPwd = (EditText) findViewById(R.id.dw_input);
        mEtPwd.setVisibility(View.VISIBLE);
        mEtPwd.setHint("登录密码");
        mEtPwd.setSingleLine(true);
        mEtPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        findViewById(R.id.dw_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mLsnOnCancel != null) {
                    mLsnOnCancel.onCancel();
                }
            }
        });
        findViewById(R.id.dw_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pwd = mEtPwd.getText().toString();
                if (pwd.length() == 0) {
                    T.showShort(getContext(), "请输入密码");
                    return;
                }
                if (mLsnOnConfirm != null) {
                    mLsnOnConfirm.onConfirm(pwd);
                }
            }
        });
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.5f;
        lp.width = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.85);
        window.setAttributes(lp);
    }

    public void setOnConfirmListener(OnConfirmListener lsn) {
        this.mLsnOnConfirm = lsn;
    }

    public void setOnCancelListener(OnCancelListener lsn) {
        this.mLsnOnCancel = lsn;
    }

    public interface OnConfirmListener {
        void onConfirm(String pwd);
    }

    public interface OnCancelListener {
        void onCancel();
    }
}
