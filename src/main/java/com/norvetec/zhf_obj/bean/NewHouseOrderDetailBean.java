/*
 * Holds the details of one order as parsed by Gson from a JSON object, with each field tied to a
 * fixed snake_case key through @SerializedName. A nested row type holds the per-person split
 * entries. Almost every value, including prices, payments and taxes, is kept as text, so callers
 * parse any numbers themselves. Getters and setters only read and write fields, with no checks,
 * copying or derived state. The nested rows turn themselves into four-cell string lists in several
 * layouts for table display.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable so whole instances can go through Java serialization. Every field type,
 * including the nested row class and the list types, must stay serializable, or writing the object
 * throws NotSerializableException. No serialVersionUID is declared, so the JVM derives one from
 * the class shape, and adding or removing members makes instances written earlier unreadable.
 */
public class NewHouseOrderDetailBean implements Serializable {


    @SerializedName("order_num")
    private String orderNum;
    @SerializedName("customer_name")
    private String customerName;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("customer_tel")
    private String customerTel;
    @SerializedName("name")
    private String name;
    @SerializedName("house_number")
    private String houseNumber;

    @SerializedName("balcony")
    private String balcony;
    @SerializedName("pay_type")
    private String payType;
    /**
     * Kept as a String like the other amounts and flags. Gson's string adapter also accepts a JSON
     * number or boolean here and stores its text form, so "1" and 1 both arrive as "1".
     */
    @SerializedName("is_pay_first_money")
    private String isPayFirstMoney;
    @SerializedName("first_payment")
    private String firstPayment;
    @SerializedName("see_prize")
    private String seePrize;
    @SerializedName("invitation_prize")
    private String invitationPrize;
    @SerializedName("other_prize")
    private String otherPrize;
    @SerializedName("feedback_money")
    private String feedbackMoney;
    @SerializedName("commission")
    private String commission;
    @SerializedName("house_price")
    private String housePrice;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("house_acreage")
    private String houseAcreage;
    @SerializedName("toilet")
    private String toilet;
    @SerializedName("hall")
    private String hall;
    @SerializedName("room")
    private String room;
    @SerializedName("layout")
    private String layout;
    /**
     * This field and storemanagerAuditor use separate keys from the matching *_auditor_name fields
     * below. The bean never fills one from the other, so each holds only what the JSON supplied.
     */
    @SerializedName("seniormanager_auditor")
    private String seniormanagerAuditor;
    @SerializedName("storemanager_auditor")
    private String storemanagerAuditor;
    @SerializedName("customer_sex")
    private String customerSex;
    @SerializedName("floor")
    private String floor;
    @SerializedName("id_number")
    private String idNumber;
    @SerializedName("remark")
    private String remark;
    /**
     * Gson builds this list from a JSON array of strings. A missing key leaves it null rather than
     * empty, so callers must check for null before iterating.
     */
    @SerializedName("image")
    private List<String> image;
    @SerializedName("glimmer_fund_money")
    private String glimmerFundMoney;

    /**
     * Declared as ArrayList, so the getter and setter expose that exact type. Gson fills it with
     * PercentageListBean elements, each parsed through the nested class's own annotated fields.
     */
    @SerializedName("percentage_list")
    private ArrayList<PercentageListBean> percentageList;
    @SerializedName("deal_id")
    private String dealId;
    /**
     * building_name and build_name are two distinct JSON keys held in separate fields, and nothing
     * here reconciles them.
     */
    @SerializedName("building_name")
    private String buildingName;
    @SerializedName("build_name")
    private String buildName;
    @SerializedName("unit_name")
    private String unitName;
    @SerializedName("commission_scheme_name")
    private String commissionSchemeName;
    @SerializedName("commission_scheme")
    private String commissionScheme;
    @SerializedName("deal_cash")
    private String dealCash;
    @SerializedName("seniormanager_auditor_name")
    private String seniormanagerAuditorName;
    @SerializedName("storemanager_auditor_name")
    private String storemanagerAuditorName;
    @SerializedName("discount")
    private String discount;
    @SerializedName("decoration")
    private String decoration;
    @SerializedName("customer_info")
    private String customerInfo;
    @SerializedName("tax_direct")
    private String taxDirect;
    @SerializedName("tax_join")
    private String taxJoin;
    @SerializedName("tax_channel")
    private String taxChannel;
    @SerializedName("use_for_subtype")
    private String useForSubtype;
    @SerializedName("use_for")
    private String useFor;

    /**
     * The only numeric field at the top level. A missing or null key leaves it 0, and a numeric
     * string such as "1" is parsed to 1. Non-numeric text makes Gson abort the whole parse with a
     * JsonSyntaxException.
     */
    @SerializedName("is_distributor")
    private int isDistributor;

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCustomerTel() {
        return customerTel;
    }

    public void setCustomerTel(String customerTel) {
        this.customerTel = customerTel;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public String getHouseAcreage() {
        return houseAcreage;
    }

    public void setHouseAcreage(String houseAcreage) {
        this.houseAcreage = houseAcreage;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getHall() {
        return hall;
    }

    public void setHall(String hall) {
        this.hall = hall;
    }

    public String getToilet() {
        return toilet;
    }

    public void setToilet(String toilet) {
        this.toilet = toilet;
    }

    public String getBalcony() {
        return balcony;
    }

    public void setBalcony(String balcony) {
        this.balcony = balcony;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getIsPayFirstMoney() {
        return isPayFirstMoney;
    }

    public void setIsPayFirstMoney(String isPayFirstMoney) {
        this.isPayFirstMoney = isPayFirstMoney;
    }

    public String getFirstPayment() {
        return firstPayment;
    }

    public void setFirstPayment(String firstPayment) {
        this.firstPayment = firstPayment;
    }

    public String getSeePrize() {
        return seePrize;
    }

    public void setSeePrize(String seePrize) {
        this.seePrize = seePrize;
    }

    public String getInvitationPrize() {
        return invitationPrize;
    }

    public void setInvitationPrize(String invitationPrize) {
        this.invitationPrize = invitationPrize;
    }

    public String getOtherPrize() {
        return otherPrize;
    }

    public void setOtherPrize(String otherPrize) {
        this.otherPrize = otherPrize;
    }

    public String getFeedbackMoney() {
        return feedbackMoney;
    }

    public void setFeedbackMoney(String feedbackMoney) {
        this.feedbackMoney = feedbackMoney;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getHousePrice() {
        return housePrice;
    }

    public void setHousePrice(String housePrice) {
        this.housePrice = housePrice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public String getStoremanagerAuditor() {
        return storemanagerAuditor;
    }

    public void setStoremanagerAuditor(String storemanagerAuditor) {
        this.storemanagerAuditor = storemanagerAuditor;
    }

    public String getSeniormanagerAuditor() {
        return seniormanagerAuditor;
    }

    public void setSeniormanagerAuditor(String seniormanagerAuditor) {
        this.seniormanagerAuditor = seniormanagerAuditor;
    }

    public String getCustomerSex() {
        return customerSex;
    }

    public void setCustomerSex(String customerSex) {
        this.customerSex = customerSex;
    }

    /**
     * Returns the bean's own list, not a copy, so adding or removing rows through it changes this
     * object. It is null when the JSON had no percentage_list.
     */
    public ArrayList<PercentageListBean> getPercentageList() {
        return percentageList;
    }

    /**
     * Stores the given list by reference, so later changes the caller makes to that list show
     * through this bean.
     */
    public void setPercentageList(ArrayList<PercentageListBean> percentageList) {
        this.percentageList = percentageList;
    }


    public String getDealId() {
        return dealId;
    }

    public void setDealId(String dealId) {
        this.dealId = dealId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getCommissionScheme() {
        return commissionScheme;
    }

    public void setCommissionScheme(String commissionScheme) {
        this.commissionScheme = commissionScheme;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Like getPercentageList, returns the stored list itself, which may be null.
     */
    public List<String> getImage() {
        return image;
    }

    public void setImage(List<String> image) {
        this.image = image;
    }

    public String getCommissionSchemeName() {
        return commissionSchemeName;
    }

    public void setCommissionSchemeName(String commissionSchemeName) {
        this.commissionSchemeName = commissionSchemeName;
    }

    public String getDealCash() {
        return dealCash;
    }

    public void setDealCash(String dealCash) {
        this.dealCash = dealCash;
    }

    public String getGlimmerFundMoney() {
        return glimmerFundMoney;
    }

    public void setGlimmerFundMoney(String glimmerFundMoney) {
        this.glimmerFundMoney = glimmerFundMoney;
    }

    public String getStoremanagerAuditorName() {
        return storemanagerAuditorName;
    }

    public void setStoremanagerAuditorName(String storemanagerAuditorName) {
        this.storemanagerAuditorName = storemanagerAuditorName;
    }

    public String getSeniormanagerAuditorName() {
        return seniormanagerAuditorName;
    }

    public void setSeniormanagerAuditorName(String seniormanagerAuditorName) {
        this.seniormanagerAuditorName = seniormanagerAuditorName;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getTaxDirect() {
        return taxDirect;
    }

    public void setTaxDirect(String taxDirect) {
        this.taxDirect = taxDirect;
    }

    public String getTaxJoin() {
        return taxJoin;
    }

    public void setTaxJoin(String taxJoin) {
        this.taxJoin = taxJoin;
    }

    public String getTaxChannel() {
        return taxChannel;
    }

    public void setTaxChannel(String taxChannel) {
        this.taxChannel = taxChannel;
    }
    /**
     * Reads 0 unless the JSON or a setter supplied another value; the bean gives no meaning to
     * particular numbers.
     */
    public int getIsDistributor() {
        return isDistributor;
    }

    public void setIsDistributor(int isDistributor) {
        this.isDistributor = isDistributor;
    }
    public void setUseForSubtype(String useForSubtype) {
        this.useForSubtype = useForSubtype;
    }

    public String getUseForSubtype() {
        return useForSubtype;
    }


    public String getUseFor() {
        return useFor;
    }

    public void setDecoration(String decoration) {
        this.decoration = decoration;
    }

    public String getDecoration() {
        return decoration;
    }

    public void setUseFor(String useFor) {
        this.useFor = useFor;
    }

    public String getCustomerInfo() {
        return customerInfo;
    }

    public void setCustomerInfo(String customerInfo) {
        this.customerInfo = customerInfo;
    }

    /**
     * One split row: a person, their team, a percent and an amount, taken from one entry of
     * percentage_list. Each getArray variant builds a fresh four-element list on every call, in
     * the fixed order name, team, percent, money. Callers that show these as table rows can
     * therefore rely on cell positions.
     */
    public static class PercentageListBean implements Serializable {
        /**
         * A primitive int, so a row with no id key reads as 0 and cannot be told apart from a real
         * id of zero.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("admin_name")
        private String adminName;
        @SerializedName("team_name")
        private String teamName;
        @SerializedName("percent")
        private String percent;
        @SerializedName("money")
        private String money;
        @SerializedName("admin_id")
        private String adminId;
        @SerializedName("team_id")
        private String teamId;
        /**
         * Used only by the row builders that place it under adminName in the first cell.
         */
        @SerializedName("user_worknum")
        private String userWorknum;

        /**
         * Copies the four fields unchanged. A null field becomes a null element, not an empty
         * string, so a renderer that calls methods on the cells must handle null.
         */
        public ArrayList<String> getArray() {
            ArrayList<String> data = new ArrayList<>();
            data.add(adminName);
            data.add(teamName);
            data.add(percent);
            data.add(money);
            return data;
        }

        /**
         * Joins name and work number with a CRLF so the first cell spans two lines; for example,
         * "A" and "1024" give "A\r\n1024". String concatenation turns a null part into the text
         * "null", so a missing work number gives "A\r\nnull".
         */
        public ArrayList<String> getArrayWithWorkNumber() {
            ArrayList<String> data = new ArrayList<>();
            data.add(adminName +"\r\n"+userWorknum);
            data.add(teamName);
            data.add(percent);
            data.add(money);
            return data;
        }
        /**
         * Same as getArrayWithWorkNumber, but appends a percent sign to the third cell, so percent
         * "30" shows as "30%". The stored value must hold the bare number, since "30%" would
         * become "30%%", and a null percent shows as "null%".
         */
        public ArrayList<String> getArrayWithWorkNumberDealPercent() {
            ArrayList<String> data = new ArrayList<>();
            data.add(adminName +"\r\n"+userWorknum);
            data.add(teamName);
            data.add(percent+"%");
            data.add(money);
            return data;
        }
        /**
         * Builds the first three cells like getArrayWithWorkNumberDealPercent, but ignores money
         * and puts a fixed note in the last cell, for rows whose amount cannot be shown yet.
         */
        public ArrayList<String> getArrayNewHouseDeal() {
            ArrayList<String> data = new ArrayList<>();
            data.add(adminName +"\r\n"+userWorknum);
            data.add(teamName);
            data.add(percent+"%");
            // The note is split over two lines by CRLF and says the split is calculated once the
            // commission scheme is confirmed. It is the same for every row, whatever the row's
            // fields hold.
            data.add("待确认分佣\r\n方案后计算");
            return data;
        }
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAdminName() {
            return adminName;
        }

        /**
         * Writes adminName even though the parameter is called name; the outer class's name field
         * is not touched.
         */
        public void setAdminName(String name) {
            this.adminName = name;
        }

        public String getTeamName() {
            return teamName;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }

        public String getPercent() {
            return percent;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getAdminId() {
            return adminId;
        }

        public void setAdminId(String adminId) {
            this.adminId = adminId;
        }

        public String getTeamId() {
            return teamId;
        }

        public void setTeamId(String teamId) {
            this.teamId = teamId;
        }

        public String getUserWorknum() {
            return userWorknum;
        }

        public void setUserWorknum(String userWorknum) {
            this.userWorknum = userWorknum;
        }
    }
}
