// Plain stand-in for the Baidu map SDK's BaiduMap (com.baidu.mapapi.map), written from the app's
// call sites. It draws no map: it keeps the status, the overlays and the location layer it is given,
// and reports taps on its view as map clicks.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    final MapView mView;
    private final List<Overlay> mOverlays = new ArrayList<>();
    private final UiSettings mUiSettings = new UiSettings();
    private final Projection mProjection = new Projection(this);
    private MapStatus mStatus = new MapStatus(new LatLng(39.915, 116.404), 12f);
    private float mMinZoom = 4f;
    private float mMaxZoom = 21f;
    private boolean mMyLocationEnabled;
    private MyLocationData mMyLocationData;
    private MyLocationConfiguration mMyLocationConfiguration;
    private OnMapClickListener mMapClickListener;
    private OnMarkerClickListener mMarkerClickListener;

    BaiduMap(MapView view) {
        mView = view;
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public Projection getProjection() {
        return mProjection;
    }

    MapStatus getMapStatus() {
        return mStatus;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        if (overlay instanceof Marker) {
            ((Marker) overlay).mMap = this;
        }
        mOverlays.add(overlay);
        return overlay;
    }

    /** Removes every overlay. */
    public void clear() {
        mOverlays.clear();
    }

    void remove(Overlay overlay) {
        mOverlays.remove(overlay);
    }

    void toTop(Marker marker) {
        if (mOverlays.remove(marker)) {
            mOverlays.add(marker);
        }
    }

    public void setMapStatus(MapStatusUpdate update) {
        MapStatus next = update.applyTo(mStatus);
        mStatus = new MapStatus(next.target, Math.max(mMinZoom, Math.min(mMaxZoom, next.zoom)));
    }

    /** There is nothing to animate, so the change is applied at once. */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public void animateMapStatus(MapStatusUpdate update, int durationMs) {
        setMapStatus(update);
    }

    public void setMaxAndMinZoomLevel(float max, float min) {
        mMaxZoom = max;
        mMinZoom = min;
    }

    public void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
    }

    public void setMyLocationData(MyLocationData data) {
        mMyLocationData = data;
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        mMyLocationConfiguration = configuration;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mMapClickListener = listener;
    }

    /** Markers are not drawn, so none can be tapped; the listener is kept. */
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mMarkerClickListener = listener;
    }

    void onTap(int x, int y) {
        if (mMapClickListener != null) {
            mMapClickListener.onMapClick(mProjection.fromScreenLocation(new android.graphics.Point(x, y)));
        }
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        boolean onMapPoiClick(MapPoi mapPoi);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }
}
