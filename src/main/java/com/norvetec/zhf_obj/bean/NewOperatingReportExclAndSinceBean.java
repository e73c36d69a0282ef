/*
 * Maps a report section on deposits and sincerity amounts from JSON into nine string fields, one
 * per key, each with a plain getter and setter. Every value, counts and prices alike, stays as the
 * server's text, and a missing key gives null. Nothing here parses, totals or checks the values.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class NewOperatingReportExclAndSinceBean {

    @SerializedName("deposit_expend")
    private String depositexpend;
    /**
     * The _fin and _bus keys come in pairs here and for the sincerity prices below; each is stored
     * on its own with no link between them.
     */
    @SerializedName("deposit_loss_fin")
    private String depositlossfin;
    @SerializedName("deposit_loss_bus")
    private String depositlossbus;
    /**
     * Counts are strings too, so a caller comparing or summing them must parse them first and
     * handle null.
     */
    @SerializedName("deseno_new_count")
    private String desenonewcount;
    @SerializedName("deseno_transaction_count")
    private String desenotransactioncount;
    @SerializedName("deseno_inventory_count")
    private String desenoinventorycount;
    /**
     * Prices stay as text, with no rounding or currency handling in the bean.
     */
    @SerializedName("sincerity_fin_price")
    private String sincerityfinprice;
    @SerializedName("sincerity_bus_price")
    private String sinceritybusprice;
    @SerializedName("sincerity_count")
    private String sinceritycount;

    public String getDepositexpend() {
        return depositexpend;
    }

    public void setDepositexpend(String depositexpend) {
        this.depositexpend = depositexpend;
    }

    public String getDepositlossfin() {
        return depositlossfin;
    }

    public void setDepositlossfin(String depositlossfin) {
        this.depositlossfin = depositlossfin;
    }

    public String getDepositlossbus() {
        return depositlossbus;
    }

    public void setDepositlossbus(String depositlossbus) {
        this.depositlossbus = depositlossbus;
    }

    public String getDesenonewcount() {
        return desenonewcount;
    }

    public void setDesenonewcount(String desenonewcount) {
        this.desenonewcount = desenonewcount;
    }

    public String getDesenotransactioncount() {
        return desenotransactioncount;
    }

    public void setDesenotransactioncount(String desenotransactioncount) {
        this.desenotransactioncount = desenotransactioncount;
    }

    public String getDesenoinventorycount() {
        return desenoinventorycount;
    }

    public void setDesenoinventorycount(String desenoinventorycount) {
        this.desenoinventorycount = desenoinventorycount;
    }

    public String getSincerityfinprice() {
        return sincerityfinprice;
    }

    public void setSincerityfinprice(String sincerityfinprice) {
        this.sincerityfinprice = sincerityfinprice;
    }

    public String getSinceritybusprice() {
        return sinceritybusprice;
    }

    public void setSinceritybusprice(String sinceritybusprice) {
        this.sinceritybusprice = sinceritybusprice;
    }

    public String getSinceritycount() {
        return sinceritycount;
    }

    public void setSinceritycount(String sinceritycount) {
        this.sinceritycount = sinceritycount;
    }
}
