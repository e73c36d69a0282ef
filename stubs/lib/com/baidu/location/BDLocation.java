// Plain stand-in for the Baidu location SDK's BDLocation (com.baidu.location), written from the
// app's call sites: one location fix. The stand-in client reports none.
package com.baidu.location;

public class BDLocation {

    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeServerError = 167;

    private double mLatitude;
    private double mLongitude;
    private String mAddrStr;
    private int mLocType;
    private float mRadius;
    private float mDirection;

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public String getAddrStr() {
        return mAddrStr;
    }

    public int getLocType() {
        return mLocType;
    }

    public float getRadius() {
        return mRadius;
    }

    public float getDirection() {
        return mDirection;
    }
}
