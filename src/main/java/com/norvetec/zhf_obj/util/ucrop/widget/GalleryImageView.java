/*
 * Image view that measures its height under its width constraint, so grid cells come out square.
 */
package com.norvetec.zhf_obj.util.ucrop.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 选图列表中的正方形图片
 */
public class GalleryImageView extends AppCompatImageView {

    public GalleryImageView(Context context) {
        super(context);
    }

    public GalleryImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GalleryImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec stands in for the height spec, so a 240px EXACTLY width also fixes the
        // height at 240px, and the parent's height spec is discarded.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
