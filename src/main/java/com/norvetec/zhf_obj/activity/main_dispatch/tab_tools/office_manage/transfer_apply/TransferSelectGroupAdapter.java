/*
 * Supplies each position item's name to the shared name-list adapter, which inflates and binds the
 * rows. The caller's list is stored as is, so edits to it show after a refresh.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.transfer_apply;

import android.content.Context;

import com.norvetec.zhf_obj.bean.TransferApplyGroupBean;

import java.util.List;

/**
 * 调动申请选择职务的列表：每行显示名称；数据表由页面持有，改动后调 notifyDataSetChanged。
 */
public class TransferSelectGroupAdapter extends TransferSelectNameAdapter<TransferApplyGroupBean.ItemsBean> {

    public TransferSelectGroupAdapter(Context context, List<TransferApplyGroupBean.ItemsBean> datas) {
        super(context, datas);
    }

    @Override
    protected String name(TransferApplyGroupBean.ItemsBean item) {
        return item.getName();
    }
}
