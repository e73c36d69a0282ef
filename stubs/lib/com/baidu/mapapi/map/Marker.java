// Plain stand-in for the Baidu map SDK's Marker (com.baidu.mapapi.map), written from the app's call
// sites: a marker on the map with its position, image and the data stored with it.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {

    BaiduMap mMap;
    LatLng mPosition;
    BitmapDescriptor mIcon;
    Bundle mExtraInfo;

    public Bundle getExtraInfo() {
        return mExtraInfo;
    }

    public void setIcon(BitmapDescriptor icon) {
        mIcon = icon;
    }

    /** Puts this marker above all the others. */
    public void setToTop() {
        if (mMap != null) {
            mMap.toTop(this);
        }
    }

    /** Takes this marker off the map. */
    public void remove() {
        if (mMap != null) {
            mMap.remove(this);
        }
    }
}
