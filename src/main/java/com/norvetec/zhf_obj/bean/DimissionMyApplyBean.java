/*
 * Gson maps the user's own resignation requests onto this class. Each ItemsBean has an id, title,
 * department name, apply time and state string, and DimissionApproveListBean reuses the same row
 * type for requests awaiting the user's approval.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 我的离职申请（v2/dimission/myApply）；state 为"未审批""审批中""已同意""已拒绝"
 */
public class DimissionMyApplyBean {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {
        private String id;
        private String title;
        @SerializedName("department_name")
        private String departmentName;
        @SerializedName("apply_time")
        private String applyTime;
        /**
         * state is a plain String rather than an enum, so any wording the server sends is kept as
         * is.
         */
        private String state;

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

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}
