/*
 * Binds label/value strings to rows through BaseQuickAdapter.convert. Each item is split at the
 * full-width colon into a bold-capable HTML name and plain content.
 */
package com.norvetec.zhf_obj.adatper;

import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;

import java.util.List;

public class OldHouseMoreAdapter extends BaseQuickAdapter<String,BaseViewHolder>{
    public OldHouseMoreAdapter(int layoutResId, List<String> lst) {
        super(layoutResId, lst);
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {

        String field = item.toString();
        // Text after a second colon is dropped. With no colon, the whole item becomes the name and
        // the content is cleared, because holders are reused.
        String[] fieldArr = field.split("：");
        TextView tv_name = helper.getView(R.id.field_name);
        TextView tv_content = helper.getView(R.id.field_content);
        if (fieldArr.length > 1) {
            tv_name.setText(Html.fromHtml(fieldArr[0] + "："));

            tv_content.setText("" + fieldArr[1]);
        } else {
            tv_name.setText(Html.fromHtml(field));
            tv_content.setText("");
        }
    }
}
