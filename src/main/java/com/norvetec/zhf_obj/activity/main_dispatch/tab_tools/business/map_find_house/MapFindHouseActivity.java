/*
 * Loads the buildings in the user's city, draws one labelled marker per building on a Baidu map,
 * and opens the bottom panel for a building when its marker is tapped. initView wires up the map
 * and the panel, then starts the request. getBuildings fetches the list off the main thread and
 * hands it to setMarkers on the main thread. getDataMap gives each caller a fresh map that already
 * holds the city id. The map view's lifecycle follows the activity callbacks.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.map_find_house;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.bean.FindHouseBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 地图找房：在地图上标出当前城市有房源的楼盘(名称和套数)，点一个楼盘，
 * 底部面板(BottomSheetWidget)列出它的房源。
 */
public class MapFindHouseActivity extends ZHFBaseActivity {
    /**
     * Bundle key under which each marker stores its building id.
     */
    private static final String MARKER_ID = "id";
    /**
     * 标题栏中间的视图；面板拉到顶时 BottomSheetWidget 把它换成房源套数，收起时调 initTitle() 换回
     */
    public View title_view;
    /**
     * Its lifecycle must track the activity's; see onResume, onPause and onDestroy.
     */
    private MapView mMapView;
    private BaiduMap mBaiduMap;
    private BottomSheetWidget mBottomSheetWidget;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MapFindHouseActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_find_house);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        initTitle();
        mMapView = vId(R.id.bmapView);
        mMapView.showZoomControls(false);
        mBaiduMap = mMapView.getMap();
        // The panel wraps the bottom-sheet layout and receives this activity, so it can swap the
        // title view.
        mBottomSheetWidget = new BottomSheetWidget(this, vId(R.id.ll_bottom_sheet));
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Only markers made in setMarkers carry a bundle, so a tap on any other overlay
                // does nothing.
                Bundle bundle = marker.getExtraInfo();
                if (bundle != null) {
                    mBottomSheetWidget.setHouseBuilding(bundle.getString(MARKER_ID));
                    mBottomSheetWidget.collapsed();
                }
                // Returning true consumes the tap, so the map does not handle it as well.
                return true;
            }
        });
        getBuildings();
    }

    /**
     * 标题栏显示默认标题
     */
    public void initTitle() {
        // Each call inflates a new title view, replacing whatever the panel put into title_view.
        title_view = LayoutInflater.from(this).inflate(R.layout.title_text_2, null);
        ((TextView) title_view.findViewById(R.id.title_text)).setText("地图找房");
        setTitle(title_view);
    }

    /**
     * 楼盘和楼盘房源请求共用的条件；每次给一个新 map，调用者可以往里加
     */
    public Map<String, Object> getDataMap() {
        Map<String, Object> map = new HashMap<>();
        // The city id is turned into a string by concatenation.
        map.put("city_id", "" + UserInfo.getInstance().getCityId(mContext));
        return map;
    }

    private void getBuildings() {
        showLoading();
        Flowable<ApiBaseEntity<ArrayList<FindHouseBean>>> flowable = ApiManager.getApiManager().getApiService().findHouseWithBuilding(getDataMap());
        // The request runs on a new thread and its callbacks on the main thread, where the map and
        // the loading view may be touched.
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<FindHouseBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<FindHouseBean>> entity) {
                        dismissLoading();
                        // Markers are drawn only for a 200 code with data. Otherwise the server
                        // message is shown, or requestFailure if the entity is null.
                        if (entity != null && entity.getCode() == 200 && entity.getData() != null) {
                            setMarkers(entity.getData());
                        } else {
                            showError(entity != null ? entity.getMsg() : getString(R.string.requestFailure));
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        // A failure of the call itself shows sendFailure and leaves the map as it
                        // was.
                        showError(getString(R.string.sendFailure));
                    }
                });
    }

    private void setMarkers(ArrayList<FindHouseBean> buildings) {
        // Clears old overlays first, so a reload does not stack duplicate markers.
        mBaiduMap.clear();
        // One view is reused for every marker. fromView renders it into a bitmap on each call, so
        // each marker keeps the label that was set just before.
        View markerView = View.inflate(mContext, R.layout.map_find_house_point_build, null);
        TextView tvName = markerView.findViewById(R.id.tv_name);
        for (FindHouseBean building : buildings) {
            // E.g. name "Lakeside" with count 12 gives the label "Lakeside 12套".
            tvName.setText(building.getName() + " " + building.getCount() + "套");
            Bundle bundle = new Bundle();
            bundle.putString(MARKER_ID, building.getId());
            mBaiduMap.addOverlay(new MarkerOptions()
                    .position(new LatLng(building.getLat(), building.getLng()))
                    .icon(BitmapDescriptorFactory.fromView(markerView))
                    .extraInfo(bundle));
        }
        // The camera moves to the first building at zoom 15. With an empty list the markers are
        // still cleared, but the camera stays where it was.
        if (buildings.size() > 0) {
            FindHouseBean first = buildings.get(0);
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                    .target(new LatLng(first.getLat(), first.getLng())).zoom(15).build()));
        }
    }

    @Override
    public void onBackPressed() {
        // 面板开着时先收起面板
        if (mBottomSheetWidget == null || mBottomSheetWidget.closeBottomSheet()) {
            // Reached when the panel does not exist yet or closeBottomSheet() returns true; a
            // false return means the press was used only to close the panel.
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The Baidu MapView needs these lifecycle calls forwarded from the activity.
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onDestroy() {
        // The map is destroyed before the base class tears the activity down.
        mMapView.onDestroy();
        super.onDestroy();
    }
}
