/*
 * Backs a list view of area names with single selection. setSelect stores one position and
 * notifies the view. getView paints the row at that position green with white text, and every
 * other row with a gray border and gray text. getItem returns null and getItemId returns 0.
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
import com.norvetec.zhf_obj.entity.AreaEntity;

import java.util.ArrayList;

public class ScreeningApproveItemAdapter extends BaseAdapter {

	private ArrayList<AreaEntity.AreaData> listDatas = new ArrayList<AreaEntity.AreaData>();
	private Context context;

	public ScreeningApproveItemAdapter(Context context,
                                       ArrayList<AreaEntity.AreaData> listDatas) {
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
	 * -1 matches no row position, so nothing is highlighted at first; any other out-of-range value
	 * behaves the same way.
	 */
	private int selectedPosition = -1;// 选中的位置

	public void setSelect(int selatedPostion) {
		selectedPosition = selatedPostion;
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AreaEntity.AreaData data = null;
		data = listDatas.get(position);
		// Each call inflates a fresh row instead of reusing convertView.
		convertView = LayoutInflater.from(context).inflate(
				R.layout.screening_item_listitem, null);
		TextView textView = (TextView) convertView.findViewById(R.id.text);
		textView.setText(data.Name);
		// Only the one row whose position equals selectedPosition gets the selected style.
		if (selectedPosition == position) {
			textView.setBackgroundResource(R.drawable.green_bg_button);
			textView.setTextColor(Color.WHITE);
		} else {
			textView.setBackgroundResource(R.drawable.gray_border);
			textView.setTextColor(ResUtil.getColor(context, R.color.gray_737373));

		}

		return convertView;
	}

}
