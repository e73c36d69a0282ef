/*
 * Shows a centred, full-width report dialog stamped with today's date, with a close icon and a
 * look button. The constructor creates the listeners before inflating the views, and a caller may
 * register an OnConfirmListener afterwards to react to the look button.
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
import com.belsavel.utils.TimeUtils;
import com.norvetec.zhf_obj.R;

import java.util.Date;

public class DailyReportDialog extends Dialog {
    private Activity mActivity;

    private OnConfirmListener mLsnOnConfirm;

    private ImageView mIvCancle;
    private TextView mTvTime;
    private TextView mTvLook;
    private View.OnClickListener mLsnClose, mLsnLook;

    public DailyReportDialog(Activity activity) {
        super(activity, R.style.Theme_dialog);
        mActivity = activity;
        // initLsn must run first, because initView hands mLsnClose and mLsnLook to the views, and
        // both would still be null otherwise.
        initLsn();
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_daily_report);

        mIvCancle = (ImageView) findViewById(R.id.iv_cancel);
        mIvCancle.setOnClickListener(mLsnClose);
        mTvTime = (TextView) findViewById(R.id.tv_time);
        Date date = new Date();
        // The date is formatted once at construction, so a dialog kept and shown again later still
        // shows the day it was created.
        String current_date = TimeUtils.DATE_FORMAT_DATE.format(date);
        mTvTime.setText(current_date);
        mTvLook = (TextView) findViewById(R.id.tv_look);
        mTvLook.setOnClickListener(mLsnLook);


        Window window = getWindow();
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.alpha = 1.0f;
        attr.dimAmount = 0.5f;
        attr.gravity = Gravity.CENTER;
        // The window is as wide as the screen, dims what lies behind it by half, and is not
        // dismissed by outside taps.
        attr.width = ScreenUtils.getScreenWidth(mActivity);
        window.setAttributes(attr);
        setCanceledOnTouchOutside(false);
    }

    private void initLsn() {
        mLsnClose = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        mLsnLook = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs; the listener is optional and
                // is read at click time, so it can be set after construction.
                dismiss();
                if (mLsnOnConfirm != null) {
                    mLsnOnConfirm.onLook();
                }
            }
        };
    }

    public void setOnLookListener(OnConfirmListener lsn) {
        mLsnOnConfirm = lsn;
    }


    public interface OnConfirmListener {
        void onLook();
    }
}
