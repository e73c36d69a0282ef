/*
 * Holds one notice detail decoded from JSON: department, title, type, time, author real name, view
 * count, a url, and up and down ids. Some fields carry @SerializedName keys, while time, title,
 * type and url have none and are matched by their own names under Gson's default naming. Every
 * field has a setter as well as a getter, so callers can edit the object after decoding.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class NoticeDetailBean {
    @SerializedName("department_name")
    private String departmentName;
    /**
     * The four up and down ids are ints, so an absent key reads as 0 and cannot be told apart from
     * an id of 0.
     */
    @SerializedName("down_id")
    private int downId;
    @SerializedName("down_notice_id")
    private int downNoticeId;
    /**
     * No annotation here, so the JSON key must be spelled exactly time, title, type or url, and
     * renaming the field changes the key it reads.
     */
    private String time;
    private String title;
    private String type;
    @SerializedName("up_id")
    private int upId;
    @SerializedName("up_notice_id")
    private int upNoticeId;
    private String url;
    @SerializedName("usr_realname")
    private String usrRealname;
    /**
     * view_num is text, unlike the int ids above.
     */
    @SerializedName("view_num")
    private String viewNum;

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public int getDownId() {
        return downId;
    }

    public void setDownId(int downId) {
        this.downId = downId;
    }

    public int getDownNoticeId() {
        return downNoticeId;
    }

    public void setDownNoticeId(int downNoticeId) {
        this.downNoticeId = downNoticeId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getUpId() {
        return upId;
    }

    public void setUpId(int upId) {
        this.upId = upId;
    }

    public int getUpNoticeId() {
        return upNoticeId;
    }

    public void setUpNoticeId(int upNoticeId) {
        this.upNoticeId = upNoticeId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUsrRealname() {
        return usrRealname;
    }

    public void setUsrRealname(String usrRealname) {
        this.usrRealname = usrRealname;
    }

    public String getViewNum() {
        return viewNum;
    }

    public void setViewNum(String viewNum) {
        this.viewNum = viewNum;
    }
}
