/*
 * Gson fills the list from the JSON "items" array. Unlike the contract beans, this wrapper does
 * not implement Serializable.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AreaListBean {

    @SerializedName("items")
    private ArrayList<AreaBean> items;

    public ArrayList<AreaBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<AreaBean> items) {
        this.items = items;
    }

}
