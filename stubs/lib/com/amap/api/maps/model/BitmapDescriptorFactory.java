// Plain stand-in for the AMap 3D map SDK's BitmapDescriptorFactory (com.amap.api.maps.model),
// written from the app's call sites.
package com.amap.api.maps.model;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor(resId);
    }
}
