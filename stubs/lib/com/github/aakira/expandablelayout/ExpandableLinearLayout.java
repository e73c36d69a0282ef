// Stand-in for ExpandableLayout's ExpandableLinearLayout (com.github.aakira.expandablelayout),
// written from the app's call sites: a LinearLayout that opens and closes by animating its height.
package com.github.aakira.expandablelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ExpandableLinearLayout extends LinearLayout {

    private static final int DURATION = 300;
    private TimeInterpolator mInterpolator;
    private ExpandableLayoutListenerAdapter mListener;
    private boolean mExpanded = true;
    private ValueAnimator mAnimator;

    public ExpandableLinearLayout(Context context) {
        this(context, null);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        // The library's own ael_ attributes (duration, expanded, interpolator, orientation) are
        // not read from attrs here, so this layout is always vertical, starts open and animates
        // for the fixed 300 ms.
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        mInterpolator = interpolator;
    }

    public void setListener(ExpandableLayoutListenerAdapter listener) {
        mListener = listener;
    }

    /** Opens or closes at once, without animation and without calling the listener. */
    public void setExpanded(boolean expanded) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mExpanded = expanded;
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            lp.height = expanded ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
            setLayoutParams(lp);
        } else {
            setVisibility(expanded ? VISIBLE : GONE);
        }
    }

    public void toggle() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        final boolean open = !mExpanded;
        mExpanded = open;
        if (mListener != null) {
            if (open) {
                mListener.onPreOpen();
            } else {
                mListener.onPreClose();
            }
        }
        setVisibility(VISIBLE);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(getWidth(), View.MeasureSpec.EXACTLY);
        measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int full = getMeasuredHeight();
        final ViewGroup.LayoutParams lp = getLayoutParams();
        mAnimator = ValueAnimator.ofInt(open ? 0 : getHeight(), open ? full : 0);
        mAnimator.setDuration(DURATION);
        if (mInterpolator != null) {
            mAnimator.setInterpolator(mInterpolator);
        }
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                lp.height = (Integer) animation.getAnimatedValue();
                setLayoutParams(lp);
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (open && mExpanded) {
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    setLayoutParams(lp);
                }
            }
        });
        mAnimator.start();
    }
}
