/*
 * One page of people, each with real name, user id and work number, plus the page number and total
 * pages.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable, as is the nested ItemsBean, so the whole reply can go through Java serialization,
 * for example as a Bundle or Intent extra. A new field of a non-serializable type would break
 * that.
 */
public class ApproverListBean implements Serializable {
    @SerializedName("items")
    private ArrayList<ItemsBean> items;
    @SerializedName("page")
    private int page;
    @SerializedName("total_pages")
    private int totalPages;

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public int getPage() {
        return page;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public static class ItemsBean implements Serializable {
        @SerializedName("usr_realname")
        private String usrRealname;
        @SerializedName("usr_id")
        private String usrId;
        @SerializedName("usr_worknumber")
        private String usrWorknumber;

        public String getUsrRealname() {
            return usrRealname;
        }

        public String getUsrId() {
            return usrId;
        }

        public String getUsrWorknumber() {
            return usrWorknumber;
        }
    }
}
