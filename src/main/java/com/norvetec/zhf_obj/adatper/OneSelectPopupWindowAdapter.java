/*
 * A one-column list of strings built on SelectListItemAdapter.
 */
package com.norvetec.zhf_obj.adatper;

import android.content.Context;

import java.util.ArrayList;

/**
 * 单列选择弹窗的列表：选中行文字变绿并显示勾
 */
public class OneSelectPopupWindowAdapter extends SelectListItemAdapter<String> {

    public OneSelectPopupWindowAdapter(Context context, ArrayList<String> titles) {
        // Level -1 with lastLevel -1 makes a single column. Rows get no background color, and the
        // row chosen by position through onSelect gets the check.
        super(context, titles, -1, -1);
    }

    @Override
    protected String name(String item) {
        return item;
    }
}
