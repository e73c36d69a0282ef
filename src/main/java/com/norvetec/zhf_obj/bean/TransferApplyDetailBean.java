/*
 * Holds the detail of one record as Gson maps it from JSON, plus the log_data entries, each mapped
 * to the nested LogDataBean. Every before/after field is bound to a _lab key, so these fields
 * carry the _lab strings even though their field and getter names lack the suffix. Status comes
 * from three separate keys: approve_status and my_approve_status, each with its own _lab string,
 * and the approve_btn flag. Both classes are Serializable, so the log entries travel with the
 * outer object.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TransferApplyDetailBean implements Serializable {

    /**
     * id : 1
     * usr_worknumber : 38037
     * change_time : 2017-08-08
     * usr_type_before_lab : 门店员工
     * usr_type_after_lab : 总联员工
     * usr_department_before_lab : 部门1
     * usr_department_after_lab : 部门2
     * usr_job_before_lab : 就4
     * usr_job_after_lab : 就67
     * change_type_lab : 升职
     * change_cause : 原因
     * approve_status : success
     * approve_status_lab : 审核通过
     * log_data : [{"user_name":"管理员1","remark":"审核备注","status":"success","status_str":"审核通过","time":"2017-04-05 22:22:22","user_group":"门店经理"}]
     * my_approve_status : success
     * my_approve_status_lab : 已同意
     */

    @SerializedName("id")
    private int id;
    @SerializedName("usr_worknumber")
    private String usrworknumber;
    /**
     * change_time stays a String, and no date parsing is done here, so callers get the text
     * exactly as it was sent.
     */
    @SerializedName("change_time")
    private String changetime;
    @SerializedName("usr_name")
    private String usrname;
    /**
     * Bound to usr_type_before_lab, not usr_type_before, so getUsrTypeBefore returns the _lab
     * string. The same holds for every before/after field down to usrjobafter.
     */
    @SerializedName("usr_type_before_lab")
    private String usrTypeBefore;
    @SerializedName("usr_type_after_lab")
    private String usrTypeAfter;
    @SerializedName("usr_company_before_lab")
    private String usrCompanyBefore;
    @SerializedName("usr_company_after_lab")
    private String usrCompanyAfter;
    @SerializedName("usr_department_before_lab")
    private String usrdepartmentbefore;
    @SerializedName("usr_department_after_lab")
    private String usrdepartmentafter;
    @SerializedName("usr_job_before_lab")
    private String usrjobbefore;
    @SerializedName("usr_job_after_lab")
    private String usrjobafter;
    /**
     * Also a _lab key, so getChangetype returns the change_type_lab value; this class keeps no raw
     * change_type.
     */
    @SerializedName("change_type_lab")
    private String changetype;
    @SerializedName("change_cause")
    private String changeCause;
    /**
     * approve_status and my_approve_status are two separate keys, each with its own _lab string,
     * and nothing here keeps them in step.
     */
    @SerializedName("approve_status")
    private String approveStatus;
    @SerializedName("approve_status_lab")
    private String approveStatusLab;
    @SerializedName("my_approve_status")
    private String myApproveStatus;
    @SerializedName("my_approve_status_lab")
    private String myApproveStatusLab;
    /**
     * Read from a JSON boolean. When the key is absent the field stays false, so a missing flag
     * reads the same as false.
     */
    @SerializedName("approve_btn")
    private boolean approveBtn;
    /**
     * Stays null when log_data is absent or null, so callers must check before iterating. An empty
     * JSON array gives an empty list.
     */
    @SerializedName("log_data")
    private List<LogDataBean> logData;

    /**
     * An absent id key leaves this int at 0.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUsrWorknumber() {
        return usrworknumber;
    }

    public void setUsrWorknumber(String usrworknumber) {
        this.usrworknumber = usrworknumber;
    }

    /**
     * Stays null when the JSON has no usr_name key.
     */
    public String getUsrName() {
        return usrname;
    }

    public void setUsrName(String usrname) {
        this.usrname = usrname;
    }

    public String getUsrTypeBefore() {
        return usrTypeBefore;
    }

    public void setUsrTypeBefore(String usrTypeBefore) {
        this.usrTypeBefore = usrTypeBefore;
    }

    public String getUsrTypeAfter() {
        return usrTypeAfter;
    }

    public void setUsrTypeAfter(String usrTypeAfter) {
        this.usrTypeAfter = usrTypeAfter;
    }

    /**
     * change_cause has no _lab counterpart and is returned as it was sent.
     */
    public String getChangeCause() {
        return changeCause;
    }

    public void setChangeCause(String changeCause) {
        this.changeCause = changeCause;
    }

    public String getUsrCompanyBefore() {
        return usrCompanyBefore;
    }

    public void setUsrCompanyBefore(String usrCompanyBefore) {
        this.usrCompanyBefore = usrCompanyBefore;
    }

    public String getUsrCompanyAfter() {
        return usrCompanyAfter;
    }

    public void setUsrCompanyAfter(String usrCompanyAfter) {
        this.usrCompanyAfter = usrCompanyAfter;
    }

    public String getUsrDepartmentBefore() {
        return usrdepartmentbefore;
    }

    public void setUsrDepartmentBefore(String usrdepartmentbefore) {
        this.usrdepartmentbefore = usrdepartmentbefore;
    }

    public String getUsrDepartmentAfter() {
        return usrdepartmentafter;
    }

    public void setUsrDepartmentAfter(String usrdepartmentafter) {
        this.usrdepartmentafter = usrdepartmentafter;
    }

    public String getUsrJobBefore() {
        return usrjobbefore;
    }

    public void setUsrJobBefore(String usrjobbefore) {
        this.usrjobbefore = usrjobbefore;
    }

    public String getUsrJobAfter() {
        return usrjobafter;
    }

    public void setUsrJobAfter(String usrjobafter) {
        this.usrjobafter = usrjobafter;
    }

    public String getChangetime() {
        return changetime;
    }

    public void setChangetime(String changetime) {
        this.changetime = changetime;
    }

    public String getChangetype() {
        return changetype;
    }

    public void setChangetype(String changetype) {
        this.changetype = changetype;
    }

    /**
     * Returns the list object held in the field itself, so changes made to it by a caller show in
     * this bean.
     */
    public List<LogDataBean> getLogData() {
        return logData;
    }

    public void setLogData(List<LogDataBean> logData) {
        this.logData = logData;
    }

    public String getApproveStatus() {
        return approveStatus;
    }

    public void setApproveStatus(String approveStatus) {
        this.approveStatus = approveStatus;
    }

    public String getApproveStatusLab() {
        return approveStatusLab;
    }

    public void setApproveStatusLab(String approveStatusLab) {
        this.approveStatusLab = approveStatusLab;
    }

    public String getMyApproveStatus() {
        return myApproveStatus;
    }

    public void setMyApproveStatus(String myApproveStatus) {
        this.myApproveStatus = myApproveStatus;
    }

    public String getMyApproveStatusLab() {
        return myApproveStatusLab;
    }

    public void setMyApproveStatusLab(String myApproveStatusLab) {
        this.myApproveStatusLab = myApproveStatusLab;
    }

    public boolean getApproveBtn() {
        return approveBtn;
    }

    public void setApproveBtn(boolean approveBtn) {
        this.approveBtn = approveBtn;
    }


    /**
     * One log_data entry. Every field, time included, is kept as a String exactly as it arrives,
     * and Gson adds the entries in the order of the JSON array.
     */
    public static class LogDataBean implements Serializable {
        /**
         * user_name : 管理员1
         * remark : 审核备注
         * status : success
         * status_str : 审核通过
         * time : 2017-04-05 22:22:22
         * user_group : 门店经理
         */

        @SerializedName("user_name")
        private String userName;
        @SerializedName("remark")
        private String remark;
        /**
         * status and status_str are filled from separate keys, so one can be present without the
         * other.
         */
        @SerializedName("status")
        private String status;
        @SerializedName("status_str")
        private String statusStr;
        @SerializedName("time")
        private String time;
        @SerializedName("user_group")
        private String userGroup;

        public String getUserGroup() {
            return userGroup;
        }

        public void setUserGroup(String userGroup) {
            this.userGroup = userGroup;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }

    }
}
