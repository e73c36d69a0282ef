// Stand-in for DecoView (com.hookedonplay.decoviewlib), written from the app's call sites: draws
// each added series as a ring arc, clockwise from the top, in the order the series were added.
package com.hookedonplay.decoviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.hookedonplay.decoviewlib.charts.SeriesItem;

import java.util.ArrayList;
import java.util.List;

public class DecoView extends View {

    private final List<SeriesItem> mSeries = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public DecoView(Context context) {
        this(context, null);
    }

    public DecoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** Adds a series on top of the ones already there and returns its index. */
    public int addSeries(SeriesItem item) {
        mSeries.add(item);
        invalidate();
        return mSeries.size() - 1;
    }

    public void deleteAll() {
        mSeries.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float widest = 0f;
        for (SeriesItem item : mSeries) {
            widest = Math.max(widest, item.getLineWidth());
        }
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        mRect.set(left + widest / 2f, top + widest / 2f, left + size - widest / 2f, top + size - widest / 2f);
        for (SeriesItem item : mSeries) {
            float sweep = 360f * item.getFraction();
            if (sweep <= 0f) {
                continue;
            }
            mPaint.setColor(item.getColor());
            mPaint.setStrokeWidth(item.getLineWidth());
            canvas.drawArc(mRect, -90f, sweep, false, mPaint);
        }
    }
}
