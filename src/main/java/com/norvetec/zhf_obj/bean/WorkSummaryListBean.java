/*
 * Holds a batch of records parsed by Gson: items becomes an ArrayList of ItemsBean, and limit is
 * read as a plain int alongside it. Each ItemsBean reuses WorkSummaryDetailBean.AssistantBean for
 * its nested assistant arrays, so both beans parse those entries the same way. Fields are filled
 * by reflection from the @SerializedName keys or the field names, and nothing is computed here.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public class WorkSummaryListBean {
    private ArrayList<ItemsBean> items;
    /**
     * Read as sent, and 0 when the key is missing. Nothing here compares it with the size of
     * items.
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
        /**
         * Same nested-array shape as the detail bean, [[{...}],...], and the same entry type, so
         * both beans change together when that type changes.
         */
        private List<ArrayList<WorkSummaryDetailBean.AssistantBean>> assistant;
        @SerializedName("create_time")
        private String createTime;
        @SerializedName("department_name")
        private String departmentName;
        /**
         * Gson maps a JSON true or false here, and a missing key leaves false.
         */
        @SerializedName("easy_like")
        private boolean easyLike;
        /**
         * An int here, unlike the String read for the same key in the detail bean. A fractional or
         * non-numeric value makes parsing fail.
         */
        @SerializedName("easy_like_num")
        private int easyLikeNum;
        private String remark;
        @SerializedName("user_avatar")
        private String userAvatar;
        @SerializedName("user_name")
        private String userName;
        private String uuid;

        public List<ArrayList<WorkSummaryDetailBean.AssistantBean>> getAssistant() {
            return assistant;
        }

        public void setAssistant(List<ArrayList<WorkSummaryDetailBean.AssistantBean>> assistant) {
            this.assistant = assistant;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public boolean getEasyLike() {
            return easyLike;
        }

        public void setEasyLike(boolean easyLike) {
            this.easyLike = easyLike;
        }

        public int getEasyLikeNum() {
            return easyLikeNum;
        }

        public void setEasyLikeNum(int easyLikeNum) {
            this.easyLikeNum = easyLikeNum;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }
}
