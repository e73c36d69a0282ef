/*
 * Holds one page of contract rows and total_pages, as parsed by Gson. Every row field is a string,
 * so dates, deposits and status codes arrive as text, and callers convert them or show them as
 * they are.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AloneContractBean {
    @SerializedName("total_pages")
    private int totalPages;
    /**
     * Null when the reply has no items key, because Gson leaves the field unset rather than empty.
     */
    @SerializedName("items")
    private ArrayList<ItemsBean> items;

    public int getTotalPages() {
        return totalPages;
    }

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    /**
     * No setters, so a row holds exactly what the server sent, and any missing key leaves its
     * field null.
     */
    public static class ItemsBean {
        @SerializedName("agr_id")
        private String agrId;
        @SerializedName("agr_num")
        private String agrNum;
        @SerializedName("ae_addr")
        private String aeAddr;
        @SerializedName("department_name")
        private String departmentName;
        @SerializedName("operator")
        private String operator;
        @SerializedName("ae_trade_date")
        private String aeTradeDate;
        @SerializedName("ae_deposit")
        private String aeDeposit;
        @SerializedName("old_agreement_num")
        private String oldAgreementNum;
        @SerializedName("old_agreement_trade_time")
        private String oldAgreementTradeTime;
        @SerializedName("agent_time")
        private String agentTime;
        /**
         * approval_status and approval_status_string are separate keys, both kept as strings.
         * Nothing here maps one to the other.
         */
        @SerializedName("approval_status")
        private String approvalStatus;
        @SerializedName("approval_status_string")
        private String approvalStatusString;
        /**
         * Kept as the string the server sent and never parsed into a flag here.
         */
        @SerializedName("agr_invalid")
        private String agrInvalid;

        public String getAgrId() {
            return agrId;
        }

        public String getAgrNum() {
            return agrNum;
        }

        public String getAeAddr() {
            return aeAddr;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getOperator() {
            return operator;
        }

        public String getAeTradeDate() {
            return aeTradeDate;
        }

        public String getAeDeposit() {
            return aeDeposit;
        }

        public String getOldAgreementNum() {
            return oldAgreementNum;
        }

        public String getOldAgreementTradeTime() {
            return oldAgreementTradeTime;
        }

        public String getAgentTime() {
            return agentTime;
        }

        public String getApprovalStatus() {
            return approvalStatus;
        }

        public String getApprovalStatusString() {
            return approvalStatusString;
        }

        public String getAgrInvalid() {
            return agrInvalid;
        }
    }
}
