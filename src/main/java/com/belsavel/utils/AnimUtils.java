/*
 * Loads an animation resource, swaps in a linear interpolator so it runs at constant speed, and
 * starts it on the given view. The two overloads differ only in the view type they accept.
 */
package com.belsavel.utils;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class AnimUtils {

    public static void start(Context mContext, ImageView iView, int anim) {
        Animation mAnimation = AnimationUtils.loadAnimation(mContext, anim);
        LinearInterpolator mInterpolator = new LinearInterpolator();
        // Overrides any interpolator declared in the animation resource.
        mAnimation.setInterpolator(mInterpolator);
        iView.startAnimation(mAnimation);
    }

    public static void start(Context mContext, LinearLayout layout, int anim) {
        Animation mAnimation = AnimationUtils.loadAnimation(mContext, anim);
        LinearInterpolator mInterpolator = new LinearInterpolator();
        mAnimation.setInterpolator(mInterpolator);
        layout.startAnimation(mAnimation);
    }

}
