/*
 * A LinearLayout that can be registered as an AbsListView scroll listener. Both scroll callbacks
 * have empty bodies, so they do nothing when called; the layout otherwise behaves like a plain
 * LinearLayout.
 */
package com.belsavel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.LinearLayout;

public class CanDropDownLinearLayout extends LinearLayout implements AbsListView.OnScrollListener
{

    /**
     * Each constructor only forwards to LinearLayout; no child views or listeners are set up here.
     */
    public CanDropDownLinearLayout(Context context)
    {
        super(context);
    }

    public CanDropDownLinearLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public CanDropDownLinearLayout(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    /**
     * 功能描述：添加一个高度为200的子布局
     *
     * @param context
     */
    private void init(Context context)
    {
        LinearLayout dropDownLayout = new LinearLayout(context);
        LinearLayout.LayoutParams mParams = new LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 200);
        dropDownLayout.setLayoutParams(mParams);
        this.addView(dropDownLayout);
    }

    /**
     * 滑动状态变化
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState)
    {
    }

    /**
     * 滑动中的监听
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
    }

}
