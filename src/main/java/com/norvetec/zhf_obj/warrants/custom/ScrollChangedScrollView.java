package com.norvetec.zhf_obj.warrants.custom;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * 名称：      可监听滚动的 ScrollView：滚动时回调位置，滚动停下时回调一次 onScrollStop
 */
public class ScrollChangedScrollView extends NestedScrollView {

    public interface ScrollViewListener {
        void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy);

        void onScrollStop(boolean isStop);
    }

    /** 滚动停下的判定间隔（毫秒） */
    private static final int STOP_DELAY = 100;

    private ScrollViewListener mScrollViewListener;

    private final Runnable mStopCheck = new Runnable() {
        @Override
        public void run() {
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

    public ScrollChangedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(ScrollViewListener listener) {
        mScrollViewListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (mScrollViewListener != null) {
            mScrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
            // 每次滚动都推迟停下的判定，最后一次滚动后 STOP_DELAY 毫秒才回调
            removeCallbacks(mStopCheck);
            postDelayed(mStopCheck, STOP_DELAY);
        }
    }
}
