/*
 * Draws a short label into an offscreen TextView and captures its drawing cache as a bitmap. That
 * bitmap becomes an ImageSpan on a single space at the start of the target TextView, followed by a
 * tab and the title. The two methods differ only in the label background: the first takes a
 * drawable resource id, the second a color value.
 */
package com.belsavel.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import com.belsavel.R;

public class CombinationUtils {

	public static void labelTitle(Context context, int res, String label,
			String title, TextView textView) {
		TextView mLabelText = new TextView(context);
		mLabelText.setText(label);
		mLabelText.setTextColor(Color.WHITE);
		mLabelText.setPadding(10, 5, 10, 5);
		mLabelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context
				.getResources().getDimension(R.dimen.text_size_14));
		mLabelText.setBackgroundResource(res);
		// The cache must be enabled before getDrawingCache is called below, which builds the
		// bitmap from the laid-out view.
		mLabelText.setDrawingCacheEnabled(true);
		// UNSPECIFIED on both axes lets the label take its natural text-plus-padding size.
		mLabelText.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
	            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		// Without this layout the view has zero size, and no bitmap can be drawn for the span.
		mLabelText.layout(0, 0, mLabelText.getMeasuredWidth(), mLabelText.getMeasuredHeight());
		Drawable drawable = new BitmapDrawable(mLabelText.getDrawingCache());
		SpannableString spanString = new SpannableString(" ");
		spanString.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE),
				0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		// Enlarges the image by 1.7; e.g. a 40x20 bitmap gets bounds of 68x34. The span already
		// holds this drawable, so these bounds take effect when it is drawn.
		int w = (int) (drawable.getIntrinsicWidth() * 1.7);
		int h = (int) (drawable.getIntrinsicHeight() * 1.7);
		drawable.setBounds(0, 0, w, h);
		textView.setText(spanString);
		// append keeps the image span and adds a tab and space before the title.
		textView.append("\t " + title);
		textView.setGravity(Gravity.CENTER_VERTICAL);
	}

	public static void labelTitleColorBg(Context context, int res, String label,
			String title, TextView textView) {
		TextView mLabelText = new TextView(context);
		mLabelText.setText(label);
		mLabelText.setTextColor(Color.WHITE);
		mLabelText.setPadding(10, 5, 10, 5);
		mLabelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context
				.getResources().getDimension(R.dimen.text_size_14));
		// Here res is used as a color value, not as a resource id.
		mLabelText.setBackgroundColor(res);
		mLabelText.setDrawingCacheEnabled(true);
		mLabelText.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
	            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		mLabelText.layout(0, 0, mLabelText.getMeasuredWidth(), mLabelText.getMeasuredHeight());
		// Same capture as labelTitle; only the label's background step above differs.
		Drawable drawable = new BitmapDrawable(mLabelText.getDrawingCache());
		SpannableString spanString = new SpannableString(" ");
		spanString.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE),
				0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		// Same 1.7 scaling: a 50x30 bitmap gets bounds of 85x51.
		int w = (int) (drawable.getIntrinsicWidth() * 1.7);
		int h = (int) (drawable.getIntrinsicHeight() * 1.7);
		drawable.setBounds(0, 0, w, h);
		textView.setText(spanString);
		textView.append("\t " + title);
		textView.setGravity(Gravity.CENTER_VERTICAL);
	}

}
