// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), written from the app's call sites.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public final class Easing {

    private Easing() {
    }

    /** Speed curves of the chart animations. */
    public enum EasingOption implements TimeInterpolator {
        Linear,
        EaseInQuad;

        @Override
        public float getInterpolation(float input) {
            return this == EaseInQuad ? input * input : input;
        }
    }
}
