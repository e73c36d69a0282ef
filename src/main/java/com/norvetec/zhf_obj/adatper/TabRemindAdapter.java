/*
 * Binds reminder entries into RecyclerView rows through BaseQuickAdapter, which calls convert once
 * per row with that row's bean. Each row shows an image, a title, decoded content text, a time and
 * a count badge that appears only when the count is positive.
 */
package com.norvetec.zhf_obj.adatper;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.belsavel.utils.ImageLoaderKit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.TabRemindBean;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.List;

public class TabRemindAdapter extends BaseQuickAdapter<TabRemindBean, BaseViewHolder> {

    public TabRemindAdapter(int layoutResId, @NonNull List<TabRemindBean> data) {
        super(layoutResId, data);
    }

    public void setData(List<TabRemindBean> data) {
        // Replaces the list the base adapter reads from without notifying it, so the caller has to
        // trigger a refresh itself.
        mData = data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TabRemindBean tabRemindBean) {
        // A null or empty image path becomes an empty string before it is passed to
        // UrlUtils.integrity, and the loader is given R.drawable.default_img as well.
        String path = StringUtil.isNullOrEmpty(tabRemindBean.getImageSrc())
                ? "" : tabRemindBean.getImageSrc();
        ImageLoaderKit.loadImage(UrlUtils.integrity(path),
                (ImageView) baseViewHolder.getView(R.id.iv_img), R.drawable.default_img);
        baseViewHolder.setText(R.id.tv_title, tabRemindBean.getName());
        baseViewHolder.setText(R.id.tv_content, StringUtil.decode(tabRemindBean.getData()));
        baseViewHolder.setText(R.id.tv_time, tabRemindBean.getCreateTime());

        // The count string is parsed through ConvertUtil with 0 as the fallback argument, and only
        // a result above 0 shows the badge. For example, "3" shows a badge with the text 3, while
        // "0" sets it GONE. The badge shows the original string, not the parsed number.
        int size = ConvertUtil.convertToInt(tabRemindBean.getCount(), 0);
        if (size > 0) {
            baseViewHolder.getView(R.id.badge_view).setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.badge_view, tabRemindBean.getCount());
        } else {
            baseViewHolder.getView(R.id.badge_view).setVisibility(View.GONE);
        }

    }
}
