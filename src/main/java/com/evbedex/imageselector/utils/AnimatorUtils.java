/*
 * Plays a brief horizontal shake on a text view, used to draw attention to a button.
 */
package com.evbedex.imageselector.utils;

import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

public class AnimatorUtils {
    //动画类

    /**
     * 按钮颤抖动画
     */
    public static void animatorShake(TextView view) {
        TranslateAnimation anim = new TranslateAnimation(0, 15, 0, 0);
        anim.setDuration(500);
        // CycleInterpolator(5) maps progress through five sine cycles, so the view swings between
        // −15 and +15 px, one cycle every 100 ms.
        anim.setInterpolator(new CycleInterpolator(5));//正弦周期变化插值器
        view.startAnimation(anim);
    }
}
