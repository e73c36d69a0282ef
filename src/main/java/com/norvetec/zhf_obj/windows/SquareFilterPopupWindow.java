/*
 * A full-screen popup where the user enters a start and an end value as text, used as a range
 * filter. Both inputs start from the constructor's values. Every edit, and each of the two reset
 * buttons, keeps mStartSquare and mEndSquare in step and restyles the all button. Confirm
 * dismisses the popup and passes both strings to the listener, tapping the gray area only
 * dismisses, and every dismissal calls the listener's onDismiss.
 */
package com.norvetec.zhf_obj.windows;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.util.StringUtil;

public class SquareFilterPopupWindow extends PopupWindow {

	private EditText mEtStart;
	private EditText mEtEnd;
	private TextView mTvAll;
	private TextView mTvSure;
	private View mGrayView;
	private TextView mTvClear;
	private String mStartSquare = "";
	private String mEndSquare = "";

	private Context mContext;
	private onSquareChangeListener mListener;

	/**
	 * listener must not be null, because the dismiss and confirm handlers call it without a check.
	 */
	public SquareFilterPopupWindow(Context mContext, String startSquare, String endSquare, onSquareChangeListener listener) {
		this.mContext = mContext;
		this.mStartSquare = startSquare;
		this.mEndSquare = endSquare;
		this.mListener = listener;
		init();
	}

	private void init() {
		View view = LayoutInflater.from(mContext).inflate(R.layout.pop_square_view, null, false);
		mEtStart = (EditText) view.findViewById(R.id.et_start);
		mEtEnd = (EditText) view.findViewById(R.id.et_end);
		mTvAll = (TextView) view.findViewById(R.id.tv_all);
		mGrayView = view.findViewById(R.id.gray);
		mTvClear = (TextView) view.findViewById(R.id.tv_clear);
		mTvSure = (TextView) view.findViewById(R.id.confirm);
		// These setText calls run before the watchers are added, so they trigger nothing; the
		// fields already hold these values.
		mEtStart.setText(mStartSquare);
		mEtEnd.setText(mEndSquare);

		setTvAllColor();

		setContentView(view);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		setFocusable(true);
		setBackgroundDrawable(new ColorDrawable(0));

		setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				mListener.onDismiss();
			}
		});

		mGrayView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		mEtStart.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence text, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence text, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				// Typing updates the field at once, so confirm always sends the current text.
				mStartSquare = editable.toString();

				setTvAllColor();
			}
		});

		mEtEnd.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence text, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence text, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				mEndSquare = editable.toString();

				setTvAllColor();
			}
		});

		mTvAll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The fields are cleared before setText so setTvAllColor sees empty values; the
				// setText calls also fire the watchers, which store the same empty strings again.
				mStartSquare = "";
				mEndSquare = "";
				mEtStart.setText(mStartSquare);
				mEtEnd.setText(mEndSquare);

				setTvAllColor();
			}
		});
		// Does exactly what the all button does: clears both values and both boxes.
		mTvClear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mStartSquare = "";
				mEndSquare = "";
				mEtStart.setText(mStartSquare);
				mEtEnd.setText(mEndSquare);

				setTvAllColor();
			}
		});
		mTvSure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				mListener.onSquareChangeListener(mStartSquare, mEndSquare);
			}
		});

	}

	/**
	 * Gives the all button the 1dce67 background with white text only when both values are null or
	 * empty; e.g. start "50" with an empty end gets the cccccc background and the gray text color.
	 */
	private void setTvAllColor() {
		if (StringUtil.isNullOrEmpty(mStartSquare) && StringUtil.isNullOrEmpty(mEndSquare)) {
			mTvAll.setBackgroundResource(R.drawable.bg_textview_1dce67);
			mTvAll.setTextColor(mContext.getResources().getColor(R.color.white));
		} else {
			mTvAll.setBackgroundResource(R.drawable.bg_textview_cccccc);
			mTvAll.setTextColor(mContext.getResources().getColor(R.color.gray_ff333333));
		}
	}

	public interface onSquareChangeListener {
		public void onSquareChangeListener(String startStr, String endStr);

		public void onDismiss();
	}
}
