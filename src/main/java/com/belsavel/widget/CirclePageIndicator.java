package com.belsavel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Place of the page dots under a banner in the layouts; nothing attaches it to a pager here, so it
 * only takes its space and is shown or hidden with setVisibility.
 */
public class CirclePageIndicator extends View {

    /**
     * This class adds nothing to View. The two- and three-argument constructors serve XML
     * inflation, the one-argument one code.
     */
    public CirclePageIndicator(Context context) {
        super(context);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
