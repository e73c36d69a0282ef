/*
 * On each highlight the chart calls refreshContent to set the label, then getOffset to place the
 * view relative to the touched point.
 */
package com.norvetec.zhf_obj.barChart;

import android.content.Context;
import android.widget.TextView;

import java.text.DecimalFormat;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.norvetec.zhf_obj.R;

/**
 * 柱状图点选时的提示框：显示所选柱的数值，位于柱顶正上方。
 * 布局里须有 id 为 tv_content 的 TextView。
 */
public class MyMarkerView extends MarkerView {

    private TextView tvContent;
    /**
     * Groups thousands and keeps at most two decimals, so 12345.678 becomes "12,345.68" and 1200
     * becomes "1,200".
     */
    private DecimalFormat mFormat = new DecimalFormat("#,##0.##");

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = (TextView) findViewById(R.id.tv_content);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        tvContent.setText(mFormat.format(e.getY()));
        // The text is set before the base call, which measures and lays out the view, so getOffset
        // uses a size that fits the new text.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Moves the view left by half its width and up by its full height. For a 200 by 80 view
        // that gives (-100, -80), which puts the bottom centre on the point.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
