// Stand-in for QMUI's QMUIProgressBar (com.qmuiteam.qmui.widget), written from the app's call
// sites: a rounded horizontal bar that fills in proportion to progress out of 100.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class QMUIProgressBar extends View {

    private static final int MAX = 100;
    private int mProgress;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public QMUIProgressBar(Context context) {
        this(context, null);
    }

    /**
     * This stub hands the attributes only to View, so XML settings for colours, bar type and
     * maximum have no effect; QMUI's bar reads them, and its setProgress animates by default.
     */
    public QMUIProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float r = h / 2f;
        mRect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + w, getPaddingTop() + h);
        mPaint.setColor(Color.parseColor("#F2F2F2"));
        canvas.drawRoundRect(mRect, r, r, mPaint);
        if (mProgress > 0) {
            mRect.right = getPaddingLeft() + w * mProgress / MAX;
            mPaint.setColor(Color.parseColor("#2F9F55"));
            canvas.drawRoundRect(mRect, r, r, mPaint);
        }
    }
}
