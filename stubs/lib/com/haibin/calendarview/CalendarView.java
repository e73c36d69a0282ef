// Stand-in for haibin CalendarView 3.6.x (com.haibin.calendarview), written from the app's call sites.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A month calendar in multi-select mode. A tap on a day within the range that the intercept
 * listener lets through selects it (up to the maximum count) or unselects it, and reports it to
 * the multi-select listener. A sideways swipe shows the next or previous month within the range,
 * unless month scrolling is off; the month-change listener hears of every new month. The month
 * is drawn by the MultiMonthView class named in the layout attribute month_view, or by a plain
 * one.
 */
public class CalendarView extends FrameLayout {

    private final MultiMonthView mMonthView;
    private int mYear;
    private int mMonth;
    private int[] mRange = {1971, 1, 1, 2055, 12, 31};
    private boolean mMonthViewScrollable = true;
    private int mMaxMultiSelectSize = Integer.MAX_VALUE;
    private final Map<String, Calendar> mSelected = new LinkedHashMap<>();
    private Map<String, Calendar> mSchemes = new HashMap<>();
    private OnCalendarMultiSelectListener mMultiSelectListener;
    private OnCalendarInterceptListener mInterceptListener;
    private OnMonthChangeListener mMonthChangeListener;
    private final GestureDetector mGestures;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMonthView = createMonthView(context, attrs);
        mMonthView.mCalendarView = this;
        addView(mMonthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mYear = getCurYear();
        mMonth = getCurMonth();
        mMonthView.showMonth(mYear, mMonth);
        // Months change here only on a quick sideways fling, jumping straight to the next or
        // previous month, unlike the library, whose month pager follows the finger and slides
        // between months.
        mGestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (mMonthViewScrollable && Math.abs(velocityX) > Math.abs(velocityY)) {
                    int month = mYear * 12 + mMonth - 1 + (velocityX < 0 ? 1 : -1);
                    showMonth(month / 12, month % 12 + 1);
                    return true;
                }
                return false;
            }
        });
    }

    private static MultiMonthView createMonthView(Context context, AttributeSet attrs) {
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("month_view".equals(attrs.getAttributeName(i))) {
                try {
                    return (MultiMonthView) Class.forName(attrs.getAttributeValue(i))
                            .getConstructor(Context.class).newInstance(context);
                } catch (ReflectiveOperationException | ClassCastException e) {
                    break;
                }
            }
        }
        return new PlainMonthView(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        mGestures.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
    }

    /** The first and last day that can be chosen and shown. */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        mRange = new int[]{minYear, minMonth, minDay, maxYear, maxMonth, maxDay};
        mMonthView.invalidate();
    }

    public void setMonthViewScrollable(boolean scrollable) {
        mMonthViewScrollable = scrollable;
    }

    /** Shows the month of that day. */
    public void scrollToCalendar(int year, int month, int day) {
        showMonth(year, month);
    }

    private void showMonth(int year, int month) {
        int key = year * 100 + month;
        if (key < mRange[0] * 100 + mRange[1] || key > mRange[3] * 100 + mRange[4]
                || (year == mYear && month == mMonth)) {
            return;
        }
        mYear = year;
        mMonth = month;
        mMonthView.showMonth(year, month);
        if (mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(year, month);
        }
    }

    public void setMaxMultiSelectSize(int maxSize) {
        mMaxMultiSelectSize = maxSize;
    }

    public int getMaxMultiSelectSize() {
        return mMaxMultiSelectSize;
    }

    /** Selects these days. */
    public void putMultiSelect(Calendar... calendars) {
        for (Calendar calendar : calendars) {
            mSelected.put(calendar.toString(), calendar);
        }
        mMonthView.invalidate();
    }

    /** The selected days, in date order. */
    public List<Calendar> getMultiSelectCalendars() {
        List<Calendar> list = new ArrayList<>(mSelected.values());
        Collections.sort(list, new Comparator<Calendar>() {
            @Override
            public int compare(Calendar a, Calendar b) {
                return Long.compare(Long.parseLong(a.toString()), Long.parseLong(b.toString()));
            }
        });
        return list;
    }

    public void clearMultiSelect() {
        mSelected.clear();
        mMonthView.invalidate();
    }

    /** Marked days, keyed by their text form (yyyyMMdd). */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes = schemes == null ? new HashMap<String, Calendar>() : schemes;
        mMonthView.invalidate();
    }

    public void setOnCalendarMultiSelectListener(OnCalendarMultiSelectListener listener) {
        mMultiSelectListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        mInterceptListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    boolean isInRange(Calendar calendar) {
        long day = Long.parseLong(calendar.toString());
        return day >= mRange[0] * 10000L + mRange[1] * 100 + mRange[2]
                && day <= mRange[3] * 10000L + mRange[4] * 100 + mRange[5];
    }

    boolean isIntercepted(Calendar calendar) {
        return mInterceptListener != null && mInterceptListener.onCalendarIntercept(calendar);
    }

    boolean isSelected(Calendar calendar) {
        return mSelected.containsKey(calendar.toString());
    }

    Calendar schemeOf(Calendar calendar) {
        return mSchemes.get(calendar.toString());
    }

    void onDayClick(Calendar calendar) {
        if (!isInRange(calendar)) {
            if (mMultiSelectListener != null) {
                mMultiSelectListener.onCalendarMultiSelectOutOfRange(calendar);
            }
            return;
        }
        if (isIntercepted(calendar)) {
            mInterceptListener.onCalendarInterceptClick(calendar, true);
            return;
        }
        String key = calendar.toString();
        if (mSelected.containsKey(key)) {
            mSelected.remove(key);
        } else if (mSelected.size() >= mMaxMultiSelectSize) {
            if (mMultiSelectListener != null) {
                mMultiSelectListener.onMultiSelectOutOfSize(calendar, mMaxMultiSelectSize);
            }
            return;
        } else {
            mSelected.put(key, calendar);
        }
        if (mMultiSelectListener != null) {
            mMultiSelectListener.onCalendarMultiSelect(calendar, mSelected.size(), mMaxMultiSelectSize);
        }
    }

    public interface OnCalendarMultiSelectListener {
        void onCalendarMultiSelectOutOfRange(Calendar calendar);

        void onMultiSelectOutOfSize(Calendar calendar, int maxSize);

        void onCalendarMultiSelect(Calendar calendar, int curSize, int maxSize);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    /** Month view used when the layout names none: a filled circle for a selected day, a dot for a marked one. */
    private static class PlainMonthView extends MultiMonthView {

        PlainMonthView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                         boolean isSelectedPre, boolean isSelectedNext) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 2f - 2, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - mItemHeight / 6f, mItemHeight / 16f, mSchemePaint);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            boolean enabled = isInRange(calendar) && !onCalendarIntercept(calendar);
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine,
                    isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                            : enabled ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
