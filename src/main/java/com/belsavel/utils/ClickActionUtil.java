/*
 * Darkens a view's background with a translucent black color filter. After 200 ms it clears the
 * filter and only then invokes the click listener, so the action waits until the press feedback
 * has shown.
 */
package com.belsavel.utils;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;

public class ClickActionUtil {

	public static void effectClick(final View view,
			final View.OnClickListener oListener) {
		effectClick(view, null, oListener);

	}

	public static void effectClick(final View view, PorterDuff.Mode mode,
			final View.OnClickListener oListener) {
		// The default SRC_OVER draws the tint over the existing background.
		if (mode == null) {
			mode = PorterDuff.Mode.SRC_OVER;
		}
		Drawable drawable = view.getBackground();
		if (drawable == null) {
			// A transparent ColorDrawable lets views with no background still show the tint.
			drawable = new ColorDrawable(0);
		}
		final Drawable bgDrawable = drawable;
		bgDrawable.setColorFilter(Color.argb(100, 0, 0, 0), mode);
		view.setBackgroundDrawable(bgDrawable);
		// new Handler() binds to the calling thread's Looper, so this must be called on a thread
		// that has one.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				bgDrawable.clearColorFilter();
				view.setBackgroundDrawable(bgDrawable);
				if (oListener != null) {
					oListener.onClick(view);
				}
			}
		}, 200);
	}
}
