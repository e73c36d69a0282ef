/*
 * The constructor builds the whole layout in code: a vertical box holding a spinner and a tip
 * TextView. It becomes the content of a title-less dialog whose window background is transparent,
 * so only the rounded box shows. After construction, only setShowTip changes what is displayed.
 */
package com.belsavel.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Modal "please wait" dialog: a spinner on a dark rounded box with an optional tip under it.
 * Not cancelable by touching outside; the back key closes it.
 */
public class Loading extends Dialog {

    private TextView mTip;

    public Loading(Context context) {
        super(context);
        // The title feature must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(padding, padding, padding, padding);
        box.setMinimumWidth((int) (100 * density));
        GradientDrawable bg = new GradientDrawable();
        // An alpha of 0xcc makes the box about 80% opaque black.
        bg.setColor(0xcc000000);
        bg.setCornerRadius(8 * density);
        box.setBackground(bg);

        box.addView(new ProgressBar(context));
        mTip = new TextView(context);
        mTip.setTextColor(Color.WHITE);
        mTip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTip.setPadding(0, padding / 2, 0, 0);
        // The tip starts GONE, so a new dialog shows only the spinner.
        mTip.setVisibility(View.GONE);
        box.addView(mTip);

        setContentView(box);
        setCanceledOnTouchOutside(false);
        if (getWindow() != null) {
            // Without a transparent window background, the default dialog frame would show around
            // the rounded box.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Text under the spinner; null or "" shows the spinner alone.
     */
    public void setShowTip(String tip) {
        mTip.setText(tip);
        mTip.setVisibility(tip == null || tip.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
