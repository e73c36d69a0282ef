package com.norvetec.zhf_obj.windows;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.Log;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MultiMonthView;

/**
 * Draws each day cell of a haibin CalendarView multi-month view. Selected days get a blurred
 * rounded highlight with a fixed one-character label. Days with a scheme get a small colored label
 * in the top-left corner. Every cell shows its day number above its lunar text. mTextPaint is
 * shared by the selected label and the scheme label, so each draw resets its color and size.
 */
public class CustomMultiMonthView extends MultiMonthView {

    private Paint mTextPaint = new Paint();

    private Paint mSolarTermTextPaint = new Paint();

    private Paint mSchemeBasicPaint = new Paint();
    private float mRadio;
    private int mPadding;
    private float mSchemeBaseLine;
    private float mCircleRadius;
    private int mRadius;

    public CustomMultiMonthView(Context context) {
        super(context);

        /*
         * 标记的文本的画笔
         */
        mTextPaint.setTextSize(dipToPx(context, 8));
        // The 8dp size set just above is overwritten with 18 px on every draw.
        mTextPaint.setColor(0xffffffff);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);

        /*
         * 农历多节气的颜色
         */
        mSolarTermTextPaint.setColor(0xff489dff);
        mSolarTermTextPaint.setAntiAlias(true);
        mSolarTermTextPaint.setTextAlign(Paint.Align.CENTER);

        /*
         * 标记圆形,这里没用到
         */
        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setFakeBoldText(true);
        // Worked example: 7dp at density 2.0 gives 7*2+0.5 = 14.5, which truncates to 14.
        mCircleRadius = dipToPx(getContext(), 7);

        mRadio = mCircleRadius;

        /*
         * 标记日历块的外边框的宽高
         */
        mPadding = dipToPx(getContext(), 3);
        // The metrics come from mSchemeBasicPaint, whose text size is never set here. Worked
        // example: with radius 14, descent 3, bottom-top 14 and 1dp = 2 px, mSchemeBaseLine =
        // 14-3+7+2 = 20, so the corner labels sit at x+mPadding+6.7 and y+mPadding+20.
        Paint.FontMetrics metrics = mSchemeBasicPaint.getFontMetrics();

        //这个因该是垂直居中
        mSchemeBaseLine = mCircleRadius - metrics.descent + (metrics.bottom - metrics.top) / 2 + dipToPx(getContext(), 1);

        // The SOLID blur keeps the highlight opaque and adds a 28 px glow outside its edge.
        mSelectedPaint.setMaskFilter(new BlurMaskFilter(28, BlurMaskFilter.Blur.SOLID));
    }

    /**
     * The solar-term paint has no size of its own, so it takes the base lunar paint's size and
     * solar terms match lunar text in height.
     */
    @Override
    protected void onPreviewHook() {
        /**
         * 多节气的文本的
         */
        mSolarTermTextPaint.setTextSize(mCurMonthLunarTextPaint.getTextSize());
    }

    /**
     * Worked example: with density 2 (mPadding 6), a 100x80 cell at (0,0) gets a rectangle from
     * (6,6) to (94,74). Returning false tells the base class to skip onDrawScheme for this
     * selected day.
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelectedPre, boolean isSelectedNext) {
        mSelectedPaint.setStyle(Paint.Style.FILL);

        /*
         * 标记那个是 选中的日期的背景文本
         */
        RectF rectF = new RectF(x + mPadding, y + mPadding, x + mItemWidth - mPadding, y + mItemHeight - mPadding);

        canvas.drawRoundRect(rectF, 10, 10, mSelectedPaint);

        // The color is reset because onDrawText leaves mTextPaint in the last scheme color.
        mTextPaint.setColor(0xffffffff);
        mTextPaint.setTextSize(18);

        canvas.drawText("休", x + mPadding + mSchemeBaseLine / 3, y + mPadding + mSchemeBaseLine, mTextPaint);
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        Log.e("Paint", String.valueOf(calendar.getScheme()));
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        final float baselineY = mTextBaseLine + y;
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        // Worked example: with mItemHeight 120 and y 0, top is -20, so the day number's baseline
        // is mTextBaseLine-20 and the lunar text's is mTextBaseLine+12.
        int top = y - mItemHeight / 6;

        //绘制标记的文本
        if (hasScheme) {

            mTextPaint.setColor(calendar.getSchemeColor());
            mTextPaint.setTextSize(18);

            canvas.drawText(calendar.getScheme(), x + mPadding + mSchemeBaseLine / 3, y + mPadding + mSchemeBaseLine, mTextPaint);
        }

        //绘制日历块的文本
        if (calendar.isCurrentMonth()) {
            // Only the scheme paints differ between the two branches; every other paint gets the
            // same color either way.
            mCurMonthTextPaint.setColor(0xff000000);
            mCurMonthLunarTextPaint.setColor(0xffcccccc);
            mSchemeTextPaint.setColor(0xff489dff);
            mSchemeLunarTextPaint.setColor(0xff0188fd);
            mOtherMonthLunarTextPaint.setColor(0xffcccccc);
            mOtherMonthTextPaint.setColor(0xffcccccc);

        } else {
            mCurMonthTextPaint.setColor(0xff000000);
            mCurMonthLunarTextPaint.setColor(0xffcccccc);
            mSchemeTextPaint.setColor(0xff333333);
            mSchemeLunarTextPaint.setColor(0xffcccccc);
            mOtherMonthTextPaint.setColor(0xffcccccc);
            mOtherMonthLunarTextPaint.setColor(0xffcccccc);
        }

        boolean isInRange = isInRange(calendar);
        // A day outside the range, or one blocked by onCalendarIntercept, falls back to the
        // other-month paints even when it is in the current month.
        boolean isEnable = !onCalendarIntercept(calendar);
        //选中的日期
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    mSelectTextPaint);
            canvas.drawText(calendar.getLunar(), cx, y + mItemHeight / 10 + mTextBaseLine, mSelectedLunarTextPaint);
        } else if (hasScheme) {
            // The current-day paint wins first. Otherwise the scheme paint is used only for
            // in-range, enabled days of the current month.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top + mTextBaseLine,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() && isInRange && isEnable ? mSchemeTextPaint : mOtherMonthTextPaint);
            // Here the solar-term paint is not limited to the current month, unlike in the plain
            // branch below.
            canvas.drawText(calendar.getLunar(), cx, y + mItemHeight / 10 + mTextBaseLine,
                    !TextUtils.isEmpty(calendar.getSolarTerm()) && isInRange && isEnable ? mSolarTermTextPaint : mSchemeLunarTextPaint);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top + mTextBaseLine,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() && isInRange && isEnable ? mCurMonthTextPaint : mOtherMonthTextPaint);
            canvas.drawText(calendar.getLunar(), cx, y + mItemHeight / 10 + mTextBaseLine,
                    calendar.isCurrentDay() ? mCurDayLunarTextPaint :
                            calendar.isCurrentMonth() && isInRange && isEnable ? (!TextUtils.isEmpty(calendar.getSolarTerm()) ? mSolarTermTextPaint : mCurMonthLunarTextPaint) : mOtherMonthLunarTextPaint);

        }
    }

    /**
     * dp转px
     */
    private static int dipToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 3dp at density 1.5 gives
        // 4.5+0.5, which becomes 5.
        return (int) (dpValue * scale + 0.5f);
    }
}
