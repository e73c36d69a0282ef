/*
 * Floating action button that can be dragged inside its parent and slides to the nearer side edge
 * on release. onTouchEvent tracks raw screen coordinates from down through move. It switches to
 * dragging once movement passes the system touch slop and clamps each move to the parent's bounds.
 * On up it either animates to the left or right edge, or calls this class's own click callback if
 * no drag happened. The down point, last point and dragging flag carry state across the events of
 * one gesture.
 */
package com.norvetec.zhf_obj.util;

import android.content.Context;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * 可拖动的悬浮按钮：在父布局内随手指移动，松手后贴到较近的左/右边；没有拖动时算作点击
 */
public class DragFloatActionButton extends FloatingActionButton {

    private OnClickListener mListener;
    private float mDownX, mDownY, mLastX, mLastY;
    private boolean mDragging;
    private final int mTouchSlop;

    public DragFloatActionButton(Context context) {
        this(context, null);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * This overload takes the nested OnClickListener, not View's, and only stores it; it is
     * invoked from onTouchEvent on a release without a drag.
     */
    public void setOnClickListener(OnClickListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View parent = (View) getParent();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = event.getRawX();
                mDownY = mLastY = event.getRawY();
                mDragging = false;
                if (parent instanceof ViewGroup) {
                    // Asks the grandparent and the views above it not to intercept, so a scrolling
                    // container cannot take over the drag.
                    parent.getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float x = event.getRawX(), y = event.getRawY();
                // Dragging starts only once x or y has moved more than the slop from the down
                // point; smaller jitter still ends as a click.
                if (!mDragging && (Math.abs(x - mDownX) > mTouchSlop || Math.abs(y - mDownY) > mTouchSlop)) {
                    mDragging = true;
                }
                if (mDragging && parent != null) {
                    // Moves by the delta since the last event, clamped to the range 0 to parent
                    // width minus button width. For example, in a 1080 px parent a 150 px button
                    // at 900 with a +50 delta stops at 930.
                    float newX = Math.max(0, Math.min(getX() + x - mLastX, parent.getWidth() - getWidth()));
                    float newY = Math.max(0, Math.min(getY() + y - mLastY, parent.getHeight() - getHeight()));
                    setX(newX);
                    setY(newY);
                }
                // The last point is updated even before dragging starts, so the first drag step
                // moves only by the delta since the previous event.
                mLastX = x;
                mLastY = y;
                break;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    if (parent != null) {
                        // Compares the button's centre with the parent's centre. A 150 px button
                        // at x 400 in a 1080 px parent has its centre at 475, which is less than
                        // 540, so it slides to 0.
                        float targetX = getX() + getWidth() / 2f < parent.getWidth() / 2f ? 0 : parent.getWidth() - getWidth();
                        animate().x(targetX).setDuration(200).start();
                    }
                } else if (mListener != null) {
                    mListener.onClick();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // Cancel clears the flag without snapping or clicking.
                mDragging = false;
                break;
        }
        // Every event is consumed, so the move and up events keep reaching this view; the
        // superclass touch handler is never called.
        return true;
    }

    public interface OnClickListener {
        void onClick();
    }
}
