/*
 * Holds one record of three text values parsed by Gson from the create_time, status_text and
 * usr_realname keys. The time is kept as text and no value is validated, so a missing key leaves
 * its field null.
 */
package com.norvetec.zhf_obj.bean.loan;

import com.google.gson.annotations.SerializedName;

public class AnxinApproveRecordBean {
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("status_text")
    private String statusText;
    @SerializedName("usr_realname")
    private String usrRealname;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public String getUsrRealname() {
        return usrRealname;
    }

    public void setUsrRealname(String usrRealname) {
        this.usrRealname = usrRealname;
    }
}
