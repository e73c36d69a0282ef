/*
 * Feeds a list view one text cell per Condition, styled by that condition's own status flag. When
 * status is true the cell gets a green background and white text; otherwise it gets a gray border
 * and gray text. The constructor keeps a reference to the caller's list, so changes to its
 * Condition objects appear once the view redraws. getItem returns null and getItemId returns 0 for
 * every position.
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
import com.norvetec.zhf_obj.activity.main_dispatch.tab_remind.RemindBuyDemandScreeningActivity;

import java.util.ArrayList;

public class RemindScreeningItemAdapter extends BaseAdapter {

	/**
	 * Overwritten by the constructor argument; the count and every row are read from that list.
	 */
	private ArrayList<RemindBuyDemandScreeningActivity.Condition> listDatas = new ArrayList<RemindBuyDemandScreeningActivity.Condition>();
	private Context context;

	public RemindScreeningItemAdapter(Context context,
                                      ArrayList<RemindBuyDemandScreeningActivity.Condition> listDatas) {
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

	private int selectedPosition = -1;// 选中的位置

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RemindBuyDemandScreeningActivity.Condition data = null;
		data = listDatas.get(position);
		// A new row is inflated on every call, and the incoming convertView is not reused.
		convertView = LayoutInflater.from(context).inflate(
				R.layout.screening_item_listitem, null);
		TextView textView = (TextView) convertView.findViewById(R.id.text);
		textView.setText(data.name);
		// The highlight depends only on each Condition's status field, not on any stored position.
		if (true == data.status) {
			textView.setBackgroundResource(R.drawable.green_bg_button);
			textView.setTextColor(Color.WHITE);
		} else {
			textView.setBackgroundResource(R.drawable.gray_border);
			textView.setTextColor(ResUtil.getColor(context, R.color.gray_737373));

		}

		return convertView;
	}

}
