// Stand-in for WheelView (com.wx.wheelview.widget), written from the app's call sites: a list that
// shows wheelSize rows, settles on the row in the middle when scrolling stops, styles the text of
// the selected row and, in the Holo skin, draws a line above and below it.
package com.wx.wheelview.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.wx.wheelview.adapter.BaseWheelAdapter;

import java.util.ArrayList;
import java.util.List;

public class WheelView<T> extends ListView {

    public enum Skin {
        Holo
    }

    /** Text sizes are in sp; 0 keeps what the row has. */
    public static class WheelViewStyle {
        public int selectedTextColor;
        public float selectedTextSize;
        public float textSize;
        public int holoBorderColor;
    }

    private BaseWheelAdapter<T> mAdapter;
    private List<T> mList = new ArrayList<>();
    private boolean mLoop;
    private int mWheelSize = 3;
    private Skin mSkin;
    private WheelViewStyle mStyle = new WheelViewStyle();
    private int mItemHeight;
    private int mSelection;
    private boolean mNeedPosition;
    private final Paint mPaint = new Paint();
    private ColorStateList mNormalColors;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDivider(null);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setClipToPadding(false);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int state) {
                if (state == SCROLL_STATE_IDLE) {
                    settle();
                }
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                styleRows();
            }
        });
    }

    public void setWheelAdapter(BaseWheelAdapter<T> adapter) {
        mAdapter = adapter;
        mAdapter.setData(mList);
        mAdapter.setLoop(mLoop);
        setAdapter(adapter);
        reset();
    }

    public void setSkin(Skin skin) {
        mSkin = skin;
        invalidate();
    }

    public void setWheelData(List<T> list) {
        mList = list != null ? list : new ArrayList<T>();
        if (mAdapter != null) {
            mAdapter.setData(mList);
        }
        reset();
    }

    public void setStyle(WheelViewStyle style) {
        mStyle = style;
        styleRows();
        invalidate();
    }

    public void setLoop(boolean loop) {
        mLoop = loop;
        if (mAdapter != null) {
            mAdapter.setLoop(loop);
        }
        reset();
    }

    /**
     * Any size is accepted here, whereas the library throws for an even one. With an even size
     * such as 4, centerTop is 2 rows down, so the highlighted row sits just below the view's
     * centre line.
     */
    public void setWheelSize(int wheelSize) {
        mWheelSize = wheelSize;
        requestLayout();
        reset();
    }

    /** The data item in the middle row, or null when there is no data. */
    public T getSelectionItem() {
        return mList.isEmpty() ? null : mList.get(mSelection);
    }

    /** Pixels from the top of the list to the middle row. */
    private int centerTop() {
        return mItemHeight * (mWheelSize / 2);
    }

    /** Back to the first item; it is put in the middle row at the next measure. */
    private void reset() {
        mSelection = 0;
        mNeedPosition = true;
        requestLayout();
    }

    private void settle() {
        if (mItemHeight == 0 || getChildCount() == 0 || mList.isEmpty()) {
            return;
        }
        int offset = centerTop() - getChildAt(0).getTop();
        int index = Math.max(0, Math.min(getChildCount() - 1, Math.round(offset / (float) mItemHeight)));
        mSelection = (getFirstVisiblePosition() + index) % mList.size();
        int distance = getChildAt(index).getTop() - centerTop();
        if (distance != 0) {
            smoothScrollBy(distance, 200);
        }
        styleRows();
    }

    private void styleRows() {
        if (mItemHeight == 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof TextView)) {
                continue;
            }
            TextView text = (TextView) child;
            if (mNormalColors == null) {
                mNormalColors = text.getTextColors();
            }
            boolean selected = Math.abs(child.getTop() - centerTop()) < mItemHeight / 2;
            float size = selected ? mStyle.selectedTextSize : mStyle.textSize;
            if (size > 0) {
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            }
            if (selected && mStyle.selectedTextColor != 0) {
                text.setTextColor(mStyle.selectedTextColor);
            } else {
                text.setTextColor(mNormalColors);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean ready = mAdapter != null && !mList.isEmpty();
        if (ready) {
            View row = mAdapter.getView(0, null, this);
            ViewGroup.LayoutParams lp = row.getLayoutParams();
            row.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), lp != null && lp.height > 0
                    ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            mItemHeight = row.getMeasuredHeight();
            int pad = mLoop ? 0 : centerTop();
            if (getPaddingTop() != pad) {
                setPadding(getPaddingLeft(), pad, getPaddingRight(), pad);
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mItemHeight * mWheelSize, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (ready && mNeedPosition) {
            mNeedPosition = false;
            int first = mLoop ? (Integer.MAX_VALUE / 2) / mList.size() * mList.size() : 0;
            // the offset is counted from the top padding, which is the middle row when not looping
            setSelectionFromTop(first, mLoop ? centerTop() : 0);
        }
    }

    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        styleRows();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mSkin == Skin.Holo && mItemHeight > 0) {
            mPaint.setColor(mStyle.holoBorderColor != 0 ? mStyle.holoBorderColor : 0xFFCCCCCC);
            mPaint.setStrokeWidth(2f);
            canvas.drawLine(0, centerTop(), getWidth(), centerTop(), mPaint);
            canvas.drawLine(0, centerTop() + mItemHeight, getWidth(), centerTop() + mItemHeight, mPaint);
        }
    }
}
