/*
 * Arranges children left to right with a fixed gap and wraps to a new line when the next child
 * would pass the right padding edge. onMeasure and onLayout apply the same wrap rule, so the
 * measured height matches where children are later placed. Each set method removes all children
 * and adds one small rounded TextView per entry through createLabel. Labels from setData remove
 * their item from the list passed in and rebuild, so that list is changed in place.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.OldHouseSelectBuildingBean;

import java.util.List;

/**
 * 流式标签布局：子控件从左到右排列，一行放不下时换行。
 * The set* methods replace all children with one label per text.
 */
public class FlowLayout extends ViewGroup {

    /**
     * Gap in pixels, used both between labels on a line and between lines.
     */
    private int mSpacing;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // For example at density 2.0, dp(6) gives 6 * 2.0 + 0.5 = 12.5, truncated to 12 px.
        mSpacing = dp(6);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width left for children once horizontal padding is taken off.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an UNSPECIFIED width there is no limit, so measuring keeps every child on one line.
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int x = 0, lineHeight = 0, height = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // GONE children take no space and add no gap, here and in onLayout.
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int cw = child.getMeasuredWidth(), ch = child.getMeasuredHeight();
            // x > 0 lets a child wider than the line sit alone on an empty line instead of
            // wrapping first. Example: maxWidth 300, gap 12, widths 100, 100, 120: x reaches 112,
            // then 224, then 224 + 120 = 344 > 300, so the third child starts a new line.
            if (!unbounded && x > 0 && x + cw > maxWidth) {
                height += lineHeight + mSpacing;
                x = 0;
                lineHeight = 0;
            }
            x += cw + mSpacing;
            // x carries a trailing gap, so it is subtracted when recording the widest line; in the
            // example the width becomes 212.
            width = Math.max(width, x - mSpacing);
            lineHeight = Math.max(lineHeight, ch);
        }
        // The last line's height is never added inside the loop, so it is added here with vertical
        // padding.
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        width += getPaddingLeft() + getPaddingRight();
        // resolveSize takes the spec size for EXACTLY and caps the content size at it for AT_MOST.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right edge in this view's own coordinates, inside the right padding.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int cw = child.getMeasuredWidth(), ch = child.getMeasuredHeight();
            // x starts at the left padding, so comparing against it rather than 0 keeps the same
            // rule as onMeasure: the first child of a line never wraps.
            if (x > getPaddingLeft() && x + cw > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + mSpacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + cw, y + ch);
            x += cw + mSpacing;
            lineHeight = Math.max(lineHeight, ch);
        }
    }

    /**
     * 二手房标签
     */
    public void setOldHouseLabelData(String[] texts) {
        setLabels(texts, R.color.green_37ac68, R.color.green_edfff5);
    }

    /**
     * 新房特色标签
     */
    public void setNewHouseLabelData(String[] texts) {
        setLabels(texts, R.color.blue_2496ff, R.color.gray_f2f3f5);
    }

    private void setLabels(String[] texts, int textColor, int bgColor) {
        // Children are removed before the null check, so null texts leave the layout empty.
        removeAllViews();
        if (texts == null) return;
        for (String text : texts) {
            addView(createLabel(text, textColor, bgColor));
        }
    }

    /**
     * 搜索历史，点击一条把它的文字交给监听
     */
    public void setAdvancedSearchHistory(List<String> history, final OnItemClickListener listener) {
        removeAllViews();
        if (history == null) return;
        for (final String text : history) {
            TextView label = createLabel(text, R.color.gray_666666, R.color.gray_f2f2f2);
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onItemClick(text);
                }
            });
            addView(label);
        }
    }

    /**
     * 已选小区，点击一个标签把它从列表里移除
     */
    public void setData(final List<OldHouseSelectBuildingBean.ItemsBean> beans) {
        removeAllViews();
        if (beans == null) return;
        for (final OldHouseSelectBuildingBean.ItemsBean bean : beans) {
            // The " ×" suffix marks the label as removable.
            TextView label = createLabel(bean.getName() + " ×", R.color.green_37ac68, R.color.green_edfff5);
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the item from the caller's list, then setData rebuilds every label
                    // from what is left.
                    beans.remove(bean);
                    setData(beans);
                }
            });
            addView(label);
        }
    }

    private TextView createLabel(String text, int textColor, int bgColor) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv.setTextColor(getResources().getColor(textColor));
        tv.setPadding(dp(6), dp(2), dp(6), dp(2));
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(dp(2));
        bg.setColor(getResources().getColor(bgColor));
        tv.setBackground(bg);
        // Wrap-content params make measureChild size each label to its own text.
        tv.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return tv;
    }

    private int dp(int value) {
        // Adding 0.5 before truncating rounds to the nearest pixel; at density 1.5, dp(2) gives
        // 3.5 and becomes 3.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface OnItemClickListener {
        void onItemClick(String content);
    }
}
