/*
 * Full-width centered dialog that reports a failed attachment upload, showing an error text and a
 * single commit button. Either constructor stores its context, builds the commit listener and then
 * inflates the layout and attaches that listener. show(msg, commitMsg) fills both texts before
 * showing the dialog. Pressing commit dismisses the dialog and then notifies the optional
 * OnCommitListener; touching outside also closes it, but without notifying.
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

/**
 * 附件上传失败dialog
 */
public class FileFailDialog extends Dialog {
    private View.OnClickListener mLsnCommit;

    private OnCommitListener mLsnOnCommit;

    private TextView mTvError;
    private TextView mTvCommit;
    private Activity mActivity;
    private Context mContext;

    public FileFailDialog(Activity activity) {
        super(activity, R.style.Theme_dialog);
        mActivity = activity;
        // The listener has to be created before initView, which attaches mLsnCommit to the commit
        // button.
        initLsn();
        initView();
    }

    public FileFailDialog(Context context) {
        super(context, R.style.Theme_dialog);
        mContext = context;
        initLsn();
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_file_fail);
        mTvError = (TextView)findViewById(R.id.dsf_tv_error);
        mTvCommit = (TextView) findViewById(R.id.dsf_tv_commit);
        mTvCommit.setOnClickListener(mLsnCommit);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.alpha = 1f;
        lp.dimAmount = .5f;
        lp.gravity = Gravity.CENTER;
        // Width equals the full screen width reported by ScreenUtils.
        lp.width = ScreenUtils.getScreenWidth(App.getApp());
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    private void initLsn() {
        mLsnCommit = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, and the callback runs afterwards.
                dismiss();
                if (mLsnOnCommit != null){
                    mLsnOnCommit.onCommit();
                }
            }
        };
    }

    /**
     * Both texts are set before show, so the dialog opens with the new message and button label.
     */
    public void show(String msg, String commitMsg){
        mTvError.setText(msg);
        mTvCommit.setText(commitMsg);
        show();
    }

    public void setOnCommitListener(OnCommitListener lsn){
        mLsnOnCommit = lsn;
    }

    public interface OnCommitListener{
        void onCommit();
    }
}
