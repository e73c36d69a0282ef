// Plain stand-in for the Umeng common SDK's UMConfigure (com.umeng.commonsdk), written from the
// app's call sites. It starts no analytics and sends nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, int deviceType, String pushSecret) {
    }
}
