/*
 * Holds three int values keyed by fee names. Each stays 0 when the reply leaves its key out, so a
 * missing key and a sent 0 cannot be told apart.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class AgreementOldCostShowConfigBean {
    @SerializedName("dis_fee")
    private int disFee;
    @SerializedName("transaction_fees")
    private int transactionFees;
    @SerializedName("agent_certificate_fee")
    private int agentCertificateFee;

    public int getDisFee() {
        return disFee;
    }

    public int getTransactionFees() {
        return transactionFees;
    }

    public int getAgentCertificateFee() {
        return agentCertificateFee;
    }
}
