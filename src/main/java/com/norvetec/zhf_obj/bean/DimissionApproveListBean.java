/*
 * Reuses DimissionMyApplyBean.ItemsBean for its rows, so a change to that class changes how this
 * list parses.
 */
package com.norvetec.zhf_obj.bean;

import java.util.List;

/**
 * 待我审批的离职申请（v2/dimission/myApproval）；每项与我的离职申请相同
 */
public class DimissionApproveListBean {
    private List<DimissionMyApplyBean.ItemsBean> items;

    public List<DimissionMyApplyBean.ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<DimissionMyApplyBean.ItemsBean> items) {
        this.items = items;
    }
}
