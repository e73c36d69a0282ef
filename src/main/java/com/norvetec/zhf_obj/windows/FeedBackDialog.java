package com.norvetec.zhf_obj.windows;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.belsavel.utils.ScreenUtils;
import com.norvetec.zhf_obj.R;

/**
 * 首页反馈按钮的提示框："去反馈"关闭并回调
 */
public class FeedBackDialog extends Dialog {

    private OnConfirmListener mLsnOnConfirm;

    public FeedBackDialog(Context context) {
        super(context, R.style.Theme_dialog);
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_window_input);
        ((TextView) findViewById(R.id.dw_title)).setText("意见反馈");
        TextView msg = (TextView) findViewById(R.id.dw_msg);
        msg.setVisibility(View.VISIBLE);
        msg.setText("使用中遇到问题或有好的建议？欢迎告诉我们");
        findViewById(R.id.dw_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView confirm = (TextView) findViewById(R.id.dw_confirm);
        confirm.setText("去反馈");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mLsnOnConfirm != null) {
                    mLsnOnConfirm.onConfirm();
                }
            }
        });
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.5f;
        lp.width = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.8);
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    public void setOnConfirmListener(OnConfirmListener lsn) {
        this.mLsnOnConfirm = lsn;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
