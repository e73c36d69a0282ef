package com.norvetec.zhf_obj.util;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test stand-in for the AMap location client (the device's position, for Location.startLocation):
 * it keeps the listener a screen sets and reports the position a test gives.
 */
@Implements(AMapLocationClient.class)
public class ShadowAMapLocationClient {
    /**
     * Static: only the listener last set by any client is kept, and report reaches only that one.
     */
    private static AMapLocationListener listener;

    /**
     * These empty implementations keep the real client's code from running. Starting and stopping
     * do nothing, and a position comes only from report.
     */
    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected void setLocationOption(AMapLocationClientOption option) {
    }

    @Implementation
    protected void setLocationListener(AMapLocationListener locationListener) {
        listener = locationListener;
    }

    @Implementation
    protected void startLocation() {
    }

    @Implementation
    protected void stopLocation() {
    }

    @Implementation
    protected void onDestroy() {
    }

    /** The device finds itself at a place: the client that last asked hears of it. */
    public static void report(double lat, double lng, String address) {
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAddress(address);
        // Error code 0 marks the position as a successful fix for listeners that check it.
        location.setErrorCode(0);
        AMapLocationListener waiting = listener;
        // Cleared before the call, so each report reaches a listener once. A second report with no
        // new listener set throws NullPointerException. A listener that sets itself again during
        // the call is kept for the next report.
        listener = null;
        waiting.onLocationChanged(location);
    }
}
