// Plain stand-in for the AMap 3D map SDK's UiSettings (com.amap.api.maps), written from the app's
// call sites. No controls are drawn.
package com.amap.api.maps;

public class UiSettings {

    private boolean mZoomControls = true;

    public void setZoomControlsEnabled(boolean enabled) {
        mZoomControls = enabled;
    }
}
