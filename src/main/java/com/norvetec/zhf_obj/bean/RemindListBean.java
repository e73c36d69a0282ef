/*
 * Models a page of reminders from Gson: an items list plus a limit. Each item carries a title,
 * content, creation time and read state, along with the ids and types that link it to a source, a
 * house or a customer phone. Fields with @SerializedName read snake_case keys; id, content, title,
 * items and limit match by field name. Missing keys leave nulls and zeros.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class RemindListBean {
    /**
     * Declared as ArrayList, so Gson builds an ArrayList directly. The getter returns this same
     * list, so edits made by callers change the bean's contents.
     */
    private ArrayList<ItemsBean> items;
    /**
     * The limit is read as sent and never compared with the item count; it is 0 when absent.
     */
    private int limit;

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<ItemsBean> items) {
        this.items = items;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public static class ItemsBean {
        @SerializedName("customer_tel")
        private String customerTel;
        /**
         * Int flag read from enable_click; an absent key gives 0.
         */
        @SerializedName("enable_click")
        private int enableClick;
        /**
         * house_id is text while new_house_id is an int, so the two ids need different handling,
         * and a missing new_house_id reads 0.
         */
        @SerializedName("house_id")
        private String houseId;
        private String id;
        @SerializedName("new_house_id")
        private int newHouseId;
        /**
         * The remind_type and source_type codes are strings; no values are checked here.
         */
        @SerializedName("remind_type")
        private String remindType;
        @SerializedName("source_id")
        private String sourceId;
        @SerializedName("source_type")
        private String sourceType;
        /**
         * Read state is kept as a string, so compare it as text, not as a boolean.
         */
        @SerializedName("is_read")
        private String isRead;
        private String content;
        @SerializedName("create_time")
        private String createTime;
        private String title;

        public String getCustomerTel() {
            return customerTel;
        }

        public void setCustomerTel(String customerTel) {
            this.customerTel = customerTel;
        }

        public int getEnableClick() {
            return enableClick;
        }

        public void setEnableClick(int enableClick) {
            this.enableClick = enableClick;
        }

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getNewHouseId() {
            return newHouseId;
        }

        public void setNewHouseId(int newHouseId) {
            this.newHouseId = newHouseId;
        }

        public String getRemindType() {
            return remindType;
        }

        public void setRemindType(String remindType) {
            this.remindType = remindType;
        }

        public String getSourceId() {
            return sourceId;
        }

        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }

        public String getSourceType() {
            return sourceType;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public String getIsRead() {
            return isRead;
        }

        public void setIsRead(String isRead) {
            this.isRead = isRead;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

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
    }
}
