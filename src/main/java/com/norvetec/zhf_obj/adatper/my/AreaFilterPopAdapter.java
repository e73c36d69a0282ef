/*
 * An ItemBean list for one of three columns. lastLevel 2 gives level 2 the check and levels 0 and
 * 1 the background colors, with selection by position from onSelect.
 */
package com.norvetec.zhf_obj.adatper.my;

import android.content.Context;

import com.norvetec.zhf_obj.adatper.SelectListItemAdapter;
import com.norvetec.zhf_obj.bean.AreaFilterBean;

import java.util.ArrayList;

/**
 * 区域/价格筛选弹窗各列的列表。level 0、1为前面的列：选中行白底绿字，其余灰底；
 * level 2为最后一列：选中行绿字带勾
 */
public class AreaFilterPopAdapter extends SelectListItemAdapter<AreaFilterBean.ItemBean> {

    public AreaFilterPopAdapter(Context context, ArrayList<AreaFilterBean.ItemBean> beans, int level) {
        super(context, beans, level, 2);
    }

    public void setData(ArrayList<AreaFilterBean.ItemBean> beans) {
        // Keeps the selected position, so after new data the same row number stays highlighted
        // until onSelect is called.
        mDatas = beans;
        notifyDataSetChanged();
    }

    @Override
    protected String name(AreaFilterBean.ItemBean item) {
        return item.getName();
    }
}
