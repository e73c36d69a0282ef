// Plain stand-in for the Baidu map SDK's OverlayOptions (com.baidu.mapapi.map), written from the
// app's call sites: what describes something to add to the map.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    /** The overlay that these options put on the map. */
    abstract Overlay createOverlay();
}
