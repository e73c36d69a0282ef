/*
 * Shows a full-width, centered dialog with a message and two buttons on the dialog_commit_success
 * layout, keeping the layout's own icon. Pressing either button dismisses the dialog and then
 * calls that button's listener, if one has been registered. The listener fields are filled in each
 * constructor before initView runs, because initView attaches them to the buttons. show with two
 * strings sets only the button texts. show with three also replaces the message. showSize changes
 * the message's text size, and touching outside the dialog cancels it without any callback.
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

public class CommitSuccessDialog extends Dialog {

    private Activity mActivity;

    private TextView mTvLeft;
    private TextView mTvMsg;
    private TextView mTvCommit;

    private View.OnClickListener mLsnLeft;
    private View.OnClickListener mLsnCommit;

    private OnLeftListener mLsnOnLeft;
    private OnCommitListener mLsnOnCommit;

    public CommitSuccessDialog(Activity activity) {
        super(activity, R.style.Theme_dialog);
        mActivity = activity;
        initLsn();
        // Runs after initLsn so the buttons get listeners that are already built.
        initView();
    }

    public CommitSuccessDialog(Context context) {
        super(context, R.style.Theme_dialog);
        initLsn();
        initView();
    }

    /**
     * The same layout and view ids as the setting dialog, so both dialogs look the same apart from
     * the icon.
     */
    private void initView() {
        setContentView(R.layout.dialog_commit_success);
        mTvMsg = (TextView) findViewById(R.id.dss_tv_msg);
        mTvLeft = (TextView) findViewById(R.id.dss_tv_left);
        mTvLeft.setOnClickListener(mLsnLeft);
        mTvCommit = (TextView) findViewById(R.id.dss_tv_commit);
        mTvCommit.setOnClickListener(mLsnCommit);

        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1f;
        lp.dimAmount = 0.5f;
        lp.gravity = Gravity.CENTER;
        lp.width = ScreenUtils.getScreenWidth(App.getApp());
        // Full screen width, centered, with the area behind dimmed to half.
        window.setAttributes(lp);

        this.setCanceledOnTouchOutside(true);
    }

    private void initLsn() {
        mLsnLeft = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Dismisses before the callback, so the callback may show another dialog.
                dismiss();
                if (mLsnOnLeft != null) {
                    mLsnOnLeft.onLeft();
                }
            }
        };
        mLsnCommit = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
                if (mLsnOnCommit != null) {
                    mLsnOnCommit.onCommit();
                }
            }
        };
    }

    /**
     * The message keeps the layout's text or the text from an earlier show.
     */
    public void show(String leftMsg, String commitMsg) {
        mTvLeft.setText(leftMsg);
        mTvCommit.setText(commitMsg);
        this.show();
    }

    /**
     * Replaces the message as well as both button texts, then shows the dialog.
     */
    public void show(String msg, String leftMsg, String commitMsg) {
        mTvMsg.setText(msg);
        mTvLeft.setText(leftMsg);
        mTvCommit.setText(commitMsg);
        this.show();
    }

    /**
     * The size is in sp, because TextView.setTextSize(float) uses that unit.
     */
    public void showSize(int size) {
        mTvMsg.setTextSize(size);
    }

    public void setOnLeftListener(OnLeftListener lsn) {
        mLsnOnLeft = lsn;
    }

    /**
     * Passing null makes the commit button only dismiss.
     */
    public void setOnCommitListener(OnCommitListener lsn) {
        mLsnOnCommit = lsn;
    }

    public interface OnLeftListener {
        public void onLeft();
    }

    public interface OnCommitListener {
        public void onCommit();
    }
}
