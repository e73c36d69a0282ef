/*
 * Gson maps one deal bulletin onto this class: its text in three forms, a trade date, an int deal
 * type and a list of avatar strings.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable, and String and ArrayList are too, so a bulletin can pass through Java
 * serialization whole.
 */
public class DealBulletinBean implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("content")
    private String content;
    @SerializedName("trade_date")
    private String tradeDate;
    /**
     * deal_type is an int; a missing key gives 0.
     */
    @SerializedName("deal_type")
    private int dealType;
    @SerializedName("content_new")
    private String contentNew;
    @SerializedName("content_price")
    private String contentPrice;
    @SerializedName("avatar")
    private ArrayList<String> avatar;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getTradeDate() {
        return tradeDate;
    }

    public int getDealType() {
        return dealType;
    }

    public String getContentNew() {
        return contentNew;
    }

    public String getContentPrice() {
        return contentPrice;
    }

    public ArrayList<String> getAvatar() {
        return avatar;
    }
}
