/*
 * Shows a centered, full-width confirmation dialog with a title, an optional message and two
 * buttons, and reports which button was pressed. Callers set the public Title, Msg, Confirm and
 * Cancel fields, or pass the message to show(String), before showing. show() copies these fields
 * into the views on every call, so a field changed later takes effect the next time the dialog is
 * shown. Each button first dismisses the dialog and then calls its registered listener, if one is
 * set.
 */
package com.norvetec.zhf_obj.windows;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsavel.utils.ScreenUtils;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.application.App;
import com.norvetec.zhf_obj.util.StringUtil;

public class ConfirmCancelDialog extends Dialog{

    /**
     * These fields are read only in show(). Title and Confirm start null, which leaves those views
     * with empty text; a null or empty Msg hides the message line.
     */
    public String Title, Msg, Confirm, Cancel;

    private View.OnClickListener mLsnBack, mLsnConfirm;
    private TextView mTvTitle, mTvMsg, mTvConfrim, mTvBack, mTvCancel;
    private Activity mActivity;
    private ConfirmCancelDialog.OnCancelListener mLsnOnCancel;
    private ImageView mIvResult;

    public ConfirmCancelDialog(Activity activity) {
        super(activity, R.style.Theme_dialog);
        Cancel = "取消";
        this.mActivity = activity;
        // initLsn must run first, because initView passes mLsnConfirm and mLsnBack to
        // setOnClickListener; swapping the two calls would attach null listeners.
        initLsn();
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_confirm);
        mTvMsg = (TextView) findViewById(R.id.dc_tv_msg);
        mTvTitle = (TextView) findViewById(R.id.dc_tv_title);
        mTvConfrim = (TextView) findViewById(R.id.dc_tv_confirm);
        mTvConfrim.setOnClickListener(mLsnConfirm);
        mTvBack = (TextView) findViewById(R.id.dc_tv_cancel);
        mTvBack.setOnClickListener(mLsnBack);
        // This uses the same id as mTvBack, so the Cancel text set in show() appears on the button
        // whose click runs mLsnBack.
        mTvCancel = (TextView) findViewById(R.id.dc_tv_cancel);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); //获取对话框当前的参数值
        lp.alpha = 1f;
        lp.dimAmount = 0.5f;
        lp.gravity = Gravity.CENTER;
        // The window spans the full screen width, is centered, and dims whatever is behind it to
        // half.
        lp.width = ScreenUtils.getScreenWidth(App.getApp());
        dialogWindow.setAttributes(lp);
        // Touching outside closes the dialog without running mLsnBack, so the nested
        // OnCancelListener is not called in that case.
        setCanceledOnTouchOutside(true);
    }

    private void initLsn() {
        mLsnBack = new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                ConfirmCancelDialog.this.dismiss();
                if(mLsnOnCancel != null) mLsnOnCancel.onCancel();
            }
        };
        mLsnConfirm = new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                ConfirmCancelDialog.this.dismiss();
                if(mLsnOnConfirm != null){
                    mLsnOnConfirm.onConfirm();
                }
            }
        };
    }

    /**
     * Stores the given text in Msg, which show() then applies to the message view.
     */
    public void show(String msg){
        Msg = msg;
        show();
    }

    public void setOnConfirmListener(OnConfirmListener lsn){
        this.mLsnOnConfirm = lsn;
    }

    /**
     * This overload takes the nested interface and is separate from Dialog's own cancel listener,
     * which is the one that fires on an outside touch or the back key.
     */
    public void setOnCancelListener(ConfirmCancelDialog.OnCancelListener lsn){
        mLsnOnCancel = lsn;
    }

    @Override
    public void show() {
        // The window is shown before the texts are written; the views already exist because the
        // constructor called setContentView.
        super.show();
        mTvTitle.setText(Title);
        if(!StringUtil.isNullOrEmpty(Msg)){
            mTvMsg.setVisibility(View.VISIBLE);
            mTvMsg.setText(Msg);
        }else{
            mTvMsg.setVisibility(View.GONE);
        }
        mTvConfrim.setText(Confirm);
        mTvCancel.setText(Cancel);
    }

    private OnConfirmListener mLsnOnConfirm;
    public interface OnConfirmListener{
        void onConfirm();
    }

    public interface OnCancelListener{
        void onCancel();
    }
}
