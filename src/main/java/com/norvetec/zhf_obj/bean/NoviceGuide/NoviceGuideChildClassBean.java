/*
 * Gson target for a JSON object whose items key holds an array of NoviceGuideClassBean; a missing
 * key leaves items null.
 */
package com.norvetec.zhf_obj.bean.NoviceGuide;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NoviceGuideChildClassBean {
    @SerializedName("items")
    private ArrayList<NoviceGuideClassBean> items;

    public ArrayList<NoviceGuideClassBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<NoviceGuideClassBean> items) {
        this.items = items;
    }

}
