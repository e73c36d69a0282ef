/*
 * Holds one customer's deal summary as Gson reads it from a single JSON object: owner, contact,
 * money, status and visit data. Most values stay as the server's strings, and only the deal count
 * is parsed to an int.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class OldcustomerDealDetailBean {
    private String belonger;
    /**
     * Because this is an int, Gson fails the whole parse if "deal_count" arrives as non-numeric
     * text. A numeric string such as "3" still reads as 3, and a missing key reads as 0.
     */
    @SerializedName("deal_count")
    private int dealCount;
    /**
     * The key here is "last_visit_time", while the list row bean reads "last_visi_time", so the
     * two beans cannot share one JSON mapping for this value.
     */
    @SerializedName("last_visit_time")
    private String lastVisitTime;
    private String money;
    private String name;
    @SerializedName("public_private_type")
    private String publicPrivateType;
    @SerializedName("serial_number")
    private String serialNumber;
    private String status;
    private String tel;

    public String getBelonger() {
        return belonger;
    }

    public void setBelonger(String belonger) {
        this.belonger = belonger;
    }

    public int getDealCount() {
        return dealCount;
    }

    public void setDealCount(int dealCount) {
        this.dealCount = dealCount;
    }

    public String getLastVisitTime() {
        return lastVisitTime;
    }

    public void setLastVisitTime(String lastVisitTime) {
        this.lastVisitTime = lastVisitTime;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPublicPrivateType() {
        return publicPrivateType;
    }

    public void setPublicPrivateType(String publicPrivateType) {
        this.publicPrivateType = publicPrivateType;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
