/*
 * Holds one confirmation form's detail as Gson deserializes it: each @SerializedName annotation
 * binds a snake_case JSON key to a field, and plain getters and setters are the only access. Three
 * nested types carry the array parts of the payload: per-person commission split rows, a record
 * list and approval progress entries. PerDataBean is the only type with logic beyond field access.
 * It flattens one split row into an ordered list of strings, one per display column, in two
 * layouts. No field is computed or cross-checked here, so every value is what the JSON supplied,
 * and any key the JSON omits leaves its field at the Java default: null for strings and lists, 0
 * for numbers.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import com.norvetec.zhf_obj.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class MyConfirmDetailBean {

    /**
     * Most scalar fields are Strings, even where the JSON may carry numbers such as prices, fees
     * and commissions. Gson stores a JSON number in a String field as its text, so any arithmetic
     * must parse these values first, and a null or non-numeric value fails that parse.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("form_id")
    private String formId;
    @SerializedName("aoh_type")
    private String aohType;
    @SerializedName("aoh_type_id")
    private String aohTypeId;
    @SerializedName("agr_addr")
    private String agrAddr;
    @SerializedName("agr_num")
    private String agrNum;
    @SerializedName("aoh_buyer_name")
    private String aohBuyerName;
    @SerializedName("aoh_buyer_source")
    private String aohBuyerSource;
    @SerializedName("aoh_buyer_tel")
    private String aohBuyerTel;
    @SerializedName("aoh_price")
    private String aohPrice;
    @SerializedName("aoh_total_commission")
    private String aohTotalCommission;
    @SerializedName("aoh_trade_time")
    private String aohTradeTime;
    @SerializedName("aoh_seller_name")
    private String aohSellerName;

    @SerializedName("aoh_seller_tel")
    private String aohSellerTel;
    @SerializedName("aoh_seller_source")
    private String aohSellerSource;
    @SerializedName("aoh_seller_trade_commission")
    private String aohSellerTradeCommission;
    @SerializedName("aoh_seller_commission")
    private String aohSellerCommission;
    @SerializedName("aoh_seller_counselor")
    private String aohSellerCounselor;
    @SerializedName("aoh_buyer_counselor")
    private String aohBuyerCounselor;
    @SerializedName("aoh_buyer_trade_commission")
    private String aohBuyerTradeCommission;
    @SerializedName("aoh_buyer_commission")
    private String aohBuyerCommission;

    @SerializedName("form_create_by")
    private String formCreateBy;
    @SerializedName("form_confirm_by_name")
    private String formConfirmByName;
    @SerializedName("form_department_name")
    private String formDepartmentName;
    @SerializedName("form_other_fee")
    private String formOtherFee;
    @SerializedName("form_dis_fee")
    private String formDisFee;
    /**
     * The JSON key is form_shimmer_fee, but the field and its accessors use the all-lowercase
     * formshimmerfee, so the getter is getFormshimmerfee, not getFormShimmerFee.
     */
    @SerializedName("form_shimmer_fee")
    private String formshimmerfee;
    @SerializedName("agent_certificate_fee")
    private String agentCertificateFee;
    @SerializedName("approval_status")
    private String approvalStatus;
    @SerializedName("speed_status")
    private String speedStatus;
    @SerializedName("old_agr_type")
    private String oldAgrType;
    @SerializedName("build_type")
    private String buildType;
    /**
     * Unlike the textual approvalStatus above, this status is an int, so an absent key reads as 0
     * and cannot be told apart from a real status of 0.
     */
    @SerializedName("approval_status_id")
    private int approvalStatusId;
    /**
     * An absent or null key leaves this list null rather than empty, so callers must null-check
     * before iterating; the same holds for record and csProgress.
     */
    @SerializedName("per_data")
    private ArrayList<PerDataBean> perData;
    @SerializedName("record")
    private List<RecordBean> record;
    @SerializedName("cs_progress")
    private ArrayList<CsProgressBean> csProgress;
    /**
     * An int id, so an absent key gives 0 rather than null.
     */
    @SerializedName("approval_user_id")
    private int approvalUserId;
    /**
     * Stored as a 32-bit float, so large amounts lose precision: for example, 16777217 is held as
     * 16777216. Format the value for display rather than relying on its exact digits.
     */
    @SerializedName("rpt_money")
    private float rptMoney;
    @SerializedName("aoh_buyer_sincerity")
    private String aohBuyerSincerity;
    /**
     * Kept as an int, not a boolean, so whatever number the JSON sends is stored as is, and 0 is
     * also what an absent key gives.
     */
    @SerializedName("has_platform")
    private int hasplatform;
    @SerializedName("platform")
    private String platform;
    /**
     * The counselor ids are ints, while the counselor names above are Strings, so an id and its
     * name arrive as separate keys and are never linked here.
     */
    @SerializedName("aoh_buyer_counselor_id")
    private int aohBuyerCounselorId;
    @SerializedName("aoh_seller_counselor_id")
    private int aohSellerCounselorId;
    /**
     * This is an int here, while PerDataBean maps the same is_agree key to a String, so the two
     * values need conversion before they can be compared.
     */
    @SerializedName("is_agree")
    private int isAgree;
    /**
     * Both buyer and seller shares reuse the nested ShareBean type of CommissionPersonBean, so a
     * change to that class changes how both keys deserialize.
     */
    @SerializedName("buyer_share")
    private CommissionPersonBean.ShareBean buyerShare;
    @SerializedName("seller_share")
    private CommissionPersonBean.ShareBean sellerShare;

    /**
     * Keyed by the bare JSON name type, separate from the String aoh_type and aoh_type_id fields;
     * an absent key leaves 0.
     */
    @SerializedName("type")
    private int type;

    /**
     * The agrId field is declared below these accessors; Java resolves fields regardless of
     * declaration order, and Gson binds it to agr_id like the rest.
     */
    public String getAgrId() {
        return agrId;
    }

    public void setAgrId(String agrId) {
        this.agrId = agrId;
    }

    @SerializedName("agr_id")
    private String agrId;

    public String getAohType() {
        return aohType;
    }

    public void setAohType(String aohType) {
        this.aohType = aohType;
    }

    public String getAgrNum() {
        return agrNum;
    }

    public void setAgrNum(String agrNum) {
        this.agrNum = agrNum;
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

    public String getAohBuyerCounselor() {
        return aohBuyerCounselor;
    }

    public void setAohBuyerCounselor(String aohBuyerCounselor) {
        this.aohBuyerCounselor = aohBuyerCounselor;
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

    public String getFormConfirmByName() {
        return formConfirmByName;
    }

    public void setFormConfirmByName(String formConfirmByName) {
        this.formConfirmByName = formConfirmByName;
    }


    public String getFormDepartmentName() {
        return formDepartmentName;
    }

    public void setFormDepartmentName(String formDepartmentName) {
        this.formDepartmentName = formDepartmentName;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }


    public String getAohTypeId() {
        return aohTypeId;
    }

    public void setAohTypeId(String aohTypeId) {
        this.aohTypeId = aohTypeId;
    }

    public String getBuildType() {
        return buildType;
    }

    public void setBuildType(String buildType) {
        this.buildType = buildType;
    }

    public int getApprovalStatusId() {
        return approvalStatusId;
    }

    public void setApprovalStatusId(int approvalStatusId) {
        this.approvalStatusId = approvalStatusId;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that modifies it changes what every
     * other holder of this bean sees.
     */
    public ArrayList<PerDataBean> getPerData() {
        return perData;
    }

    public void setPerData(ArrayList<PerDataBean> perData) {
        this.perData = perData;
    }

    /**
     * Declared as List while the other collections are ArrayList; Gson fills a List field with an
     * ArrayList, so both behave the same after parsing.
     */
    public List<RecordBean> getRecord() {
        return record;
    }

    public void setRecord(List<RecordBean> record) {
        this.record = record;
    }

    public ArrayList<CsProgressBean> getCsProgress() {
        return csProgress;
    }

    public void setCsProgress(ArrayList<CsProgressBean> csProgress) {
        this.csProgress = csProgress;
    }

    public String getAohSellerTel() {
        return aohSellerTel;
    }

    public void setAohSellerTel(String aohSellerTel) {
        this.aohSellerTel = aohSellerTel;
    }

    public String getAohSellerSource() {
        return aohSellerSource;
    }

    public void setAohSellerSource(String aohSellerSource) {
        this.aohSellerSource = aohSellerSource;
    }

    public String getAohBuyerTel() {
        return aohBuyerTel;
    }

    public void setAohBuyerTel(String aohBuyerTel) {
        this.aohBuyerTel = aohBuyerTel;
    }

    public String getAohBuyerSource() {
        return aohBuyerSource;
    }

    public void setAohBuyerSource(String aohBuyerSource) {
        this.aohBuyerSource = aohBuyerSource;
    }

    public String getFormCreateBy() {
        return formCreateBy;
    }

    public void setFormCreateBy(String formCreateBy) {
        this.formCreateBy = formCreateBy;
    }

    public int getApprovalUserId() {
        return approvalUserId;
    }

    public void setApprovalUserId(int approvalUserId) {
        this.approvalUserId = approvalUserId;
    }

    public float getRptMoney() {
        return rptMoney;
    }

    public void setRptMoney(float rptMoney) {
        this.rptMoney = rptMoney;
    }

    public String getAohTotalCommission() {
        return aohTotalCommission;
    }

    public void setAohTotalCommission(String aohTotalCommission) {
        this.aohTotalCommission = aohTotalCommission;
    }

    public String getAohBuyerSincerity() {
        return aohBuyerSincerity;
    }

    public void setAohBuyerSincerity(String aohBuyerSincerity) {
        this.aohBuyerSincerity = aohBuyerSincerity;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOldAgrType() {
        return oldAgrType;
    }

    public void setOldAgrType(String oldAgrType) {
        this.oldAgrType = oldAgrType;
    }

    public int getIsAgree() {
        return isAgree;
    }

    public void setIsAgree(int isAgree) {
        this.isAgree = isAgree;
    }

    public String getSpeedStatus() {
        return speedStatus;
    }

    public void setSpeedStatus(String speedStatus) {
        this.speedStatus = speedStatus;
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

    public CommissionPersonBean.ShareBean getBuyerShare() {
        return buyerShare;
    }

    public void setBuyerShare(CommissionPersonBean.ShareBean buyerShare) {
        this.buyerShare = buyerShare;
    }

    public CommissionPersonBean.ShareBean getSellerShare() {
        return sellerShare;
    }

    public void setSellerShare(CommissionPersonBean.ShareBean sellerShare) {
        this.sellerShare = sellerShare;
    }

    /**
     * One row of the per-person commission split, with every value a String taken directly from
     * the JSON. Its two list builders fix the column order a table consumer relies on, so
     * reordering the add calls shifts every column.
     */
    public static class PerDataBean {
        @SerializedName("p_id")
        private String pId;
        @SerializedName("percentage")
        private String percentage;
        @SerializedName("admin_id")
        private String adminId;
        @SerializedName("team_id")
        private String teamId;
        @SerializedName("comm_money")
        private String commMoney;
        @SerializedName("prize_limit")
        private String prizeLimit;
        @SerializedName("prize_sell_rent")
        private String prizeSellRent;
        @SerializedName("admin_name")
        private String adminName;
        @SerializedName("user_worknum")
        private String userWorknum;
        @SerializedName("team_name")
        private String teamName;
        @SerializedName("is_agree")
        private String isAgree;
        @SerializedName("agree_limit_time")
        private String agreeLimitTime;
        @SerializedName("is_share")
        private String isShare;

        /**
         * Builds the six-column form: name with an optional share marker, team name, prize limit,
         * prize sell/rent value, percentage and commission money, in that order. Null fields are
         * added as null entries because ArrayList accepts them, so the list always has six
         * entries.
         */
        public ArrayList<String> getArray() {
            ArrayList<String> data = new ArrayList<>();
            // Starts from adminName; the concatenation below builds a new String and leaves the
            // adminName field unchanged.
            String name = adminName;

            // The share marker is added only when StringUtil.isNullOrEmpty returns false for
            // isShare; otherwise the plain name goes in.
            if (!StringUtil.isNullOrEmpty(isShare)) {
                // Wraps isShare in parentheses inside an HTML font tag with a fixed colour: for
                // example, adminName "A" and isShare "S" give A<font color='#1DCE67'>(S)</font>.
                // The consumer must render the entry as HTML, or the tags show as literal text.
                name += "<font color='#1DCE67'>(" + isShare + ")</font>";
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
         * Builds the seven-column form: isAgree first, then the same six columns as getArray,
         * except that the name is plain adminName with no share marker. Every other column
         * therefore sits one index later than in getArray.
         */
        public ArrayList<String> getArrayConfirm() {
            ArrayList<String> data = new ArrayList<>();
            data.add(isAgree);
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

        public String getPercentage() {
            return percentage;
        }

        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }

        public String getAdminId() {
            return adminId;
        }

        public void setAdminId(String adminId) {
            this.adminId = adminId;
        }

        public String getTeamId() {
            return teamId;
        }

        public void setTeamId(String teamId) {
            this.teamId = teamId;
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

        public String getTeamName() {
            return teamName;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }

        public String getIsAgree() {
            return isAgree;
        }

        public void setIsAgree(String isAgree) {
            this.isAgree = isAgree;
        }

        public String getAgreeLimitTime() {
            return agreeLimitTime;
        }

        public void setAgreeLimitTime(String agreeLimitTime) {
            this.agreeLimitTime = agreeLimitTime;
        }

        public String getIsShare() {
            return isShare;
        }

        public void setIsShare(String isShare) {
            this.isShare = isShare;
        }
    }

    /**
     * One entry of the record list, with name, title and time as text plus an int code that is 0
     * when absent.
     */
    public static class RecordBean {
        @SerializedName("name")
        private String name;
        @SerializedName("title")
        private String title;
        @SerializedName("time")
        private String time;
        @SerializedName("code")
        private int code;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * One approval progress entry. Its field names are all lowercase while several accessors use
     * camel case, for example usrrealname is read through getUsrRealName. Gson binds by the
     * annotated key, not by either name.
     */
    public static class CsProgressBean {
        @SerializedName("remark")
        private String remark;
        @SerializedName("usr_realname")
        private String usrrealname;
        @SerializedName("approval_time")
        private String approvaltime;
        @SerializedName("approval_status")
        private String approvalstatus;
        @SerializedName("status_name")
        private String statusname;

        public String getApprovaltime() {
            return approvaltime;
        }

        public void setApprovaltime(String approvaltime) {
            this.approvaltime = approvaltime;
        }

        public String getUsrRealName() {
            return usrrealname;
        }

        /**
         * As in setRemark below, the parameter name differs from the field it writes, and the
         * value is assigned unchanged.
         */
        public void setUsrRealName(String usrName) {
            this.usrrealname = usrName;
        }


        public String getApprovalstatus() {
            return approvalstatus;
        }

        public void setApprovalstatus(String approvalstatus) {
            this.approvalstatus = approvalstatus;
        }

        public String getStatusName() {
            return statusname;
        }

        public void setStatusName(String statusName) {
            this.statusname = statusName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String approvalRemark) {
            this.remark = approvalRemark;
        }
    }
}
