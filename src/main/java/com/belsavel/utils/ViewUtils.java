package com.belsavel.utils;

import android.view.View;

/**
 * View measuring.
 */
public class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Measures the view unconstrained and returns the height it wants.
     */
    public static int getViewMeasuredHeight(View view) {
        // The width is unconstrained too, so text that would wrap in the real parent can measure
        // shorter.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return view.getMeasuredHeight();
    }
}
