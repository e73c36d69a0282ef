/*
 * Adds spacing between items using only each item's adapter position. With a GridLayoutManager,
 * items outside the first column get left space and items outside the first row get top space.
 * With another manager that scrolls horizontally, every item after the first gets left space only.
 */
package com.norvetec.zhf_obj.util;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 项与项之间的间距（单位px）：第一列之外的项左侧留leftSpace，第一行之外的项顶部留topSpace，
 * 列表外沿不留空
 */
public class HouseFollowUpSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int mLeftSpace;
    private int mTopSpace;

    public HouseFollowUpSpaceItemDecoration(int leftSpace, int topSpace) {
        mLeftSpace = leftSpace;
        mTopSpace = topSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position, such as one being removed, keeps the rect untouched.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // These defaults treat any other vertical manager, or a missing one, as a single column,
        // so every item except the first gets top space.
        int spanCount = 1;
        boolean horizontal = false;
        if (lm instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) lm).getSpanCount();
        } else if (lm != null) {
            horizontal = lm.canScrollHorizontally();
        }
        if (horizontal) {
            // 横向单行：除第一项外左侧留空
            outRect.left = position == 0 ? 0 : mLeftSpace;
            return;
        }
        // For example, with 3 spans, position 4 is column 1 of row 1 and gets both left and top
        // space, while position 3 starts row 1 and gets top space only.
        outRect.left = position % spanCount == 0 ? 0 : mLeftSpace;
        outRect.top = position < spanCount ? 0 : mTopSpace;
    }
}
