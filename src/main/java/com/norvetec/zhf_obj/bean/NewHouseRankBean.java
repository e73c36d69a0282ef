/*
 * The outer class declares no fields, so data is carried only by the static nested ItemsBean,
 * which Gson can build without an outer instance; rank and count stay strings.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class NewHouseRankBean {
    public static class ItemsBean {
        @SerializedName("rank")
        private String rank;
        @SerializedName("usr_realname")
        private String usrRealname;
        @SerializedName("count")
        private String count;

        public String getRank() {
            return rank;
        }

        public String getUsrRealname() {
            return usrRealname;
        }

        public String getCount() {
            return count;
        }
    }
}
