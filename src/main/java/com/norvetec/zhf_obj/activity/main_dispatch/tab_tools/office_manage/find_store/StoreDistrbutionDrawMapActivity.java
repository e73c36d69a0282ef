/*
 * Shows a Baidu map on which the user traces a region with a finger over a transparent overlay,
 * then lists the stores inside that region as markers. Touches on the overlay are projected to map
 * coordinates and collected in points; when the finger lifts with more than three points, the
 * vertices and any device fix in mLocalLocation are sent to the area store query, and the result
 * is drawn by addLayerMarkers. Tapping a marker swaps its icon to the selected style, fills the
 * info panel, and makes that store the target of the navigation dialog. Location runs from the
 * permission check through the GPS prompt to a LocationClient, whose listener stores the latest
 * fix. Broadcasts can replace the marker list or select a store from outside.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.find_store;

import android.Manifest.permission;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.SimpleDialog;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.application.App;
import com.norvetec.zhf_obj.bean.MapFindStoreBean;
import com.norvetec.zhf_obj.bean.StoreDistributionMapBeans;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.PrefUtils;
import com.norvetec.zhf_obj.util.UIUtils;
import com.norvetec.zhf_obj.windows.MapFindStoreDrawDialog;
import com.norvetec.zhf_obj.windows.SelectTelDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 门店分布拉房圈
 */

public class StoreDistrbutionDrawMapActivity extends ZHFBaseActivityV2 {
    /**
     * Bundle key under which addLayerMarkers stores each store bean in its marker's extra info;
     * the marker click handler and the select broadcast read it back with the same key.
     */
    private static final String mMARKERDATA = "MARKERDATA";
    private LocationClient mLocationClient;
    /**
     * Latest fix from MyLocationListener; stays null until the first callback, so the area query
     * omits lng/lat and the locate button does nothing until then.
     */
    private BDLocation mLocalLocation;
    @BindView(R.id.bmapView)
    MapView mMapView;
    private BaiduMap mBaiduMap = null;
    private LatLng mCenterLatLng;
    /**
     * Marker currently shown in the selected style, or null when none is selected;
     * lastFindStoreBean holds the data for the same marker so its normal icon can be rebuilt when
     * another marker is chosen.
     */
    private Marker mMarker;
    /**
     * Shared template view: addLayerMarkers sets its name text and snapshots it with
     * BitmapDescriptorFactory.fromView once per marker, so each marker's bitmap keeps the name set
     * just before its snapshot.
     */
    private View mViewMapHouseBuild; //小区标记
    private TextView mTvMapHouseNameBuild;
    private TextView mTvMapHouseNameBuildSelect;
    private View mViewMapHouseBuildSelect; //小区标记选中

    @BindView(R.id.iv_location)
    ImageView mIvLocation;
    @BindView(R.id.ll_store_num)
    LinearLayout mLlStoreNum;
    @BindView(R.id.tv_store_num)
    TextView mTvStoreNum;
    @BindView(R.id.rl_store_info)
    RelativeLayout mRlStoreInfo;
    @BindView(R.id.rl_operate)
    RelativeLayout mRlOperate;
    /**
     * Transparent view laid over the map while drawing; it receives the touches that become
     * polygon vertices, and hiding it on finger lift lets gestures reach the map again.
     */
    @BindView(R.id.floats)
    View mFloats;
    private PolygonOptions mOoPolyline;
    /**
     * Vertices of the drawn region in touch order; filled by the overlay's touch listener, read by
     * getList, and emptied only by redraw.
     */
    List<LatLng> points = new ArrayList<>();
    /**
     * Holds the draw zoom level, the last store list from the server, and two maps keyed by
     * department ID as a string: the beans already shown and their markers.
     */
    private MapFindStoreBean mMapFindStoreBean = new MapFindStoreBean();
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_contact)
    TextView mTvContact;
    /**
     * Bean of the selected marker; it is not cleared on deselection, so the navigation dialog
     * keeps targeting the last selected store.
     */
    private StoreDistributionMapBeans.ItemsBean lastFindStoreBean = new StoreDistributionMapBeans.ItemsBean();
    private StoreDistributionMapBeans.ItemsBean currFindStoreBean = new StoreDistributionMapBeans.ItemsBean();

    /**
     * The LatLng travels as a Parcelable extra under "latLng" and becomes the initial map center
     * in initView.
     */
    public static void start(Context context, LatLng latLng) {
        Intent intent = new Intent(context, StoreDistrbutionDrawMapActivity.class);
        intent.putExtra("latLng", latLng);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UIUtils.getInstance(this);
        setContentView(R.layout.activity_distrbution_draw_map);
        ButterKnife.bind(this);
    }

    //初始化view
    @Override
    @SuppressWarnings("ConstantConditions")
    public void initView() {
        isHiddenToolbar(true);
        //房源楼盘标记
        mViewMapHouseBuild = View.inflate(mContext, R.layout.map_find_house_point_build, null);
        mTvMapHouseNameBuild = (TextView) mViewMapHouseBuild.findViewById(R.id.tv_name);
        //房源楼盘标记选中
        mViewMapHouseBuildSelect = View.inflate(mContext, R.layout.map_find_house_point_build_select, null);
        mTvMapHouseNameBuildSelect = (TextView) mViewMapHouseBuildSelect.findViewById(R.id.tv_name);

        mBaiduMap = mMapView.getMap();
        //设置最大及最小缩放级别
        mBaiduMap.setMaxAndMinZoomLevel(20.0f, 6.0f);
        // Called before the location layer is enabled; on Android M and later it may only request
        // permissions, and locating then resumes in onRequestPermissionsResult.
        checkPermission();//检查权限之后开始定位
        mBaiduMap.setMyLocationEnabled(true);
        mMapView.showZoomControls(false); //隐藏地图上的缩放控件
        mMapView.showScaleControl(false);
        //获取传递的经纬度
        mCenterLatLng = getIntent().getParcelableExtra("latLng");
        // Centers on the passed point at the draw zoom level; if no extra was supplied,
        // mCenterLatLng is null here.
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(mCenterLatLng)
                .zoom(mMapFindStoreBean.mDrawZoomLevel)
                .build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        mBaiduMap.animateMapStatus(mMapStatusUpdate);

        // This check must run before setDraw, which stores 1 in the same preference; the hint
        // dialog therefore appears only while the stored value is still 0.
        if (PrefUtils.getMapFindStoreDraw() == 0) {
            MapFindStoreDrawDialog mapFindStoreDrawDialog = new MapFindStoreDrawDialog(this);
            mapFindStoreDrawDialog.show();
        }

        setDraw();
        initDialog();
        initListener();
    }

    /**
     * 设置可拉多边形
     */
    private void setDraw() {
        // Prepares a fresh drawing: the overlay is shown so the next touches are captured, and the
        // store count bar is hidden until a query returns.
        mMapFindStoreBean.showMakerLatLngsList.clear();
        mFloats.setVisibility(View.VISIBLE);
        mLlStoreNum.setVisibility(View.GONE);
        PrefUtils.setMapFindStoreDraw(1);
    }

    /**
     * 重画
     */
    private void redraw() {
        // Clears every overlay, which removes both the drawn polylines and the store markers, then
        // empties the vertex list so the next gesture starts a new region. The info panel is
        // hidden and the operate bar shown again.
        mMapView.getMap().clear();  //清除所有覆盖物
        //清空集合
        points.clear();
        mMapFindStoreBean.showMakerLatLngsList.clear();

        mFloats.setVisibility(View.VISIBLE);
        mLlStoreNum.setVisibility(View.GONE);
        mRlStoreInfo.setVisibility(View.GONE);
        mRlOperate.setVisibility(View.VISIBLE);
    }

    /**
     * Wires the drawing overlay, map clicks, and marker clicks; initView calls it last, after the
     * map, the marker templates and the navigation dialog exist.
     */
    private void initListener() {
        //设置地图触摸监听
        mFloats.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //获取以屏幕左上角为原点的x,y坐标
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                //将View的x,y 转化为地理坐标点
                LatLng geoPoint = mBaiduMap.getProjection().fromScreenLocation(new Point(x, y));
                //判断是否包含这地理项,不包含的话就添加
                if (!points.contains(geoPoint)) {
                    // Every event of the gesture, down, move and up alike, adds its projected
                    // point unless an equal LatLng is already in the list.
                    points.add(geoPoint);
                    //点多于三个时画线
                    if (points.size() > 3) {
                        // Once more than three vertices exist, each new point adds another
                        // polyline through all points so far; earlier polylines stay on the map
                        // until redraw clears them.
                        OverlayOptions ooPolyline = new PolylineOptions().width(10)
                                .color(0xAA1DCE67).points(points);
                        mBaiduMap.addOverlay(ooPolyline);
                    }
                }
                //手指抬起就把透明的view隐藏起来，方便对地图进行操作
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // After the lift the overlay is gone, so more drawing needs redraw, which
                    // shows it again.
                    mFloats.setVisibility(View.GONE);
                    //点多于三个时按区域查询门店
                    if (points.size() > 3) {
                        // With three or fewer vertices no query is made, and the overlay stays
                        // hidden until redraw is pressed.
                        getList();
                    }
                }
                // Returning true consumes the event so the rest of the gesture reaches this listener.
                return true;
            }
        });
        // A tap on empty map or on a map POI deselects the current marker and swaps the info panel
        // back for the operate bar.
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                setCurrentMarkerUnselected();
                setInfoViewVisibility(false);
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                setCurrentMarkerUnselected();
                setInfoViewVisibility(false);
                return false;
            }
        });
        initMarkerClick();//设置地图标记的点击监听

    }

    //设置地图标记的点击监听
    private void initMarkerClick() {
        // Returning false from onMarkerClick leaves the event to the map's default handling.
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            /**
             * 地图 Marker 覆盖物点击事件监听函数
             * @param marker 被点击的 marker
             */
            public boolean onMarkerClick(final Marker marker) {
                final StoreDistributionMapBeans.ItemsBean findStoreBean;
                //获得 marker 中的数据
                Bundle bundle = marker.getExtraInfo();
                // The bean was put into the bundle by addLayerMarkers under mMARKERDATA.
                findStoreBean = (StoreDistributionMapBeans.ItemsBean) bundle.getSerializable(mMARKERDATA);
                currFindStoreBean = findStoreBean;
                //更新 marker
                if (mMarker != marker) {
                    //将当前 marker 更改为选中图样
                    View v = View.inflate(App.getApp(), R.layout.map_find_house_point_build_select, null);
                    TextView tv = (TextView) v.findViewById(R.id.tv_name);
                    tv.setText(findStoreBean.getDepartmentName());
                    // The new selected icon is built from a freshly inflated layout rather than
                    // the shared template, so earlier marker bitmaps are not affected.
                    marker.setIcon(BitmapDescriptorFactory.fromView(v));
                    //如果之前有点击过 marker，将之前的 marker 更改为未选中图样
                    if (mMarker != null) {
                        // The old marker's name comes from lastFindStoreBean, which at this point
                        // still refers to the previously selected store, so this must run before
                        // lastFindStoreBean is reassigned.
                        View v1 = View.inflate(App.getApp(), R.layout.map_find_house_point_build, null);
                        TextView tv1 = (TextView) v1.findViewById(R.id.tv_name);
                        tv1.setText(lastFindStoreBean.getDepartmentName());
                        mMarker.setIcon(BitmapDescriptorFactory.fromView(v1));
                    }
                    // Tapping the marker that is already selected skips this block, so the panel
                    // is neither refilled nor re-shown.
                    mMarker = marker;
                    lastFindStoreBean = findStoreBean;
                    mMarker.setToTop();
                    //设置数据
                    setDataToInfo(lastFindStoreBean);
                    //显示信息窗口
                    setInfoViewVisibility(true);
                }
                return false;
            }
        });
    }


    /**
     * 设置未被选中
     */
    private void setCurrentMarkerUnselected() {
        // Restores the normal icon using lastFindStoreBean's name and forgets the selection; with
        // nothing selected it does nothing.
        if (mMarker != null) {
            View v1 = View.inflate(App.getApp(), R.layout.map_find_house_point_build, null);
            TextView tv1 = (TextView) v1.findViewById(R.id.tv_name);
            tv1.setText(lastFindStoreBean.getDepartmentName());
            mMarker.setIcon(BitmapDescriptorFactory.fromView(v1));
            mMarker = null;

        }
    }

    /**
     * All three permissions must already be granted to locate immediately; if any is missing, all
     * three are requested under code 123, which onRequestPermissionsResult checks for.
     */
    private void checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if ((ActivityCompat.checkSelfPermission(mContext, permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                    && ActivityCompat.checkSelfPermission(mContext, permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(mContext, permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                didNotGps();   //判断 GPS 开关
                startLocation(mBaiduMap);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{permission.ACCESS_COARSE_LOCATION, permission.ACCESS_FINE_LOCATION, permission.READ_PHONE_STATE}, 123);
            }
        } else {
            // Below Android M, permissions are granted at install, so locating starts directly
            // without the GPS prompt.
            startLocation(mBaiduMap);
        }
    }

    /**
     * Fits the map to the given points: it takes the extreme latitude and longitude values,
     * chooses a zoom from the distance between two LatLngs built from those extremes, then
     * animates to the midpoint. Collections.max and min throw on an empty list, so at least one
     * point is required.
     */
    public void drawPolygon(List<LatLng> points, BaiduMap baiduMap) {
        List<Double> latitudeList = new ArrayList<>();
        List<Double> longitudeList = new ArrayList<>();
        for (int i = 0; i < points.size(); i++) {
            double latitude = points.get(i).latitude;
            double longitude = points.get(i).longitude;
            latitudeList.add(latitude);
            longitudeList.add(longitude);
        }

        //纬度最大值
        Double max_lat = Collections.max(latitudeList);
        //纬度最小值
        Double min_lat = Collections.min(latitudeList);
        //经度最大值
        Double max_lng = Collections.max(longitudeList);
        //经度最小值
        Double min_lng = Collections.min(longitudeList);
        // Thresholds in the units DistanceUtil.getDistance returns; the loop uses the first entry
        // greater than the measured distance.
        int[] Juli = {10, 20, 50, 100, 200, 500, 1000, 2000, 5000, 1000, 2000, 25000, 50000, 100000, 200000, 500000, 1000000, 2000000};


        LatLng p1 = new LatLng(max_lng, max_lat);

        LatLng p2 = new LatLng(min_lng, min_lat);


        //按两点距离选择缩放等级
        double juli = DistanceUtil.getDistance(p1, p2);
        for (int i = 0; i < Juli.length; i++) {
            int I = Juli[i];
            if (I - juli > 0) {
                // Zoom is 18 - i + 3.7 for the first threshold exceeding the distance: a distance
                // of 150 first passes 200 at index 4, giving 17.7; a distance of 10 passes 20 at
                // index 1, giving 20.7. If no threshold is exceeded, the zoom is left unchanged.
                float u = 18 - i + 3.7f;
                baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(u).build()));
                break;
            }
        }
        // Recenters on the midpoint of the latitude and longitude extremes over 500 ms, after the
        // zoom was already applied without animation.
        MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(new LatLng((max_lat + min_lat) / 2, (max_lng + min_lng) / 2));
        baiduMap.animateMapStatus(update, 500);

    }

    /**
     * Only checks the GPS provider; if it is off, a dialog offers to open the system location
     * settings (request code 124), and locating continues either way since the callers start it
     * regardless.
     */
    private void didNotGps() {
        LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!gps) {
            //没有开启
            new SimpleDialog(mContext, false)
                    .setTitle("GPS开关")
                    .setMessage("为了提高定位精度，请打开GPS开关")
                    .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).setNegativeButton("去设置", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // The button labelled cancel is wired as the positive button and only
                    // dismisses; this one opens the location settings screen.
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 124);
                }
            }).show();
        }
    }

    /**
     * Builds and registers a LocationClient only while no fix is stored; start is then called only
     * if the client is not already running.
     */
    public void startLocation(BaiduMap BaiduMap) {
        if (mLocalLocation != null) {
            location(BaiduMap, mLocalLocation);
        } else {
            mLocationClient = new LocationClient(mContext);
            LocationClientOption option = new LocationClientOption();
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            option.setOpenGps(true);
            // bd09ll yields coordinates in Baidu's own system, the same one the map draws in, so
            // fixes go straight into MyLocationData and the query without conversion.
            option.setCoorType("bd09ll");
            option.setLocationNotify(true);   //可选，默认false，设置是否当GPS有效时按照1S/1次频率输出GPS结果
            mLocationClient.setLocOption(option);
            StoreDistrbutionDrawMapActivity.MyLocationListener myLocationListener = new StoreDistrbutionDrawMapActivity.MyLocationListener();
            mLocationClient.registerLocationListener(myLocationListener);
        }
        if (!mLocationClient.isStarted()) {
            mLocationClient.start();
        }
    }

    private void location(BaiduMap BaiduMap, BDLocation location) {
    }

    //构造地图数据
    private void getList() {
        // Sends the drawn region and, when known, the device position to the area store query; the
        // loading indicator shown here is dismissed in both callbacks.
        showLoading();
        Map<String, Object> map = new HashMap<>();
        List<String> ploygongeoLst = new ArrayList<>();
        for (LatLng point : points) {
            // Each vertex is written longitude first, e.g. a point at latitude 39.9 and longitude
            // 116.4 becomes "116.4,39.9"; the vertices are then joined with ";" into ploygongeo.
            String p = point.longitude + "," + point.latitude;
            ploygongeoLst.add(p);
        }
        if (mLocalLocation != null) {
            map.put("lng", mLocalLocation.getLongitude());
            map.put("lat", mLocalLocation.getLatitude());
        }
        String ploygongeo = ConvertUtil.listToString(ploygongeoLst, ";");
        map.put("ploygongeo", ploygongeo);
        Flowable<ApiBaseEntity<ArrayList<StoreDistributionMapBeans.ItemsBean>>> flowable
                = ApiManager.getApiManager().getApiService().getFindStoreWithArea(map);
        // The request runs on a new thread and both callbacks run on the main thread, which the
        // view updates inside them require.
        flowable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<StoreDistributionMapBeans.ItemsBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<StoreDistributionMapBeans.ItemsBean>> arrayListApiBaseEntity) {
                        dismissLoading();
                        ArrayList<StoreDistributionMapBeans.ItemsBean> items = arrayListApiBaseEntity.getData();
                        // The list is stored before addLayerMarkers, which reads it from
                        // mMapFindStoreBean instead of taking a parameter.
                        mMapFindStoreBean.mRequestMakerLatLngsList = items;
                        addLayerMarkers();

                        mLlStoreNum.setVisibility(View.VISIBLE);
                        // The count is the size of the returned list, so stores repeating a
                        // department ID are counted even though addLayerMarkers draws only one
                        // marker for them.
                        mTvStoreNum.setText("区域内共找到" + items.size() + "个门店");
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.show(mContext, "获取数据失败,点击刷新");
                    }
                });
    }

    /**
     * 添加门店覆盖物
     */
    private void addLayerMarkers() {
        //清除地图标记
        for (Marker oldMarker : mMapFindStoreBean.mMarkers.values()) {
            oldMarker.remove();
        }
        // Clearing both maps keeps them in step with what is on the map: only markers drawn from
        // the current list remain indexed by department ID.
        mMapFindStoreBean.mMarkers.clear();
        mMapFindStoreBean.showMakerLatLngsList.clear();

        for (int i = 0; i < mMapFindStoreBean.mRequestMakerLatLngsList.size(); i++) {
            StoreDistributionMapBeans.ItemsBean bean = mMapFindStoreBean.mRequestMakerLatLngsList.get(i);
            LatLng position = bean.getPosition();
            bean.getDepartmentID();
            // Only the first item for each department ID gets a marker; later items with the same
            // ID are skipped, so with IDs 7, 9, 7 two markers are drawn.
            if (mMapFindStoreBean.showMakerLatLngsList.get(String.valueOf(bean.getDepartmentID())) == null) {

                //房源楼盘标记
                mTvMapHouseNameBuild.setText(bean.getDepartmentName());
                // The snapshot must come right after setting the name on the shared template,
                // because the next iteration overwrites that text.
                BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(mViewMapHouseBuild);
                //设置标记覆盖物
                MarkerOptions ptionMarker = new MarkerOptions()
                        .icon(bitmap)
                        .position(position);
                //设置标记出现的动画
                ptionMarker.animateType(MarkerOptions.MarkerAnimateType.grow);
                //存储门店数据到 marker 中
                Bundle bundle = new Bundle();
                bundle.putSerializable(mMARKERDATA, bean);
                ptionMarker.extraInfo(bundle);
                //将 marker 加到地图上
                Marker marker = (Marker) mBaiduMap.addOverlay(ptionMarker);

                // Both maps are keyed by String.valueOf(departmentID), the same key the select
                // broadcast uses to find a marker.
                mMapFindStoreBean.showMakerLatLngsList.put(String.valueOf(bean.getDepartmentID()), bean);  //记录一下显示的marker
                mMapFindStoreBean.mMarkers.put(String.valueOf(bean.getDepartmentID()), marker);
                ptionMarker.zIndex(i);
            } else {
                // 重复的省略掉
                Marker marker = mMapFindStoreBean.mMarkers.get(String.valueOf(bean.getDepartmentID()));
            }
        }
    }


    /**
     * 设置信息到窗口
     */
    private void setDataToInfo(final StoreDistributionMapBeans.ItemsBean item) {
        // Fills the info panel for the given store; the phone action is hidden when the store has
        // no numbers, otherwise it opens a dialog listing them.
        mTvName.setText(item.getDepartmentName());
        mTvAddress.setText("距您" + item.getDistance() + " " + item.getDepartmentAddr());
        mTvTime.setText(item.getTime());
        // getDepartmentTel() must not be null here, since its size is read directly.
        if (item.getDepartmentTel().size() <= 0) mTvContact.setVisibility(View.GONE);
        else {
            mTvContact.setVisibility(View.VISIBLE);
            mTvContact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Dialog mSelectTelDialog = new SelectTelDialog(StoreDistrbutionDrawMapActivity.this, item.getDepartmentTel());
                    mSelectTelDialog.show();
                }
            });
        }

    }


    @OnClick({R.id.iv_back, R.id.iv_redraw, R.id.iv_navigation, R.id.iv_location})
    public void onViewClicked(View view) {
        // Routes the four toolbar buttons: back, redraw, the navigation dialog for the last
        // selected store, and recentering on the device position at the draw zoom level.
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.iv_redraw:
                redraw();
                break;
            case R.id.iv_navigation:
                mNavigationDialog.show();
                break;
            case R.id.iv_location:
                //还没有定位结果时不处理
                if (mLocalLocation == null) {
                    break;
                }
                //设置地图中心为当前地址
                LatLng ll = new LatLng(mLocalLocation.getLatitude(),
                        mLocalLocation.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(mMapFindStoreBean.mDrawZoomLevel);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                break;
        }
    }


    /**
     * 重写方法来注册接收广播和广播动作
     */
    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        // The base class's filter is extended with the two actions handled in receiveBroadcast.
        super.registerReceiver(mIntentFilter);
        mIntentFilter.addAction("com.norvetec.zhf_obj.REFRESH_MAP_STORE");//刷新地图门店
        mIntentFilter.addAction("com.norvetec.zhf_obj.MAP_STORE_SELECT");//选中门店
    }

    /**
     * 重写方法来监听和处理广播
     */
    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        // A refresh replaces the stored list and rebuilds the markers, but leaves the store count
        // text and the drawn polygon as they were.
        if (intent.getAction().equals("com.norvetec.zhf_obj.REFRESH_MAP_STORE")) {
            StoreDistributionMapBeans bean = (StoreDistributionMapBeans) intent.getSerializableExtra("data");
            mMapFindStoreBean.mRequestMakerLatLngsList = bean.getItems();
            addLayerMarkers();
        } else if (intent.getAction().equals("com.norvetec.zhf_obj.MAP_STORE_SELECT")) {
            StoreDistributionMapBeans.ItemsBean item = (StoreDistributionMapBeans.ItemsBean) intent.getSerializableExtra("data");
            // The item's lat and lng are converted with ConvertUtil.convertToDouble using 0.0 as
            // the given default, then used as the new map center.
            LatLng latLng = new LatLng(ConvertUtil.convertToDouble(item.getLat(), 0.0), ConvertUtil.convertToDouble(item.getLng(), 0.0));
            MapStatus mMapStatus = new MapStatus.Builder()
                    .target(latLng)
                    .zoom(mMapFindStoreBean.mDrawZoomLevel)
                    .build();
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            mBaiduMap.animateMapStatus(mMapStatusUpdate);
            // 更新 marker
            Marker marker = mMapFindStoreBean.mMarkers.get(String.valueOf(item.getDepartmentID()));
            // If no marker exists for the item's ID, the map still recenters but no selection
            // changes.
            if (marker != null) {
                Bundle bundle = marker.getExtraInfo();
                StoreDistributionMapBeans.ItemsBean findStoreBean = (StoreDistributionMapBeans.ItemsBean) bundle.getSerializable(mMARKERDATA);
                currFindStoreBean = findStoreBean;
                // Mirrors the marker click swap of selected and normal icons, but does not fill or
                // show the info panel.
                if (mMarker != marker) {
                    View v = View.inflate(App.getApp(), R.layout.map_find_house_point_build_select, null);
                    TextView tv = (TextView) v.findViewById(R.id.tv_name);
                    tv.setText(findStoreBean.getDepartmentName());
                    marker.setIcon(BitmapDescriptorFactory.fromView(v));
                    //如果之前有点击过 marker，将之前的 marker 更改为未选中图样
                    if (mMarker != null) {
                        View v1 = View.inflate(App.getApp(), R.layout.map_find_house_point_build, null);
                        TextView tv1 = (TextView) v1.findViewById(R.id.tv_name);
                        tv1.setText(lastFindStoreBean.getDepartmentName());
                        mMarker.setIcon(BitmapDescriptorFactory.fromView(v1));
                    }
                    mMarker = marker;
                    lastFindStoreBean = findStoreBean;
                    mMarker.setToTop();
                }
            }
        }
    }

    /**
     * 设置信息窗口的可见性
     */
    private void setInfoViewVisibility(boolean bool) {
        // The info panel and the operate bar take turns: showing one hides the other.
        if (bool) {
            mRlStoreInfo.setVisibility(View.VISIBLE);
            mRlOperate.setVisibility(View.GONE);
        } else {
            mRlStoreInfo.setVisibility(View.GONE);
            mRlOperate.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 导航类型 dialog
     */
    private Dialog mNavigationDialog;

    private void initDialog() {
        // Built once in initView and reused; navigation reads lastFindStoreBean when a button is
        // tapped, not when the dialog is built.
        mNavigationDialog = new Dialog(mContext, R.style.BottomDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_navigation_layout, null);

        // One listener serves every dialog button; each navigation case dismisses the dialog after
        // handing off, and route_plan and street_view have no case because they are hidden below.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.baidu_map:
                        // Baidu navigation receives the stored coordinates as they are, while the
                        // Gaode and Tencent cases convert them inside their own methods.
                        goToBaiduMap(ConvertUtil.convertToDouble(lastFindStoreBean.getLat(), 0.0),
                                ConvertUtil.convertToDouble(lastFindStoreBean.getLng(), 0.0),
                                lastFindStoreBean.getDepartmentAddr());
                        mNavigationDialog.dismiss();
                        break;
                    case R.id.gaode_map:
                        goToGaodeMap(ConvertUtil.convertToDouble(lastFindStoreBean.getLat(), 0.0),
                                ConvertUtil.convertToDouble(lastFindStoreBean.getLng(), 0.0), lastFindStoreBean.getDepartmentAddr());
                        mNavigationDialog.dismiss();
                        break;
                    case R.id.tencent_map:
                        goToTencentMap(ConvertUtil.convertToDouble(lastFindStoreBean.getLat(), 0.0), ConvertUtil.convertToDouble(lastFindStoreBean.getLng(), 0.0), lastFindStoreBean.getDepartmentAddr());
                        mNavigationDialog.dismiss();
                        break;
                    case R.id.cancel:
                        mNavigationDialog.dismiss();
                        break;
                }
            }

        };

        contentView.findViewById(R.id.route_plan).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.street_view).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.baidu_map).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.gaode_map).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.tencent_map).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.cancel).setOnClickListener(onClickListener);

        mNavigationDialog.setContentView(contentView);
        // The dialog window is stretched to the full screen width and anchored to the bottom;
        // touches outside do not dismiss it.
        int mScreenWidth = ScreenUtils.getScreenWidth(mContext);
        WindowManager.LayoutParams layoutParams = mNavigationDialog.getWindow().getAttributes();
        layoutParams.width = mScreenWidth;
        mNavigationDialog.getWindow().setAttributes(layoutParams);
        mNavigationDialog.setCanceledOnTouchOutside(false);
        mNavigationDialog.getWindow().setGravity(Gravity.BOTTOM);
        mNavigationDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);

        //隐藏路线规划和街景
        contentView.findViewById(R.id.route_plan).setVisibility(View.GONE);
        contentView.findViewById(R.id.street_view).setVisibility(View.GONE);

    }

    /**
     * 判断app是否已经安装
     */
    private boolean isInstalled(String packageName) {
        // Scans every installed package for an exact name match; returns false when the package
        // manager returns null.
        boolean installed = false;
        PackageManager packageManager = mContext.getPackageManager();//获取packagemanager
        List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(0);//获取所有已安装程序的包信息
        if (packageInfoList != null) {
            for (PackageInfo packageInfo : packageInfoList) {//遍历
                if (packageInfo.packageName.equals(packageName)) {
                    installed = true;
                    break;
                }
            }
        }
        return installed;
    }

    /**
     * 跳转到腾讯地图
     *
     * @param lat  纬度
     * @param lng  经度
     */
    private void goToTencentMap(double lat, double lng, String name) {
        // Shows a toast and launches nothing when the app is missing.
        if (!isInstalled("com.tencent.map")) {
            T.show(mContext, "当前手机没有下载该软件噢！");
            return;
        }
        // The stored coordinates are converted from BD-09 to GCJ-02 with BD2GCJ before going into
        // the route URI.
        LatLng endPoint = BD2GCJ(new LatLng(lat, lng));
        // The name is appended to the URI string as given, without encoding.
        StringBuffer stringBuffer = new StringBuffer("qqmap://map/routeplan?type=drive").append("&tocoord=").append(endPoint.latitude).append(",").append(endPoint.longitude).append("&to=" + name);
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(stringBuffer.toString()));
        mContext.startActivity(intent);
    }

    /**
     * 跳转到高德地图
     *
     * @param lat  纬度
     * @param lng  经度
     */
    private void goToGaodeMap(double lat, double lng, String name) {
        if (!isInstalled("com.autonavi.minimap")) {
            T.show(mContext, "当前手机没有下载该软件噢！");
            return;
        }
        // Same conversion to GCJ-02 as for Tencent; the intent is then limited to the Gaode
        // package so only that app can handle it.
        LatLng endPoint = BD2GCJ(new LatLng(lat, lng));
        StringBuffer stringBuffer = new StringBuffer("androidamap://navi?sourceApplication=").append("amap");
        stringBuffer.append("&lat=")
                .append(endPoint.latitude).append("&lon=").append(endPoint.longitude)
                .append("&keywords=" + name).append("&dev=").append(0).append("&style=").append(2);
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(stringBuffer.toString()));
        intent.setPackage("com.autonavi.minimap");
        startActivity(intent);
    }


    /**
     * 跳转到百度地图
     */
    private void goToBaiduMap(double lat, double lng, String address) {
        // Unlike the other two, this passes BD-09 coordinates unchanged and sets only the intent's
        // data, leaving its action unset.
        if (!isInstalled("com.baidu.BaiduMap")) {
            T.show(mContext, "当前手机没有下载该软件噢！");
            return;
        }
        Intent intent = new Intent();
        intent.setData(Uri.parse("baidumap://map/direction?destination=latlng:" + lat + "," + lng + "|name:" + address + "&mode=driving&" +
                "src=" + getPackageName()));
        startActivity(intent);
    }


    /**
     * 百度坐标系 (BD-09) 与 火星坐标系 (GCJ-02)的转换
     * 即 百度 转 谷歌、高德
     */
    public static LatLng BD2GCJ(LatLng bd) {
        // Subtracts the offsets first, then applies small sine and cosine corrections to the
        // radius and angle in polar form; GCJ2BD applies the corrections with opposite signs and
        // adds the offsets last.
        double x = bd.longitude - 0.0065;
        double y = bd.latitude - 0.0060;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(Math.PI * y);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(Math.PI * x);
        double gg_lng = z * Math.cos(theta);
        double gg_lat = z * Math.sin(theta);
        return new LatLng(gg_lat, gg_lng);
    }


    /**
     * 火星坐标系(GCJ-02)与百度坐标系(BD-09)的转换
     * 即谷歌、高德 转 百度
     *
     * @param gcj Mars
     */
    public static LatLng GCJ2BD(LatLng gcj) {
        // Inverse of BD2GCJ: the corrections are added in polar form and the offsets are added
        // after converting back to latitude and longitude.
        double x = gcj.longitude, y = gcj.latitude;

        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(Math.PI * y);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(Math.PI * x);
        double temp_lon = z * Math.cos(theta) + 0.0065;
        double temp_lat = z * Math.sin(theta) + 0.006;
        return new LatLng(temp_lat, temp_lon);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Ignores other request codes and an empty result, which a cancelled request returns.
        if (requestCode != 123 || grantResults.length == 0) {
            return;
        }
        // Locating starts only if every requested permission was granted; a single denial ends
        // here silently.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        didNotGps();   //判断 GPS 开关
        startLocation(mBaiduMap);
    }

    @Override
    protected void onStart() {
        // Restarts a client created earlier; before startLocation has run, mLocationClient is null
        // and nothing happens.
        super.onStart();
        if (mLocationClient != null && !mLocationClient.isStarted()) {
            mLocationClient.start();
        }
    }

    @Override
    public void onDestroy() {
        //退出时销毁定位
        if (mLocationClient != null) {
            // Stopping and nulling the client means onStart will not restart it.
            mLocationClient.stop();
            mLocationClient = null;
        }
        //关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        // Nulling the view makes later location callbacks return early in MyLocationListener.
        mMapView = null;
        super.onDestroy();
    }

    /**
     * 定位监听
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation locData) {
            // Drops empty fixes and fixes arriving after onDestroy, when mMapView is null.
            if (locData == null || mMapView == null) return;
            MyLocationData data = new MyLocationData.Builder()
                    .accuracy(locData.getRadius())  // 设置定位数据的精度信息，单位：米
                    .direction(locData.getDirection())// 此处设置开发者获取到的方向信息，顺时针0-360
                    .latitude(locData.getLatitude())  //此处设置开发者获取到的纬度
                    .longitude(locData.getLongitude()) //此处设置开发者获取到的经度
                    .build();
            mBaiduMap.setMyLocationData(data);
            // Stored after the location layer is updated; getList and the locate button read this
            // field.
            mLocalLocation = locData;
            location(mBaiduMap, locData);
        }
    }
}
