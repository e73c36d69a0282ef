/*
 * Gson maps the exam ranking onto this class: ItemsBean rows of user name, department and score,
 * plus a total_pages count that defaults to 0 when absent.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Answer of ApiService.oldHouseExamStatistics: the exam ranking, one page.
 */
public class ExamRankBean {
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
        @SerializedName("user_name")
        private String userName;
        @SerializedName("department_name")
        private String departmentName;
        /**
         * score is a String and nothing here sorts by it, so rows keep the order of the JSON
         * array.
         */
        @SerializedName("score")
        private String score;

        public String getUserName() {
            return userName;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getScore() {
            return score;
        }
    }
}
