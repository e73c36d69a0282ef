/*
 * Looks up the address for a longitude/latitude pair through one shared GeoCoder and delivers the
 * result to the caller's listener.
 */
package com.norvetec.zhf_obj.util;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;

public class BdUtils {

	static GeoCoder geoCoder = GeoCoder.newInstance();
	
	
	public static void reverseGeoParse(double lng, double lat, OnGetGeoCoderResultListener listener) {
		geoCoder.setOnGetGeoCodeResultListener(listener);
		// LatLng takes latitude first, so the order is swapped from the method's lng, lat
		// parameters.
		LatLng pt1 = new LatLng(lat,lng);
		geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(pt1));
	}
}
