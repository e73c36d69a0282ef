/*
 * Carries one progress-track entry for an order, mapped to JSON by Gson through the
 * @SerializedName keys and also Java-serializable. Each annotation repeats its field's name, so
 * the JSON keys stay fixed even if a field is renamed.
 */
package com.norvetec.zhf_obj.bean.Certificate;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddProgressData implements Serializable {

    //轨迹描述
    @SerializedName("progressRemark")
    private String progressRemark;
    //推送标记
    @SerializedName("smsTo")
    private String smsTo;
    //当前状态Code
    @SerializedName("valueCode")
    private String valueCode;
    //下一状态Code
    @SerializedName("valueCodeNext")
    private String valueCodeNext;
    //预计下步时间
    @SerializedName("valueNextTime")
    private int valueNextTime;
    //订单Id
    @SerializedName("orderId")
    private int orderId;
    //修改时间
    @SerializedName("gmtModifiedStr")
    private String gmtModifiedStr;

    public String getProgressRemark() {
        return progressRemark;
    }

    public void setProgressRemark(String progressRemark) {
        this.progressRemark = progressRemark;
    }

    public String getSmsTo() {
        return smsTo;
    }

    public void setSmsTo(String smsTo) {
        this.smsTo = smsTo;
    }

    public String getValueCode() {
        return valueCode;
    }

    public void setValueCode(String valueCode) {
        this.valueCode = valueCode;
    }

    public String getValueCodeNext() {
        return valueCodeNext;
    }

    public void setValueCodeNext(String valueCodeNext) {
        this.valueCodeNext = valueCodeNext;
    }

    /**
     * valueNextTime is a plain int with no unit given here; an absent key leaves it at 0.
     */
    public int getValueNextTime() {
        return valueNextTime;
    }

    public void setValueNextTime(int valueNextTime) {
        this.valueNextTime = valueNextTime;
    }

    /**
     * Primitive int, so an absent or null orderId in the JSON reads as 0, which cannot be told
     * apart from a real id of 0.
     */
    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    /**
     * Kept as text; this class does no date parsing or formatting.
     */
    public String getGmtModifiedStr() {
        return gmtModifiedStr;
    }

    public void setGmtModifiedStr(String gmtModifiedStr) {
        this.gmtModifiedStr = gmtModifiedStr;
    }
}
