/*
 * Sizes a TextView to fit its text inside a LinearLayout: it first lets the view stretch to the
 * widest space it can get, then, once layout has run, narrows it to the measured text width or
 * keeps the full width and ellipsizes at the end. setText(String) starts this pass, calculateWidth
 * waits for one global layout to read the available width, and getTextWidth gives the width the
 * text and one side drawable need. Each pass replaces the view's layout params with new
 * LinearLayout.LayoutParams, so the parent must accept those.
 */
package com.belsavel.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavel.utils.StringUtils;

/**
 * 自动调整宽度的TextView
 */
public class AutomaticAdjustWideTextView extends TextView {

    /**
     * Holds the params from the latest setSize call; each call makes a new object rather than
     * changing the old one.
     */
    private LinearLayout.LayoutParams mParams;

    public AutomaticAdjustWideTextView(Context context) {
        super(context);
    }

    public AutomaticAdjustWideTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutomaticAdjustWideTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 赋值文本并重新计算宽度
     */
    public void setText(String text) {
        // Only calls whose argument has static type String pick this overload; a CharSequence
        // argument goes to TextView's own setText and skips the resize.
        super.setText(text);
        calculateWidth(text);
    }

    /**
     * 计算View的宽度
     *
     * @param text
     */
    public void calculateWidth(final String text) {
        //先将宽度设置为MATCH_PARENT并占满权重，以测量出可用的最大宽度
        setSize(-1, -2, 1);
        // Width is read in a one-shot layout callback because getWidth is only valid after the
        // MATCH_PARENT params from the step above have been laid out.
        ViewTreeObserver vto2 = getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                // Removed first so this callback runs once per calculateWidth call; each call
                // registers its own listener.
                getViewTreeObserver().removeGlobalOnLayoutListener(this);

                //当前view的最大宽度
                int width = getWidth();
                //用方法获取textView展示文字的范围的宽度
                int textWidth = getTextWidth(text);
                //如果文字宽度小于view的宽度，就设置view的宽度为text的宽度
                if (textWidth < width) {
                    // Example: available width 300, text width 120 gives width 120, so the view
                    // shrinks and needs no ellipsis.
                    width = textWidth;
                    //同时不显示...
                    setEllipsize(null);
                } else {
                    // When the text is as wide as the space or wider, the width stays at the
                    // available width and the overflow ends in an ellipsis.
                    setEllipsize(TextUtils.TruncateAt.END);
                }
                //将view的宽度设置为计算出来的宽度
                setSize(width, -2, 0);
            }
        });
    }

    /**
     * 设置组件的宽度
     *
     * @param width
     */
    private void setSize(int width, int height, int weight) {
        // Weight 0 with a fixed width pins the measured size; weight 1 with MATCH_PARENT (-1) is
        // used only while measuring.
        mParams = new LinearLayout.LayoutParams(width, height, weight);
        setLayoutParams(mParams);
    }

    /**
     * 获取文字的展示宽度，需要考虑图片是否存在，以及图片的位置
     */
    public int getTextWidth(String text) {
        // Empty text gives width 0, which is below any positive view width, so the view collapses
        // to zero width.
        if (StringUtils.isEmpty(text)) {
            return 0;
        }
        //图片宽度
        int cdWidth = 0;
        //图片和文字的间距
        int cdPadding = getCompoundDrawablePadding();
        //获取图片数组，顺序为left、top、right、bottom
        Drawable[] mDrawables = getCompoundDrawables();
        // Only one side drawable is counted: left wins over right, and top or bottom drawables are
        // ignored.
        if (mDrawables[0] != null) {
            //使用图片的显示宽度，适用于任意类型的Drawable
            cdWidth = mDrawables[0].getBounds().width();
        } else if (mDrawables[2] != null) {
            cdWidth = mDrawables[2].getBounds().width();
        }
        // A fresh Paint carries only the view's text size, so the measure uses that size and
        // default paint settings.
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
        textPaint.setTextSize(getTextSize());
        Rect rect = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), rect);
        // The drawable padding is added even when no drawable is set. Example: text bounds 100,
        // left drawable 20, padding 8 gives 100 + 20 + 8 + 5 = 133.
        return rect.width() + cdWidth + cdPadding + 5;
    }
}
