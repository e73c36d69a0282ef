/*
 * Lists ranked entries from a PHEntity starting at the fourth entry. Each row shows a rank label,
 * avatar, name, company and sales count. getCount and getView apply the same offset of three, so
 * they must change together.
 */
package com.norvetec.zhf_obj.adatper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.widget.RoundImageView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.entity.PHEntity;
import com.norvetec.zhf_obj.util.UrlUtils;

public class PHAdapter extends BaseAdapter{

	private PHEntity entity;
	private Context context;
	public PHAdapter(Context c,PHEntity entity){
		context=c;
		this.entity = entity;
	}
	
	@Override
	public int getCount() {
		// Below four entries the count is zero rather than negative. With ten entries it gives
		// seven rows, and row 0 shows entry 3.
		return entity.data.size()<4?0:entity.data.size()-3;
	}

	@Override
	public Object getItem(int position) {
		// Neither an item nor an id is provided; callers get null here and 0 from getItemId.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View cellView, ViewGroup parent) {
		Holder holder;
		// A recycled cell keeps its Holder as its tag, so the view lookups run only when a cell is
		// first inflated.
		if(cellView==null){
			holder = new Holder();
			cellView = LayoutInflater.from(context).inflate(R.layout.ph_list_cell, null);
			holder.index = (TextView) cellView.findViewById(R.id.index);
			holder.img = (RoundImageView) cellView.findViewById(R.id.img);
			holder.name = (TextView) cellView.findViewById(R.id.name);
			holder.com = (TextView) cellView.findViewById(R.id.com);
			holder.info = (TextView) cellView.findViewById(R.id.info);
			cellView.setTag(holder);
		} else {
			holder = (Holder) cellView.getTag();
		}
		PHEntity.Data ob = entity.data.get(position+3);
		holder.index.setText("No."+ob.RowNumber);
		// The avatar path goes through UrlUtils.integrity before loading, with user_head as the
		// placeholder image.
		ImageLoaderKit.loadImage(UrlUtils.integrity(ob.Avatar), holder.img, R.drawable.user_head);
		holder.name.setText(ob.Name);
		holder.com.setText(ob.CompanyName);
		holder.info.setText(ob.Sales+"套");
		return cellView;
	}
	
	class Holder{
		TextView index,name,com,info;
		RoundImageView img;
	}
}
