/*
 * Maps one JSON statistics object into flat fields with Gson, each bound by its @SerializedName
 * key. The fields follow a grid: total, new, rent, sales and agent each have a count with a float
 * rate, plus accrued, actual and contract commission amounts with float rates; sales, rent and
 * agent counts also split into buyer and seller, and valuation has only accrued and actual amounts
 * with rates. Counts and money stay as Strings while every rate is a float, and no method computes
 * one value from another. Accessors are not in field order.
 */
package com.norvetec.zhf_obj.bean.Statistics;

import com.google.gson.annotations.SerializedName;

/**
 * 佣金记录报表
 */

public class CommissionReportFormsNewStatisticsBean {

    /**
     * Counts arrive as text: for {"total_count":"8"} getTotalCount returns "8", a JSON number 8 is
     * also stored as "8", and a missing key gives null, so Integer.parseInt callers must guard
     * both null and non-digit text.
     */
    @SerializedName("total_count")
    private String totalCount;
    @SerializedName("new_count")
    private String newCount;
    @SerializedName("rent_count")
    private String rentCount;
    @SerializedName("sales_count")
    private String salesCount;
    @SerializedName("agent_count")
    private String agentCount;
    /**
     * Rates are floats: a missing key gives 0.0f, the same as a real zero, and a value is stored
     * as sent, so 12.5 becomes 12.5f with no scaling. Gson reads a quoted numeric string too, but
     * any other text fails the parse.
     */
    @SerializedName("total_count_rate")
    private float totalCountRate;
    @SerializedName("new_count_rate")
    private float newCountRate;
    @SerializedName("rent_count_rate")
    private float rentCountRate;
    @SerializedName("sales_count_rate")
    private float salesCountRate;
    @SerializedName("agent_count_rate")
    private float agentCountRate;
    /**
     * Buyer and seller counts exist only for sales, rent and agent; there is no such split for
     * total, new or valuation, and none of these carries a rate.
     */
    @SerializedName("buyer_sales_count")
    private String buyerSalesCount;
    @SerializedName("seller_sales_count")
    private String sellerSalesCount;
    @SerializedName("buyer_rent_count")
    private String buyerRentCount;
    @SerializedName("seller_rent_count")
    private String sellerRentCount;
    @SerializedName("buyer_agent_count")
    private String buyerAgentCount;
    @SerializedName("seller_agent_count")
    private String sellerAgentCount;
    /**
     * Total commission comes in three kinds, accrued, actual and contract, each with its own rate
     * below; the same triple repeats for new, rent, sales and agent. Amounts are text, so they
     * keep whatever digits the server sends, unlike the rates, which are rounded to float
     * precision.
     */
    @SerializedName("total_accrued_commission")
    private String totalAccruedCommission;
    @SerializedName("total_actual_commission")
    private String totalActualCommission;
    @SerializedName("total_contract_commission")
    private String totalContractCommission;
    /**
     * A float keeps about seven significant digits, so a rate sent with more is rounded on parse;
     * 12.3456789 is held as roughly 12.345679.
     */
    @SerializedName("total_accrued_commission_rate")
    private float totalAccruedCommissionRate;
    @SerializedName("total_actual_commission_rate")
    private float totalActualCommissionRate;
    @SerializedName("total_contract_commission_rate")
    private float totalContractCommissionRate;
    /**
     * The new group mirrors total: three String amounts, then three float rates, read under keys
     * prefixed new_.
     */
    @SerializedName("new_accrued_commission")
    private String newAccruedCommission;
    @SerializedName("new_actual_commission")
    private String newActualCommission;
    @SerializedName("new_contract_commission")
    private String newContractCommission;
    @SerializedName("new_accrued_commission_rate")
    private float newAccruedCommissionRate;
    @SerializedName("new_actual_commission_rate")
    private float newActualCommissionRate;
    @SerializedName("new_contract_commission_rate")
    private float newContractCommissionRate;
    /**
     * Rent group, same layout under rent_ keys; a response that omits one of the six keys leaves
     * only that field at null or 0.0f, and the rest are still filled.
     */
    @SerializedName("rent_accrued_commission")
    private String rentAccruedCommission;
    @SerializedName("rent_actual_commission")
    private String rentActualCommission;
    @SerializedName("rent_contract_commission")
    private String rentContractCommission;
    @SerializedName("rent_accrued_commission_rate")
    private float rentAccruedCommissionRate;
    @SerializedName("rent_actual_commission_rate")
    private float rentActualCommissionRate;
    @SerializedName("rent_contract_commission_rate")
    private float rentContractCommissionRate;
    /**
     * Sales group under sales_ keys; its amounts are neither derived from nor checked against the
     * sales count fields.
     */
    @SerializedName("sales_accrued_commission")
    private String salesAccruedCommission;
    @SerializedName("sales_actual_commission")
    private String salesActualCommission;
    @SerializedName("sales_contract_commission")
    private String salesContractCommission;
    @SerializedName("sales_accrued_commission_rate")
    private float salesAccruedCommissionRate;
    @SerializedName("sales_actual_commission_rate")
    private float salesActualCommissionRate;
    @SerializedName("sales_contract_commission_rate")
    private float salesContractCommissionRate;
    /**
     * Agent group under agent_ keys, the last group with a contract amount and a contract rate.
     */
    @SerializedName("agent_accrued_commission")
    private String agentAccruedCommission;
    @SerializedName("agent_actual_commission")
    private String agentActualCommission;
    @SerializedName("agent_contract_commission")
    private String agentContractCommission;
    @SerializedName("agent_accrued_commission_rate")
    private float agentAccruedCommissionRate;
    @SerializedName("agent_actual_commission_rate")
    private float agentActualCommissionRate;
    @SerializedName("agent_contract_commission_rate")
    private float agentContractCommissionRate;
    /**
     * Valuation has accrued and actual amounts but no contract amount, contract rate, count or
     * buyer/seller split, so code looping over the commission triple must skip contract for this
     * group.
     */
    @SerializedName("valuation_accrued_commission")
    private String valuationAccruedCommission;
    @SerializedName("valuation_actual_commission")
    private String valuationActualCommission;
    @SerializedName("valuation_accrued_commission_rate")
    private float valuationAccruedCommissionRate;
    @SerializedName("valuation_actual_commission_rate")
    private float valuationActualCommissionRate;

    /**
     * Each getter and setter reads or writes one field; nothing keeps a total equal to the sum of
     * its parts or a rate in any range, so setting one value leaves related ones unchanged.
     */
    public float getAgentActualCommissionRate() {
        return agentActualCommissionRate;
    }

    /**
     * Only the implicit no-arg constructor exists, so a value built in code starts with every
     * String null and every float 0.0f until setters run.
     */
    public void setAgentAccruedCommission(String agentAccruedCommission) {
        this.agentAccruedCommission = agentAccruedCommission;
    }

    public float getNewActualCommissionRate() {
        return newActualCommissionRate;
    }

    public void setAgentActualCommission(String agentActualCommission) {
        this.agentActualCommission = agentActualCommission;
    }

    public float getRentActualCommissionRate() {
        return rentActualCommissionRate;
    }

    public void setAgentContractCommission(String agentContractCommission) {
        this.agentContractCommission = agentContractCommission;
    }

    public float getSalesActualCommissionRate() {
        return salesActualCommissionRate;
    }

    public void setNewAccruedCommission(String newAccruedCommission) {
        this.newAccruedCommission = newAccruedCommission;
    }

    /**
     * Returns total_count_rate as sent; nothing relates it to totalCount or recomputes it from the
     * other counts.
     */
    public float getTotalCountRate() {
        return totalCountRate;
    }

    public void setNewActualCommission(String newActualCommission) {
        this.newActualCommission = newActualCommission;
    }

    /**
     * Accrued, actual and contract rates are separate fields; setting one leaves the other two
     * alone.
     */
    public float getTotalActualCommissionRate() {
        return totalActualCommissionRate;
    }

    public void setNewContractCommission(String newContractCommission) {
        this.newContractCommission = newContractCommission;
    }

    public float getAgentAccruedCommissionRate() {
        return agentAccruedCommissionRate;
    }

    public void setAgentActualCommissionRate(float agentActualCommissionRate) {
        this.agentActualCommissionRate = agentActualCommissionRate;
    }

    /**
     * Returns null, not "0", when agent_accrued_commission was absent from the JSON.
     */
    public String getAgentAccruedCommission() {
        return agentAccruedCommission;
    }

    public void setRentAccruedCommission(String rentAccruedCommission) {
        this.rentAccruedCommission = rentAccruedCommission;
    }

    /**
     * Accepts any float, including negatives or NaN; there is no range check.
     */
    public void setTotalCountRate(float totalCountRate) {
        this.totalCountRate = totalCountRate;
    }

    public String getSalesActualCommission() {
        return salesActualCommission;
    }

    public void setSalesActualCommission(String salesActualCommission) {
        this.salesActualCommission = salesActualCommission;
    }

    public String getRentActualCommission() {
        return rentActualCommission;
    }

    public void setRentActualCommission(String rentActualCommission) {
        this.rentActualCommission = rentActualCommission;
    }

    /**
     * Getters return the stored String reference; Strings are immutable, so a caller cannot alter
     * this object through it.
     */
    public String getAgentActualCommission() {
        return agentActualCommission;
    }

    public String getNewActualCommission() {
        return newActualCommission;
    }

    /**
     * Returns the raw text; new BigDecimal("1234.50") keeps those digits exactly, while
     * Double.parseDouble may not.
     */
    public String getTotalActualCommission() {
        return totalActualCommission;
    }

    public void setTotalActualCommission(String totalActualCommission) {
        this.totalActualCommission = totalActualCommission;
    }

    public String getSalesAccruedCommission() {
        return salesAccruedCommission;
    }

    public void setSalesAccruedCommission(String salesAccruedCommission) {
        this.salesAccruedCommission = salesAccruedCommission;
    }

    public String getRentAccruedCommission() {
        return rentAccruedCommission;
    }

    public String getNewAccruedCommission() {
        return newAccruedCommission;
    }

    /**
     * When the JSON sends a number instead of a string, Gson stores its literal text, so 1200 and
     * 1200.00 come back as different Strings.
     */
    public String getTotalAccruedCommission() {
        return totalAccruedCommission;
    }

    public void setTotalAccruedCommission(String totalAccruedCommission) {
        this.totalAccruedCommission = totalAccruedCommission;
    }

    public String getSalesContractCommission() {
        return salesContractCommission;
    }

    public void setSalesContractCommission(String salesContractCommission) {
        this.salesContractCommission = salesContractCommission;
    }

    public String getRentContractCommission() {
        return rentContractCommission;
    }

    public void setRentContractCommission(String rentContractCommission) {
        this.rentContractCommission = rentContractCommission;
    }

    public String getAgentContractCommission() {
        return agentContractCommission;
    }

    public String getNewContractCommission() {
        return newContractCommission;
    }

    public String getTotalContractCommission() {
        return totalContractCommission;
    }

    /**
     * Replaces the total contract amount only; sibling amounts such as newContractCommission are
     * not adjusted.
     */
    public void setTotalContractCommission(String totalContractCommission) {
        this.totalContractCommission = totalContractCommission;
    }

    public void setSalesActualCommissionRate(float salesActualCommissionRate) {
        this.salesActualCommissionRate = salesActualCommissionRate;
    }

    public void setRentActualCommissionRate(float rentActualCommissionRate) {
        this.rentActualCommissionRate = rentActualCommissionRate;
    }

    public void setNewActualCommissionRate(float newActualCommissionRate) {
        this.newActualCommissionRate = newActualCommissionRate;
    }

    public void setTotalActualCommissionRate(float totalActualCommissionRate) {
        this.totalActualCommissionRate = totalActualCommissionRate;
    }

    public float getSalesAccruedCommissionRate() {
        return salesAccruedCommissionRate;
    }

    public void setSalesAccruedCommissionRate(float salesAccruedCommissionRate) {
        this.salesAccruedCommissionRate = salesAccruedCommissionRate;
    }

    public float getRentAccruedCommissionRate() {
        return rentAccruedCommissionRate;
    }

    public void setRentAccruedCommissionRate(float rentAccruedCommissionRate) {
        this.rentAccruedCommissionRate = rentAccruedCommissionRate;
    }

    public void setAgentAccruedCommissionRate(float agentAccruedCommissionRate) {
        this.agentAccruedCommissionRate = agentAccruedCommissionRate;
    }

    public float getNewAccruedCommissionRate() {
        return newAccruedCommissionRate;
    }

    public void setNewAccruedCommissionRate(float newAccruedCommissionRate) {
        this.newAccruedCommissionRate = newAccruedCommissionRate;
    }

    public float getTotalAccruedCommissionRate() {
        return totalAccruedCommissionRate;
    }

    public void setTotalAccruedCommissionRate(float totalAccruedCommissionRate) {
        this.totalAccruedCommissionRate = totalAccruedCommissionRate;
    }

    public float getSalesContractCommissionRate() {
        return salesContractCommissionRate;
    }

    public void setSalesContractCommissionRate(float salesContractCommissionRate) {
        this.salesContractCommissionRate = salesContractCommissionRate;
    }

    public float getRentContractCommissionRate() {
        return rentContractCommissionRate;
    }

    public void setRentContractCommissionRate(float rentContractCommissionRate) {
        this.rentContractCommissionRate = rentContractCommissionRate;
    }

    public float getAgentContractCommissionRate() {
        return agentContractCommissionRate;
    }

    public void setAgentContractCommissionRate(float agentContractCommissionRate) {
        this.agentContractCommissionRate = agentContractCommissionRate;
    }

    public float getNewContractCommissionRate() {
        return newContractCommissionRate;
    }

    public void setNewContractCommissionRate(float newContractCommissionRate) {
        this.newContractCommissionRate = newContractCommissionRate;
    }

    public float getTotalContractCommissionRate() {
        return totalContractCommissionRate;
    }

    public void setTotalContractCommissionRate(float totalContractCommissionRate) {
        this.totalContractCommissionRate = totalContractCommissionRate;
    }

    /**
     * Count getters return text, and comparing two counts as Strings orders "10" before "9", so
     * parse before sorting or comparing.
     */
    public String getSalesCount() {
        return salesCount;
    }

    public void setSalesCount(String salesCount) {
        this.salesCount = salesCount;
    }

    public String getRentCount() {
        return rentCount;
    }

    public void setRentCount(String rentCount) {
        this.rentCount = rentCount;
    }

    public String getAgentCount() {
        return agentCount;
    }

    public void setAgentCount(String agentCount) {
        this.agentCount = agentCount;
    }

    public String getNewCount() {
        return newCount;
    }

    public void setNewCount(String newCount) {
        this.newCount = newCount;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Count rates sit beside the counts but are floats, so getSalesCountRate gives 0.0f for a
     * missing key where getSalesCount gives null.
     */
    public float getSalesCountRate() {
        return salesCountRate;
    }

    public void setSalesCountRate(float salesCountRate) {
        this.salesCountRate = salesCountRate;
    }

    public float getRentCountRate() {
        return rentCountRate;
    }

    public void setRentCountRate(float rentCountRate) {
        this.rentCountRate = rentCountRate;
    }

    public float getAgentCountRate() {
        return agentCountRate;
    }

    public void setAgentCountRate(float agentCountRate) {
        this.agentCountRate = agentCountRate;
    }

    public float getNewCountRate() {
        return newCountRate;
    }

    public void setNewCountRate(float newCountRate) {
        this.newCountRate = newCountRate;
    }

    /**
     * Buyer and seller counts are independent fields; nothing checks that buyer plus seller equals
     * the matching sales, rent or agent count.
     */
    public String getBuyerSalesCount() {
        return buyerSalesCount;
    }

    public void setBuyerSalesCount(String buyerSalesCount) {
        this.buyerSalesCount = buyerSalesCount;
    }

    public String getSellerSalesCount() {
        return sellerSalesCount;
    }

    public void setSellerSalesCount(String sellerSalesCount) {
        this.sellerSalesCount = sellerSalesCount;
    }

    public String getBuyerRentCount() {
        return buyerRentCount;
    }

    public void setBuyerRentCount(String buyerRentCount) {
        this.buyerRentCount = buyerRentCount;
    }

    public String getSellerRentCount() {
        return sellerRentCount;
    }

    public void setSellerRentCount(String sellerRentCount) {
        this.sellerRentCount = sellerRentCount;
    }

    public String getBuyerAgentCount() {
        return buyerAgentCount;
    }

    public void setBuyerAgentCount(String buyerAgentCount) {
        this.buyerAgentCount = buyerAgentCount;
    }

    public String getSellerAgentCount() {
        return sellerAgentCount;
    }

    public void setSellerAgentCount(String sellerAgentCount) {
        this.sellerAgentCount = sellerAgentCount;
    }

    /**
     * Valuation accessors follow the same rules as the rest: text amounts that may be null and
     * float rates that default to 0.0f.
     */
    public String getValuationAccruedCommission() {
        return valuationAccruedCommission;
    }

    public void setValuationAccruedCommission(String valuationAccruedCommission) {
        this.valuationAccruedCommission = valuationAccruedCommission;
    }

    /**
     * Valuation rates are floats like every other rate here, held even though valuation has no
     * count field.
     */
    public float getValuationAccruedCommissionRate() {
        return valuationAccruedCommissionRate;
    }

    public void setValuationAccruedCommissionRate(float valuationAccruedCommissionRate) {
        this.valuationAccruedCommissionRate = valuationAccruedCommissionRate;
    }

    public String getValuationActualCommission() {
        return valuationActualCommission;
    }

    public void setValuationActualCommission(String valuationActualCommission) {
        this.valuationActualCommission = valuationActualCommission;
    }

    public float getValuationActualCommissionRate() {
        return valuationActualCommissionRate;
    }

    public void setValuationActualCommissionRate(float valuationActualCommissionRate) {
        this.valuationActualCommissionRate = valuationActualCommissionRate;
    }
}
