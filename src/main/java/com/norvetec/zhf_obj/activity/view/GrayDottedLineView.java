/*
 * Paints a gray dashed rectangular border on a white background into its own surface, once, when
 * the surface is created. The view registers itself as its holder's callback, and size changes or
 * destruction do not redraw it.
 */
package com.norvetec.zhf_obj.activity.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class GrayDottedLineView extends SurfaceView implements SurfaceHolder.Callback {
	private Context context;
	private SurfaceHolder mSurfaceHolder;
	private Canvas mCanvas;

	public GrayDottedLineView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}
	
	private void initView() {
		mSurfaceHolder = getHolder();
		mSurfaceHolder.addCallback(this);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		draw();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {}

	private void draw() {
		try {
			Paint paint = new Paint();
			paint.setColor(Color.GRAY);
			paint.setStyle(Style.STROKE);
			// The dash pattern is 10 px drawn, then 10 px gap, starting at phase 0.
			DashPathEffect dpf = new DashPathEffect(new float[] { 10, 10 }, 0);
			paint.setPathEffect(dpf);
			paint.setStrokeWidth(1);
			
			// mCanvas stays null if locking fails, and the finally block then skips posting.
			mCanvas = mSurfaceHolder.lockCanvas();
			mCanvas.drawColor(Color.WHITE);
			
			int mWidht = getWidth();
			// The bottom edge sits on the last pixel row, e.g. a height of 50 draws it at y = 49.
			int mHeight = getHeight() - 1;
			
			// The half-pixel offset places the 1 px top line inside the surface.
			mCanvas.drawLine(0.5f, 0.5f, mWidht, 0.5f, paint);
			mCanvas.drawLine(0, mHeight, mWidht, mHeight, paint);
			mCanvas.drawLine(0, 0, 0, mHeight, paint);
			mCanvas.drawLine(mWidht, 0, mWidht - 1, mHeight, paint);
		} catch (Exception e) {
			;
		} finally {
			if (mCanvas != null)
				mSurfaceHolder.unlockCanvasAndPost(mCanvas);
		}
	}

}
