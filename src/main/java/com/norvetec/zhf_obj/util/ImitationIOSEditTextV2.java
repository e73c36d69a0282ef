/*
 * Compound input view that puts a borderless single-line ClearEditText and a centred gray hint
 * label in a RelativeLayout. When the field is empty and unfocused, the label sits centred. On
 * focus, the label slides left over 300 ms, then hides and hands its text to the field's own hint.
 * Losing focus with no text reverses this. Styling comes from ImitationIOSEditText XML attributes
 * or from the setters. Editor-action and after-text events are passed on to one outer listener
 * each.
 */
package com.norvetec.zhf_obj.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsavel.utils.ResUtil;
import com.belsavel.utils.StringUtils;
import com.norvetec.zhf_obj.R;

/**
 * 模拟ios原生EditText效果,需要设置属性内容
 * 
 */
public class ImitationIOSEditTextV2 extends RelativeLayout {
	/**
	 * Kept for resource lookups in initView and setTextHintIcon.
	 */
	private Context context;
	private ClearEditText edit;
	/**
	 * Label drawn over the empty field; its visibility has to follow whether edit holds text.
	 */
	private TextView hint;

	public ImitationIOSEditTextV2(Context context) {
		super(context);
		this.context = context;
		initView(null);
	}

	public ImitationIOSEditTextV2(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView(attrs);
	}

	public ImitationIOSEditTextV2(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initView(attrs);
	}

	/**
	 * 初始化View
	 */
	private void initView(AttributeSet attrs) {
		// These defaults apply when the view is built in code with no attributes; XML values
		// replace them when attrs is present.
		float textSize = ResUtil.getDimension(context,R.dimen.dp_14);
		int padding = 0;
		int textColor = Color.BLACK;
		CharSequence textHint = "";
		Drawable textHintIcon = null;

		CharSequence text = "";
		if (attrs != null) {
			TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.ImitationIOSEditText);

			// 按ImitationIOSEditText属性的索引读取:0字体大小,1内边距,2字体颜色,3提示文本,4提示图标,5文本
			textSize = mTypedArray.getDimension(R.styleable.ImitationIOSEditText_ie_textSize, ResUtil.getDimension(context,R.dimen.dp_14));

			padding = (int) mTypedArray.getDimension(R.styleable.ImitationIOSEditText_ie_padding, 0);

			textColor = mTypedArray.getColor(R.styleable.ImitationIOSEditText_ie_textColor, Color.BLACK);

			// TypedArray.getText returns null for an absent attribute, so the hint and text here
			// may be null rather than the empty defaults.
			textHint = mTypedArray.getText(R.styleable.ImitationIOSEditText_ie_textHint);

			textHintIcon = mTypedArray.getDrawable(R.styleable.ImitationIOSEditText_ie_textHintIcon);

			text =  mTypedArray.getText(R.styleable.ImitationIOSEditText_ie_text);
		}
		edit = new ClearEditText(context);
		edit.setSingleLine(true);
		edit.setInputType(InputType.TYPE_CLASS_TEXT);
		// Shows a search key on the soft keyboard; pressing it passes its action id on to
		// mOnEditorActionListener.
		edit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
		edit.setTextColor(textColor);
		edit.setPadding(padding, padding, padding, padding);
		// Sizes are given in pixels because getDimension has already converted dp to px.
		edit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		// 清空默认背景
		edit.setBackgroundResource(0);
		// 输入默认的全屏
		LayoutParams editparams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		editparams.addRule(RelativeLayout.CENTER_VERTICAL);
		edit.setLayoutParams(editparams);
		// Text is set before the watcher and the hint exist, so nothing reacts here; the label's
		// visibility is settled once hint is built.
		edit.setText(text);
		// 设置焦点时显示提示字体的颜色
		edit.setHintTextColor(Color.GRAY);

		// 设置软键盘相关的监听
		edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Returning the outer result lets that listener consume the action; with no
				// listener, false leaves default handling in place.
				if (mOnEditorActionListener != null) {
					return mOnEditorActionListener.onEditorAction(v, actionId, event);
				}
				return false;
			}
		});

		// 设置输入相关的监听
		edit.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Only afterTextChanged is passed on; the other two callbacks are dropped.
				if (mTextWatcher != null) {
					mTextWatcher.afterTextChanged(s);
				}
			}
		});

		// 焦点变化相关的监听
		edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				String editValue = edit.getText().toString();
				// 获取到焦点时
				if (hasFocus) {
					// If text is present the label is already hidden, so there is nothing to
					// slide.
					if (!StringUtils.isEmpty(edit.getText().toString())) {
						return;
					}
					// 先设置光标隐藏,动画结束后再显示
					edit.setCursorVisible(false);
					// 设置Hint滑动效果
					TranslateAnimation animation = new TranslateAnimation(0, -hint.getX() - 0, 0, 0);
					animation.setFillBefore(true);
					animation.setDuration(300);
					// 设置监听,需要监听动画结束
					animation.setAnimationListener(new Animation.AnimationListener() {

						@Override
						public void onAnimationStart(Animation arg0) {

						}

						@Override
						public void onAnimationRepeat(Animation arg0) {

						}

						@Override
						public void onAnimationEnd(Animation arg0) {
							// Once the label is hidden, the same text shows as the field's hint at
							// the left, where the cursor then reappears.
							hint.setVisibility(View.GONE);
							edit.setHint(hint.getText());
							// 重新设置光标可显示
							edit.setCursorVisible(true);
						}
					});
					// 开始动画
					hint.startAnimation(animation);

				} else {
					// Losing focus with text keeps the label hidden and skips the slide back.
					if (!StringUtils.isEmpty(edit.getText().toString())) {
						hint.setVisibility(View.GONE);
						return;
					}
					// The field hint is cleared first so the hint text and the sliding label never
					// show together.
					edit.setHint("");
					hint.setVisibility(View.VISIBLE);
					// Starts at the left edge and returns to the centred spot; fillAfter holds the
					// final frame.
					TranslateAnimation animation = new TranslateAnimation(-hint.getX() - 0, 0, 0, 0);
					animation.setFillAfter(true);
					animation.setDuration(300);
					hint.startAnimation(animation);
				}

			}
		});

		// 初始化hint
		hint = new TextView(context);
		hint.setTextColor(Color.GRAY);
		hint.setBackgroundResource(0);
		hint.setGravity(Gravity.CENTER);
		hint.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		// 设置Hint的大小
		LayoutParams hintparams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		hintparams.addRule(RelativeLayout.CENTER_IN_PARENT);
		hint.setLayoutParams(hintparams);

		// 设置Hint文本
		if (textHintIcon != null) {
			hint.setCompoundDrawablePadding(ResUtil.getDimension(context, R.dimen.dp_5));
			// setCompoundDrawables draws nothing without bounds, unlike the WithIntrinsicBounds
			// variant, so bounds are set from the minimum size.
			textHintIcon.setBounds(0, 0, textHintIcon.getMinimumWidth(), textHintIcon.getMinimumHeight());
			hint.setCompoundDrawables(textHintIcon, null, null, null);
		}
		hint.setText(textHint);
		// If the XML supplied text, the label starts hidden.
		if (!StringUtils.isEmpty(edit.getText().toString())) {
			hint.setVisibility(View.GONE);
		} else {
			hint.setVisibility(View.VISIBLE);
		}

		setFocusable(true);
		setFocusableInTouchMode(true);
		setGravity(Gravity.CENTER_VERTICAL);// 默认居中

		// 将edit和Hint添加进父视图
		addView(edit);
		// Added after edit, so the label draws on top of the field.
		addView(hint);
	}

	public void setText(String text) {
		edit.setText(text);
		// Changing text does not pass through the focus listener, so visibility is set here. The
		// field's own hint is left as it was.
		if (!StringUtils.isEmpty(text)) {
			hint.setVisibility(View.GONE);
		} else {
			hint.setVisibility(View.VISIBLE);
		}
	}

	// 设置字体大小(int px)
	public void setTextSize(int size) {
		// Applied to both views so the label matches the typed text, in pixels.
		edit.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
		hint.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
	}

	// 设置字体颜色(int color)
	public void setTextColor(int color) {
		edit.setTextColor(color);
	}

	// 设置padding值
	public void setPadding(int padding) {
		// Pads only the inner field; the label's centred position does not change.
		edit.setPadding(padding, padding, padding, padding);
	}

	// 设置Hint文本(String text)
	public void setTextHint(String textHint) {
		// Changes only the label. If focus already moved the old text into the field hint, that
		// hint keeps it until the next time focus is gained.
		hint.setText(textHint);
	}

	// 设置Hint图标(resid int drawable)
	public void setTextHintIcon(int textHintIcon) {
		Drawable drawable = ResUtil.getDrawable(context, textHintIcon);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		hint.setCompoundDrawables(drawable, null, null, null);
	}

	// 获取文本内容(String)
	public String getText() {
		// Leading and trailing whitespace is trimmed, so "  ab " returns "ab".
		return edit.getText().toString().trim();
	}

	// 实现事件监听里相关的键盘监听
	private TextView.OnEditorActionListener mOnEditorActionListener;

	/**
	 * Holds one listener; a later call replaces it, and null stops forwarding.
	 */
	public void setOnEditorActionListener(TextView.OnEditorActionListener mOnEditorActionListener) {
		this.mOnEditorActionListener = mOnEditorActionListener;
	}

	// 实现输入相关的键盘监听
	private TextWatcher mTextWatcher;

	/**
	 * Keeps a single watcher that replaces any earlier one and receives only afterTextChanged.
	 */
	public void addTextChangedListener(TextWatcher mTextWatcher) {
		this.mTextWatcher = mTextWatcher;
	}

	/**
	 * Exposes the inner field for settings that have no setter here.
	 */
	public ClearEditText getEdit() {
		return edit;
	}

	public void setEdit(ClearEditText edittext) {
		// Replaces only the reference. The view in the layout and its listeners stay as they are,
		// and later setters act on the new object.
		edit = edittext;
	}

}
