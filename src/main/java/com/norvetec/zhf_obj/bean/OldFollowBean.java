/*
 * Maps one follow-up record from JSON through Gson, with the same keys as the other follow bean
 * plus an is_audit flag. Its department name is typed as String, not Object. Every field can be
 * read and written, and absent keys leave Strings null and the int 0.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class OldFollowBean {
    /**
     * id : 21
     * follow_date : 2019-12-17 10:25
     * department_other_name : null
     * content : ooooooo
     * is_audit : 0
     */

    @SerializedName("id")
    private String id;
    @SerializedName("follow_date")
    private String followDate;
    @SerializedName("usr_realname")
    private String usrRealname;
    /**
     * As a String, a JSON null becomes null and a JSON number becomes its text. A JSON object or
     * array here makes parsing fail.
     */
    @SerializedName("department_other_name")
    private String departmentOtherName;
    @SerializedName("content")
    private String content;
    /**
     * A missing is_audit key reads as 0, the same as an explicit 0, so the two cases cannot be
     * told apart. A JSON true or false in this field makes parsing fail.
     */
    @SerializedName("is_audit")
    private int isAudit;

    public int getIsAudit() {
        return isAudit;
    }

    public void setIsAudit(int isAudit) {
        this.isAudit = isAudit;
    }

    public String getFollowDate() {
        return followDate;
    }

    public void setFollowDate(String followDate) {
        this.followDate = followDate;
    }

    public String getUsrRealname() {
        return usrRealname;
    }

    public void setUsrRealname(String usrRealname) {
        this.usrRealname = usrRealname;
    }

    public String getDepartmentOtherName() {
        return departmentOtherName;
    }

    public void setDepartmentOtherName(String departmentOtherName) {
        this.departmentOtherName = departmentOtherName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
