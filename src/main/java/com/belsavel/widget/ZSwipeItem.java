package com.belsavel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * List item that SwipeListener and OnSwipeLayoutListener report about. No screen builds one, so
 * it is a plain FrameLayout holding the item's views.
 */
public class ZSwipeItem extends FrameLayout {

    public ZSwipeItem(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this constructor; attrs go straight to FrameLayout.
     */
    public ZSwipeItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
