package com.norvetec.zhf_obj.bean.Statistics;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class StatisticsPersonnelQuantitativeoldHouseSeeBean {
    private int count;
    private ArrayList<ItemBean> list;
    @SerializedName("is_last")
    private boolean isLast;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ArrayList<ItemBean> getList() {
        return list;
    }

    public void setList(ArrayList<ItemBean> list) {
        this.list = list;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean isLast) {
        this.isLast = isLast;
    }

    public static class ItemBean {
    }
}
