/*
 * Holds a short user profile as Strings read by Gson: avatar, name, sex, mobile, company name and
 * bank info. Only bank_info and company_name need @SerializedName. The other four keys must match
 * their field names exactly.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class SimpleUserInfoBean {
    private String avatar;
    @SerializedName("bank_info")
    private String bankInfo;
    @SerializedName("company_name")
    private String companyName;
    private String mobile;
    private String name;
    /**
     * sex is a String, so it holds whatever the JSON sends, and nothing here checks that value.
     */
    private String sex;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBankInfo() {
        return bankInfo;
    }

    public void setBankInfo(String bankInfo) {
        this.bankInfo = bankInfo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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
}
