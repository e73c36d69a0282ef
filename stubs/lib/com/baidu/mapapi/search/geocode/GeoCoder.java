// Plain stand-in for the Baidu map SDK's GeoCoder (com.baidu.mapapi.search.geocode), written from
// the app's call sites. There is no Baidu search service behind it: a lookup is not sent and the
// listener is never called.
package com.baidu.mapapi.search.geocode;

public class GeoCoder {

    private OnGetGeoCoderResultListener mListener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        mListener = listener;
    }

    /** Returns false: the request could not be sent. */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        return false;
    }
}
