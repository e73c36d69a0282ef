// Plain stand-in for the Baidu location SDK's LocationClientOption (com.baidu.location), written
// from the app's call sites: how a location client should locate.
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode {
        Hight_Accuracy
    }

    private String mCoorType;
    private LocationMode mLocationMode;
    private boolean mLocationNotify;
    private boolean mOpenGps;
    private int mScanSpan;
    private boolean mNeedAddress;

    public void setCoorType(String coorType) {
        mCoorType = coorType;
    }

    public void setLocationMode(LocationMode mode) {
        mLocationMode = mode;
    }

    public void setLocationNotify(boolean notify) {
        mLocationNotify = notify;
    }

    public void setOpenGps(boolean openGps) {
        mOpenGps = openGps;
    }

    /** Milliseconds between fixes; 0 locates once. */
    public void setScanSpan(int scanSpan) {
        mScanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean needAddress) {
        mNeedAddress = needAddress;
    }
}
