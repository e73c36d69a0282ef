// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview), written from the app's call sites.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Receives the chosen option indexes (one wheel here, so options2 and options3 are 0). */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
