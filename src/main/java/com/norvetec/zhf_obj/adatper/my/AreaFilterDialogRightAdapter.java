/*
 * The right column of the area dialog. It is a single column (-1), so rows get no background
 * color. Selection means the item is in a list of chosen items, not that it sits at a stored
 * position.
 */
package com.norvetec.zhf_obj.adatper.my;

import android.content.Context;

import com.norvetec.zhf_obj.adatper.SelectListItemAdapter;
import com.norvetec.zhf_obj.bean.AreaFilterBean;

import java.util.ArrayList;

/**
 * 区域多选弹框的右列（片区）：已选的行绿字带勾
 */
public class AreaFilterDialogRightAdapter extends SelectListItemAdapter<AreaFilterBean.ItemBean> {
    private ArrayList<AreaFilterBean.ItemBean> mSelectBeans;

    public AreaFilterDialogRightAdapter(Context context, ArrayList<AreaFilterBean.ItemBean> beans,
                                        ArrayList<AreaFilterBean.ItemBean> selectBeans) {
        super(context, beans, -1, -1);
        mSelectBeans = selectBeans;
    }

    /**
     * Swaps the list by reference and redraws. Later edits to that list show after the next
     * refresh.
     */
    public void setSelectBeans(ArrayList<AreaFilterBean.ItemBean> selectBeans) {
        mSelectBeans = selectBeans;
        notifyDataSetChanged();
    }

    @Override
    protected String name(AreaFilterBean.ItemBean item) {
        return item.getName();
    }

    @Override
    protected boolean isSelected(int position, AreaFilterBean.ItemBean bean) {
        // contains relies on ItemBean.equals to decide whether an item counts as chosen. A null
        // list selects nothing.
        return mSelectBeans != null && mSelectBeans.contains(bean);
    }
}
