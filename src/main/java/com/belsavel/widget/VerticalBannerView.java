package com.belsavel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Container of the vertical text banner; banner adapters inflate their item views with its
 * context.
 */
public class VerticalBannerView extends LinearLayout {

    /**
     * A plain LinearLayout; layouts and the banner adapters refer to it by this type.
     */
    public VerticalBannerView(Context context) {
        super(context);
    }

    public VerticalBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
