/*
 * Every constructor calls init after the superclass constructor, so the badge looks the same
 * whether it is built in code or inflated. init overrides any background or text colour that a
 * layout sets.
 */
package com.belsavel.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Red round badge with white centred text (e.g. an unread count); show() and hide() make it
 * visible or gone.
 */
public class BadgeView extends TextView implements Badgeable {

    public BadgeView(Context context) {
        super(context);
        init();
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.RED);
        // A 100dp radius (300px at density 3) is more than half a small badge's height, so the
        // drawable clamps it and the ends come out fully round.
        bg.setCornerRadius(100 * getResources().getDisplayMetrics().density);
        setBackground(bg);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        // GONE frees the badge's space in the layout while it is hidden.
        setVisibility(GONE);
    }
}
