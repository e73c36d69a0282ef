// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), written from the app's call sites.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;

import java.text.DecimalFormat;

/** Writes large numbers short: 1500 as "1.5k", 2000000 as "2m" (k, m, b, t). */
public class LargeValueFormatter implements IValueFormatter, IAxisValueFormatter {

    private static final String[] SUFFIX = {"", "k", "m", "b", "t"};
    private final DecimalFormat mFormat = new DecimalFormat("0.#");

    private String format(double value) {
        int unit = 0;
        while (Math.abs(value) >= 1000 && unit < SUFFIX.length - 1) {
            value /= 1000;
            unit++;
        }
        return mFormat.format(value) + SUFFIX[unit];
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex) {
        return format(value);
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return format(value);
    }
}
