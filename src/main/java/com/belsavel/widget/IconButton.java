/*
 * A LinearLayout holding one single-line TextView built in code, set up from the IconButton
 * styleable attributes: text, colour, size, padding and a compound drawable. With no attributes
 * the text is empty, black and 22 px, with no padding. The public setters change that TextView
 * after construction, and changeDrawable sizes a drawable to its minimum bounds and places it on
 * one side.
 */
package com.belsavel.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavel.R;
import com.belsavel.utils.ResUtil;
import com.belsavel.utils.StringUtils;

public class IconButton extends LinearLayout {

    private Context context;
    private TextView textView;

    /**
     * Created from code, so init receives null and keeps the defaults.
     */
    public IconButton(Context context) {
        super(context);
        this.context = context;
        init(null);
    }

    public IconButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public IconButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {

        Drawable mDrawableLeft = null;
        Drawable mDrawableRight = null;
        Drawable mDrawableTop = null;
        float mDrawablePadding = 0;

        float mPadding = 0;
        float mPaddingLeft = 0;
        float mPaddingRight = 0;
        float mPaddingTop = 0;
        float mPaddingBottom = 0;
        CharSequence mText = "";
        // Opaque black in ARGB form, also used as the fallback when the colour attribute is
        // absent.
        int colorId = 0xff000000;
        // Used as pixels below, unlike setTextSize(float), which works in sp.
        float textSzie = 22;

        TypedArray mTypedArray = null;
        if (attrs != null) {
            mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.IconButton);
            mDrawableLeft = mTypedArray.getDrawable(R.styleable.IconButton_iconDrawableLeft);
            mDrawableRight = mTypedArray.getDrawable(R.styleable.IconButton_iconDrawableRight);
            mDrawableTop = mTypedArray.getDrawable(R.styleable.IconButton_iconDrawableTop);
            mDrawablePadding = mTypedArray.getDimension(R.styleable.IconButton_iconDrawablePadding, 0);

            mPadding = mTypedArray.getDimension(R.styleable.IconButton_iconPadding, 0);
            mPaddingLeft = mTypedArray.getDimension(R.styleable.IconButton_iconPaddingLeft, 0);
            mPaddingRight = mTypedArray.getDimension(R.styleable.IconButton_iconPaddingRight, 0);
            mPaddingTop = mTypedArray.getDimension(R.styleable.IconButton_iconPaddingTop, 0);
            mPaddingBottom = mTypedArray.getDimension(R.styleable.IconButton_iconPaddingBottom, 0);

            mText = mTypedArray.getText(R.styleable.IconButton_iconText);
            // Replaced by an empty string when StringUtils.isEmpty reports it empty, before the
            // toString call at setText below.
            if (StringUtils.isEmpty(mText))
                mText = "";
            colorId = mTypedArray.getColor(R.styleable.IconButton_iconTextColor, 0xff000000);

            textSzie = mTypedArray.getDimension(R.styleable.IconButton_iconTextSize, 22);
        }
        textView = new TextView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(params);

        // Each changeDrawable call sets all four compound drawables and keeps only the given one.
        // When several are declared, the top drawable replaces the right one, which replaces the
        // left one.
        changeDrawable(mDrawableLeft, Ref.Left);
        changeDrawable(mDrawableRight, Ref.Right);
        changeDrawable(mDrawableTop, Ref.Top);
        drawablePadding(mDrawablePadding);

        setText(mText.toString());

        // A uniform padding overrides the per-side values
        if (mPadding > 0) {
            // Fractional pixel dimensions are truncated, so 10.7 px becomes 10.
            textView.setPadding((int) mPadding, (int) mPadding, (int) mPadding, (int) mPadding);
        } else {
            textView.setPadding((int) mPaddingLeft, (int) mPaddingTop, (int) mPaddingRight, (int) mPaddingBottom);
        }

        textView.setSingleLine();

        textView.setTextColor(colorId);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSzie);

        // Recycled only after every attribute has been read. It stays null when no AttributeSet
        // was given.
        if (mTypedArray != null)
            mTypedArray.recycle();

        addView(textView);
    }

    public void setText(CharSequence str) {
        textView.setText(str);
    }

    public void setText(int strId) {
        // Ids of zero or below are ignored and leave the current text.
        if (strId > 0) {
            String str = context.getResources().getString(strId);
            textView.setText(str);
        }
    }

    public void setTextEllipsize(TextUtils.TruncateAt ellipsize) {
        textView.setEllipsize(ellipsize);
    }

    public void changeDrawable(Drawable drawable, Ref mRef) {
        if (drawable != null) {
            // setCompoundDrawables needs bounds, so the drawable is sized to its minimum width and
            // height. A null drawable changes nothing.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            switch (mRef) {
                case Left:
                    textView.setCompoundDrawables(drawable, null, null, null);
                    break;

                case Right:
                    textView.setCompoundDrawables(null, null, drawable, null);
                    break;
                case Top:
                    textView.setCompoundDrawables(null, drawable, null, null);
                    break;
                default:
                    break;
            }
        }
    }

    public void changeDrawable(int dId, Ref mRef) {
        // The lookup goes through ResUtil, and the result then goes through the null check in the
        // Drawable overload.
        Drawable drawable = ResUtil.getDrawable(context, dId);
        changeDrawable(drawable, mRef);
    }

    public void drawablePadding(float drawablePadding) {
        textView.setCompoundDrawablePadding((int) drawablePadding);
    }

    public void setTextColor(int cId) {
        textView.setTextColor(cId);
    }

    public void setTextSize(float textSize) {
        // Reads the value as sp, so the on-screen size scales with the user's font setting, while
        // the attribute path passes pixels.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    public void setTextSize(int unit, float size) {
        textView.setTextSize(unit, size);
    }

    public String getText() {
        return textView.getText().toString();
    }

    public enum Ref {
        Left,
        Right,
        Top
    }
}
