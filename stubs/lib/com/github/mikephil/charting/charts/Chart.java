// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), written from the app's call sites.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Base of the charts: keeps the data it is given and draws it (subclasses draw the data itself)
 * and the marker at the entry last tapped. Animations grow the drawing from
 * nothing along x or y. There is no zooming or dragging.
 */
public abstract class Chart<T extends ChartData<?>> extends View {

    protected T mData;
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private IMarker mMarker;
    private Highlight mHighlight;
    private boolean mHighlightPerTap = true;
    private final float[] mExtraOffsets = new float[4];

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    /** Extra room (dp) left, top, right and bottom of the drawing. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets[0] = left;
        mExtraOffsets[1] = top;
        mExtraOffsets[2] = right;
        mExtraOffsets[3] = bottom;
    }

    /** Deceleration of a drag fling; charts are not dragged here. */
    public void setDragDecelerationFrictionCoef(float coef) {
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTap = enabled;
    }

    /** Highlights the first of these (the marker is drawn there), or none when null. */
    public void highlightValues(Highlight[] highs) {
        // MPAndroidChart keeps every given highlight and draws a marker at each.
        mHighlight = highs == null || highs.length == 0 ? null : highs[0];
        invalidate();
    }

    public void animateX(int durationMillis) {
        animate(durationMillis, Easing.EasingOption.Linear, true);
    }

    public void animateY(int durationMillis, Easing.EasingOption easing) {
        animate(durationMillis, easing, false);
    }

    private void animate(int durationMillis, Easing.EasingOption easing, final boolean alongX) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (alongX) {
                    mPhaseX = (float) animation.getAnimatedValue();
                } else {
                    mPhaseY = (float) animation.getAnimatedValue();
                }
                invalidate();
            }
        });
        animator.start();
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    protected float offset(int side) {
        return dp(mExtraOffsets[side]);
    }

    /** Draws the data inside the view. */
    protected abstract void drawData(Canvas canvas);

    /** The entry at a touch point, or null. */
    protected Highlight highlightAt(float x, float y) {
        return null;
    }

    /** The entry a highlight stands for, or null. */
    protected Entry entryFor(Highlight highlight) {
        return null;
    }

    /** Where the marker of an entry goes, in pixels. */
    protected float[] pointOf(Entry entry, int dataSetIndex) {
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) {
            mTextPaint.setColor(Color.rgb(247, 189, 51));
            mTextPaint.setTextSize(dp(12));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        drawData(canvas);
        Entry entry = mHighlight == null ? null : entryFor(mHighlight);
        if (mMarker != null && entry != null) {
            float[] point = pointOf(entry, mHighlight.getDataSetIndex());
            mMarker.refreshContent(entry, mHighlight);
            mMarker.draw(canvas, point[0], point[1]);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mHighlightPerTap || mData == null) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // A second tap on the highlighted entry keeps it highlighted; MPAndroidChart clears
            // the highlight instead.
            mHighlight = highlightAt(event.getX(), event.getY());
            invalidate();
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
