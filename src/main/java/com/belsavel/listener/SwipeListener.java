/*
 * Callbacks for a ZSwipeItem's swipe lifecycle: start of opening, opened, start of closing and
 * closed, plus drag offset updates and the fling velocity at release.
 */
package com.belsavel.listener;

import com.belsavel.widget.ZSwipeItem;

public interface SwipeListener {
    /*****
     * 开始打开
     * @param swipeItem
     */
    void onStartOpen(ZSwipeItem swipeItem);
    /*****
     * 已经打开
     * @param swipeItem
     */
    void onOpen(ZSwipeItem swipeItem);
    /*****
     * 开始关闭
     * @param swipeItem
     */
    void onStartClose(ZSwipeItem swipeItem);

    void onClose(ZSwipeItem swipeItem);

    void onUpdate(ZSwipeItem swipeItem, int xOffset, int yOffset);

    void onHandRelease(ZSwipeItem swipeItem, float xvel, float yvel);
}
