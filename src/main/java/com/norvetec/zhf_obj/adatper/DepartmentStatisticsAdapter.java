/*
 * Fills a ranking row with the rank, avatar, name and count of one ranked entry. The avatar path
 * goes through UrlUtils.integrity before ImageLoaderKit loads it.
 */
package com.norvetec.zhf_obj.adatper;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.belsavel.utils.ImageLoaderKit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.DepartmentStatisticsRankBean;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.List;

public class DepartmentStatisticsAdapter extends BaseQuickAdapter<DepartmentStatisticsRankBean.RankListBean,BaseViewHolder> {


    public DepartmentStatisticsAdapter(int layoutResId, @Nullable List<DepartmentStatisticsRankBean.RankListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartmentStatisticsRankBean.RankListBean item) {
        // A rank of 3 is shown as "NO.3".
        helper.setText(R.id.ranking,"NO."+item.getRank());
        ImageLoaderKit.loadImage(UrlUtils.integrity(item.getUsrAvatar()), (ImageView) helper.getView(R.id.icon));
        helper.setText(R.id.name,item.getUsrRealname());
        // A count of 12 is shown as "12套".
        helper.setText(R.id.count,item.getCount()+"套");
    }
}
