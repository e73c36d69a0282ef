/*
 * Gson-mapped holder of three values: a customer type, an order id and evaluationFileJson.
 * evaluationFileJson is a plain String, so any JSON text placed in it is written as one escaped
 * string value rather than as nested JSON.
 */
package com.norvetec.zhf_obj.entity;

import com.google.gson.annotations.SerializedName;

public class EditImageFeeSettlementEntity{

    @SerializedName("customerType")
    private int customerType;
    @SerializedName("evaluationFileJson")
    private String evaluationFileJson;
    @SerializedName("orderId")
    private int orderId;

    public int getCustomerType() {
        return customerType;
    }

    public void setCustomerType(int customerType) {
        this.customerType = customerType;
    }

    public String getEvaluationFileJson() {
        return evaluationFileJson;
    }

    public void setEvaluationFileJson(String evaluationFileJson) {
        this.evaluationFileJson = evaluationFileJson;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }
}
