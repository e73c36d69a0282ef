// Plain stand-in for the Baidu map SDK's PolygonOptions (com.baidu.mapapi.map), written from the
// app's call sites, where it is only declared.
package com.baidu.mapapi.map;

public class PolygonOptions extends OverlayOptions {

    @Override
    Overlay createOverlay() {
        return new Overlay();
    }
}
