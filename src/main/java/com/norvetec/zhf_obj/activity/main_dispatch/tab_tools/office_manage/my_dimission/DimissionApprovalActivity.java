package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_dimission;

import com.norvetec.zhf_obj.bean.DimissionApproveListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 离职审批：待我审批的离职申请（v2/dimission/myApproval，前 100 条），以 TYPE 2 打开详情审批。
 */
public class DimissionApprovalActivity extends DimissionMyApplyActivity {
    @Override
    protected String title() {
        return "离职审批";
    }

    @Override
    protected int detailType() {
        return 2;
    }

    @Override
    protected void load() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("limit", 100);
        ApiManager.getApiManager().getApiService().getDimissionApproveList(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<DimissionApproveListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<DimissionApproveListBean> entity) {
                        show(entity, entity == null || entity.getData() == null ? null : entity.getData().getItems());
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        show(null, null);
                    }
                });
    }
}
