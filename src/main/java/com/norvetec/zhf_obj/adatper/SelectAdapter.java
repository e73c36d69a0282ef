/*
 * Lists dictionary entries with a check icon. The icon is on when the entry's Id appears among the
 * "ID" values of the selectDatas maps. Both lists are held by reference, so when the caller
 * changes selectDatas and notifies the adapter, the checked rows change.
 */
package com.norvetec.zhf_obj.adatper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.entity.DictionaryEntity;

import java.util.ArrayList;
import java.util.HashMap;

public class SelectAdapter extends BaseAdapter {

	private ArrayList<DictionaryEntity.Data> datas;
	private ArrayList<HashMap<String, Object>> selectDatas;
	private Context context;

	public SelectAdapter(Context context,
                         ArrayList<DictionaryEntity.Data> datas,
                         ArrayList<HashMap<String, Object>> selectDatas) {
		this.context = context;
		this.datas = datas;
		this.selectDatas = selectDatas;
	}

	@Override
	public int getCount() {
		return datas.size();
	}

	@Override
	public Object getItem(int position) {

		return null;
	}

	@Override
	public long getItemId(int position) {

		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DictionaryEntity.Data data = datas.get(position);
		// Every call inflates a fresh row from the layout, ignoring convertView.
		convertView = LayoutInflater.from(context).inflate(
				R.layout.activity_select_house_listitem, null);
		ImageView select_icon = (ImageView) convertView
				.findViewById(R.id.select_icon);
		TextView name = (TextView) convertView.findViewById(R.id.name);
		// Ids are compared as strings: data.Id is concatenated with "", and each map's "ID" value
		// is turned into text with toString. For example, Integer 5 and String "5" both match Id
		// 5. Each miss sets the no icon; the first match sets ok2 and stops the loop. With an
		// empty selectDatas the icon keeps the layout's own image.
		for (HashMap<String, Object> selectData : selectDatas) {
			if ((data.Id + "").equals(selectData.get("ID").toString())) {
				select_icon.setImageResource(R.drawable.ok2);
				break;
			} else {
				select_icon.setImageResource(R.drawable.no);
			}

		}
		name.setText(data.Name);
		return convertView;
	}

}
