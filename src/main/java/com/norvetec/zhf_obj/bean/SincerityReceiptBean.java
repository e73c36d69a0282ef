/*
 * Holds one page of receipt rows plus the total page count, as Gson parses them. Each ItemsBean
 * carries two agr_ keys and four rpt_ keys, all read as Strings through @SerializedName. Keys
 * missing from a row leave the matching field null.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class SincerityReceiptBean {
    private List<ItemsBean> items;
    /**
     * A missing total_pages key leaves 0 here.
     */
    @SerializedName("total_pages")
    private int totalPages;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * Implements Serializable so a single receipt row can go through Java serialization; the outer
     * page class does not implement it.
     */
    public static class ItemsBean implements Serializable {
        @SerializedName("agr_id")
        private String agrId;
        @SerializedName("agr_num")
        private String agrNum;
        @SerializedName("rpt_create_time")
        private String rptCreateTime;
        /**
         * rpt_money is text, so a caller summing amounts must parse it. A missing key leaves null
         * rather than 0.
         */
        @SerializedName("rpt_money")
        private String rptMoney;
        @SerializedName("rpt_obj_name")
        private String rptObjName;
        @SerializedName("rpt_payer")
        private String rptPayer;

        public String getAgrId() {
            return agrId;
        }

        public void setAgrId(String agrId) {
            this.agrId = agrId;
        }

        public String getAgrNum() {
            return agrNum;
        }

        public void setAgrNum(String agrNum) {
            this.agrNum = agrNum;
        }

        public String getRptCreateTime() {
            return rptCreateTime;
        }

        public void setRptCreateTime(String rptCreateTime) {
            this.rptCreateTime = rptCreateTime;
        }

        public String getRptMoney() {
            return rptMoney;
        }

        public void setRptMoney(String rptMoney) {
            this.rptMoney = rptMoney;
        }

        public String getRptObjName() {
            return rptObjName;
        }

        public void setRptObjName(String rptObjName) {
            this.rptObjName = rptObjName;
        }

        public String getRptPayer() {
            return rptPayer;
        }

        public void setRptPayer(String rptPayer) {
            this.rptPayer = rptPayer;
        }
    }
}
