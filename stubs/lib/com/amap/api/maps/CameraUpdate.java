// Plain stand-in for the AMap 3D map SDK's CameraUpdate (com.amap.api.maps), written from the app's
// call sites: a change of the camera, either a new zoom level or a whole new position.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public class CameraUpdate {

    private final float mZoom;
    private final CameraPosition mPosition;

    CameraUpdate(float zoom, CameraPosition position) {
        mZoom = zoom;
        mPosition = position;
    }

    CameraPosition applyTo(CameraPosition current) {
        if (mPosition != null) {
            return mPosition;
        }
        return new CameraPosition(current.target, mZoom, current.tilt, current.bearing);
    }
}
