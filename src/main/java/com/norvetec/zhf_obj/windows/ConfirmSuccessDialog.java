/*
 * Shows a one-button message dialog using the success layout. show(msg, commit) fills the message
 * and button text and then shows the dialog. A button tap dismisses the dialog before calling the
 * OnCommitListener, if one is set. Both constructors call initLsn before initView, so the click
 * handler exists when it is attached to the button.
 */
package com.norvetec.zhf_obj.windows;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.belsavel.utils.ScreenUtils;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.application.App;

public class ConfirmSuccessDialog extends Dialog{

    private View.OnClickListener mLsnCommit;
    private Activity mActivity;
    private TextView mTvCommit, mTvMsg;

    public ConfirmSuccessDialog(Activity activity) {
        super(activity, R.style.Theme_dialog);
        this.mActivity = activity;
        initLsn();
        initView();
    }

    public ConfirmSuccessDialog(Context context) {
        // This constructor leaves mActivity null.
        super(context, R.style.Theme_dialog);
        initLsn();
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_confirm_success);
        mTvMsg = (TextView) findViewById(R.id.tv_msg);
        mTvCommit = (TextView) findViewById(R.id.tv_commit);
        mTvCommit.setOnClickListener(mLsnCommit);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); //获取对话框当前的参数值
        lp.alpha = 1f;
        lp.dimAmount = 0.5f;
        lp.gravity = Gravity.CENTER;
        lp.width = ScreenUtils.getScreenWidth(App.getApp());
        dialogWindow.setAttributes(lp);
        // Closing by an outside touch does not call onCommit.
        setCanceledOnTouchOutside(true);
    }

    private void initLsn() {
        mLsnCommit = new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                ConfirmSuccessDialog.this.dismiss();
                if(mLsnOnCommit != null){
                    mLsnOnCommit.onCommit();
                }
            }
        };
    }

    /**
     * The texts are not stored anywhere else, so each call must supply both strings again.
     */
    public void show(String msg,String commit){
        mTvMsg.setText(msg);
        mTvCommit.setText(commit);
        show();
    }

    public void setOnCommitListener(OnCommitListener lsn){
        this.mLsnOnCommit = lsn;
    }

    private OnCommitListener mLsnOnCommit;
    public interface OnCommitListener{
        void onCommit();
    }
}
