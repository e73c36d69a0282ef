/*
 * Decodes a page of notice rows: total_pages plus an items array in which each row has ids, a read
 * flag, type, title, sender, time and a top flag, all as text. The read flag is the only field
 * callers can change after decoding, through setAlreadyRead.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NoticeBean {
    /**
     * Counts pages, not items, unlike the report list beans; 0 when the key is absent.
     */
    @SerializedName("total_pages")
    private int totalPages;
    @SerializedName("items")
    private ArrayList<ItemsBean> items;

    public int getTotalPages() {
        return totalPages;
    }

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {
        @SerializedName("id")
        private String id;
        @SerializedName("notice_id")
        private String noticeId;
        @SerializedName("already_read")
        private String alreadyRead;
        @SerializedName("type")
        private String type;
        @SerializedName("title")
        private String title;
        @SerializedName("sender")
        private String sender;
        @SerializedName("time")
        private String time;
        @SerializedName("is_top")
        private String isTop;

        public String getId() {
            return id;
        }

        public String getNoticeId() {
            return noticeId;
        }

        public String getAlreadyRead() {
            return alreadyRead;
        }

        /**
         * Changes only this in-memory row; nothing here sends the new value anywhere, and because
         * the flag is a String the caller picks the text to store.
         */
        public void setAlreadyRead(String alreadyRead) {
            this.alreadyRead = alreadyRead;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getSender() {
            return sender;
        }

        public String getTime() {
            return time;
        }

        public String getIsTop() {
            return isTop;
        }
    }
}
