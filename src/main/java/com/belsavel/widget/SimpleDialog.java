/*
 * Builds an Android dialog in code from nested LinearLayouts, without an XML layout. The
 * constructors create an empty frame, and chainable setters add an icon, a title, a message,
 * custom views, list rows and buttons into that frame as soon as they are called, so the order of
 * calls sets the order of rows and buttons. Calling setIcon, setTitle or setMessage again after
 * its view exists only changes the text or image of that view. show() sizes the frame, adds
 * dividers between buttons and displays the dialog. Button clicks are routed by view id through
 * onClick, and list rows report their index to the caller's listener.
 */
package com.belsavel.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belsavel.R;

/**
 * 自定义对话框，支持标题、图标、消息、单选/多选列表及按钮的链式设置。
 */
public class SimpleDialog implements View.OnClickListener {
	private Context context;
	private Activity activity;
	private Dialog tDialog;
	/**
	 * view is the root handed to the Dialog. layout is the vertical card inside it, holding in
	 * order the title bar, title divider, body, bottom divider and button row.
	 */
	private LinearLayout view, layout, llTitleBar, llBody, llButtonView;
	/**
	 * Row containers for each list kind, indexed by item position. The click helpers read the
	 * control of a row at child index 1.
	 */
	private LinearLayout[] singleChoiceItemsLayout, multiChoiceItemsLayout,
			itemsLayout;
	private LinearLayout.LayoutParams params;
	private int width, height, textSize, titleSize,iconId;
	private int screenWidth, screenHeight;
	private int padding20, padding30, padding40,itemPadding;
	private DialogInterface.OnClickListener negativeOnClick, positiveOnClick,
			neutralOnClick, singleChoiceItemsOnClick,itemsOnClick;
	private DialogInterface.OnMultiChoiceClickListener multiChoiceClick;
	/**
	 * View ids given to the three buttons; onClick matches a clicked view against these to pick
	 * the callback.
	 */
	private int BTN_POSITIVE = R.id.confirm, BTN_NEGATIVE = R.id.cancel,
			BTN_NEUTRAL = R.id.submit;
	private int dialogBgId = R.drawable.coner_border;
	private String title, message, positive, negative, neutral;
	private View titleDividingLine, bottomDividingLine, body;
	private CharSequence[] items;
	private boolean[] checkedItems;
	private int checkedItem = R.drawable.coner_border;
	/**
	 * Each flag stays true until its view is first created. After that, the setter looks the view
	 * up by id and only updates it.
	 */
	private boolean iconTag=true,titleTag=true,messageTag=true;
	private boolean isClickDarkClose = true;
	/**
	 * Set once a vertical divider has been inserted at button-row index 1 or 3, so a second show()
	 * does not insert it again.
	 */
	private boolean mHasAddFirstVL = false, mHasAddSecondVL = false;
	/**
	 * 默认背景变暗，点击外面Dialog消失
	 * @param context
	 */
	public SimpleDialog(Context context) {
		this.context = context;
		// The context must be an Activity, since init() reads the screen size from its
		// WindowManager; any other Context fails this cast.
		this.activity = (Activity) context;
		init();
	}
	
	/**
	 * 设置背景变暗，点击外面Dialog 是否消失
	 * @param context
	 * @param isClickDarkClose
	 */
	public SimpleDialog(Context context, boolean isClickDarkClose) {
		this.context = context;
		this.activity = (Activity) context;
		// This one flag drives both touch-outside cancelling and back-key cancelling in init();
		// setCancelable can change the second later.
		this.isClickDarkClose = isClickDarkClose;
		init();
	}

	private void init() {
		// getDimension returns pixels, and the cast truncates them; this is why text sizes are
		// later set with COMPLEX_UNIT_PX.
		titleSize = (int) context.getResources().getDimension(
				R.dimen.text_size_18);
		itemPadding = (int) context.getResources().getDimension(
				R.dimen.dialog_item_padding);
		padding20 = (int) context.getResources().getDimension(
				R.dimen.dp_20);
		padding30 = (int) context.getResources().getDimension(
				R.dimen.dp_30);
		padding40 = (int) context.getResources().getDimension(
				R.dimen.dp_40);
		textSize = (int) context.getResources().getDimension(
				R.dimen.text_size_14);
		DisplayMetrics dm = new DisplayMetrics();
		WindowManager wm = activity.getWindowManager();
		wm.getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
		tDialog = new Dialog(context, R.style.select_dialog);
		/**设置点击外部关闭*/
		tDialog.setCanceledOnTouchOutside(isClickDarkClose);
		/**设置是否可取消*/
		tDialog.setCancelable(isClickDarkClose);
		view = new LinearLayout(context);
		// The root is two thirds of the screen width, e.g. 1080 px wide gives 1080 * 2 / 3 = 720
		// px.
		LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(
		screenWidth * 2 / 3, LayoutParams.WRAP_CONTENT);
		view.setLayoutParams(viewParams);

		layout = new LinearLayout(context);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER;
		layout.setLayoutParams(params);
		layout.setOrientation(LinearLayout.VERTICAL);

		llTitleBar = new LinearLayout(context);
		LinearLayout.LayoutParams tbParams = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		tbParams.leftMargin = 5;
		tbParams.topMargin = 5;
		tbParams.rightMargin = 5;
		tbParams.bottomMargin = 5;
		llTitleBar.setOrientation(LinearLayout.HORIZONTAL);
		llTitleBar.setLayoutParams(tbParams);
		layout.addView(llTitleBar);

		titleDividingLine = new View(context);
		LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, 2);
		lParams.topMargin = 1;
		lParams.leftMargin = 10;
		lParams.rightMargin = 10;
		lParams.bottomMargin = 2;
		titleDividingLine.setLayoutParams(lParams);
		titleDividingLine.setBackgroundResource(R.color.white);
		layout.addView(titleDividingLine);

		llBody = new LinearLayout(context);
		llBody.setOrientation(LinearLayout.VERTICAL);
		// The weight of 1 lets the body take whatever height is left between the title bar and the
		// button row.
		LinearLayout.LayoutParams bParams = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.0f);
		bParams.topMargin = 0;
		bParams.leftMargin = 10;
		bParams.rightMargin = 10;
		bParams.bottomMargin = 2;
		llBody.setLayoutParams(bParams);
		layout.addView(llBody);

		bottomDividingLine = new View(context);
		LinearLayout.LayoutParams lParams2 = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, 1);
		bottomDividingLine.setLayoutParams(lParams2);
		bottomDividingLine.setBackgroundResource(R.color.gray_line);
		// Stays hidden until show() finds at least one button label set.
		bottomDividingLine.setVisibility(View.GONE);
		layout.addView(bottomDividingLine);

		llButtonView = new LinearLayout(context);
		LinearLayout.LayoutParams bvParams = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 0);
		bvParams.setMargins(5, 5, 5, 5);
		llButtonView.setOrientation(LinearLayout.HORIZONTAL);
		llButtonView.setLayoutParams(bvParams);
		layout.addView(llButtonView);

		view.addView(layout);

	}

	public SimpleDialog setIcon(int iconResId) {
		iconId=iconResId;
		// The first call with a non-zero id creates the ImageView. A first call with 0 only stores
		// the id and adds nothing, so a later call can still create it.
		if (iconTag) {
			if(iconId!=0){
				ImageView ivIcon=new ImageView(context);
				ivIcon.setId(R.id.image);
				ivIcon.setScaleType(ImageView.ScaleType.FIT_START);
				ivIcon.setImageResource(iconId);
				llTitleBar.addView(ivIcon);
				iconTag=false;
			}
		} else {
			// Relies on the ImageView added earlier with R.id.image inside the title bar.
			ImageView ivIcon=(ImageView) llTitleBar.findViewById(R.id.image);
			ivIcon.setImageResource(iconId);
		}
		return this;
	}
	public SimpleDialog setTitle(int resId) {
		return setTitle(context.getString(resId));
	}

	public SimpleDialog setTitle(String title) {
		this.title = title;
		if (titleTag) {
			// A null or empty title on the first call adds no view but is still stored, and show()
			// reads that stored value.
			if (title == null || title.equals("")) {
			} else {
				TextView tvTitleContent = new TextView(context);
				tvTitleContent.setId(R.id.title);
				LinearLayout.LayoutParams tcParams = new LinearLayout.LayoutParams(
						LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
				tcParams.gravity = Gravity.CENTER_VERTICAL;
				tvTitleContent.setPadding(0, padding40, 0, padding20);
				tvTitleContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
				tvTitleContent.setTextColor(context.getResources().getColor(
						R.color.black));
				tvTitleContent.setText(title);
				tvTitleContent.setLayoutParams(tcParams);
				tvTitleContent.setGravity(Gravity.CENTER);
				llTitleBar.addView(tvTitleContent);
				titleTag = false;
			}
		} else {
			// Reuses the TextView found by R.id.title in the title bar; the new text is not
			// checked for null or empty here.
			TextView tvTitleContent = (TextView)llTitleBar.findViewById(R.id.title);
			tvTitleContent.setText(title);
		}
		return this;
	}

	public SimpleDialog setMessage(int resId) {
		return setMessage(context.getString(resId));
	}

	public SimpleDialog setMessage(String message) {
		this.message = message;
		if (messageTag) {
			if (message == null || message.equals("")) {
			} else {
				// Hides the title divider only if no title was set yet, so setTitle should come
				// before setMessage for the divider to keep its state.
				if (this.title == null) {
					titleDividingLine.setVisibility(View.GONE);
				}
				TextView tvMessage = new TextView(context);
				tvMessage.setId(R.id.message);
				LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(
						LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
				tvMessage.setPadding(0, 0, 0, padding30);
				tvMessage.setLayoutParams(tvParams);
				tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
				tvMessage.setTextColor(context.getResources().getColor(
						R.color.gray_text));
				tvMessage.setText(message);
				tvMessage.setGravity(Gravity.CENTER);
				llBody.addView(tvMessage);
				messageTag=false;
			}
		} else {
			// Later calls reuse the TextView found by R.id.message in the body and replace its
			// text.
			TextView tvMessage = (TextView) llBody.findViewById(R.id.message);
			tvMessage.setText(message);
		}
		return this;
	}

	/**
	 * Appends the given view to the body below anything already there; each call adds one more
	 * view, and null is ignored.
	 */
	public SimpleDialog setView(View bodyView) {
		this.body = bodyView;
		if (body == null) {
		} else {
			llBody.addView(bodyView);
		}
		return this;
	}

	/**
	 * Builds one row per item, each with a text on the left and a radio button at child index 1,
	 * inside a new ScrollView appended to the body. checkedItem is the index shown selected at
	 * first; an index outside the array selects none.
	 */
	public SimpleDialog setSingleChoiceItems(CharSequence[] items,
			int checkedItem,
			DialogInterface.OnClickListener singleChoiceItemsOnClick) {
		this.items = items;
		this.checkedItem = checkedItem;
		this.singleChoiceItemsOnClick = singleChoiceItemsOnClick;
		singleChoiceItemsLayout = new LinearLayout[items.length];
		ScrollView scroll = new ScrollView(context);
		LinearLayout.LayoutParams sParams = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		scroll.setLayoutParams(sParams);
		LinearLayout l = new LinearLayout(context);
		l.setOrientation(LinearLayout.VERTICAL);
		if (items == null) {
		} else {
			for (int i = 0; i < items.length; i++) {
				CharSequence str = items[i];

				LinearLayout itemLayout = new LinearLayout(context);
				itemLayout.setPadding(itemPadding, itemPadding, itemPadding, itemPadding);
				itemLayout.setBackgroundResource(R.drawable.dialog_item_btn);
				// The row index is stored as an Integer tag, and the click handlers read it back
				// with toString and parseInt.
				itemLayout.setTag(i);
				itemLayout.setOrientation(LinearLayout.HORIZONTAL);
				TextView tv = new TextView(context);
				LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(
						LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT,
						1.0f);

				tv.setLayoutParams(tvParams);
				tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
				tv.setTextColor(context.getResources().getColor(R.color.black));
				tv.setText("\t" + str.toString());
				RadioButton radio = new RadioButton(context);
				radio.setTag(i);
				if (i == checkedItem) {
					radio.setChecked(true);
				}
				// The radio and its row share clickSingleItem, so tapping either one gives the
				// same result.
				radio.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						int position = Integer.parseInt(v.getTag().toString());
						clickSingleItem(position);
					}
				});
				itemLayout.addView(tv);
				itemLayout.addView(radio);
				l.addView(itemLayout);
				// Thin gray lines go only between rows: three items give two lines.
				if (i != items.length - 1) {
					View line = new View(context);
					LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(
							LayoutParams.FILL_PARENT, 1);
					line.setLayoutParams(lParams);
					line.setBackgroundResource(R.color.gray_line);
					l.addView(line);
				}
				singleChoiceItemsLayout[i] = itemLayout;
				itemLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						int position = Integer.parseInt(v.getTag().toString());
						clickSingleItem(position);

					}
				});
			}
		}
		scroll.addView(l);
		llBody.addView(scroll);
		return this;
	}

	/**
	 * Walks every row, checks only the radio at position and clears all others. The listener is
	 * called once, from the matching row. E.g. position 2 of 4 clears rows 0, 1 and 3 and reports
	 * 2.
	 */
	private void clickSingleItem(int position) {
		for (int j = 0; j < singleChoiceItemsLayout.length; j++) {
			RadioButton r = (RadioButton) singleChoiceItemsLayout[j]
					.getChildAt(1);
			if (position == j) {
				r.setChecked(true);
				singleChoiceItemsOnClick.onClick(tDialog, position);
			} else {
				r.setChecked(false);
			}
		}
	}

	/**
	 * Same row layout as the single-choice list, but with a CheckBox at child index 1.
	 * checkedItems must have at least as many entries as items, since it is read by the same
	 * index.
	 */
	public SimpleDialog setMultiChoiceItems(CharSequence[] items,
			boolean[] checkedItems, DialogInterface.OnMultiChoiceClickListener listener) {
		this.items = items;
		this.checkedItems = checkedItems;
		this.multiChoiceClick = listener;
		multiChoiceItemsLayout = new LinearLayout[items.length];
		ScrollView scroll = new ScrollView(context);
		LinearLayout.LayoutParams sParams = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		scroll.setLayoutParams(sParams);
		LinearLayout l = new LinearLayout(context);
		l.setOrientation(LinearLayout.VERTICAL);
		if (items == null) {
		} else {
			for (int i = 0; i < items.length; i++) {
				CharSequence str = items[i];
				LinearLayout itemLayout = new LinearLayout(context);
				itemLayout.setPadding(itemPadding, itemPadding, itemPadding, itemPadding);
				itemLayout.setBackgroundResource(R.drawable.dialog_item_btn);
				itemLayout.setTag(i);
				itemLayout.setOrientation(LinearLayout.HORIZONTAL);
				TextView tv = new TextView(context);
				LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(
						LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT,
						1.0f);
				tv.setTextColor(context.getResources().getColor(R.color.black));
				tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
				tv.setLayoutParams(tvParams);
				tv.setText("\t" + str.toString());
				CheckBox checkBox = new CheckBox(context);
				checkBox.setTag(i);
				if (checkedItems[i]) {
					checkBox.setChecked(true);
				}
				// Fires whenever the box state changes, whether from a direct tap on the box or
				// from setChecked in clickMultiChoiceItem.
				checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						int position = Integer.parseInt(buttonView.getTag()
								.toString());
						multiChoiceClick.onClick(tDialog, position, isChecked);
					}
				});

				itemLayout.addView(tv);
				itemLayout.addView(checkBox);
				l.addView(itemLayout);

				if (i != items.length - 1) {
					View line = new View(context);
					LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(
							LayoutParams.FILL_PARENT, 1);
					line.setLayoutParams(lParams);
					line.setBackgroundResource(R.color.gray_line);
					l.addView(line);
				}

				multiChoiceItemsLayout[i] = itemLayout;

				itemLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						int position = Integer.parseInt(v.getTag().toString());
						clickMultiChoiceItem(position);
					}
				});
			}
		}
		scroll.addView(l);
		llBody.addView(scroll);
		return this;
	}

	/**
	 * Flips the box of the tapped row. Because setChecked changes the state, the change listener
	 * attached in setMultiChoiceItems also runs, before the direct callback below.
	 */
	private void clickMultiChoiceItem(int position) {
		CheckBox c = (CheckBox) multiChoiceItemsLayout[position].getChildAt(1);
		if (c.isChecked()) {
			c.setChecked(false);
		} else {
			c.setChecked(true);
		}
		multiChoiceClick.onClick(tDialog, position, c.isChecked());
	}
	/**
	 * Plain list with text only. A row tap reports its index to onClick and leaves the dialog
	 * open.
	 */
	public SimpleDialog setItems(CharSequence[] items,
			 DialogInterface.OnClickListener onClick) {
		this.items = items;
		itemsOnClick = onClick;
		itemsLayout = new LinearLayout[items.length];
		ScrollView scroll = new ScrollView(context);
		LinearLayout.LayoutParams sParams = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		scroll.setLayoutParams(sParams);
		LinearLayout l = new LinearLayout(context);
		l.setOrientation(LinearLayout.VERTICAL);
		if (items == null) {
		} else {
			for (int i = 0; i < items.length; i++) {
				CharSequence str = items[i];
				
				LinearLayout itemLayout = new LinearLayout(context);
				itemLayout.setPadding(itemPadding, itemPadding, itemPadding, itemPadding);
				itemLayout.setBackgroundResource(R.drawable.dialog_item_btn);
				itemLayout.setTag(i);
				itemLayout.setOrientation(LinearLayout.HORIZONTAL);
				TextView tv = new TextView(context);
				LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(
						LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT,
						1.0f);

				tv.setLayoutParams(tvParams);
				tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
				tv.setTextColor(context.getResources().getColor(R.color.black));
				tv.setText("\t" + str.toString());
				itemLayout.addView(tv);
				l.addView(itemLayout);
				if (i != items.length - 1) {
					View line = new View(context);
					LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(
							LayoutParams.FILL_PARENT, 1);
					line.setLayoutParams(lParams);
					line.setBackgroundResource(R.color.gray_line);
					l.addView(line);
				}
				itemsLayout[i] = itemLayout;
				itemLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						int position = Integer.parseInt(v.getTag().toString());
						itemsOnClick.onClick(tDialog, position);
					}
				});
			}
		}
		scroll.addView(l);
		llBody.addView(scroll);
		return this;
	}

	public SimpleDialog setPositiveButton(int resId,
			DialogInterface.OnClickListener positiveOnClick) {
		return setPositiveButton(context.getString(resId), positiveOnClick);
	}

	public SimpleDialog setPositiveButton(String positive,
			DialogInterface.OnClickListener positiveOnClick) {
		this.positive = positive;
		this.positiveOnClick = positiveOnClick;
		// Weight 1 on every button makes the buttons share the row width equally, e.g. three
		// buttons on a 720 px row get about 240 px each, less the divider widths.
		LinearLayout.LayoutParams bvParams = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.0f);
		bvParams.gravity = Gravity.CENTER;
		// A null or empty label stores the listener but adds no button. The row shows buttons in
		// the order their setters were called.
		if (positive == null || positive.equals("")) {
		} else {
			Button btnPositive = new Button(context);
			btnPositive.setPadding(itemPadding, itemPadding, itemPadding, itemPadding);
			btnPositive.setId(BTN_POSITIVE);
			btnPositive.setText(positive);
			btnPositive.setLayoutParams(bvParams);
			btnPositive.setOnClickListener(this);
			btnPositive.setBackgroundResource(R.drawable.dialog_item_btn);
			llButtonView.addView(btnPositive);
		}
		return this;
	}

	public SimpleDialog setNegativeButton(int resId,
			DialogInterface.OnClickListener negativeOnClick) {
		return setNegativeButton(context.getString(resId), negativeOnClick);
	}

	public SimpleDialog setNegativeButton(String negative,
			DialogInterface.OnClickListener negativeOnClick) {
		this.negative = negative;
		this.negativeOnClick = negativeOnClick;
		LinearLayout.LayoutParams bvParams = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.0f);
		bvParams.gravity = Gravity.CENTER;
		if (negative == null || negative.equals("")) {
		} else {
			Button btnNegative = new Button(context);
			btnNegative.setPadding(itemPadding, itemPadding, itemPadding, itemPadding);
			btnNegative.setId(BTN_NEGATIVE);
			btnNegative.setText(negative);
			btnNegative.setLayoutParams(bvParams);
			btnNegative.setOnClickListener(this);
			btnNegative.setBackgroundResource(R.drawable.dialog_item_btn);
			llButtonView.addView(btnNegative);
		}
		return this;
	}

	public SimpleDialog setNeutralButton(int resId,
			DialogInterface.OnClickListener neutralOnClick) {
		return setNeutralButton(context.getString(resId), neutralOnClick);
	}

	public SimpleDialog setNeutralButton(String neutral,
			DialogInterface.OnClickListener neutralOnClick) {
		this.neutral = neutral;
		this.neutralOnClick = neutralOnClick;
		LinearLayout.LayoutParams bvParams = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1.0f);
		bvParams.gravity = Gravity.CENTER;
		if (neutral == null || neutral.equals("")) {
		} else {
			Button btnNeutral = new Button(context);
			btnNeutral.setPadding(itemPadding, itemPadding, itemPadding, itemPadding);
			btnNeutral.setId(BTN_NEUTRAL);
			btnNeutral.setText(neutral);
			btnNeutral.setLayoutParams(bvParams);
			btnNeutral.setOnClickListener(this);
			btnNeutral.setBackgroundResource(R.drawable.dialog_item_btn);
			llButtonView.addView(btnNeutral);
		}
		return this;
	}

	/**
	 * Work is posted to a Handler made on the calling thread, so show() must run on a thread with
	 * a Looper, normally the UI thread. Setters called right after show() on the same thread still
	 * run before the posted block.
	 */
	public void show() {
		Handler handler = new Handler();
		handler.post(new Runnable() {
			@Override
			public void run() {
				// INVISIBLE keeps the line's height and margins, and it replaces a GONE set
				// earlier by setMessage.
				if (title == null) {
					titleDividingLine.setVisibility(View.INVISIBLE);
				}
				layout.setBackgroundResource(dialogBgId);
				getDialogWH();
				// width and height come from setDialogWH, or WRAP_CONTENT when left at 0.
				params = new LinearLayout.LayoutParams(width, height);
				params.gravity = Gravity.CENTER;
				params.topMargin = 30;
				params.bottomMargin = 30;
				layout.setLayoutParams(params);
				// Tests the stored labels, not the added buttons, so an empty label still makes
				// this line visible.
				if (positive != null || negative != null || neutral != null) {
					bottomDividingLine.setVisibility(View.VISIBLE);
				}

				// 在按钮之间插入竖直分隔线
				for (int i = 0; i < llButtonView.getChildCount(); i++) {
					// The loop bound is re-read after each insert. Trace with three buttons
					// [P,N,U]: at i=1 a line goes in, giving [P,|,N,U]; at i=3 another goes in,
					// giving [P,|,N,|,U]. Two buttons get one line, and one button gets none.
					if (i == 1 && !mHasAddFirstVL) {
						llButtonView.addView(verticalDividingLine(), 1);
						mHasAddFirstVL = true;
					} else if (i == 3 && !mHasAddSecondVL) {
						llButtonView.addView(verticalDividingLine(), 3);
						mHasAddSecondVL = true;
					}
				}

				// The same params object is set both on the inner card and as the content layout
				// for the root view.
				tDialog.setContentView(view, params);
				tDialog.show();
			}
		});
	}

	/**
	 *
	 * Description:设置Dialog背景资源
	 *
	 */
	public SimpleDialog setBackgroundResource(int background) {
		this.dialogBgId = background;
		return this;
	}

	/**
	 * Sizes in pixels. A value of 0 means unset and becomes WRAP_CONTENT in show(), e.g.
	 * setDialogWH(600, 0) gives a 600 px wide dialog with wrapped height.
	 */
	public SimpleDialog setDialogWH(int w, int h) {
		this.width = w;
		this.height = h;
		return this;
	}

	/**
	 * Changes only back-key cancelling. Touch-outside cancelling keeps the value set in the
	 * constructor.
	 */
	public SimpleDialog setCancelable(boolean flag) {
		tDialog.setCancelable(flag);
		return this;
	}

	private void getDialogWH() {
		if (width == 0) {
			width = LayoutParams.WRAP_CONTENT;
		}
		if (height == 0) {
			height = LayoutParams.WRAP_CONTENT;
		}
	}

	private View verticalDividingLine() {
		View dividingLine = new View(context);
		LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(1,
				LayoutParams.FILL_PARENT);
		dividingLine.setLayoutParams(lParams);
		dividingLine.setBackgroundResource(R.color.gray_line);
		return dividingLine;
	}

	public void dismiss() {
		tDialog.dismiss();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == BTN_POSITIVE) {
			if (positiveOnClick != null)
				positiveOnClick.onClick(tDialog, AlertDialog.BUTTON_POSITIVE);
		} else if (v.getId() == BTN_NEGATIVE) {
			if (negativeOnClick != null)
				negativeOnClick.onClick(tDialog, AlertDialog.BUTTON_NEGATIVE);
		} else if (v.getId() == BTN_NEUTRAL) {
			if (neutralOnClick != null)
				neutralOnClick.onClick(tDialog, AlertDialog.BUTTON_NEUTRAL);
		}
	}
	
	/**
	 * Passes the listener straight to the inner Dialog, so it also runs when the dialog closes by
	 * cancel or touch outside.
	 */
	public SimpleDialog setOnDismissListener(DialogInterface.OnDismissListener onDismissListener){
		tDialog.setOnDismissListener(onDismissListener);
		return this;
	}
}
