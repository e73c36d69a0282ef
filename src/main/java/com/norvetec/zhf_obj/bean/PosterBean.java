/*
 * Holds what one poster shows: a title, name, address, space, price, sale time, introduction and
 * cover image, plus a broker's name, department, phone and QR code. All of these are strings read
 * by Gson from their JSON keys, beside one boolean read from "is_local_img". The price lives in a
 * single field reached through two pairs of accessors, so edits made through either pair stay in
 * step.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class PosterBean implements Serializable {
    private String address;
    @SerializedName("broker_department")
    private String brokerDepartment;
    @SerializedName("broker_name")
    private String brokerName;
    @SerializedName("broker_qr_code")
    private String brokerQrCode;
    @SerializedName("broker_tel")
    private String brokerTel;
    @SerializedName("cover_image")
    private String coverImage;
    private String introduce;
    private String name;
    @SerializedName("price_with_unit")
    private String priceWithUnit;
    @SerializedName("sale_time")
    private String saleTime;
    private String space;
    private String title;
    /**
     * A missing "is_local_img" key reads as false. If Gson serializes this object, the flag is
     * written under that same key.
     */
    @SerializedName("is_local_img")
    private boolean isLocalImg;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBrokerDepartment() {
        return brokerDepartment;
    }

    public void setBrokerDepartment(String brokerDepartment) {
        this.brokerDepartment = brokerDepartment;
    }

    public String getBrokerName() {
        return brokerName;
    }

    public void setBrokerName(String brokerName) {
        this.brokerName = brokerName;
    }

    public String getBrokerQrCode() {
        return brokerQrCode;
    }

    public void setBrokerQrCode(String brokerQrCode) {
        this.brokerQrCode = brokerQrCode;
    }

    public String getBrokerTel() {
        return brokerTel;
    }

    public void setBrokerTel(String brokerTel) {
        this.brokerTel = brokerTel;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPriceWithUnit() {
        return priceWithUnit;
    }

    public void setPriceWithUnit(String priceWithUnit) {
        this.priceWithUnit = priceWithUnit;
    }

    public String getSaleTime() {
        return saleTime;
    }

    public void setSaleTime(String saleTime) {
        this.saleTime = saleTime;
    }

    public String getSpace() {
        return space;
    }

    public void setSpace(String space) {
        this.space = space;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isLocalImg() {
        return isLocalImg;
    }

    public void setLocalImg(boolean isLocalImg) {
        this.isLocalImg = isLocalImg;
    }

    /** The price as the poster shows it, with its unit: the same value as getPriceWithUnit(). */
    public String getPrice() {
        // After setPriceWithUnit("120"), this returns "120"; there is no separate price field to
        // fall out of step.
        return priceWithUnit;
    }

    /** The edited price, typed with its unit, is what the poster shows. */
    public void setPrice(String price) {
        // Overwrites the value that came from "price_with_unit". If Gson serializes the object,
        // the value goes out under that key, because the class has no separate "price" key.
        this.priceWithUnit = price;
    }
}
