// Plain stand-in for the Baidu map SDK's ReverseGeoCodeResult (com.baidu.mapapi.search.geocode),
// written from the app's call sites: the address of a point and the named regions around it.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class ReverseGeoCodeResult extends SearchResult {

    private String mAddress;
    private List<PoiRegionsInfo> mPoiRegions = new ArrayList<>();

    /**
     * Always null in this stub; the SDK fills it from the search response.
     */
    public String getAddress() {
        return mAddress;
    }

    public List<PoiRegionsInfo> getPoiRegionsInfoList() {
        return mPoiRegions;
    }

    public static class PoiRegionsInfo {
        private String mRegionName;

        public String getRegionName() {
            return mRegionName;
        }
    }
}
