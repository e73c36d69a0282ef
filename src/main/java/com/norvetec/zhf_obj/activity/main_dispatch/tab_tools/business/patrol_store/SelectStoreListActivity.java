/*
 * Feeds SimpleTextListActivity with the store list. request fetches the list, and items turns the
 * response data into {id, name} pairs through idAndName. row shows only the name, and a row click
 * passes the pair to select. A subclass changes the list by overriding listTitle, request and
 * idAndName.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.patrol_store;

import android.app.Activity;
import android.content.Intent;

import com.norvetec.zhf_obj.activity.SimpleTextListActivity;
import com.norvetec.zhf_obj.bean.StoreByUserBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 巡店统计的门店筛选（v2/store/list）：点一行以 SELECT_DATA_ID / SELECT_DATA_NAME 返回；
 * 右上角"不限"返回空 id，清除筛选。员工筛选 SelectStaffActivity 是同一页面。每行 {id, 名称}。
 */
public class SelectStoreListActivity extends SimpleTextListActivity<Object, String[]> {

    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, SelectStoreListActivity.class), requestCode);
    }

    @Override
    protected String listTitle() {
        return "选择门店";
    }

    @Override
    protected String selectIdKey() {
        return "SELECT_DATA_ID";
    }

    @Override
    protected Flowable<? extends ApiBaseEntity<?>> request() {
        return ApiManager.getApiManager().getApiService().getStoreList(new HashMap<String, Object>());
    }

    /** 接口返回的一项的 {id, 名称} */
    protected String[] idAndName(Object bean) {
        // Uses the store's department id and department name as the pair.
        StoreByUserBean.StoreBean store = (StoreByUserBean.StoreBean) bean;
        return new String[]{store.getDepartmentId(), store.getDepartmentName()};
    }

    @Override
    protected List<String[]> items(Object data) {
        List<String[]> rows = new ArrayList<>();
        // data must be a List, and each element goes through idAndName, so the override's cast
        // decides which bean type is accepted. An empty list gives no rows.
        for (Object bean : (List<?>) data) {
            rows.add(idAndName(bean));
        }
        return rows;
    }

    @Override
    protected void onRowClick(String[] row, int index) {
        select(row[0], row[1]);
    }

    @Override
    protected String[] row(String[] row, int position) {
        // Only the name is shown; the other two columns are empty strings.
        return new String[]{row[1], "", ""};
    }
}
