/*
 * Carries one row of uncollected-commission statistics for a deal. It holds the agreement id,
 * address and trade time; seller and buyer names and money; each side's trade commission and
 * latest time; and totals for all, received and uncollected commission, with the uncollected part
 * split by buyer and seller. Gson fills every field from its annotated key, so the Java names can
 * change without altering the JSON they read. All amounts and times are strings exactly as sent.
 * Nothing here computes one figure from another.
 */
package com.norvetec.zhf_obj.bean.Statistics;

import com.google.gson.annotations.SerializedName;

public class UncollectedCommAgentStatsBean {

    /**
     * agr_id is text, while id and department_id further down are ints. They are separate keys and
     * nothing in this class ties them to each other.
     */
    @SerializedName("agr_id")
    private String agrId;
    @SerializedName("agr_addr")
    private String agrAddr;
    /**
     * Times stay as unparsed strings. Sorting or comparing them depends on the format the JSON
     * supplies, which this class does not check.
     */
    @SerializedName("agr_trade_time")
    private String agrTradeTime;
    @SerializedName("aoh_seller_name")
    private String aohSellerName;
    @SerializedName("aoh_buyer_name")
    private String aohBuyerName;
    /**
     * Money and commission values are text, so any total requires parsing each one. A null from a
     * missing key has to be handled before adding.
     */
    @SerializedName("buyer_money")
    private String buyerMoney;
    @SerializedName("seller_money")
    private String sellerMoney;
    @SerializedName("aoh_seller_trade_commission")
    private String aohSellerTradeCommission;
    @SerializedName("aoh_buyer_trade_commission")
    private String aohBuyerTradeCommission;
    @SerializedName("newest_buyer_time")
    private String newestBuyerTime;
    @SerializedName("newest_seller_time")
    private String newestSellerTime;
    @SerializedName("aoh_type")
    private String aohType;
    /**
     * all_comm, receive_comm and uncollected_comm are three independent keys. The class does not
     * check that received plus uncollected equals the total, so each getter returns exactly what
     * was parsed.
     */
    @SerializedName("all_comm")
    private String allComm;
    @SerializedName("receive_comm")
    private String receiveComm;
    @SerializedName("uncollected_comm")
    private String uncollectedComm;
    /**
     * The buyer and seller parts of the uncollected amount come as their own keys and are not
     * summed into uncollected_comm here.
     */
    @SerializedName("uncollected_buyer_comm")
    private String uncollectedBuyerComm;
    @SerializedName("uncollected_seller_comm")
    private String uncollectedSellerComm;
    @SerializedName("buyer_department_name")
    private String buyerDepartmentName;
    @SerializedName("name")
    private String name;
    /**
     * Both int fields parse to 0 when their keys are absent, the same as an explicit 0.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("department_id")
    private int departmentId;
    /**
     * type_name is text held alongside aoh_type. The class keeps both as received and maps neither
     * to the other.
     */
    @SerializedName("type_name")
    private String typeName;

    public int getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    public String getAllComm() {
        return allComm;
    }

    public void setAllComm(String allComm) {
        this.allComm = allComm;
    }

    public String getReceiveComm() {
        return receiveComm;
    }

    public void setReceiveComm(String receiveComm) {
        this.receiveComm = receiveComm;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAgrId() {
        return agrId;
    }

    public void setAgrId(String agrId) {
        this.agrId = agrId;
    }

    public String getAgrAddr() {
        return agrAddr;
    }

    public void setAgrAddr(String agrAddr) {
        this.agrAddr = agrAddr;
    }

    public String getAgrTradeTime() {
        return agrTradeTime;
    }

    public void setAgrTradeTime(String agrTradeTime) {
        this.agrTradeTime = agrTradeTime;
    }

    public String getAohSellerName() {
        return aohSellerName;
    }

    public void setAohSellerName(String aohSellerName) {
        this.aohSellerName = aohSellerName;
    }

    public String getAohBuyerName() {
        return aohBuyerName;
    }

    public void setAohBuyerName(String aohBuyerName) {
        this.aohBuyerName = aohBuyerName;
    }

    public String getBuyerMoney() {
        return buyerMoney;
    }

    public void setBuyerMoney(String buyerMoney) {
        this.buyerMoney = buyerMoney;
    }

    public String getSellerMoney() {
        return sellerMoney;
    }

    public void setSellerMoney(String sellerMoney) {
        this.sellerMoney = sellerMoney;
    }

    public String getAohSellerTradeCommission() {
        return aohSellerTradeCommission;
    }

    public void setAohSellerTradeCommission(String aohSellerTradeCommission) {
        this.aohSellerTradeCommission = aohSellerTradeCommission;
    }

    public String getAohBuyerTradeCommission() {
        return aohBuyerTradeCommission;
    }

    public void setAohBuyerTradeCommission(String aohBuyerTradeCommission) {
        this.aohBuyerTradeCommission = aohBuyerTradeCommission;
    }

    public String getNewestBuyerTime() {
        return newestBuyerTime;
    }

    public void setNewestBuyerTime(String newestBuyerTime) {
        this.newestBuyerTime = newestBuyerTime;
    }

    public String getNewestSellerTime() {
        return newestSellerTime;
    }

    public void setNewestSellerTime(String newestSellerTime) {
        this.newestSellerTime = newestSellerTime;
    }

    public String getAohType() {
        return aohType;
    }

    public void setAohType(String aohType) {
        this.aohType = aohType;
    }

    public String getBuyerDepartmentName() {
        return buyerDepartmentName;
    }

    public void setBuyerDepartmentName(String buyerDepartmentName) {
        this.buyerDepartmentName = buyerDepartmentName;
    }

    public String getUncollectedComm() {
        return uncollectedComm;
    }

    public void setUncollectedComm(String uncollectedComm) {
        this.uncollectedComm = uncollectedComm;
    }

    public String getUncollectedBuyerComm() {
        return uncollectedBuyerComm;
    }

    public void setUncollectedBuyerComm(String uncollectedBuyerComm) {
        this.uncollectedBuyerComm = uncollectedBuyerComm;
    }

    public String getUncollectedSellerComm() {
        return uncollectedSellerComm;
    }

    public void setUncollectedSellerComm(String uncollectedSellerComm) {
        this.uncollectedSellerComm = uncollectedSellerComm;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
