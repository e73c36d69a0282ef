/*
 * Password prompt: the single-line input masks its text, and confirm passes the trimmed password
 * to the listener without closing, while cancel keeps the base behaviour of just dismissing.
 */
package com.norvetec.zhf_obj.windows;

import android.content.Context;
import android.text.InputType;
import android.widget.EditText;

import com.belsavel.utils.T;

/**
 * 输入查看密码（加密的纸质文件）：确定时回调输入的密码，由调用方关闭；取消只关闭
 */
public class InputPWDialog extends WindowInputDialog {
    public String Title;
    private final EditText mEtPwd;
    private OnConfirmListener mLsnOnConfirm;

    public InputPWDialog(Context context) {
        super(context, 0.85f);
        mEtPwd = showInput("请输入密码");
        mEtPwd.setSingleLine(true);
        // The text class combined with the password variation is what makes the field hide the
        // typed characters.
        mEtPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    @Override
    protected void onConfirmClick() {
        String pwd = mEtPwd.getText().toString().trim();
        // An empty or all-space entry shows a short toast and returns here, so the listener only
        // ever receives a non-empty password.
        if (pwd.length() == 0) {
            T.showShort(getContext(), "请输入密码");
            return;
        }
        if (mLsnOnConfirm != null) {
            mLsnOnConfirm.onConfirm(pwd);
        }
    }

    @Override
    public void show() {
        super.show();
        mTvTitle.setText(Title);
    }

    public void setOnConfirmListener(OnConfirmListener lsn) {
        this.mLsnOnConfirm = lsn;
    }

    public interface OnConfirmListener {
        void onConfirm(String remark);
    }
}
