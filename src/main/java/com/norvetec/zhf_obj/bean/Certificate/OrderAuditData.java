/*
 * Collects six values through setters and offers no getters, so they are read back only by
 * reflection, as Gson does when it turns the object into JSON under the keys given in
 * @SerializedName.
 */
package com.norvetec.zhf_obj.bean.Certificate;

import com.google.gson.annotations.SerializedName;

public class OrderAuditData {
    @SerializedName("groupIdentity")
    private String groupIdentity;
    /**
     * The int fields stay 0 until set and Gson writes that 0; String fields left unset are null,
     * which Gson's default settings omit from the output.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("userDepartmentId")
    private int userDepartmentId;
    @SerializedName("userDepartmentName")
    private String userDepartmentName;
    @SerializedName("userId")
    private int userId;
    @SerializedName("userName")
    private String userName;

    public void setGroupIdentity(String groupIdentity) {
        this.groupIdentity = groupIdentity;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUserDepartmentId(int userDepartmentId) {
        this.userDepartmentId = userDepartmentId;
    }

    public void setUserDepartmentName(String userDepartmentName) {
        this.userDepartmentName = userDepartmentName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
