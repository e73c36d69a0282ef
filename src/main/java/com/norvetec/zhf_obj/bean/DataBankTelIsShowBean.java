/*
 * Holds a reply with code and message strings plus several telephone and time strings, each read
 * by Gson from the JSON key in its annotation. The class is Serializable and does no checking of
 * its own, so callers decide from code what the other fields mean.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataBankTelIsShowBean implements Serializable {


    /**
     * code is a String, so comparing it with an expected value needs equals on its text, not == or
     * numeric comparison.
     */
    @SerializedName("code")
    private String code;
    @SerializedName("message")
    private String message;
    @SerializedName("owners_tel")
    private String ownerstel;
    /**
     * Both time fields stay as raw strings; any comparison between config_time and current_time
     * requires parsing them first.
     */
    @SerializedName("config_time")
    private String configtime;
    @SerializedName("current_time")
    private String currenttime;
    @SerializedName("current_tel")
    private String currenttel;


    public DataBankTelIsShowBean() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getOwnerstel() {
        return ownerstel;
    }

    public void setOwnerstel(String ownerstel) {
        this.ownerstel = ownerstel;
    }

    public String getConfigtime() {
        return configtime;
    }

    public void setConfigtime(String configtime) {
        this.configtime = configtime;
    }

    public String getCurrenttime() {
        return currenttime;
    }

    public void setCurrenttime(String currenttime) {
        this.currenttime = currenttime;
    }

    public String getCurrenttel() {
        return currenttel;
    }

    public void setCurrenttel(String currenttel) {
        this.currenttel = currenttel;
    }
}
