/*
 * A search-style text field: a borderless single-line EditText fills the width, and a separate
 * centred TextView with an optional left icon acts as the hint while the field is empty. When the
 * field gains focus with no text, the hint slides to the left edge, disappears, and its text moves
 * into the EditText's own hint. When the field loses focus while still empty, the EditText hint is
 * cleared and the centred hint slides back. Text changes and editor actions are forwarded from the
 * inner EditText to at most one TextWatcher and one editor action listener.
 */
package com.belsavel.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsavel.R;
import com.belsavel.utils.ResUtil;
import com.belsavel.utils.StringUtils;

public class ImitationIOSEditText extends RelativeLayout {

    private Context context;
    private EditText textView;
    private TextView hint;
    /**
     * Single slot set by addTextChangedListener, so each call replaces the previous watcher.
     */
    private TextWatcher mTextWatcher;
    private TextView.OnEditorActionListener mOnEditorActionListener;

    public ImitationIOSEditText(Context context) {
        super(context);
        this.context = context;
        initView(null);
    }

    public ImitationIOSEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(attrs);
    }

    public ImitationIOSEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // Pixel size from the dp_14 dimension, shared by the EditText and the hint so both render
        // at the same size.
        float textSize = ResUtil.getDimension(context, R.dimen.dp_14);
        int padding = 0;
        int textColor = 0xff000000;
        CharSequence textHint = "";
        CharSequence text = "";
        Drawable textHintIcon = null;
        if (attrs != null) {
            TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.ImitationIOSEditText);

            textSize = mTypedArray.getDimension(R.styleable.ImitationIOSEditText_ie_textSize, ResUtil.getDimension(context, R.dimen.dp_14));
            padding = (int) mTypedArray.getDimension(R.styleable.ImitationIOSEditText_ie_padding, 0);
            textColor = mTypedArray.getColor(R.styleable.ImitationIOSEditText_ie_textColor, 0xff000000);
            textHint = mTypedArray.getText(R.styleable.ImitationIOSEditText_ie_textHint);
            textHintIcon = mTypedArray.getDrawable(R.styleable.ImitationIOSEditText_ie_textHintIcon);
            text = mTypedArray.getText(R.styleable.ImitationIOSEditText_ie_text);
        }
        textView = new EditText(context);
        textView.setSingleLine();
        textView.setInputType(InputType.TYPE_CLASS_TEXT);
        // The keyboard shows a search action, and its events reach mOnEditorActionListener through
        // the listener below.
        textView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        textView.setTextColor(textColor);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // Resource 0 removes the EditText's default background, so only the container's background
        // shows.
        textView.setBackgroundResource(0);
        LayoutParams editparams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        editparams.addRule(RelativeLayout.CENTER_VERTICAL);
        textView.setLayoutParams(editparams);
        textView.setText(text);
        textView.setHintTextColor(0xff888888);
        textView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returns false when no listener is set, which leaves the action to the default
                // handling.
                return mOnEditorActionListener != null ? mOnEditorActionListener.onEditorAction(v, actionId, event) : false;
            }
        });
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only afterTextChanged is forwarded. The before and on callbacks are not passed
                // on.
                if (mTextWatcher != null) {
                    mTextWatcher.afterTextChanged(s);
                }
            }
        });
        // Slide the centered hint to the left edge on focus and back when focus is lost with empty input
        textView.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                textView.getText().toString();
                if (hasFocus) {
                    if (StringUtils.isEmpty(textView.getText().toString())) {
                        textView.setCursorVisible(false);
                        // Moves the hint left by its own x offset, so a hint at x = 120 slides 120
                        // px and ends at the container's left edge. The cursor stays hidden until
                        // the slide ends.
                        TranslateAnimation mHiddenAction = new TranslateAnimation(0, -hint.getX(), 0.0f, 0.0f);
                        mHiddenAction.setFillBefore(true);
                        mHiddenAction.setDuration(300);
                        mHiddenAction.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // When the slide ends, the overlay is hidden, the EditText shows
                                // the same text as its native hint, and the cursor appears.
                                hint.setVisibility(View.GONE);
                                textView.setHint(hint.getText());
                                textView.setCursorVisible(true);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        hint.startAnimation(mHiddenAction);
                    }
                } else {
                    if (!StringUtils.isEmpty(textView.getText().toString())) {
                        // Text remains, so the overlay stays hidden and nothing animates.
                        hint.setVisibility(GONE);
                    } else {
                        // The native hint is cleared first so it does not show beside the centred
                        // overlay.
                        textView.setHint("");
                        hint.setVisibility(VISIBLE);
                        // Starts at the left edge and returns to the centred position. fillAfter
                        // keeps that final position once the 300 ms slide ends.
                        TranslateAnimation mShowAction = new TranslateAnimation(-hint.getX(), 0, 0.0f, 0.0f);
                        mShowAction.setFillAfter(true);
                        mShowAction.setDuration(300);
                        hint.startAnimation(mShowAction);
                    }
                }
            }
        });
        // The focus listener above reads hint only when focus changes. hint is assigned here,
        // before either view is added to the layout.
        hint = new TextView(context);
        hint.setTextColor(0xff888888);
        hint.setBackgroundResource(0);
        hint.setGravity(Gravity.CENTER);
        hint.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        LayoutParams mEtParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        mEtParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        hint.setLayoutParams(mEtParams);
        if (textHintIcon != null) {
            hint.setCompoundDrawablePadding(ResUtil.getDimension(context, R.dimen.dp_5));
            textHintIcon.setBounds(0, 0, textHintIcon.getMinimumWidth(), textHintIcon.getMinimumHeight());
            hint.setCompoundDrawables(textHintIcon, null, null, null);
        }
        hint.setText(textHint);
        // Initial text hides the overlay, but unlike setText this does not copy the hint text into
        // the EditText.
        if (!StringUtils.isEmpty(textView.getText().toString())) {
            hint.setVisibility(GONE);
        } else {
            hint.setVisibility(VISIBLE);
        }
        // Lets the container itself take focus, including in touch mode.
        setFocusable(true);
        setFocusableInTouchMode(true);
        setGravity(Gravity.CENTER_VERTICAL);
        addView(textView);
        addView(hint);
    }

    /**
     * No animation runs here. Non-empty text hides the overlay and gives the EditText the hint
     * text for when it is cleared. Empty text shows the overlay and clears the native hint.
     */
    public void setText(String str) {
        textView.setText(str);
        if (!StringUtils.isEmpty(str)) {
            hint.setVisibility(GONE);
            textView.setHint(hint.getText());
        } else {
            hint.setVisibility(VISIBLE);
            textView.setHint("");
        }
    }

    public void setTextSize(int size) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        hint.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    /**
     * Pads only the inner EditText on all four sides, not the container.
     */
    public void setPadding(int paddingSize) {
        textView.setPadding(paddingSize, paddingSize, paddingSize, paddingSize);

    }

    public void setTextHint(String textHint) {
        // Changes only the overlay. The EditText copies the new text at the next focus slide or
        // non-empty setText.
        hint.setText(textHint);
    }

    public void setTextHintIcon(int textHintIcon) {
        Drawable drawbale = ResUtil.getDrawable(context, textHintIcon);
        // Sized to its minimum bounds. Unlike initView, no drawable padding is set here.
        drawbale.setBounds(0, 0, drawbale.getMinimumWidth(), drawbale.getMinimumHeight());
        hint.setCompoundDrawables(drawbale, null, null, null);
    }

    public String getText() {
        // Leading and trailing whitespace is removed, so "  ab " returns "ab".
        return textView.getText().toString().trim();
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener onEditorActionListener) {
        this.mOnEditorActionListener = onEditorActionListener;
    }

    public void addTextChangedListener(TextWatcher textWatcher) {
        this.mTextWatcher = textWatcher;
    }

    public EditText getEdit() {
        return textView;
    }

    public void setEdit(EditText edit) {
        // Only the field reference changes. The added view and the listeners from initView stay on
        // the original EditText, while later calls such as getText act on the one passed in.
        this.textView = edit;
    }
}
