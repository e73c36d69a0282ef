package com.norvetec.zhf_obj.windows;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.belsavel.utils.ScreenUtils;
import com.norvetec.zhf_obj.R;

/**
 * 带备注输入的确认框：确定时回调输入的备注（去掉首尾空白），是否关闭由调用方决定
 */
public class ConfirmRemarkDialog extends Dialog {

    public String Title;

    private TextView mTvTitle;
    private EditText mEtRemark;
    private OnConfirmListener mLsnOnConfirm;

    public ConfirmRemarkDialog(Context context) {
        super(context, R.style.Theme_dialog);
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_window_input);
        mTvTitle = (TextView) findViewById(R.id.dw_title);
        mEtRemark = (EditText) findViewById(R.id.dw_input);
        mEtRemark.setVisibility(View.VISIBLE);
        mEtRemark.setMinHeight(ScreenUtils.dp2px(getContext(), 80));
        mEtRemark.setHint("请输入备注信息");
        findViewById(R.id.dw_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.dw_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLsnOnConfirm != null) {
                    mLsnOnConfirm.onConfirm(mEtRemark.getText().toString().trim());
                }
            }
        });
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.5f;
        lp.width = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.85);
        window.setAttributes(lp);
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
