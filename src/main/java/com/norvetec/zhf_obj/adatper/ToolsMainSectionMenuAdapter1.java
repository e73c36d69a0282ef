/*
 * Binds menu entries into RecyclerView cells, each with a name, an icon, a badge and a "new"
 * marker. Two counts drive the badge: one for the "notice" entry and one for the
 * "stationedPersonApproveDeal" entry. Only the notice count can change after construction, through
 * setNoticeTipNum.
 */
package com.norvetec.zhf_obj.adatper;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.belsavel.utils.ImageLoaderKit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.HomeMenuBean;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.ArrayList;

public class ToolsMainSectionMenuAdapter1 extends BaseQuickAdapter<HomeMenuBean.ChildBean,BaseViewHolder> {
	private int mNoticeTipNum = 0;
	/**
	 * Can be set only through the four-argument constructor, so with the two-argument constructor
	 * it stays 0 and that badge never shows.
	 */
	private int mNoApprovalDiscountNum = 0;

	public ToolsMainSectionMenuAdapter1(int layoutResId, @NonNull ArrayList<HomeMenuBean.ChildBean> data) {
		super(layoutResId, data);
	}

	public ToolsMainSectionMenuAdapter1(int layoutResId, @NonNull ArrayList<HomeMenuBean.ChildBean> data,int noticeTipNum,int noApprovalDiscountNum) {
		super(layoutResId, data);
		this.mNoticeTipNum = noticeTipNum;
		this.mNoApprovalDiscountNum = noApprovalDiscountNum;
	}

	@Override
	protected void convert(BaseViewHolder baseViewHolder, HomeMenuBean.ChildBean childBean) {
		baseViewHolder.setText(R.id.name,childBean.getName());
		ImageLoaderKit.loadImage(UrlUtils.integrity(UrlUtils.integrity(childBean.getIcon())), (ImageView) baseViewHolder.getView(R.id.img), R.drawable.home_function_default);
		ImageView newIV = baseViewHolder.getView(R.id.new_function);
		// The badge is hidden first so a recycled holder does not keep another entry's badge; the
		// two checks below may then show it again.
		baseViewHolder.setVisible(R.id.badge_view,false);
		// A nonzero count is shown as text; for example, 7 gives the badge text "7". A count of
		// zero leaves the badge hidden.
		if (childBean.getAlias().equals("notice") && mNoticeTipNum != 0) {
			baseViewHolder.setVisible(R.id.badge_view,true);
			baseViewHolder.setText(R.id.badge_view,mNoticeTipNum+"");
		}
		if (childBean.getAlias().equals("stationedPersonApproveDeal") && mNoApprovalDiscountNum != 0) {
			baseViewHolder.setVisible(R.id.badge_view,true);
			baseViewHolder.setText(R.id.badge_view,mNoApprovalDiscountNum+"");
		}
		// The marker shows only when isNew is exactly 1; any other value hides it.
		if (childBean.getIsNew() == 1) {
			newIV.setVisibility(View.VISIBLE);
		} else {
			newIV.setVisibility(View.GONE);
		}
	}

	public void setNoticeTipNum(int count){
		this.mNoticeTipNum = count;
		notifyDataSetChanged();
	}
}
