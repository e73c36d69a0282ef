/*
 * Listens for connectivity broadcasts and reports whether Wi‑Fi or mobile data is connected. The
 * two-argument constructor keeps the callback and registers this receiver on the given Activity.
 * Each onReceive then queries both network types, folds them into one status, and passes a boolean
 * to the callback.
 */
package com.belsavel.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo.State;

public class NetConnectionReceiver extends BroadcastReceiver {

    private static final int STATUS_ERROR = 0;
    private static final int STATUS_CONNET = 2;
    /**
     * Static, so every instance shares it, and each broadcast overwrites it with the latest
     * status.
     */
    private static int mStatus = STATUS_CONNET;
    private boolean has;
    private OnNetChange mListener;

    public NetConnectionReceiver() {
    }

    public NetConnectionReceiver(Activity ctx, OnNetChange listener) {
        mListener = listener;
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        ctx.registerReceiver(this, mFilter);
    }

    @SuppressWarnings("deprecation")
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(
                ConnectivityManager.CONNECTIVITY_ACTION)) {
            // 获取手机的连接服务管理器，这里是连接管理器类
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            State wifi = null;
            State gprs = null;
            // Each lookup is guarded on its own. If a network type is absent and the call fails,
            // that state stays null and the other type is still checked.
            try {
                wifi = connectivityManager.getNetworkInfo(
                        ConnectivityManager.TYPE_WIFI).getState();//wifi
            } catch (Exception e) {
            }
            try {
                gprs = connectivityManager.getNetworkInfo(
                        ConnectivityManager.TYPE_MOBILE).getState();//mobile 3G Data Network
            } catch (Exception e) {
            }

            int tempStatus;
            // Wi‑Fi is checked first, but either one connected gives STATUS_CONNET; e.g. Wi‑Fi
            // DISCONNECTED and mobile CONNECTED gives 2, so has becomes true.
            if (wifi != null && State.CONNECTED == wifi) {
                tempStatus = STATUS_CONNET;
            } else if (gprs != null && State.CONNECTED == gprs) {
                tempStatus = STATUS_CONNET;
            } else {
                tempStatus = STATUS_ERROR;
            }

            if (tempStatus != 0) {
                has = true;
            } else {
                has = false;
            }
            // The listener is null when the no-argument constructor was used, so the status is
            // then only stored.
            if (mListener != null) {
                mListener.onNetChange(has);
            }
            mStatus = tempStatus;
        }
    }

    public interface OnNetChange {
        void onNetChange(boolean has);
    }
}
