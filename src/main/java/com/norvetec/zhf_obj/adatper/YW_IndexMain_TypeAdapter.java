/*
 * Shows one text row per string in the array given to the constructor, where the row position is
 * the array index, and reuses cells through a holder stored in each cell's tag.
 */
package com.norvetec.zhf_obj.adatper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;

public class YW_IndexMain_TypeAdapter extends BaseAdapter{
	/**
	 * The empty default is replaced in the constructor; passing null there would make getCount
	 * throw.
	 */
	private String[] strs = {};

	public YW_IndexMain_TypeAdapter(Context c,String[] Strs) {
		super();
		this.context = c;
		this.strs = Strs;
	}
	/**
	 * Declared after the constructor but assigned in it; field order does not affect this in Java.
	 */
	private Context 	context;
	/** {@inheritDoc}
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
	public int getCount() {
		return strs.length;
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
		// Only a new cell is inflated and searched for its title view. A reused cell just gets new
		// text, and since the title is the only bound view, this overwrites everything the row
		// shows.
		if (cellView == null) {
			holder = new Holder();
			cellView = LayoutInflater.from(context).inflate(R.layout.new_house_home_page_type_cell, null);
			holder.title = (TextView) cellView.findViewById(R.id.title);
			cellView.setTag(holder);
		} else {
			holder = (Holder)cellView.getTag();
		}
		holder.title.setText(strs[position]);
		return cellView;
	}

	class Holder{
		TextView title;
	}
}
