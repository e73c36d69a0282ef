package com.norvetec.zhf_obj.bean;

import java.util.List;

public class OldHouseAddCustomerBean {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {
    }
}
