// Plain stand-in for the AMap 3D map SDK's Marker (com.amap.api.maps.model), written from the app's
// call sites: a marker the map keeps, here one pinned to a point of the map view.
package com.amap.api.maps.model;

public class Marker {

    private final MarkerOptions mOptions;
    private int mPixelX;
    private int mPixelY;

    public Marker(MarkerOptions options) {
        mOptions = options;
    }

    /** Pins the marker to this point of the map view, so it stays there when the map moves. */
    public void setPositionByPixels(int x, int y) {
        mPixelX = x;
        mPixelY = y;
    }
}
