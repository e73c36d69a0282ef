// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), written from the app's call sites.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** A labelled list of entries and the colours they are drawn in (entry i uses colour i, cycling). */
public abstract class DataSet<T extends Entry> {

    private final List<T> mValues;
    private final String mLabel;
    private final List<Integer> mColors = new ArrayList<>();

    public DataSet(List<T> values, String label) {
        mValues = values == null ? new ArrayList<T>() : values;
        mLabel = label;
        mColors.add(0xFF8CEAFF);
    }

    public List<T> getValues() {
        return mValues;
    }

    public String getLabel() {
        return mLabel;
    }

    public void setColor(int color) {
        mColors.clear();
        mColors.add(color);
    }

    public void setColors(int... colors) {
        mColors.clear();
        for (int color : colors) {
            mColors.add(color);
        }
    }

    public int getColor(int index) {
        // Empty list gives the default here; MPAndroidChart divides by zero.
        return mColors.isEmpty() ? 0xFF8CEAFF : mColors.get(index % mColors.size());
    }
}
