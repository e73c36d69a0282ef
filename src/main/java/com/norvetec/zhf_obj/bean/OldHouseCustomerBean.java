/*
 * Describes one customer record bound from JSON by Gson, mixing free text, int codes and display
 * strings, and is Serializable so a filled object can travel through Java serialization. Each
 * field is set on its own; no setter checks or updates any other field, so an int code and its
 * matching text can drift apart if only one is changed.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * With no serialVersionUID declared, the JVM computes one from the class structure, so adding,
 * removing or retyping a field changes it and objects serialized earlier no longer read back.
 */
public class OldHouseCustomerBean implements Serializable {
    /**
     * acreage and price are strings, so numeric sorting needs parsing first: as text "120" sorts
     * before "90".
     */
    private String acreage;
    /**
     * The int fields here (createBy, isCommon, sincerityGold, status, tag, transactionType) read 0
     * when their key is missing, so 0 cannot be told apart from an absent value.
     */
    @SerializedName("create_by")
    private int createBy;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("entrust_time")
    private String entrustTime;
    @SerializedName("follow_text")
    private String followText;
    /**
     * id is a String; compare it with equals, since == tests identity and equal ids from separate
     * responses can be separate objects.
     */
    private String id;
    @SerializedName("intention_usage")
    private String intentionUsage;
    @SerializedName("intentions_degree")
    private String intentionsDegree;
    @SerializedName("is_common")
    private int isCommon;
    @SerializedName("last_follow_date")
    private String lastFollowDate;
    private String name;
    private String price;
    @SerializedName("room_type")
    private String roomType;
    private String sex;
    /**
     * sincerityGold and sincerityGoldName come from separate keys; setting one leaves the other
     * unchanged.
     */
    @SerializedName("sincerity_gold")
    private int sincerityGold;
    @SerializedName("sincerity_gold_name")
    private String sincerityGoldName;
    /**
     * status and statusTxt arrive as separate keys, and nothing here derives the text from the
     * number.
     */
    private int status;
    @SerializedName("status_txt")
    private String statusTxt;
    private int tag;
    private String tel;
    @SerializedName("transaction_type")
    private int transactionType;
    /**
     * type is a String while transactionType is an int; they are independent keys and are compared
     * differently, equals for the string and == for the int.
     */
    private String type;

    public String getAcreage() {
        return acreage;
    }

    public void setAcreage(String acreage) {
        this.acreage = acreage;
    }

    public int getCreateBy() {
        return createBy;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEntrustTime() {
        return entrustTime;
    }

    public void setEntrustTime(String entrustTime) {
        this.entrustTime = entrustTime;
    }

    public String getFollowText() {
        return followText;
    }

    public void setFollowText(String followText) {
        this.followText = followText;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIntentionUsage() {
        return intentionUsage;
    }

    public void setIntentionUsage(String intentionUsage) {
        this.intentionUsage = intentionUsage;
    }

    public String getIntentionsDegree() {
        return intentionsDegree;
    }

    public void setIntentionsDegree(String intentionsDegree) {
        this.intentionsDegree = intentionsDegree;
    }

    public int getIsCommon() {
        return isCommon;
    }

    public void setIsCommon(int isCommon) {
        this.isCommon = isCommon;
    }

    public String getLastFollowDate() {
        return lastFollowDate;
    }

    public void setLastFollowDate(String lastFollowDate) {
        this.lastFollowDate = lastFollowDate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getSincerityGold() {
        return sincerityGold;
    }

    public void setSincerityGold(int sincerityGold) {
        this.sincerityGold = sincerityGold;
    }

    public String getSincerityGoldName() {
        return sincerityGoldName;
    }

    public void setSincerityGoldName(String sincerityGoldName) {
        this.sincerityGoldName = sincerityGoldName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusTxt() {
        return statusTxt;
    }

    public void setStatusTxt(String statusTxt) {
        this.statusTxt = statusTxt;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public int getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(int transactionType) {
        this.transactionType = transactionType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
