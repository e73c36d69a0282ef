/*
 * Lets the user pick a location by dragging the map under a pin that stays at the screen centre.
 * Each time the camera stops, the centre coordinate is sent for asynchronous reverse geocoding. A
 * successful reply updates the address label and is kept in Mresult. The confirm action posts the
 * kept result on the default EventBus and closes the screen, while a PositionBean event moves the
 * camera, which in turn starts a new lookup.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_house;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.entity.PositionBean;

import org.greenrobot.eventbus.EventBus;

public class SeachMapActivity extends ZHFBaseActivity implements GeocodeSearch.OnGeocodeSearchListener {
    private AMap mAMap;
    private MapView mMapView;
    private Marker screenMarker = null;
    private GeocodeSearch geocoderSearch;
    /**
     * Last successful reverse-geocode result; a later failed or empty lookup does not clear it, so
     * confirming sends the most recent address that did resolve.
     */
    private RegeocodeResult Mresult;

    private TextView address;

    /**
     * 在地图中间添加一个Marker，Marker固定在地图的中间位置，不会跟着地图的移动而移动
     */
    private void addMarkerInScreenCenter() {
        // Converts the current camera target to pixels so the pin lands on the screen point of the
        // map centre; with anchor 0.5/0.5 the middle of the icon, not its bottom edge, sits on
        // that point.
        LatLng latLng = mAMap.getCameraPosition().target;
        Point screenPosition = mAMap.getProjection().toScreenLocation(latLng);
        screenMarker = mAMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.purple_pin)));
        //设置Marker在屏幕上,不跟随地图移动
        screenMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seach_map);

        addToolBar(R.drawable.lib_back);
        setTitle("移动地图选取位置");
        setRightTextAction("搜索", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, MapSearchActivity.class));
            }
        });

        mMapView = (MapView) findViewById(R.id.map);
        address = (TextView) findViewById(R.id.tv_address);
        // The MapView gets onCreate with the saved state before getMap is used, and the lifecycle
        // overrides below forward to it in the same way.
        mMapView.onCreate(savedInstanceState);
        mAMap = mMapView.getMap();
        mAMap.setTrafficEnabled(true);
        mAMap.setMapType(AMap.MAP_TYPE_NORMAL);
        mAMap.moveCamera(CameraUpdateFactory.zoomTo(17.0f));
        mAMap.getUiSettings().setZoomControlsEnabled(false);

        mAMap.setMyLocationEnabled(true);
        mAMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
        // The pin is added only after the map has loaded, since it reads the camera target and
        // projection to place itself.
        mAMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                addMarkerInScreenCenter();
            }
        });

        mAMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                LatLonPoint p = new LatLonPoint(cameraPosition.target.latitude,cameraPosition.target.longitude);
                getAddress(p);
            }
        });

        setRightTextAction("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mresult is null until a reverse-geocode has succeeded, so confirming before that
                // does nothing.
                if (Mresult == null) {
                    return;
                }
                EventBus.getDefault().post(Mresult);
               finishActivity();
            }
        });




    }

    /**
     * Returns at once; the answer arrives in onRegeocodeSearched through the listener set in
     * onCreate, with the search made around the point within a radius of 200.
     */
    public void getAddress(final LatLonPoint latLonPoint) {

        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);


    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Only a reply with code 1000 and a non-null formatted address is shown and stored;
        // anything else leaves the label and Mresult as they were.
        if (rCode == 1000) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                String addressName = result.getRegeocodeAddress().getFormatAddress()
                        + "附近";
                address.setText(addressName);
                Mresult=result;

            }
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
        Log.i("MY","111");
    }

    @Override
    public void initPresenter() {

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
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }


    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        if (event instanceof PositionBean) {
            PositionBean mPositionBean = (PositionBean) event;
            LatLng curLatLng = new LatLng(mPositionBean.getLatitude(), mPositionBean.getLongitude());
            mAMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(curLatLng, 17, 30, 0)), 1000, null);
        }
    }
}
