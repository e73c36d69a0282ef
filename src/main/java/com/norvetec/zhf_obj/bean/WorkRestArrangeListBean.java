package com.norvetec.zhf_obj.bean;

import java.util.ArrayList;

public class WorkRestArrangeListBean {
    private ArrayList<ItemsBean> items;
    private int limit;
    private String title;

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<ItemsBean> items) {
        this.items = items;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class ItemsBean {
    }
}
