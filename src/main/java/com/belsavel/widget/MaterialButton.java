package com.belsavel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Flat button used for the bottom action bar of the base screens.
 */
public class MaterialButton extends Button {

    /**
     * This class adds nothing to Button. The constructors cover inflation from XML with or without
     * a style.
     */
    public MaterialButton(Context context) {
        super(context);
    }

    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
