// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), written from the app's call sites.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {

    private float mSliceSpace;

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    /** Gap in degrees between slices. */
    public void setSliceSpace(float degrees) {
        // Unclamped here; MPAndroidChart clamps 0–20 dp.
        mSliceSpace = degrees;
    }

    public float getSliceSpace() {
        return mSliceSpace;
    }

    /** How far a highlighted slice moves out; slices are not highlighted in this stand-in. */
    public void setSelectionShift(float shift) {
    }
}
