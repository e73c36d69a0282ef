package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.patrol_store;

import android.app.Activity;
import android.content.Intent;

import com.norvetec.zhf_obj.bean.StoreByUserBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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
    protected String title() {
        return "选择员工";
    }

    @Override
    protected void load() {
        Map<String, Object> map = new HashMap<>();
        String storeId = getIntent().getStringExtra("storeId");
        map.put("store_id", storeId == null ? "" : storeId);
        ApiManager.getApiManager().getApiService().getStoreEmployees(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<StoreByUserBean.UserBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<StoreByUserBean.UserBean>> entity) {
                        List<String[]> rows = new ArrayList<>();
                        if (entity != null && entity.getData() != null) {
                            for (StoreByUserBean.UserBean bean : entity.getData()) {
                                rows.add(new String[]{bean.getUsrId(), bean.getUsrRealname()});
                            }
                        }
                        show(entity, rows);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        show(null, null);
                    }
                });
    }
}
