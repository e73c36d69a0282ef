/*
 * A string list for one column of a three-column picker. lastLevel is fixed at 2, so level 2 gets
 * the check and levels 0 and 1 get the background colors.
 */
package com.norvetec.zhf_obj.adatper;

import android.content.Context;

import java.util.ArrayList;

/**
 * 统计人员筛选（城市/团队/门店）各列的列表。level 0、1为前面的列：选中行白底绿字，其余灰底；
 * level 2为最后一列：选中行绿字带勾
 */
public class StatisticsPersonnelFilterPopAdapter extends SelectListItemAdapter<String> {

    public StatisticsPersonnelFilterPopAdapter(Context context, ArrayList<String> datas, int level) {
        super(context, datas, level, 2);
    }

    /**
     * 换数据并刷新，选中项清空
     */
    public void setData(ArrayList<String> datas) {
        mDatas = datas;
        // Reset because the old position would point at an unrelated row in the new list.
        mSelectIndex = -1;
        notifyDataSetChanged();
    }

    @Override
    protected String name(String item) {
        return item;
    }
}
