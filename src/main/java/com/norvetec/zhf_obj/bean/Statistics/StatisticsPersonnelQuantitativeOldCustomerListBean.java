/*
 * Holds one page of old-customer rows with a count and an is_last flag, laid out like the
 * new-house report page but with different row fields. Each ItemBean has a customer's name, sex,
 * tel, budget, square and intentions degree, type and transaction type names, a usr_ real name and
 * avatar, a department and a customer id. Every row value is a String.
 */
package com.norvetec.zhf_obj.bean.Statistics;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class StatisticsPersonnelQuantitativeOldCustomerListBean {
    /**
     * count comes from its own key, so it need not match the size of list.
     */
    private int count;
    private ArrayList<ItemBean> list;
    /**
     * A missing is_last key leaves false.
     */
    @SerializedName("is_last")
    private boolean isLast;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ArrayList<ItemBean> getList() {
        return list;
    }

    public void setList(ArrayList<ItemBean> list) {
        this.list = list;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean isLast) {
        this.isLast = isLast;
    }

    public static class ItemBean {
        /**
         * budget and square are text, so range filters or sums need parsing and must handle null.
         */
        private String budget;
        @SerializedName("department_name")
        private String departmentName;
        @SerializedName("intentions_degree")
        private String intentionsDegree;
        private String name;
        private String sex;
        private String square;
        private String tel;
        @SerializedName("transaction_type_name")
        private String transactionTypeName;
        @SerializedName("type_name")
        private String typeName;
        @SerializedName("usr_avatar")
        private String usrAvatar;
        @SerializedName("usr_realname")
        private String usrRealname;
        /**
         * customer_id is a String here, unlike the int report_id of the new-house rows. Gson turns
         * a JSON number into its text for this field.
         */
        @SerializedName("customer_id")
        private String customerID;

        public String getBudget() {
            return budget;
        }

        public void setBudget(String budget) {
            this.budget = budget;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getIntentionsDegree() {
            return intentionsDegree;
        }

        public void setIntentionsDegree(String intentionsDegree) {
            this.intentionsDegree = intentionsDegree;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getSquare() {
            return square;
        }

        public void setSquare(String square) {
            this.square = square;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getTransactionTypeName() {
            return transactionTypeName;
        }

        public void setTransactionTypeName(String transactionTypeName) {
            this.transactionTypeName = transactionTypeName;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getUsrAvatar() {
            return usrAvatar;
        }

        public void setUsrAvatar(String usrAvatar) {
            this.usrAvatar = usrAvatar;
        }

        public String getUsrRealname() {
            return usrRealname;
        }

        public void setUsrRealname(String usrRealname) {
            this.usrRealname = usrRealname;
        }

        public String getCustomerID() {
            return customerID;
        }

        public void setCustomerID(String customerID) {
            this.customerID = customerID;
        }
    }
}
