/*
 * Shows each string in the list as HTML-formatted text in its row's content view, through the
 * BaseQuickAdapter convert hook.
 */
package com.norvetec.zhf_obj.adatper;

import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.util.StringUtil;

import java.util.List;

public class ShareCommisionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ShareCommisionAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvContent = helper.getView(R.id.tv_content);
        // Null or empty items set empty text explicitly, so a row reused for such an item does not
        // keep the previous content; all other items are parsed as HTML.
        if(StringUtil.isNullOrEmpty(item)){
            tvContent.setText("");
        }else{
            tvContent.setText(Html.fromHtml(item));
        }
    }
}
