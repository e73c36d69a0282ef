// Plain stand-in for the AMap 3D map SDK's CameraUpdateFactory (com.amap.api.maps), written from the
// app's call sites.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public class CameraUpdateFactory {

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(zoom, null);
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(0f, position);
    }
}
