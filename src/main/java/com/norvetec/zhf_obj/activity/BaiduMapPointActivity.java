/*
 * Lets the user pick a point and returns it to the calling fragment. setPoint is the single place
 * the chosen point changes: it runs once with the intent's coordinates and again on every map tap.
 * Each time it stores the coordinates, shows them as a provisional address, reruns initMap and
 * starts a reverse geocode whose answer may later replace the address. The 确定 action returns the
 * three fields as they stand at that moment.
 */
package com.norvetec.zhf_obj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.util.BdUtils;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UIHelper;

/**
 * 选择位置：从传入的经纬度开始，点地图换点并反查地址；点"确定"以 RESULT_OK 返回
 * SELECTED_LAT、SELECTED_LNG 和 SELECTED_ADDRESS（地址未查到时为经纬度）。
 */
public class BaiduMapPointActivity extends ZHFBaseActivity {
    private MapView mMapView;
    private TextView mTvAddress;
    private double mLat, mLng;
    private String mAddress;

    /**
     * Because the fragment starts the activity, the result arrives in that fragment's
     * onActivityResult under requestCode.
     */
    public static void start(Fragment fragment, int requestCode, double lat, double lng) {
        Intent intent = new Intent(fragment.getActivity(), BaiduMapPointActivity.class);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baidu_map_point);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("选择位置");
        mMapView = vId(R.id.map_view);
        mTvAddress = vId(R.id.tv_address);
        setRightTextAction("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns whatever setPoint last stored; if the reverse geocode has not answered
                // yet, SELECTED_ADDRESS is still the coordinate text.
                Intent data = new Intent();
                data.putExtra("SELECTED_LAT", mLat);
                data.putExtra("SELECTED_LNG", mLng);
                data.putExtra("SELECTED_ADDRESS", mAddress);
                setResult(RESULT_OK, data);
                finishActivity();
            }
        });
        setPoint(getIntent().getDoubleExtra("lat", 0), getIntent().getDoubleExtra("lng", 0));
    }

    private void setPoint(double lat, double lng) {
        mLat = lat;
        mLng = lng;
        // Provisional address, e.g. lat 30.5 and lng 114.3 give "30.5,114.3"; it stays if
        // geocoding fails or finds no address.
        mAddress = lat + "," + lng;
        mTvAddress.setText(mAddress);
        // initMap is rerun for every picked point, so the tap listener below is installed again
        // after it each time.
        UIHelper.initMap(mMapView, lat, lng, true);
        // initMap 设了自己的点击监听，这里换成"点哪选哪"
        mMapView.getMap().setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                setPoint(latLng.latitude, latLng.longitude);
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                // Returning false leaves POI taps unhandled here, so they do not become a pick.
                return false;
            }
        });
        // Longitude comes first in this call, the reverse of setPoint's own argument order.
        BdUtils.reverseGeoParse(lng, lat, new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // Only a non-empty address overwrites the coordinate text; a null result keeps it.
                if (result != null && !StringUtil.isNullOrEmpty(result.getAddress())) {
                    mAddress = result.getAddress();
                    mTvAddress.setText(mAddress);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }
}
