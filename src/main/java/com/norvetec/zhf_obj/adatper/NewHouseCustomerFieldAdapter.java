/*
 * Lists HTML-formatted field strings. Each row is a new TextView built in code, with bottom
 * padding and extra line spacing.
 */
package com.norvetec.zhf_obj.adatper;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belsavel.utils.ResUtil;
import com.norvetec.zhf_obj.R;

import java.util.ArrayList;

public class NewHouseCustomerFieldAdapter extends BaseAdapter {
	
	private Context mContext;
	/**
	 * The constructor replaces this initial empty list, so the caller's list is the one counted
	 * and shown, and it must be non-null.
	 */
	private ArrayList<String> mFieldList = new ArrayList<>();

	public NewHouseCustomerFieldAdapter(Context mContext, ArrayList<String> mFieldList) {
		this.mContext = mContext;
		this.mFieldList = mFieldList;
	}

	@Override
	public int getCount() {
		return mFieldList.size();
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
		TextView text_view = new TextView(mContext);
		// Html.fromHtml turns markup such as a font colour tag into styled text.
		text_view.setText(Html.fromHtml(mFieldList.get(position)));
		// Bottom padding from the dp_8 resource separates entries. The line-spacing multiplier of
		// 1.3 loosens wrapped lines.
		text_view.setPadding(0, 0, 0, ResUtil.getDimension(mContext , R.dimen.dp_8));
		text_view.setLineSpacing(0, 1.3f);
		return text_view;
	}
}
