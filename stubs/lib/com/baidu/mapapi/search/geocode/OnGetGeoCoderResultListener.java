// Plain stand-in for the Baidu map SDK's OnGetGeoCoderResultListener
// (com.baidu.mapapi.search.geocode), written from the app's call sites.
package com.baidu.mapapi.search.geocode;

public interface OnGetGeoCoderResultListener {
    void onGetGeoCodeResult(GeoCodeResult result);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
