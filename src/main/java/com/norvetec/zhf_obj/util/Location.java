/*
 * Runs a single AMap position fix with address lookup and hands the result to a callback. Each
 * call creates its own client on the application context, and the listener stops and destroys that
 * client when a result arrives, then reports the location or null. A successful fix is also kept
 * in a shared static field.
 */
package com.norvetec.zhf_obj.util;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.norvetec.zhf_obj.application.App;

/**
 * 高德单次定位（带地址）
 */
public class Location {

    /**
     * 最近一次成功的定位结果
     */
    public static AMapLocation mMapLocation;

    /**
     * 定位一次，成功时回调定位结果，失败时回调null
     */
    public static void startLocation(final LocationCallback callback) {
        final AMapLocationClient client = new AMapLocationClient(App.getApp());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        client.setLocationOption(option);
        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // The client is released before the callback runs, so an exception thrown in the
                // callback cannot leave it running.
                client.stopLocation();
                client.onDestroy();
                // Error code 0 is treated as success. Any other code, or a null location, is
                // reported as null, and mMapLocation keeps its earlier value.
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                    mMapLocation = aMapLocation;
                    callback.result(aMapLocation);
                } else {
                    callback.result(null);
                }
            }
        });
        client.startLocation();
    }

    public interface LocationCallback {
        void result(AMapLocation aMapLocation);
    }
}
