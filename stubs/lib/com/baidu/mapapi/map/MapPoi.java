// Plain stand-in for the Baidu map SDK's MapPoi (com.baidu.mapapi.map), written from the app's call
// sites: a point of interest tapped on the map. This stand-in draws no points of interest, so none
// is ever reported.
package com.baidu.mapapi.map;

public class MapPoi {
}
