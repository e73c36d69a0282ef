/*
 * Holds one shared customer's profile as read from JSON: avatar, id, nickname, phone, views, visit
 * and is_add. No field carries @SerializedName, so each JSON key must match its field name
 * exactly. That is why is_add keeps its underscore in the field and in its accessors.
 */
package com.norvetec.zhf_obj.bean;

public class ShareCustomerDetailBean {
    private String avatar;
    private int id;
    /**
     * is_add is a String, not a boolean, so it holds whatever text the JSON sends.
     */
    private String is_add;
    private String nickname;
    private String phone;
    private String views;
    private String visit;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIs_add() {
        return is_add;
    }

    public void setIs_add(String is_add) {
        this.is_add = is_add;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getVisit() {
        return visit;
    }

    public void setVisit(String visit) {
        this.visit = visit;
    }
}
