/*
 * Carries one user's agreement progress decoded by Gson, with each field tied to a snake_case JSON
 * key by @SerializedName; the accessors only read and write the fields.
 */
package com.norvetec.zhf_obj.bean.loan;

import com.google.gson.annotations.SerializedName;

public class AnXinAgrProgressBean {
    @SerializedName("usr_realname")
    private String usrRealname;

    public String getUsrRealname() {
        return usrRealname;
    }

    public void setUsrRealname(String usrRealname) {
        this.usrRealname = usrRealname;
    }
    /**
     * Primitive int, so a missing or null key leaves 0.
     */
    @SerializedName("usr_id")
    private int usrId;

    public int getUsrId() {
        return usrId;
    }

    public void setUsrId(int usrId) {
        this.usrId = usrId;
    }

    @SerializedName("usr_mobile")
    private String usrMobile;

    public String getUsrMobile() {
        return usrMobile;
    }

    public void setUsrMobile(String usrMobile) {
        this.usrMobile = usrMobile;
    }

    /**
     * Typed as Object, so Gson picks the Java type from the JSON shape: a number such as 2 becomes
     * Double 2.0, text becomes a String and an object becomes a Map, so check the type before
     * casting.
     */
    @SerializedName("progress")
    private Object progress;

    public Object getProgress() {
        return progress;
    }

    public void setProgress(Object progress) {
        this.progress = progress;
    }

    @SerializedName("progress_text")
    private String progressText;

    public String getProgressText() {
        return progressText;
    }

    public void setProgressText(String progressText) {
        this.progressText = progressText;
    }
}
