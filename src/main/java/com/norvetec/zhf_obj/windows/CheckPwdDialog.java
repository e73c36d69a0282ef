/*
 * Password prompt built on WindowInputDialog. The constructor sets the title and adds a
 * single-line masked input. Confirm hands the typed text to the confirm listener, and cancel
 * dismisses before notifying the cancel listener.
 */
package com.norvetec.zhf_obj.windows;

import android.content.Context;
import android.text.InputType;
import android.widget.EditText;

import com.belsavel.utils.T;

/**
 * 查看工资条前的密码验证：确定时回调输入的密码（验证通过后由调用方关闭），取消时关闭并回调
 */
public class CheckPwdDialog extends WindowInputDialog {
    private final EditText mEtPwd;
    private OnConfirmListener mLsnOnConfirm;
    private OnCancelListener mLsnOnCancel;

    public CheckPwdDialog(Context context) {
        super(context, 0.85f);
        mTvTitle.setText("请输入登录密码");
        mEtPwd = showInput("登录密码");
        mEtPwd.setSingleLine(true);
        mEtPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    @Override
    protected void onCancelClick() {
        // Dismisses first, so the cancel listener runs with the dialog already closed.
        dismiss();
        if (mLsnOnCancel != null) {
            mLsnOnCancel.onCancel();
        }
    }

    @Override
    protected void onConfirmClick() {
        String pwd = mEtPwd.getText().toString();
        // An empty entry stops after T.showShort; the dialog stays open and the confirm listener
        // is not called.
        if (pwd.length() == 0) {
            T.showShort(getContext(), "请输入密码");
            return;
        }
        // Confirm never dismisses; without a confirm listener the dialog just stays open.
        if (mLsnOnConfirm != null) {
            mLsnOnConfirm.onConfirm(pwd);
        }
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
