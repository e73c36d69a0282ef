/*
 * Holds one decoded JSON record of six text fields (id, customer name, tel, sex, see time and
 * name) and implements Serializable so the whole object can go through Java serialization. Gson
 * fills the fields from the @SerializedName keys, and the class offers getters only.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewhouseOrderSelectCustomerBean implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("customer_name")
    private String customerName;
    @SerializedName("customer_tel")
    private String customerTel;
    @SerializedName("customer_sex")
    private String customerSex;
    @SerializedName("see_time")
    private String seeTime;
    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerTel() {
        return customerTel;
    }

    public String getCustomerSex() {
        return customerSex;
    }

    public String getSeeTime() {
        return seeTime;
    }

    public String getName() {
        return name;
    }
}
