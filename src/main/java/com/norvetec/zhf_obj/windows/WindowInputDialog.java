/*
 * Base for the dialogs on the shared window-input layout. The constructor binds the title, cancel
 * and confirm views, routes the two buttons to onCancelClick and onConfirmClick, and sizes the
 * window to a fraction of the screen width. Optional parts stay hidden until a subclass shows
 * them, as showInput does for the input.
 */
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
 * dialog_window_input 上的对话框：标题 dw_title，子类显示的说明、输入框或选择框，取消 dw_cancel（默认只关闭）
 * 和确定 dw_confirm（onConfirmClick）；宽为屏宽的 widthRatio。
 */
public abstract class WindowInputDialog extends Dialog {
    protected final TextView mTvTitle;
    protected final TextView mTvConfirm;

    protected WindowInputDialog(Context context, float widthRatio) {
        super(context, R.style.Theme_dialog);
        setContentView(R.layout.dialog_window_input);
        mTvTitle = (TextView) findViewById(R.id.dw_title);
        // Routed through onCancelClick so that subclasses can change what cancel does; by default
        // it only dismisses.
        findViewById(R.id.dw_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelClick();
            }
        });
        mTvConfirm = (TextView) findViewById(R.id.dw_confirm);
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirmClick();
            }
        });
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.5f;
        // For example, a ratio of 0.85 on a 1080 px wide screen gives (int) 918.0, so 918 px.
        lp.width = (int) (ScreenUtils.getScreenWidth(getContext()) * widthRatio);
        window.setAttributes(lp);
    }

    protected abstract void onConfirmClick();

    protected void onCancelClick() {
        dismiss();
    }

    /** 显示输入框 dw_input */
    protected EditText showInput(String hint) {
        // Always finds the same view, so calling this twice only changes the hint.
        EditText input = (EditText) findViewById(R.id.dw_input);
        input.setVisibility(View.VISIBLE);
        input.setHint(hint);
        return input;
    }
}
