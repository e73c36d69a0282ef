/*
 * Holds a list of follow-up records parsed by Gson from an items array. Each record has its text
 * content, its creation time and a user name.
 */
package com.norvetec.zhf_obj.bean.Share;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ShareCustomerDetailFollowBean {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Each element of the JSON items array becomes one ItemsBean. Gson ignores keys not declared
     * here, and an absent key leaves its field null.
     */
    public static class ItemsBean {
        private String content;
        @SerializedName("create_time")
        private String createTime;
        @SerializedName("user_name")
        private String userName;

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

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
