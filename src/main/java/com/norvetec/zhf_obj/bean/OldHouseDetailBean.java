/*
 * Holds one house record parsed by Gson, which fills the private fields by reflection using the
 * JSON keys named in each @SerializedName annotation. Callers then read the record through plain
 * getters, and the setters only assign. A key missing from the JSON leaves its field at the Java
 * default: null for strings and lists, 0 for ints and 0.0 for doubles. Three static nested beans
 * describe the elements of the labels, house_facility and image_src arrays.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * No constructor is declared, so Java supplies the no-argument one. Fields are set only by Gson or
 * by the setters below.
 */
public class OldHouseDetailBean {

    /**
     * Gson binds to the field, not the accessor. The JSON key comes only from this annotation, so
     * renaming a getter or field leaves parsing unchanged, while editing the annotation string
     * changes which key is read.
     */
    @SerializedName("house_id")
    private String houseId;
    @SerializedName("building_name")
    private String buildingName;
    @SerializedName("building_address")
    private String buildingAddress;
    /**
     * Counts, areas, years and prices in this class are typed as String, so callers must parse
     * them. Gson also accepts a JSON number into a String field, so both "12" and 12 arrive as the
     * text 12.
     */
    @SerializedName("floor_count")
    private String floorCount;
    @SerializedName("video_url")
    private String videoUrl;
    @SerializedName("near_subway")
    private String nearSubway;
    @SerializedName("around_line")
    private String aroundLine;
    @SerializedName("owners_name")
    private String ownersName;
    @SerializedName("owners_tel")
    private String ownersTel;
    @SerializedName("department_name")
    private String departmentName;
    @SerializedName("agent_id")
    private String agentId;
    @SerializedName("agent_name")
    private String agentName;
    @SerializedName("agent_tel")
    private String agentTel;
    @SerializedName("delegate_time")
    private String delegateTime;
    @SerializedName("intro")
    private String intro;
    @SerializedName("serial_number")
    private String serialNumber;
    @SerializedName("cover_img")
    private String coverImg;
    @SerializedName("building_square")
    private String buildingSquare;
    @SerializedName("using_square")
    private String usingSquare;
    /**
     * With no lng or lat key, both stay 0.0, and a record at coordinate 0,0 cannot be told apart
     * from one with no position.
     */
    @SerializedName("lng")
    private double lng;
    @SerializedName("lat")
    private double lat;
    /**
     * trade_status is read as text while trade_type below is an int, and each has a separate
     * display name field. Nothing here derives one from the other.
     */
    @SerializedName("trade_status")
    private String tradeStatus;
    /**
     * Rent and sale baseline prices arrive under separate keys and are kept apart. Either may be
     * null when its key is absent.
     */
    @SerializedName("rent_base_line_price")
    private String rentBaseLinePrice;
    @SerializedName("base_line_price")
    private String baseLinePrice;
    @SerializedName("property_floor")
    private String propertyFloor;
    @SerializedName("furniture")
    private String furniture;
    @SerializedName("appliances")
    private String appliances;
    @SerializedName("build_year")
    private String buildYear;
    @SerializedName("property_limit")
    private String propertyLimit;
    @SerializedName("usage")
    private String usage;
    @SerializedName("housing_types")
    private String housingTypes;
    @SerializedName("decorate_id")
    private String decorateId;
    @SerializedName("school_id")
    private String schoolId;
    @SerializedName("room")
    private String room;
    @SerializedName("building_no")
    private String buildingNo;
    @SerializedName("floor")
    private String floor;
    /**
     * Total price and rent price are independent strings, and no code here chooses between them by
     * trade type.
     */
    @SerializedName("total_price")
    private String totalPrice;
    @SerializedName("rent_price")
    private String rentPrice;
    /**
     * Typed as int, so a missing key gives 0. A non-numeric JSON string here makes Gson reject the
     * whole parse instead of leaving the field empty.
     */
    @SerializedName("trade_type")
    private int tradeType;
    @SerializedName("address")
    private String address;
    @SerializedName("toward_id")
    private String towardId;
    /**
     * chiave_id and chiave, like toward_id/toward and payment_id/payment, are stored side by side
     * with no link enforced between id and text.
     */
    @SerializedName("chiave_id")
    private String chiaveId;
    @SerializedName("payment_id")
    private String paymentId;
    @SerializedName("entrust_way")
    private String entrustWay;
    @SerializedName("remark")
    private String remark;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("create_by")
    private String createBy;
    @SerializedName("last_follow_date")
    private String lastFollowDate;
    @SerializedName("update_time")
    private String updateTime;
    /**
     * The display names for trade status and trade type are filled only from their own keys, not
     * computed from the coded values.
     */
    @SerializedName("trade_status_name")
    private String tradeStatusName;
    @SerializedName("trade_type_name")
    private String tradeTypeName;
    /**
     * price, base_price and price_base are three different keys bound to three different fields.
     * Each is filled only from its own key, so an absent one stays null even when a similar one is
     * present.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("base_price")
    private String basePrice;
    @SerializedName("chiave")
    private String chiave;
    @SerializedName("payment")
    private String payment;
    @SerializedName("toward")
    private String toward;
    @SerializedName("decorate")
    private String decorate;
    @SerializedName("room_type")
    private String roomType;
    @SerializedName("area_name")
    private String areaName;
    @SerializedName("user_mobile")
    private String userMobile;
    /**
     * belong and is_collect are plain ints that default to 0 when absent. This class attaches no
     * meaning to their values.
     */
    @SerializedName("belong")
    private int belong;
    @SerializedName("is_collect")
    private int isCollect;
    @SerializedName("share_url")
    private String shareUrl;
    @SerializedName("share_content")
    private String shareContent;
    /**
     * Each JSON array element becomes one LabelsBean. If the key is absent the list is null rather
     * than empty, so callers must check for null before iterating.
     */
    @SerializedName("labels")
    private List<LabelsBean> labels;
    /**
     * Built from house_facility the same way, with one HouseFacilityBean per array element and
     * null when the key is missing.
     */
    @SerializedName("house_facility")
    private List<HouseFacilityBean> houseFacility;
    @SerializedName("property_taxes")
    private String propertyTaxes;
    @SerializedName("price_base")
    private String priceBase;
    @SerializedName("property_mgt_price")
    private String propertyMgtPrice;
    @SerializedName("property_equity")
    private String propertyEquity;
    /**
     * region_id is an int here even though most other ids in this class are strings.
     */
    @SerializedName("region_id")
    private int regionId;
    /**
     * The image_src key holds an array of objects, and each object carries its own image_src
     * string. That string is read into ImageSrcBean, so the outer key and the inner key share one
     * name.
     */
    @SerializedName("image_src")
    private List<ImageSrcBean> imageSrc;
    @SerializedName("real_building_square")
    private String realBuildingSquare;
    @SerializedName("share_type")
    private int shareType;
    @SerializedName("lately_see_time")
    private String latelySeeTime;
    @SerializedName("transfer_fee")
    private String transferFee;
    /**
     * The two viewing counters are ints and default to 0, so a missing key reads the same as zero
     * views.
     */
    @SerializedName("see_count_week")
    private int seeCountWeek;
    @SerializedName("see_count")
    private int seeCount;
    /**
     * These two flags are ints, not booleans. Gson will not read a JSON true or false into them.
     */
    @SerializedName("old_house_title_required")
    private int oldHouseTitleRequired;
    @SerializedName("old_house_intro_required")
    private int oldHouseIntroRequired;
    /**
     * The field name follows its key hava_sin exactly, in camel case.
     */
    @SerializedName("hava_sin")
    private int havaSin;

    /**
     * Accessors do not follow the field order. The first ones cover havaSin and the see counts,
     * then the rest follow the declaration order from houseId.
     */
    public int getHavaSin() {
        return havaSin;
    }

    public void setHavaSin(int havaSin) {
        this.havaSin = havaSin;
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

    /**
     * Returns the stored value as is. It does no trimming, defaulting or null replacement, as with
     * every getter in this class.
     */
    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getBuildingAddress() {
        return buildingAddress;
    }

    public void setBuildingAddress(String buildingAddress) {
        this.buildingAddress = buildingAddress;
    }

    public String getFloorCount() {
        return floorCount;
    }

    public void setFloorCount(String floorCount) {
        this.floorCount = floorCount;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getNearSubway() {
        return nearSubway;
    }

    public void setNearSubway(String nearSubway) {
        this.nearSubway = nearSubway;
    }

    public String getAroundLine() {
        return aroundLine;
    }

    public void setAroundLine(String aroundLine) {
        this.aroundLine = aroundLine;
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

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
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

    public String getDelegateTime() {
        return delegateTime;
    }

    public void setDelegateTime(String delegateTime) {
        this.delegateTime = delegateTime;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getBuildingSquare() {
        return buildingSquare;
    }

    public void setBuildingSquare(String buildingSquare) {
        this.buildingSquare = buildingSquare;
    }

    public String getUsingSquare() {
        return usingSquare;
    }

    public void setUsingSquare(String usingSquare) {
        this.usingSquare = usingSquare;
    }

    /**
     * Returns 0.0 when the JSON had no lng, as described above. A caller drawing a map position
     * must decide for itself whether 0.0 means absent.
     */
    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    /**
     * tradeStatus is a String while getTradeType returns an int, so comparisons must use the
     * matching type. For example, compare "1" here but 1 there.
     */
    public String getTradeStatus() {
        return tradeStatus;
    }

    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public String getRentBaseLinePrice() {
        return rentBaseLinePrice;
    }

    public void setRentBaseLinePrice(String rentBaseLinePrice) {
        this.rentBaseLinePrice = rentBaseLinePrice;
    }

    public String getBaseLinePrice() {
        return baseLinePrice;
    }

    public void setBaseLinePrice(String baseLinePrice) {
        this.baseLinePrice = baseLinePrice;
    }

    public String getPropertyFloor() {
        return propertyFloor;
    }

    public void setPropertyFloor(String propertyFloor) {
        this.propertyFloor = propertyFloor;
    }

    public String getFurniture() {
        return furniture;
    }

    public void setFurniture(String furniture) {
        this.furniture = furniture;
    }

    public String getAppliances() {
        return appliances;
    }

    public void setAppliances(String appliances) {
        this.appliances = appliances;
    }

    public String getBuildYear() {
        return buildYear;
    }

    public void setBuildYear(String buildYear) {
        this.buildYear = buildYear;
    }

    public String getPropertyLimit() {
        return propertyLimit;
    }

    public void setPropertyLimit(String propertyLimit) {
        this.propertyLimit = propertyLimit;
    }

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public String getHousingTypes() {
        return housingTypes;
    }

    public void setHousingTypes(String housingTypes) {
        this.housingTypes = housingTypes;
    }

    /**
     * decorate_id is a String in this class, while OldHouseCustomerUpLoadBean holds decorateId as
     * an int. Copying between the two needs a parse that can fail on empty or non-numeric text.
     */
    public String getDecorateId() {
        return decorateId;
    }

    public void setDecorateId(String decorateId) {
        this.decorateId = decorateId;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getBuildingNo() {
        return buildingNo;
    }

    public void setBuildingNo(String buildingNo) {
        this.buildingNo = buildingNo;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getRentPrice() {
        return rentPrice;
    }

    public void setRentPrice(String rentPrice) {
        this.rentPrice = rentPrice;
    }

    /**
     * Returns 0 both when trade_type was absent and when it was sent as 0.
     */
    public int getTradeType() {
        return tradeType;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTowardId() {
        return towardId;
    }

    public void setTowardId(String towardId) {
        this.towardId = towardId;
    }

    public String getChiaveId() {
        return chiaveId;
    }

    public void setChiaveId(String chiaveId) {
        this.chiaveId = chiaveId;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getEntrustWay() {
        return entrustWay;
    }

    public void setEntrustWay(String entrustWay) {
        this.entrustWay = entrustWay;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getLastFollowDate() {
        return lastFollowDate;
    }

    public void setLastFollowDate(String lastFollowDate) {
        this.lastFollowDate = lastFollowDate;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getTradeStatusName() {
        return tradeStatusName;
    }

    public void setTradeStatusName(String tradeStatusName) {
        this.tradeStatusName = tradeStatusName;
    }

    public String getTradeTypeName() {
        return tradeTypeName;
    }

    public void setTradeTypeName(String tradeTypeName) {
        this.tradeTypeName = tradeTypeName;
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

    public String getChiave() {
        return chiave;
    }

    public void setChiave(String chiave) {
        this.chiave = chiave;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getToward() {
        return toward;
    }

    public void setToward(String toward) {
        this.toward = toward;
    }

    public String getDecorate() {
        return decorate;
    }

    public void setDecorate(String decorate) {
        this.decorate = decorate;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    /**
     * Like getIsCollect below, this returns the raw int exactly as sent.
     */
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

    /**
     * shareUrl and shareContent are returned unchanged. Building a share message from them is left
     * to the caller.
     */
    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this bean's labels.
     */
    public List<LabelsBean> getLabels() {
        return labels;
    }

    /**
     * Stores the given reference, so later changes the caller makes to that list show up here.
     * Passing null clears the labels.
     */
    public void setLabels(List<LabelsBean> labels) {
        this.labels = labels;
    }

    public List<HouseFacilityBean> getHouseFacility() {
        return houseFacility;
    }

    public void setHouseFacility(List<HouseFacilityBean> houseFacility) {
        this.houseFacility = houseFacility;
    }

    public String getPropertyTaxes() {
        return propertyTaxes;
    }

    public void setPropertyTaxes(String propertyTaxes) {
        this.propertyTaxes = propertyTaxes;
    }

    public String getPriceBase() {
        return priceBase;
    }

    public void setPriceBase(String priceBase) {
        this.priceBase = priceBase;
    }

    public String getPropertyMgtPrice() {
        return propertyMgtPrice;
    }

    public void setPropertyMgtPrice(String propertyMgtPrice) {
        this.propertyMgtPrice = propertyMgtPrice;
    }

    public String getPropertyEquity() {
        return propertyEquity;
    }

    public void setPropertyEquity(String propertyEquity) {
        this.propertyEquity = propertyEquity;
    }

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    /**
     * Same list-sharing behaviour as getLabels: the caller receives the bean's own list, or null
     * when image_src was absent.
     */
    public List<ImageSrcBean> getImageSrc() {
        return imageSrc;
    }

    public void setImageSrc(List<ImageSrcBean> imageSrc) {
        this.imageSrc = imageSrc;
    }

    public String getRealBuildingSquare() {
        return realBuildingSquare;
    }

    public void setRealBuildingSquare(String realBuildingSquare) {
        this.realBuildingSquare = realBuildingSquare;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public String getLatelySeeTime() {
        return latelySeeTime;
    }

    public void setLatelySeeTime(String latelySeeTime) {
        this.latelySeeTime = latelySeeTime;
    }

    public String getTransferFee() {
        return transferFee;
    }

    public void setTransferFee(String transferFee) {
        this.transferFee = transferFee;
    }

    /**
     * Returns the raw int from old_house_title_required. This class does not apply it to any title
     * check.
     */
    public int getOldHouseTitleRequired() {
        return oldHouseTitleRequired;
    }

    public void setOldHouseTitleRequired(int oldHouseTitleRequired) {
        this.oldHouseTitleRequired = oldHouseTitleRequired;
    }

    public int getOldHouseIntroRequired() {
        return oldHouseIntroRequired;
    }

    public void setOldHouseIntroRequired(int oldHouseIntroRequired) {
        this.oldHouseIntroRequired = oldHouseIntroRequired;
    }

    /**
     * Nested as static, so an instance needs no enclosing OldHouseDetailBean and Gson can create
     * it on its own for each labels element.
     */
    public static class LabelsBean {
        @SerializedName("name")
        private String name;
        /**
         * label_color is stored as a string exactly as sent. No parsing or validation of the
         * colour happens here.
         */
        @SerializedName("label_color")
        private String labelColor;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLabelColor() {
            return labelColor;
        }

        public void setLabelColor(String labelColor) {
            this.labelColor = labelColor;
        }
    }

    /**
     * One element of house_facility. name carries the display text and the two ints carry the
     * coded value and the presence flag.
     */
    public static class HouseFacilityBean {
        /**
         * enum_val is an int and defaults to 0 when the key is missing.
         */
        @SerializedName("enum_val")
        private int enumVal;
        @SerializedName("name")
        private String name;
        /**
         * is_have is an int, not a boolean, and is 0 when absent. A facility with no is_have key
         * therefore reads the same as one sent with 0.
         */
        @SerializedName("is_have")
        private int isHave;

        public int getEnumVal() {
            return enumVal;
        }

        public void setEnumVal(int enumVal) {
            this.enumVal = enumVal;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getIsHave() {
            return isHave;
        }

        public void setIsHave(int isHave) {
            this.isHave = isHave;
        }
    }

    /**
     * Wraps a single string for each image_src array element, so reaching a path takes
     * getImageSrc().get(i).getImageSrc().
     */
    public static class ImageSrcBean {
        @SerializedName("image_src")
        private String imageSrc;

        /**
         * Returns the path or URL text as sent, or null when the element had no image_src key.
         */
        public String getImageSrc() {
            return imageSrc;
        }

        /**
         * Assigns only this element's string. The outer list in OldHouseDetailBean still holds
         * this same object, so the change is visible there.
         */
        public void setImageSrc(String imageSrc) {
            this.imageSrc = imageSrc;
        }
    }
}
