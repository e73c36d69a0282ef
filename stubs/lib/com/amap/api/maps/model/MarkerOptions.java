// Plain stand-in for the AMap 3D map SDK's MarkerOptions (com.amap.api.maps.model), written from the
// app's call sites.
package com.amap.api.maps.model;

public class MarkerOptions {

    float mAnchorU = 0.5f;
    float mAnchorV = 1f;
    BitmapDescriptor mIcon;

    public MarkerOptions anchor(float u, float v) {
        mAnchorU = u;
        mAnchorV = v;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        mIcon = icon;
        return this;
    }
}
