/*
 * Reads ANDROID_ID from Settings.Secure through the given context's content resolver.
 */
package com.norvetec.zhf_obj.util;

import android.content.Context;
import android.provider.Settings;

/**
 * 设备信息
 */
public class DeviceUtil {

    /**
     * 设备标识（ANDROID_ID），取不到时为空串，可直接用作请求头的值。
     */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
