/*
 * Lists the resignations awaiting approval. It inherits the my-apply list's row layout and tap
 * handling, and changes only the title, the request, the cast of the response data and the detail
 * type, which is 2.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_dimission;

import com.norvetec.zhf_obj.bean.DimissionApproveListBean;
import com.norvetec.zhf_obj.bean.DimissionMyApplyBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 离职审批：待我审批的离职申请（v2/dimission/myApproval，前 100 条），以 TYPE 2 打开详情审批。
 */
public class DimissionApprovalActivity extends DimissionMyApplyActivity {

    @Override
    protected String listTitle() {
        return "离职审批";
    }

    @Override
    protected int detailType() {
        // Passed to the detail screen on tap, so it opens in approval mode instead of the
        // applicant's view.
        return 2;
    }

    @Override
    protected Flowable<? extends ApiBaseEntity<?>> request() {
        Map<String, Object> map = new HashMap<>();
        // Asks for one fixed page of up to 100 items; no later pages are requested.
        map.put("page", 1);
        map.put("limit", 100);
        return ApiManager.getApiManager().getApiService().getDimissionApproveList(map);
    }

    @Override
    protected List<DimissionMyApplyBean.ItemsBean> items(Object data) {
        // The response data is cast to DimissionApproveListBean, whose items have the same item
        // type as the my-apply list, so the parent's row and onRowClick work unchanged.
        return ((DimissionApproveListBean) data).getItems();
    }
}
