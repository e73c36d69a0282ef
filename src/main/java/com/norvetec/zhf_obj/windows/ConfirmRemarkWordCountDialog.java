package com.norvetec.zhf_obj.windows;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.belsavel.utils.ScreenUtils;
import com.norvetec.zhf_obj.R;

/**
 * 带字数统计的备注框：最多MAX_LENGTH字，placeholder为输入提示，confirmStr为确定按钮文字；
 * 确定时回调内容，由调用方关闭
 */
public class ConfirmRemarkWordCountDialog extends Dialog {

    private static final int MAX_LENGTH = 200;

    public String Title, placeholder, confirmStr;

    private TextView mTvTitle, mTvCount, mTvConfirm;
    private EditText mEtRemark;
    private OnConfirmListener mLsnOnConfirm;

    public ConfirmRemarkWordCountDialog(Context context) {
        super(context, R.style.Theme_dialog);
        confirmStr = "确定";
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_window_input);
        mTvTitle = (TextView) findViewById(R.id.dw_title);
        mEtRemark = (EditText) findViewById(R.id.dw_input);
        mEtRemark.setVisibility(View.VISIBLE);
        mEtRemark.setMinHeight(ScreenUtils.dp2px(getContext(), 100));
        mEtRemark.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        mTvCount = (TextView) findViewById(R.id.dw_count);
        mTvCount.setVisibility(View.VISIBLE);
        mTvCount.setText("0/" + MAX_LENGTH);
        mEtRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mTvCount.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
        findViewById(R.id.dw_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mTvConfirm = (TextView) findViewById(R.id.dw_confirm);
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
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
        mEtRemark.setHint(placeholder);
        mTvConfirm.setText(confirmStr);
    }

    public void setOnConfirmListener(OnConfirmListener lsn) {
        this.mLsnOnConfirm = lsn;
    }

    public interface OnConfirmListener {
        void onConfirm(String content);
    }
}
