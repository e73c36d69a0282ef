/*
 * Gson maps one page of paper files onto this class. Each ItemsBean row has an id, title, creation
 * time and failuretime, and setters allow building or editing rows by hand.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 纸质文件列表（v2/fts/getlist、getmylist）；字段名同详情 EasyCommunicatePaperFileDetailBean
 */
public class EasyCommunicatePaperFileSendMeListBean {
    private List<ItemsBean> items;
    /**
     * totalItems has no annotation, unlike the total_items keys elsewhere, so Gson looks for the
     * key totalItems unless the Gson instance sets a naming policy.
     */
    private int totalItems;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

    public static class ItemsBean {
        private String id;
        private String title;
        @SerializedName("create_time")
        private String createTime;
        /**
         * Same key spelling as the detail bean's failuretime field, so both parse from the same
         * key.
         */
        private String failuretime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getFailuretime() {
            return failuretime;
        }

        public void setFailuretime(String failuretime) {
            this.failuretime = failuretime;
        }
    }
}
