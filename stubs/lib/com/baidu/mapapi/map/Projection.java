// Plain stand-in for the Baidu map SDK's Projection (com.baidu.mapapi.map), written from the app's
// call sites: turns a point on the map view into a latitude/longitude, on a flat map centred on the
// current status with 256 x 2^zoom pixels to 360 degrees.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public class Projection {

    private final BaiduMap mMap;

    Projection(BaiduMap map) {
        mMap = map;
    }

    public LatLng fromScreenLocation(Point point) {
        MapStatus status = mMap.getMapStatus();
        double degreesPerPixel = 360.0 / (256.0 * Math.pow(2, status.zoom));
        double lng = status.target.longitude + (point.x - mMap.mView.getWidth() / 2.0) * degreesPerPixel;
        double lat = status.target.latitude - (point.y - mMap.mView.getHeight() / 2.0) * degreesPerPixel;
        return new LatLng(lat, lng);
    }
}
