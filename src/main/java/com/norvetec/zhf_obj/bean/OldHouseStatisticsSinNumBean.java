/*
 * Carries three integer totals that Gson fills from the JSON keys total_cou, house_cou and
 * customer_cou; any key missing from the JSON leaves its field at 0, and the getters and setters
 * just read and write the fields.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class OldHouseStatisticsSinNumBean {

    @SerializedName("total_cou")
    private int totalCou;

    @SerializedName("house_cou")
    private int houseCou;

    @SerializedName("customer_cou")
    private int customerCou;

    public int getTotalCou() {
        return totalCou;
    }

    public void setTotalCou(int totalCou) {
        this.totalCou = totalCou;
    }

    public int getHouseCou() {
        return houseCou;
    }

    public void setHouseCou(int houseCou) {
        this.houseCou = houseCou;
    }

    public int getCustomerCou() {
        return customerCou;
    }

    public void setCustomerCou(int customerCou) {
        this.customerCou = customerCou;
    }
}
