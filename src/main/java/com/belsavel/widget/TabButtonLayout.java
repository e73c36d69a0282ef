/*
 * A horizontal row of tabs built from one comma-separated label string, either from the layout
 * attributes or from setTabButton. Each tab is a vertical LinearLayout holding a text and a thin
 * indicator line under it, and its index is stored as the view tag. A click reports that index to
 * the registered listener but does not change the look of the tab. Highlighting happens only when
 * setCurrentitem is called.
 */
package com.belsavel.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavel.R;
import com.belsavel.utils.ResUtil;
import com.belsavel.utils.StringUtils;

/**
 * 选项卡按钮布局
 * <p>
 * {@link R.styleable#TabButtonLayout}
 */
public class TabButtonLayout extends LinearLayout {
    private Context context;

    /**
     * Comma-separated labels; one tab is built for each piece.
     */
    private CharSequence mTabTexts;
    private int tabTextColorId;
    private int tabSelectedTextColorId;
    private int tabIndicatorColorId;
    private float dimension;

    /**
     * 1 makes the tabs share the width equally; any other value sizes each tab to its content.
     */
    private int tabButtonWidth = 1;


    public TabButtonLayout(Context context) {
        super(context);
        init(context, null);
    }

    public TabButtonLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public void setTabOnItemClickListener(TabOnItemClickListener tabOnItemClickListener) {
        this.mTabOnItemClickListener = tabOnItemClickListener;
    }

    public interface TabOnItemClickListener {
        void onItemClick(int position);
    }

    private TabOnItemClickListener mTabOnItemClickListener;

    private void init(Context context, @Nullable AttributeSet attrs) {
        this.context = context;
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.TabButtonLayout);

        mTabTexts = mTypedArray.getText(R.styleable.TabButtonLayout_tabButtonText);
        tabTextColorId = mTypedArray.getColor(R.styleable.TabButtonLayout_tabButtonTextColor, Color.BLACK);
        tabSelectedTextColorId = mTypedArray.getColor(R.styleable.TabButtonLayout_tabButtonSelectedTextColor, Color.BLACK);
        tabIndicatorColorId = mTypedArray.getColor(R.styleable.TabButtonLayout_tabButtonIndicatorColor, Color.BLACK);
        // getDimension returns pixels and the text size is later set in px units, so the default
        // is 22 px.
        dimension = mTypedArray.getDimension(R.styleable.TabButtonLayout_tabButtonTextSize, 22);
        tabButtonWidth = mTypedArray.getInteger(R.styleable.TabButtonLayout_tabButtonWidth, 1);

        // Tabs are built during construction from the XML text, so a label string set later
        // replaces them.
        addTabButton();
    }

    /**
     * Rebuilds all tabs; a null or empty value leaves the existing tabs in place.
     */
    public void setTabButton(CharSequence tabTexts) {
        this.mTabTexts = tabTexts;
        addTabButton();
    }

    /**
     * 设置按钮宽度
     *
     * @param width 1表示平分宽度，其他值按内容宽度
     */
    public void setTabButtonWidth(int width) {
        // Only stores the mode; it takes effect the next time the tabs are built.
        this.tabButtonWidth = width;
    }

    private void addTabButton() {
        if (mTabTexts != null && !StringUtils.isEmpty(mTabTexts.toString())) { // 是否为空
            // Clears old tabs first so that rebuilding does not append a second set.
            removeAllViews();
            // "A,B,C" gives three tabs tagged 0, 1 and 2; as with String.split, trailing empty
            // pieces are dropped, so "A,B," gives two.
            String[] testArray = mTabTexts.toString().split(",");
            for (int i = 0; i < testArray.length; i++) {
                LinearLayout mLayout = new LinearLayout(context);
                mLayout.setTag(i);

                // A width of 0 with weight 1 lets the row split its width evenly among the tabs.
                mLayout.setLayoutParams(tabButtonWidth == 1 ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1) : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
                mLayout.setOrientation(LinearLayout.VERTICAL);

                // 1、add Text
                TextView mTextView = new TextView(context);
                mTextView.setId(R.id.tab_text);
                mTextView.setText(testArray[i]);
                mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension);
                // A height of 0 with weight 1 lets the text take all the height left above the
                // indicator line.
                mTextView.setLayoutParams(tabButtonWidth == 1 ? new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1) : new LayoutParams(LayoutParams.WRAP_CONTENT, 0, 1));
                mTextView.setGravity(Gravity.CENTER);
                mTextView.setTextColor(tabTextColorId);
                mLayout.addView(mTextView);

                // 2、add 线
                View view = new View(context);
                view.setId(R.id.tab_line);
                LayoutParams lineLayout = new LayoutParams(LayoutParams.MATCH_PARENT, ResUtil.getDimension(context, R.dimen.dp_2));
                view.setLayoutParams(lineLayout);
                view.setBackgroundColor(tabIndicatorColorId);
                // INVISIBLE keeps the line's space, so selecting a tab does not move its text.
                view.setVisibility(View.INVISIBLE);
                mLayout.addView(view);

                addView(mLayout);

                mLayout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mTabOnItemClickListener != null) {
                            // The tag set when the tab was built gives the index; nothing is
                            // reported if no listener is set.
                            mTabOnItemClickListener.onItemClick((Integer) v.getTag());
                        }
                    }
                });
            }
        }
    }

    /**
     * Casts every child to LinearLayout and looks up the text and line by id. A position outside
     * the range leaves all tabs unselected. No listener is called.
     */
    public void setCurrentitem(int position) {
        for (int i = 0; i < this.getChildCount(); i++) {
            LinearLayout mLayout = (LinearLayout) this.getChildAt(i);
            TextView mTextView = mLayout.findViewById(R.id.tab_text);
            View view = mLayout.findViewById(R.id.tab_line);
            if (i == position) {
                mTextView.setTextColor(tabSelectedTextColorId);
                view.setVisibility(View.VISIBLE);
            } else {
                mTextView.setTextColor(tabTextColorId);
                view.setVisibility(View.INVISIBLE);
            }
        }

    }
}
