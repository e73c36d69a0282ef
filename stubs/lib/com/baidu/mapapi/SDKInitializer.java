// Plain stand-in for the Baidu map SDK's SDKInitializer (com.baidu.mapapi), written from the app's
// call sites. There is no native map engine to start.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static void initialize(Context context) {
    }
}
