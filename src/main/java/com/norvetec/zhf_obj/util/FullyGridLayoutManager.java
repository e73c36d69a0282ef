/*
 * Grid layout manager for use inside a scroll container. It reports that it cannot scroll
 * vertically and turns on auto-measure, so the RecyclerView is sized to all its rows and the outer
 * container does the scrolling.
 */
package com.norvetec.zhf_obj.util;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * 放在ScrollView里的网格：不自己滚动，高度按全部行计算
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // An IndexOutOfBoundsException thrown during layout is caught and dropped, so that
            // pass ends instead of crashing.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // 数据在布局过程中被替换时忽略本次布局，下次notify会重新布局
        }
    }
}
