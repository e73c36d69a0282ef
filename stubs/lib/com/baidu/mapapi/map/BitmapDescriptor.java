// Plain stand-in for the Baidu map SDK's BitmapDescriptor (com.baidu.mapapi.map), written from the
// app's call sites: a marker image, either a drawable resource or a snapshot of a view.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public class BitmapDescriptor {

    final int mResId;
    final Bitmap mBitmap;

    BitmapDescriptor(int resId, Bitmap bitmap) {
        mResId = resId;
        mBitmap = bitmap;
    }
}
