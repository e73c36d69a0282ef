package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class ReportingApproveBean {
    @SerializedName("fail_num")
    private String failNum;
    private ArrayList<ItemsBean> items;
    @SerializedName("pass_num")
    private int passNum;
    @SerializedName("pending_num")
    private int pendingNum;
    @SerializedName("total_pages")
    private int totalPages;

    public String getFailNum() {
        return failNum;
    }

    public void setFailNum(String failNum) {
        this.failNum = failNum;
    }

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<ItemsBean> items) {
        this.items = items;
    }

    public int getPassNum() {
        return passNum;
    }

    public void setPassNum(int passNum) {
        this.passNum = passNum;
    }

    public int getPendingNum() {
        return pendingNum;
    }

    public void setPendingNum(int pendingNum) {
        this.pendingNum = pendingNum;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public static class ItemsBean {
    }
}
