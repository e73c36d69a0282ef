/*
 * Holds the complete_time value that Gson reads from JSON as an unparsed string, or null when the
 * key is absent.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class OldHouseBuildCompleteTimeBean {

    @SerializedName("complete_time")
    private String completetime;

    public String getCompletetime() {
        return completetime;
    }

    public void setCompletetime(String completetime) {
        this.completetime = completetime;
    }

}
