// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), written from the app's call sites.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/** An axis: its range (taken from the data unless set), label step, label formatter and grid. */
public abstract class AxisBase extends ComponentBase {

    private IAxisValueFormatter mValueFormatter;
    /**
     * Applied even when never set; MPAndroidChart uses granularity only once setGranularity has
     * enabled it.
     */
    private float mGranularity = 1f;
    private boolean mDrawGridLines = true;
    private Float mAxisMinimum;
    private Float mAxisMaximum;

    public void setValueFormatter(IAxisValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    /** The label of a value, through the formatter when there is one. */
    public String getFormattedLabel(float value) {
        if (mValueFormatter != null) {
            return mValueFormatter.getFormattedValue(value, this);
        }
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }

    /** Smallest step between two labels. */
    public void setGranularity(float granularity) {
        mGranularity = granularity;
    }

    public float getGranularity() {
        return mGranularity;
    }

    /** Labels are drawn at the values themselves in this stand-in. */
    public void setCenterAxisLabels(boolean centerAxisLabels) {
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setAxisMinimum(float min) {
        mAxisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        mAxisMaximum = max;
    }

    /** The set minimum, or the given one taken from the data. */
    public float getAxisMinimum(float dataMinimum) {
        return mAxisMinimum != null ? mAxisMinimum : dataMinimum;
    }

    public float getAxisMaximum(float dataMaximum) {
        return mAxisMaximum != null ? mAxisMaximum : dataMaximum;
    }
}
