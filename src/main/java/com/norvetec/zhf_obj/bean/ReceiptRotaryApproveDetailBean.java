/*
 * Holds one parsed detail response as plain fields. Gson fills each field from the JSON key named
 * in its @SerializedName, and the "list" key becomes a list of ListBean entries. Several keys
 * appear both at the top level and in each entry: is_audit, rrod_file, create_time,
 * customer_sure_time, addr, house_num and audit_string. No code here copies or reconciles them, so
 * each level keeps exactly what the response sent. The getters and setters only read and write the
 * fields, with no checks and no derived state.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson writes the fields directly by reflection, not through the setters. Any logic added to a
 * setter therefore does not run during parsing. A key absent from the JSON leaves its String field
 * null.
 */
public class ReceiptRotaryApproveDetailBean {

    @SerializedName("rrod_id")
    private String rrodId;
    /**
     * "rrod_house_num" and "rrod_addr" are mapped apart from the plain "house_num" and "addr" keys
     * further down. They are four separate fields, and any of them can be null while the others
     * are set.
     */
    @SerializedName("rrod_house_num")
    private String rrodHouseNum;
    @SerializedName("rrod_addr")
    private String rrodAddr;
    /**
     * Kept as a String: Gson accepts a JSON number or boolean here and stores its text, e.g. 1
     * becomes "1". Comparisons must therefore be made against string values.
     */
    @SerializedName("is_audit")
    private String isAudit;
    /**
     * Stored as the raw string from the response; this class neither splits it nor resolves it to
     * anything.
     */
    @SerializedName("rrod_file")
    private String rrodFile;
    @SerializedName("rrod_remark")
    private String rrodRemark;
    /**
     * Times stay as response strings, with no parsing or time zone handling here, so any format
     * check belongs to the caller.
     */
    @SerializedName("customer_sure_time")
    private String customerSureTime;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("as_operator")
    private String asOperator;
    @SerializedName("agr_num")
    private String agrNum;
    @SerializedName("agr_department_name")
    private String agrDepartmentName;
    @SerializedName("usr_mobile")
    private String usrMobile;
    /**
     * The amount is kept as the response text, so no rounding or number conversion happens in this
     * class; any numeric parsing is done outside it.
     */
    @SerializedName("rpt_money")
    private String rptMoney;
    @SerializedName("house_num")
    private String houseNum;
    @SerializedName("addr")
    private String addr;
    @SerializedName("audit_string")
    private String auditString;
    @SerializedName("rpt_num")
    private String rptNum;
    /**
     * Null when the key is missing or is JSON null, and empty when the response sends []. Code
     * iterating it needs to handle both cases.
     */
    @SerializedName("list")
    private List<ListBean> list;

    public String getRrodId() {
        return rrodId;
    }

    public void setRrodId(String rrodId) {
        this.rrodId = rrodId;
    }

    public String getRrodHouseNum() {
        return rrodHouseNum;
    }

    public void setRrodHouseNum(String rrodHouseNum) {
        this.rrodHouseNum = rrodHouseNum;
    }

    public String getIsAudit() {
        return isAudit;
    }

    public void setIsAudit(String isAudit) {
        this.isAudit = isAudit;
    }

    public String getRrodFile() {
        return rrodFile;
    }

    public void setRrodFile(String rrodFile) {
        this.rrodFile = rrodFile;
    }

    public String getRrodRemark() {
        return rrodRemark;
    }

    public void setRrodRemark(String rrodRemark) {
        this.rrodRemark = rrodRemark;
    }

    public String getCustomerSureTime() {
        return customerSureTime;
    }

    public void setCustomerSureTime(String customerSureTime) {
        this.customerSureTime = customerSureTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRptNum() {
        return rptNum;
    }

    public void setRptNum(String rptNum) {
        this.rptNum = rptNum;
    }

    public String getRptMoney() {
        return rptMoney;
    }

    public void setRptMoney(String rptMoney) {
        this.rptMoney = rptMoney;
    }

    public String getAsOperator() {
        return asOperator;
    }

    public void setAsOperator(String asOperator) {
        this.asOperator = asOperator;
    }

    public String getAgrNum() {
        return agrNum;
    }

    public void setAgrNum(String agrNum) {
        this.agrNum = agrNum;
    }

    public String getAgrDepartmentName() {
        return agrDepartmentName;
    }

    public void setAgrDepartmentName(String agrDepartmentName) {
        this.agrDepartmentName = agrDepartmentName;
    }

    public String getUsrMobile() {
        return usrMobile;
    }

    public void setUsrMobile(String usrMobile) {
        this.usrMobile = usrMobile;
    }

    public String getHouseNum() {
        return houseNum;
    }

    public void setHouseNum(String houseNum) {
        this.houseNum = houseNum;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getAuditString() {
        return auditString;
    }

    public void setAuditString(String auditString) {
        this.auditString = auditString;
    }

    public String getRrodAddr() {
        return rrodAddr;
    }

    public void setRrodAddr(String rrodAddr) {
        this.rrodAddr = rrodAddr;
    }

    /**
     * Returns the stored list itself, so changes made through the returned reference alter this
     * bean.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One entry of "list", decoded the same way as the outer class. It holds no reference back to
     * the bean that contains it.
     */
    public static class ListBean {

        @SerializedName("rrod_file")
        private String rrodFile;
        @SerializedName("is_audit")
        private String isAudit;
        @SerializedName("create_by")
        private String createBy;
        /**
         * Primitive boolean, so a missing "is_first" key reads as false. An absent flag cannot be
         * told apart from an explicit false.
         */
        @SerializedName("is_first")
        private boolean isFirst;
        @SerializedName("create_time")
        private String createTime;
        @SerializedName("addr")
        private String addr;
        @SerializedName("house_num")
        private String houseNum;
        @SerializedName("audit_time")
        private String auditTime;
        /**
         * "remark" and "audit_remark" are mapped independently, and no code here uses one when the
         * other is empty.
         */
        @SerializedName("remark")
        private String remark;
        @SerializedName("audit_remark")
        private String auditRemark;
        @SerializedName("audit_string")
        private String auditString;
        @SerializedName("customer_sure_time")
        private String customerSureTime;
        @SerializedName("audit_by")
        private String auditBy;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getHouseNum() {
            return houseNum;
        }

        public void setHouseNum(String houseNum) {
            this.houseNum = houseNum;
        }

        public String getCustomerSureTime() {
            return customerSureTime;
        }

        public void setCustomerSureTime(String customerSureTime) {
            this.customerSureTime = customerSureTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public void setAuditTime(String auditTime) {
            this.auditTime = auditTime;
        }

        public String getIsAudit() {
            return isAudit;
        }

        public void setIsAudit(String isAudit) {
            this.isAudit = isAudit;
        }

        public String getAuditRemark() {
            return auditRemark;
        }

        public void setAuditRemark(String auditRemark) {
            this.auditRemark = auditRemark;
        }

        public String getRrodFile() {
            return rrodFile;
        }

        public void setRrodFile(String rrodFile) {
            this.rrodFile = rrodFile;
        }

        public String getAuditBy() {
            return auditBy;
        }

        public void setAuditBy(String auditBy) {
            this.auditBy = auditBy;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public boolean isIsFirst() {
            return isFirst;
        }

        public void setIsFirst(boolean isFirst) {
            this.isFirst = isFirst;
        }

        public String getAuditString() {
            return auditString;
        }

        public void setAuditString(String auditString) {
            this.auditString = auditString;
        }
    }
}
