/*
 * Shows a dialog that asks for an ID card number and returns it through a callback. The
 * constructor builds the close listener first and then the layout, because the layout setup
 * attaches that listener to the close icon. Submitting an empty trimmed value shows a toast and
 * keeps the dialog open; otherwise the dialog closes and the listener gets the trimmed text.
 */
package com.norvetec.zhf_obj.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.norvetec.zhf_obj.R;

public class EnterIDCardPop extends Dialog {

    private Context mContext;
    private ImageView mIvClose;
    private View.OnClickListener mLsnClose;
    private EditText mEtIDCard;
    private PriorityListener listener;

    public EnterIDCardPop(Context context, PriorityListener onClickListener) {
        super(context, R.style.EnterIDCardDialog);
        this.listener = onClickListener;
        mContext = context;
        // Must run before initView, which attaches mLsnClose; in the other order the close icon
        // would get a null listener.
        initLsn();
        initView();
    }

    private void initView() {
        setContentView(R.layout.pop_enter_idcard);
        mIvClose = (ImageView) findViewById(R.id.popidcard_iv_close);
        mIvClose.setOnClickListener(mLsnClose);
        mEtIDCard = (EditText) findViewById(R.id.pop_idcard_et_idcard);
        Button buttonUp = (Button) findViewById(R.id.pop_idcard_bt_submit);
        buttonUp.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Leading and trailing spaces are removed, so input made only of spaces counts as
                // empty.
                String idCard = mEtIDCard.getText().toString().trim();
                if (StringUtils.isEmpty(idCard)) {
                    T.showShort(mContext,mContext.getString(R.string.pop_idcard_enteridcard));
                    mEtIDCard.requestFocus();
                } else {
                    // The dialog is dismissed before the callback runs, so the listener sees it
                    // closed.
                    dismiss();
                    listener.refreshPriorityUI(idCard);
                }
            }
        });
    }



    private void initLsn() {
        mLsnClose = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
    }

    /**
     * Callback that receives the trimmed, non-empty ID card text.
     */
    public interface PriorityListener {
        public void refreshPriorityUI(String idCard);
    }
}
