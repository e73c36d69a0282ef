/*
 * Callback that receives the ZSwipeItem whose layout pass has just completed.
 */
package com.belsavel.listener;

import com.belsavel.widget.ZSwipeItem;

/**
 *
 * swiptitem Layout完毕监听器
 *
 */
public interface OnSwipeLayoutListener {
    void onLayout(ZSwipeItem swipeItem);
}
