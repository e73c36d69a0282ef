package com.belsavel.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The full-height grid of MyGridView under the name the list-row layouts use.
 */
public class MyGridView2 extends MyGridView {

    /**
     * Adds no behaviour. All measuring comes from MyGridView, so changes there apply to both
     * names.
     */
    public MyGridView2(Context context) {
        super(context);
    }

    public MyGridView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
