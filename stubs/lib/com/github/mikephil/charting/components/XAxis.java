// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), written from the app's call sites.
package com.github.mikephil.charting.components;

/** The horizontal axis, labelled under the chart. */
public class XAxis extends AxisBase {
}
