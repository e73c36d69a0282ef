/*
 * Reuses EntrantDetailBean for each row, so a field added there also parses in this list.
 */
package com.norvetec.zhf_obj.bean;

import java.util.List;

/**
 * 入职申请列表（v2/starpromoteapply/list）；每项的字段与详情相同
 */
public class EntrantListBean {
    private List<EntrantDetailBean> items;

    public List<EntrantDetailBean> getItems() {
        return items;
    }

    public void setItems(List<EntrantDetailBean> items) {
        this.items = items;
    }
}
