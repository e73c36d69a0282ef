package com.belsavel.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Grid layout manager whose height is rows x item height, for a grid that must wrap its content
 * (the share sheet). itemSize is filled by the adapter with the measured item width and height
 * ({width, height}); until then RecyclerView measures the items itself (auto-measure).
 */
public class MyGridLayoutManager extends GridLayoutManager {

    private final RecyclerView.Adapter mAdapter;
    private final int[] mItemSize;

    public MyGridLayoutManager(Context context, int spanCount, RecyclerView.Adapter adapter, int[] itemSize) {
        super(context, spanCount);
        mAdapter = adapter;
        mItemSize = itemSize;
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // The shared array is read on every measure, so a height the adapter writes later takes
        // effect on the next pass. With auto-measure on, RecyclerView sizes itself from its
        // laid-out children instead of onMeasure.
        return mItemSize[1] <= 0;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int itemHeight = mItemSize[1];
        if (itemHeight <= 0) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }
        // This is ceiling division: 7 items in 4 columns give (7 + 3) / 4 = 2 rows.
        int rows = (mAdapter.getItemCount() + getSpanCount() - 1) / getSpanCount();
        // An exact width spec is used as is. Any other spec gives the larger of the padding and
        // the minimum width, capped by an AT_MOST size.
        int width = RecyclerView.LayoutManager.chooseSize(widthSpec, getPaddingLeft() + getPaddingRight(), getMinimumWidth());
        // heightSpec is ignored. For example, 2 rows of 300px with 16px padding top and bottom
        // give 632.
        setMeasuredDimension(width, rows * itemHeight + getPaddingTop() + getPaddingBottom());
    }
}
