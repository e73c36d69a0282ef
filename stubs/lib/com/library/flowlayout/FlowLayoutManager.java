// Stand-in for LayoutManager-FlowLayout's FlowLayoutManager (com.library.flowlayout), written from
// the app's call sites: lays items out left to right and starts a new row when the next item
// does not fit; rows scroll vertically when they are taller than the RecyclerView.
package com.library.flowlayout;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class FlowLayoutManager extends RecyclerView.LayoutManager {

    private int mScrollY;
    private int mContentHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) {
            mScrollY = 0;
            mContentHeight = 0;
            return;
        }
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int w = getDecoratedMeasuredWidth(child);
            int h = getDecoratedMeasuredHeight(child);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int cw = w + lp.leftMargin + lp.rightMargin;
            int ch = h + lp.topMargin + lp.bottomMargin;
            if (x + cw > right && x > left) {
                x = left;
                y += rowHeight;
                rowHeight = 0;
            }
            layoutDecoratedWithMargins(child, x, y - mScrollY, x + cw, y + ch - mScrollY);
            x += cw;
            rowHeight = Math.max(rowHeight, ch);
        }
        mContentHeight = y + rowHeight + getPaddingBottom();
        int maxScroll = Math.max(0, mContentHeight - getHeight());
        if (mScrollY > maxScroll) {
            offsetChildrenVertical(mScrollY - maxScroll);
            mScrollY = maxScroll;
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxScroll = Math.max(0, mContentHeight - getHeight());
        int target = Math.max(0, Math.min(maxScroll, mScrollY + dy));
        int consumed = target - mScrollY;
        mScrollY = target;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
