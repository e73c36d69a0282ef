/*
 * Holds one new-house deal performance record as Gson maps it from JSON, with each field tied to
 * its snake_case key by @SerializedName. The only ints are status, approveStatus and the nested
 * rows' id and code. Every amount, time and count arrives and stays as a string, so callers must
 * parse them. Two nested static classes carry the lists: PercentageListBean rows of admin, team,
 * percent and money, whose getArray turns a row into display strings, and RecordBean entries.
 * Getters hand back the stored references and setters replace them; nothing here validates or
 * computes.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class NewHousePerformanceDetailBean {

    /**
     * Kept as the raw string from the server; no code here maps it to a fixed set of values.
     */
    @SerializedName("pay_type")
    private String payType;
    @SerializedName("department_name")
    private String departmentName;
    /**
     * Times such as this one stay as the server's text. The bean does no date parsing, so
     * formatting and comparison are up to the caller.
     */
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("seniormanager_audit_time")
    private String seniormanagerAuditTime;
    @SerializedName("layout")
    private String layout;
    /**
     * Pairs with storemanagerAuditor below: one key carries the auditor's name and the other the
     * auditor value itself. They are set independently, so either can be null while the other is
     * filled.
     */
    @SerializedName("storemanager_auditor_name")
    private String storemanagerAuditorName;
    @SerializedName("invitation_prize")
    private String invitationPrize;
    @SerializedName("usr_realname")
    private String usrRealname;
    @SerializedName("storemanager_audit_time")
    private String storemanagerAuditTime;
    @SerializedName("application_time")
    private String applicationTime;
    /**
     * Prize and money fields are strings, so a missing key gives null rather than zero. Callers
     * that add them must parse each one and handle null and non-numeric text.
     */
    @SerializedName("see_prize")
    private String seePrize;
    @SerializedName("house_number")
    private String houseNumber;
    @SerializedName("toilet")
    private String toilet;
    /**
     * An int, so Gson needs a JSON number or numeric text here. An absent key leaves 0, which
     * can't be told apart from a real 0.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("hall")
    private String hall;
    @SerializedName("balcony")
    private String balcony;
    /**
     * The layout parts room, hall, toilet and balcony are also separate strings, and layout above
     * is its own key; nothing here derives one from the others.
     */
    @SerializedName("house_acreage")
    private String houseAcreage;
    @SerializedName("customer_sex")
    private String customerSex;
    @SerializedName("customer_tel")
    private String customerTel;
    @SerializedName("other_prize")
    private String otherPrize;
    @SerializedName("house_price")
    private String housePrice;
    @SerializedName("storemanager_auditor")
    private String storemanagerAuditor;
    @SerializedName("customer_name")
    private String customerName;
    /**
     * A string even though it reads like a flag; its values aren't checked here.
     */
    @SerializedName("is_pay_first_money")
    private String isPayFirstMoney;
    @SerializedName("seniormanager_auditor_name")
    private String seniormanagerAuditorName;
    @SerializedName("first_payment")
    private String firstPayment;
    @SerializedName("seniormanager_auditor")
    private String seniormanagerAuditor;
    @SerializedName("order_num")
    private String orderNum;
    @SerializedName("feedback_money")
    private String feedbackMoney;
    @SerializedName("commission")
    private String commission;
    @SerializedName("name")
    private String name;
    @SerializedName("user_id")
    private String userId;
    /**
     * A separate int code from status; both default to 0 when their key is missing.
     */
    @SerializedName("approve_status")
    private int approveStatus;
    @SerializedName("room")
    private String room;
    /**
     * dealId and orderNum are separate keys, both strings, with no check that either is present.
     */
    @SerializedName("deal_id")
    private String dealId;
    @SerializedName("deal_cash")
    private String dealCash;
    /**
     * glimmer_fund_money, deal_cash and the tax fields further down are amounts stored as text,
     * like the prize fields.
     */
    @SerializedName("glimmer_fund_money")
    private String glimmerFundMoney;
    /**
     * Null when the JSON has no record key; otherwise Gson builds the list from the array, one
     * RecordBean per element.
     */
    @SerializedName("record")
    private List<RecordBean> record;
    /**
     * Declared as ArrayList rather than List, so the getter and setter use that type and a caller
     * holding a plain List must wrap it first.
     */
    @SerializedName("percentage_list")
    private ArrayList<PercentageListBean> percentageList;

    public String getDealId() {
        return dealId;
    }

    public void setDealId(String dealId) {
        this.dealId = dealId;
    }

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

    public String getStoremanagerAuditor() {
        return storemanagerAuditor;
    }

    public void setStoremanagerAuditor(String storemanagerAuditor) {
        this.storemanagerAuditor = storemanagerAuditor;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStoremanagerAuditorName() {
        return storemanagerAuditorName;
    }

    public void setStoremanagerAuditorName(String storemanagerAuditorName) {
        this.storemanagerAuditorName = storemanagerAuditorName;
    }

    public String getSeniormanagerAuditor() {
        return seniormanagerAuditor;
    }

    public void setSeniormanagerAuditor(String seniormanagerAuditor) {
        this.seniormanagerAuditor = seniormanagerAuditor;
    }

    public String getSeniormanagerAuditorName() {
        return seniormanagerAuditorName;
    }

    public void setSeniormanagerAuditorName(String seniormanagerAuditorName) {
        this.seniormanagerAuditorName = seniormanagerAuditorName;
    }

    public String getCustomerTel() {
        return customerTel;
    }

    public void setCustomerTel(String customerTel) {
        this.customerTel = customerTel;
    }

    public String getCustomerSex() {
        return customerSex;
    }

    public void setCustomerSex(String customerSex) {
        this.customerSex = customerSex;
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

    public String getStoremanagerAuditTime() {
        return storemanagerAuditTime;
    }

    public void setStoremanagerAuditTime(String storemanagerAuditTime) {
        this.storemanagerAuditTime = storemanagerAuditTime;
    }

    public String getSeniormanagerAuditTime() {
        return seniormanagerAuditTime;
    }

    public void setSeniormanagerAuditTime(String seniormanagerAuditTime) {
        this.seniormanagerAuditTime = seniormanagerAuditTime;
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

    /**
     * Reads a field declared further down, which Java allows because field order doesn't limit
     * method bodies.
     */
    public String getTransactionAuditor() {
        return transactionAuditor;
    }

    public void setTransactionAuditor(String transactionAuditor) {
        this.transactionAuditor = transactionAuditor;
    }

    public String getApplicationTime() {
        return applicationTime;
    }

    public void setApplicationTime(String applicationTime) {
        this.applicationTime = applicationTime;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    /**
     * Returns the stored list itself, so adding or removing rows through it changes this bean.
     */
    public ArrayList<PercentageListBean> getPercentageList() {
        return percentageList;
    }

    public void setPercentageList(ArrayList<PercentageListBean> percentageList) {
        this.percentageList = percentageList;
    }

    public String getUsrRealname() {
        return usrRealname;
    }

    public void setUsrRealname(String usrRealname) {
        this.usrRealname = usrRealname;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    /**
     * Like getPercentageList, hands out the stored list rather than a copy.
     */
    public List<RecordBean> getRecord() {
        return record;
    }

    public void setRecord(List<RecordBean> record) {
        this.record = record;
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

    public int getApproveStatus() {
        return approveStatus;
    }

    public void setApproveStatus(int approveStatus) {
        this.approveStatus = approveStatus;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    /**
     * These keys are declared after the methods; Gson reads the annotation on every field wherever
     * it sits in the class.
     */
    @SerializedName("transaction_fees")
    private String transactionFees;
    @SerializedName("tax_direct")
    private String taxDirect;
    @SerializedName("tax_join")
    private String taxJoin;
    @SerializedName("tax_channel")
    private String taxChannel;
    /**
     * transaction_auditor has no matching name key, unlike the store and senior manager auditors
     * above.
     */
    @SerializedName("transaction_auditor")
    private String transactionAuditor;
    @SerializedName("discount")
    private String discount;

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

    public String getTransactionFees() {
        return transactionFees;
    }

    public void setTransactionFees(String transactionFees) {
        this.transactionFees = transactionFees;
    }

    public String getTaxChannel() {
        return taxChannel;
    }

    public void setTaxChannel(String taxChannel) {
        this.taxChannel = taxChannel;
    }

    /**
     * One row of percentage_list. It is static, so Gson and callers can create it without an outer
     * NewHousePerformanceDetailBean instance.
     */
    public static class PercentageListBean {

        @SerializedName("admin_id")
        private String adminId;
        @SerializedName("team_id")
        private String teamId;
        @SerializedName("admin_name")
        private String adminName;
        @SerializedName("user_worknum")
        private String userWorknum;
        @SerializedName("team_name")
        private String teamName;
        @SerializedName("percent")
        private String percent;
        /**
         * The only int in the row; a missing key leaves 0.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("money")
        private String money;
        private ArrayList<String> list;

        /**
         * Builds a new four-entry list on every call in the fixed order admin name, team name,
         * percent, money, and stores it in list in place of the previous one. Lists returned
         * earlier are left as they were. Null fields go in as null entries, so positions never
         * shift: a row with adminName "A", teamName null, percent "30" and money "1500" gives
         * ["A", null, "30", "1500"].
         */
        public ArrayList<String> getArray() {
            list = new ArrayList<>();
            list.add(this.adminName);
            list.add(this.teamName);
            list.add(this.percent);
            list.add(this.money);
            return list;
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

        public void setAdminName(String adminName) {
            this.adminName = adminName;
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

        public String getUserWorknum() {
            return userWorknum;
        }

        public void setUserWorknum(String userWorknum) {
            this.userWorknum = userWorknum;
        }

        public String getTeamId() {
            return teamId;
        }

        public void setTeamId(String teamId) {
            this.teamId = teamId;
        }
    }

    /**
     * One entry of the record array, with each value held as the server sent it.
     */
    public static class RecordBean {

        /**
         * int code; 0 when absent.
         */
        @SerializedName("code")
        private int code;
        /**
         * The JSON key is name, but the field and its accessors use nameX.
         */
        @SerializedName("name")
        private String nameX;
        @SerializedName("title")
        private String title;
        /**
         * Text, like the outer bean's times.
         */
        @SerializedName("time")
        private String time;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getNameX() {
            return nameX;
        }

        public void setNameX(String nameX) {
            this.nameX = nameX;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
