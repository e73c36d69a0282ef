/*
 * The left column of the area dialog, built as level 0 of two. The selected row is white, the
 * others are gray, and no row shows a check. bindExtra adds a count from selectMap, looked up by
 * the district's name.
 */
package com.norvetec.zhf_obj.adatper.my;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.adatper.SelectListItemAdapter;
import com.norvetec.zhf_obj.bean.AreaFilterBean;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 区域多选弹框的左列（区县）：当前行白底绿字，已在右列选了片区的行后面显示所选个数。
 * selectMap以左列名称为键，值为该区县下已选的片区
 */
public class AreaFilterDialogLeftAdapter extends SelectListItemAdapter<AreaFilterBean.ItemBean> {
    /**
     * Held by reference, so the count changes only when the caller edits this map and refreshes.
     */
    private HashMap<String, ArrayList<AreaFilterBean.ItemBean>> mSelectMap;

    public AreaFilterDialogLeftAdapter(Context context, ArrayList<AreaFilterBean.ItemBean> beans,
                                       HashMap<String, ArrayList<AreaFilterBean.ItemBean>> selectMap) {
        super(context, beans, 0, 1);
        mSelectMap = selectMap;
    }

    @Override
    protected String name(AreaFilterBean.ItemBean item) {
        return item.getName();
    }

    @Override
    protected void bindExtra(View row, AreaFilterBean.ItemBean bean) {
        TextView tvCount = (TextView) row.findViewById(R.id.tv_count);
        // Three chosen areas show "(3)". A null map, a missing key or an empty list hides the
        // count.
        ArrayList<AreaFilterBean.ItemBean> selects = mSelectMap == null ? null : mSelectMap.get(bean.getName());
        if (selects != null && selects.size() > 0) {
            tvCount.setText("(" + selects.size() + ")");
            tvCount.setVisibility(View.VISIBLE);
        } else {
            // Hidden explicitly, so a recycled row drops the previous row's count.
            tvCount.setVisibility(View.GONE);
        }
    }
}
