/*
 * A Gson data holder for one JSON response of commission and performance figures. Gson fills the
 * fields by reflection, matching each @SerializedName key. It maps the nested "new_house" and
 * "old_house" objects into the two static nested classes, which declare the same keys. Many keys
 * come in three forms: a plain key, an "_s" key held as a String and a "_p" key held as a float.
 * Each form is a separate field read straight from the JSON, and no code here derives one from
 * another. Every accessor is a plain get or set with no checks, so the values are only as valid as
 * the payload.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Gson builds this with its no-argument constructor and sets the fields directly, not through the
 * setters. Any key missing from the JSON leaves its field at the Java default: null for String and
 * object fields, 0 or 0.0 for numeric ones. A JSON null on a primitive field also leaves it at 0,
 * because Gson skips assigning null to primitives. So a 0 read back cannot tell "sent as zero"
 * from "not sent".
 */
public class ChairManCommissionBean {
    /**
     * These three top-level amounts are Strings, so Gson accepts either a JSON string or a JSON
     * number for them. A number such as 1500 arrives as the text "1500". Callers that need
     * arithmetic must parse the text themselves and handle null when the key is absent.
     */
    @SerializedName("total_commission")
    private String totalCommission;
    @SerializedName("received_commission")
    private String receivedCommission;
    @SerializedName("did_not_receive_commission")
    private String didNotReceiveCommission;
    /**
     * Holds the JSON object under "new_house". If the key is missing or null, this stays null, so
     * callers of getNewHouse must check for null before reading its fields.
     */
    @SerializedName("new_house")
    private NewHouseBean newHouse;
    /**
     * Same as newHouse but for the "old_house" object. It uses its own class even though that
     * class declares the same keys.
     */
    @SerializedName("old_house")
    private OldHouseBean oldHouse;
    /**
     * The four price fields are double, and a missing key leaves 0.0. A JSON string holding a
     * number, such as "12.5", still parses through Gson's lenient number reading. Non-numeric text
     * makes deserialization of the whole bean fail with a JsonSyntaxException.
     */
    @SerializedName("receipt_price")
    private double receiptPrice;
    @SerializedName("new_house_sale_price")
    private double newHouseSalePrice;
    @SerializedName("old_house_sale_price")
    private double oldHouseSalePrice;
    @SerializedName("old_house_rent_price")
    private double oldHouseRentPrice;
    /**
     * The "_s" keys are read as separate fields. Nothing here fills them from the double fields
     * above, so the two can disagree if the server sends them that way.
     */
    @SerializedName("receipt_price_s")
    private String receiptPriceS;
    @SerializedName("new_house_sale_price_s")
    private String newHouseSalePriceS;
    @SerializedName("old_house_sale_price_s")
    private String oldHouseSalePriceS;
    @SerializedName("old_house_rent_price_s")
    private String oldHouseRentPriceS;
    /**
     * Float keeps about seven significant digits. A payload value of 12345678.9 is stored as
     * 12345679.0, while the double fields above would keep 12345678.9.
     */
    @SerializedName("new_house_sale_price_p")
    private float newHouseSalePriceP;
    @SerializedName("old_house_sale_price_p")
    private float oldHouseSalePriceP;
    @SerializedName("old_house_rent_price_p")
    private float oldHouseRentPriceP;
    /**
     * new_house_sale and new_house_sale_wait are int, unlike the old-house siblings below, which
     * are String. A fractional value such as 3.5, or one beyond the int range, makes Gson throw
     * while parsing, and the whole bean is lost.
     */
    @SerializedName("new_house_sale")
    private int newHouseSale;
    @SerializedName("new_house_sale_wait")
    private int newHouseSaleWait;
    /**
     * The old-house sale and rent counts are Strings, so any JSON number or string is accepted as
     * text. Callers comparing them with the int new-house counts must convert them first.
     */
    @SerializedName("old_house_sale")
    private String oldHouseSale;
    @SerializedName("old_house_sale_wait")
    private String oldHouseSaleWait;
    @SerializedName("old_house_rent")
    private String oldHouseRent;
    @SerializedName("old_house_rent_wait")
    private String oldHouseRentWait;
    /**
     * Two more String amounts under their own keys, with no link in this class to the total,
     * received or not-received amounts above.
     */
    @SerializedName("closed_commission")
    private String closedCommission;
    @SerializedName("wait_commission")
    private String waitCommission;
    /**
     * "_s" Strings for the sale, rent, closed and wait values. Each is filled only by its own key,
     * never from its un-suffixed field.
     */
    @SerializedName("new_house_sale_s")
    private String newHouseSaleS;
    @SerializedName("new_house_sale_wait_s")
    private String newHouseSaleWaitS;
    @SerializedName("old_house_sale_s")
    private String oldHouseSaleS;
    @SerializedName("old_house_sale_wait_s")
    private String oldHouseSaleWaitS;
    @SerializedName("old_house_rent_s")
    private String oldHouseRentS;
    @SerializedName("old_house_rent_wait_s")
    private String oldHouseRentWaitS;
    @SerializedName("closed_commission_s")
    private String closedCommissionS;
    @SerializedName("wait_commission_s")
    private String waitCommissionS;
    /**
     * Float "_p" values for the closed commission and the three sale or rent groups. A missing key
     * or JSON null leaves 0.0f.
     */
    @SerializedName("closed_commission_p")
    private float closedCommissionP;
    @SerializedName("new_house_sale_p")
    private float newHouseSaleP;
    @SerializedName("old_house_sale_p")
    private float oldHouseSaleP;
    @SerializedName("old_house_rent_p")
    private float oldHouseRentP;

    /**
     * These averages are int. A payload value such as 3000000000 exceeds Integer.MAX_VALUE
     * (2147483647), and 12.5 has a fraction. Either makes Gson's int reading throw, so the JSON
     * must send whole numbers within int range here.
     */
    @SerializedName("store_average_performance")
    private int storeAveragePerformance;
    @SerializedName("new_house_store_average_performance")
    private int newHouseStoreAveragePerformance;
    @SerializedName("old_house_store_average_performance")
    private int oldHouseStoreAveragePerformance;
    /**
     * String forms of the three store averages, read from their own "_s" keys.
     */
    @SerializedName("store_average_performance_s")
    private String storeAveragePerformanceS;
    @SerializedName("new_house_store_average_performance_s")
    private String newHouseStoreAveragePerformanceS;
    @SerializedName("old_house_store_average_performance_s")
    private String oldHouseStoreAveragePerformanceS;
    /**
     * Only the new-house and old-house store averages have "_p" keys. The combined store average
     * has none.
     */
    @SerializedName("new_house_store_average_performance_p")
    private float newHouseStoreAveragePerformanceP;
    @SerializedName("old_house_store_average_performance_p")
    private float oldHouseStoreAveragePerformanceP;
    /**
     * Per-person averages follow the same int rules as the store averages: whole numbers within
     * int range, or parsing fails.
     */
    @SerializedName("person_average_performance")
    private int personAveragePerformance;
    @SerializedName("new_house_person_average_performance")
    private int newHousePersonAveragePerformance;
    @SerializedName("old_house_person_average_performance")
    private int oldHousePersonAveragePerformance;
    /**
     * String forms of the three person averages. Null when the key is absent.
     */
    @SerializedName("person_average_performance_s")
    private String personAveragePerformanceS;
    @SerializedName("new_house_person_average_performance_s")
    private String newHousePersonAveragePerformanceS;
    @SerializedName("old_house_person_average_performance_s")
    private String oldHousePersonAveragePerformanceS;
    /**
     * Float "_p" values exist only for the new-house and old-house person averages.
     */
    @SerializedName("new_house_person_average_performance_p")
    private float newHousePersonAveragePerformanceP;
    @SerializedName("old_house_person_average_performance_p")
    private float oldHousePersonAveragePerformanceP;
    /**
     * The "_s" forms of the first three top-level amounts are declared here, away from their base
     * fields. Each is still a separate key, and moving declarations does not change which key
     * fills which field.
     */
    @SerializedName("total_commission_s")
    private String totalCommissionS;
    @SerializedName("received_commission_s")
    private String receivedCommissionS;
    @SerializedName("did_not_receive_commission_s")
    private String didNotReceiveCommissionS;
    /**
     * Only the received amount has a "_p" key at this level. The total and not-received amounts
     * have none.
     */
    @SerializedName("received_commission_p")
    private float receivedCommissionP;
    /**
     * The top level uses "history_did_not_receive_commission", but the nested beans use the
     * shorter "history_did_not_receive". Renaming either annotation breaks only that level's
     * mapping.
     */
    @SerializedName("history_did_not_receive_commission")
    private String historyDidNotReceiveCommission;
    @SerializedName("history_did_not_receive_commission_s")
    private String historyDidNotReceiveCommissionS;
    @SerializedName("history_did_not_receive_commission_p")
    private float historyDidNotReceiveCommissionP;

    /**
     * The rent "_p" and "_s" averages exist only for old houses, with no new-house counterpart in
     * this class.
     */
    @SerializedName("old_house_store_average_performance_rent_p")
    private float oldHouseStoreAveragePerformanceRentP;
    @SerializedName("old_house_store_average_performance_rent_s")
    private String oldHouseStoreAveragePerformanceRentS;
    @SerializedName("old_house_person_average_performance_rent_p")
    private float oldHousePersonAveragePerformanceRentP;
    @SerializedName("old_house_person_average_performance_rent_s")
    private String oldHousePersonAveragePerformanceRentS;
    /**
     * Every getter in this class returns the stored field as is. String getters may return null,
     * and numeric ones return 0 when the key was absent.
     */
    public String getTotalCommission() {
        return totalCommission;
    }

    /**
     * Setters replace only their own field. Setting a base value leaves its "_s" and "_p" siblings
     * unchanged, so a caller editing one must update the others if they are shown together.
     */
    public void setTotalCommission(String totalCommission) {
        this.totalCommission = totalCommission;
    }

    public String getReceivedCommission() {
        return receivedCommission;
    }

    public void setReceivedCommission(String receivedCommission) {
        this.receivedCommission = receivedCommission;
    }

    public String getDidNotReceiveCommission() {
        return didNotReceiveCommission;
    }

    public void setDidNotReceiveCommission(String didNotReceiveCommission) {
        this.didNotReceiveCommission = didNotReceiveCommission;
    }

    /**
     * Returns the same nested instance held here, not a copy. Changes made through it show up in
     * this bean, and the result is null when "new_house" was missing.
     */
    public NewHouseBean getNewHouse() {
        return newHouse;
    }

    /**
     * Accepts null. Gson's default serializer then omits the "new_house" key entirely rather than
     * writing null.
     */
    public void setNewHouse(NewHouseBean newHouse) {
        this.newHouse = newHouse;
    }

    /**
     * Also returns the held instance itself, or null when "old_house" was missing from the JSON.
     */
    public OldHouseBean getOldHouse() {
        return oldHouse;
    }

    public void setOldHouse(OldHouseBean oldHouse) {
        this.oldHouse = oldHouse;
    }

    /**
     * Null unless the JSON carried "total_commission_s". It is independent of getTotalCommission.
     */
    public String getTotalCommissionS() {
        return totalCommissionS;
    }

    public void setTotalCommissionS(String totalCommissionS) {
        this.totalCommissionS = totalCommissionS;
    }

    public String getReceivedCommissionS() {
        return receivedCommissionS;
    }

    public void setReceivedCommissionS(String receivedCommissionS) {
        this.receivedCommissionS = receivedCommissionS;
    }

    public String getDidNotReceiveCommissionS() {
        return didNotReceiveCommissionS;
    }

    public void setDidNotReceiveCommissionS(String didNotReceiveCommissionS) {
        this.didNotReceiveCommissionS = didNotReceiveCommissionS;
    }

    /**
     * Returns 0.0f both when the key was sent as 0 and when it was absent or null.
     */
    public float getReceivedCommissionP() {
        return receivedCommissionP;
    }

    public void setReceivedCommissionP(float receivedCommissionP) {
        this.receivedCommissionP = receivedCommissionP;
    }

    /**
     * Maps to the long top-level key "history_did_not_receive_commission", not the nested beans'
     * "history_did_not_receive".
     */
    public String getHistoryDidNotReceiveCommission() {
        return historyDidNotReceiveCommission;
    }

    public void setHistoryDidNotReceiveCommission(String historyDidNotReceiveCommission) {
        this.historyDidNotReceiveCommission = historyDidNotReceiveCommission;
    }

    public String getHistoryDidNotReceiveCommissionS() {
        return historyDidNotReceiveCommissionS;
    }

    public void setHistoryDidNotReceiveCommissionS(String historyDidNotReceiveCommissionS) {
        this.historyDidNotReceiveCommissionS = historyDidNotReceiveCommissionS;
    }


    /**
     * Returns 0.0 if "receipt_price" was missing or null in the payload.
     */
    public double getReceiptPrice() {
        return receiptPrice;
    }

    /**
     * Storing NaN or an infinity here makes Gson's default serialization of this bean throw,
     * unless the Gson instance allows special floating-point values.
     */
    public void setReceiptPrice(double receiptPrice) {
        this.receiptPrice = receiptPrice;
    }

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

    public double getOldHouseRentPrice() {
        return oldHouseRentPrice;
    }

    public void setOldHouseRentPrice(double oldHouseRentPrice) {
        this.oldHouseRentPrice = oldHouseRentPrice;
    }



    /**
     * String form read from "receipt_price_s". It is never derived from the double receipt price.
     */
    public String getReceiptPriceS() {
        return receiptPriceS;
    }

    public void setReceiptPriceS(String receiptPriceS) {
        this.receiptPriceS = receiptPriceS;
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

    public String getOldHouseRentPriceS() {
        return oldHouseRentPriceS;
    }

    public void setOldHouseRentPriceS(String oldHouseRentPriceS) {
        this.oldHouseRentPriceS = oldHouseRentPriceS;
    }

    /**
     * Float precision applies here: large values lose their low digits compared with the double
     * price fields.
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

    public float getOldHouseRentPriceP() {
        return oldHouseRentPriceP;
    }

    public void setOldHouseRentPriceP(float oldHouseRentPriceP) {
        this.oldHouseRentPriceP = oldHouseRentPriceP;
    }

    /**
     * An int parsed by Gson, so it is always a whole number. 0 covers both a real zero and a
     * missing key.
     */
    public int getNewHouseSale() {
        return newHouseSale;
    }

    public void setNewHouseSale(int newHouseSale) {
        this.newHouseSale = newHouseSale;
    }

    public int getNewHouseSaleWait() {
        return newHouseSaleWait;
    }

    public void setNewHouseSaleWait(int newHouseSaleWait) {
        this.newHouseSaleWait = newHouseSaleWait;
    }

    /**
     * Holds raw text. It may be null or non-numeric, so parse it defensively before using it as a
     * count.
     */
    public String getOldHouseSale() {
        return oldHouseSale;
    }

    public void setOldHouseSale(String oldHouseSale) {
        this.oldHouseSale = oldHouseSale;
    }

    public String getOldHouseSaleWait() {
        return oldHouseSaleWait;
    }

    public void setOldHouseSaleWait(String oldHouseSaleWait) {
        this.oldHouseSaleWait = oldHouseSaleWait;
    }

    public String getOldHouseRent() {
        return oldHouseRent;
    }

    public void setOldHouseRent(String oldHouseRent) {
        this.oldHouseRent = oldHouseRent;
    }

    /**
     * Same text form as the other old-house counts. Null when the key is absent.
     */
    public String getOldHouseRentWait() {
        return oldHouseRentWait;
    }

    public void setOldHouseRentWait(String oldHouseRentWait) {
        this.oldHouseRentWait = oldHouseRentWait;
    }

    /**
     * Returned as text exactly as Gson read it. A JSON number comes back as its decimal string.
     */
    public String getClosedCommission() {
        return closedCommission;
    }

    public void setClosedCommission(String closedCommission) {
        this.closedCommission = closedCommission;
    }

    /**
     * Independent of getClosedCommission. Nothing here checks that the two fit with the total.
     */
    public String getWaitCommission() {
        return waitCommission;
    }

    public void setWaitCommission(String waitCommission) {
        this.waitCommission = waitCommission;
    }

    public String getNewHouseSaleS() {
        return newHouseSaleS;
    }

    public void setNewHouseSaleS(String newHouseSaleS) {
        this.newHouseSaleS = newHouseSaleS;
    }

    public String getNewHouseSaleWaitS() {
        return newHouseSaleWaitS;
    }

    public void setNewHouseSaleWaitS(String newHouseSaleWaitS) {
        this.newHouseSaleWaitS = newHouseSaleWaitS;
    }

    public String getOldHouseSaleS() {
        return oldHouseSaleS;
    }

    public void setOldHouseSaleS(String oldHouseSaleS) {
        this.oldHouseSaleS = oldHouseSaleS;
    }

    public String getOldHouseSaleWaitS() {
        return oldHouseSaleWaitS;
    }

    public void setOldHouseSaleWaitS(String oldHouseSaleWaitS) {
        this.oldHouseSaleWaitS = oldHouseSaleWaitS;
    }

    public String getOldHouseRentS() {
        return oldHouseRentS;
    }

    public void setOldHouseRentS(String oldHouseRentS) {
        this.oldHouseRentS = oldHouseRentS;
    }

    public String getOldHouseRentWaitS() {
        return oldHouseRentWaitS;
    }

    public void setOldHouseRentWaitS(String oldHouseRentWaitS) {
        this.oldHouseRentWaitS = oldHouseRentWaitS;
    }

    /**
     * String form read from "closed_commission_s". Null if absent.
     */
    public String getClosedCommissionS() {
        return closedCommissionS;
    }

    public void setClosedCommissionS(String closedCommissionS) {
        this.closedCommissionS = closedCommissionS;
    }

    public String getWaitCommissionS() {
        return waitCommissionS;
    }

    public void setWaitCommissionS(String waitCommissionS) {
        this.waitCommissionS = waitCommissionS;
    }

    /**
     * Float read from "closed_commission_p". It defaults to 0.0f.
     */
    public float getClosedCommissionP() {
        return closedCommissionP;
    }

    public void setClosedCommissionP(float closedCommissionP) {
        this.closedCommissionP = closedCommissionP;
    }

    public float getNewHouseSaleP() {
        return newHouseSaleP;
    }

    public void setNewHouseSaleP(float newHouseSaleP) {
        this.newHouseSaleP = newHouseSaleP;
    }

    public float getOldHouseSaleP() {
        return oldHouseSaleP;
    }

    public void setOldHouseSaleP(float oldHouseSaleP) {
        this.oldHouseSaleP = oldHouseSaleP;
    }

    public float getOldHouseRentP() {
        return oldHouseRentP;
    }

    public void setOldHouseRentP(float oldHouseRentP) {
        this.oldHouseRentP = oldHouseRentP;
    }

    /**
     * Store-wide average as an int. The JSON must hold a whole number within int range for parsing
     * to succeed.
     */
    public int getStoreAveragePerformance() {
        return storeAveragePerformance;
    }

    public void setStoreAveragePerformance(int storeAveragePerformance) {
        this.storeAveragePerformance = storeAveragePerformance;
    }

    public int getNewHouseStoreAveragePerformance() {
        return newHouseStoreAveragePerformance;
    }

    public void setNewHouseStoreAveragePerformance(int newHouseStoreAveragePerformance) {
        this.newHouseStoreAveragePerformance = newHouseStoreAveragePerformance;
    }

    public int getOldHouseStoreAveragePerformance() {
        return oldHouseStoreAveragePerformance;
    }

    public void setOldHouseStoreAveragePerformance(int oldHouseStoreAveragePerformance) {
        this.oldHouseStoreAveragePerformance = oldHouseStoreAveragePerformance;
    }

    /**
     * Separate String key. It may differ from the int value, since neither is computed from the
     * other.
     */
    public String getStoreAveragePerformanceS() {
        return storeAveragePerformanceS;
    }

    public void setStoreAveragePerformanceS(String storeAveragePerformanceS) {
        this.storeAveragePerformanceS = storeAveragePerformanceS;
    }

    public String getNewHouseStoreAveragePerformanceS() {
        return newHouseStoreAveragePerformanceS;
    }

    public void setNewHouseStoreAveragePerformanceS(String newHouseStoreAveragePerformanceS) {
        this.newHouseStoreAveragePerformanceS = newHouseStoreAveragePerformanceS;
    }

    public String getOldHouseStoreAveragePerformanceS() {
        return oldHouseStoreAveragePerformanceS;
    }

    public void setOldHouseStoreAveragePerformanceS(String oldHouseStoreAveragePerformanceS) {
        this.oldHouseStoreAveragePerformanceS = oldHouseStoreAveragePerformanceS;
    }

    /**
     * Float held for the new-house store average only.
     */
    public float getNewHouseStoreAveragePerformanceP() {
        return newHouseStoreAveragePerformanceP;
    }

    public void setNewHouseStoreAveragePerformanceP(float newHouseStoreAveragePerformanceP) {
        this.newHouseStoreAveragePerformanceP = newHouseStoreAveragePerformanceP;
    }

    public float getOldHouseStoreAveragePerformanceP() {
        return oldHouseStoreAveragePerformanceP;
    }

    public void setOldHouseStoreAveragePerformanceP(float oldHouseStoreAveragePerformanceP) {
        this.oldHouseStoreAveragePerformanceP = oldHouseStoreAveragePerformanceP;
    }

    /**
     * Person average as an int, with the same parsing limits as the store averages.
     */
    public int getPersonAveragePerformance() {
        return personAveragePerformance;
    }

    public void setPersonAveragePerformance(int personAveragePerformance) {
        this.personAveragePerformance = personAveragePerformance;
    }

    public int getNewHousePersonAveragePerformance() {
        return newHousePersonAveragePerformance;
    }

    public void setNewHousePersonAveragePerformance(int newHousePersonAveragePerformance) {
        this.newHousePersonAveragePerformance = newHousePersonAveragePerformance;
    }

    public int getOldHousePersonAveragePerformance() {
        return oldHousePersonAveragePerformance;
    }

    public void setOldHousePersonAveragePerformance(int oldHousePersonAveragePerformance) {
        this.oldHousePersonAveragePerformance = oldHousePersonAveragePerformance;
    }

    /**
     * Text form from "person_average_performance_s", unrelated in code to the int field.
     */
    public String getPersonAveragePerformanceS() {
        return personAveragePerformanceS;
    }

    public void setPersonAveragePerformanceS(String personAveragePerformanceS) {
        this.personAveragePerformanceS = personAveragePerformanceS;
    }

    public String getNewHousePersonAveragePerformanceS() {
        return newHousePersonAveragePerformanceS;
    }

    public void setNewHousePersonAveragePerformanceS(String newHousePersonAveragePerformanceS) {
        this.newHousePersonAveragePerformanceS = newHousePersonAveragePerformanceS;
    }

    public String getOldHousePersonAveragePerformanceS() {
        return oldHousePersonAveragePerformanceS;
    }

    public void setOldHousePersonAveragePerformanceS(String oldHousePersonAveragePerformanceS) {
        this.oldHousePersonAveragePerformanceS = oldHousePersonAveragePerformanceS;
    }

    public float getNewHousePersonAveragePerformanceP() {
        return newHousePersonAveragePerformanceP;
    }

    public void setNewHousePersonAveragePerformanceP(float newHousePersonAveragePerformanceP) {
        this.newHousePersonAveragePerformanceP = newHousePersonAveragePerformanceP;
    }

    public float getOldHousePersonAveragePerformanceP() {
        return oldHousePersonAveragePerformanceP;
    }

    public void setOldHousePersonAveragePerformanceP(float oldHousePersonAveragePerformanceP) {
        this.oldHousePersonAveragePerformanceP = oldHousePersonAveragePerformanceP;
    }

    /**
     * Top-level history "_p" value. The nested beans hold their own under
     * "history_did_not_receive_p".
     */
    public float getHistoryDidNotReceiveCommissionP() {
        return historyDidNotReceiveCommissionP;
    }

    public void setHistoryDidNotReceiveCommissionP(float historyDidNotReceiveCommissionP) {
        this.historyDidNotReceiveCommissionP = historyDidNotReceiveCommissionP;
    }

    /**
     * Old-house rent average text, with no new-house counterpart.
     */
    public String getOldHouseStoreAveragePerformanceRentS() {
        return oldHouseStoreAveragePerformanceRentS;
    }

    public void setOldHouseStoreAveragePerformanceRentS(String oldHouseStoreAveragePerformanceRentS) {
        this.oldHouseStoreAveragePerformanceRentS = oldHouseStoreAveragePerformanceRentS;
    }

    /**
     * Float with the same 0.0f default when missing.
     */
    public float getOldHouseStoreAveragePerformanceRentP() {
        return oldHouseStoreAveragePerformanceRentP;
    }

    public void setOldHouseStoreAveragePerformanceRentP(float oldHouseStoreAveragePerformanceRentP) {
        this.oldHouseStoreAveragePerformanceRentP = oldHouseStoreAveragePerformanceRentP;
    }

    public String getOldHousePersonAveragePerformanceRentS() {
        return oldHousePersonAveragePerformanceRentS;
    }

    public void setOldHousePersonAveragePerformanceRentS(String oldHousePersonAveragePerformanceRentS) {
        this.oldHousePersonAveragePerformanceRentS = oldHousePersonAveragePerformanceRentS;
    }

    /**
     * The last top-level accessor pair. Like the rest, it only reads and writes the field.
     */
    public float getOldHousePersonAveragePerformanceRentP() {
        return oldHousePersonAveragePerformanceRentP;
    }

    public void setOldHousePersonAveragePerformanceRentP(float oldHousePersonAveragePerformanceRentP) {
        this.oldHousePersonAveragePerformanceRentP = oldHousePersonAveragePerformanceRentP;
    }

    /**
     * Static, so Gson can create it without an instance of ChairManCommissionBean. Its keys are
     * looked up inside the "new_house" JSON object, so sharing names with top-level keys causes no
     * clash.
     */
    public static class NewHouseBean {
        /**
         * Amounts are Strings here too, so numeric or string JSON values both arrive as text.
         */
        @SerializedName("total_commission")
        private String totalCommission;
        @SerializedName("received_commission")
        private String receivedCommission;
        @SerializedName("did_not_receive_commission")
        private String didNotReceiveCommission;
        /**
         * This key is "history_did_not_receive", shorter than the top-level history key.
         */
        @SerializedName("history_did_not_receive")
        private String historyDidNotReceive;
        @SerializedName("total_commission_s")
        private String totalCommissionS;
        @SerializedName("received_commission_s")
        private String receivedCommissionS;
        @SerializedName("did_not_receive_commission_s")
        private String didNotReceiveCommissionS;
        /**
         * Only received and history values have "_p" keys in this class. Both are floats
         * defaulting to 0.0f.
         */
        @SerializedName("received_commission_p")
        private float receivedCommissionP;
        @SerializedName("history_did_not_receive_s")
        private String historyDidNotReceiveS;
        @SerializedName("history_did_not_receive_p")
        private float historyDidNotReceiveP;

        /**
         * Returns the value read from "new_house"."total_commission". It is not linked to the
         * top-level total.
         */
        public String getTotalCommission() {
            return totalCommission;
        }

        public void setTotalCommission(String totalCommission) {
            this.totalCommission = totalCommission;
        }

        public String getReceivedCommission() {
            return receivedCommission;
        }

        public void setReceivedCommission(String receivedCommission) {
            this.receivedCommission = receivedCommission;
        }

        public String getDidNotReceiveCommission() {
            return didNotReceiveCommission;
        }

        public void setDidNotReceiveCommission(String didNotReceiveCommission) {
            this.didNotReceiveCommission = didNotReceiveCommission;
        }

        /**
         * Null when the nested object lacks "history_did_not_receive".
         */
        public String getHistoryDidNotReceive() {
            return historyDidNotReceive;
        }

        public void setHistoryDidNotReceive(String historyDidNotReceive) {
            this.historyDidNotReceive = historyDidNotReceive;
        }

        public String getTotalCommissionS() {
            return totalCommissionS;
        }

        public void setTotalCommissionS(String totalCommissionS) {
            this.totalCommissionS = totalCommissionS;
        }

        public String getReceivedCommissionS() {
            return receivedCommissionS;
        }

        public void setReceivedCommissionS(String receivedCommissionS) {
            this.receivedCommissionS = receivedCommissionS;
        }

        public String getDidNotReceiveCommissionS() {
            return didNotReceiveCommissionS;
        }

        public void setDidNotReceiveCommissionS(String didNotReceiveCommissionS) {
            this.didNotReceiveCommissionS = didNotReceiveCommissionS;
        }

        public float getReceivedCommissionP() {
            return receivedCommissionP;
        }

        public void setReceivedCommissionP(float receivedCommissionP) {
            this.receivedCommissionP = receivedCommissionP;
        }

        public String getHistoryDidNotReceiveS() {
            return historyDidNotReceiveS;
        }

        public void setHistoryDidNotReceiveS(String historyDidNotReceiveS) {
            this.historyDidNotReceiveS = historyDidNotReceiveS;
        }

        /**
         * Returns 0.0f when the nested key is absent or null.
         */
        public float getHistoryDidNotReceiveP() {
            return historyDidNotReceiveP;
        }

        public void setHistoryDidNotReceiveP(float historyDidNotReceiveP) {
            this.historyDidNotReceiveP = historyDidNotReceiveP;
        }
    }

    /**
     * Declares exactly the same keys and types as NewHouseBean, but it is a distinct type, so an
     * instance of one cannot be assigned to a field of the other. Gson fills it from the
     * "old_house" object.
     */
    public static class OldHouseBean {
        /**
         * Keys resolve inside "old_house", independent of both the top level and "new_house".
         */
        @SerializedName("total_commission")
        private String totalCommission;
        @SerializedName("received_commission")
        private String receivedCommission;
        @SerializedName("did_not_receive_commission")
        private String didNotReceiveCommission;
        /**
         * Uses the short history key, matching NewHouseBean rather than the top-level field.
         */
        @SerializedName("history_did_not_receive")
        private String historyDidNotReceive;
        @SerializedName("total_commission_s")
        private String totalCommissionS;
        @SerializedName("received_commission_s")
        private String receivedCommissionS;
        @SerializedName("did_not_receive_commission_s")
        private String didNotReceiveCommissionS;
        /**
         * Float "_p" values, defaulting to 0.0f when missing.
         */
        @SerializedName("received_commission_p")
        private float receivedCommissionP;
        @SerializedName("history_did_not_receive_s")
        private String historyDidNotReceiveS;
        @SerializedName("history_did_not_receive_p")
        private float historyDidNotReceiveP;

        /**
         * Text read from the nested object. It may be null and is never checked against the
         * top-level total.
         */
        public String getTotalCommission() {
            return totalCommission;
        }

        public void setTotalCommission(String totalCommission) {
            this.totalCommission = totalCommission;
        }

        public String getReceivedCommission() {
            return receivedCommission;
        }

        public void setReceivedCommission(String receivedCommission) {
            this.receivedCommission = receivedCommission;
        }

        public String getDidNotReceiveCommission() {
            return didNotReceiveCommission;
        }

        public void setDidNotReceiveCommission(String didNotReceiveCommission) {
            this.didNotReceiveCommission = didNotReceiveCommission;
        }

        /**
         * Nested history amount, null if absent from "old_house".
         */
        public String getHistoryDidNotReceive() {
            return historyDidNotReceive;
        }

        public void setHistoryDidNotReceive(String historyDidNotReceive) {
            this.historyDidNotReceive = historyDidNotReceive;
        }

        public String getTotalCommissionS() {
            return totalCommissionS;
        }

        public void setTotalCommissionS(String totalCommissionS) {
            this.totalCommissionS = totalCommissionS;
        }

        public String getReceivedCommissionS() {
            return receivedCommissionS;
        }

        public void setReceivedCommissionS(String receivedCommissionS) {
            this.receivedCommissionS = receivedCommissionS;
        }

        public String getDidNotReceiveCommissionS() {
            return didNotReceiveCommissionS;
        }

        public void setDidNotReceiveCommissionS(String didNotReceiveCommissionS) {
            this.didNotReceiveCommissionS = didNotReceiveCommissionS;
        }

        public float getReceivedCommissionP() {
            return receivedCommissionP;
        }

        public void setReceivedCommissionP(float receivedCommissionP) {
            this.receivedCommissionP = receivedCommissionP;
        }

        public String getHistoryDidNotReceiveS() {
            return historyDidNotReceiveS;
        }

        public void setHistoryDidNotReceiveS(String historyDidNotReceiveS) {
            this.historyDidNotReceiveS = historyDidNotReceiveS;
        }

        /**
         * Returns the nested "history_did_not_receive_p" value, or 0.0f when it was not sent.
         */
        public float getHistoryDidNotReceiveP() {
            return historyDidNotReceiveP;
        }

        /**
         * Like every setter here, it changes only this field and none of the related "_s" or base
         * values.
         */
        public void setHistoryDidNotReceiveP(float historyDidNotReceiveP) {
            this.historyDidNotReceiveP = historyDidNotReceiveP;
        }
    }
}
