/*
 * Gson maps a paged list of store deduction periods onto this class and its ItemsBean rows, each
 * carrying an int id plus display strings.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Answer of
 * ApiService.getDailyDeductDeptStatisticsMyList/getQuantitativeDeductDeptStatisticsMyList: my store's
 * deduction periods, one page; id opens MyDepDeductConfirmListActivity.
 */
public class DailyDeductDeptStatisticsMyListBean {
    @SerializedName("items")
    private ArrayList<ItemsBean> items;
    /**
     * Counts pages, not rows, unlike the total_items fields of the customer and department lists;
     * Gson leaves it 0 when the key is absent.
     */
    @SerializedName("total_pages")
    private int totalPages;

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public static class ItemsBean {
        @SerializedName("id")
        private int id;
        @SerializedName("department_name")
        private String departmentName;
        @SerializedName("time_text")
        private String timeText;
        /**
         * quantitative_all stays a String, so any number the server sends is shown as text and no
         * arithmetic is done here.
         */
        @SerializedName("quantitative_all")
        private String quantitativeAll;
        @SerializedName("status_text")
        private String statusText;

        public int getId() {
            return id;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getTimeText() {
            return timeText;
        }

        public String getQuantitativeAll() {
            return quantitativeAll;
        }

        public String getStatusText() {
            return statusText;
        }
    }
}
