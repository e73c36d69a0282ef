/*
 * Supplies each department item's name to the shared name-list adapter, which does all inflating
 * and binding. The caller's list is stored by reference, not copied.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.transfer_apply;

import android.content.Context;

import com.norvetec.zhf_obj.bean.TransferApplyDepartmentBean;

import java.util.List;

/**
 * 调动申请选择部门的列表：每行显示名称；数据表由页面持有，改动后调 notifyDataSetChanged。
 */
public class TransferSelectDepartmentAdapter extends TransferSelectNameAdapter<TransferApplyDepartmentBean.ItemsBean> {

    public TransferSelectDepartmentAdapter(Context context, List<TransferApplyDepartmentBean.ItemsBean> datas) {
        super(context, datas);
    }

    @Override
    protected String name(TransferApplyDepartmentBean.ItemsBean item) {
        return item.getName();
    }
}
