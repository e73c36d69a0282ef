/*
 * Wraps a JSON object whose "items" array Gson turns into ItemsBean rows. Each row keeps the
 * amount, bank name, creation time, remark and status name as strings. Snake_case keys reach
 * camelCase fields through @SerializedName, and amount and remark match by name.
 */
package com.norvetec.zhf_obj.bean.sty;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class WithdrawRecordListBean {
    /**
     * Stays null when the response has no "items" key. The getter hands back this same list, not a
     * copy.
     */
    private ArrayList<ItemsBean> items;

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {
        /**
         * Kept as text exactly as received; the caller must parse it before any sum.
         */
        private String amount;
        @SerializedName("bank_name")
        private String bankName;
        @SerializedName("create_time")
        private String createTime;
        private String remark;
        @SerializedName("status_name")
        private String statusName;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }
    }
}
