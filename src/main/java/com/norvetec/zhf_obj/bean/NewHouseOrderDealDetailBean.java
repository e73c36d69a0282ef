/*
 * Holds the parsed reply for one new-house deal. Gson fills the top-level fields from the keys
 * given in each @SerializedName: a DealBean for the single deal object, plus lists of customers,
 * image strings, approval log entries, flow-chart steps and percentage rows. Nothing is computed,
 * and each getter returns its field exactly as Gson left it. A key missing from the JSON leaves
 * its field at the Java default, so object and list getters can return null and int getters 0, and
 * callers must check before iterating.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * No constructor or setters are declared, so Gson builds instances through the implicit
 * no-argument constructor and writes the private fields by reflection. Renaming a Java field is
 * harmless while its annotation value stays the same, but changing the annotation string breaks
 * the binding.
 */
public class NewHouseOrderDealDetailBean {
    @SerializedName("deal")
    private DealBean deal;
    /**
     * Each array element becomes a NewHouseOrderCustomer. An empty JSON array gives an empty list,
     * while an absent key gives null.
     */
    @SerializedName("customer_list")
    private ArrayList<NewHouseOrderCustomer> customerList;
    /**
     * Elements are kept as raw strings; the bean does not check or resolve them.
     */
    @SerializedName("image_list")
    private ArrayList<String> imageList;
    @SerializedName("approve_loglist")
    private ArrayList<NewHouseOrderApproveLog> approveLoglist;
    @SerializedName("flow_chart_list")
    private ArrayList<FlowChartListBeans> flowChartList;
    /**
     * The element type comes from NewHouseOrderDetailBean, so this list is parsed with that nested
     * class's field annotations, and any change to that class changes what this reply can hold.
     */
    @SerializedName("percent_list")
    private ArrayList<NewHouseOrderDetailBean.PercentageListBean> percentList;

    public DealBean getDeal() {
        return deal;
    }

    /**
     * Returns the list the bean holds, not a copy, so adding to or removing from the result
     * changes what later callers see.
     */
    public ArrayList<NewHouseOrderCustomer> getCustomerList() {
        return customerList;
    }

    public ArrayList<String> getImageList() {
        return imageList;
    }

    public ArrayList<NewHouseOrderApproveLog> getApproveLoglist() {
        return approveLoglist;
    }

    public ArrayList<FlowChartListBeans> getFlowChartList() {
        return flowChartList;
    }

    public ArrayList<NewHouseOrderDetailBean.PercentageListBean> getPercentList() {
        return percentList;
    }

    /**
     * Flat record of the deal object. Several facts arrive twice, as a value and a _name companion
     * (use_for, pay_type, decoration, use_for_subtype, customer_source) or as a bare value and a
     * _with_unit text. Each key binds on its own, and nothing here keeps the pairs consistent.
     */
    public static class DealBean {
        @SerializedName("new_house_name")
        private String newHouseName;
        @SerializedName("unit_room")
        private String unitRoom;
        @SerializedName("house_acreage_with_unit")
        private String houseAcreageWithUnit;
        @SerializedName("use_for_name")
        private String useForName;
        /**
         * Read as an int. When the key is absent it stays 0, which cannot be told apart from an
         * explicit 0, so code that switches on it should treat 0 as possibly missing.
         */
        @SerializedName("use_for")
        private int useFor;
        @SerializedName("use_for_subtype_name")
        private String useForSubtypeName;
        @SerializedName("decoration_name")
        private String decorationName;
        @SerializedName("layout")
        private String layout;
        /**
         * The plain house_price, house_acreage and discount keys further down are separate String
         * fields, and neither side is derived from the other here.
         */
        @SerializedName("house_price_with_unit")
        private String housePriceWithUnit;
        @SerializedName("pay_type_name")
        private String payTypeName;
        /**
         * This amount, first_payment and glimmer_fund_money are Strings, so the bean does no
         * arithmetic; a caller that parses them must handle null and non-numeric text.
         */
        @SerializedName("transaction_fees")
        private String transactionFees;
        /**
         * Kept as the server's string rather than a boolean, as is is_foreigner, so callers
         * compare text, and a missing key yields null rather than false.
         */
        @SerializedName("is_pay_first_money")
        private String isPayFirstMoney;
        @SerializedName("discount_with_unit")
        private String discountWithUnit;
        @SerializedName("transaction_time")
        private String transactionTime;
        @SerializedName("pay_type")
        private int payType;
        @SerializedName("first_payment")
        private String firstPayment;
        @SerializedName("remark")
        private String remark;
        @SerializedName("customer_source_name")
        private String customerSourceName;
        @SerializedName("distributor_id")
        private String distributorId;
        @SerializedName("is_foreigner")
        private String isForeigner;
        @SerializedName("distributor_agent_name")
        private String distributorAgentName;
        @SerializedName("distributor_agent_tel")
        private String distributorAgentTel;
        @SerializedName("distributor_name")
        private String distributorName;
        @SerializedName("glimmer_fund_money")
        private String glimmerFundMoney;
        /**
         * This value and the three tax_ fields below are stored only as text, with no parsing.
         */
        @SerializedName("total_proportions")
        private String totalProportions;
        @SerializedName("tax_direct")
        private String taxDirect;
        @SerializedName("tax_join")
        private String taxJoin;
        @SerializedName("tax_channel")
        private String taxChannel;
        @SerializedName("id")
        private String id;
        @SerializedName("deal_id")
        private String dealId;
        @SerializedName("room_id")
        private String roomId;
        @SerializedName("unit_id")
        private String unitId;
        @SerializedName("new_house_id")
        private String newHouseId;
        @SerializedName("build_name")
        private String buildName;
        /**
         * Its Java name differs in case from its siblings roomId and unitId, but Gson only uses
         * the annotation value, so getBuildingID is the name callers must use.
         */
        @SerializedName("building_id")
        private String buildingID;
        @SerializedName("house_acreage")
        private String houseAcreage;
        @SerializedName("house_price")
        private String housePrice;
        @SerializedName("discount")
        private String discount;
        @SerializedName("decoration")
        private int decoration;
        @SerializedName("use_for_subtype")
        private int useForSubtype;
        @SerializedName("unit_name")
        private String unitName;
        @SerializedName("room_number")
        private String roomNumber;
        @SerializedName("customer_source")
        private String customerSource;
        @SerializedName("newest_progress")
        private int newestProgress;
        @SerializedName("progress_date")
        private String progressDate;
        @SerializedName("progress_name")
        private String progressName;

        public String getNewHouseName() {
            return newHouseName;
        }

        public String getUnitRoom() {
            return unitRoom;
        }

        public String getHouseAcreageWithUnit() {
            return houseAcreageWithUnit;
        }

        public String getUseForName() {
            return useForName;
        }

        public int getUseFor() {
            return useFor;
        }

        public String getUseForSubtypeName() {
            return useForSubtypeName;
        }

        public String getDecorationName() {
            return decorationName;
        }

        public String getLayout() {
            return layout;
        }

        public String getHousePriceWithUnit() {
            return housePriceWithUnit;
        }

        public String getPayTypeName() {
            return payTypeName;
        }

        public String getTransactionFees() {
            return transactionFees;
        }

        public String getIsPayFirstMoney() {
            return isPayFirstMoney;
        }

        public String getDiscountWithUnit() {
            return discountWithUnit;
        }

        public String getTransactionTime() {
            return transactionTime;
        }

        public int getPayType() {
            return payType;
        }

        public String getFirstPayment() {
            return firstPayment;
        }

        public String getRemark() {
            return remark;
        }

        public String getCustomerSourceName() {
            return customerSourceName;
        }

        public String getDistributorId() {
            return distributorId;
        }

        public String getIsForeigner() {
            return isForeigner;
        }

        public String getDistributorAgentName() {
            return distributorAgentName;
        }

        public String getDistributorAgentTel() {
            return distributorAgentTel;
        }

        public String getDistributorName() {
            return distributorName;
        }

        public String getGlimmerFundMoney() {
            return glimmerFundMoney;
        }

        public String getTotalProportions() {
            return totalProportions;
        }

        public String getTaxDirect() {
            return taxDirect;
        }

        public String getTaxJoin() {
            return taxJoin;
        }

        public String getTaxChannel() {
            return taxChannel;
        }

        public String getId() {
            return id;
        }

        public String getDealId() {
            return dealId;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getUnitId() {
            return unitId;
        }

        public String getNewHouseId() {
            return newHouseId;
        }

        public String getBuildName() {
            return buildName;
        }

        public String getBuildingID() {
            return buildingID;
        }

        public String getHouseAcreage() {
            return houseAcreage;
        }

        public String getHousePrice() {
            return housePrice;
        }

        public String getDiscount() {
            return discount;
        }

        public int getDecoration() {
            return decoration;
        }

        public int getUseForSubtype() {
            return useForSubtype;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getRoomNumber() {
            return roomNumber;
        }

        public String getCustomerSource() {
            return customerSource;
        }

        public int getNewestProgress() {
            return newestProgress;
        }

        public String getProgressDate() {
            return progressDate;
        }

        public String getProgressName() {
            return progressName;
        }
    }

    /**
     * One step of the flow chart: a label and an int status. FlowChartListBeans keeps status as an
     * int while NewHouseOrderApproveLog keeps it as a String, so comparisons use == here and
     * equals there.
     */
    public static class FlowChartListBeans {
        @SerializedName("name")
        private String name;
        @SerializedName("status")
        private int status;

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }
    }

    /**
     * One approval log row; create_time_str stays preformatted text and is not parsed into a date.
     */
    public static class NewHouseOrderApproveLog {
        @SerializedName("user_name")
        private String userName;
        @SerializedName("status_name")
        private String statusName;
        @SerializedName("type_name")
        private String typeName;
        @SerializedName("create_time_str")
        private String createTimeStr;
        @SerializedName("reason")
        private String reason;
        @SerializedName("status")
        private String status;

        public String getUserName() {
            return userName;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public String getReason() {
            return reason;
        }

        public String getStatus() {
            return status;
        }
    }

    /**
     * One buyer entry. customer_sex is an int that defaults to 0 when absent, while tel and
     * id_number stay as text so their characters are kept exactly as sent.
     */
    public static class NewHouseOrderCustomer {
        @SerializedName("customer_name")
        private String customerName;
        @SerializedName("customer_sex")
        private int customerSex;
        @SerializedName("customer_tel")
        private String customerTel;
        @SerializedName("id_number")
        private String idNumber;

        public String getCustomerName() {
            return customerName;
        }

        public int getCustomerSex() {
            return customerSex;
        }

        public String getCustomerTel() {
            return customerTel;
        }

        public String getIdNumber() {
            return idNumber;
        }
    }
}
