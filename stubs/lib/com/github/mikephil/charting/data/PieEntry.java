// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), written from the app's call sites.
package com.github.mikephil.charting.data;

/** One slice value of a pie. */
public class PieEntry extends Entry {

    public PieEntry(float value) {
        super(0f, value);
    }
}
