/*
 * A finger-drawing view that keeps every finished stroke in an off-screen bitmap the size of the
 * view. The bitmap and its canvas are created on the first global layout. Touch events build the
 * current Path, and onDraw shows the bitmap and then draws that path into it. The setters change
 * the paint and start a new path. reset repaints the bitmap with the canvas colour, getImage
 * writes it to external storage as a JPEG, and setBitmap rebuilds it over a background image.
 */
package com.belsavel.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 手写画板
 */
public class SketchpadView extends View {
    private Context mContext;
    private Paint mPaint = null;
    private Path mPath = null;

    /**
     * Holds the committed strokes and is drawn through mCanvas; both stay null until the first
     * layout.
     */
    private Bitmap desBitmap = null;
    private Canvas mCanvas = null;

    /**
     * The last accepted touch point, used as the control point of the next quadratic segment.
     */
    private float preX, preY;
    /**
     * A threshold in pixels, compared against distances that have been truncated to int.
     */
    private static final int MIN_SLOP = 5;
    private float mStrokeWidth = 10;
    private int mStrokeColor = Color.BLACK;
    private int mCanvasColor = Color.WHITE;

    public SketchpadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    private void initView() {
        // 初始化画笔信息
        mPath = new Path();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        mPaint.setStyle(Paint.Style.STROKE); //设置为描边模式
        mPaint.setStrokeCap(Paint.Cap.ROUND);//这种设置，可以带圆弧
        mPaint.setStrokeJoin(Paint.Join.ROUND);//拐角处成圆弧形
        mPaint.setStrokeWidth(mStrokeWidth); //线条的宽度
        mPaint.setColor(mStrokeColor); //线条的颜色

        // 初始化画布
        initCanvas();
    }

    private void initCanvas() {
        // 监听, 等待view加载完毕
        ViewTreeObserver vto = getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself so it runs only once; otherwise every later layout
                // pass would allocate a new bitmap and wipe the strokes.
                getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int mWidth = getWidth();
                int mHeight = getHeight();

                // ARGB_8888 uses four bytes per pixel, so a 1080x1920 view needs 8,294,400 bytes.
                desBitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
                mCanvas = new Canvas(desBitmap);
                mCanvas.drawColor(mCanvasColor);
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before the first layout there is no canvas, so nothing beyond the default view drawing
        // appears.
        if (mCanvas != null) {
            canvas.drawBitmap(desBitmap, 0, 0, null);
            // The bitmap is shown before the path is drawn into it, so segments added in this pass
            // appear on screen at the next invalidate.
            mCanvas.drawPath(mPath, mPaint);//把路径画到缓存位图上
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each touch-down starts an empty path; earlier strokes survive only because they
                // are already in the bitmap.
                mPath.reset();
                mPath.moveTo(x, y);
                preX = x;
                preY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Truncation means a move of 5.9 px counts as 5 and is ignored; a point is
                // accepted only once either axis moves 6 px or more.
                int dx = (int) Math.abs(x - preX);
                int dy = (int) Math.abs(y - preY);

                if (dx > MIN_SLOP || dy > MIN_SLOP) {
                    // Using the previous point as control and the new point as end gives a
                    // smoothed curve rather than straight chords.
                    mPath.quadTo(preX, preY, x, y);
                    preX = x;
                    preY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        invalidate();
        // Returning true keeps the move and up events of this gesture coming to the view.
        return true;
    }

    /**
     * 清除画板
     */
    public void reset() {
        // 清除路径并用画布颜色覆盖
        mPath.reset();
        // Fills the whole bitmap, erasing every committed stroke and not just the current one.
        mCanvas.drawColor(mCanvasColor);
        invalidate();
    }

    /**
     * Returns the live bitmap itself, so later drawing changes it; null before the first layout.
     */
    public Bitmap getBitmap() {
        return desBitmap;
    }

    /**
     * 获取图片路径
     *
     * @param mStoragePath 图片存放路径
     * @return 图片路径
     */
    public String getImage(String mStoragePath) {
        // The folder is taken relative to the external storage root and created with all its
        // parents when absent.
        File file = new File(Environment.getExternalStorageDirectory() + "/" + mStoragePath);
        if (!file.exists()) {
            file.mkdirs();
        }

        // The name is the current millisecond timestamp, so two saves in the same millisecond
        // would use the same file.
        File imageFile = new File(file.getPath(), System.currentTimeMillis() + ".jpg");
        try {
            OutputStream outputStream = new FileOutputStream(imageFile);
            // Quality 100 is the highest JPEG setting; JPEG keeps no alpha.
            boolean saved = desBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.close();
            if (!saved) {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        // The path is returned only when the compress and write succeeded.
        return imageFile.getPath();
    }

    /**
     * 设置画笔粗细
     *
     * @param width 线条的宽度
     */
    public void setStrokeWidth(float width) {
        mStrokeWidth = width;
        // The current stroke is dropped so it is not redrawn with the new width.
        mPaint.setStrokeWidth(mStrokeWidth);
        mPath.reset();
    }

    /**
     * 设置画笔颜色
     *
     * @param color 线条的颜色
     */
    public void setStrokeColor(int color) {
        // As with the width, the path is reset so the in-progress stroke is not redrawn in the new
        // colour.
        mStrokeColor = color;
        mPaint.setColor(mStrokeColor);
        mPath.reset();
    }

    /**
     * 设置画布颜色
     *
     * @param color 画布的颜色
     */
    public void setCanvasColor(int color) {
        // Only stores the colour; it shows on the next fill, at first layout, in reset or in
        // setBitmap.
        mCanvasColor = color;
    }

    /**
     * 路径是否为空
     *
     * @return 未画过时为 true
     */
    public boolean isPainted() {
        // True while the current path has no segments, which is the case after a touch-down with
        // no accepted move and after any setter or reset.
        return mPath.isEmpty();
    }

    /**
     * 设置一张背景图片
     *
     * @param bitmap 背景图片
     */
    public void setBitmap(Bitmap bitmap) {
        // 监听, 等待view加载完毕
        ViewTreeObserver vto = getViewTreeObserver();
        // Runs at the next global layout pass, replacing the bitmap and canvas and discarding any
        // strokes drawn so far.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeGlobalOnLayoutListener(this);

                // The image is drawn from the top left onto a view-sized canvas: a larger one is
                // cropped, a smaller one leaves the canvas colour around it.
                desBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                mCanvas = new Canvas(desBitmap);
                mCanvas.drawColor(mCanvasColor);
                mCanvas.drawBitmap(bitmap, 0, 0, null);
                // Redraws so the new background shows without waiting for a touch.
                invalidate();
            }
        });
    }

}
