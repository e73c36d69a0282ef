// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), written from the app's call sites.
package com.github.mikephil.charting.data;

import java.util.Arrays;

/** Bar data sets and the width of a bar in x units. */
public class BarData extends ChartData<BarDataSet> {

    private float mBarWidth = 0.85f;

    public BarData(BarDataSet... dataSets) {
        mDataSets.addAll(Arrays.asList(dataSets));
    }

    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }

    public float getBarWidth() {
        return mBarWidth;
    }

    /**
     * Puts the i-th entries of all sets side by side in group i: groups start at fromX and are
     * (barWidth + barSpace) * sets + groupSpace wide; each entry's x becomes its bar's centre.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        // Fewer than two sets group here without error; MPAndroidChart throws.
        int groups = 0;
        for (BarDataSet set : mDataSets) {
            groups = Math.max(groups, set.getValues().size());
        }
        float groupWidth = (mBarWidth + barSpace) * mDataSets.size() + groupSpace;
        for (int g = 0; g < groups; g++) {
            float x = fromX + g * groupWidth + groupSpace / 2f;
            for (BarDataSet set : mDataSets) {
                x += barSpace / 2f;
                if (g < set.getValues().size()) {
                    set.getValues().get(g).setX(x + mBarWidth / 2f);
                }
                x += mBarWidth + barSpace / 2f;
            }
        }
    }
}
