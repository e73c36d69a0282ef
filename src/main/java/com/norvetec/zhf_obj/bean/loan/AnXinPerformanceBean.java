/*
 * Gson reads a loan performance detail into this bean: contract identifiers, who created and
 * audited it, form fees and confirmation fields, the receivable commission and a list of
 * per-person commission shares. Nested beans carry the creator, the auditor and each share, and
 * each PercentageBean can flatten itself into a row of strings through getArray. The outer class
 * and every nested type implement Serializable. The list field is declared as ArrayList, which is
 * itself Serializable, so the whole object graph can go through Java serialization.
 */
package com.norvetec.zhf_obj.bean.loan;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 办贷业绩详情
 */
public class AnXinPerformanceBean implements Serializable{

    @SerializedName("audit_by")
    private AuditByBean auditBy;
    /**
     * The contract has both an int id and a separate string number; they come from different keys
     * and nothing here keeps them in step.
     */
    @SerializedName("contract_id")
    private int contractId;
    @SerializedName("contract_num")
    private String contractNum;
    @SerializedName("create_by")
    private CreateByBean createBy;
    /**
     * Money and fee values from here on are kept as strings, so callers must parse them before
     * summing.
     */
    @SerializedName("feedback_money")
    private String feedbackMoney;
    @SerializedName("form_charge_fee")
    private String formChargeFee;
    /**
     * form_confirm_by is a numeric id and form_confirm_by_name a separate name string; nothing
     * links the two.
     */
    @SerializedName("form_confirm_by")
    private int formConfirmBy;
    @SerializedName("form_confirm_by_name")
    private String formConfirmByName;
    @SerializedName("form_create_by")
    private String formCreateBy;
    @SerializedName("form_id")
    private int formId;
    /**
     * An int flag read as is; no value of it is interpreted in this class.
     */
    @SerializedName("form_is_confirm")
    private int formIsConfirm;
    @SerializedName("form_material_fee")
    private String formMaterialFee;
    @SerializedName("form_other_fee")
    private String formOtherFee;
    @SerializedName("form_shimmer_fee")
    private String formShimmerFee;
    /**
     * Unlike the string fees, this amount is held as a float; a missing key leaves it at 0.0,
     * which cannot be told apart from a real zero.
     */
    @SerializedName("receivable_commission")
    private float receivableCommission;
    /**
     * Declared as ArrayList rather than List so the field type itself is Serializable; it is null
     * when the key is absent, so check before iterating.
     */
    @SerializedName("percentage")
    private ArrayList<PercentageBean> percentage;

    public String getContractNum() {
        return contractNum;
    }

    public void setContractNum(String contractNum) {
        this.contractNum = contractNum;
    }

    public int getFormId() {
        return formId;
    }

    public void setFormId(int formId) {
        this.formId = formId;
    }

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public String getFeedbackMoney() {
        return feedbackMoney;
    }

    public void setFeedbackMoney(String feedbackMoney) {
        this.feedbackMoney = feedbackMoney;
    }

    public String getFormOtherFee() {
        return formOtherFee;
    }

    public void setFormOtherFee(String formOtherFee) {
        this.formOtherFee = formOtherFee;
    }

    public String getFormShimmerFee() {
        return formShimmerFee;
    }

    public void setFormShimmerFee(String formShimmerFee) {
        this.formShimmerFee = formShimmerFee;
    }

    public String getFormChargeFee() {
        return formChargeFee;
    }

    public void setFormChargeFee(String formChargeFee) {
        this.formChargeFee = formChargeFee;
    }

    public String getFormMaterialFee() {
        return formMaterialFee;
    }

    public void setFormMaterialFee(String formMaterialFee) {
        this.formMaterialFee = formMaterialFee;
    }

    public int getFormIsConfirm() {
        return formIsConfirm;
    }

    public void setFormIsConfirm(int formIsConfirm) {
        this.formIsConfirm = formIsConfirm;
    }

    public String getFormCreateBy() {
        return formCreateBy;
    }

    public void setFormCreateBy(String formCreateBy) {
        this.formCreateBy = formCreateBy;
    }

    public String getFormConfirmByName() {
        return formConfirmByName;
    }

    public void setFormConfirmByName(String formConfirmByName) {
        this.formConfirmByName = formConfirmByName;
    }

    public int getFormConfirmBy() {
        return formConfirmBy;
    }

    public void setFormConfirmBy(int formConfirmBy) {
        this.formConfirmBy = formConfirmBy;
    }

    public float getReceivableCommission() {
        return receivableCommission;
    }

    public void setReceivableCommission(float receivableCommission) {
        this.receivableCommission = receivableCommission;
    }

    public AuditByBean getAuditBy() {
        return auditBy;
    }

    public void setAuditBy(AuditByBean auditBy) {
        this.auditBy = auditBy;
    }

    public CreateByBean getCreateBy() {
        return createBy;
    }

    public void setCreateBy(CreateByBean createBy) {
        this.createBy = createBy;
    }

    public ArrayList<PercentageBean> getPercentage() {
        return percentage;
    }

    public void setPercentage(ArrayList<PercentageBean> percentage) {
        this.percentage = percentage;
    }

    /**
     * One person's share of the commission. It must be Serializable because its instances sit in
     * the outer bean's percentage list, which is serialized along with it.
     */
    public static class PercentageBean implements Serializable{
        @SerializedName("admin_id")
        private String adminId;

        @SerializedName("admin_name")
        private String adminName;

        @SerializedName("comm_money")
        private String commMoney;

        @SerializedName("team_id")
        private String teamId;

        @SerializedName("team_name")
        private String teamName;

        @SerializedName("percentage")
        private String percentage;

        @SerializedName("p_id")
        private String pId;

        /**
         * Flattens the share into a four-entry list in a fixed order: admin name, team name,
         * percentage, commission money. With adminName "A", teamName "T", percentage "10" and
         * commMoney "100" it returns [A, T, 10, 100]. Null fields go in as null entries. A new
         * list is built on every call, so the caller may change it freely. The order of the add
         * calls is the only thing that ties each position to its field.
         */
        public ArrayList<String> getArray(){
            ArrayList<String> data = new ArrayList<>();
            data.add(adminName);
            data.add(teamName);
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

        public String getCommMoney() {
            return commMoney;
        }

        public void setCommMoney(String commMoney) {
            this.commMoney = commMoney;
        }

        public String getPercentage() {
            return percentage;
        }

        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }
    }

    /**
     * Serializable because it is a field of the Serializable outer bean; a non-null createBy must
     * not stop the outer bean from being serialized.
     */
    public static class CreateByBean implements Serializable{
        /**
         * Uses the same usr_id and usr_realname keys as AuditByBean, plus usr_mobile; the two
         * classes are separate, so a change to one does not reach the other.
         */
        @SerializedName("usr_id")
        private int usrId;
        @SerializedName("usr_realname")
        private String usrRealname;
        @SerializedName("usr_mobile")
        private String usrMobile;

        public int getUsrId() {
            return usrId;
        }

        public void setUsrId(int usrId) {
            this.usrId = usrId;
        }

        public String getUsrRealname() {
            return usrRealname;
        }

        public void setUsrRealname(String usrRealname) {
            this.usrRealname = usrRealname;
        }

        public String getUsrMobile() {
            return usrMobile;
        }

        public void setUsrMobile(String usrMobile) {
            this.usrMobile = usrMobile;
        }
    }

    /**
     * Serializable for the same reason as CreateByBean: a non-null auditBy must not stop the outer
     * bean from being serialized.
     */
    public static class AuditByBean implements Serializable{
        @SerializedName("usr_id")
        private int usrId;
        @SerializedName("usr_realname")
        private String usrRealname;

        public String getUsrRealname() {
            return usrRealname;
        }

        public void setUsrRealname(String usrRealname) {
            this.usrRealname = usrRealname;
        }

        public int getUsrId() {
            return usrId;
        }

        public void setUsrId(int usrId) {
            this.usrId = usrId;
        }
    }
}
