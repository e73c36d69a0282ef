/*
 * Subclass of LockTableView that only forwards its constructor, giving these screens their own
 * table type; the data is a list of rows, each holding cell strings.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract;

import android.content.Context;
import android.view.ViewGroup;

import com.rmondjone.locktableview.LockTableView;

import java.util.ArrayList;

/**
 * 合同、业绩等详情里用的锁定表头表格：第 0 行为表头，放进 MyMapView 容器里显示
 * （MyMapView 负责在滚动页面里把手势留给表格）。
 */
public class MyLockTableView extends LockTableView {

    public MyLockTableView(Context context, ViewGroup contentView, ArrayList<ArrayList<String>> tableDatas) {
        super(context, contentView, tableDatas);
    }
}
