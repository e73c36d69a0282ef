/*
 * A two-column area list where rows are chosen by Id, not by position. Level 0 compares each Id
 * with the stored parent id, and level 1 compares with the child id. lastLevel is fixed at 1, so
 * only level 1 shows the check.
 */
package com.norvetec.zhf_obj.adatper;

import android.content.Context;

import java.util.ArrayList;

/**
 * 区域两级选择的列表。level 0为上级（区县）：选中行白底绿字；level 1为下级（片区）：选中行绿字带勾。
 * 选中按Id判断
 */
public class TwoListViewAdapter extends SelectListItemAdapter<TwoListViewAdapter.TwoListViewEntity> {
    /**
     * A separate copy of the level, since the base class keeps its own level private.
     */
    private final int mLevel;
    /**
     * -1 matches no row unless an item's Id is -1.
     */
    private int mSelectParentId = -1;
    private int mSelectChildId = -1;

    public TwoListViewAdapter(Context context, int level, ArrayList<TwoListViewEntity> datas) {
        super(context, datas, level, 1);
        mLevel = level;
    }

    public void setSelectParentId(int id) {
        // Does not refresh; the list shows the change on the next notifyDataSetChanged.
        mSelectParentId = id;
    }

    public void setSelectChildidId(int id) {
        mSelectChildId = id;
    }

    @Override
    protected String name(TwoListViewEntity item) {
        return item.Name;
    }

    @Override
    protected boolean isSelected(int position, TwoListViewEntity item) {
        // Replaces the position test, so onSelect here only triggers a refresh and its index has
        // no effect.
        return item.Id == (mLevel == 0 ? mSelectParentId : mSelectChildId);
    }

    /**
     * 一项区域：Id和名称
     */
    public static class TwoListViewEntity {
        public int Id;
        public String Name;
    }
}
