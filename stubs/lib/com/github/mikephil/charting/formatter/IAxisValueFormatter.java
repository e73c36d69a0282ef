// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), written from the app's call sites.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/** Writes an axis label for a value on that axis. */
public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
