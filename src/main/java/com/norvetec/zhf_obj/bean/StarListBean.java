package com.norvetec.zhf_obj.bean;

public class StarListBean {
    private String items;
    private int limit;

    public String getItems() {
        return items;
    }

    public void setItems(String items) {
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
