/*
 * Adds no behavior: all three constructors pass straight to
 * com.belsavel.widget.ScrollChangedScrollView, so layouts and OrderDetailActivity's binder can use
 * this warrants.custom class name.
 */
package com.norvetec.zhf_obj.warrants.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 名称：      可监听滚动的 ScrollView：滚动时回调位置，滚动停下时回调一次 onScrollStop。
 * 与 com.belsavel.widget.ScrollChangedScrollView 相同，权证的布局用此名。
 */
public class ScrollChangedScrollView extends com.belsavel.widget.ScrollChangedScrollView {

    public ScrollChangedScrollView(Context context) {
        super(context);
    }

    public ScrollChangedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollChangedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
