// Plain stand-in for the AMap 3D map SDK's LatLng (com.amap.api.maps.model), written from the app's
// call sites: a GCJ-02 latitude/longitude pair.
package com.amap.api.maps.model;

public class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
