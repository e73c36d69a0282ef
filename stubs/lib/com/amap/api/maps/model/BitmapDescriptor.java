// Plain stand-in for the AMap 3D map SDK's BitmapDescriptor (com.amap.api.maps.model), written from
// the app's call sites: a marker image from a drawable resource.
package com.amap.api.maps.model;

public class BitmapDescriptor {

    final int mResId;

    BitmapDescriptor(int resId) {
        mResId = resId;
    }
}
