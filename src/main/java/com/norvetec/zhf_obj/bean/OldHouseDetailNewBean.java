/*
 * Holds one detail record for a second-hand house as Gson reads it from JSON: each field carries a
 * @SerializedName key, and Gson fills the field whose key matches, whatever the Java name is. The
 * class has no logic of its own; every method is a plain getter or setter that reads or overwrites
 * one field, so no call order is needed and no state is shared beyond the fields. Many attributes
 * arrive twice, once as an int code and once as display text, and prices arrive both as numbers
 * and as strings, with nothing here keeping the two forms in step. Three nested id/name types
 * describe list elements, and all the types implement Serializable so a whole record, lists
 * included, can go through Java serialization.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description:二手房房屋详情
 */
public class OldHouseDetailNewBean implements Serializable {
    @SerializedName("see_count_week")
    private int seeCountWeek;

    /**
     * An int count, so a missing see_count and a real count of zero both read back as 0; the text
     * field see_count_title is separate and is not derived from this number.
     */
    @SerializedName("see_count")
    private int seeCount;

    /**
     * Kept as raw text; no date parsing happens here, so callers get the string exactly as sent,
     * or null.
     */
    @SerializedName("lately_see_time")
    private String latelySeeTime;

    /**
     * A String rather than a number, so any arithmetic on it needs parsing by the caller, which
     * must also handle null.
     */
    @SerializedName("sin_money")
    private String sinMoney;

    @SerializedName("lately_see_title")
    private String latelySeeTitle;

    @SerializedName("see_count_title")
    private String seeCountTitle;

    @SerializedName("sin_count_title")
    private String sinCountTitle;

    /**
     * First of many name/id pairs (payment, occupy, decorate, toward, certificate and more): the
     * int id and the display name are set independently, so code that changes one through a setter
     * should change the other, or they will disagree.
     */
    @SerializedName("payment_name")
    private String paymentName;

    @SerializedName("payment_id")
    private int paymentId;

    /**
     * The chiave department is stored apart from department_name below; getDepartmentName and
     * getChiaveDepartmentName return different fields.
     */
    @SerializedName("chiave_department_id")
    private int chiaveDepartmentId;

    @SerializedName("department_name")
    private String departmentName;

    @SerializedName("chiave_department_name")
    private String chiaveDepartmentName;

    /**
     * occupy_name pairs with occupy_id below; as with the other pairs, the two values are never
     * cross-checked here.
     */
    @SerializedName("occupy_name")
    private String occupyName;

    @SerializedName("occupy_id")
    private int occupyId;

    @SerializedName("decorate_name")
    private String decorateName;

    @SerializedName("decorate_id")
    private int decorateId;

    @SerializedName("toward_name")
    private String towardName;

    @SerializedName("toward_id")
    private int towardId;

    /**
     * The text form of property time; the numeric form is the separate int field under the key
     * property_time further down.
     */
    @SerializedName("property_time_name")
    private String propertyTimeName;

    /**
     * house_source_name is text while house_source further down is an int, so the display text and
     * the code come from separate keys.
     */
    @SerializedName("house_source_name")
    private String houseSourceName;

    /**
     * build_name and building_name are two distinct keys stored in two fields, with getBuildName
     * and getBuildingName reading buildName and buildingName respectively; choosing the wrong
     * accessor returns the other value.
     */
    @SerializedName("build_name")
    private String buildName;

    @SerializedName("certificate_name")
    private String certificateName;

    @SerializedName("certificate_id")
    private int certificateId;

    /**
     * Longitude is kept as a String, as is lat below; any map use has to parse both and cope with
     * null or non-numeric text.
     */
    @SerializedName("lng")
    private String lng;

    /**
     * school is an int code; the school's text comes from school_name, a separate field.
     */
    @SerializedName("school")
    private int school;

    @SerializedName("lat")
    private String lat;

    /**
     * The key is spelled virtua_tel_turn_on and must stay so for Gson to match; a missing key
     * reads as false. The getter is isVirtuaTelTurnOn.
     */
    @SerializedName("virtua_tel_turn_on")
    private boolean virtuaTelTurnOn;

    @SerializedName("agent_tel")
    private String agentTel;

    /**
     * share_type, share_content, share_title, share_img and wx_app_share_title are five
     * independent fields; nothing here picks one according to another.
     */
    @SerializedName("share_type")
    private int shareType;

    @SerializedName("share_content")
    private String shareContent;

    @SerializedName("share_title")
    private String shareTitle;

    /**
     * An int flag rather than a boolean; its accessors are the last pair in the class,
     * getIsHouseMaintenance and setIsHouseMaintenance.
     */
    @SerializedName("is_house_maintenance")
    private int isHouseMaintenance;

    /**
     * Stored as int; a missing house_id reads back as 0.
     */
    @SerializedName("house_id")
    private int houseId;

    /**
     * chiave_other and chiave_num are both text, apart from the int has_chiave and its name
     * further down.
     */
    @SerializedName("chiave_other")
    private String chiaveOther;

    @SerializedName("chiave_num")
    private String chiaveNum;

    /**
     * Key and accessors keep the spelling hava_sin / getHavaSin; a missing key reads as 0.
     */
    @SerializedName("hava_sin")
    private int havaSin;

    @SerializedName("delegate_time")
    private String delegateTime;

    /**
     * Owner name and phone come straight from the server text, with no masking or formatting here.
     */
    @SerializedName("owners_name")
    private String ownersName;

    @SerializedName("owners_tel")
    private String ownersTel;

    @SerializedName("agent_name")
    private String agentName;

    @SerializedName("address")
    private String address;

    /**
     * The int trade status pairs with trade_status_name further down; setting one does not update
     * the other.
     */
    @SerializedName("trade_status")
    private int tradeStatus;

    /**
     * totalPrice and the three prices after it are float, which keeps about seven significant
     * digits: a value of 1234567.8 is stored as 1234567.75, since floats near that size step in
     * units of 0.125. The price, price_sale and price_rent keys further down carry prices as
     * Strings instead.
     */
    @SerializedName("total_price")
    private float totalPrice;

    @SerializedName("base_line_price")
    private float baseLinePrice;

    @SerializedName("rent_price")
    private float rentPrice;

    @SerializedName("rent_base_line_price")
    private float rentBaseLinePrice;

    /**
     * Kept as text, so leading zeros or letters in the serial number survive unchanged.
     */
    @SerializedName("serial_number")
    private String serialNumber;

    @SerializedName("pro_certificate")
    private String proCertificate;

    /**
     * has_chiave is an int code with its own display text in has_chiave_name; the two are set
     * apart.
     */
    @SerializedName("has_chiave")
    private int hasChiave;

    @SerializedName("has_chiave_name")
    private String hasChiaveName;

    /**
     * air_conditioner and building_level follow the same int-plus-name pattern as the other coded
     * attributes.
     */
    @SerializedName("air_conditioner")
    private int airConditioner;

    @SerializedName("air_conditioner_name")
    private String airConditionerName;

    @SerializedName("building_level")
    private int buildingLevel;

    @SerializedName("building_level_name")
    private String buildingLevelName;

    /**
     * Toilet, balcony and hall counts, like room_count further down, are ints; when a key is
     * missing they read as 0, the same as a real zero.
     */
    @SerializedName("toilet_count")
    private int toiletCount;

    @SerializedName("balcony_count")
    private int balconyCount;

    @SerializedName("hall_count")
    private int hallCount;

    @SerializedName("area_name")
    private String areaName;

    /**
     * total_floor is an int while floor further down is a String, so comparing them needs parsing
     * the floor text first.
     */
    @SerializedName("total_floor")
    private int totalFloor;

    @SerializedName("city_name")
    private String cityName;

    /**
     * user_mobile is a separate key from agent_tel and owners_tel; each is stored and returned as
     * sent.
     */
    @SerializedName("user_mobile")
    private String userMobile;

    @SerializedName("position_name")
    private String positionName;

    @SerializedName("remark")
    private String remark;

    /**
     * Unlike the other ids in this class, housing_types_id is a String, so it is compared as text,
     * not as a number.
     */
    @SerializedName("housing_types_id")
    private String housingTypesId;

    @SerializedName("housing_types")
    private String housingTypes;

    /**
     * Depth and door width are text, so units or blank values pass through untouched.
     */
    @SerializedName("in_depth")
    private String inDepth;

    @SerializedName("door_wide")
    private String doorWide;

    /**
     * price and base_price are Strings, apart from the float total_price and base_line_price
     * fields above; nothing here converts between them.
     */
    @SerializedName("price")
    private String price;

    @SerializedName("base_price")
    private String basePrice;

    /**
     * The key is price_sale but the accessors are named getPriceSell and setPriceSell; searching
     * for "Sale" in accessor names will not find them.
     */
    @SerializedName("price_sale")
    private String pricesale;

    @SerializedName("base_price_sale")
    private String basepricesale;

    /**
     * Rent prices exist both here as strings (price_rent, base_price_rent) and above as floats
     * (rent_price, rent_base_line_price).
     */
    @SerializedName("price_rent")
    private String pricerent;

    @SerializedName("base_price_rent")
    private String basepricerent;

    /**
     * belong and is_collect are int flags; the class attaches no meaning to their values.
     */
    @SerializedName("belong")
    private int belong;

    @SerializedName("is_collect")
    private int isCollect;

    @SerializedName("room_set")
    private String roomSet;

    /**
     * The labels list and status_list further down both hold LabelsBean elements, each with an id
     * and a name. A missing key leaves the list null rather than empty, so callers should check
     * for null before iterating.
     */
    @SerializedName("labels")
    private List<LabelsBean> labels;

    /**
     * Each element is a HouseFacilityBean read from the objects in the house_facility array.
     */
    @SerializedName("house_facility")
    private List<HouseFacilityBean> houseFacility;

    @SerializedName("industry")
    private List<IndustryBean> industry;

    /**
     * Declared as ArrayList rather than List; image_src_watermark further down is a separate list,
     * and nothing here ties its order or length to this one.
     */
    @SerializedName("image_src")
    private ArrayList<String> imageSrc;

    @SerializedName("video_url")
    private String videoUrl;

    /**
     * square is a double, while building_square and using_square are Strings; the three are
     * separate keys and none is derived from another.
     */
    @SerializedName("square")
    private double square;

    /**
     * unpack_loan is an int, while can_unpack_loan, has_loan and the int is_loan are further
     * separate keys; each accessor returns only its own field.
     */
    @SerializedName("unpack_loan")
    private int unpackLoan;

    /**
     * Both the tax type and the tax value are kept as text under the keys taxe_type and taxe.
     */
    @SerializedName("taxe_type")
    private String taxeType;

    @SerializedName("taxe")
    private String taxe;

    @SerializedName("has_loan")
    private String hasLoan;

    @SerializedName("can_unpack_loan")
    private String canUnpackLoan;

    @SerializedName("agent_avatar")
    private String agentAvatar;

    /**
     * exclusive_type is distinct from the int exclusive declared further down; both have their own
     * accessors.
     */
    @SerializedName("exclusive_type")
    private int exclusiveType;

    /**
     * A double amount with an int type and a text name for the type; the three are read
     * independently.
     */
    @SerializedName("transfer_money")
    private double transferMoney;

    @SerializedName("transfer_type")
    private int transferType;

    @SerializedName("transfer_type_name")
    private String transferTypeName;

    /**
     * rent_free_period pairs an int code with rent_free_period_name text.
     */
    @SerializedName("rent_free_period")
    private int rentFreePeriod;

    @SerializedName("rent_free_period_name")
    private String rentFreePeriodName;


    /**
     * Kept as text, so any unit in the value stays in the string.
     */
    @SerializedName("floor_height")
    private String floorHeight;

    /**
     * Commission proportion arrives as a String with its own separate display name.
     */
    @SerializedName("commission_proportion")
    private String commissionProportion;

    @SerializedName("commission_proportion_name")
    private String commissionProportionName;

    @SerializedName("is_loan")
    private int isLoan;

    /**
     * usage is text here, while usage_id is an int declared further down, after the
     * wx_app_share_title accessors.
     */
    @SerializedName("usage")
    private String usage;

    @SerializedName("using_square")
    private String usingSquare;

    @SerializedName("complete_time")
    private String completeTime;

    /**
     * The int form of property time; property_time_name above holds the text.
     */
    @SerializedName("property_time")
    private int propertyTime;

    @SerializedName("trade_type_name")
    private String tradeTypeName;

    @SerializedName("trade_type")
    private int tradeType;

    @SerializedName("share_img")
    private String shareImg;

    /**
     * Because the field name begins with "is", the getter is named isIsEditOnsaleStatus; a missing
     * key reads as false.
     */
    @SerializedName("is_edit_onsale_status")
    private boolean isEditOnsaleStatus;

    @SerializedName("using_square_text")
    private String usingSquareText;

    /**
     * Reuses LabelsBean, the same element type as labels, so both lists share one id/name shape.
     */
    @SerializedName("status_list")
    private List<LabelsBean> statusList;

    @SerializedName("house_title")
    private String houseTitle;

    @SerializedName("house_intro")
    private String houseIntro;

    /**
     * The two required flags are ints, not booleans; 0 is also what a missing key gives.
     */
    @SerializedName("old_house_intro_required")
    private int oldHouseIntroRequired;

    @SerializedName("old_house_title_required")
    private int oldHouseTitleRequired;

    /**
     * Its getter and setter sit among the field declarations just below, not with the other
     * accessors; placement has no effect on Gson, which reads fields by key.
     */
    @SerializedName("wx_app_share_title")
    private String wxAppShareTitle;

    /**
     * The int house_source code is apart from house_source_name above.
     */
    @SerializedName("house_source")
    private int houseSource;

    @SerializedName("create_time")
    private String createTime;

    /**
     * cover_img and cover_img_watermark are two separate URLs or paths as sent; neither is built
     * from the other here.
     */
    @SerializedName("cover_img")
    private String coverImg;

    /**
     * create_by is an int; a missing key reads as 0.
     */
    @SerializedName("create_by")
    private int createBy;

    @SerializedName("street_name")
    private String streetName;

    @SerializedName("building_name")
    private String buildingName;

    @SerializedName("unit_name")
    private String unitName;

    @SerializedName("room_number")
    private String roomNumber;

    @SerializedName("room_count")
    private int roomCount;

    @SerializedName("building_square")
    private String buildingSquare;

    @SerializedName("floor")
    private String floor;

    /**
     * property_money and park_moeny are doubles, while assess_money and assess_money_end are
     * Strings; nothing checks that the assess start and end values form an ordered range.
     */
    @SerializedName("property_money")
    private double propertyMoney;

    @SerializedName("assess_money")
    private String assessMoney;

    @SerializedName("assess_money_end")
    private String assessMoneyEnd;

    @SerializedName("park_moeny")
    private double parkMoeny;

    @SerializedName("trade_status_name")
    private String tradeStatusName;

    /**
     * room_type is text, separate from the numeric room, hall and toilet counts.
     */
    @SerializedName("room_type")
    private String roomType;

    /**
     * has_certificate pairs an int with has_certificate_name text.
     */
    @SerializedName("has_certificate")
    private int hasCertificate;

    @SerializedName("has_certificate_name")
    private String hasCertificateName;

    @SerializedName("house_calc_url")
    private String houseCalcUrl;

    /**
     * stairs is a String; is_stairs (int) and has_stairs (String) further down are two more keys
     * about the same subject.
     */
    @SerializedName("stairs")
    private String stairs;

    /**
     * first_pay is text while first_pay_price is a float; they are stored separately and neither
     * is computed from the other.
     */
    @SerializedName("first_pay")
    private String firstPay;

    @SerializedName("first_pay_price")
    private float firstPayPrice;

    @SerializedName("house_average_price")
    private String houseAveragePrice;

    @SerializedName("school_name")
    private String schoolName;

    @SerializedName("follow_type")
    private String followType;

    @SerializedName("follow_time")
    private String followTime;

    @SerializedName("exclusive")
    private int exclusive;

    /**
     * These two fields keep underscore names, so their accessors are getIs_stairs and
     * getHas_stairs rather than camel case.
     */
    @SerializedName("is_stairs")
    private int is_stairs;

    @SerializedName("has_stairs")
    private String has_stairs;

    /**
     * A missing allow_edit_vr_addr reads as false.
     */
    @SerializedName("allow_edit_vr_addr")
    private boolean allowEditVrAddr;

    @SerializedName("loan_price")
    private String loanPrice;

    @SerializedName("rent_type_name")
    private String rentTypeName;

    @SerializedName("rent_type")
    private int rentType;

    /**
     * The watermarked cover and image list live apart from cover_img and image_src; a caller
     * choosing between them must pick the field itself.
     */
    @SerializedName("cover_img_watermark")
    private String coverImgWatermark;

    @SerializedName("image_src_watermark")
    private ArrayList<String> imageSrcWatermark;

    /**
     * Accessor for wx_app_share_title, declared among the fields; it returns the field unchanged.
     */
    public String getWxAppShareTitle() {
        return wxAppShareTitle;
    }

    public void setWxAppShareTitle(String wxAppShareTitle) {
        this.wxAppShareTitle = wxAppShareTitle;
    }

    /**
     * The Panorama and VRAddr fields below start with capitals; Gson still maps them by their
     * keys, panorama and vr_addr.
     */
    @SerializedName("usage_id")
    private int usageId;
    /**
     * 全景地址
     */
    @SerializedName("panorama")
    private String Panorama;
    /**
     * 展示类型
     */
    @SerializedName("show_type")
    private int showType;
    /**
     * VR链接
     */
    @SerializedName("vr_addr")
    private String VRAddr;

    /**
     * owner_tel_config is an int code; the class does not use it to hide or change owners_tel.
     */
    @SerializedName("owner_tel_config")
    private int ownerTelConfig;


    /**
     * 是否支持VR
     */
    @SerializedName("is_vr")
    private boolean isVR;

    public int getUsageId() {
        return usageId;
    }

    public void setUsageId(int usageId) {
        this.usageId = usageId;
    }

    /**
     * Returns the capitalised Panorama field; the setter assigns it without "this." because the
     * parameter name differs in case.
     */
    public String getPanorama() {
        return Panorama;
    }

    public void setPanorama(String panorama) {
        Panorama = panorama;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public String getVRAddr() {
        return VRAddr;
    }

    public void setVRAddr(String VRAddr) {
        this.VRAddr = VRAddr;
    }

    /**
     * The field isVR gets the accessor pair isVR and setVR, so tools that derive property names
     * from accessors see a property called VR.
     */
    public boolean isVR() {
        return isVR;
    }

    /**
     * Works without "this." because the parameter VR and the field isVR have different names.
     */
    public void setVR(boolean VR) {
        isVR = VR;
    }

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public String getDelegateTime() {
        return delegateTime;
    }

    public void setDelegateTime(String delegateTime) {
        this.delegateTime = delegateTime;
    }

    public String getOwnersName() {
        return ownersName;
    }

    public void setOwnersName(String ownersName) {
        this.ownersName = ownersName;
    }

    public String getOwnersTel() {
        return ownersTel;
    }

    public void setOwnersTel(String ownersTel) {
        this.ownersTel = ownersTel;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getAgentTel() {
        return agentTel;
    }

    public void setAgentTel(String agentTel) {
        this.agentTel = agentTel;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getTradeStatus() {
        return tradeStatus;
    }

    public void setTradeStatus(int tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    /**
     * Returns the float as stored; see the precision note on the field.
     */
    public float getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }

    public float getBaseLinePrice() {
        return baseLinePrice;
    }

    public void setBaseLinePrice(float baseLinePrice) {
        this.baseLinePrice = baseLinePrice;
    }

    public float getRentPrice() {
        return rentPrice;
    }

    public void setRentPrice(float rentPrice) {
        this.rentPrice = rentPrice;
    }

    public float getRentBaseLinePrice() {
        return rentBaseLinePrice;
    }

    public void setRentBaseLinePrice(float rentBaseLinePrice) {
        this.rentBaseLinePrice = rentBaseLinePrice;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public int getTowardId() {
        return towardId;
    }

    public void setTowardId(int towardId) {
        this.towardId = towardId;
    }

    public int getDecorateId() {
        return decorateId;
    }

    public void setDecorateId(int decorateId) {
        this.decorateId = decorateId;
    }

    public int getHasChiave() {
        return hasChiave;
    }

    public void setHasChiave(int hasChiave) {
        this.hasChiave = hasChiave;
    }

    public String getProCertificate() {
        return proCertificate;
    }

    public void setProCertificate(String proCertificate) {
        this.proCertificate = proCertificate;
    }

    public int getOccupyId() {
        return occupyId;
    }

    public void setOccupyId(int occupyId) {
        this.occupyId = occupyId;
    }

    public int getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(int paymentId) {
        this.paymentId = paymentId;
    }

    public int getHouseSource() {
        return houseSource;
    }

    public void setHouseSource(int houseSource) {
        this.houseSource = houseSource;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getHousingTypes() {
        return housingTypes;
    }

    public void setHousingTypes(String housingTypes) {
        this.housingTypes = housingTypes;
    }

    public String getHousingTypesId() {
        return housingTypesId;
    }

    public void setHousingTypesId(String housingTypesId) {
        this.housingTypesId = housingTypesId;
    }

    public String getDoorWide() {
        return doorWide;
    }

    public void setDoorWide(String doorWide) {
        this.doorWide = doorWide;
    }

    public String getInDepth() {
        return inDepth;
    }

    public void setInDepth(String inDepth) {
        this.inDepth = inDepth;
    }

    public int getBuildingLevel() {
        return buildingLevel;
    }

    public void setBuildingLevel(int buildingLevel) {
        this.buildingLevel = buildingLevel;
    }

    public int getAirConditioner() {
        return airConditioner;
    }

    public void setAirConditioner(int airConditioner) {
        this.airConditioner = airConditioner;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public int getTradeType() {
        return tradeType;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    public int getCreateBy() {
        return createBy;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public int getTotalFloor() {
        return totalFloor;
    }

    public void setTotalFloor(int totalFloor) {
        this.totalFloor = totalFloor;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public int getRoomCount() {
        return roomCount;
    }

    public void setRoomCount(int roomCount) {
        this.roomCount = roomCount;
    }

    public int getHallCount() {
        return hallCount;
    }

    public void setHallCount(int hallCount) {
        this.hallCount = hallCount;
    }

    public int getToiletCount() {
        return toiletCount;
    }

    public void setToiletCount(int toiletCount) {
        this.toiletCount = toiletCount;
    }

    public int getBalconyCount() {
        return balconyCount;
    }

    public void setBalconyCount(int balconyCount) {
        this.balconyCount = balconyCount;
    }

    public String getBuildingSquare() {
        return buildingSquare;
    }

    public void setBuildingSquare(String buildingSquare) {
        this.buildingSquare = buildingSquare;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public int getPropertyTime() {
        return propertyTime;
    }

    public void setPropertyTime(int propertyTime) {
        this.propertyTime = propertyTime;
    }

    public double getPropertyMoney() {
        return propertyMoney;
    }

    public void setPropertyMoney(double propertyMoney) {
        this.propertyMoney = propertyMoney;
    }

    public String getAssessMoney() {
        return assessMoney;
    }

    public void setAssessMoney(String assessMoney) {
        this.assessMoney = assessMoney;
    }

    public String getAssessMoneyEnd() {
        return assessMoneyEnd;
    }

    public void setAssessMoneyEnd(String assessMoneyEnd) {
        this.assessMoneyEnd = assessMoneyEnd;
    }

    public double getParkMoeny() {
        return parkMoeny;
    }

    public void setParkMoeny(double parkMoeny) {
        this.parkMoeny = parkMoeny;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getTradeStatusName() {
        return tradeStatusName;
    }

    public void setTradeStatusName(String tradeStatusName) {
        this.tradeStatusName = tradeStatusName;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public String getTowardName() {
        return towardName;
    }

    public void setTowardName(String towardName) {
        this.towardName = towardName;
    }

    public String getDecorateName() {
        return decorateName;
    }

    public void setDecorateName(String decorateName) {
        this.decorateName = decorateName;
    }

    public String getPropertyTimeName() {
        return propertyTimeName;
    }

    public void setPropertyTimeName(String propertyTimeName) {
        this.propertyTimeName = propertyTimeName;
    }

    public String getOccupyName() {
        return occupyName;
    }

    public void setOccupyName(String occupyName) {
        this.occupyName = occupyName;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    public String getHouseSourceName() {
        return houseSourceName;
    }

    public void setHouseSourceName(String houseSourceName) {
        this.houseSourceName = houseSourceName;
    }

    public String getBuildingLevelName() {
        return buildingLevelName;
    }

    public void setBuildingLevelName(String buildingLevelName) {
        this.buildingLevelName = buildingLevelName;
    }

    public String getAirConditionerName() {
        return airConditionerName;
    }

    public void setAirConditionerName(String airConditionerName) {
        this.airConditionerName = airConditionerName;
    }

    public String getHasChiaveName() {
        return hasChiaveName;
    }

    public void setHasChiaveName(String hasChiaveName) {
        this.hasChiaveName = hasChiaveName;
    }

    public int getHasCertificate() {
        return hasCertificate;
    }

    public void setHasCertificate(int hasCertificate) {
        this.hasCertificate = hasCertificate;
    }

    public String getHasCertificateName() {
        return hasCertificateName;
    }

    public void setHasCertificateName(String hasCertificateName) {
        this.hasCertificateName = hasCertificateName;
    }

    public int getSeeCountWeek() {
        return seeCountWeek;
    }

    public void setSeeCountWeek(int seeCountWeek) {
        this.seeCountWeek = seeCountWeek;
    }

    public int getSeeCount() {
        return seeCount;
    }

    public void setSeeCount(int seeCount) {
        this.seeCount = seeCount;
    }

    public String getLatelySeeTime() {
        return latelySeeTime;
    }

    public void setLatelySeeTime(String latelySeeTime) {
        this.latelySeeTime = latelySeeTime;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(String basePrice) {
        this.basePrice = basePrice;
    }

    /**
     * Returns pricesale, read from the key price_sale, despite the Sell spelling in the accessor
     * name.
     */
    public String getPriceSell() {
        return pricesale;
    }

    public void setPriceSell(String pricesale) {
        this.pricesale = pricesale;
    }

    /**
     * Returns basepricesale, read from base_price_sale.
     */
    public String getBasePriceSell() {
        return basepricesale;
    }

    public void setBasePriceSell(String basepricesale) {
        this.basepricesale = basepricesale;
    }

    public String getPriceRent() {
        return pricerent;
    }

    public void setPriceRent(String pricerent) {
        this.pricerent = pricerent;
    }

    public String getBasePriceRent() {
        return basepricerent;
    }

    public void setBasePriceRent(String basepricerent) {
        this.basepricerent = basepricerent;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public int getBelong() {
        return belong;
    }

    public void setBelong(int belong) {
        this.belong = belong;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getRoomSet() {
        return roomSet;
    }

    public void setRoomSet(String roomSet) {
        this.roomSet = roomSet;
    }

    public int getHavaSin() {
        return havaSin;
    }

    public void setHavaSin(int havaSin) {
        this.havaSin = havaSin;
    }

    /**
     * Returns the list the bean holds, not a copy, so a caller that changes it changes the bean;
     * the setter likewise keeps the given list as is.
     */
    public List<LabelsBean> getLabels() {
        return labels;
    }

    public void setLabels(List<LabelsBean> labels) {
        this.labels = labels;
    }

    public List<HouseFacilityBean> getHouseFacility() {
        return houseFacility;
    }

    public void setHouseFacility(List<HouseFacilityBean> houseFacility) {
        this.houseFacility = houseFacility;
    }

    public List<IndustryBean> getIndustry() {
        return industry;
    }

    public void setIndustry(List<IndustryBean> industry) {
        this.industry = industry;
    }

    /**
     * Same as getLabels: the bean's own ArrayList is returned, and it can be null.
     */
    public ArrayList<String> getImageSrc() {
        return imageSrc;
    }

    public void setImageSrc(ArrayList<String> imageSrc) {
        this.imageSrc = imageSrc;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public double getSquare() {
        return square;
    }

    public void setSquare(double square) {
        this.square = square;
    }

    public int getCertificateId() {
        return certificateId;
    }

    public void setCertificateId(int certificateId) {
        this.certificateId = certificateId;
    }

    public String getCertificateName() {
        return certificateName;
    }

    public void setCertificateName(String certificateName) {
        this.certificateName = certificateName;
    }

    public int getChiaveDepartmentId() {
        return chiaveDepartmentId;
    }

    public void setChiaveDepartmentId(int chiaveDepartmentId) {
        this.chiaveDepartmentId = chiaveDepartmentId;
    }

    public String getChiaveDepartmentName() {
        return chiaveDepartmentName;
    }

    public void setChiaveDepartmentName(String chiaveDepartmentName) {
        this.chiaveDepartmentName = chiaveDepartmentName;
    }

    public int getIsLoan() {
        return isLoan;
    }

    public void setIsLoan(int isLoan) {
        this.isLoan = isLoan;
    }

    public int getUnpackLoan() {
        return unpackLoan;
    }

    public void setUnpackLoan(int unpackLoan) {
        this.unpackLoan = unpackLoan;
    }

    public String getTaxeType() {
        return taxeType;
    }

    public void setTaxeType(String taxeType) {
        this.taxeType = taxeType;
    }

    public String getTaxe() {
        return taxe;
    }

    public void setTaxe(String taxe) {
        this.taxe = taxe;
    }

    public String getHasLoan() {
        return hasLoan;
    }

    public void setHasLoan(String hasLoan) {
        this.hasLoan = hasLoan;
    }

    public String getCanUnpackLoan() {
        return canUnpackLoan;
    }

    public void setCanUnpackLoan(String canUnpackLoan) {
        this.canUnpackLoan = canUnpackLoan;
    }

    public String getAgentAvatar() {
        return agentAvatar;
    }

    public void setAgentAvatar(String agentAvatar) {
        this.agentAvatar = agentAvatar;
    }

    public int getSchool() {
        return school;
    }

    public void setSchool(int school) {
        this.school = school;
    }

    public int getExclusiveType() {
        return exclusiveType;
    }

    public void setExclusiveType(int exclusiveType) {
        this.exclusiveType = exclusiveType;
    }

    public double getTransferMoney() {
        return transferMoney;
    }

    public void setTransferMoney(double transferMoney) {
        this.transferMoney = transferMoney;
    }

    public int getTransferType() {
        return transferType;
    }

    public void setTransferType(int transferType) {
        this.transferType = transferType;
    }

    public String getTransferTypeName() {
        return transferTypeName;
    }

    public void setTransferTypeName(String transferTypeName) {
        this.transferTypeName = transferTypeName;
    }

    public int getRentFreePeriod() {
        return rentFreePeriod;
    }

    public void setRentFreePeriod(int rentFreePeriod) {
        this.rentFreePeriod = rentFreePeriod;
    }

    public String getRentFreePeriodName() {
        return rentFreePeriodName;
    }

    public void setRentFreePeriodName(String rentFreePeriodName) {
        this.rentFreePeriodName = rentFreePeriodName;
    }

    public String getFloorHeight() {
        return floorHeight;
    }

    public void setFloorHeight(String floorHeight) {
        this.floorHeight = floorHeight;
    }

    public String getCommissionProportion() {
        return commissionProportion;
    }

    public void setCommissionProportion(String commissionProportion) {
        this.commissionProportion = commissionProportion;
    }

    public String getCommissionProportionName() {
        return commissionProportionName;
    }

    public void setCommissionProportionName(String commissionProportionName) {
        this.commissionProportionName = commissionProportionName;
    }

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public String getUsingSquare() {
        return usingSquare;
    }

    public void setUsingSquare(String usingSquare) {
        this.usingSquare = usingSquare;
    }

    public String getUsingSquareText() {
        return usingSquareText;
    }

    public void setUsingSquareText(String usingSquareText) {
        this.usingSquareText = usingSquareText;
    }

    public String getTradeTypeName() {
        return tradeTypeName;
    }

    public void setTradeTypeName(String tradeTypeName) {
        this.tradeTypeName = tradeTypeName;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public boolean isVirtuaTelTurnOn() {
        return virtuaTelTurnOn;
    }

    public void setVirtuaTelTurnOn(boolean virtuaTelTurnOn) {
        this.virtuaTelTurnOn = virtuaTelTurnOn;
    }

    public String getHouseCalcUrl() {
        return houseCalcUrl;
    }

    public void setHouseCalcUrl(String houseCalcUrl) {
        this.houseCalcUrl = houseCalcUrl;
    }

    public String getChiaveOther() {
        return chiaveOther;
    }

    public void setChiaveOther(String chiaveOther) {
        this.chiaveOther = chiaveOther;
    }

    public String getChiaveNum() {
        return chiaveNum;
    }

    public void setChiaveNum(String chiaveNum) {
        this.chiaveNum = chiaveNum;
    }

    public String getStairs() {
        return stairs;
    }

    public void setStairs(String stairs) {
        this.stairs = stairs;
    }

    public String getFirstPay() {
        return firstPay;
    }

    public void setFirstPay(String firstPay) {
        this.firstPay = firstPay;
    }

    public float getFirstPayPrice() {
        return firstPayPrice;
    }

    public void setFirstPayPrice(float firstPayPrice) {
        this.firstPayPrice = firstPayPrice;
    }

    public String getHouseAveragePrice() {
        return houseAveragePrice;
    }

    public void setHouseAveragePrice(String houseAveragePrice) {
        this.houseAveragePrice = houseAveragePrice;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getSeeCountTitle() {
        return seeCountTitle;
    }

    public void setSeeCountTitle(String seeCountTitle) {
        this.seeCountTitle = seeCountTitle;
    }

    public String getLatelySeeTitle() {
        return latelySeeTitle;
    }

    public void setLatelySeeTitle(String latelySeeTitle) {
        this.latelySeeTitle = latelySeeTitle;
    }

    public String getSinMoney() {
        return sinMoney;
    }

    public void setSinMoney(String sinMoney) {
        this.sinMoney = sinMoney;
    }

    public String getSinCountTitle() {
        return sinCountTitle;
    }

    public void setSinCountTitle(String sinCountTitle) {
        this.sinCountTitle = sinCountTitle;
    }

    public String getFollowType() {
        return followType;
    }

    public void setFollowType(String followType) {
        this.followType = followType;
    }

    public String getFollowTime() {
        return followTime;
    }

    public void setFollowTime(String followTime) {
        this.followTime = followTime;
    }

    public int getExclusive() {
        return exclusive;
    }

    public void setExclusive(int exclusive) {
        this.exclusive = exclusive;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }


    public int getIs_stairs() {
        return is_stairs;
    }

    public void setIs_stairs(int is_stairs) {
        this.is_stairs = is_stairs;
    }

    public String getHas_stairs() {
        return has_stairs;
    }

    public void setHas_stairs(String has_stairs) {
        this.has_stairs = has_stairs;
    }

    public boolean isAllowEditVrAddr() {
        return allowEditVrAddr;
    }

    public void setAllowEditVrAddr(boolean allowEditVrAddr) {
        this.allowEditVrAddr = allowEditVrAddr;
    }

    public String getLoanPrice() {
        return loanPrice;
    }

    public void setLoanPrice(String loanPrice) {
        this.loanPrice = loanPrice;
    }

    public String getRentTypeName() {
        return rentTypeName;
    }

    public void setRentTypeName(String rentTypeName) {
        this.rentTypeName = rentTypeName;
    }

    public int getRentType() {
        return rentType;
    }

    public void setRentType(int rentType) {
        this.rentType = rentType;
    }

    /**
     * Element of house_facility: an int id and a name. It implements Serializable so lists of it
     * can be serialized along with the outer record.
     */
    public static class HouseFacilityBean implements Serializable {
        /**
         * id : 1
         * name : 窗帘
         */

        @SerializedName("id")
        private int id;
        /**
         * A missing name stays null; a missing id stays 0.
         */
        @SerializedName("name")
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Element of the industry list, with the same id/name shape as the other two nested types but
     * a separate class.
     */
    public static class IndustryBean implements Serializable {
        /**
         * id : 1
         * name : 家电
         */

        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Element type shared by labels and status_list; changing its fields affects both lists.
     */
    public static class LabelsBean implements Serializable {
        /**
         * id : 1
         * name : 高端社区
         */

        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * These accessors follow the nested classes; like the rest, they read or replace one field
     * with no other effect.
     */
    public String getCoverImgWatermark() {
        return coverImgWatermark;
    }

    public void setCoverImgWatermark(String coverImgWatermark) {
        this.coverImgWatermark = coverImgWatermark;
    }

    /**
     * Returns the bean's own watermarked list, or null if image_src_watermark was absent.
     */
    public ArrayList<String> getImageSrcWatermark() {
        return imageSrcWatermark;
    }

    public void setImageSrcWatermark(ArrayList<String> imageSrcWatermark) {
        this.imageSrcWatermark = imageSrcWatermark;
    }

    public String getShareImg() {
        return shareImg;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    /**
     * Getter named with a doubled "Is" because the field itself is isEditOnsaleStatus.
     */
    public boolean isIsEditOnsaleStatus() {
        return isEditOnsaleStatus;
    }

    public void setIsEditOnsaleStatus(boolean isEditOnsaleStatus) {
        this.isEditOnsaleStatus = isEditOnsaleStatus;
    }

    /**
     * Returns the stored status list itself; edits made through it show in the bean.
     */
    public List<LabelsBean> getStatusList() {
        return statusList;
    }

    public void setStatusList(List<LabelsBean> statusList) {
        this.statusList = statusList;
    }

    public String getHouseTitle() {
        return houseTitle;
    }

    public void setHouseTitle(String houseTitle) {
        this.houseTitle = houseTitle;
    }

    public String getHouseIntro() {
        return houseIntro;
    }

    public void setHouseIntro(String houseIntro) {
        this.houseIntro = houseIntro;
    }

    public int getOldHouseIntroRequired() {
        return oldHouseIntroRequired;
    }

    public void setOldHouseIntroRequired(int oldHouseIntroRequired) {
        this.oldHouseIntroRequired = oldHouseIntroRequired;
    }

    public int getOldHouseTitleRequired() {
        return oldHouseTitleRequired;
    }

    public void setOldHouseTitleRequired(int oldHouseTitleRequired) {
        this.oldHouseTitleRequired = oldHouseTitleRequired;
    }

    /**
     * Plain getter for the int owner_tel_config code.
     */
    public int getOwnerTelConfig() {
        return ownerTelConfig;
    }

    public void setOwnerTelConfig(int ownerTelConfig) {
        this.ownerTelConfig = ownerTelConfig;
    }

    /**
     * Accessors for is_house_maintenance, the last pair in the class.
     */
    public int getIsHouseMaintenance() {
        return isHouseMaintenance;
    }

    public void setIsHouseMaintenance(int isHouseMaintenance) {
        this.isHouseMaintenance = isHouseMaintenance;
    }


}
