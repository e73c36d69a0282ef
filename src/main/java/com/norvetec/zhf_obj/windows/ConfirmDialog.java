/*
 * Shows the same two-button confirmation layout as a centered, full-width dialog, but only the
 * confirm button reports back; the cancel button just dismisses. Callers fill the public Title,
 * Msg, Confirm and Cancel fields, or pass the message to show(String), and show() writes them into
 * the views on every call. The constructor builds the click handlers in initLsn before initView
 * attaches them to the buttons.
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

public class ConfirmDialog extends Dialog{

    public String Title, Msg, Confirm, Cancel;

    private View.OnClickListener mLsnBack, mLsnConfirm;
    private TextView mTvTitle, mTvMsg, mTvConfrim, mTvBack, mTvCancel;
    private Activity mActivity;
    private ImageView mIvResult;

    public ConfirmDialog(Activity activity) {
        super(activity, R.style.Theme_dialog);
        // This is the default label for the cancel button; Title, Msg and Confirm stay null until
        // the caller sets them.
        Cancel = "取消";
        this.mActivity = activity;
        // Order matters here: initView attaches the listeners that initLsn creates.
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
        // This is the same id as mTvBack, so the Cancel text lands on the button that only
        // dismisses.
        mTvCancel = (TextView) findViewById(R.id.dc_tv_cancel);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); //获取对话框当前的参数值
        lp.alpha = 1f;
        lp.dimAmount = 0.5f;
        lp.gravity = Gravity.CENTER;
        lp.width = ScreenUtils.getScreenWidth(App.getApp());
        dialogWindow.setAttributes(lp);
        // An outside touch closes the dialog and notifies no listener.
        setCanceledOnTouchOutside(true);
    }

    private void initLsn() {
        mLsnBack = new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                ConfirmDialog.this.dismiss();
            }
        };
        mLsnConfirm = new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Dismiss runs before onConfirm, so a listener that opens another dialog does so
                // after this one is closed.
                ConfirmDialog.this.dismiss();
                if(mLsnOnConfirm != null){
                    mLsnOnConfirm.onConfirm();
                }
            }
        };
    }

    /**
     * Stores the argument in Msg; show() then displays it, or hides the message line when it is
     * empty.
     */
    public void show(String msg){
        Msg = msg;
        show();
    }

    public void setOnConfirmListener(OnConfirmListener lsn){
        this.mLsnOnConfirm = lsn;
    }

    @Override
    public void show() {
        super.show();
        mTvTitle.setText(Title);
        // A null or empty Msg sets the message view to GONE, so it takes no space in the layout.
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
}
