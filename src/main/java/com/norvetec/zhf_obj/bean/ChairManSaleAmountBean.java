/*
 * Gson target for one response object of sales figures. Each measure arrives as a number plus a
 * companion String read from the key ending in "_s", and the per-category measures also get a
 * float from the key ending in "_p". Gson fills the private fields directly by their
 * @SerializedName keys, so the getters and setters only read and overwrite those values after
 * parsing. Nothing here computes, rounds or cross-checks a figure; each is held exactly as parsed
 * or set.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class ChairManSaleAmountBean {
    /**
     * A missing "transaction_price" key leaves this at 0.0, which cannot be told apart from a real
     * zero.
     */
    @SerializedName("transaction_price")
    private double transactionPrice;     //成交奖励佣金
    /**
     * Kept as a separate String and never merged with the number. A missing key leaves it null, so
     * any code joining number and suffix must handle null.
     */
    @SerializedName("transaction_price_s")
    private String transactionPriceS;     //成交奖励佣金后缀
    /**
     * No code here requires this total to equal the sum of the new-house, resale and rental
     * amounts below; each is stored as received.
     */
    @SerializedName("saleroom")
    private double saleroom;     //总金额
    @SerializedName("saleroom_s")
    private String saleroomS;     //总金额后缀
    @SerializedName("new_house_saleroom")
    private double newHouseSaleroom;     //新房金额
    @SerializedName("new_house_saleroom_s")
    private String newHouseSaleroomS;     //新房后缀
    @SerializedName("old_house_sale_saleroom")
    private double oldHouseSaleSaleroom;     //二手房交易金额
    @SerializedName("old_house_sale_saleroom_s")
    private String oldHouseSaleSaleroomS;     //二手房交易后缀
    @SerializedName("old_house_rent_saleroom")
    private double oldHouseRentSaleroom;     //二手房租房金额
    @SerializedName("old_house_rent_saleroom_s")
    private String oldHouseRentSaleroomS;     //二手房租房后缀
    /**
     * Declared int, so the JSON value must be a whole number within int range, at most 2147483647.
     * Gson rejects a value such as 3.5 with a JsonSyntaxException.
     */
    @SerializedName("sale_count")
    private int saleCount;               //交易总数
    @SerializedName("sale_count_s")
    private String saleCountS;        //交易总数后缀
    /**
     * Each category count is its own int from the server. The three need not add up to saleCount,
     * because nothing here computes either.
     */
    @SerializedName("new_house_sale_count")
    private int newHouseSaleCount;       //新房交易套数
    @SerializedName("new_house_sale_count_s")
    private String newHouseSaleCountS;      //新房交易套数后缀
    @SerializedName("old_house_sale_count")
    private int oldHouseSaleCount;       //二手房交易套数
    @SerializedName("old_house_sale_count_s")
    private String oldHouseSaleCountS;      //二手房交易套数后缀
    @SerializedName("old_house_rent_count")
    private int oldHouseRentCount;       //二手房租房套数
    @SerializedName("old_house_rent_count_s")
    private String oldHouseRentCountS;      //二手房租房套数后缀
    /**
     * The total area is a double like the amounts and, as with saleroom, is not checked against
     * the three area parts.
     */
    @SerializedName("sale_acreage")
    private double saleAcreage;               //交易总面积
    @SerializedName("sale_acreage_s")
    private String saleAcreageS;        //交易总面积后缀
    /**
     * New, resale and rental areas follow the same pattern of number, suffix and proportion as the
     * amounts above.
     */
    @SerializedName("new_house_sale_acreage")
    private double newHouseSaleAcreage;       //新房交易面积
    @SerializedName("new_house_sale_acreage_s")
    private String newHouseSaleAcreageS;      //新房交易面积后缀
    @SerializedName("old_house_sale_acreage")
    private double oldHouseSaleAcreage;       //二手房交易面积
    @SerializedName("old_house_sale_acreage_s")
    private String oldHouseSaleAcreageS;      //二手房交易面积后缀
    @SerializedName("old_house_rent_acreage")
    private double oldHouseRentAcreage;       //二手房租房面积
    @SerializedName("old_house_rent_acreage_s")
    private String oldHouseRentAcreageS;      //二手房租房面积后缀
    /**
     * Only new and resale unit prices exist; there is no rental unit price field, though each of
     * these two still has a suffix key and a proportion key.
     */
    @SerializedName("new_house_sale_price")
    private double newHouseSalePrice;        //新房单价
    @SerializedName("new_house_sale_price_s")
    private String newHouseSalePriceS;      //新房单价后缀
    @SerializedName("old_house_sale_price")
    private double oldHouseSalePrice;        //二手房单价
    @SerializedName("old_house_sale_price_s")
    private String oldHouseSalePriceS;      //二手房单价后缀
    /**
     * The proportion fields are float rather than double, so they carry about seven significant
     * digits. For example, a parsed 0.3 widens to 0.30000001192092896 when used as a double.
     */
    @SerializedName("new_house_saleroom_p")
    private float newHouseSaleroomP;     //新房占比
    @SerializedName("old_house_sale_saleroom_p")
    private float oldHouseSaleSaleroomP;     //二手房交易占比
    /**
     * Nothing requires the three saleroom proportions to sum to any value; they stay whatever the
     * server or a setter supplies.
     */
    @SerializedName("old_house_rent_saleroom_p")
    private float oldHouseRentSaleroomP;     //二手房租房占比
    @SerializedName("new_house_sale_count_p")
    private float newHouseSaleCountP;       //新房交易套数占比
    @SerializedName("old_house_sale_count_p")
    private float oldHouseSaleCountP;       //二手房交易套数占比
    @SerializedName("old_house_rent_count_p")
    private float oldHouseRentCountP;       //二手房租房套数占比
    @SerializedName("new_house_sale_acreage_p")
    private float newHouseSaleAcreageP;       //新房交易面积占比
    @SerializedName("old_house_sale_acreage_p")
    private float oldHouseSaleAcreageP;       //二手房交易面积占比
    @SerializedName("old_house_rent_acreage_p")
    private float oldHouseRentAcreageP;       //二手房租房面积占比
    @SerializedName("new_house_sale_price_p")
    private float newHouseSalePriceP;        //新房单价 占比
    @SerializedName("old_house_sale_price_p")
    private float oldHouseSalePriceP;        //二手房单价 占比


    public double getNewHouseSaleroom() {
        return newHouseSaleroom;
    }

    /**
     * Accepts any double, including negative, NaN or infinite values, with no validation.
     */
    public void setNewHouseSaleroom(double newHouseSaleroom) {
        this.newHouseSaleroom = newHouseSaleroom;
    }

    public double getOldHouseSaleSaleroom() {
        return oldHouseSaleSaleroom;
    }

    public void setOldHouseSaleSaleroom(double oldHouseSaleSaleroom) {
        this.oldHouseSaleSaleroom = oldHouseSaleSaleroom;
    }

    public double getOldHouseRentSaleroom() {
        return oldHouseRentSaleroom;
    }

    public void setOldHouseRentSaleroom(double oldHouseRentSaleroom) {
        this.oldHouseRentSaleroom = oldHouseRentSaleroom;
    }

    /**
     * The accessors for the total come after those of the three parts, so the methods do not
     * follow field order; search by name when editing.
     */
    public double getSaleroom() {
        return saleroom;
    }

    public void setSaleroom(double saleroom) {
        this.saleroom = saleroom;
    }

    /**
     * Returns null if the key was missing; there is no empty-string default.
     */
    public String getNewHouseSaleroomS() {
        return newHouseSaleroomS;
    }

    public void setNewHouseSaleroomS(String newHouseSaleroomS) {
        this.newHouseSaleroomS = newHouseSaleroomS;
    }

    public String getOldHouseSaleSaleroomS() {
        return oldHouseSaleSaleroomS;
    }

    public void setOldHouseSaleSaleroomS(String oldHouseSaleSaleroomS) {
        this.oldHouseSaleSaleroomS = oldHouseSaleSaleroomS;
    }

    public String getOldHouseRentSaleroomS() {
        return oldHouseRentSaleroomS;
    }

    public void setOldHouseRentSaleroomS(String oldHouseRentSaleroomS) {
        this.oldHouseRentSaleroomS = oldHouseRentSaleroomS;
    }

    public String getSaleroomS() {
        return saleroomS;
    }

    public void setSaleroomS(String saleroomS) {
        this.saleroomS = saleroomS;
    }

    /**
     * Returns the stored float unscaled; nothing in this class multiplies or rounds it.
     */
    public float getNewHouseSaleroomP() {
        return newHouseSaleroomP;
    }

    public void setNewHouseSaleroomP(float newHouseSaleroomP) {
        this.newHouseSaleroomP = newHouseSaleroomP;
    }

    public float getOldHouseSaleSaleroomP() {
        return oldHouseSaleSaleroomP;
    }

    public void setOldHouseSaleSaleroomP(float oldHouseSaleSaleroomP) {
        this.oldHouseSaleSaleroomP = oldHouseSaleSaleroomP;
    }

    public float getOldHouseRentSaleroomP() {
        return oldHouseRentSaleroomP;
    }

    public void setOldHouseRentSaleroomP(float oldHouseRentSaleroomP) {
        this.oldHouseRentSaleroomP = oldHouseRentSaleroomP;
    }

    /**
     * Count accessors use int to match the fields, so passing a long from elsewhere needs an
     * explicit cast, which drops the high bits.
     */
    public int getNewHouseSaleCount() {
        return newHouseSaleCount;
    }

    public void setNewHouseSaleCount(int newHouseSaleCount) {
        this.newHouseSaleCount = newHouseSaleCount;
    }

    public int getOldHouseSaleCount() {
        return oldHouseSaleCount;
    }

    public void setOldHouseSaleCount(int oldHouseSaleCount) {
        this.oldHouseSaleCount = oldHouseSaleCount;
    }

    public int getOldHouseRentCount() {
        return oldHouseRentCount;
    }

    public void setOldHouseRentCount(int oldHouseRentCount) {
        this.oldHouseRentCount = oldHouseRentCount;
    }

    /**
     * The int total is independent of the three part counts; setting a part count does not update
     * it.
     */
    public int getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(int saleCount) {
        this.saleCount = saleCount;
    }

    /**
     * Count suffix strings are set and read separately from the counts themselves.
     */
    public String getNewHouseSaleCountS() {
        return newHouseSaleCountS;
    }

    public void setNewHouseSaleCountS(String newHouseSaleCountS) {
        this.newHouseSaleCountS = newHouseSaleCountS;
    }

    public String getOldHouseSaleCountS() {
        return oldHouseSaleCountS;
    }

    public void setOldHouseSaleCountS(String oldHouseSaleCountS) {
        this.oldHouseSaleCountS = oldHouseSaleCountS;
    }

    public String getOldHouseRentCountS() {
        return oldHouseRentCountS;
    }

    public void setOldHouseRentCountS(String oldHouseRentCountS) {
        this.oldHouseRentCountS = oldHouseRentCountS;
    }

    public String getSaleCountS() {
        return saleCountS;
    }

    public void setSaleCountS(String saleCountS) {
        this.saleCountS = saleCountS;
    }

    public float getNewHouseSaleCountP() {
        return newHouseSaleCountP;
    }

    public void setNewHouseSaleCountP(float newHouseSaleCountP) {
        this.newHouseSaleCountP = newHouseSaleCountP;
    }

    public float getOldHouseSaleCountP() {
        return oldHouseSaleCountP;
    }

    public void setOldHouseSaleCountP(float oldHouseSaleCountP) {
        this.oldHouseSaleCountP = oldHouseSaleCountP;
    }

    public float getOldHouseRentCountP() {
        return oldHouseRentCountP;
    }

    public void setOldHouseRentCountP(float oldHouseRentCountP) {
        this.oldHouseRentCountP = oldHouseRentCountP;
    }

    /**
     * Area values are plain doubles returned exactly as stored.
     */
    public double getNewHouseSaleAcreage() {
        return newHouseSaleAcreage;
    }

    public void setNewHouseSaleAcreage(double newHouseSaleAcreage) {
        this.newHouseSaleAcreage = newHouseSaleAcreage;
    }

    public double getOldHouseSaleAcreage() {
        return oldHouseSaleAcreage;
    }

    public void setOldHouseSaleAcreage(double oldHouseSaleAcreage) {
        this.oldHouseSaleAcreage = oldHouseSaleAcreage;
    }

    public double getOldHouseRentAcreage() {
        return oldHouseRentAcreage;
    }

    public void setOldHouseRentAcreage(double oldHouseRentAcreage) {
        this.oldHouseRentAcreage = oldHouseRentAcreage;
    }

    /**
     * setSaleAcreage does not change or recompute the three part areas, and they do not change it.
     */
    public double getSaleAcreage() {
        return saleAcreage;
    }

    public void setSaleAcreage(double saleAcreage) {
        this.saleAcreage = saleAcreage;
    }

    public String getNewHouseSaleAcreageS() {
        return newHouseSaleAcreageS;
    }

    public void setNewHouseSaleAcreageS(String newHouseSaleAcreageS) {
        this.newHouseSaleAcreageS = newHouseSaleAcreageS;
    }

    public String getOldHouseSaleAcreageS() {
        return oldHouseSaleAcreageS;
    }

    public void setOldHouseSaleAcreageS(String oldHouseSaleAcreageS) {
        this.oldHouseSaleAcreageS = oldHouseSaleAcreageS;
    }

    public String getOldHouseRentAcreageS() {
        return oldHouseRentAcreageS;
    }

    public void setOldHouseRentAcreageS(String oldHouseRentAcreageS) {
        this.oldHouseRentAcreageS = oldHouseRentAcreageS;
    }

    public String getSaleAcreageS() {
        return saleAcreageS;
    }

    public void setSaleAcreageS(String saleAcreageS) {
        this.saleAcreageS = saleAcreageS;
    }

    public float getNewHouseSaleAcreageP() {
        return newHouseSaleAcreageP;
    }

    public void setNewHouseSaleAcreageP(float newHouseSaleAcreageP) {
        this.newHouseSaleAcreageP = newHouseSaleAcreageP;
    }

    public float getOldHouseSaleAcreageP() {
        return oldHouseSaleAcreageP;
    }

    public void setOldHouseSaleAcreageP(float oldHouseSaleAcreageP) {
        this.oldHouseSaleAcreageP = oldHouseSaleAcreageP;
    }

    public float getOldHouseRentAcreageP() {
        return oldHouseRentAcreageP;
    }

    public void setOldHouseRentAcreageP(float oldHouseRentAcreageP) {
        this.oldHouseRentAcreageP = oldHouseRentAcreageP;
    }

    /**
     * Both unit price accessors return plain double copies of the parsed values.
     */
    public double getNewHouseSalePrice() {
        return newHouseSalePrice;
    }

    public void setNewHouseSalePrice(double newHouseSalePrice) {
        this.newHouseSalePrice = newHouseSalePrice;
    }

    public double getOldHouseSalePrice() {
        return oldHouseSalePrice;
    }

    public void setOldHouseSalePrice(double oldHouseSalePrice) {
        this.oldHouseSalePrice = oldHouseSalePrice;
    }

    /**
     * The transaction price accessors sit here, not next to their field at the top of the class.
     */
    public double getTransactionPrice() {
        return transactionPrice;
    }

    public void setTransactionPrice(double transactionPrice) {
        this.transactionPrice = transactionPrice;
    }

    public String getNewHouseSalePriceS() {
        return newHouseSalePriceS;
    }

    public void setNewHouseSalePriceS(String newHouseSalePriceS) {
        this.newHouseSalePriceS = newHouseSalePriceS;
    }

    public String getOldHouseSalePriceS() {
        return oldHouseSalePriceS;
    }

    public void setOldHouseSalePriceS(String oldHouseSalePriceS) {
        this.oldHouseSalePriceS = oldHouseSalePriceS;
    }

    /**
     * Returns null when the suffix key was absent, like every suffix field.
     */
    public String getTransactionPriceS() {
        return transactionPriceS;
    }

    public void setTransactionPriceS(String transactionPriceS) {
        this.transactionPriceS = transactionPriceS;
    }

    /**
     * Price proportions are float like the other "_p" fields, so the precision example above
     * applies to them too.
     */
    public float getNewHouseSalePriceP() {
        return newHouseSalePriceP;
    }

    public void setNewHouseSalePriceP(float newHouseSalePriceP) {
        this.newHouseSalePriceP = newHouseSalePriceP;
    }

    public float getOldHouseSalePriceP() {
        return oldHouseSalePriceP;
    }

    public void setOldHouseSalePriceP(float oldHouseSalePriceP) {
        this.oldHouseSalePriceP = oldHouseSalePriceP;
    }
}
