/*
 * A labelled row that shows either an editable field or a clickable text value, chosen by showEdit
 * or showMap. getText and setEditText act on whichever of the two the EditText's visibility
 * currently selects. Taps on the value text go to one listener, with this row as the clicked view.
 */
package com.belsavel.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavel.R;

@SuppressLint("ViewConstructor")
public class EditView extends LinearLayout implements View.OnClickListener {
	private EditText editText;
	private TextView tv_name;
	private TextView tv_map;
	private View.OnClickListener listener;
	public EditView(Context context, Object companyName) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.edit_option_view, this);
		editText = (EditText) findViewById(R.id.et_option);
		tv_name = (TextView) findViewById(R.id.tv_name);
		tv_map = (TextView) findViewById(R.id.tv_map);
		
		// An Integer is taken as a string resource id and resolved by TextView.setText(int). A
		// String is shown as is, and any other type leaves the label as inflated.
		if( companyName instanceof Integer) {
			tv_name.setText(Integer.parseInt(companyName.toString()));
		} else if( companyName instanceof String) {
			tv_name.setText(companyName.toString());
		}
		tv_map.setOnClickListener(this);
	}
	
	public void setEditBackgroud( int buttomBoder ) {
		editText.setBackgroundResource(buttomBoder);
	}
	
	public String getText() {
		String str = null;
		// Until showEdit or showMap runs, this choice follows the visibility set in the inflated
		// layout. A hidden EditText makes tv_map the source.
		if(editText.getVisibility() == View.VISIBLE) {
			if (editText.getText() != null ) {
				str = editText.getText().toString();
			}
		} else {
			if (tv_map.getText() != null)
			str = tv_map.getText().toString();
		}
		return str;
	}
	
	public void setDrawable(int left, int right) {
		tv_map.setCompoundDrawablesWithIntrinsicBounds(left, 0, right, 0);
	}
	
	public void setEditText(String editString) {
		if(editText.getVisibility() == View.VISIBLE) {
			editText.setText( editString );
		} else {
			tv_map.setText(editString);
		}
	}
	
	public void showEdit(){
		editText.setVisibility(View.VISIBLE);
		tv_map.setVisibility(View.GONE);
	}
	
	public void showMap(){
		editText.setVisibility(View.GONE);
		tv_map.setVisibility(View.VISIBLE);
	}
	
	public void setTextGravity(int gravity) {
		tv_name.setGravity(gravity);
	}
	
	public void setTextPadding(int left, int top, int right, int bottom) {
		tv_name.setPadding(left, top, right, bottom);
	}
	
	/**
	 * Only tv_map registers this view as its click handler. The listener receives this EditView
	 * rather than tv_map, and nothing happens while the listener is null.
	 */
	public void onClick(View v) {
		if (v.getId() == R.id.tv_map) {
			if( listener != null )
			listener.onClick(this);
		}
	}
	
	public void setListener( View.OnClickListener listener ) {
		this.listener = listener;
	}
	
	public void setInputType(int type){
		editText.setInputType(type);
	}
	
	public void setDivide(boolean line) {
		if(line)
			setBackgroundResource(R.drawable.buttom_boder);
		else
			setBackgroundResource(R.color.white);
	}
	
	public void setDivide(int recId) {
		setBackgroundResource(recId);
	}
}
