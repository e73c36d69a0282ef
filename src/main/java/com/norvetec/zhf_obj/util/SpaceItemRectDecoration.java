/*
 * Adds spacing to RecyclerView items that are laid out mSpanCount per row. Every item gets
 * mBottomSpace below it and mLeftSpace to its left, except items whose position is a multiple of
 * mSpanCount, which get no left gap.
 */
package com.norvetec.zhf_obj.util;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 边框空隙:此分割线，第一行顶部不会有空隙，每行第一个左边不会有空隙
 *参数：左边空隙，底部空隙，每行个数
 */
public class SpaceItemRectDecoration extends RecyclerView.ItemDecoration {
    private int mLeftSpace;
    private int mBottomSpace;
    /**
     * Used as the divisor in getItemOffsets, so it must not be zero.
     */
    private int mSpanCount;

    public SpaceItemRectDecoration(int leftSpace, int bottomSpace, int spanCount) {
        mLeftSpace = leftSpace;
        mBottomSpace = bottomSpace;
        mSpanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = mLeftSpace;
        outRect.bottom = mBottomSpace;
        // With mSpanCount 3, positions 0, 3 and 6 get left 0 while 1, 2, 4 and 5 keep mLeftSpace;
        // top and right are left unset, so the first row has no top gap.
        if (parent.getChildLayoutPosition(view) % mSpanCount == 0) {
            outRect.left = 0;
        }
    }
}
