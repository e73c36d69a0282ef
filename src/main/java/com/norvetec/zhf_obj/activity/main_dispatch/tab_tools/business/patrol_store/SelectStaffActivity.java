/*
 * Lists one store's employees for selection and reuses SelectStoreListActivity's rows, click
 * handling and result. Only the title, the request and the id-and-name pair differ.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.patrol_store;

import android.app.Activity;
import android.content.Intent;

import com.norvetec.zhf_obj.bean.StoreByUserBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

/**
 * 巡店统计的员工筛选：所选门店（extra "storeId"，空为全部）的员工（v2/store/get_store_employees），
 * 返回方式同门店筛选。
 */
public class SelectStaffActivity extends SelectStoreListActivity {

    public static void start(Activity activity, String storeId, int requestCode) {
        activity.startActivityForResult(new Intent(activity, SelectStaffActivity.class).putExtra("storeId", storeId), requestCode);
    }

    @Override
    protected String listTitle() {
        return "选择员工";
    }

    @Override
    protected Flowable<? extends ApiBaseEntity<?>> request() {
        Map<String, Object> map = new HashMap<>();
        String storeId = getIntent().getStringExtra("storeId");
        // A null extra becomes an empty store_id rather than being left out of the request.
        map.put("store_id", storeId == null ? "" : storeId);
        return ApiManager.getApiManager().getApiService().getStoreEmployees(map);
    }

    @Override
    protected String[] idAndName(Object bean) {
        // Each item must be a StoreByUserBean.UserBean, or the cast throws. The pair is the user
        // id and the real name.
        StoreByUserBean.UserBean user = (StoreByUserBean.UserBean) bean;
        return new String[]{user.getUsrId(), user.getUsrRealname()};
    }
}
