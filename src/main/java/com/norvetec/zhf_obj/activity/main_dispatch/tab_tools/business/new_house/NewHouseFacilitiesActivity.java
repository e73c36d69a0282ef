/*
 * Centers a Baidu map on the given point with a marker and lists nearby places of one category
 * found by an Amap POI search around that point. A type from 1 to 5 is the tab's index in TAB_IDS
 * plus one. selectType highlights that tab, clears the list, and starts an asynchronous search
 * whose results onPoiSearched writes into mPois, the list the adapter shows. The MapView is
 * forwarded the activity's resume, pause and destroy calls.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;

import java.util.ArrayList;

/**
 * 周边配套：地图上标出楼盘，并按类型（1交通 2学校 3餐饮 4购物 5医院）列出附近地点；类型 0 只显示地图
 */
public class NewHouseFacilitiesActivity extends ZHFBaseActivityV2 implements View.OnClickListener, PoiSearch.OnPoiSearchListener {

    /**
     * type selects the starting tab; 0 or any value outside 1 to 5 shows the map with an empty
     * list and runs no search.
     */
    public static void start(Context context, double lat, double lng, int type, String name, String address) {
        Intent intent = new Intent(context, NewHouseFacilitiesActivity.class);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        intent.putExtra("type", type);
        intent.putExtra("name", name);
        intent.putExtra("address", address);
        context.startActivity(intent);
    }

    /**
     * TAB_IDS and KEYWORDS are parallel: type n uses TAB_IDS[n - 1] and KEYWORDS[n - 1].
     */
    private static final int[] TAB_IDS = {R.id.tv_map_traffic, R.id.tv_map_school, R.id.tv_map_restaurant,
            R.id.tv_map_shopping, R.id.tv_map_hospital};
    /**
     * The transit entry holds two terms joined by |, passed to the search as a single keyword
     * string.
     */
    private static final String[] KEYWORDS = {"公交站|地铁站", "学校", "餐饮", "购物", "医院"};
    /**
     * Radius in meters around the house, given to SearchBound.
     */
    private static final int SEARCH_RADIUS = 2000;

    private MapView mMapView;
    private double mLat, mLng;
    private ArrayList<String> mPois = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_house_facilities);
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        setTitle("周边配套");
        mLat = getIntent().getDoubleExtra("lat", 0);
        mLng = getIntent().getDoubleExtra("lng", 0);
        ((TextView) findViewById(R.id.tv_name)).setText(getIntent().getStringExtra("name"));
        ((TextView) findViewById(R.id.tv_address)).setText(getIntent().getStringExtra("address"));

        mMapView = (MapView) findViewById(R.id.mapView);
        BaiduMap baiduMap = mMapView.getMap();
        LatLng ll = new LatLng(mLat, mLng);
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(ll).zoom(16).build()));
        baiduMap.addOverlay(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.map_positioning)).position(ll));

        // The adapter wraps mPois itself, so any change to that list shows once
        // notifyDataSetChanged is called.
        mAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, mPois);
        ((ListView) findViewById(R.id.listview)).setAdapter(mAdapter);
        for (int id : TAB_IDS) {
            findViewById(id).setOnClickListener(this);
        }
        // With no "type" extra the default 0 selects no tab and skips the search.
        selectType(getIntent().getIntExtra("type", 0));
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < TAB_IDS.length; i++) {
            if (TAB_IDS[i] == v.getId()) {
                // For example, the second tab (index 1) selects type 2, the school search.
                selectType(i + 1);
            }
        }
    }

    private void selectType(int type) {
        for (int i = 0; i < TAB_IDS.length; i++) {
            // For a valid type exactly one tab is selected; for an out-of-range type all are
            // cleared.
            findViewById(TAB_IDS[i]).setSelected(i + 1 == type);
        }
        // The list is cleared before the range check so old results vanish even when no new search
        // runs.
        mPois.clear();
        mAdapter.notifyDataSetChanged();
        if (type < 1 || type > KEYWORDS.length) {
            return;
        }
        showLoading();
        PoiSearch.Query query = new PoiSearch.Query(KEYWORDS[type - 1], "", "");
        // Only the first page of up to 20 places is requested.
        query.setPageSize(20);
        PoiSearch search = new PoiSearch(mContext, query);
        search.setBound(new PoiSearch.SearchBound(new LatLonPoint(mLat, mLng), SEARCH_RADIUS));
        search.setOnPoiSearchListener(this);
        search.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult result, int code) {
        // Runs for every result code; a failed search with a null result ends in the placeholder
        // row below.
        dismissLoading();
        mPois.clear();
        if (result != null && result.getPois() != null) {
            for (PoiItem item : result.getPois()) {
                // Each row is title, two spaces, distance with 米, a newline, then the snippet.
                mPois.add(item.getTitle() + "  " + item.getDistance() + "米\n" + item.getSnippet());
            }
        }
        // An empty result leaves one placeholder row, so the list never looks blank after a
        // search.
        if (mPois.isEmpty()) {
            mPois.add("附近暂无相关配套");
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Only area searches are used, so single-item results need no handling.
     */
    @Override
    public void onPoiItemSearched(PoiItem item, int code) {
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
        // The map is destroyed before super.onDestroy runs.
        mMapView.onDestroy();
        super.onDestroy();
    }
}
