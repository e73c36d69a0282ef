/*
 * Draws one marker per store on a map view from the shared list mItems. Both the REFRESH_MAP_STORE
 * broadcast and a direct refresh call replace mItems and redraw through loadData; MAP_STORE_SELECT
 * only recentres the map. Each marker carries its own store bean in an extra bundle under "data",
 * so the click handler reads it back without any lookup. The map view's resume, pause and destroy
 * follow the fragment's lifecycle.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.find_store;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.location.AMapLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.belsavel.fragment.ReloadEveryTimeFragment;
import com.belsavel.utils.T;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.AreaFilterBean;
import com.norvetec.zhf_obj.bean.StoreDistributionMapBeans;
import com.norvetec.zhf_obj.util.Location;
import com.norvetec.zhf_obj.util.UIHelper;

import java.util.ArrayList;

/**
 * 门店分布-地图页：每家门店一个标记，点标记显示店名和地址。数据来自 StoreDistributionMapActivity
 * 的 REFRESH_MAP_STORE 广播（extra "data"）或 refresh；MAP_STORE_SELECT 广播把地图移到所选门店。
 */
public class StoreDistributionMapFragment extends ReloadEveryTimeFragment {
    private MapView mMapView;
    /**
     * Starts empty, so a loadData call before any data arrives draws nothing. refresh and
     * refreshMap replace this list; they never append to it.
     */
    private ArrayList<StoreDistributionMapBeans.ItemsBean> mItems = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and stored in the base class field child before
        // super.onCreateView runs.
        child = inflater.inflate(R.layout.fragment_store_distribution_map, null);
        mMapView = (MapView) child.findViewById(R.id.map_view);
        mMapView.getMap().setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // The cast matches what loadData stored in each marker's bundle under the "data"
                // key.
                StoreDistributionMapBeans.ItemsBean item = (StoreDistributionMapBeans.ItemsBean) marker.getExtraInfo().getSerializable("data");
                T.show(getActivity(), item.getDepartmentName() + "\n" + item.getDepartmentAddr());
                // Returning true marks the marker click as handled.
                return true;
            }
        });
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /** 重画这些门店，并移到第一家 */
    public void refresh(ArrayList<StoreDistributionMapBeans.ItemsBean> items) {
        // null becomes an empty list, so the loop and the isEmpty check in loadData can still run.
        mItems = items == null ? new ArrayList<StoreDistributionMapBeans.ItemsBean>() : items;
        loadData();
    }

    /** 换了区域：清掉旧标记，等新区域的门店数据 */
    public void refreshMap(AreaFilterBean.ItemBean area) {
        // The area argument is not read. The map is emptied and waits for the next data broadcast.
        mItems = new ArrayList<>();
        clearData();
    }

    /** 移到我的位置 */
    public void skitToMyLocation() {
        // The location arrives in a callback. The null checks cover a failed fix and a map view
        // that no longer exists.
        Location.startLocation(new Location.LocationCallback() {
            @Override
            public void result(AMapLocation location) {
                if (location != null && mMapView != null) {
                    UIHelper.initMap(mMapView, location.getLatitude(), location.getLongitude(), true);
                }
            }
        });
    }

    @Override
    public void loadData() {
        // Before onCreateView has run there is no map view, so nothing is drawn. mItems is kept
        // for a later loadData.
        if (mMapView == null) return;
        BaiduMap map = mMapView.getMap();
        // Removes every overlay first, so repeated refreshes do not stack duplicate markers.
        map.clear();
        for (StoreDistributionMapBeans.ItemsBean item : mItems) {
            Bundle bundle = new Bundle();
            // Stored under the same key that the marker-click handler reads.
            bundle.putSerializable("data", item);
            map.addOverlay(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.map_positioning))
                    .position(item.getPosition()).extraInfo(bundle));
        }
        // Centres on the first store only when the list has one; an empty list leaves the camera
        // where it was.
        if (!mItems.isEmpty()) {
            map.setMapStatus(MapStatusUpdateFactory.newLatLng(mItems.get(0).getPosition()));
        }
    }

    @Override
    public void clearData() {
        // Removes the markers but leaves mItems as it is, so the next loadData redraws whatever
        // list is current.
        if (mMapView != null) mMapView.getMap().clear();
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        // Both actions must be in this filter for receiveBroadcast to receive them.
        mIntentFilter.addAction("com.norvetec.zhf_obj.REFRESH_MAP_STORE");
        mIntentFilter.addAction("com.norvetec.zhf_obj.MAP_STORE_SELECT");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        if ("com.norvetec.zhf_obj.REFRESH_MAP_STORE".equals(intent.getAction())) {
            // If the extra is missing, refresh receives null and the map ends up empty.
            StoreDistributionMapBeans data = (StoreDistributionMapBeans) intent.getSerializableExtra("data");
            refresh(data == null ? null : data.getItems());
        } else if ("com.norvetec.zhf_obj.MAP_STORE_SELECT".equals(intent.getAction()) && mMapView != null) {
            // In this action the extra is a single store item, not the whole list bean used by the
            // refresh action.
            StoreDistributionMapBeans.ItemsBean item = (StoreDistributionMapBeans.ItemsBean) intent.getSerializableExtra("data");
            mMapView.getMap().setMapStatus(MapStatusUpdateFactory.newLatLng(item.getPosition()));
        }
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
        if (mMapView != null) mMapView.onDestroy();
    }
}
