package com.belsavel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of text items: five rows are visible, the middle row is the selected one,
 * marked by two lines and a background. Dragging or flinging scrolls it; it always comes to rest
 * with an item in the middle.
 */
public class WheelView extends View {

    private static final int VISIBLE_COUNT = 5;

    private final List<String> mItems = new ArrayList<String>();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBgPaint = new Paint();
    private int mSelectedTextColor = 0xff333333;
    private int mNormalTextColor = 0xffaaaaaa;
    /**
     * Row height in pixels, fixed at construction. All scroll values are multiples or fractions of
     * it.
     */
    private final int mItemHeight;

    /** 滚动位置（像素），item i 在中间时为 i * mItemHeight */
    private int mScrollY = 0;
    private float mLastY;
    /**
     * true from down until up or cancel. It keeps computeScroll from snapping while a finger holds
     * the wheel.
     */
    private boolean mTouching = false;
    private final OverScroller mScroller;
    private VelocityTracker mVelocityTracker;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // 40dp. For example, density 3 gives 120 px rows and a wanted height of 600 px plus
        // padding.
        mItemHeight = (int) (40 * density);
        mTextPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint.setColor(0xffdddddd);
        mLinePaint.setStrokeWidth(density);
        mBgPaint.setColor(Color.TRANSPARENT);
        mScroller = new OverScroller(context);
    }

    /**
     * Replaces the items and selects the first one.
     */
    public void setItems(List<String> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        // Stops a running fling, which would otherwise keep writing an old position into mScrollY.
        mScroller.forceFinished(true);
        mScrollY = 0;
        invalidate();
    }

    /**
     * Index of the item in the middle row (0 when there are no items).
     */
    public int getSeletedIndex() {
        if (mItems.isEmpty()) {
            return 0;
        }
        // Rounds to the nearest row. With 120 px rows, scroll 170 gives 1 and scroll 190 gives 2.
        int index = Math.round((float) mScrollY / mItemHeight);
        // Clamped so a position past either end still names a real item.
        return Math.max(0, Math.min(index, mItems.size() - 1));
    }

    /**
     * @param selectedColor text colour of the middle row
     * @param normalColor   text colour of the other rows
     */
    public void setTextColor(int selectedColor, int normalColor) {
        mSelectedTextColor = selectedColor;
        mNormalTextColor = normalColor;
        invalidate();
    }

    /**
     * Colour of the two lines around the middle row.
     */
    public void setLineColor(int color) {
        mLinePaint.setColor(color);
        invalidate();
    }

    /**
     * Background colour of the middle row.
     */
    public void setSelectedItemBgColor(int color) {
        mBgPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wants five rows plus padding. resolveSize keeps within an EXACTLY or AT_MOST limit from
        // the parent.
        int height = resolveSize(mItemHeight * VISIBLE_COUNT + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float top = centerY - mItemHeight / 2f;
        float bottom = centerY + mItemHeight / 2f;
        canvas.drawRect(0, top, getWidth(), bottom, mBgPaint);
        canvas.drawLine(0, top, getWidth(), top, mLinePaint);
        canvas.drawLine(0, bottom, getWidth(), bottom, mLinePaint);

        int selected = getSeletedIndex();
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Shifts the baseline so the text is centred vertically on y.
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        for (int i = 0; i < mItems.size(); i++) {
            // y is the row's centre. Item i sits at centerY when mScrollY equals i * mItemHeight.
            float y = centerY + i * mItemHeight - mScrollY;
            // Rows more than one row outside the view are skipped. Partly visible ones are still
            // drawn.
            if (y < -mItemHeight || y > getHeight() + mItemHeight) {
                continue;
            }
            mTextPaint.setColor(i == selected ? mSelectedTextColor : mNormalTextColor);
            canvas.drawText(mItems.get(i), getWidth() / 2f, y + baselineShift, mTextPaint);
        }
    }

    private int maxScroll() {
        // The range is 0 to (n-1) rows, so the last item can reach the middle but not pass it. No
        // items or one item gives 0.
        return Math.max(0, (mItems.size() - 1) * mItemHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouching = true;
                mScroller.forceFinished(true);
                mLastY = event.getY();
                // Keeps ancestors from taking over the drag while the wheel is touched.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up raises the scroll. The result is clamped to 0..maxScroll.
                mScrollY = Math.max(0, Math.min(maxScroll(), mScrollY + (int) (mLastY - event.getY())));
                mLastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouching = false;
                // 1000 gives pixels per second. The velocity is negated below because the scroll
                // moves opposite to the finger.
                mVelocityTracker.computeCurrentVelocity(1000);
                int velocityY = (int) mVelocityTracker.getYVelocity();
                // Released after every gesture. The next event obtains a fresh tracker at the top
                // of this method.
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                // Bounds of 0..maxScroll keep the fling in range. With zero velocity it ends at
                // once, and computeScroll then snaps.
                mScroller.fling(0, mScrollY, 0, -velocityY, 0, 0, 0, maxScroll());
                invalidate();
                break;
        }
        // Consumes every event so the wheel receives the whole gesture.
        return true;
    }

    @Override
    public void computeScroll() {
        // The fling runs first. Once it ends with no finger down, a second scroll ends exactly on
        // a row boundary, so this check then stops.
        if (mScroller.computeScrollOffset()) {
            mScrollY = mScroller.getCurrY();
            invalidate();
        } else if (!mTouching && mScrollY != getSeletedIndex() * mItemHeight) {
            // 停下后对齐到最近的一项
            mScroller.startScroll(0, mScrollY, 0, getSeletedIndex() * mItemHeight - mScrollY);
            invalidate();
        }
    }
}
