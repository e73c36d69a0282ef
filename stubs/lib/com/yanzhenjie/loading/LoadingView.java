// Stand-in for com.yanzhenjie.loading.LoadingView (the loading library recyclerview-swipe 1.1.4
// names), written from that library's use of it: a row of three dots in the given colours, the
// dots lighting up in turn while the view is shown.
package com.yanzhenjie.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class LoadingView extends View {

    private static final long STEP_MS = 300;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] mColors = {0xFF03A9F4, 0xFF03A9F4, 0xFF03A9F4};
    private int mStep;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCircleColors(int color1, int color2, int color3) {
        mColors = new int[]{color1, color2, color3};
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int d = (int) (8 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(d * 5, widthMeasureSpec), resolveSize(d * 2, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth() / 10f, getHeight() / 2f);
        for (int i = 0; i < 3; i++) {
            mPaint.setColor(mColors[i]);
            mPaint.setAlpha(i == mStep ? 255 : 90);
            canvas.drawCircle(getWidth() / 2f + (i - 1) * r * 3, getHeight() / 2f, r, mPaint);
        }
        if (getVisibility() == VISIBLE) {
            mStep = (mStep + 1) % 3;
            postInvalidateDelayed(STEP_MS);
        }
    }
}
