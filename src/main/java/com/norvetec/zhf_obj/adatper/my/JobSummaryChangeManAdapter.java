/*
 * Lists Data entries as rows, each with a round avatar image and a name.
 */
package com.norvetec.zhf_obj.adatper.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.widget.RoundImageView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.entity.CommonEntity.Data;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.ArrayList;

public class JobSummaryChangeManAdapter extends BaseAdapter {
	private Context context;

	private ArrayList<Data> list;

	public JobSummaryChangeManAdapter(Context c,ArrayList<Data> list){
		this.context = c;
		this.list = list;
	}
	
	@Override
	public int getCount() {
		return list.size();
	}

	/**
	 * Items are not exposed through the adapter: getItem gives null and getItemId gives 0 for
	 * every position.
	 */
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
		// A fresh row is inflated and searched on every call; convertView is ignored.
		View view = LayoutInflater.from(context).inflate(R.layout.jobsummary_create_user_cell,null);
		RoundImageView img = (RoundImageView)view.findViewById(R.id.img);
		TextView name = (TextView)view.findViewById(R.id.name);
		Data ob = list.get(position);
		// The Avatar value goes through UrlUtils.integrity before ImageLoaderKit loads it into the
		// round image.
		ImageLoaderKit.loadImage(UrlUtils.integrity(ob.Avatar),img);
		name.setText(ob.Name);
		return view;
	}

}
