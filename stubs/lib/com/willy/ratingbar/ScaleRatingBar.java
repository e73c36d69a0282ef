// Stand-in for SimpleRatingBar's ScaleRatingBar (com.willy.ratingbar), written from the app's call
// sites: the app only binds it as a view, so the framework star RatingBar does the work.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class ScaleRatingBar extends RatingBar {

    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
