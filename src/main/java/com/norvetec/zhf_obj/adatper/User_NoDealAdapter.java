/*
 * Draws a fixed list of five progress rows. Row p colours the first p+1 stages, each stage being a
 * lan view, a yuan view and a txt text, all in one highlight colour: row 0 colours one stage and
 * row 4 colours all five. The rows carry no data, because getCount is the constant 5 and getView
 * passes only the position to Holder.change. Since change only adds colour and never restores the
 * layout's default look, getView refuses to reuse a cell last drawn for a later position.
 */
package com.norvetec.zhf_obj.adatper;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;

public class User_NoDealAdapter extends BaseAdapter {
	/**
	 * Used only to get a LayoutInflater for new cells.
	 */
	private Context 	context;

	public User_NoDealAdapter(Context c) {
		super();
		this.context = c;
	}

	/** {@inheritDoc}
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
	public int getCount() {
		// Matches the five cases in Holder.change; any position beyond 4 would hit the default
		// case and stay uncoloured.
		return 5;
	}

	/** {@inheritDoc}
	 * @see android.widget.Adapter#getItem(int)
	 */
	@Override
	public Object getItem(int position) {
		return null;
	}

	/** {@inheritDoc}
	 * @see android.widget.Adapter#getItemId(int)
	 */
	@Override
	public long getItemId(int position) {
		return 0;
	}

	/** {@inheritDoc}
	 * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
	 */
	@Override
	public View getView(int position, View cellView, ViewGroup parent) {
		Holder holder;
		
		// A recycled cell is reused only if it was last drawn for the same or an earlier position.
		// For example, a cell drawn for row 3 and requested for row 1 has shown 3 > 1, so a fresh
		// cell is inflated; if it is requested for row 4, it is reused and change adds the extra
		// stage. The cast holds because every cell created here gets a Holder tag.
		if (cellView == null || ((Holder) cellView.getTag()).shown > position) {
			holder = new Holder();
			cellView = LayoutInflater.from(context).inflate(R.layout.user_nodeal_cell, null);
			holder.lan1 = cellView.findViewById(R.id.lan1);
			holder.lan2 = cellView.findViewById(R.id.lan2);
			holder.lan3 = cellView.findViewById(R.id.lan3);
			holder.lan4 = cellView.findViewById(R.id.lan4);
			holder.lan5 = cellView.findViewById(R.id.lan5);
			holder.yuan1 = cellView.findViewById(R.id.yuan1);
			holder.yuan2 = cellView.findViewById(R.id.yuan2);
			holder.yuan3 = cellView.findViewById(R.id.yuan3);
			holder.yuan4 = cellView.findViewById(R.id.yuan4);
			holder.yuan5 = cellView.findViewById(R.id.yuan5);
			holder.txt1 = (TextView) cellView.findViewById(R.id.txt1);
			holder.txt2 = (TextView) cellView.findViewById(R.id.txt2);
			holder.txt3 = (TextView) cellView.findViewById(R.id.txt3);
			holder.txt4 = (TextView) cellView.findViewById(R.id.txt4);
			holder.txt5 = (TextView) cellView.findViewById(R.id.txt5);
			cellView.setTag(holder);
		} else {
			holder = (Holder)cellView.getTag();
		}
		
		// The cell is coloured before the position is recorded, so the next getView on this cell
		// compares against this row.
		holder.change(position);
		holder.shown = position;
		
		return cellView;
	}
	
	
	
	/**
	 * Keeps the fifteen child views of one cell and the position that cell was last drawn for.
	 */
	class Holder{
		View lan1,lan2,lan3,lan4,lan5,yuan1,yuan2,yuan3,yuan4,yuan5;
		TextView txt1,txt2,txt3,txt4,txt5;
		/** Position this view was last coloured for; a later row's view is not reused for an earlier row. */
		int shown;
		public void change(int type) {
			// If any of the fifteen lookups found no view in the layout, change returns before
			// colouring anything, so the cell stays as inflated instead of partly coloured.
			if (yuan1==null||yuan2==null||yuan3==null||yuan4==null||yuan5==null||lan1==null||lan2==null||lan3==null||lan4==null||lan5==null||txt1==null||txt2==null||txt3==null||txt4==null||txt5==null) {
				return;
			}
			// Each case colours stages 1 through type+1; for example, type 2 sets lan1 to lan3,
			// yuan1 to yuan3 and txt1 to txt3. Values outside 0 to 4 go to default and leave the
			// cell unchanged.
			switch (type) {
			case 0:
				lan1.setBackgroundColor(Color.parseColor("#2f9f55"));
				yuan1.setBackgroundResource(R.drawable.jindu_yellow_bg);
				txt1.setTextColor(Color.parseColor("#2f9f55"));
				

				break;
			case 1:
				lan1.setBackgroundColor(Color.parseColor("#2f9f55"));
				yuan1.setBackgroundResource(R.drawable.jindu_yellow_bg);
				txt1.setTextColor(Color.parseColor("#2f9f55"));
				lan2.setBackgroundColor(Color.parseColor("#2f9f55"));
				yuan2.setBackgroundResource(R.drawable.jindu_yellow_bg);
				txt2.setTextColor(Color.parseColor("#2f9f55"));
				

				break;
			case 2:
				lan1.setBackgroundColor(Color.parseColor("#2f9f55"));
				yuan1.setBackgroundResource(R.drawable.jindu_yellow_bg);
				txt1.setTextColor(Color.parseColor("#2f9f55"));
				lan2.setBackgroundColor(Color.parseColor("#2f9f55"));
				yuan2.setBackgroundResource(R.drawable.jindu_yellow_bg);
				txt2.setTextColor(Color.parseColor("#2f9f55"));
				lan3.setBackgroundColor(Color.parseColor("#2f9f55"));
				yuan3.setBackgroundResource(R.drawable.jindu_yellow_bg);
				txt3.setTextColor(Color.parseColor("#2f9f55"));
				

				break;
			case 3:
				lan1.setBackgroundColor(Color.parseColor("#2f9f55"));
				yuan1.setBackgroundResource(R.drawable.jindu_yellow_bg);
				txt1.setTextColor(Color.parseColor("#2f9f55"));
				lan2.setBackgroundColor(Color.parseColor("#2f9f55"));
				yuan2.setBackgroundResource(R.drawable.jindu_yellow_bg);
				txt2.setTextColor(Color.parseColor("#2f9f55"));
				lan3.setBackgroundColor(Color.parseColor("#2f9f55"));
				yuan3.setBackgroundResource(R.drawable.jindu_yellow_bg);
				txt3.setTextColor(Color.parseColor("#2f9f55"));
				lan4.setBackgroundColor(Color.parseColor("#2f9f55"));
				yuan4.setBackgroundResource(R.drawable.jindu_yellow_bg);
				txt4.setTextColor(Color.parseColor("#2f9f55"));
				

				break;
			case 4:
				lan1.setBackgroundColor(Color.parseColor("#2f9f55"));
				yuan1.setBackgroundResource(R.drawable.jindu_yellow_bg);
				txt1.setTextColor(Color.parseColor("#2f9f55"));
				lan2.setBackgroundColor(Color.parseColor("#2f9f55"));
				yuan2.setBackgroundResource(R.drawable.jindu_yellow_bg);
				txt2.setTextColor(Color.parseColor("#2f9f55"));
				lan3.setBackgroundColor(Color.parseColor("#2f9f55"));
				yuan3.setBackgroundResource(R.drawable.jindu_yellow_bg);
				txt3.setTextColor(Color.parseColor("#2f9f55"));
				lan4.setBackgroundColor(Color.parseColor("#2f9f55"));
				yuan4.setBackgroundResource(R.drawable.jindu_yellow_bg);
				txt4.setTextColor(Color.parseColor("#2f9f55"));
				lan5.setBackgroundColor(Color.parseColor("#2f9f55"));
				yuan5.setBackgroundResource(R.drawable.jindu_yellow_bg);
				txt5.setTextColor(Color.parseColor("#2f9f55"));
				

				break;

			default:
				break;
			}
		}
	}
}
