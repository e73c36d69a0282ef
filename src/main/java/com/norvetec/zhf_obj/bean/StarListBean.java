/*
 * Holds a list of score-change records plus a limit value, as Gson reads them from JSON. Each
 * ItemsBean records an action name, the change score, the score after the change, the change date
 * and type, content, a creator name and a department name. change_type is the only numeric field
 * in a record.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class StarListBean {
    private List<ItemsBean> items;
    private int limit;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public static class ItemsBean {
        @SerializedName("action_name")
        private String actionName;
        /**
         * after_score and change_score are Strings, so comparing or adding them needs parsing
         * first. The record does not check that they agree with each other.
         */
        @SerializedName("after_score")
        private String afterScore;
        @SerializedName("change_date")
        private String changeDate;
        @SerializedName("change_score")
        private String changeScore;
        /**
         * change_type is an int while its neighbours are Strings. A missing key therefore reads as
         * 0, which cannot be told apart from a real 0.
         */
        @SerializedName("change_type")
        private int changeType;
        /**
         * content has no annotation and matches a JSON key of the same name.
         */
        private String content;
        @SerializedName("create_name")
        private String createName;
        @SerializedName("department_name")
        private String departmentName;

        public String getActionName() {
            return actionName;
        }

        public void setActionName(String actionName) {
            this.actionName = actionName;
        }

        public String getAfterScore() {
            return afterScore;
        }

        public void setAfterScore(String afterScore) {
            this.afterScore = afterScore;
        }

        public String getChangeDate() {
            return changeDate;
        }

        public void setChangeDate(String changeDate) {
            this.changeDate = changeDate;
        }

        public String getChangeScore() {
            return changeScore;
        }

        public void setChangeScore(String changeScore) {
            this.changeScore = changeScore;
        }

        public int getChangeType() {
            return changeType;
        }

        public void setChangeType(int changeType) {
            this.changeType = changeType;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateName() {
            return createName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }
    }
}
