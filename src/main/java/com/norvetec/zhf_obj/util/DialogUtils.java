/*
 * Builds ready-to-show dialogs: confirm dialogs for dialing, sending an SMS or a generic action,
 * and layout-based success, failure and rating dialogs. The three SimpleDialog builders store
 * their result in one shared static field, and their positive handlers dismiss whatever that field
 * holds when clicked. Every cancel button uses one shared listener that dismisses the dialog it is
 * attached to. The layout-based dialogs wire their own buttons and are returned unshown.
 */
package com.norvetec.zhf_obj.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsavel.utils.DialSmsUtil;
import com.belsavel.widget.SimpleDialog;
import com.norvetec.zhf_obj.R;

public class DialogUtils {

    /**
     * Overwritten by each SimpleDialog builder, so it holds the most recently built one.
     */
    private static SimpleDialog mDialog = null;

    /**
     * 电话/短信 弹框
     *
     * @param context
     * @param phoneNum
     * @return
     */
    public static SimpleDialog getPhoneCallDialog(final Context context, final String phoneNum) {
        mDialog = new SimpleDialog(context, false);
        mDialog.setTitle("拨打电话").setMessage("确定拨打：" + phoneNum + "?").setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Hands the number to DialSmsUtil and then dismisses the dialog held in mDialog.
                DialSmsUtil.openPlayWindow(context, phoneNum);
                mDialog.dismiss();
            }
        }).setNegativeButton("取消", negativeListener);
        return mDialog;
    }

    /**
     * 电话/短信 弹框
     *
     * @param context
     * @param phoneNum
     * @return
     */
    public static SimpleDialog getMessageCallDialog(final Context context, final String phoneNum) {
        mDialog = new SimpleDialog(context, false);
        mDialog.setTitle("发送短信").setMessage("确定发送短信至：" + phoneNum + "?").setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                DialSmsUtil.sendSms(context, phoneNum);
                mDialog.dismiss();
            }
        }).setNegativeButton("取消", negativeListener);
        return mDialog;
    }

    /**
     * 简单操作弹出框(只有确定和取消按钮的)
     *
     * @param context
     * @param title   标题
     * @param message 内容
     */
    public static SimpleDialog getSimpleDialog(final Context context, final String title, final String message,
                                               DialogInterface.OnClickListener positiveListener) {
        // The caller's positiveListener decides whether the dialog is dismissed; only cancel
        // dismisses it here.
        mDialog = new SimpleDialog(context, false).setTitle(title).setMessage(message)
                .setPositiveButton("确定", positiveListener).setNegativeButton("取消", negativeListener);
        return mDialog;
    }

    /**
     * 成功操作弹出框(只有确定按钮)
     *
     * @param context
     * @param title
     * @param determineText
     * @return
     */
    public static Dialog getSuccessDialog(final Context context, final String title, final String determineText) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_failure_layout, null, false);
        final Dialog dialog = new Dialog(context, R.style.select_dialog);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        ((ImageView) view.findViewById(R.id.img_tip_icon)).setImageResource(R.drawable.list_save_success);
        // INVISIBLE keeps the close button's space in the layout while hiding it; the message view
        // is removed entirely.
        view.findViewById(R.id.btn_close).setVisibility(View.INVISIBLE);
        view.findViewById(R.id.tv_message).setVisibility(View.GONE);
        Button determine = (Button) view.findViewById(R.id.btn_determine);
        determine.setText(determineText);
        determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        // Not cancelable, so only the confirm button, which dismisses it, closes this dialog.
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * 失败弹出框(设置确定按钮点击事件，关闭按钮关闭弹框)
     *
     * @param context
     * @param title
     * @param message
     * @param determineText
     * @param listener
     * @return
     */
    public static Dialog getFailureDialog(final Context context, final String title, final String message, final String determineText,
                                          View.OnClickListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_failure_layout, null, false);
        final Dialog dialog = new Dialog(context, R.style.select_dialog);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        TextView tvMessage = (TextView) view.findViewById(R.id.tv_message);
        tvMessage.setText(message);
        view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button determine = (Button) view.findViewById(R.id.btn_determine);
        determine.setText(determineText);
        // The caller's listener does not get the dialog, so closing on confirm is up to the
        // caller; the close button always dismisses it.
        determine.setOnClickListener(listener);
        dialog.setContentView(view);
        return dialog;
    }

    /**
     * 评分弹出框
     *
     * @param context
     * @return
     */
    public static Dialog getRatingDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_rating_layout, null, false);
        final Dialog dialog = new Dialog(context, R.style.select_dialog);
        // Only the close button is wired; any rating controls in the layout are left to the
        // caller.
        view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        return dialog;
    }

    /**
     * Static initialisation runs before any static method of the class is called, so this listener
     * is set whenever the builders above use it.
     */
    private static DialogInterface.OnClickListener negativeListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    };
}
