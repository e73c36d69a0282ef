/*
 * Carries one entry of an approval log as Gson reads it from JSON, with each @SerializedName
 * naming the snake_case key behind a field. All seven fields are Strings with plain getters and
 * setters, so an absent key leaves its field null.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExclusiveApprovalLogListBean implements Serializable {
    @SerializedName("user_name")
    private String username;
    @SerializedName("create_time")
    private String createtime;
    @SerializedName("op_type")
    private String optype;
    @SerializedName("op_action")
    private String opaction;
    @SerializedName("remark")
    private String remark;
    /**
     * op_approval_status is kept apart from op_type and op_action; the three are independent
     * Strings and no method relates them.
     */
    @SerializedName("op_approval_status")
    private String opapprovalstatus;
    /**
     * user_avatar is stored as the raw String from the JSON; nothing here loads or checks it.
     */
    @SerializedName("user_avatar")
    private String useravatar;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getOptype() {
        return optype;
    }

    public void setOptype(String optype) {
        this.optype = optype;
    }

    public String getOpaction() {
        return opaction;
    }

    public void setOpaction(String opaction) {
        this.opaction = opaction;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOpapprovalstatus() {
        return opapprovalstatus;
    }

    public void setOpapprovalstatus(String opapprovalstatus) {
        this.opapprovalstatus = opapprovalstatus;
    }

    public String getUseravatar() {
        return useravatar;
    }

    public void setUseravatar(String useravatar) {
        this.useravatar = useravatar;
    }
}
