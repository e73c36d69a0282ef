package com.norvetec.zhf_obj.bean;

import java.util.ArrayList;

public class StoreDistributionMapBeans {
    private ArrayList<ItemsBean> items;

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {
    }
}
