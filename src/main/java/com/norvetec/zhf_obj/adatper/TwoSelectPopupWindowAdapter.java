/*
 * A string list for one side of a two-column picker. lastLevel 1 gives level 1 the check and level
 * 0 the background colors.
 */
package com.norvetec.zhf_obj.adatper;

import android.content.Context;

import java.util.ArrayList;

/**
 * 两级选择弹窗的列表。level 0为左列：选中行白底绿字，其余灰底；level 1为右列：选中行绿字带勾
 */
public class TwoSelectPopupWindowAdapter extends SelectListItemAdapter<String> {

    public TwoSelectPopupWindowAdapter(Context context, ArrayList<String> datas, int level) {
        super(context, datas, level, 1);
    }

    public void setData(ArrayList<String> datas) {
        // Replaces the list without refreshing and keeps the old selected position. onSelect or
        // notifyDataSetChanged redraws it.
        mDatas = datas;
    }

    @Override
    protected String name(String item) {
        return item;
    }
}
