/*
 * Lists manager contacts in a bottom menu, one text row each, and hands the tapped row's phone
 * number to the listener given at construction.
 */
package com.norvetec.zhf_obj.adatper.my;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.NewHouseDeatilBean;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.StringUtil;

import java.util.List;

public class BottomMenuPhoneDialogAdapter extends BaseQuickAdapter<NewHouseDeatilBean.MangerBean,BaseViewHolder> {

    private DialogUtil.onPositiveClickListener mListener;

    public BottomMenuPhoneDialogAdapter(int layoutResId, @Nullable List<NewHouseDeatilBean.MangerBean> data,DialogUtil.onPositiveClickListener listener) {
        super(layoutResId, data);

        mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final NewHouseDeatilBean.MangerBean item) {
        TextView view = helper.getView(R.id.phone_num);
        // A null or empty name drops the prefix, so the row shows only the phone; otherwise the
        // name and a full-width colon come first.
        String name = "";
        if (!StringUtil.isNullOrEmpty(item.getManagerName())){
            name = item.getManagerName() +"：";
        }
        view.setText(name +item.getManagerPhone());
        // A fresh listener is set on every bind so a recycled row reports its current item;
        // mListener must be non-null before any row is tapped.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onPositive(item.getManagerPhone());
            }
        });
    }
}
