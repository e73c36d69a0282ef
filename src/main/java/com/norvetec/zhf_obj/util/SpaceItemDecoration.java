/*
 * Adds a fixed right and bottom gap, in pixels, after every RecyclerView item whatever its
 * position.
 */
package com.norvetec.zhf_obj.util;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表项间距：每项右侧留rightSpace，底部留bottomSpace（单位px）
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int mRightSpace;
    private int mBottomSpace;

    public SpaceItemDecoration(int rightSpace, int bottomSpace) {
        mRightSpace = rightSpace;
        mBottomSpace = bottomSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Left and top stay 0, and the last column and the last row get the gap too.
        outRect.right = mRightSpace;
        outRect.bottom = mBottomSpace;
    }
}
