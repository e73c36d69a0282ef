// Plain stand-in for the AMap 3D map SDK's AMap (com.amap.api.maps), written from the app's call
// sites. It draws no map and does not locate: it keeps the camera and the markers it is given,
// reports the map loaded once its view is laid out, and reports each camera move as finished.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    public static final int MAP_TYPE_NORMAL = 1;
    public static final int LOCATION_TYPE_LOCATE = 1;

    final MapView mView;
    private final UiSettings mUiSettings = new UiSettings();
    private final Projection mProjection = new Projection(this);
    private final List<Marker> mMarkers = new ArrayList<>();
    private CameraPosition mCamera = new CameraPosition(new LatLng(39.908692, 116.397477), 10f, 0f, 0f);
    private boolean mTrafficEnabled;
    private int mMapType = MAP_TYPE_NORMAL;
    private boolean mMyLocationEnabled;
    private int mMyLocationType = LOCATION_TYPE_LOCATE;
    private OnMapLoadedListener mLoadedListener;
    private OnCameraChangeListener mCameraListener;

    AMap(MapView view) {
        mView = view;
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public Projection getProjection() {
        return mProjection;
    }

    public CameraPosition getCameraPosition() {
        return mCamera;
    }

    public void setTrafficEnabled(boolean enabled) {
        mTrafficEnabled = enabled;
    }

    public void setMapType(int type) {
        mMapType = type;
    }

    public void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
    }

    public void setMyLocationType(int type) {
        mMyLocationType = type;
    }

    /**
     * Both listener calls run here, before moveCamera returns, so a listener that moves the camera
     * re-enters this method; in the AMap SDK they come later, as the map redraws.
     */
    public void moveCamera(CameraUpdate update) {
        mCamera = update.applyTo(mCamera);
        if (mCameraListener != null) {
            mCameraListener.onCameraChange(mCamera);
            mCameraListener.onCameraChangeFinish(mCamera);
        }
    }

    /** There is nothing to animate, so the move is made at once and then reported finished. */
    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        mMarkers.add(marker);
        return marker;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mLoadedListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        mCameraListener = listener;
    }

    void onLoaded() {
        if (mLoadedListener != null) {
            mLoadedListener.onMapLoaded();
        }
    }

    void clear() {
        mMarkers.clear();
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }
}
