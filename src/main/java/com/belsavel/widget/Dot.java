/*
 * Draws a filled circle, red by default, with its centre at (center, center) from the view's
 * top-left corner. setData, setColor and setAlpha change the shared Paint or the radius, then call
 * invalidate so onDraw repaints.
 */
package com.belsavel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.util.AttributeSet;
import android.view.View;

public class Dot extends View {

	private float m_radius = 5;
	private int center = 5;
	private Paint paint;
	private Context con;
	public Dot(Context context) {
		super(context);
		con = context;
		init();
	}
	public Dot(Context context, AttributeSet attrs) {
		super(context, attrs);
		con = context;
		init();
	}
	public Dot(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		con = context;
		init();
	}
	private void init(){
		this.paint = new Paint();
		this.paint.setColor(Color.RED);
		this.paint.setStyle(Style.FILL);
	}
	
	public void setAlpha(int alpha){
		paint.setAlpha(alpha);
		invalidate();
	}
	public void setColor(int color){
		paint.setColor(color);
		invalidate();
	}
	public void setData(float radius,int color){
		m_radius = radius;
		// The radius is truncated to int here, so setData(7.5f, c) centres the circle at (7, 7)
		// with radius 7.5, and the circle just touches the left and top edges.
		center = (int)radius;
		paint.setColor(color);
		invalidate();
	}
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.drawCircle(center, center, m_radius, paint);
	}
	
	
}
