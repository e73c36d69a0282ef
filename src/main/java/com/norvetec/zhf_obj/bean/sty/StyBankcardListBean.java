/*
 * Gson target for one bank card item: "bank_name" is bound to bankName through @SerializedName,
 * while id and tail match by field name, and all three stay strings.
 */
package com.norvetec.zhf_obj.bean.sty;

import com.google.gson.annotations.SerializedName;

public class StyBankcardListBean {
    @SerializedName("bank_name")
    private String bankName;
    private String id;
    private String tail;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTail() {
        return tail;
    }

    public void setTail(String tail) {
        this.tail = tail;
    }
}
