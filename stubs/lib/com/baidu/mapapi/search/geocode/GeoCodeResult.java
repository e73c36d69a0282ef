// Plain stand-in for the Baidu map SDK's GeoCodeResult (com.baidu.mapapi.search.geocode), written
// from the app's call sites: the result of an address-to-point search.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
