/*
 * Displays dictionary filter options for a certificate order list as tags. It highlights every tag
 * whose dictValue appears in mKeys. When no keys are set, only the tag at position 0 is
 * highlighted.
 */
package com.norvetec.zhf_obj.adatper;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.Certificate.DictTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 办证经理订单筛选状态
 *
 */
public class CertificateOrderScreenAdapter extends BaseQuickAdapter<DictTypeBean, BaseViewHolder> {

    private List<String> mKeys = new ArrayList<>();

    public CertificateOrderScreenAdapter(int layoutResId, List<DictTypeBean> dictTypeBeanList) {
        super(layoutResId, dictTypeBeanList);
    }

    /**
     * Keeps the caller's list reference and redraws every tag with the new selection.
     */
    public void setKeys(List<String> keys) {
        this.mKeys = keys;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, DictTypeBean item) {
        LinearLayout llName = helper.getView(R.id.ll_name);

        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getDictLabel());

        int postion = helper.getLayoutPosition();

        boolean isSelect = false;


        // For example, keys ["2"] highlight only tags whose dictValue is "2". Position 0 then gets
        // no special treatment.
        if (mKeys.size() != 0) {
            for (String id : mKeys) {
                if (id.equals(item.getDictValue())) {
                    isSelect = true;
                    break;
                }
            }
        } else {
            if (postion == 0) {
                isSelect = true;
            }
        }

        // Both branches set the background and text colour, so a recycled tag always shows its
        // current state.
        if (isSelect) {
            llName.setBackground(mContext.getResources().getDrawable(R.drawable.green_1dce67_bg_2));
            tvName.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            llName.setBackground(mContext.getResources().getDrawable(R.drawable.bg_textview_cccccc));
            tvName.setTextColor(mContext.getResources().getColor(R.color.gray_ff333333));
        }
    }

}
