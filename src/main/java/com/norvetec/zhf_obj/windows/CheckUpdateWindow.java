/*
 * Wraps the CheckUpdate view in an AlertDialog. The constructor starts the update check and then
 * prepares a builder holding that view. When isMain is true, the check result shows the dialog if
 * a newer version exists and dismisses it otherwise. The view's close callback always dismisses.
 */
package com.norvetec.zhf_obj.windows;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.view.CheckUpdate;

/**
 * 更新框
 *
 */
@SuppressWarnings("deprecation")
public class CheckUpdateWindow {

    private Context context;
    private AlertDialog.Builder builder;
    private CheckUpdate checkUpdate;
    /**
     * Set by show(), and dismiss() ignores it while it is null.
     */
    private AlertDialog dialog;

    public CheckUpdateWindow(Context context, final boolean isMain) {
        if(context!=null){
            this.context = context;
            checkUpdate = new CheckUpdate(context, new CheckUpdate.ICheckResult() {

                @Override
                public void result(boolean isHaveVersion) {
                    // With isMain false the result is ignored, and the dialog appears only when
                    // the caller calls show().
                    if (isMain) {
                        if (isHaveVersion) {
                            show();
                        } else {
                            dismiss();
                        }
                    }
                }

                @Override
                public void close() {
                    dismiss();
                }
            });
            checkUpdate.startCheck();
            builder = new AlertDialog.Builder(context, R.style.select_dialog);
            builder.setView(checkUpdate);
        }
    }

    public void show() {
        // builder.show() creates and shows a new AlertDialog on each call, and the field keeps the
        // newest one so dismiss() closes that one.
        dialog = builder.show();
    }

    private void dismiss() {
        if (dialog != null)
            dialog.dismiss();
    }

}
