// Plain stand-in for the Baidu map SDK's Overlay (com.baidu.mapapi.map), written from the app's
// call sites: something the map holds, such as a marker or a line.
package com.baidu.mapapi.map;

public class Overlay {

    int mZIndex;
}
