/*
 * Feeds plain strings into a VerticalBannerView, which gets an item view from getView and then
 * fills it through setItem with one string.
 */
package com.norvetec.zhf_obj.adatper;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belsavel.adapter.BaseBannerAdapter;
import com.belsavel.widget.VerticalBannerView;
import com.norvetec.zhf_obj.R;

import java.util.List;

public class VerticalBannerAdapter extends BaseBannerAdapter<String> {

	private List<String> 				mDatas;
	
	public VerticalBannerAdapter(List<String> datas) {
		super(datas);
	}

	@Override
	public View getView(VerticalBannerView parent) {
		// Inflated with a null root, so layout parameters declared on the layout's root element
		// are not applied at inflation.
		return LayoutInflater.from(parent.getContext()).inflate(R.layout.vertical_banner_layout, null);
	}

	@Override
	public void setItem(View view, String data) {
		TextView tv = (TextView) view.findViewById(R.id.tv_info);
		tv.setText(data);
		
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
	}

}
