/*
 * Holds one customer record as a flat set of fields that Gson fills from JSON, each field bound to
 * its JSON key through @SerializedName, with no logic beyond plain getters and setters. Most
 * values stay as raw strings, including amounts, ranges, counts and dates. A few ids and flags are
 * ints, and several multi-value keys become ArrayList fields, one of which holds nested TagBean
 * objects. Both classes implement Serializable, so a filled instance can also be passed whole
 * through Java serialization. Nothing links related fields, so callers read whichever field they
 * need and handle nulls and unparsed text themselves.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No constructor is declared, so the implicit no-argument one lets Gson create instances. Gson
 * then writes the fields directly by reflection and does not call the setters. No serialVersionUID
 * is declared, so the version id of the serialized form is computed from the class shape. Adding,
 * removing or retyping a field therefore makes copies serialized earlier fail to load.
 */
public class OldHouseCustomerDeatilBean implements Serializable {

    @SerializedName("deadline")                //截止日期
    private String deadline;
    /**
     * down_payment and down_payment_name are read into separate fields and nothing keeps them in
     * step, so one can hold a value while the other is null.
     */
    @SerializedName("down_payment")             //定金
    private String downPayment;
    @SerializedName("down_payment_name")        //定金
    private String downPaymentName;
    /**
     * sec_tel, th_tel and the later tel key fill three independent fields; no getter falls back
     * from one number to another.
     */
    @SerializedName("sec_tel")                  //电话
    private String secTel;
    @SerializedName("th_tel")                  //电话
    private String thTel;
    @SerializedName("identity_card")            //身份证
    private String identityCard;
    @SerializedName("contact")                  //紧急联系人
    private String contact;
    @SerializedName("contact_tel")              //紧急联系人电话
    private String contactTel;
    /**
     * This key has to arrive as a JSON array. A bare string such as "5" makes Gson throw instead
     * of wrapping it in a list. The String field bound to "intention" further down is filled
     * separately.
     */
    @SerializedName("intention_id")
    private ArrayList<String> intentionId;
    /**
     * Stored as text even when the JSON sends a number, so an id of 42 reads back as "42".
     * Comparing ids therefore means comparing strings.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("serial_number")
    private String serialNumber;
    @SerializedName("name")
    private String name;
    @SerializedName("sex")
    private String sex;
    /**
     * birthdate and the later birthday key are different keys with separate fields, and neither is
     * parsed or checked as a date.
     */
    @SerializedName("birthdate")
    private String birthdate;
    @SerializedName("nation")
    private String nation;
    @SerializedName("company")
    private String company;
    /**
     * The underscore name is kept in the field and in its accessors. The int schooling_record_id
     * further down is a separate value that is not derived from this text.
     */
    @SerializedName("schooling_record")
    private String schooling_record;
    @SerializedName("intention")
    private String intention;
    @SerializedName("usr_department_id")
    private String usrDepartmentId;
    @SerializedName("usr_realname")
    private String usrRealname;
    /**
     * The code and its display name come from separate keys; the bean does not look up one from
     * the other.
     */
    @SerializedName("transaction_type")
    private String transactionType;
    @SerializedName("transaction_type_name")
    private String transactionTypeName;
    @SerializedName("vip_level")
    private String vipLevel;
    /**
     * Gson reads a JSON number or numeric text into this int, so 3 or "3" both give 3. Empty text
     * or a decimal such as 3.5 makes the whole parse fail with a JsonSyntaxException. A JSON null
     * or a missing key leaves 0, so a 0 here cannot tell an absent level from a level of 0.
     */
    @SerializedName("vip_level_id")
    private int vipLevelID;
    @SerializedName("occupation")
    private String occupation;
    @SerializedName("sincerity_gold_name")
    private String sincerityGoldName;
    @SerializedName("intentions_area_id")
    private String intentionsAreaId;
    @SerializedName("intentions_area_name")
    private String intentionsAreaName;
    /**
     * A JSON number such as 150 is kept as the text "150". The bean neither parses nor orders the
     * pair, so a start above the stop passes through unchanged and any range check falls to the
     * caller.
     */
    @SerializedName("budget_start")
    private String budgetStart;
    @SerializedName("budget_stop")
    private String budgetStop;
    @SerializedName("acreage")
    private String acreage;
    @SerializedName("pay_way")
    private String payWay;
    @SerializedName("building_name")
    private String buildingName;
    @SerializedName("building_type")
    private String buildingType;
    /**
     * building_id is a list while building_name and building_type are single strings. Their
     * element counts and contents are not checked against each other.
     */
    @SerializedName("building_id")
    private ArrayList<String> buildingId;
    @SerializedName("assort")
    private String assort;
    @SerializedName("assort_id")
    private ArrayList<String> assortId;
    /**
     * This pair follows the same raw-text rule as the budget pair, so "80" and "80.0" are
     * different values here.
     */
    @SerializedName("square_start")
    private String squareStart;
    @SerializedName("square_stop")
    private String squareStop;
    @SerializedName("type")
    private String type;
    @SerializedName("type_id")
    private String typeId;
    @SerializedName("entrust_time")
    private String entrustTime;
    /**
     * status and status_txt are independent fields; setting one with setStatus does not update the
     * text returned by getStatusTxt.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("status_txt")
    private String statusTxt;
    @SerializedName("create_by")
    private String createBy;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("last_follow_date")
    private String lastFollowDate;
    @SerializedName("remark")
    private String remark;
    @SerializedName("sincerity_gold")
    private String sincerityGold;
    @SerializedName("is_report")
    private String isReport;
    @SerializedName("public_private_type")
    private String publicPrivateType;
    @SerializedName("usr_id")
    private String usrId;
    @SerializedName("usr_mobile")
    private String usrMobile;
    @SerializedName("intention_usage_id")
    private String intentionUsageId;
    @SerializedName("situation_id")
    private String situationId;
    @SerializedName("intention_usage")
    private String intentionUsage;
    @SerializedName("decorate_id")
    private String decorateId;
    @SerializedName("toward_id")
    private String towardId;
    @SerializedName("pay_id")
    private String payId;
    /**
     * floor_start and floor_end form a text range separate from the single floor value further
     * down. None of the three is converted to a number.
     */
    @SerializedName("floor_start")
    private String floorStart;
    @SerializedName("floor_end")
    private String floorEnd;
    @SerializedName("pay_commission_id")
    private String payCommissionId;
    @SerializedName("worker_type_id")
    private String workerTypeId;
    @SerializedName("customer_source_id")
    private String customerSourceId;
    @SerializedName("customer_source")
    private String customerSource;
    @SerializedName("department_other_name")
    private String departmentOtherName;
    @SerializedName("decorate")
    private String decorate;
    @SerializedName("toward")
    private String toward;
    @SerializedName("floor")
    private String floor;
    @SerializedName("pay_commission")
    private String payCommission;
    @SerializedName("situation")
    private String situation;
    @SerializedName("worker_type")
    private String workerType;
    @SerializedName("room_type")
    private String roomType;
    /**
     * The counts are text, so "0", an empty string and null are three different states here. A
     * caller that totals rooms has to parse each count and decide how to treat the empty and null
     * cases.
     */
    @SerializedName("room_count")
    private String roomCount;
    @SerializedName("hall_count")
    private String hallCount;
    @SerializedName("toilet_count")
    private String toiletCount;
    @SerializedName("balcony_count")
    private String balconyCount;
    @SerializedName("pay_cost_lab")
    private String payCostLab;
    /**
     * The bean accepts any int here. A missing or null is_collect also yields 0, so an absent flag
     * and an explicit 0 look the same to callers.
     */
    @SerializedName("is_collect")
    private int isCollect;
    @SerializedName("see_house_count_title")
    private String seeHouseCountTitle;
    @SerializedName("see_house_count_time")
    private String seeHouseCountTime;
    @SerializedName("sin_count_title")
    private String sinCountTitle;
    /**
     * hava_sin and hava_see_house use the same int handling as is_collect. The title and time
     * strings above are filled independently of these two values.
     */
    @SerializedName("hava_sin")
    private int havaSin;
    @SerializedName("hava_see_house")
    private int havaSeeHouse;
    /**
     * The pay_cost list and the pay_cost_lab string come from separate keys. Nothing guarantees
     * that the label describes the list contents.
     */
    @SerializedName("pay_cost")
    private ArrayList<String> payCost;
    @SerializedName("tel")
    private String tel;
    @SerializedName("first_by")
    private String firstBy;
    @SerializedName("un_follow_day")
    private String unFollowDay;
    /**
     * Each object inside the tag array becomes one TagBean. An empty array gives an empty list,
     * while a missing key leaves this field null, so callers iterating it need a null check.
     */
    @SerializedName("tag")
    private ArrayList<TagBean> tag;
    @SerializedName("vip_level_value")
    private String vipLevelValue;
    @SerializedName("first_pay_start")
    private String firstPayStart;
    @SerializedName("first_pay_stop")
    private String firstPayStop;
    @SerializedName("birthday")
    private String birthday;
    /**
     * nation_id is an int while nation is text. They are filled separately, so a mismatch between
     * them is stored as received.
     */
    @SerializedName("nation_id")
    private int nationID;
    @SerializedName("nationality")
    private String nationality;
    @SerializedName("nationality_id")
    private int nationalityID;
    @SerializedName("schooling_record_id")
    private int schoolingRecordId;
    @SerializedName("address")
    private String address;
    /**
     * intentions_degree_id and intentions_degree are independent, like the other id and name pairs
     * in this class.
     */
    @SerializedName("intentions_degree_id")
    private String intentionsDegreeId;
    @SerializedName("intentions_degree")
    private String intentionsDegree;
    @SerializedName("area_id")
    private String areaId;
    @SerializedName("price")
    private String price;
    /**
     * A missing is_common key and an explicit 0 both leave this int at 0.
     */
    @SerializedName("is_common")
    private int isCommon;

    /**
     * This region id is an int, while the similarly named intentions_area_id above is a String.
     * The two are read from different keys with different parsing rules.
     */
    @SerializedName("intention_region_id")
    private int intentionRegionId;
    @SerializedName("intention_region_name")
    private String intentionRegionName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getIntentionsAreaName() {
        return intentionsAreaName;
    }

    public void setIntentionsAreaName(String intentionsAreaName) {
        this.intentionsAreaName = intentionsAreaName;
    }

    public String getBudgetStart() {
        return budgetStart;
    }

    public void setBudgetStart(String budgetStart) {
        this.budgetStart = budgetStart;
    }

    public String getBudgetStop() {
        return budgetStop;
    }

    public void setBudgetStop(String budgetStop) {
        this.budgetStop = budgetStop;
    }

    public String getBuildingType() {
        return buildingType;
    }

    public void setBuildingType(String buildingType) {
        this.buildingType = buildingType;
    }

    public String getIntentionsDegree() {
        return intentionsDegree;
    }

    public void setIntentionsDegree(String intentionsDegree) {
        this.intentionsDegree = intentionsDegree;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public String getSquareStart() {
        return squareStart;
    }

    public void setSquareStart(String squareStart) {
        this.squareStart = squareStart;
    }

    public String getSquareStop() {
        return squareStop;
    }

    public void setSquareStop(String squareStop) {
        this.squareStop = squareStop;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEntrustTime() {
        return entrustTime;
    }

    public void setEntrustTime(String entrustTime) {
        this.entrustTime = entrustTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLastFollowDate() {
        return lastFollowDate;
    }

    public void setLastFollowDate(String lastFollowDate) {
        this.lastFollowDate = lastFollowDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSincerityGold() {
        return sincerityGold;
    }

    public void setSincerityGold(String sincerityGold) {
        this.sincerityGold = sincerityGold;
    }

    public String getIsReport() {
        return isReport;
    }

    public void setIsReport(String isReport) {
        this.isReport = isReport;
    }

    public String getPublicPrivateType() {
        return publicPrivateType;
    }

    public void setPublicPrivateType(String publicPrivateType) {
        this.publicPrivateType = publicPrivateType;
    }

    public String getUsrId() {
        return usrId;
    }

    public void setUsrId(String usrId) {
        this.usrId = usrId;
    }

    public String getUsrDepartmentId() {
        return usrDepartmentId;
    }

    public void setUsrDepartmentId(String usrDepartmentId) {
        this.usrDepartmentId = usrDepartmentId;
    }

    public String getUsrRealname() {
        return usrRealname;
    }

    public void setUsrRealname(String usrRealname) {
        this.usrRealname = usrRealname;
    }

    public String getUsrMobile() {
        return usrMobile;
    }

    public void setUsrMobile(String usrMobile) {
        this.usrMobile = usrMobile;
    }

    public String getIntentionUsageId() {
        return intentionUsageId;
    }

    public void setIntentionUsageId(String intentionUsageId) {
        this.intentionUsageId = intentionUsageId;
    }

    public String getSituationId() {
        return situationId;
    }

    public void setSituationId(String situationId) {
        this.situationId = situationId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getIntentionUsage() {
        return intentionUsage;
    }

    public void setIntentionUsage(String intentionUsage) {
        this.intentionUsage = intentionUsage;
    }

    public String getDecorateId() {
        return decorateId;
    }

    public void setDecorateId(String decorateId) {
        this.decorateId = decorateId;
    }

    public String getTowardId() {
        return towardId;
    }

    public void setTowardId(String towardId) {
        this.towardId = towardId;
    }

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public String getFloorStart() {
        return floorStart;
    }

    public void setFloorStart(String floorStart) {
        this.floorStart = floorStart;
    }

    public String getFloorEnd() {
        return floorEnd;
    }

    public void setFloorEnd(String floorEnd) {
        this.floorEnd = floorEnd;
    }

    public String getPayCommissionId() {
        return payCommissionId;
    }

    public void setPayCommissionId(String payCommissionId) {
        this.payCommissionId = payCommissionId;
    }

    public String getWorkerTypeId() {
        return workerTypeId;
    }

    public void setWorkerTypeId(String workerTypeId) {
        this.workerTypeId = workerTypeId;
    }

    public String getCustomerSource() {
        return customerSource;
    }

    public void setCustomerSource(String customerSource) {
        this.customerSource = customerSource;
    }

    public String getDepartmentOtherName() {
        return departmentOtherName;
    }

    public void setDepartmentOtherName(String departmentOtherName) {
        this.departmentOtherName = departmentOtherName;
    }

    public String getDecorate() {
        return decorate;
    }

    public void setDecorate(String decorate) {
        this.decorate = decorate;
    }

    public String getToward() {
        return toward;
    }

    public void setToward(String toward) {
        this.toward = toward;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getPayCommission() {
        return payCommission;
    }

    public void setPayCommission(String payCommission) {
        this.payCommission = payCommission;
    }

    public String getIntention() {
        return intention;
    }

    public void setIntention(String intention) {
        this.intention = intention;
    }

    public String getWorkerType() {
        return workerType;
    }

    public void setWorkerType(String workerType) {
        this.workerType = workerType;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getSituation() {
        return situation;
    }

    public void setSituation(String situation) {
        this.situation = situation;
    }

    public String getCustomerSourceId() {
        return customerSourceId;
    }

    public void setCustomerSourceId(String customerSourceId) {
        this.customerSourceId = customerSourceId;
    }

    public String getAssort() {
        return assort;
    }

    public void setAssort(String assort) {
        this.assort = assort;
    }

    public String getRoomCount() {
        return roomCount;
    }

    public void setRoomCount(String roomCount) {
        this.roomCount = roomCount;
    }

    public String getHallCount() {
        return hallCount;
    }

    public void setHallCount(String hallCount) {
        this.hallCount = hallCount;
    }

    public String getToiletCount() {
        return toiletCount;
    }

    public void setToiletCount(String toiletCount) {
        this.toiletCount = toiletCount;
    }

    public String getBalconyCount() {
        return balconyCount;
    }

    public void setBalconyCount(String balconyCount) {
        this.balconyCount = balconyCount;
    }

    public String getTransactionTypeName() {
        return transactionTypeName;
    }

    public void setTransactionTypeName(String transactionTypeName) {
        this.transactionTypeName = transactionTypeName;
    }

    public String getSincerityGoldName() {
        return sincerityGoldName;
    }

    public void setSincerityGoldName(String sincerityGoldName) {
        this.sincerityGoldName = sincerityGoldName;
    }

    public String getStatusTxt() {
        return statusTxt;
    }

    public void setStatusTxt(String statusTxt) {
        this.statusTxt = statusTxt;
    }

    public String getIntentionsDegreeId() {
        return intentionsDegreeId;
    }

    public void setIntentionsDegreeId(String intentionsDegreeId) {
        this.intentionsDegreeId = intentionsDegreeId;
    }

    public String getAcreage() {
        return acreage;
    }

    public void setAcreage(String acreage) {
        this.acreage = acreage;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Returns 0 both when is_common was 0 and when the key was absent or null.
     */
    public int getIsCommon() {
        return isCommon;
    }

    public void setIsCommon(int isCommon) {
        this.isCommon = isCommon;
    }

    public String getIntentionsAreaId() {
        return intentionsAreaId;
    }

    public void setIntentionsAreaId(String intentionsAreaId) {
        this.intentionsAreaId = intentionsAreaId;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or clearing the result changes this
     * bean's contents. The result may be null when building_id was missing.
     */
    public ArrayList<String> getBuildingId() {
        return buildingId;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list show up through
     * getBuildingId. Null is accepted.
     */
    public void setBuildingId(ArrayList<String> buildingId) {
        this.buildingId = buildingId;
    }

    /**
     * Returns the same list object that is stored, with the same sharing and null cases as
     * getBuildingId.
     */
    public ArrayList<String> getAssortId() {
        return assortId;
    }

    /**
     * Keeps the given list by reference, as setBuildingId does.
     */
    public void setAssortId(ArrayList<String> assortId) {
        this.assortId = assortId;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public String getDownPayment() {
        return downPayment;
    }

    public void setDownPayment(String downPayment) {
        this.downPayment = downPayment;
    }

    public String getDownPaymentName() {
        return downPaymentName;
    }

    public void setDownPaymentName(String downPaymentName) {
        this.downPaymentName = downPaymentName;
    }

    public String getSecTel() {
        return secTel;
    }

    public void setSecTel(String secTel) {
        this.secTel = secTel;
    }

    public String getThTel() {
        return thTel;
    }

    public void setThTel(String thTel) {
        this.thTel = thTel;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getContactTel() {
        return contactTel;
    }

    public void setContactTel(String contactTel) {
        this.contactTel = contactTel;
    }

    /**
     * The caller receives the stored list, so edits to it change this bean. The result is null if
     * intention_id was absent.
     */
    public ArrayList<String> getIntentionId() {
        return intentionId;
    }

    /**
     * Stores the reference as given, so the caller's list and this bean share one list after the
     * call.
     */
    public void setIntentionId(ArrayList<String> intentionId) {
        this.intentionId = intentionId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPayCostLab() {
        return payCostLab;
    }

    public void setPayCostLab(String payCostLab) {
        this.payCostLab = payCostLab;
    }

    /**
     * Returns the stored pay_cost list directly; it is independent of getPayCostLab.
     */
    public ArrayList<String> getPayCost() {
        return payCost;
    }

    /**
     * Keeps the caller's list by reference, and null is accepted.
     */
    public void setPayCost(ArrayList<String> payCost) {
        this.payCost = payCost;
    }

    /**
     * Returns 0 when is_collect was missing, as well as when it was sent as 0.
     */
    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public String getSinCountTitle() {
        return sinCountTitle;
    }

    public void setSinCountTitle(String sinCountTitle) {
        this.sinCountTitle = sinCountTitle;
    }

    public String getSeeHouseCountTitle() {
        return seeHouseCountTitle;
    }

    public void setSeeHouseCountTitle(String seeHouseCountTitle) {
        this.seeHouseCountTitle = seeHouseCountTitle;
    }

    public String getSeeHouseCountTime() {
        return seeHouseCountTime;
    }

    public void setSeeHouseCountTime(String seeHouseCountTime) {
        this.seeHouseCountTime = seeHouseCountTime;
    }

    /**
     * Like getIsCollect, this returns 0 for both an absent key and an explicit zero.
     */
    public int getHavaSin() {
        return havaSin;
    }

    public void setHavaSin(int havaSin) {
        this.havaSin = havaSin;
    }

    public int getHavaSeeHouse() {
        return havaSeeHouse;
    }

    public void setHavaSeeHouse(int havaSeeHouse) {
        this.havaSeeHouse = havaSeeHouse;
    }

    public String getFirstBy() {
        return firstBy;
    }

    public void setFirstBy(String firstBy) {
        this.firstBy = firstBy;
    }

    public String getUnFollowDay() {
        return unFollowDay;
    }

    public void setUnFollowDay(String unFollowDay) {
        this.unFollowDay = unFollowDay;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    /**
     * Bean introspection derives the property name "schooling_record" from this getter, which
     * differs from the camel-case names of the other properties.
     */
    public String getSchooling_record() {
        return schooling_record;
    }

    public void setSchooling_record(String schooling_record) {
        this.schooling_record = schooling_record;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    /**
     * Returns the parsed int, which is 0 when vip_level_id was missing. The vip_level text and
     * vip_level_value are stored apart from it.
     */
    public int getVipLevelID() {
        return vipLevelID;
    }

    public void setVipLevelID(int vipLevelID) {
        this.vipLevelID = vipLevelID;
    }

    public int getSchoolingRecordId() {
        return schoolingRecordId;
    }

    public void setSchoolingRecordId(int schoolingRecordId) {
        this.schoolingRecordId = schoolingRecordId;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * Returns 0 when nation_id was missing; the nation text can still be set in that case.
     */
    public int getNationID() {
        return nationID;
    }

    public void setNationID(int nationID) {
        this.nationID = nationID;
    }

    public int getNationalityID() {
        return nationalityID;
    }

    public void setNationalityID(int nationalityID) {
        this.nationalityID = nationalityID;
    }

    public String getFirstPayStart() {
        return firstPayStart;
    }

    public void setFirstPayStart(String firstPayStart) {
        this.firstPayStart = firstPayStart;
    }

    public String getFirstPayStop() {
        return firstPayStop;
    }

    public void setFirstPayStop(String firstPayStop) {
        this.firstPayStop = firstPayStop;
    }


    /**
     * vip_level_value is stored apart from vip_level and vip_level_id, and the bean does not check
     * that the three agree.
     */
    public String getVipLevelValue() {
        return vipLevelValue;
    }

    public void setVipLevelValue(String vipLevelValue) {
        this.vipLevelValue = vipLevelValue;
    }

    /**
     * Returns 0 when intention_region_id was absent. Callers that treat 0 as a real region cannot
     * tell it from a missing one.
     */
    public int getIntentionRegionId() {
        return intentionRegionId;
    }

    public void setIntentionRegionId(int intentionRegionId) {
        this.intentionRegionId = intentionRegionId;
    }

    public String getIntentionRegionName() {
        return intentionRegionName;
    }

    public void setIntentionRegionName(String intentionRegionName) {
        this.intentionRegionName = intentionRegionName;
    }

    /**
     * Returns the stored list, so changes to it or to its TagBean elements change this bean. It is
     * null when tag was missing.
     */
    public ArrayList<TagBean> getTag() {
        return tag;
    }

    /**
     * Keeps the given list by reference. Every element must be a TagBean for Java serialization of
     * the outer bean to succeed.
     */
    public void setTag(ArrayList<TagBean> tag) {
        this.tag = tag;
    }

    /**
     * Because the class is static it holds no reference to an outer bean, and Gson can build it on
     * its own. It has to stay Serializable because the outer tag list is serialized along with it,
     * and an element that is not serializable makes writing the outer bean fail with
     * NotSerializableException.
     */
    public static class TagBean implements Serializable {
        /**
         * These id and name keys are looked up only inside each tag object, so they do not clash
         * with the outer class's id and name keys. This id is an int, while the outer id is a
         * String.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;

        /**
         * Returns 0 when a tag object had no id or had a null id, so 0 does not prove the tag
         * carried an id.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns null when the tag object had no name key; the bean does not supply a fallback
         * label.
         */
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
