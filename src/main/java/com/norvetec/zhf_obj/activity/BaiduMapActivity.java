/*
 * Shows a single location. start packs latitude and longitude into the intent, and initView reads
 * them back and hands them with the map view to UIHelper.initMap. The lifecycle overrides keep
 * that MapView in step with the activity.
 */
package com.norvetec.zhf_obj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.mapapi.map.MapView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.util.UIHelper;

/**
 * 查看位置：地图以传入的经纬度为中心并标出该点，可拖动、缩放。
 */
public class BaiduMapActivity extends ZHFBaseActivity {
    private MapView mMapView;

    public static void start(Context context, double lat, double lng) {
        Intent intent = new Intent(context, BaiduMapActivity.class);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baidu_map);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("位置");
        mMapView = vId(R.id.map_view);
        // Missing extras fall back to 0, so a launch that skips start passes 0,0 to initMap.
        UIHelper.initMap(mMapView, getIntent().getDoubleExtra("lat", 0), getIntent().getDoubleExtra("lng", 0), true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The Baidu MapView has to be told about resume, pause and destroy itself; these three
        // overrides do only that forwarding.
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
