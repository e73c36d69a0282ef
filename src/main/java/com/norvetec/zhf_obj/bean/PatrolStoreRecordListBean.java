package com.norvetec.zhf_obj.bean;

import java.util.List;

public class PatrolStoreRecordListBean {
    private List<ItemsBean> items;
    private int limit;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public static class ItemsBean {
    }
}
