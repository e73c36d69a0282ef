/*
 * Centred, full-width message dialog with a single button that back and outside taps cannot close.
 * show(msg, commitMsg) fills both texts and then shows the dialog. The button dismisses the dialog
 * and then calls the optional onCommit callback. All three constructors run initLsn before
 * initView.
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

import com.belsavel.fragment.BaseFragment;
import com.belsavel.utils.ScreenUtils;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.application.App;

public class ClockInFailDialog extends Dialog {

    /**
     * Set by the fragment and Activity constructors only, and left null by the Context
     * constructor.
     */
    private Activity mActivity;

    private TextView mTvMsg;
    private TextView mTvCommit;

    private View.OnClickListener mLsnCommit;
    private OnCommitListener mLsnOnCommit;

    public ClockInFailDialog(Context context) {
        super(context, R.style.Theme_dialog);
        initLsn();
        initView();
    }

    public ClockInFailDialog(BaseFragment fragment) {
        super(fragment.getActivity(), R.style.Theme_dialog);
        this.mActivity = fragment.getActivity();
        initLsn();
        initView();
    }

    public ClockInFailDialog(Activity context) {
        super(context, R.style.Theme_dialog);
        this.mActivity = context;
        initLsn();
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_fail_clockin);
        mTvMsg = (TextView) findViewById(R.id.tv_msg);
        mTvCommit = (TextView) findViewById(R.id.tv_commit);
        mTvCommit.setOnClickListener(mLsnCommit);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.alpha = 1.0f;
        lp.dimAmount = 0.5f;
        lp.gravity = Gravity.CENTER;
        // The width is the full screen width, taken from the application context rather than the
        // owner.
        lp.width = ScreenUtils.getScreenWidth(App.getApp());
        dialogWindow.setAttributes(lp);
        // Back key and outside taps are ignored, so the button is the only way to close the
        // dialog.
        setCancelable(false);
    }

    private void initLsn() {
        mLsnCommit = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is already dismissed when onCommit runs, and with no callback set the
                // tap only closes it.
                dismiss();
                if (mLsnOnCommit != null) {
                    mLsnOnCommit.onCommit();
                }
            }
        };
    }

    /**
     * Texts are set before show(), so the first frame already shows them.
     */
    public void show(String msg, String commitMsg) {
        mTvMsg.setText(msg);
        mTvCommit.setText(commitMsg);
        show();
    }

    public void setOnCommitListener(OnCommitListener lsn) {
        mLsnOnCommit = lsn;
    }

    public interface OnCommitListener {
        void onCommit();
    }
}
