// Plain stand-in for the Baidu map SDK's ReverseGeoCodeOption (com.baidu.mapapi.search.geocode),
// written from the app's call sites: the point to look up.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeOption {

    private LatLng mLocation;

    public ReverseGeoCodeOption location(LatLng location) {
        mLocation = location;
        return this;
    }
}
