// Plain stand-in for the Umeng analytics SDK's MobclickAgent (com.umeng.analytics), written from the
// app's call sites. It records and sends nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
