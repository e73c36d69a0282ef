// Stand-in for MNProgressHUD's MStatusDialog (com.maning.mndialoglibrary), written from the app's
// call sites: a short status message with an icon that closes by itself after two seconds.
package com.maning.mndialoglibrary;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

public class MStatusDialog {

    private static final long SHOW_MS = 2000;
    private final Context mContext;

    public MStatusDialog(Context context) {
        mContext = context;
    }

    public void show(String msg, Drawable icon) {
        ImageView image = new ImageView(mContext);
        image.setImageDrawable(icon);
        final Dialog dialog = MProgressDialog.hud(mContext, image, msg);
        dialog.show();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                MProgressDialog.dismiss(dialog);
            }
        }, SHOW_MS);
    }
}
