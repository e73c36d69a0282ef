/*
 * Carries one deal record that Gson fills from JSON through @SerializedName keys: agreement and
 * form identifiers, price and fee amounts, seller and buyer details with their counselors,
 * approval data, and a per_data list of commission splits. Outside the nested PerDataBean, every
 * method only reads or overwrites a field, and the amounts stay strings that nothing here parses
 * or totals. PerDataBean holds one person's split and flattens it into two ordered string lists
 * through getArray and getArrayConfirm. Changing the order of their adds changes what sits at each
 * index for every caller. seller_share and buyer_share reuse the nested ShareBean type of
 * CommissionPersonBean.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import com.norvetec.zhf_obj.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Unlike PerDataBean, the outer class is not Serializable, so only the split rows can go through
 * Java serialization on their own; Gson parsing needs neither.
 */
public class OldHouseConfirmBean {

    @SerializedName("agr_id")
    private String agrId;
    @SerializedName("agr_num")
    private String agrNum;
    @SerializedName("form_id")
    private String formId;
    /**
     * aoh_type_id and aoh_type arrive as separate keys; nothing here keeps an id and its text
     * consistent.
     */
    @SerializedName("aoh_type_id")
    private String aohTypeId;
    @SerializedName("aoh_type")
    private String aohType;
    @SerializedName("agr_addr")
    private String agrAddr;
    @SerializedName("aoh_price")
    private String aohPrice;
    @SerializedName("aoh_pledge")
    private String aohPledge;
    @SerializedName("aoh_trade_time")
    private String aohTradeTime;
    @SerializedName("aoh_seller_name")
    private String aohSellerName;
    @SerializedName("aoh_seller_tel")
    private String aohSellerTel;
    /**
     * Each side has two commission keys, trade_commission and commission, stored as separate
     * strings; neither is derived from the other or from aoh_price.
     */
    @SerializedName("aoh_seller_trade_commission")
    private String aohSellerTradeCommission;
    @SerializedName("aoh_seller_commission")
    private String aohSellerCommission;
    @SerializedName("aoh_seller_source")
    private String aohSellerSource;
    @SerializedName("aoh_seller_counselor")
    private String aohSellerCounselor;
    @SerializedName("aoh_buyer_name")
    private String aohBuyerName;
    @SerializedName("aoh_buyer_tel")
    private String aohBuyerTel;
    @SerializedName("aoh_buyer_commission")
    private String aohBuyerCommission;
    @SerializedName("aoh_buyer_trade_commission")
    private String aohBuyerTradeCommission;
    @SerializedName("aoh_buyer_source")
    private String aohBuyerSource;
    @SerializedName("aoh_buyer_counselor")
    private String aohBuyerCounselor;
    /**
     * aoh_total_fee is stored as received and is not computed from the other fee fields, such as
     * form_other_fee, form_dis_fee, form_shimmer_fee or agent_certificate_fee.
     */
    @SerializedName("aoh_total_fee")
    private String aohTotalFee;
    @SerializedName("form_other_fee")
    private String formOtherFee;
    @SerializedName("form_dis_fee")
    private String formDisFee;
    /**
     * hasLimitAlone and allAgree are flags kept as strings, while has_platform and
     * has_prize_sell_rent below are ints, so callers must compare each flag using the matching
     * type; an int field absent from the JSON reads as 0.
     */
    @SerializedName("has_limit_alone")
    private String hasLimitAlone;
    @SerializedName("all_agree")
    private String allAgree;
    @SerializedName("approval_data_id")
    private String approvalDataId;
    @SerializedName("approval_user_id")
    private String approvalUserId;
    @SerializedName("approval_user_name")
    private String approvalUserName;
    @SerializedName("approval_user_worknum")
    private String approvalUserWorknum;
    /**
     * Gson builds this list from the per_data JSON array in array order. It stays null when the
     * key is absent, and getPerData returns the stored list itself rather than a copy.
     */
    @SerializedName("per_data")
    private ArrayList<PerDataBean> perData;
    @SerializedName("aoh_buyer_sin_money")
    private String aohBuyerSinMoney;
    @SerializedName("has_platform")
    private int hasplatform;
    @SerializedName("form_shimmer_fee")
    private String formshimmerfee;
    @SerializedName("has_prize_sell_rent")
    private int hasprizesellrent;
    @SerializedName("agent_certificate_fee")
    private String agentCertificateFee;
    /**
     * Counselor ids are ints beside the string counselor names from aoh_buyer_counselor and
     * aoh_seller_counselor; a value Gson cannot read as an int makes parsing throw.
     */
    @SerializedName("aoh_buyer_counselor_id")
    private int aohBuyerCounselorId;
    @SerializedName("aoh_seller_counselor_id")
    private int aohSellerCounselorId;
    @SerializedName("platform")
    private String platform;
    /**
     * Both shares are parsed with CommissionPersonBean.ShareBean, so their JSON shape follows that
     * type; either one is null when its key is missing.
     */
    @SerializedName("seller_share")
    private CommissionPersonBean.ShareBean sellerShare;
    @SerializedName("buyer_share")
    private CommissionPersonBean.ShareBean buyerShare;

    public String getAgrId() {
        return agrId;
    }

    public void setAgrId(String agrId) {
        this.agrId = agrId;
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public String getAgrNum() {
        return agrNum;
    }

    public void setAgrNum(String agrNum) {
        this.agrNum = agrNum;
    }

    public String getAohTypeId() {
        return aohTypeId;
    }

    public void setAohTypeId(String aohTypeId) {
        this.aohTypeId = aohTypeId;
    }

    public String getAohType() {
        return aohType;
    }

    public void setAohType(String aohType) {
        this.aohType = aohType;
    }

    public String getAgrAddr() {
        return agrAddr;
    }

    public void setAgrAddr(String agrAddr) {
        this.agrAddr = agrAddr;
    }

    public String getAohPrice() {
        return aohPrice;
    }

    public void setAohPrice(String aohPrice) {
        this.aohPrice = aohPrice;
    }

    public String getAohPledge() {
        return aohPledge;
    }

    public void setAohPledge(String aohPledge) {
        this.aohPledge = aohPledge;
    }

    public String getAohTradeTime() {
        return aohTradeTime;
    }

    public void setAohTradeTime(String aohTradeTime) {
        this.aohTradeTime = aohTradeTime;
    }

    public String getAohSellerName() {
        return aohSellerName;
    }

    public void setAohSellerName(String aohSellerName) {
        this.aohSellerName = aohSellerName;
    }

    public String getAohSellerTel() {
        return aohSellerTel;
    }

    public void setAohSellerTel(String aohSellerTel) {
        this.aohSellerTel = aohSellerTel;
    }

    public String getAohSellerTradeCommission() {
        return aohSellerTradeCommission;
    }

    public void setAohSellerTradeCommission(String aohSellerTradeCommission) {
        this.aohSellerTradeCommission = aohSellerTradeCommission;
    }

    public String getAohSellerCommission() {
        return aohSellerCommission;
    }

    public void setAohSellerCommission(String aohSellerCommission) {
        this.aohSellerCommission = aohSellerCommission;
    }

    public String getAohSellerSource() {
        return aohSellerSource;
    }

    public void setAohSellerSource(String aohSellerSource) {
        this.aohSellerSource = aohSellerSource;
    }

    public String getAohSellerCounselor() {
        return aohSellerCounselor;
    }

    public void setAohSellerCounselor(String aohSellerCounselor) {
        this.aohSellerCounselor = aohSellerCounselor;
    }

    public String getAohBuyerName() {
        return aohBuyerName;
    }

    public void setAohBuyerName(String aohBuyerName) {
        this.aohBuyerName = aohBuyerName;
    }

    public String getAohBuyerTel() {
        return aohBuyerTel;
    }

    public void setAohBuyerTel(String aohBuyerTel) {
        this.aohBuyerTel = aohBuyerTel;
    }

    public String getAohBuyerTradeCommission() {
        return aohBuyerTradeCommission;
    }

    public void setAohBuyerTradeCommission(String aohBuyerTradeCommission) {
        this.aohBuyerTradeCommission = aohBuyerTradeCommission;
    }

    public String getAohBuyerCommission() {
        return aohBuyerCommission;
    }

    public void setAohBuyerCommission(String aohBuyerCommission) {
        this.aohBuyerCommission = aohBuyerCommission;
    }

    public String getAohBuyerSource() {
        return aohBuyerSource;
    }

    public void setAohBuyerSource(String aohBuyerSource) {
        this.aohBuyerSource = aohBuyerSource;
    }

    public String getAohBuyerCounselor() {
        return aohBuyerCounselor;
    }

    public void setAohBuyerCounselor(String aohBuyerCounselor) {
        this.aohBuyerCounselor = aohBuyerCounselor;
    }

    public String getAohTotalFee() {
        return aohTotalFee;
    }

    public void setAohTotalFee(String aohTotalFee) {
        this.aohTotalFee = aohTotalFee;
    }

    public String getFormOtherFee() {
        return formOtherFee;
    }

    public void setFormOtherFee(String formOtherFee) {
        this.formOtherFee = formOtherFee;
    }

    public String getFormDisFee() {
        return formDisFee;
    }

    public void setFormDisFee(String formDisFee) {
        this.formDisFee = formDisFee;
    }

    public String getHasLimitAlone() {
        return hasLimitAlone;
    }

    public void setHasLimitAlone(String hasLimitAlone) {
        this.hasLimitAlone = hasLimitAlone;
    }

    public String getAllAgree() {
        return allAgree;
    }

    public void setAllAgree(String allAgree) {
        this.allAgree = allAgree;
    }

    public String getApprovalDataId() {
        return approvalDataId;
    }

    public void setApprovalDataId(String approvalDataId) {
        this.approvalDataId = approvalDataId;
    }

    public String getApprovalUserId() {
        return approvalUserId;
    }

    public void setApprovalUserId(String approvalUserId) {
        this.approvalUserId = approvalUserId;
    }

    public String getApprovalUserName() {
        return approvalUserName;
    }

    public void setApprovalUserName(String approvalUserName) {
        this.approvalUserName = approvalUserName;
    }

    public String getApprovalUserWorknum() {
        return approvalUserWorknum;
    }

    public void setApprovalUserWorknum(String approvalUserWorknum) {
        this.approvalUserWorknum = approvalUserWorknum;
    }

    public ArrayList<PerDataBean> getPerData() {
        return perData;
    }

    public void setPerData(ArrayList<PerDataBean> perData) {
        this.perData = perData;
    }

    public String getAohBuyerSinMoney() {
        return aohBuyerSinMoney;
    }

    public void setAohBuyerSinMoney(String aohBuyerSinMoney) {
        this.aohBuyerSinMoney = aohBuyerSinMoney;
    }

    public int getHasplatform() {
        return hasplatform;
    }

    public void setHasplatform(int hasplatform) {
        this.hasplatform = hasplatform;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getFormshimmerfee() {
        return formshimmerfee;
    }

    public void setFormshimmerfee(String formshimmerfee) {
        this.formshimmerfee = formshimmerfee;
    }

    public int getHasPrizesellrent() {
        return hasprizesellrent;
    }

    public void setHasPrizesellrent(int hasprizesellrent) {
        this.hasprizesellrent = hasprizesellrent;
    }

    public String getAgentCertificateFee() {
        return agentCertificateFee;
    }

    public void setAgentCertificateFee(String agentCertificateFee) {
        this.agentCertificateFee = agentCertificateFee;
    }

    public int getAohBuyerCounselorId() {
        return aohBuyerCounselorId;
    }

    public void setAohBuyerCounselorId(int aohBuyerCounselorId) {
        this.aohBuyerCounselorId = aohBuyerCounselorId;
    }

    public int getAohSellerCounselorId() {
        return aohSellerCounselorId;
    }

    public void setAohSellerCounselorId(int aohSellerCounselorId) {
        this.aohSellerCounselorId = aohSellerCounselorId;
    }

    public CommissionPersonBean.ShareBean getSellerShare() {
        return sellerShare;
    }

    public void setSellerShare(CommissionPersonBean.ShareBean sellerShare) {
        this.sellerShare = sellerShare;
    }

    public CommissionPersonBean.ShareBean getBuyerShare() {
        return buyerShare;
    }

    public void setBuyerShare(CommissionPersonBean.ShareBean buyerShare) {
        this.buyerShare = buyerShare;
    }

    /**
     * Holds one person's part of the commission split, parsed from one element of per_data. All
     * fields are strings, including percentage and comm_money, so the two list methods pass them
     * through unformatted.
     */
    public static class PerDataBean implements Serializable{

        /**
         * pId, adminId, userWorknum and teamId, like agree_limit_time, are parsed but left out of
         * both list methods.
         */
        @SerializedName("p_id")
        private String pId;
        @SerializedName("admin_id")
        private String adminId;
        @SerializedName("admin_name")
        private String adminName;
        @SerializedName("user_worknum")
        private String userWorknum;
        @SerializedName("team_id")
        private String teamId;
        @SerializedName("team_name")
        private String teamName;
        @SerializedName("percentage")
        private String percentage;
        @SerializedName("comm_money")
        private String commMoney;
        /**
         * prize_limit and prize_sell_rent stay strings and are copied into both lists right after
         * teamName.
         */
        @SerializedName("prize_limit")
        private String prizeLimit;
        @SerializedName("prize_sell_rent")
        private String prizeSellRent;
        @SerializedName("is_agree")
        private String isAgree;
        @SerializedName("agree_limit_time")
        private String agreeLimitTime;
        /**
         * isShare is the only field that changes getArray's output beyond plain copying: a
         * non-empty value is appended to the name.
         */
        @SerializedName("is_share")
        private String isShare;

        /**
         * Builds a new six-element list on every call: the decorated name, then teamName,
         * prizeLimit, prizeSellRent, percentage and commMoney, in that fixed order. Null fields
         * other than the name are added as null elements, since ArrayList accepts them.
         */
        public ArrayList<String> getArray() {
            String name = "";
            // String concatenation turns a null adminName into the text "null" here, so the first
            // element is never null.
            name = name + adminName;
            ArrayList<String> data = new ArrayList<>();
            // The share marker is added only when StringUtil.isNullOrEmpty(isShare) is false.
            if (!StringUtil.isNullOrEmpty(isShare)){
                // The marker is HTML font markup with a fixed color, so the first element must be
                // rendered as HTML to hide the tags. For example, adminName "Ann" and isShare
                // "50%" give Ann<font color='#1DCE67'>(50%)</font>.
                name += "<font color='#1DCE67'>("+ isShare + ")</font>";
            }
            data.add(name);
            data.add(teamName);
            data.add(prizeLimit);
            data.add(prizeSellRent);
            data.add(percentage);
            data.add(commMoney);
            return data;
        }

        /**
         * Builds a new seven-element list: isAgree first, then adminName, teamName, prizeLimit,
         * prizeSellRent, percentage and commMoney, so every shared value sits one index later than
         * in getArray.
         */
        public ArrayList<String> getArrayConfirm() {
            ArrayList<String> data = new ArrayList<>();
            data.add(isAgree);
            // Unlike getArray, the raw adminName goes in with no share marker, and a null stays a
            // null element rather than becoming "null".
            data.add(adminName);
            data.add(teamName);
            data.add(prizeLimit);
            data.add(prizeSellRent);
            data.add(percentage);
            data.add(commMoney);
            return data;
        }


        public String getPId() {
            return pId;
        }

        public void setPId(String pId) {
            this.pId = pId;
        }

        public String getAdminId() {
            return adminId;
        }

        public void setAdminId(String adminId) {
            this.adminId = adminId;
        }

        public String getAdminName() {
            return adminName;
        }

        public void setAdminName(String adminName) {
            this.adminName = adminName;
        }

        public String getUserWorknum() {
            return userWorknum;
        }

        public void setUserWorknum(String userWorknum) {
            this.userWorknum = userWorknum;
        }

        public String getTeamId() {
            return teamId;
        }

        public void setTeamId(String teamId) {
            this.teamId = teamId;
        }

        public String getTeamName() {
            return teamName;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }

        public String getPercentage() {
            return percentage;
        }

        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }

        public String getCommMoney() {
            return commMoney;
        }

        public void setCommMoney(String commMoney) {
            this.commMoney = commMoney;
        }

        public String getPrizeLimit() {
            return prizeLimit;
        }

        public void setPrizeLimit(String prizeLimit) {
            this.prizeLimit = prizeLimit;
        }

        public String getPrizeSellRent() {
            return prizeSellRent;
        }

        public void setPrizeSellRent(String prizeSellRent) {
            this.prizeSellRent = prizeSellRent;
        }

        /**
         * Returns the raw string from is_agree; getArrayConfirm places this same value at index 0.
         */
        public String getIsAgree() {
            return isAgree;
        }

        public void setIsAgree(String isAgree) {
            this.isAgree = isAgree;
        }

        /**
         * agreeLimitTime is not placed in either list and is reachable only through this getter.
         */
        public String getAgreeLimitTime() {
            return agreeLimitTime;
        }

        public void setAgreeLimitTime(String agreeLimitTime) {
            this.agreeLimitTime = agreeLimitTime;
        }

        /**
         * Returns the raw is_share value, without the markup that getArray wraps around it.
         */
        public String getIsShare() {
            return isShare;
        }

        public void setIsShare(String isShare) {
            this.isShare = isShare;
        }
    }
}
