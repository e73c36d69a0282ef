/*
 * Lists approvers with avatar, name, department, role and company. A checked or unchecked icon
 * reflects each entry's own selected flag. The constructor takes only the data list, and selection
 * state lives in the Data objects. Changing an entry's flag and then notifying the adapter is what
 * redraws its icon.
 */
package com.norvetec.zhf_obj.adatper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.StringUtils;
import com.belsavel.widget.RoundImageView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.entity.SelectApproverEntity;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class SelectApproveAdapter extends BaseAdapter {

	private ArrayList<SelectApproverEntity.Data> datas;
	private ArrayList<HashMap<String, Object>> selectDatas;
	private Context context;

	public SelectApproveAdapter(Context context,
                                ArrayList<SelectApproverEntity.Data> datas) {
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
		SelectApproverEntity.Data data = datas.get(position);
		// Every call inflates a new row from the shared user-contract layout; convertView is not
		// reused.
		convertView = LayoutInflater.from(context).inflate(
				R.layout.activity_select_user_contract_listitem, null);
		ImageView select_icon = (ImageView) convertView
				.findViewById(R.id.select_icon);
		RoundImageView rim_headuser = (RoundImageView) convertView.findViewById(R.id.rim_headuser);
		// The avatar is loaded only when non-empty, and no fallback drawable is passed to the
		// loader here. For an empty value the layout's own image stays.
		if (!StringUtils.isEmpty(data.getAvatar())){
			ImageLoaderKit.loadImage(UrlUtils.integrity(data.getAvatar()), rim_headuser);
		}
		TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
		TextView tv_dep = (TextView) convertView.findViewById(R.id.tv_dep);
		TextView tv_jop = (TextView) convertView.findViewById(R.id.tv_jop);
		TextView tv_company = (TextView) convertView
				.findViewById(R.id.tv_company);
		// The icon follows isSelected on the Data item, not a position stored in the adapter.
		if (data.isSelected()) {
			select_icon.setImageResource(R.drawable.ok2);
		} else {
			select_icon.setImageResource(R.drawable.no);
		}

		// All four text fields of the layout are filled here: department, role, name and company.
		tv_dep.setText(data.getDepartmentName());
		tv_jop.setText(data.getRoleName());
		tv_name.setText(data.getName());
		tv_company.setText(data.getCompanyName());
		return convertView;
	}

}
