/*
 * Shows one location on a map with the address text below it, using the address, lat and lng
 * extras given to start. The activity's resume, pause and destroy calls are forwarded to mMapView,
 * so initView must have set it before onResume runs.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.patrol_store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.util.UIHelper;

/**
 * 巡店时我的位置：在地图上标出当前定位（extra lat、lng），下方显示地址。
 */
public class PatrolStorePositionActivity extends ZHFBaseActivity {
    private MapView mMapView;

    public static void start(Context context, String address, double lat, double lng) {
        Intent intent = new Intent(context, PatrolStorePositionActivity.class);
        intent.putExtra("address", address);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baidu_map_point);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("我的位置");
        mMapView = vId(R.id.map_view);
        ((TextView) vId(R.id.tv_address)).setText(getIntent().getStringExtra("address"));
        // If the lat or lng extra is missing, it falls back to 0.
        UIHelper.initMap(mMapView, getIntent().getDoubleExtra("lat", 0), getIntent().getDoubleExtra("lng", 0), true);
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
        // The map is destroyed before super.onDestroy, which is the reverse of onResume, where
        // super runs first.
        mMapView.onDestroy();
        super.onDestroy();
    }
}
