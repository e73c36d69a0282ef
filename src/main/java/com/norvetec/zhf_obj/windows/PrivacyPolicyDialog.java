/*
 * Shows a dialog at 80% of screen width with a privacy message, whose two bracketed titles are
 * passed to StringUtil by position, and confirm and cancel buttons. Confirming dismisses the
 * dialog before notifying the optional confirm listener.
 */
package com.norvetec.zhf_obj.windows;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.T;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.application.App;
import com.norvetec.zhf_obj.util.StringUtil;

/**
 * Privacy consent dialog; only confirming closes it, since cancel only shows a toast and outside
 * taps and the back key are ignored.
 */
public class PrivacyPolicyDialog extends Dialog {
    private Activity mActivity;

    private TextView mTvMsg;
    private TextView mTvCancel;
    private TextView mTvConfrim;

    private View.OnClickListener mLsnBack;
    private View.OnClickListener mLsnConfirm;

    private OnConfirmListener mLsnOnConfirm;

    /**
     *
     * @param activity 展示dialog的activity
     */
    public PrivacyPolicyDialog(Activity activity) {
        super(activity, R.style.Theme_dialog);
        this.mActivity = activity;
        // initLsn must run first, since initView attaches mLsnConfirm and mLsnBack to the buttons.
        initLsn();
        initView();
    }

    private void initView() {
        this.setContentView(R.layout.dialog_privacy_policy);

        mTvMsg = (TextView) this.findViewById(R.id.dc_tv_msg);
        String msg = "您可以通过阅读《服务协议》和《隐私政策》了解详细信息。";
        // In msg, positions 7 and 14 are where 《服务协议》 and 《隐私政策》 start, and 13 and 20 are just
        // past each closing 》. Rewording the message means changing these four numbers to match.
        StringUtil.setPrivacyPolicyTv(mActivity, msg, 7, 13, 14, 20, mTvMsg);


        mTvConfrim = (TextView) this.findViewById(R.id.dc_tv_confirm);
        mTvConfrim.setOnClickListener(mLsnConfirm);
        mTvCancel = (TextView) this.findViewById(R.id.dc_tv_cancel);
        mTvCancel.setOnClickListener(mLsnBack);


        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.alpha = 1.0f;
        wl.dimAmount = 0.5f;
        wl.gravity = Gravity.CENTER;
        // 80% of the screen width, e.g. (int) (1080 * 0.8) = 864 px.
        wl.width = (int) ( ScreenUtils.getScreenWidth(App.getApp()) * 0.8);
        window.setAttributes(wl);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
    }

    private void initLsn() {
        mLsnBack = new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                T.showShort(mActivity, "示例房产：您需要同意后才可继续使用示例房产提供的服务");
            }
        };

        mLsnConfirm = new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Dismissal happens before onConfirm; without a listener, confirm only closes the
                // dialog.
                PrivacyPolicyDialog.this.dismiss();
                if (mLsnOnConfirm != null) {
                    mLsnOnConfirm.onConfirm();
                }
            }
        };
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Optional; only the confirm button reads it.
     */
    public void setOnConfirmListener(OnConfirmListener lsn){
        this.mLsnOnConfirm = lsn;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
