/*
 * Maps one record from JSON through Gson into eight String fields, each with a getter and a
 * setter. Because every field is a String, Gson turns JSON numbers into text; a deposit of 10000,
 * for example, is read as "10000". Absent keys leave the field null. Fields are declared between
 * the accessor methods, which does not affect parsing, since Gson matches fields by their
 * @SerializedName and ignores their position.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class OldCustomerSinverityBean {
    /**
     * as_agr_id : 71651
     * as_consignor_tel : 22222
     * as_trade_date : 2019-12-01
     * type : 出售
     */


    @SerializedName("as_id")
    private String asId;

    /**
     * Returns the value read from the as_id key, or null if the key was absent.
     */
    public String getAsId() {
        return asId;
    }

    public void setAsId(String asId) {
        this.asId = asId;
    }

    /**
     * as_agr_id : 71651
     */

    @SerializedName("as_agr_id")
    private String asAgrId;

    /**
     * The consignor name and the phone field below are plain text, so any leading zeros and
     * separators in the phone value are kept as sent.
     */
    @SerializedName("as_consignor")
    private String asConsignor;
    /**
     * as_consignor_tel : 22222
     */

    @SerializedName("as_consignor_tel")
    private String asConsignorTel;

    /**
     * The address text is stored exactly as the server sent it.
     */
    @SerializedName("as_addr")
    private String asAddr;
    /**
     * as_trade_date : 2019-12-01
     */

    @SerializedName("as_trade_date")
    private String asTradeDate;
    /**
     * type : 出售
     */

    @SerializedName("type")
    private String type;

    /**
     * as_deposit : 10000
     */

    @SerializedName("as_deposit")
    private String asDeposit;

    /**
     * Even where the server sends an id as a number, it comes back here as a String, so callers
     * comparing ids compare text.
     */
    public String getAsAgrId() {
        return asAgrId;
    }

    public void setAsAgrId(String asAgrId) {
        this.asAgrId = asAgrId;
    }

    public String getAsConsignor() {
        return asConsignor;
    }

    public void setAsConsignor(String asConsignor) {
        this.asConsignor = asConsignor;
    }

    public String getAsConsignorTel() {
        return asConsignorTel;
    }

    public void setAsConsignorTel(String asConsignorTel) {
        this.asConsignorTel = asConsignorTel;
    }

    public String getAsAddr() {
        return asAddr;
    }

    public void setAsAddr(String asAddr) {
        this.asAddr = asAddr;
    }

    public String getAsTradeDate() {
        return asTradeDate;
    }

    public void setAsTradeDate(String asTradeDate) {
        this.asTradeDate = asTradeDate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the deposit as text, for example "10000". Any arithmetic needs an explicit parse,
     * which fails on empty or non-numeric text.
     */
    public String getAsDeposit() {
        return asDeposit;
    }

    public void setAsDeposit(String asDeposit) {
        this.asDeposit = asDeposit;
    }
}
