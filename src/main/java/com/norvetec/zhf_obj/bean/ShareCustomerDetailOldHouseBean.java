/*
 * Holds the items array of a JSON response, where each entry has a title, a creation time and a
 * views count stored as Strings. It has the same layout as ShareCustomerDetailNewHouseBean but is
 * a distinct type, so each needs its own parsing target.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ShareCustomerDetailOldHouseBean {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {
        @SerializedName("create_time")
        private String createTime;
        private String title;
        /**
         * views is text, so Gson turns a JSON number into its digits here, and a missing key
         * leaves null.
         */
        private String views;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getViews() {
            return views;
        }

        public void setViews(String views) {
            this.views = views;
        }
    }
}
