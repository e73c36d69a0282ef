/*
 * Holds shared, public, mutable state for a Baidu map store view: fetched store items, keyed
 * display items, screen points and markers keyed by string.
 */
package com.norvetec.zhf_obj.bean;

import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MapFindStoreBean {

    public List<StoreDistributionMapBeans.ItemsBean> mRequestMakerLatLngsList = new ArrayList<>();

    public HashMap<String, StoreDistributionMapBeans.ItemsBean> showMakerLatLngsList = new HashMap<>();

    public List<LatLng> mScreenLatLng = new ArrayList<>();

    public HashMap<String, Marker> mMarkers = new HashMap<>();

    /**
     * Starts at 13, while mZoom starts at 0.
     */
    public int mDrawZoomLevel = 13;

    public int mZoom;

}
