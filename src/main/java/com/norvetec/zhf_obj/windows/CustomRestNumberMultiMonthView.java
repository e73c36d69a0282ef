/*
 * Draws each day cell of a multi-month calendar. A plain day shows its day number with the lunar
 * text below it. The selected day shows a filled rounded box with a fixed one-character label at
 * its top-left and, when the day has scheme text, a yellow badge holding that text at its
 * top-right. The constructor prepares the paints and measurements once, and the overridden hooks
 * reuse and recolour those shared paints for every cell. Scheme text is only drawn inside the
 * selected cell, because onDrawScheme only logs it.
 */
package com.norvetec.zhf_obj.windows;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.Log;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MultiMonthView;
import com.norvetec.zhf_obj.util.StringUtil;

public class CustomRestNumberMultiMonthView extends MultiMonthView {
    private Paint mTextPaint = new Paint();
    private Paint mSolarTermTextPaint = new Paint();
    private Paint mRestNumTextPaint = new Paint();
    private Paint mSchemeBasicPaint = new Paint();
    private float mRadio;
    private int mPadding;
    /**
     * Vertical offset from the padded top of a cell to the baseline of the corner labels in
     * onDrawSelected; divided by three, it is also the label's horizontal inset.
     */
    private float mSchemeBaseLine;
    private float mCircleRadius;
    private int mRadius;


    public CustomRestNumberMultiMonthView(Context context) {
        super(context);

        // These sizes are in dp, but onDrawSelected later sets this paint and mRestNumTextPaint to
        // a raw 18 px before drawing.
        mTextPaint.setTextSize(dipToPx(context, 8));
        mTextPaint.setColor(0xffffffff);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);

        mRestNumTextPaint.setTextSize(dipToPx(context, 8));
        mRestNumTextPaint.setColor(Color.BLACK);
        mRestNumTextPaint.setAntiAlias(true);
        mRestNumTextPaint.setTextAlign(Paint.Align.CENTER);
        mRestNumTextPaint.setFakeBoldText(true);

        mSolarTermTextPaint.setColor(0xff489dff);
        mSolarTermTextPaint.setAntiAlias(true);
        mSolarTermTextPaint.setTextAlign(Paint.Align.CENTER);

        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setFakeBoldText(true);

        // At density 2, 7 dp becomes (int)(14 + 0.5) = 14 px for the radius, and 3 dp becomes 6 px
        // of padding.
        mCircleRadius = dipToPx(getContext(), 7);
        mRadio = mCircleRadius;
        mPadding = dipToPx(getContext(), 3);
        Paint.FontMetrics metrics = mSchemeBasicPaint.getFontMetrics();
        // The baseline is the radius plus half the font's full height minus its descent, pushed
        // down 1 dp more; no size is set on mSchemeBasicPaint, so the metrics come from its
        // default text size.
        mSchemeBaseLine = mCircleRadius - metrics.descent + (metrics.bottom - metrics.top) / 2 + dipToPx(getContext(), 1);

        // A SOLID blur keeps the shape opaque and adds a 28 px glow outside it, so every box drawn
        // with the inherited mSelectedPaint gets a halo.
        mSelectedPaint.setMaskFilter(new BlurMaskFilter(28, BlurMaskFilter.Blur.SOLID));
    }

    @Override
    protected void onPreviewHook() {
        // The size is copied from the inherited lunar paint when this hook runs, not in the
        // constructor, so solar-term text follows the lunar size the calendar has set.
        mSolarTermTextPaint.setTextSize(mCurMonthLunarTextPaint.getTextSize());
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,boolean isSelectedPre,boolean isSelectedNext) {

        mSelectedPaint.setStyle(Paint.Style.FILL);
        // The box is inset by mPadding on all four sides of the cell and has 10 px corner radii.
        canvas.drawRoundRect(new RectF(x + mPadding, y + mPadding, x + mItemWidth - mPadding, y + mItemHeight - mPadding), 10, 10, mSelectedPaint);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(18);
        canvas.drawText("休", x + mPadding + mSchemeBaseLine/3, y + mPadding + mSchemeBaseLine, mTextPaint);
        if (!StringUtil.isNullOrEmpty(calendar.getScheme())) {

            mRestNumTextPaint.setColor(Color.BLACK);
            mRestNumTextPaint.setTextSize(18);
            Paint p=new Paint();
            p.setColor(0xffffda2e);
            // The badge covers the right third of the cell inside the padding, narrowed by 10 px;
            // with x = 0, mItemWidth = 90 and mPadding = 6, left = 90 - 6 - 30 + 10 = 64 and right
            // = 84, and it runs down to a third of the cell height.
            float left=x + mItemWidth - mPadding -mItemWidth/3+10;
            float right=x + mItemWidth - mPadding;
            float top=y + mPadding;
            float bottom=y + mItemHeight/3;

            canvas.drawRoundRect(new RectF(left, top, right, bottom), 3,3, p);
            // The paint is centre-aligned, so x at the midpoint of left and right (74 in the
            // example above) centres the scheme text in the badge.
            canvas.drawText(calendar.getScheme(), (right-left)/2+left, y + mPadding + mSchemeBaseLine, mRestNumTextPaint);
        }
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        // This only logs the scheme text at error level; nothing is drawn for scheme days that are
        // not selected.
        Log.e("Paint", String.valueOf(calendar.getScheme()));
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float baselineY = mTextBaseLine + y;
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        // The day number sits a sixth of the cell height above the base text line and the lunar
        // text a tenth below it, which stacks the two lines.
        int top = y - mItemHeight / 6;

        // Every cell shares these paints, so their colours are reset on each call; the branches
        // differ only in the scheme paints, blue for current-month days and dark or light grey
        // otherwise.
        if (calendar.isCurrentMonth()) {
            mCurMonthTextPaint.setColor(Color.BLACK);
            mCurMonthLunarTextPaint.setColor(Color.LTGRAY);
            mSchemeTextPaint.setColor(0xff489dff);
            mSchemeLunarTextPaint.setColor(0xff0188fd);
            mOtherMonthLunarTextPaint.setColor(Color.LTGRAY);
            mOtherMonthTextPaint.setColor(Color.LTGRAY);
        } else {
            mCurMonthTextPaint.setColor(Color.BLACK);
            mCurMonthLunarTextPaint.setColor(Color.LTGRAY);
            mSchemeTextPaint.setColor(0xff333333);
            mSchemeLunarTextPaint.setColor(Color.LTGRAY);
            mOtherMonthTextPaint.setColor(Color.LTGRAY);
            mOtherMonthLunarTextPaint.setColor(Color.LTGRAY);
        }


        // A day is active only if it is in range and not intercepted; inactive days fall back to
        // the other-month paints.
        boolean isInRange = isInRange(calendar);
        boolean isEnable = !onCalendarIntercept(calendar);
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top, mSelectTextPaint);
            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + y + mItemHeight / 10, mSelectedLunarTextPaint);
        } else if (hasScheme) {

            // Paint priority is today's paint first, then the scheme paint for active
            // current-month days, and otherwise the other-month paint.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() && isInRange && isEnable ? mSchemeTextPaint : mOtherMonthTextPaint);

            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + y + mItemHeight / 10,
                    !TextUtils.isEmpty(calendar.getSolarTerm()) && isInRange && isEnable ? mSolarTermTextPaint : mSchemeLunarTextPaint);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() && isInRange && isEnable ? mCurMonthTextPaint : mOtherMonthTextPaint);


            // For active current-month days, a non-empty solar term switches the lunar line to the
            // blue solar-term paint.
            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + y + mItemHeight / 10,
                    calendar.isCurrentDay() ? mCurDayLunarTextPaint :
                            calendar.isCurrentMonth() && isInRange && isEnable ? (!TextUtils.isEmpty(calendar.getSolarTerm()) ? mSolarTermTextPaint : mCurMonthLunarTextPaint) : mOtherMonthLunarTextPaint);

        }
    }


    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 7 dp at density 1.5 gives
     * (int)(10.5 + 0.5) = 11 px.
     */
    private static int dipToPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
