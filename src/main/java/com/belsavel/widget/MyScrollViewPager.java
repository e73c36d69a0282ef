package com.belsavel.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose swiping follows setScanScroll: true (the default) swipes, false only changes
 * pages through setCurrentItem.
 */
public class MyScrollViewPager extends ViewPager {

    /**
     * true lets the pager swipe. false makes it ignore every touch.
     */
    private boolean mScanScroll = true;

    public MyScrollViewPager(Context context) {
        super(context);
    }

    public MyScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanScroll(boolean scanScroll) {
        mScanScroll = scanScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With swiping off, super never sees the event, so no drag starts and children receive
        // every touch.
        return mScanScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false passes the touch back up to the parent instead of consuming it.
        return mScanScroll && super.onTouchEvent(ev);
    }
}
