/*
 * Remark dialog limited to MAX_LENGTH characters, with a live "n/200" counter under the input. The
 * constructor caps input with a LengthFilter and wires a TextWatcher that rewrites the counter
 * after each edit. show() applies Title, uses placeholder as the hint and confirmStr as the button
 * text. Confirm passes the trimmed text to the listener without closing.
 */
package com.norvetec.zhf_obj.windows;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belsavel.utils.ScreenUtils;
import com.norvetec.zhf_obj.R;

/**
 * 带字数统计的备注框：最多MAX_LENGTH字，placeholder为输入提示，confirmStr为确定按钮文字；
 * 确定时回调内容，由调用方关闭
 */
public class ConfirmRemarkWordCountDialog extends WindowInputDialog {
    private static final int MAX_LENGTH = 200;

    public String Title, placeholder, confirmStr;

    private final TextView mTvCount;
    private final EditText mEtRemark;
    private OnConfirmListener mLsnOnConfirm;

    public ConfirmRemarkWordCountDialog(Context context) {
        super(context, 0.85f);
        confirmStr = "确定";
        mEtRemark = showInput(null);
        mEtRemark.setMinHeight(ScreenUtils.dp2px(getContext(), 100));
        // The filter cuts typed or pasted text at 200 characters, so the counter never goes past
        // 200/200.
        mEtRemark.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        mTvCount = (TextView) findViewById(R.id.dw_count);
        mTvCount.setVisibility(View.VISIBLE);
        // Starts at 0/200 because the field is empty when built; afterTextChanged keeps it in step
        // from then on.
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
                // Counts the untrimmed text, so leading and trailing spaces are counted here but
                // dropped from the value sent on confirm.
                mTvCount.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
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
