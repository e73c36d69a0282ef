package com.belsavel.listener;

/**
 *
 * 图片点击
 *
 */
public interface OnImageClick {
    /**
     * @param position 所在位置
     */
    void onImageClick(int position);
}
