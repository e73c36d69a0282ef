/*
 * A plain FrameLayout subclass with no added behavior, giving layouts a distinct type. Its
 * constructors only forward to FrameLayout's.
 */
package com.norvetec.zhf_obj.util.cardviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 卡片翻页页面（成交喜报）上方的头部容器
 */
public class CardHeaderView extends FrameLayout {

    public CardHeaderView(Context context) {
        super(context);
    }

    public CardHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
