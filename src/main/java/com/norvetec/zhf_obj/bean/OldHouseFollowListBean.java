package com.norvetec.zhf_obj.bean;

import java.util.ArrayList;

public class OldHouseFollowListBean {
    private ArrayList<ItemsBean> items;
    private int limit;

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

    public static class ItemsBean {

        public static class ImgBean {
        }
    }
}
