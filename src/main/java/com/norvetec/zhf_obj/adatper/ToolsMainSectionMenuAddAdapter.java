/*
 * Binds menu entries into RecyclerView cells with a name, an icon and a badge. Only the "notice"
 * entry can show the badge, using the count set through setNoticeTipNum, which also redraws the
 * cells.
 */
package com.norvetec.zhf_obj.adatper;

import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.belsavel.utils.ImageLoaderKit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.HomeMenuBean;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.ArrayList;

public class ToolsMainSectionMenuAddAdapter extends BaseQuickAdapter<HomeMenuBean.ChildBean,BaseViewHolder> {
	/**
	 * Starts at 0 and is not a constructor parameter, so no badge shows until setNoticeTipNum is
	 * called with a nonzero value.
	 */
	private int mNoticeTipNum = 0;


	public ToolsMainSectionMenuAddAdapter(int layoutResId, @NonNull ArrayList<HomeMenuBean.ChildBean> data) {
		super(layoutResId, data);
	}


	@Override
	protected void convert(BaseViewHolder baseViewHolder, HomeMenuBean.ChildBean childBean) {
		baseViewHolder.setText(R.id.name,childBean.getName());
		ImageLoaderKit.loadImage(UrlUtils.integrity(UrlUtils.integrity(childBean.getIcon())), (ImageView) baseViewHolder.getView(R.id.img));
		// The else branch hides the badge on a recycled holder that showed it earlier for the
		// notice entry.
		if (childBean.getAlias().equals("notice") && mNoticeTipNum != 0) {
			baseViewHolder.setVisible(R.id.badge_view,true);
			baseViewHolder.setText(R.id.badge_view,mNoticeTipNum+"");
		}else {
			baseViewHolder.setVisible(R.id.badge_view,false);
		}
	}

	public void setNoticeTipNum(int count){
		this.mNoticeTipNum = count;
		notifyDataSetChanged();
	}
}
