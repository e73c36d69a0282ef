/*
 * Holds one user entry parsed by Gson from JSON, mapping usr_id and usr_realname to two strings;
 * the id stays text, and a missing key leaves its field null.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class OldHouseSignReportRemindBean {

    /**
     * usr_id : 126
     * usr_realname : 管理员
     */

    @SerializedName("usr_id")
    private String usrId;
    @SerializedName("usr_realname")
    private String usrRealname;

    public String getUsrId() {
        return usrId;
    }

    public void setUsrId(String usrId) {
        this.usrId = usrId;
    }

    public String getUsrRealname() {
        return usrRealname;
    }

    public void setUsrRealname(String usrRealname) {
        this.usrRealname = usrRealname;
    }
}
