package com.belsavel.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row of side-by-side options of which exactly one is chosen; the status is the index of the
 * chosen option (0 = the first/left one). The options are the child views given in the layout;
 * without at least two, the options "是" (0) and "否" (1) are added. The chosen child is
 * setSelected(true) and, for TextViews, drawn highlighted.
 */
public class PlaneRadioButton extends LinearLayout {

    private static final int COLOR_SELECTED = 0xff0098f5;
    private static final int COLOR_NORMAL = 0xff666666;

    private int mStatus = 0;
    private boolean mEnabledClick = true;
    private OnSelectListener mOnSelectListener;

    public PlaneRadioButton(Context context) {
        super(context);
    }

    public PlaneRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlaneRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setupOptions();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This also runs after onFinishInflate and on every re-attach, so setupOptions must be
        // safe to repeat.
        setupOptions();
    }

    private void setupOptions() {
        // With fewer than two children, a lone child is removed and the two default options take
        // its place. Once two or more exist, later calls keep them.
        if (getChildCount() < 2) {
            removeAllViews();
            addOption("是");
            addOption("否");
        }
        for (int i = 0; i < getChildCount(); i++) {
            // Each listener captures its own copy of i, so a tap reports that child's position.
            final int index = i;
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the option already chosen does nothing, so the listener only hears
                    // real changes.
                    if (mEnabledClick && index != mStatus) {
                        setStatus(index);
                        if (mOnSelectListener != null) {
                            mOnSelectListener.getStatus(index);
                        }
                    }
                }
            });
        }
        refresh();
    }

    private void addOption(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // 6dp truncated to pixels. For example, density 2 gives 12 px top and bottom and 24 px
        // left and right.
        int padding = (int) (6 * getResources().getDisplayMetrics().density);
        tv.setPadding(padding * 2, padding, padding * 2, padding);
        // Width 0 with weight 1 makes the options share the row equally.
        addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    private void refresh() {
        float radius = 4 * getResources().getDisplayMetrics().density;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean selected = i == mStatus;
            child.setSelected(selected);
            if (child instanceof TextView) {
                // Each child gets a new drawable on every refresh, so one option's background
                // never changes another's.
                GradientDrawable bg = new GradientDrawable();
                bg.setCornerRadius(radius);
                bg.setColor(selected ? COLOR_SELECTED : Color.TRANSPARENT);
                // The stroke is 1 pixel, not 1 dp.
                bg.setStroke(1, selected ? COLOR_SELECTED : COLOR_NORMAL);
                child.setBackground(bg);
                ((TextView) child).setTextColor(selected ? Color.WHITE : COLOR_NORMAL);
            }
        }
    }

    /**
     * Chooses option status without calling the listener.
     */
    public void setStatus(int status) {
        // Any int is accepted. A value outside 0..childCount-1 matches no child, so every option
        // is drawn unselected.
        mStatus = status;
        refresh();
    }

    public int getStatus() {
        return mStatus;
    }

    /**
     * false: taps no longer change the choice (it can still be set from code).
     */
    public void setEnabledClick(boolean enabledClick) {
        mEnabledClick = enabledClick;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mOnSelectListener = listener;
    }

    /**
     * Called after a tap changes the choice, with the new status.
     */
    public interface OnSelectListener {
        void getStatus(int status);
    }
}
