/*
 * Gson maps a performance summary reply onto four nested values, each held in the same ItemsBean
 * shape. Each ItemsBean has total, loan and payfor values, plus a difference string for each. The
 * outer bean only holds the four references. All values stay strings, so any arithmetic or
 * formatting is left to the caller. A key missing from the JSON leaves its field null, so readers
 * should check before calling into it.
 */
package com.norvetec.zhf_obj.bean.loan;

import com.google.gson.annotations.SerializedName;

public class AnXinMyPerformanceBean {
    @SerializedName("account_commission")
    private ItemsBean accountCommission;

    @SerializedName("agreement_number")
    private ItemsBean agreementNumber;

    @SerializedName("real_commission")
    private ItemsBean realCommission;

    @SerializedName("sign_commission")
    private ItemsBean signCommission;

    public ItemsBean getSignCommission() {
        return signCommission;
    }

    public void setSignCommission(ItemsBean signCommission) {
        this.signCommission = signCommission;
    }

    public ItemsBean getRealCommission() {
        return realCommission;
    }

    public void setRealCommission(ItemsBean realCommission) {
        this.realCommission = realCommission;
    }

    public ItemsBean getAccountCommission() {
        return accountCommission;
    }

    public void setAccountCommission(ItemsBean accountCommission) {
        this.accountCommission = accountCommission;
    }

    public ItemsBean getAgreementNumber() {
        return agreementNumber;
    }

    public void setAgreementNumber(ItemsBean agreementNumber) {
        this.agreementNumber = agreementNumber;
    }

    /**
     * All four outer fields share this one type, so a field added here appears in every figure at
     * once.
     */
    public static class ItemsBean {
        @SerializedName("total")
        private String total;

        @SerializedName("loan")
        private String loan;

        @SerializedName("payfor")
        private String payfor;

        /**
         * Each _diff key pairs with the plain key of the same stem, such as total_diff with total;
         * the pairing exists only in naming, and nothing here computes one from the other.
         */
        @SerializedName("total_diff")
        private String totalDiff;

        @SerializedName("loan_diff")
        private String loanDiff;

        @SerializedName("payfor_diff")
        private String payforDiff;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getLoan() {
            return loan;
        }

        public void setLoan(String loan) {
            this.loan = loan;
        }

        public String getPayfor() {
            return payfor;
        }

        public void setPayfor(String payfor) {
            this.payfor = payfor;
        }

        public String getTotalDiff() {
            return totalDiff;
        }

        public void setTotalDiff(String totalDiff) {
            this.totalDiff = totalDiff;
        }

        public String getLoanDiff() {
            return loanDiff;
        }

        public void setLoanDiff(String loanDiff) {
            this.loanDiff = loanDiff;
        }

        public String getPayforDiff() {
            return payforDiff;
        }

        public void setPayforDiff(String payforDiff) {
            this.payforDiff = payforDiff;
        }
    }
}
