// Stand-in for haibin CalendarView 3.6.x (com.haibin.calendarview), written from the app's call sites.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * One month of a multi-select calendar: a grid of seven columns, Sunday first. Subclasses draw
 * each day: the selected background (onDrawSelected; returning true also draws the mark over
 * it), the mark of a marked day (onDrawScheme) and the texts (onDrawText), with the paints and
 * sizes here. A tap on a day goes to the CalendarView.
 */
public abstract class MultiMonthView extends View {

    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    protected Paint mCurMonthTextPaint = textPaint(16, 0xFF111111);
    protected Paint mOtherMonthTextPaint = textPaint(16, 0xFFE1E1E1);
    protected Paint mCurMonthLunarTextPaint = textPaint(10, 0xFF979797);
    protected Paint mOtherMonthLunarTextPaint = textPaint(10, 0xFFE1E1E1);
    protected Paint mSchemeTextPaint = textPaint(16, 0xFF111111);
    protected Paint mSchemeLunarTextPaint = textPaint(10, 0xFF979797);
    protected Paint mSelectTextPaint = textPaint(16, Color.WHITE);
    protected Paint mSelectedLunarTextPaint = textPaint(10, Color.WHITE);
    protected Paint mCurDayTextPaint = textPaint(16, Color.RED);
    protected Paint mCurDayLunarTextPaint = textPaint(10, Color.RED);
    protected Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    CalendarView mCalendarView;
    private int mYear;
    private int mMonth;
    private int mDownIndex = -1;

    public MultiMonthView(Context context) {
        super(context);
        // The cell height is fixed here at 56 dp and the paint colours and sizes below are fixed
        // too, whereas the library takes them from the CalendarView's attributes.
        mItemHeight = (int) (56 * context.getResources().getDisplayMetrics().density);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0xFF3F51B5);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setColor(0xFFFF5722);
    }

    private Paint textPaint(float sizeDp, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(sizeDp * getResources().getDisplayMetrics().density);
        paint.setColor(color);
        return paint;
    }

    /** Called once the cell size is known, before the month is drawn. */
    protected void onPreviewHook() {
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                              boolean isSelectedPre, boolean isSelectedNext);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    /** Whether the day lies within the calendar's range. */
    protected final boolean isInRange(Calendar calendar) {
        return mCalendarView == null || mCalendarView.isInRange(calendar);
    }

    /** Whether the calendar's intercept listener blocks the day. */
    protected final boolean onCalendarIntercept(Calendar calendar) {
        return mCalendarView != null && mCalendarView.isIntercepted(calendar);
    }

    void showMonth(int year, int month) {
        mYear = year;
        mMonth = month;
        invalidate();
    }

    private int firstColumn() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(mYear, mMonth - 1, 1);
        // The first column is always Sunday in this stub; the library lets the week start be set
        // on the CalendarView.
        return first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private int daysInMonth() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(mYear, mMonth - 1, 1);
        return first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private Calendar day(int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(mYear);
        calendar.setMonth(mMonth);
        calendar.setDay(day);
        java.util.Calendar today = java.util.Calendar.getInstance();
        calendar.setCurrentDay(mYear == today.get(java.util.Calendar.YEAR)
                && mMonth == today.get(java.util.Calendar.MONTH) + 1 && day == today.get(java.util.Calendar.DAY_OF_MONTH));
        Calendar marked = mCalendarView == null ? null : mCalendarView.schemeOf(calendar);
        if (marked != null) {
            calendar.copySchemeFrom(marked);
        }
        return calendar;
    }

    private boolean selected(int day) {
        return mCalendarView != null && day >= 1 && day <= daysInMonth() && mCalendarView.isSelected(day(day));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mItemHeight * 6, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mItemWidth = w / 7;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2f;
        onPreviewHook();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mYear == 0) {
            return;
        }
        int offset = firstColumn();
        // Only the days of the shown month are drawn and the leading and trailing cells stay
        // empty, so the other-month paints go unused here.
        for (int d = 1; d <= daysInMonth(); d++) {
            int index = offset + d - 1;
            int x = (index % 7) * mItemWidth;
            int y = (index / 7) * mItemHeight;
            Calendar calendar = day(d);
            boolean hasScheme = calendar.getScheme() != null;
            boolean isSelected = selected(d);
            boolean drawScheme = hasScheme;
            if (isSelected) {
                drawScheme = onDrawSelected(canvas, calendar, x, y, hasScheme, selected(d - 1), selected(d + 1)) && hasScheme;
            }
            if (drawScheme) {
                onDrawScheme(canvas, calendar, x, y, isSelected);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    private int indexAt(MotionEvent event) {
        if (mItemWidth == 0 || mItemHeight == 0) {
            return -1;
        }
        return (int) (event.getY() / mItemHeight) * 7 + Math.min(6, (int) (event.getX() / mItemWidth));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mDownIndex = indexAt(event);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            int index = indexAt(event);
            int d = index - firstColumn() + 1;
            if (index == mDownIndex && d >= 1 && d <= daysInMonth() && mCalendarView != null) {
                mCalendarView.onDayClick(day(d));
                invalidate();
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
