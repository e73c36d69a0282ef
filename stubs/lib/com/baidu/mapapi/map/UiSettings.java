// Plain stand-in for the Baidu map SDK's UiSettings (com.baidu.mapapi.map), written from the app's
// call sites: which gestures move the map.
package com.baidu.mapapi.map;

public class UiSettings {

    boolean mScrollGestures = true;
    boolean mZoomGestures = true;

    public void setScrollGesturesEnabled(boolean enabled) {
        mScrollGestures = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        mZoomGestures = enabled;
    }
}
