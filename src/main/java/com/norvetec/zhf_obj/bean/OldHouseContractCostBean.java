/*
 * Holds one contract's cost data after Gson decodes it from JSON, binding each field to the key in
 * its @SerializedName annotation. The top level carries flat String values, one double total and a
 * nested MoneyDetailBean. MoneyDetailBean groups six money rows and a TitleBean, and each of these
 * can flatten its five values into an ordered list through getArray. Gson fills the private fields
 * by reflection, callers read them through getters, and getArray copies the current values into a
 * new list. No method depends on another being called first, and the fields are the only state.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OldHouseContractCostBean {

    /**
     * Gson matches each annotation string to a JSON key, so renaming a Java field is harmless but
     * editing an annotation stops that value from loading. A key absent from the JSON leaves its
     * String field null. Gson's String adapter also accepts a JSON number or boolean and keeps its
     * text, so values such as prices arrive unconverted.
     */
    @SerializedName("agr_id")
    private String agrId;
    @SerializedName("agr_num")
    private String agrNum;
    @SerializedName("agr_del")
    private String agrDel;
    @SerializedName("aoh_type")
    private String aohType;
    @SerializedName("agr_type")
    private String agrType;
    @SerializedName("aoh_addr")
    private String aohAddr;
    @SerializedName("aoh_price")
    private String aohPrice;
    @SerializedName("aoh_seller_name")
    private String aohSellerName;
    @SerializedName("aoh_seller_tel")
    private String aohSellerTel;
    @SerializedName("aoh_seller_trade_commission")
    private String aohSellerTradeCommission;
    @SerializedName("aoh_buyer_name")
    private String aohBuyerName;
    @SerializedName("aoh_buyer_tel")
    private String aohBuyerTel;
    @SerializedName("aoh_buyer_trade_commission")
    private String aohBuyerTradeCommission;
    @SerializedName("aoh_handsel")
    private String aohHandsel;
    @SerializedName("aoh_first_pay")
    private String aohFirstPay;
    @SerializedName("aoh_pro_fee")
    private String aohProFee;
    @SerializedName("aoh_tax_fee")
    private String aohTaxFee;
    @SerializedName("aoh_last_pay")
    private String aohLastPay;
    /**
     * This is the one numeric field at this level. Gson parses aoh_total_fee into a double, so the
     * JSON number 1250.5 or the quoted string "1250.5" both become 1250.5. Non-numeric text makes
     * the whole fromJson call fail instead of leaving just this field unset.
     */
    @SerializedName("aoh_total_fee")
    private double aohTotalFee;
    @SerializedName("aoh_trade_time")
    private String aohTradeTime;
    @SerializedName("aoh_pledge")
    private String aohPledge;
    /**
     * Nested object under money_detail. It stays null when the key is missing, so callers must
     * check getMoneyDetail before walking into its rows.
     */
    @SerializedName("money_detail")
    private MoneyDetailBean moneyDetail;


    public String getAgrId() {
        return agrId;
    }

    public void setAgrId(String agrId) {
        this.agrId = agrId;
    }

    public String getAgrNum() {
        return agrNum;
    }

    public void setAgrNum(String agrNum) {
        this.agrNum = agrNum;
    }

    public String getAgrDel() {
        return agrDel;
    }

    public void setAgrDel(String agrDel) {
        this.agrDel = agrDel;
    }

    public String getAohType() {
        return aohType;
    }

    public void setAohType(String aohType) {
        this.aohType = aohType;
    }

    public String getAgrType() {
        return agrType;
    }

    public void setAgrType(String agrType) {
        this.agrType = agrType;
    }

    public String getAohAddr() {
        return aohAddr;
    }

    public void setAohAddr(String aohAddr) {
        this.aohAddr = aohAddr;
    }

    public String getAohPrice() {
        return aohPrice;
    }

    public void setAohPrice(String aohPrice) {
        this.aohPrice = aohPrice;
    }

    public String getAohSellerName() {
        return aohSellerName;
    }

    public void setAohSellerName(String aohSellerName) {
        this.aohSellerName = aohSellerName;
    }

    public String getAohSellerTel() {
        return aohSellerTel;
    }

    public void setAohSellerTel(String aohSellerTel) {
        this.aohSellerTel = aohSellerTel;
    }

    public String getAohSellerTradeCommission() {
        return aohSellerTradeCommission;
    }

    public void setAohSellerTradeCommission(String aohSellerTradeCommission) {
        this.aohSellerTradeCommission = aohSellerTradeCommission;
    }

    public String getAohBuyerName() {
        return aohBuyerName;
    }

    public void setAohBuyerName(String aohBuyerName) {
        this.aohBuyerName = aohBuyerName;
    }

    public String getAohBuyerTel() {
        return aohBuyerTel;
    }

    public void setAohBuyerTel(String aohBuyerTel) {
        this.aohBuyerTel = aohBuyerTel;
    }

    public String getAohBuyerTradeCommission() {
        return aohBuyerTradeCommission;
    }

    public void setAohBuyerTradeCommission(String aohBuyerTradeCommission) {
        this.aohBuyerTradeCommission = aohBuyerTradeCommission;
    }

    public String getAohHandsel() {
        return aohHandsel;
    }

    public void setAohHandsel(String aohHandsel) {
        this.aohHandsel = aohHandsel;
    }

    public String getAohFirstPay() {
        return aohFirstPay;
    }

    public void setAohFirstPay(String aohFirstPay) {
        this.aohFirstPay = aohFirstPay;
    }

    public String getAohProFee() {
        return aohProFee;
    }

    public void setAohProFee(String aohProFee) {
        this.aohProFee = aohProFee;
    }

    public String getAohTaxFee() {
        return aohTaxFee;
    }

    public void setAohTaxFee(String aohTaxFee) {
        this.aohTaxFee = aohTaxFee;
    }

    public String getAohLastPay() {
        return aohLastPay;
    }

    public void setAohLastPay(String aohLastPay) {
        this.aohLastPay = aohLastPay;
    }

    public String getAohTradeTime() {
        return aohTradeTime;
    }

    public void setAohTradeTime(String aohTradeTime) {
        this.aohTradeTime = aohTradeTime;
    }

    /**
     * Returns the same nested instance that is stored here, so changes made through it are visible
     * from this bean.
     */
    public MoneyDetailBean getMoneyDetail() {
        return moneyDetail;
    }

    public void setMoneyDetail(MoneyDetailBean moneyDetail) {
        this.moneyDetail = moneyDetail;
    }

    public String getAohPledge() {
        return aohPledge;
    }

    public void setAohPledge(String aohPledge) {
        this.aohPledge = aohPledge;
    }

    /**
     * Returns 0.0 when aoh_total_fee was absent or null in the JSON, because Gson leaves a
     * primitive field at its default. That cannot be told apart from a real zero total.
     */
    public double getAohTotalFee() {
        return aohTotalFee;
    }

    public void setAohTotalFee(double aohTotalFee) {
        this.aohTotalFee = aohTotalFee;
    }

    /**
     * Groups the money rows and the shared title row for one contract. Every row type below has
     * the same five String fields and the same getArray order, but they are distinct classes. A
     * change to one row's layout must be repeated in the others to keep them aligned.
     */
    public static class MoneyDetailBean {

        @SerializedName("aoh_handsel")
        private AohHandselBean aohHandsel;
        @SerializedName("aoh_first_pay")
        private AohFirstPayBean aohFirstPay;
        @SerializedName("aoh_last_pay")
        private AohLastPayBean aohLastPay;
        /**
         * Uses the key aoh_total_fee like the outer double field, but here it is bound to an
         * object. The two are separate JSON values at different nesting levels, and nothing in
         * this class keeps them in sync.
         */
        @SerializedName("aoh_total_fee")
        private AohTotalFeeBean aohTotalFee;
        @SerializedName("aoh_pro_fee")
        private AohProFeeBean aohProFee;
        @SerializedName("aoh_tax_fee")
        private AohTaxFeeBean aohTaxFee;
        /**
         * Holds the five labels under keys "1" to "5". Its getArray yields five entries, the same
         * length as each row's getArray, so a caller can pair entries by index.
         */
        @SerializedName("title")
        private TitleBean title;

        public AohHandselBean getAohHandsel() {
            return aohHandsel;
        }

        public void setAohHandsel(AohHandselBean aohHandsel) {
            this.aohHandsel = aohHandsel;
        }

        public AohFirstPayBean getAohFirstPay() {
            return aohFirstPay;
        }

        public void setAohFirstPay(AohFirstPayBean aohFirstPay) {
            this.aohFirstPay = aohFirstPay;
        }

        public AohLastPayBean getAohLastPay() {
            return aohLastPay;
        }

        public void setAohLastPay(AohLastPayBean aohLastPay) {
            this.aohLastPay = aohLastPay;
        }

        public AohTotalFeeBean getAohTotalFee() {
            return aohTotalFee;
        }

        public void setAohTotalFee(AohTotalFeeBean aohTotalFee) {
            this.aohTotalFee = aohTotalFee;
        }

        public AohProFeeBean getAohProFee() {
            return aohProFee;
        }

        public void setAohProFee(AohProFeeBean aohProFee) {
            this.aohProFee = aohProFee;
        }

        public AohTaxFeeBean getAohTaxFee() {
            return aohTaxFee;
        }

        public void setAohTaxFee(AohTaxFeeBean aohTaxFee) {
            this.aohTaxFee = aohTaxFee;
        }

        public TitleBean getTitle() {
            return title;
        }

        public void setTitle(TitleBean title) {
            this.title = title;
        }

        /**
         * Row bound to money_detail.aoh_last_pay. It is a plain holder with no validation, so each
         * value is whatever text the JSON supplied.
         */
        public static class AohLastPayBean {

            @SerializedName("end_money")
            private String endMoney;
            @SerializedName("agr_data")
            private String agrData;
            @SerializedName("income")
            private String income;
            @SerializedName("pay")
            private String pay;
            @SerializedName("title")
            private String title;

            /**
             * Builds a new five-element list on each call, in the fixed order title, agrData,
             * income, pay, endMoney. Null fields become null entries rather than being skipped, so
             * the size stays 5 and index positions stay stable. For example, title "A", agrData
             * "B", income null, pay "10" and endMoney "20" give [A, B, null, 10, 20]. Editing the
             * returned list does not change the bean.
             */
            public ArrayList<String> getArray() {
                ArrayList<String> data = new ArrayList<>();
                data.add(title);
                data.add(agrData);
                data.add(income);
                data.add(pay);
                data.add(endMoney);
                return data;
            }

            public String getEndMoney() {
                return endMoney;
            }

            public void setEndMoney(String endMoney) {
                this.endMoney = endMoney;
            }

            public String getAgrData() {
                return agrData;
            }

            public void setAgrData(String agrData) {
                this.agrData = agrData;
            }

            public String getIncome() {
                return income;
            }

            public void setIncome(String income) {
                this.income = income;
            }

            public String getPay() {
                return pay;
            }

            public void setPay(String pay) {
                this.pay = pay;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Row bound to the nested money_detail.aoh_total_fee object, independent of the outer
         * double that uses the same key.
         */
        public static class AohTotalFeeBean {

            @SerializedName("end_money")
            private String endMoney;
            @SerializedName("agr_data")
            private String agrData;
            @SerializedName("income")
            private String income;
            @SerializedName("pay")
            private String pay;
            @SerializedName("title")
            private String title;

            /**
             * Uses the same order as the other rows, title, agrData, income, pay, endMoney, and
             * gives five entries with nulls kept in place.
             */
            public ArrayList<String> getArray() {
                ArrayList<String> data = new ArrayList<>();
                data.add(title);
                data.add(agrData);
                data.add(income);
                data.add(pay);
                data.add(endMoney);
                return data;
            }

            public String getEndMoney() {
                return endMoney;
            }

            public void setEndMoney(String endMoney) {
                this.endMoney = endMoney;
            }

            public String getAgrData() {
                return agrData;
            }

            public void setAgrData(String agrData) {
                this.agrData = agrData;
            }

            public String getIncome() {
                return income;
            }

            public void setIncome(String income) {
                this.income = income;
            }

            public String getPay() {
                return pay;
            }

            public void setPay(String pay) {
                this.pay = pay;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Row bound to money_detail.aoh_pro_fee, laid out the same way as the other rows.
         */
        public static class AohProFeeBean {

            @SerializedName("end_money")
            private String endMoney;
            @SerializedName("agr_data")
            private String agrData;
            @SerializedName("income")
            private String income;
            @SerializedName("pay")
            private String pay;
            @SerializedName("title")
            private String title;

            /**
             * Returns a fresh list on each call, so callers may reorder or append without touching
             * the stored fields. The order matches the other rows.
             */
            public ArrayList<String> getArray() {
                ArrayList<String> data = new ArrayList<>();
                data.add(title);
                data.add(agrData);
                data.add(income);
                data.add(pay);
                data.add(endMoney);
                return data;
            }

            public String getEndMoney() {
                return endMoney;
            }

            public void setEndMoney(String endMoney) {
                this.endMoney = endMoney;
            }

            public String getAgrData() {
                return agrData;
            }

            public void setAgrData(String agrData) {
                this.agrData = agrData;
            }

            public String getIncome() {
                return income;
            }

            public void setIncome(String income) {
                this.income = income;
            }

            public String getPay() {
                return pay;
            }

            public void setPay(String pay) {
                this.pay = pay;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Row bound to money_detail.aoh_tax_fee. The outer aohTaxFee String with the same key is a
         * separate value.
         */
        public static class AohTaxFeeBean {

            @SerializedName("end_money")
            private String endMoney;
            @SerializedName("agr_data")
            private String agrData;
            @SerializedName("income")
            private String income;
            @SerializedName("pay")
            private String pay;
            @SerializedName("title")
            private String title;

            /**
             * Index 0 is title and index 4 is endMoney, as in every row's getArray. Keep that
             * order if fields are added here, or the positions will no longer line up with
             * TitleBean.
             */
            public ArrayList<String> getArray() {
                ArrayList<String> data = new ArrayList<>();
                data.add(title);
                data.add(agrData);
                data.add(income);
                data.add(pay);
                data.add(endMoney);
                return data;
            }

            public String getEndMoney() {
                return endMoney;
            }

            public void setEndMoney(String endMoney) {
                this.endMoney = endMoney;
            }

            public String getAgrData() {
                return agrData;
            }

            public void setAgrData(String agrData) {
                this.agrData = agrData;
            }

            public String getIncome() {
                return income;
            }

            public void setIncome(String income) {
                this.income = income;
            }

            public String getPay() {
                return pay;
            }

            public void setPay(String pay) {
                this.pay = pay;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Binds a JSON object whose keys are the digits "1" through "5" rather than names. Gson
         * ignores any key beyond "5", because no field carries it.
         */
        public static class TitleBean {

            /**
             * The annotation string is the literal JSON key "1", so the field name item1 has no
             * effect on binding.
             */
            @SerializedName("1")
            private String item1;
            @SerializedName("2")
            private String item2;
            @SerializedName("3")
            private String item3;
            @SerializedName("4")
            private String item4;
            @SerializedName("5")
            private String item5;

            /**
             * Lists item1 to item5 in key order, so index i holds the value for JSON key i+1. For
             * example, {"1":"a","3":"c"} gives [a, null, c, null, null].
             */
            public ArrayList<String> getArray() {
                ArrayList<String> data = new ArrayList<>();
                data.add(item1);
                data.add(item2);
                data.add(item3);
                data.add(item4);
                data.add(item5);
                return data;
            }

            public String getItem1() {
                return item1;
            }

            public void setItem1(String item1) {
                this.item1 = item1;
            }

            public String getItem2() {
                return item2;
            }

            public void setItem2(String item2) {
                this.item2 = item2;
            }

            public String getItem3() {
                return item3;
            }

            public void setItem3(String item3) {
                this.item3 = item3;
            }

            public String getItem4() {
                return item4;
            }

            public void setItem4(String item4) {
                this.item4 = item4;
            }

            public String getItem5() {
                return item5;
            }

            public void setItem5(String item5) {
                this.item5 = item5;
            }
        }

        /**
         * Row bound to money_detail.aoh_handsel. The outer String field with the same key is a
         * separate value.
         */
        public static class AohHandselBean {

            @SerializedName("end_money")
            private String endMoney;
            @SerializedName("agr_data")
            private String agrData;
            @SerializedName("income")
            private String income;
            @SerializedName("pay")
            private String pay;
            @SerializedName("title")
            private String title;

            /**
             * Returns a five-entry list in the order title, agrData, income, pay, endMoney. No
             * value is converted or trimmed on the way.
             */
            public ArrayList<String> getArray() {
                ArrayList<String> data = new ArrayList<>();
                data.add(title);
                data.add(agrData);
                data.add(income);
                data.add(pay);
                data.add(endMoney);
                return data;
            }

            public String getEndMoney() {
                return endMoney;
            }

            public void setEndMoney(String endMoney) {
                this.endMoney = endMoney;
            }

            public String getAgrData() {
                return agrData;
            }

            public void setAgrData(String agrData) {
                this.agrData = agrData;
            }

            public String getIncome() {
                return income;
            }

            public void setIncome(String income) {
                this.income = income;
            }

            public String getPay() {
                return pay;
            }

            public void setPay(String pay) {
                this.pay = pay;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Row bound to money_detail.aoh_first_pay, independent of the outer aohFirstPay String.
         */
        public static class AohFirstPayBean {

            @SerializedName("end_money")
            private String endMoney;
            @SerializedName("agr_data")
            private String agrData;
            @SerializedName("income")
            private String income;
            @SerializedName("pay")
            private String pay;
            @SerializedName("title")
            private String title;

            /**
             * Uses the same fixed five-slot order as the sibling rows, with missing values left as
             * null.
             */
            public ArrayList<String> getArray() {
                ArrayList<String> data = new ArrayList<>();
                data.add(title);
                data.add(agrData);
                data.add(income);
                data.add(pay);
                data.add(endMoney);
                return data;
            }

            public String getEndMoney() {
                return endMoney;
            }

            public void setEndMoney(String endMoney) {
                this.endMoney = endMoney;
            }

            public String getAgrData() {
                return agrData;
            }

            public void setAgrData(String agrData) {
                this.agrData = agrData;
            }

            public String getIncome() {
                return income;
            }

            public void setIncome(String income) {
                this.income = income;
            }

            public String getPay() {
                return pay;
            }

            public void setPay(String pay) {
                this.pay = pay;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
