/*
 * Fills menu cells with an icon, a name and a badge for an AdapterView, and reuses inflated cells
 * through a ViewHolder stored in each cell's tag. Only an entry whose alias is "notice" can show a
 * badge, and the badge carries the count last passed to setNoticeTipNum, which also triggers a
 * redraw.
 */
package com.norvetec.zhf_obj.adatper;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.widget.BadgeView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.HomeMenuBean;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.ArrayList;

public class ToolsMainSectionMenuAdapter extends BaseAdapter{
	
	private Context 								mContext;
	private ArrayList<HomeMenuBean.ChildBean>		mBeans;
	/**
	 * A value of zero hides the notice badge; any other value, negatives included, is shown as
	 * text.
	 */
	private int				                        mNoticeTipNum;
	
	public ToolsMainSectionMenuAdapter(@NonNull Context c, @NonNull ArrayList<HomeMenuBean.ChildBean> datas) {
		this.mContext = c;
		this.mBeans = datas;
	}
	
	public void setNoticeTipNum(int count){
		this.mNoticeTipNum = count;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mBeans.size();
	}

	@Override
	public Object getItem(int position) {
		return mBeans.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is simply the position.
		return position;
	}

	@Override
	public View getView(int position, View cellView, ViewGroup parent) {
		HomeMenuBean.ChildBean bean = mBeans.get(position);
		
		ViewHolder vh = null;

		// Views are inflated and looked up only when no cell is being recycled; a recycled cell
		// returns the holder stored in its tag, so the findViewById calls are skipped.
		if (cellView == null) {
			cellView = LayoutInflater.from(mContext).inflate(R.layout.tab_tools_main_section_cell, null);
			vh = new ViewHolder();
			vh.img = (ImageView) cellView.findViewById(R.id.img);
			vh.name = (TextView) cellView.findViewById(R.id.name);
			vh.badgeView = (BadgeView) cellView.findViewById(R.id.badge_view);
			cellView.setTag(vh);
		} else {
			vh = (ViewHolder) cellView.getTag();
		}
		
		// 加载图片
		ImageLoaderKit.loadImage(UrlUtils.integrity(UrlUtils.integrity(bean.getIcon())), vh.img);
		
		// 功能名称
		vh.name.setText(bean.getName());
		
		// Both branches are needed because a recycled cell can arrive with its badge still shown
		// from a notice row. getAlias must not return null, since equals is called on it.
		if (bean.getAlias().equals("notice") && mNoticeTipNum != 0) {
			vh.badgeView.show();
			vh.badgeView.setText(mNoticeTipNum+"");
		} else {
			vh.badgeView.hide();
		}

		return cellView;
	}
	
	/**
	 * Holds a cell's three child views, so that getView can refill a recycled cell without
	 * searching its hierarchy again.
	 */
	class ViewHolder {
		ImageView			img;	// 图片
		TextView			name;	// 功能名称
		// 铃铛提示
		BadgeView 			badgeView;
	}

}
