// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), written from the app's call sites.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

/**
 * A pie of the data set's entries, slices clockwise from the rotation angle (0 = three o'clock),
 * each in its colour, with its value (or percent of the total) written on it, and a hole in the
 * middle when enabled (its radius in percent of the pie's).
 */
public class PieChart extends Chart<PieData> {

    private boolean mUsePercentValues;
    private boolean mDrawHole = true;
    private int mHoleColor = 0xFFFFFFFF;
    private float mHoleRadius = 50f;
    private float mRotationAngle = 270f;
    private final RectF mOval = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    /** Turning the pie by touch; the pie stays where the rotation angle puts it. */
    public void setRotationEnabled(boolean enabled) {
    }

    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        if (set == null) {
            return;
        }
        float total = 0;
        for (PieEntry entry : set.getValues()) {
            total += Math.abs(entry.getY());
        }
        float left = offset(0), top = offset(1);
        float width = getWidth() - left - offset(2), height = getHeight() - top - offset(3);
        float radius = Math.min(width, height) / 2f;
        float cx = left + width / 2f, cy = top + height / 2f;
        mOval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float labelRadius = mDrawHole ? radius * (1 + mHoleRadius / 100f) / 2f : radius * 0.6f;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(dp(mData.getValueTextSize()));
        mTextPaint.setColor(mData.getValueTextColor());
        mTextPaint.setTypeface(mData.getValueTypeface());
        float angle = mRotationAngle;
        for (int i = 0; i < set.getValues().size() && total > 0; i++) {
            PieEntry entry = set.getValues().get(i);
            float sweep = 360f * Math.abs(entry.getY()) / total * mPhaseY;
            mPaint.setColor(set.getColor(i));
            canvas.drawArc(mOval, angle + set.getSliceSpace() / 2f, Math.max(0, sweep - set.getSliceSpace()), true, mPaint);
            double middle = Math.toRadians(angle + sweep / 2f);
            float value = mUsePercentValues ? entry.getY() / total * 100f : entry.getY();
            // Only values are written; MPAndroidChart also writes each entry's label on its slice
            // by default.
            canvas.drawText(mData.format(value, entry, 0), cx + (float) Math.cos(middle) * labelRadius,
                    cy + (float) Math.sin(middle) * labelRadius, mTextPaint);
            angle += sweep;
        }
        // Only the hole is drawn; MPAndroidChart also draws a semi-transparent ring around it, 55%
        // of the radius by default.
        if (mDrawHole) {
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, radius * mHoleRadius / 100f, mPaint);
        }
    }
}
