/*
 * Base for fixed message dialogs: subclasses pass the title, message and button text to the
 * constructor, which applies them at once, and confirm dismisses before calling the listener.
 */
package com.norvetec.zhf_obj.windows;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;

/**
 * 提示框：标题、说明和确定按钮文字由子类给出；确定时关闭并回调，取消只关闭。
 */
public class MessageConfirmDialog extends WindowInputDialog {
    /**
     * Protected so that subclasses such as HouseRoomDialog can replace the message when shown.
     */
    protected final TextView mTvMsg;
    private OnConfirmListener mLsnOnConfirm;

    protected MessageConfirmDialog(Context context, String title, String msg, String confirm) {
        super(context, 0.8f);
        mTvTitle.setText(title);
        mTvMsg = (TextView) findViewById(R.id.dw_msg);
        mTvMsg.setVisibility(View.VISIBLE);
        mTvMsg.setText(msg);
        mTvConfirm.setText(confirm);
    }

    @Override
    protected void onConfirmClick() {
        // Dismissed before the listener runs, so the dialog closes even when no listener is set.
        dismiss();
        if (mLsnOnConfirm != null) {
            mLsnOnConfirm.onConfirm();
        }
    }

    public void setOnConfirmListener(OnConfirmListener lsn) {
        this.mLsnOnConfirm = lsn;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
