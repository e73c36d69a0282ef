/*
 * Single-action remark dialog on WindowInputDialog: the constructor shows the input with a remark
 * hint and an 80dp minimum height, show() applies Title, and confirm passes the trimmed remark to
 * the listener without closing.
 */
package com.norvetec.zhf_obj.windows;

import android.content.Context;
import android.widget.EditText;

import com.belsavel.utils.ScreenUtils;

/**
 * 带备注输入的确认框：确定时回调输入的备注（去掉首尾空白），是否关闭由调用方决定
 */
public class ConfirmRemarkDialog extends WindowInputDialog {
    public String Title;
    private final EditText mEtRemark;
    private OnConfirmListener mLsnOnConfirm;

    public ConfirmRemarkDialog(Context context) {
        super(context, 0.85f);
        mEtRemark = showInput("请输入备注信息");
        mEtRemark.setMinHeight(ScreenUtils.dp2px(getContext(), 80));
    }

    @Override
    protected void onConfirmClick() {
        if (mLsnOnConfirm != null) {
            // With no listener set, a tap on confirm does nothing and the dialog stays open.
            mLsnOnConfirm.onConfirm(mEtRemark.getText().toString().trim());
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
