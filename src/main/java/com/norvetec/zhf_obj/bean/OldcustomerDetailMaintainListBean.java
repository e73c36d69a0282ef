/*
 * Holds a page of rows read by Gson under "items", with a count under "total_items". Every row
 * field is a string, including type, so the creation time, department, remark and real name are
 * kept exactly as the server sent them.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class OldcustomerDetailMaintainListBean {
    private ArrayList<ItemBean> items;
    @SerializedName("total_items")
    private int totalItems;

    public ArrayList<ItemBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<ItemBean> items) {
        this.items = items;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

    public static class ItemBean {
        @SerializedName("create_time")
        private String createTime;
        @SerializedName("department_name")
        private String departmentName;
        private String remark;
        /**
         * This is a String, unlike the int type fields in the deal-record rows, so a numeric JSON
         * value is read as its text form.
         */
        private String type;
        /**
         * The key "usr_realname" keeps its underscores only on the JSON side; the Java field name
         * mirrors it in camelCase.
         */
        @SerializedName("usr_realname")
        private String usrRealname;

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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUsrRealname() {
            return usrRealname;
        }

        public void setUsrRealname(String usrRealname) {
            this.usrRealname = usrRealname;
        }
    }
}
