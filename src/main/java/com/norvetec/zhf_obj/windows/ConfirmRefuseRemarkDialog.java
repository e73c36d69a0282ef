/*
 * Approval dialog with a remark box and two actions. The constructor turns the shared layout's
 * input into a taller remark field, hides cancel and shows the refuse button. show() then copies
 * the public Title, TitleRefuse and TitleConfirm fields into the views. Refuse and confirm both
 * hand the trimmed remark to their listener without dismissing, so the caller decides when to
 * close, and a tap outside cancels.
 */
package com.norvetec.zhf_obj.windows;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belsavel.utils.ScreenUtils;
import com.norvetec.zhf_obj.R;

/**
 * 审批意见框：输入备注后选"拒绝"或"同意"（按钮文字为TitleRefuse、TitleConfirm），两者都回调备注，
 * 由调用方关闭；点外部可取消
 */
public class ConfirmRefuseRemarkDialog extends WindowInputDialog {

    /**
     * Read only in show(), so a change made while the dialog is open takes effect on the next
     * show(); Title stays null unless the caller sets it.
     */
    public String Title, TitleRefuse, TitleConfirm;

    private final TextView mTvRefuse;
    private final EditText mEtRemark;
    private OnConfirmListener mLsnOnConfirm;
    private OnRefuseListener mLsnOnRefuse;

    public ConfirmRefuseRemarkDialog(Context context) {
        super(context, 0.85f);
        TitleRefuse = "拒绝";
        TitleConfirm = "同意";
        mEtRemark = showInput("请输入审批意见");
        mEtRemark.setMinHeight(ScreenUtils.dp2px(getContext(), 80));
        // The shared cancel button is hidden because this dialog's second button is refuse
        // instead.
        findViewById(R.id.dw_cancel).setVisibility(View.GONE);
        mTvRefuse = (TextView) findViewById(R.id.dw_refuse);
        mTvRefuse.setVisibility(View.VISIBLE);
        mTvRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLsnOnRefuse != null) {
                    // The text is trimmed, so a remark of only spaces arrives as an empty string;
                    // an empty remark is not rejected here.
                    mLsnOnRefuse.onRefuse(mEtRemark.getText().toString().trim());
                }
            }
        });
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onConfirmClick() {
        if (mLsnOnConfirm != null) {
            mLsnOnConfirm.onConfirm(mEtRemark.getText().toString().trim());
        }
    }

    @Override
    public void show() {
        super.show();
        mTvTitle.setText(Title);
        mTvRefuse.setText(TitleRefuse);
        mTvConfirm.setText(TitleConfirm);
    }

    public void setOnConfirmListener(OnConfirmListener lsn) {
        this.mLsnOnConfirm = lsn;
    }

    public void setOnRefuseListener(OnRefuseListener lsn) {
        this.mLsnOnRefuse = lsn;
    }

    public interface OnConfirmListener {
        void onConfirm(String remark);
    }

    public interface OnRefuseListener {
        void onRefuse(String remark);
    }
}
