/*
 * Maps one follow-up record from JSON through Gson: an id, a time string, the author's real name,
 * a department name and free text. Every field can be read and written, and any key missing from
 * the JSON leaves its field null.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class OldCustomerFollowBean {
    /**
     * id : 21
     * follow_date : 2019-12-17 10:25
     * department_other_name : null
     * content : ooooooo
     */

    @SerializedName("id")
    private String id;
    @SerializedName("follow_date")
    private String followDate;
    @SerializedName("usr_realname")
    private String usrRealname;
    /**
     * Typed as Object, so its runtime type depends on the JSON. Null stays null, text becomes a
     * String, a number such as 5 becomes the Double 5.0, and a JSON object becomes a map. Callers
     * must check the type before casting.
     */
    @SerializedName("department_other_name")
    private Object departmentOtherName;
    @SerializedName("content")
    private String content;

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

    public Object getDepartmentOtherName() {
        return departmentOtherName;
    }

    public void setDepartmentOtherName(Object departmentOtherName) {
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
