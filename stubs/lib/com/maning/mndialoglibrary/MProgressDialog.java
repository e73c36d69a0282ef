// Stand-in for MNProgressHUD's MProgressDialog (com.maning.mndialoglibrary), written from the
// app's call sites: one shared, non-cancellable progress dialog with a spinner and a message.
package com.maning.mndialoglibrary;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class MProgressDialog {

    private static Dialog sDialog;

    public static void showProgress(Context context, String msg) {
        dismissProgress();
        sDialog = hud(context, new ProgressBar(context), msg);
        sDialog.setCancelable(false);
        sDialog.show();
    }

    public static void dismissProgress() {
        if (sDialog != null) {
            dismiss(sDialog);
            sDialog = null;
        }
    }

    public static boolean isShowing() {
        return sDialog != null && sDialog.isShowing();
    }

    /** A borderless dialog with a dark rounded box holding the top view and the message. */
    static Dialog hud(Context context, View top, String msg) {
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(pad / 2f);
        box.setBackground(bg);
        box.addView(top);
        if (!TextUtils.isEmpty(msg)) {
            TextView text = new TextView(context);
            text.setText(msg);
            text.setTextColor(Color.WHITE);
            text.setPadding(0, pad / 2, 0, 0);
            box.addView(text);
        }
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        return dialog;
    }

    static void dismiss(Dialog dialog) {
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (IllegalArgumentException ignored) {
            // the window of a finished activity is already gone
        }
    }
}
