/*
 * Holds one page of a list of people, each with an avatar, a nickname and a creation time, as Gson
 * parses it. The outer fields carry the page number, the page total and two counts for the whole
 * list. Each element of the JSON items array becomes one nested ItemsBean.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class SecondShareBean {
    /**
     * Stays null, not empty, when the JSON has no items key.
     */
    private List<ItemsBean> items;
    /**
     * Each int field keeps 0 when its key is missing, which reads the same as a real zero count.
     */
    @SerializedName("new_view_count")
    private int newViewCount;
    private int page;
    @SerializedName("total_pages")
    private int totalPages;
    @SerializedName("total_user_count")
    private int totalUserCount;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public int getNewViewCount() {
        return newViewCount;
    }

    public void setNewViewCount(int newViewCount) {
        this.newViewCount = newViewCount;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getTotalUserCount() {
        return totalUserCount;
    }

    public void setTotalUserCount(int totalUserCount) {
        this.totalUserCount = totalUserCount;
    }

    public static class ItemsBean {
        private String avatar;
        @SerializedName("create_time")
        private String createTime;
        private String nickName;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
    }
}
