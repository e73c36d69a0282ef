// Plain stand-in for the Baidu map SDK's MapView (com.baidu.mapapi.map), written from the app's call
// sites: an empty frame (no map tiles, no native renderer) that holds its BaiduMap and passes a tap
// on it to the map's click listener.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private final BaiduMap mMap = new BaiduMap(this);
    private final GestureDetector mTaps;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTaps = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                mMap.onTap((int) e.getX(), (int) e.getY());
                return true;
            }
        });
    }

    public BaiduMap getMap() {
        return mMap;
    }

    /**
     * Empty here; the Baidu MapView shows or hides its zoom buttons.
     */
    public void showZoomControls(boolean show) {
    }

    public void showScaleControl(boolean show) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        mMap.clear();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mTaps.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
