package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class StatisticsAgentQualifiedDetailBean {
    private ArrayList<ListBean> list;
    private int total;
    @SerializedName("is_is_last")
    private boolean isIsLast;

    public ArrayList<ListBean> getList() {
        return list;
    }

    public void setList(ArrayList<ListBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean isIsLast() {
        return isIsLast;
    }

    public void setIsLast(boolean isIsLast) {
        this.isIsLast = isIsLast;
    }

    public static class ListBean {
    }
}
