// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), written from the app's call sites.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Bars of every data set over an x axis (labels under the chart at each granularity step) and a
 * left y axis (five labels) starting at its minimum, with the legend inside the chart. A tap on
 * a bar highlights it and shows the marker at its top.
 */
public class BarChart extends Chart<BarData> {

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private float mLeft, mTop, mRight, mBottom, mXMin, mXMax, mYMin, mYMax;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    /** The right axis is not drawn. */
    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public BarData getBarData() {
        return mData;
    }

    /** See {@link BarData#groupBars}. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        mData.groupBars(fromX, groupSpace, barSpace);
        invalidate();
    }

    // Zooming, dragging, shadows and the grid background are not drawn by this stand-in.
    public void setPinchZoom(boolean enabled) { }
    public void setDragEnabled(boolean enabled) { }
    public void setScaleYEnabled(boolean enabled) { }
    public void setDrawBarShadow(boolean enabled) { }
    public void setDrawGridBackground(boolean enabled) { }
    public void setFitBars(boolean enabled) { }

    private float px(float x) {
        return mLeft + (x - mXMin) / (mXMax - mXMin) * (mRight - mLeft);
    }

    private float py(float y) {
        return mBottom - (y - mYMin) / (mYMax - mYMin) * (mBottom - mTop);
    }

    private void measureRange() {
        // The x range always takes in half a bar width at each end, which the library does only
        // after setFitBars(true); here setFitBars is ignored.
        float half = mData.getBarWidth() / 2f;
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = 0, yMax = 0;
        for (BarDataSet set : mData.getDataSets()) {
            for (BarEntry e : set.getValues()) {
                xMin = Math.min(xMin, e.getX() - half);
                xMax = Math.max(xMax, e.getX() + half);
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) {
            xMin = 0;
            xMax = 1;
        }
        mXMin = mXAxis.getAxisMinimum(xMin);
        mXMax = Math.max(mXAxis.getAxisMaximum(xMax), mXMin + 1e-3f);
        mYMin = mAxisLeft.getAxisMinimum(yMin);
        mYMax = Math.max(mAxisLeft.getAxisMaximum(yMax + (yMax - mYMin) * mAxisLeft.getSpaceTop() / 100f), mYMin + 1);
        mLeft = offset(0) + (mAxisLeft.isEnabled() ? dp(40) : dp(10));
        mTop = offset(1) + dp(10);
        mRight = getWidth() - offset(2) - dp(10);
        mBottom = getHeight() - offset(3) - (mXAxis.isEnabled() ? dp(20) : dp(5));
    }

    @Override
    protected void drawData(Canvas canvas) {
        measureRange();
        mTextPaint.setColor(0xFF000000);
        if (mAxisLeft.isEnabled()) {
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            mTextPaint.setTextSize(dp(mAxisLeft.getTextSize()));
            mTextPaint.setTypeface(mAxisLeft.getTypeface());
            mPaint.setColor(0xFFDDDDDD);
            // Six labels go at evenly spaced values from the axis minimum to its maximum, with no
            // rounding, whereas the library rounds the label interval to a significant figure, so
            // its labels can land on other values.
            for (int i = 0; i <= 5; i++) {
                float value = mYMin + i * (mYMax - mYMin) / 5f;
                canvas.drawText(mAxisLeft.getFormattedLabel(value), mLeft - dp(4), py(value), mTextPaint);
                if (mAxisLeft.isDrawGridLinesEnabled()) {
                    canvas.drawLine(mLeft, py(value), mRight, py(value), mPaint);
                }
            }
        }
        if (mXAxis.isEnabled()) {
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
            mTextPaint.setTypeface(mXAxis.getTypeface());
            // The step is the granularity unless that would give more than about 30 labels,
            // whereas the library starts from its label count (six by default) and only raises
            // that interval to the granularity.
            float step = Math.max(mXAxis.getGranularity(), (mXMax - mXMin) / 30f);
            for (float x = (float) Math.ceil(mXMin / step) * step; x <= mXMax; x += step) {
                canvas.drawText(mXAxis.getFormattedLabel(x), px(x), mBottom + dp(14), mTextPaint);
            }
        }
        float half = mData.getBarWidth() / 2f;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(dp(mData.getValueTextSize()));
        mTextPaint.setTypeface(mData.getValueTypeface());
        mTextPaint.setColor(mData.getValueTextColor());
        for (int s = 0; s < mData.getDataSets().size(); s++) {
            BarDataSet set = mData.getDataSets().get(s);
            int shown = (int) Math.ceil(set.getValues().size() * mPhaseX);
            for (int i = 0; i < shown; i++) {
                BarEntry e = set.getValues().get(i);
                float y = e.getY() * mPhaseY;
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(px(e.getX() - half), py(Math.max(y, 0)), px(e.getX() + half), py(Math.min(y, 0)), mPaint);
                canvas.drawText(mData.format(e.getY(), e, s), px(e.getX()), py(Math.max(y, 0)) - dp(2), mTextPaint);
            }
        }
        drawLegend(canvas);
    }

    private void drawLegend(Canvas canvas) {
        Legend legend = getLegend();
        if (!legend.isEnabled()) {
            return;
        }
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setTextSize(dp(legend.getTextSize()));
        mTextPaint.setTypeface(legend.getTypeface());
        mTextPaint.setColor(legend.getTextColor());
        float box = dp(8), gap = dp(4), line = mTextPaint.getTextSize() + dp(legend.getYEntrySpace()) + gap;
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        int count = mData.getDataSets().size();
        float width = 0;
        float[] widths = new float[count];
        for (int s = 0; s < count; s++) {
            widths[s] = box + gap + mTextPaint.measureText(String.valueOf(mData.getDataSets().get(s).getLabel())) + gap;
            width = vertical ? Math.max(width, widths[s]) : width + widths[s];
        }
        float height = vertical ? line * count : line;
        float x = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT ? mLeft + dp(legend.getXOffset())
                : legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT ? mRight - width - dp(legend.getXOffset())
                : (mLeft + mRight - width) / 2f;
        float y = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP ? mTop + dp(legend.getYOffset())
                : legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM ? mBottom - height - dp(legend.getYOffset())
                : (mTop + mBottom - height) / 2f;
        for (int s = 0; s < count; s++) {
            BarDataSet set = mData.getDataSets().get(s);
            mPaint.setColor(set.getColor(0));
            canvas.drawRect(x, y + (line - box) / 2f, x + box, y + (line + box) / 2f, mPaint);
            canvas.drawText(String.valueOf(set.getLabel()), x + box + gap, y + (line + mTextPaint.getTextSize()) / 2f - dp(1), mTextPaint);
            if (vertical) {
                y += line;
            } else {
                x += widths[s];
            }
        }
    }

    @Override
    protected Highlight highlightAt(float x, float y) {
        // Only the tap's x is tested, against each bar's full width, and the first data set with a
        // bar there wins; a tap in a gap between bars gives null, whereas the library picks the
        // nearest bar within its maximum highlight distance.
        float half = mData.getBarWidth() / 2f;
        for (int s = 0; s < mData.getDataSets().size(); s++) {
            for (BarEntry e : mData.getDataSets().get(s).getValues()) {
                if (x >= px(e.getX() - half) && x <= px(e.getX() + half)) {
                    return new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return null;
    }

    @Override
    protected Entry entryFor(Highlight highlight) {
        if (highlight.getDataSetIndex() >= mData.getDataSets().size()) {
            return null;
        }
        for (BarEntry e : mData.getDataSets().get(highlight.getDataSetIndex()).getValues()) {
            if (e.getX() == highlight.getX()) {
                return e;
            }
        }
        return null;
    }

    @Override
    protected float[] pointOf(Entry entry, int dataSetIndex) {
        return new float[]{px(entry.getX()), py(Math.max(entry.getY(), 0))};
    }
}
