package com.belsavel.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView on a filled round-cornered background (labels, status tags).
 */
public class RoundTextView extends TextView {

    /**
     * Read by setBackgroundColor. It stays 0, giving square corners, until setCornerSize is
     * called.
     */
    private float mCornerRadius = 0;

    public RoundTextView(Context context) {
        super(context);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Background of color with corners of radius pixels.
     */
    public void setCornerSize(int color, int radius) {
        // Set before setBackgroundColor because that method reads it.
        mCornerRadius = radius;
        setBackgroundColor(color);
    }

    /**
     * Fills the background with color, keeping the corner radius last given to setCornerSize.
     */
    @Override
    public void setBackgroundColor(int color) {
        // This replaces any earlier background, including one set in XML.
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(mCornerRadius);
        bg.setColor(color);
        setBackground(bg);
    }
}
