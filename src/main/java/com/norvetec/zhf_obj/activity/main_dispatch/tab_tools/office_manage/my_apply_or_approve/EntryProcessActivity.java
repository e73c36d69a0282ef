/*
 * Sets up the shared approval-detail screen for entry requests. Besides a few summary rows, it
 * prepares an intent that opens the full details screen.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve;

import android.content.Intent;

import com.norvetec.zhf_obj.entity.EntryDetailsEntity;

/**
 * 入职申请的审批详情；“查看详细资料”把整份资料交给 EntryDetailsActivity（extra "EntryDetails"）。
 */
public class EntryProcessActivity extends ApplyProcessActivity<EntryDetailsEntity> {
    @Override
    protected String title() {
        return "入职审批";
    }

    @Override
    protected Class<EntryDetailsEntity> entityClass() {
        return EntryDetailsEntity.class;
    }

    @Override
    protected void fill(EntryDetailsEntity entity) {
        EntryDetailsEntity.Data data = entity.data;
        addRow("审批编号", data.getAuditNo());
        addRow("申请时间", data.getAddTime());
        addRow("姓名", data.getName());
        // Gender 1 shows as 男, and every other value, including 0, shows as 女.
        addRow("性别", data.getGender() == 1 ? "男" : "女");
        addRow("手机", data.getMobile());
        addRow("身份证号", data.getIDCard());
        addRow("入职时间", data.getEntryTime());
        // The whole data object goes in as an extra, so its type must be one that Intent.putExtra
        // accepts.
        setDetails(new Intent(this, EntryDetailsActivity.class).putExtra("EntryDetails", data));
    }
}
