/*
 * Wraps a list of HouseInfoBean; with no @SerializedName, Gson matches the JSON key items by field
 * name.
 */
package com.norvetec.zhf_obj.bean;

import java.util.ArrayList;

public class HouseListBean {
    private ArrayList<HouseInfoBean> items;

    public ArrayList<HouseInfoBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<HouseInfoBean> items) {
        this.items = items;
    }

}
