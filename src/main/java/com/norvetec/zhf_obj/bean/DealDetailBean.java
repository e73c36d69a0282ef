/*
 * Maps one deal-detail JSON object onto seventeen String fields through Gson's @SerializedName
 * keys, with plain getters and setters and no logic. Every value, including price, area, payment
 * and prize amounts, is kept as text. Any arithmetic or formatting therefore needs parsing first,
 * and a missing key leaves its field null.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Gson accepts a JSON number for a String field and stores its text, so a number sent by the
 * server still lands in these fields without failing.
 */
public class DealDetailBean {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("sex")
    private String sex;
    @SerializedName("tel")
    private String tel;
    @SerializedName("house_number")
    private String houseNumber;
    @SerializedName("house_acreage")
    private String houseAcreage;//面积
    @SerializedName("house_layout")
    private String houseLayout;//户型
    /**
     * Price is text. Parse it with care, since text that is not a plain number, such as one with
     * thousands separators, makes Double.parseDouble throw NumberFormatException.
     */
    @SerializedName("house_price")
    private String housePrice;
    /**
     * Payment type arrives as text, and this class enforces no fixed set of values for it.
     */
    @SerializedName("pay_type")
    private String payType;
    /**
     * A flag carried as a String rather than a boolean, so tests must compare its text; Gson will
     * not turn it into true or false.
     */
    @SerializedName("is_pay_first_money")
    private String isPayFirstMoney;
    @SerializedName("first_payment")
    private String firstPayment;//首次付款
    /**
     * The prize fields are separate strings and this class computes no total. Summing them means
     * parsing each one and deciding how to treat a null.
     */
    @SerializedName("see_prize")
    private String seePrize;//带看奖励
    @SerializedName("invitation_prize")
    private String invitationPrize;
    @SerializedName("other_prize")
    private String otherPrize;//其他奖励
    @SerializedName("order_id")
    private String orderId;//奖励订单号
    @SerializedName("building_name")
    private String buildingName;//楼盘名称
    @SerializedName("cover_img")
    private String coverImg;//封面图

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public String getHouseAcreage() {
        return houseAcreage;
    }

    public void setHouseAcreage(String houseAcreage) {
        this.houseAcreage = houseAcreage;
    }

    public String getHouseLayout() {
        return houseLayout;
    }

    public void setHouseLayout(String houseLayout) {
        this.houseLayout = houseLayout;
    }

    public String getHousePrice() {
        return housePrice;
    }

    public void setHousePrice(String housePrice) {
        this.housePrice = housePrice;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getIsPayFirstMoney() {
        return isPayFirstMoney;
    }

    public void setIsPayFirstMoney(String isPayFirstMoney) {
        this.isPayFirstMoney = isPayFirstMoney;
    }

    public String getFirstPayment() {
        return firstPayment;
    }

    public void setFirstPayment(String firstPayment) {
        this.firstPayment = firstPayment;
    }

    public String getSeePrize() {
        return seePrize;
    }

    public void setSeePrize(String seePrize) {
        this.seePrize = seePrize;
    }

    public String getInvitationPrize() {
        return invitationPrize;
    }

    public void setInvitationPrize(String invitationPrize) {
        this.invitationPrize = invitationPrize;
    }

    public String getOtherPrize() {
        return otherPrize;
    }

    public void setOtherPrize(String otherPrize) {
        this.otherPrize = otherPrize;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }
}
