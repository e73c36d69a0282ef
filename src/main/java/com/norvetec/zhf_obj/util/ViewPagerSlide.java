/*
 * A MyScrollViewPager whose swipe paging can be switched on or off. setSlide only forwards its
 * flag to setScanScroll.
 */
package com.norvetec.zhf_obj.util;

import android.content.Context;
import android.util.AttributeSet;

import com.belsavel.widget.MyScrollViewPager;

/**
 * 可关闭手势滑动的ViewPager，setSlide(false)后只能由代码切页
 */
public class ViewPagerSlide extends MyScrollViewPager {

    public ViewPagerSlide(Context context) {
        super(context);
    }

    public ViewPagerSlide(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSlide(boolean slide) {
        setScanScroll(slide);
    }
}
