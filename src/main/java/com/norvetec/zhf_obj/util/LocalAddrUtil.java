/*
 * Builds a Baidu LocationClient set for high-accuracy positioning with GPS on, bd09ll coordinates
 * and address lookup, and registers the given listener. The caller starts and stops the client.
 * The two-argument form uses a 1000 ms interval.
 */
package com.norvetec.zhf_obj.util;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 百度定位：建好LocationClient并注册监听，调用方start()/stop()
 */
public class LocalAddrUtil {

    /**
     * 每隔1秒定位一次
     */
    public static LocationClient getLocalAddr(Context context, BDLocationListener listener) {
        return getLocalAddr(context, 1000, listener);
    }

    /**
     * scanSpan为定位间隔毫秒，0表示只定位一次；结果带地址（getAddrStr）
     */
    public static LocationClient getLocalAddr(Context context, int scanSpan, BDLocationListener listener) {
        // Using the application context keeps the client from holding the caller's Activity.
        LocationClient client = new LocationClient(context.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        // The interval is passed to the SDK unchanged.
        option.setScanSpan(scanSpan);
        option.setIsNeedAddress(true);
        client.setLocOption(option);
        client.registerLocationListener(listener);
        return client;
    }
}
