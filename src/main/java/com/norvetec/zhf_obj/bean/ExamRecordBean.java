package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ExamRecordBean {
    @SerializedName("items")
    private ArrayList<ItemsBean> items;
    @SerializedName("total_pages")
    private int totalPages;

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public static class ItemsBean {
        @SerializedName("is_answer")
        private String isAnswer;
        @SerializedName("id")
        private String id;

        public String getIsAnswer() {
            return isAnswer;
        }

        public String getId() {
            return id;
        }
    }
}
