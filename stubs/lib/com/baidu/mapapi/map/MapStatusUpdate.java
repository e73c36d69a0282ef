// Plain stand-in for the Baidu map SDK's MapStatusUpdate (com.baidu.mapapi.map), written from the
// app's call sites: a change of the map centre and/or zoom.
package com.baidu.mapapi.map;

public class MapStatusUpdate {

    final MapStatus mStatus;

    MapStatusUpdate(MapStatus status) {
        mStatus = status;
    }

    /** The status after this change is applied to the given one. */
    MapStatus applyTo(MapStatus current) {
        return new MapStatus(mStatus.target != null ? mStatus.target : current.target,
                Float.isNaN(mStatus.zoom) ? current.zoom : mStatus.zoom);
    }
}
