package com.belsavel.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * NestedScrollView that reports every scroll position change to a ScrollViewListener, and
 * onScrollStop(false) when scrolling starts, onScrollStop(true) once the position has not changed
 * for 100 ms.
 */
public class ScrollChangedScrollView extends NestedScrollView {

    private static final int STOP_DELAY = 100;

    private ScrollViewListener mScrollViewListener;
    private boolean mScrolling = false;
    /**
     * Each scroll change reposts this, so it only runs after STOP_DELAY ms with no further change.
     */
    private final Runnable mStopCheck = new Runnable() {
        @Override
        public void run() {
            mScrolling = false;
            if (mScrollViewListener != null) {
                mScrollViewListener.onScrollStop(true);
            }
        }
    };

    public ScrollChangedScrollView(Context context) {
        super(context);
    }

    public ScrollChangedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollChangedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollViewListener(ScrollViewListener listener) {
        mScrollViewListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (mScrollViewListener != null) {
            // onScrollStop(false) is sent once per run of scrolling, not on every change.
            if (!mScrolling) {
                mScrolling = true;
                mScrollViewListener.onScrollStop(false);
            }
            mScrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
        // Removing and then reposting restarts the 100 ms wait, so the stop check fires once after
        // the last change.
        removeCallbacks(mStopCheck);
        postDelayed(mStopCheck, STOP_DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops a pending check so the listener is not called after the view leaves the window.
        removeCallbacks(mStopCheck);
        super.onDetachedFromWindow();
    }

    public interface ScrollViewListener {
        void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy);

        void onScrollStop(boolean isScrollStop);
    }
}
