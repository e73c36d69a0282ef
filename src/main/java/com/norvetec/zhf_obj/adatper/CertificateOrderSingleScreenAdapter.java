/*
 * Renders a list of dictionary entries, each showing its label, and highlights the one entry whose
 * value equals the current key. Calling setKey stores the key and redraws every row, so the
 * adapter shows at most one highlighted style per distinct value.
 */
package com.norvetec.zhf_obj.adatper;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.Certificate.DictTypeBean;

import java.util.List;

public class CertificateOrderSingleScreenAdapter extends BaseQuickAdapter<DictTypeBean,BaseViewHolder>{
    /**
     * Starts empty, so no entry is highlighted until setKey is called, unless some entry's value
     * is also empty.
     */
    private String mKey="";
    public CertificateOrderSingleScreenAdapter(int layoutResId, List<DictTypeBean> lst) {
        super(layoutResId, lst);
    }
    public void setKey(String key){
        this.mKey = key;
        notifyDataSetChanged();
    }
    @Override
    protected void convert(BaseViewHolder helper, DictTypeBean item) {
        LinearLayout llName=helper.getView(R.id.ll_name);
        TextView tvName=helper.getView(R.id.tv_name);
        tvName.setText(item.getDictLabel());
        // A null dictValue would throw here. A null mKey matches nothing, so every row gets the
        // grey style.
        if (item.getDictValue().equals(mKey)){
            llName.setBackground(mContext.getResources().getDrawable(R.drawable.green_1dce67_bg_2));
            tvName.setTextColor(mContext.getResources().getColor(R.color.white));
        }else {
            llName.setBackground(mContext.getResources().getDrawable(R.drawable.bg_textview_cccccc));
            tvName.setTextColor(mContext.getResources().getColor(R.color.gray_ff333333));
        }
}
}
