/*
 * Opens the shared record detail page for one patrol-list entry, passing the entry's numeric id as
 * the string extra "id".
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.patrol_store;

import android.content.Context;
import android.content.Intent;

import com.norvetec.zhf_obj.bean.PatrolStoreRecordListBean;

/**
 * 我的巡店记录里的一条：与巡店记录详情同一页面，按该条 id 取详情。
 */
public class PatrolStoreDetailActivity extends RecordDetailActivity {

    public static void start(Context context, PatrolStoreRecordListBean.ItemsBean bean) {
        context.startActivity(new Intent(context, PatrolStoreDetailActivity.class).putExtra("id", String.valueOf(bean.getId())));
    }
}
