/*
 * Binds server-supplied menu children into a row layout: the icon is loaded from a URL with a
 * default image, the name is the title, and the subtitle view is always removed.
 */
package com.norvetec.zhf_obj.adatper;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.belsavel.utils.ImageLoaderKit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.HomeMenuBean;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.List;

public class MineMainMenuAdapter extends BaseQuickAdapter<HomeMenuBean.ChildBean, BaseViewHolder> {


    public MineMainMenuAdapter(int layoutResId, @Nullable List<HomeMenuBean.ChildBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeMenuBean.ChildBean item) {
        ImageView imageView = helper.getView(R.id.iv_img);
        // The icon path goes through nested UrlUtils.integrity calls before ImageLoaderKit loads
        // it. home_function_default is shown as the placeholder.
        ImageLoaderKit.loadImage(UrlUtils.integrity(UrlUtils.integrity(item.getIcon())), imageView,
                R.drawable.home_function_default);

        // GONE removes the subtitle's space entirely, unlike the INVISIBLE used in
        // MineMainAdapter.
        helper.getView(R.id.tv_sub_title).setVisibility(View.GONE);
        helper.setText(R.id.tv_title, item.getName());
    }
}
