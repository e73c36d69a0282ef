/*
 * Gson maps a paged list of exam records onto this class. Each ItemsBean row has an id, a num, a
 * user name, a creation time, a score and an is_answer value, all as Strings.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ExamRecordBean {
    @SerializedName("items")
    private ArrayList<ItemsBean> items;
    /**
     * total_pages defaults to 0 when absent.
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
        /**
         * is_answer is a String, not a boolean, so any test of it is a text comparison; a missing
         * key gives null.
         */
        @SerializedName("is_answer")
        private String isAnswer;
        @SerializedName("id")
        private String id;
        @SerializedName("num")
        private String num;
        @SerializedName("user_name")
        private String userName;
        @SerializedName("create_time")
        private String createTime;
        @SerializedName("score")
        private String score;

        public String getIsAnswer() {
            return isAnswer;
        }

        public String getId() {
            return id;
        }

        public String getNum() {
            return num;
        }

        public String getUserName() {
            return userName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getScore() {
            return score;
        }
    }
}
