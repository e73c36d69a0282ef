// Plain stand-in for the AMap 3D map SDK's Projection (com.amap.api.maps), written from the app's
// call sites: turns a latitude/longitude into a point of the map view, on a flat map centred on the
// camera target with 256 x 2^zoom pixels to 360 degrees.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class Projection {

    private final AMap mMap;

    Projection(AMap map) {
        mMap = map;
    }

    public Point toScreenLocation(LatLng latLng) {
        CameraPosition camera = mMap.getCameraPosition();
        double pixelsPerDegree = 256.0 * Math.pow(2, camera.zoom) / 360.0;
        // Ignores tilt, bearing and AMap's Mercator stretching of latitude.
        int x = (int) Math.round(mMap.mView.getWidth() / 2.0
                + (latLng.longitude - camera.target.longitude) * pixelsPerDegree);
        int y = (int) Math.round(mMap.mView.getHeight() / 2.0
                - (latLng.latitude - camera.target.latitude) * pixelsPerDegree);
        return new Point(x, y);
    }
}
