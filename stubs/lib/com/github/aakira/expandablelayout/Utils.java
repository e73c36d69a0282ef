// Stand-in for ExpandableLayout's Utils (com.github.aakira.expandablelayout), written from the
// app's call sites: turns an interpolator number into a framework interpolator.
package com.github.aakira.expandablelayout;

import android.animation.TimeInterpolator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

public class Utils {

    /** 0 accelerate-decelerate, 1 accelerate, 2 anticipate, 3 anticipate-overshoot, 4 bounce,
     *  5 decelerate, 8 linear, 10 overshoot; any other number gives linear. */
    public static TimeInterpolator createInterpolator(int type) {
        switch (type) {
            case 0: return new AccelerateDecelerateInterpolator();
            case 1: return new AccelerateInterpolator();
            case 2: return new AnticipateInterpolator();
            case 3: return new AnticipateOvershootInterpolator();
            case 4: return new BounceInterpolator();
            case 5: return new DecelerateInterpolator();
            case 10: return new OvershootInterpolator();
            default: return new LinearInterpolator();
        }
    }
}
