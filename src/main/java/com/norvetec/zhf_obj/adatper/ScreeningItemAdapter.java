/*
 * Backs a list view of plain strings with single selection, using its own drawables and colors.
 * setSelect stores the chosen position and notifies the view. getView styles the row at that
 * position green with white text and all others with a gray border. getItem returns null and
 * getItemId returns 0.
 */
package com.norvetec.zhf_obj.adatper;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belsavel.utils.ResUtil;
import com.norvetec.zhf_obj.R;

import java.util.ArrayList;

public class ScreeningItemAdapter extends BaseAdapter {

	private ArrayList<String> listDatas = new ArrayList<String>();
	private Context context;

	public ScreeningItemAdapter(Context context, ArrayList<String> listDatas) {
		this.context = context;
		this.listDatas = listDatas;

	}

	@Override
	public int getCount() {
		return listDatas.size();
	}

	@Override
	public Object getItem(int position) {
		
		return null;
	}

	@Override
	public long getItemId(int position) {
		
		return 0;
	}
	/**
	 * -1 matches no row, so no string is highlighted until setSelect is given a valid position.
	 */
	private int selectedPosition = -1;// 选中的位置

	public void setSelect(int selatedPostion) {
		selectedPosition = selatedPostion;
		notifyDataSetChanged();
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		String data = null;
		data = listDatas.get(position);
		// A new row is inflated on every call; convertView is ignored.
		convertView = LayoutInflater.from(context).inflate(
				R.layout.screening_item_listitem, null);
		TextView textView = (TextView) convertView.findViewById(R.id.text);
		textView.setText(data);
		// Both branches set the background and the text color, so each row's look depends only on
		// the current selection.
		if (selectedPosition == position) {
			textView.setBackgroundResource(R.drawable.green_1dce67_bg_2);
			textView.setTextColor(Color.WHITE);
		} else {
			textView.setBackgroundResource(R.drawable.gray_cccccc_border_bg);
			textView.setTextColor(ResUtil.getColor(context, R.color.gray_ff333333));

		}

		return convertView;
	}

}
