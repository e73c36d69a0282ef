/*
 * Gson reads one page of summary rows plus total_pages for paging. Each ItemsBean holds id, time,
 * user name, summary and plans as strings.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MyJobSummaryListBean {
    /**
     * Null, not empty, when the items key is absent.
     */
    @SerializedName("items")
    private ArrayList<ItemsBean> items;
    /**
     * A page count, not an item count; 0 if the key is missing.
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
        private String id;
        @SerializedName("time")
        private String time;
        @SerializedName("user_name")
        private String userName;
        @SerializedName("summary")
        private String summary;
        @SerializedName("plans")
        private String plans;

        public String getId() {
            return id;
        }

        public String getTime() {
            return time;
        }

        public String getUserName() {
            return userName;
        }

        public String getSummary() {
            return summary;
        }

        public String getPlans() {
            return plans;
        }
    }
}
