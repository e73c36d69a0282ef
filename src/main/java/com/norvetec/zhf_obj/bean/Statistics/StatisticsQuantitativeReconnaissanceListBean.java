/*
 * Maps one page of a paged list from JSON: total count, last-page flag, page number and entries
 * that each carry only a name. Gson fills the private fields directly.
 */
package com.norvetec.zhf_obj.bean.Statistics;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatisticsQuantitativeReconnaissanceListBean {

    @SerializedName("count")
    private int count;
    @SerializedName("is_last")
    private boolean isLast;
    @SerializedName("page")
    private int page;
    @SerializedName("list")
    private ArrayList<ItemBean> list;

    public static class ItemBean {

        @SerializedName("name")
        private String name;
    }
}
