/*
 * Lists agents with avatar, name and department, checking those whose id appears under the "ID"
 * key of any map in selectDatas. Each row is a freshly inflated user-contract item. The job field
 * is hidden and the company text is set to an empty string. The data and selection lists are held
 * by reference, so the caller changes selection by editing selectDatas and notifying the adapter.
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
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.AgentSelectBean;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class SelectAgentAdapter extends BaseAdapter {

	private ArrayList<AgentSelectBean> datas;
	private ArrayList<HashMap<String, Object>> selectDatas;
	private Context context;

	public SelectAgentAdapter(Context context,
                              ArrayList<AgentSelectBean> datas,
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
		AgentSelectBean data = datas.get(position);
		convertView = LayoutInflater.from(context).inflate(
				R.layout.activity_select_user_contract_listitem, null);
		ImageView avatar = (ImageView) convertView
				.findViewById(R.id.rim_headuser);
		// The avatar is loaded only for a non-empty value, with user_head as the fallback image.
		// Otherwise the layout's own image remains.
		if (!StringUtils.isEmpty(data.getAvatar())){
			ImageLoaderKit.loadImage(UrlUtils.integrity(data.getAvatar()), avatar,R.drawable.user_head);
		}

		TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
		TextView tv_dep = (TextView) convertView.findViewById(R.id.tv_dep);
		TextView tv_jop = (TextView) convertView.findViewById(R.id.tv_jop);
		TextView tv_company = (TextView) convertView
				.findViewById(R.id.tv_company);
		ImageView select_icon = (ImageView) convertView
				.findViewById(R.id.select_icon);
		// The id is turned into a string and compared with the toString of each map's "ID" value.
		// Each miss sets the no icon, and a match sets ok2 and stops the loop. An empty
		// selectDatas leaves the layout's default icon in place.
		for (HashMap<String, Object> selectData : selectDatas) {

			if ((data.getId() + "").equals(selectData.get("ID").toString())) {
				select_icon.setImageResource(R.drawable.ok2);
				break;
			} else {
				select_icon.setImageResource(R.drawable.no);
			}

		}
		// INVISIBLE rather than GONE, so the job view still takes up its space in the row.
		tv_jop.setVisibility(View.INVISIBLE);
		tv_dep.setText(data.getDepName());
		tv_name.setText(data.getName());
		tv_company.setText("");
		return convertView;
	}

}
