// Plain stand-in for the Baidu map SDK's MarkerOptions (com.baidu.mapapi.map), written from the
// app's call sites.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public class MarkerOptions extends OverlayOptions {

    public enum MarkerAnimateType {
        none, grow
    }

    private BitmapDescriptor mIcon;
    private LatLng mPosition;
    private MarkerAnimateType mAnimateType = MarkerAnimateType.none;
    private Bundle mExtraInfo;
    private int mZIndex;

    public MarkerOptions icon(BitmapDescriptor icon) {
        mIcon = icon;
        return this;
    }

    public MarkerOptions position(LatLng position) {
        mPosition = position;
        return this;
    }

    /**
     * The animation type is stored, but createOverlay never copies it to the marker, so nothing
     * animates in this stub. In the Baidu SDK, grow makes the marker grow as it appears.
     */
    public MarkerOptions animateType(MarkerAnimateType type) {
        mAnimateType = type;
        return this;
    }

    public MarkerOptions extraInfo(Bundle extraInfo) {
        mExtraInfo = extraInfo;
        return this;
    }

    public MarkerOptions zIndex(int zIndex) {
        mZIndex = zIndex;
        return this;
    }

    @Override
    Overlay createOverlay() {
        Marker marker = new Marker();
        marker.mIcon = mIcon;
        marker.mPosition = mPosition;
        marker.mExtraInfo = mExtraInfo;
        marker.mZIndex = mZIndex;
        return marker;
    }
}
