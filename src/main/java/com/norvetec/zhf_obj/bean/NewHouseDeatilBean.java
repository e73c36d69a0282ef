/*
 * Models one new-house project record as a Gson-mapped data holder: each field's @SerializedName
 * gives the JSON key, so Java field names can differ from the wire names without changing what is
 * parsed or written. Scalars mostly arrive as strings, a few flags and ids as ints, and repeated
 * sections as lists of the nested static types declared at the end. The outer class and every
 * nested type implement Serializable, so a parsed object graph, lists included, can go through
 * Java serialization as a whole. There is no logic beyond accessors: nothing validates, converts
 * or copies values, and list getters return the stored reference itself.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * After Gson parsing, keys missing from the JSON leave Java defaults: null for strings and lists
 * and 0 for ints. The one exception is intro, which starts as an empty list because the implicit
 * no-arg constructor runs its initializer.
 */
public class NewHouseDeatilBean implements Serializable {

    /**
     * Bound to the key id; newHouseId below comes from a separate key, and nothing in this class
     * relates the two values.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("building_status")
    private String buildingStatus;
    /**
     * Gson binds this field through the annotation, not through its accessors, which spell the
     * name getPriceWithUnit/setPriceWithUnit with different casing than the field.
     */
    @SerializedName("price_with_unit")
    private String pricewithunit;
    @SerializedName("use_for")
    private String useFor;
    /**
     * Kept as text exactly as received and never parsed here, so any caller doing arithmetic must
     * convert it and handle non-numeric content itself.
     */
    @SerializedName("average_price")
    private String averagePrice;
    /**
     * First of five remark strings (report, watch, appointment, deal, sign); each has its own key
     * and none depends on another.
     */
    @SerializedName("report_remark")
    private String reportRemark;
    @SerializedName("watch_remark")
    private String watchRemark;
    @SerializedName("appointment_remark")
    private String appointmentRemark;
    @SerializedName("deal_remark")
    private String dealRemark;
    @SerializedName("sign_remark")
    private String signRemark;
    @SerializedName("building_trends")
    private String buildingTrends;
    @SerializedName("commission")
    private String commission;
    @SerializedName("description")
    private String description;
    @SerializedName("sale_time")
    private String saleTime;
    @SerializedName("handover_time")
    private String handoverTime;
    @SerializedName("renovation")
    private String renovation;
    /**
     * One of four share values, with shareType, shareTitle and shareContent further down; each is
     * read from its own key and none is derived from the others.
     */
    @SerializedName("share_url")
    private String shareUrl;
    @SerializedName("name")
    private String name;
    @SerializedName("address")
    private String address;


    @SerializedName("space")
    private String space;
    /**
     * Declared as the List interface, so Gson fills it with its default List implementation; the
     * setter accepts any List. It stays null when the key is absent.
     */
    @SerializedName("pre_sale_permit")
    private List<PreSalePermitBean> preSalePermit;
    @SerializedName("park_num")
    private String parkNum;
    @SerializedName("green_rate")
    private String greenRate;
    @SerializedName("more")
    private String more;
    @SerializedName("acreage")
    private String acreage;
    @SerializedName("developer")
    private String developer;
    @SerializedName("area")
    private String area;
    @SerializedName("property_company")
    private String propertyCompany;
    @SerializedName("video_url")
    private String videoUrl;
    /**
     * Longitude and latitude are both strings, so map or distance code must parse them, e.g. to
     * double, and handle null or empty values.
     */
    @SerializedName("lng")
    private String lng;
    @SerializedName("lat")
    private String lat;
    /**
     * The area, province and city ids are strings, unlike the int id, so comparisons against
     * numeric ids need a conversion.
     */
    @SerializedName("area_id")
    private String areaId;
    @SerializedName("province_id")
    private String provinceId;
    @SerializedName("city_id")
    private String cityId;
    /**
     * Stored as int rather than boolean, and nothing here limits it to 0 or 1. Gson's int handling
     * expects a number here, so a JSON true or false for this key makes parsing fail.
     */
    @SerializedName("allow_report")
    private int allowReport;
    @SerializedName("is_collect")
    private int isCollect;
    /**
     * Declared as a concrete ArrayList, unlike the List-typed fields, so its setter accepts only
     * an ArrayList.
     */
    @SerializedName("character")
    private ArrayList<CharacterBean> character;
    @SerializedName("building_image")
    private ArrayList<String> buildingImage;
    @SerializedName("layout_image")
    private ArrayList<String> layoutImage;
    @SerializedName("share_type")
    private int shareType;
    @SerializedName("new_house_id")
    private int newHouseId;
    @SerializedName("share_title")
    private String shareTitle;
    /**
     * Reads the JSON key manager into a field spelled manger; the accessors keep that spelling, so
     * callers must use getManger and setManger.
     */
    @SerializedName("manager")
    private ArrayList<MangerBean> manger;
    /**
     * This int flag and the verbalTrick string are read from separate keys. Nothing here keeps
     * them consistent, so a nonzero flag can sit beside a null text.
     */
    @SerializedName("has_verbal_trick")
    private int hasVerbalTrick;
    @SerializedName("vr_url")
    private String vrUrl;
    @SerializedName("share_content")
    private String shareContent;
    @SerializedName("project_commission")
    private String projectCommission;
    @SerializedName("project_commission_brief")
    private String projectCommissionBrief;
    @SerializedName("verbal_trick")
    private String verbalTrick;
    @SerializedName("market_analysis")
    private String marketAnalysis;
    @SerializedName("in_sale_unit")
    private String inSaleUnit;
    @SerializedName("preferential_policy")
    private String preferentialPolicy;
    /**
     * All four part lists hold the same key/value PartBean type and differ only by JSON key. Each
     * keeps the element order of its JSON array.
     */
    @SerializedName("part_1")
    private List<PartBean> part1;
    @SerializedName("part_2")
    private List<PartBean> part2;
    @SerializedName("part_3")
    private List<PartBean> part3;
    @SerializedName("part_4")
    private List<PartBean> part4;
    /**
     * The annotation applies to the field below despite the blank line. The initializer keeps
     * intro non-null when the key is absent, but an explicit JSON null still replaces it with
     * null.
     */
    @SerializedName("intro")

    private ArrayList<IntroBeans> intro = new ArrayList<>();

    /**
     * Returns the value stored under price_with_unit; see the note on the field about the accessor
     * casing.
     */
    public String getPriceWithUnit() {
        return pricewithunit;
    }

    public void setPriceWithUnit(String priceWithUnit) {
        this.pricewithunit = priceWithUnit;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBuildingStatus() {
        return buildingStatus;
    }

    public void setBuildingStatus(String buildingStatus) {
        this.buildingStatus = buildingStatus;
    }

    public String getUseFor() {
        return useFor;
    }

    public void setUseFor(String useFor) {
        this.useFor = useFor;
    }

    public String getAveragePrice() {
        return averagePrice;
    }

    public void setAveragePrice(String averagePrice) {
        this.averagePrice = averagePrice;
    }

    public String getReportRemark() {
        return reportRemark;
    }

    public void setReportRemark(String reportRemark) {
        this.reportRemark = reportRemark;
    }

    public String getWatchRemark() {
        return watchRemark;
    }

    public void setWatchRemark(String watchRemark) {
        this.watchRemark = watchRemark;
    }

    public String getAppointmentRemark() {
        return appointmentRemark;
    }

    public void setAppointmentRemark(String appointmentRemark) {
        this.appointmentRemark = appointmentRemark;
    }

    public String getDealRemark() {
        return dealRemark;
    }

    public void setDealRemark(String dealRemark) {
        this.dealRemark = dealRemark;
    }

    public String getSignRemark() {
        return signRemark;
    }

    public void setSignRemark(String signRemark) {
        this.signRemark = signRemark;
    }

    public String getBuildingTrends() {
        return buildingTrends;
    }

    public void setBuildingTrends(String buildingTrends) {
        this.buildingTrends = buildingTrends;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSaleTime() {
        return saleTime;
    }

    public void setSaleTime(String saleTime) {
        this.saleTime = saleTime;
    }

    public String getHandoverTime() {
        return handoverTime;
    }

    public void setHandoverTime(String handoverTime) {
        this.handoverTime = handoverTime;
    }

    public String getRenovation() {
        return renovation;
    }

    public void setRenovation(String renovation) {
        this.renovation = renovation;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSpace() {
        return space;
    }

    public void setSpace(String space) {
        this.space = space;
    }

    public String getParkNum() {
        return parkNum;
    }

    public void setParkNum(String parkNum) {
        this.parkNum = parkNum;
    }

    public String getGreenRate() {
        return greenRate;
    }

    public void setGreenRate(String greenRate) {
        this.greenRate = greenRate;
    }

    public String getMore() {
        return more;
    }

    public void setMore(String more) {
        this.more = more;
    }

    public String getAcreage() {
        return acreage;
    }

    public void setAcreage(String acreage) {
        this.acreage = acreage;
    }

    public String getDeveloper() {
        return developer;
    }

    public void setDeveloper(String developer) {
        this.developer = developer;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getPropertyCompany() {
        return propertyCompany;
    }

    public void setPropertyCompany(String propertyCompany) {
        this.propertyCompany = propertyCompany;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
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

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public int getAllowReport() {
        return allowReport;
    }

    public void setAllowReport(int allowReport) {
        this.allowReport = allowReport;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    /**
     * Returns the live list, so adding or removing elements changes this bean's contents directly.
     */
    public ArrayList<CharacterBean> getCharacter() {
        return character;
    }

    /**
     * Stores the given reference as-is and accepts null; later changes to the caller's list show
     * through this bean.
     */
    public void setCharacter(ArrayList<CharacterBean> character) {
        this.character = character;
    }

    public ArrayList<String> getBuildingImage() {
        return buildingImage;
    }

    public void setBuildingImage(ArrayList<String> buildingImage) {
        this.buildingImage = buildingImage;
    }

    public ArrayList<String> getLayoutImage() {
        return layoutImage;
    }

    public void setLayoutImage(ArrayList<String> layoutImage) {
        this.layoutImage = layoutImage;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public int getNewHouseId() {
        return newHouseId;
    }

    public void setNewHouseId(int newHouseId) {
        this.newHouseId = newHouseId;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    /**
     * Returns the manager list parsed from the key manager, or null when that key was absent.
     */
    public ArrayList<MangerBean> getManger() {
        return manger;
    }

    public void setManger(ArrayList<MangerBean> manger) {
        this.manger = manger;
    }

    public int getHasVerbalTrick() {
        return hasVerbalTrick;
    }

    public void setHasVerbalTrick(int hasVerbalTrick) {
        this.hasVerbalTrick = hasVerbalTrick;
    }

    public String getVrUrl() {
        return vrUrl;
    }

    public void setVrUrl(String vrUrl) {
        this.vrUrl = vrUrl;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getProjectCommission() {
        return projectCommission;
    }

    public void setProjectCommission(String projectCommission) {
        this.projectCommission = projectCommission;
    }

    public String getProjectCommissionBrief() {
        return projectCommissionBrief;
    }

    public void setProjectCommissionBrief(String projectCommissionBrief) {
        this.projectCommissionBrief = projectCommissionBrief;
    }

    /**
     * Returns null when the JSON had no pre_sale_permit key, so callers iterating it must check
     * for null first.
     */
    public List<PreSalePermitBean> getPreSalePermit() {
        return preSalePermit;
    }

    public void setPreSalePermit(List<PreSalePermitBean> preSalePermit) {
        this.preSalePermit = preSalePermit;
    }

    /**
     * Like the other part getters, returns null rather than an empty list when the key is missing.
     */
    public List<PartBean> getPart1() {
        return part1;
    }

    public void setPart1(List<PartBean> part1) {
        this.part1 = part1;
    }

    public List<PartBean> getPart2() {
        return part2;
    }

    public void setPart2(List<PartBean> part2) {
        this.part2 = part2;
    }

    public List<PartBean> getPart3() {
        return part3;
    }

    public void setPart3(List<PartBean> part3) {
        this.part3 = part3;
    }

    public List<PartBean> getPart4() {
        return part4;
    }

    public void setPart4(List<PartBean> part4) {
        this.part4 = part4;
    }

    public String getMarketAnalysis() {
        return marketAnalysis;
    }

    public void setMarketAnalysis(String marketAnalysis) {
        this.marketAnalysis = marketAnalysis;
    }

    public String getInSaleUnit() {
        return inSaleUnit;
    }

    public void setInSaleUnit(String inSaleUnit) {
        this.inSaleUnit = inSaleUnit;
    }

    public String getPreferentialPolicy() {
        return preferentialPolicy;
    }

    public void setPreferentialPolicy(String preferentialPolicy) {
        this.preferentialPolicy = preferentialPolicy;
    }

    /**
     * Non-null unless the JSON held an explicit null or setIntro(null) was called, because of the
     * field initializer.
     */
    public ArrayList<IntroBeans> getIntro() {
        return intro;
    }

    /**
     * Replaces the initial empty list; passing null removes the non-null default that getIntro
     * otherwise gives.
     */
    public void setIntro(ArrayList<IntroBeans> intro) {
        this.intro = intro;
    }

    public String getVerbalTrick() {
        return verbalTrick;
    }

    public void setVerbalTrick(String verbalTrick) {
        this.verbalTrick = verbalTrick;
    }

    /**
     * Label entries of the character list, each a text plus a color string in the sample form
     * shown below.
     */
    public static class CharacterBean implements Serializable {
        /**
         * name : 自住
         * label_color : #31C1E2
         */

        @SerializedName("name")
        private String name;
        /**
         * Kept as the raw color string; nothing here checks its format before it is used.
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
     * One contact entry of the outer manger list; its id is read into idX, so it never clashes
     * with the outer class's id.
     */
    public static class MangerBean implements Serializable {

        @SerializedName("id")
        private int idX;
        @SerializedName("manager_name")
        private String managerName;
        /**
         * A string keeps leading zeros and a leading plus sign, which an int field would lose.
         */
        @SerializedName("manager_phone")
        private String managerPhone;

        public int getIdX() {
            return idX;
        }

        public void setIdX(int idX) {
            this.idX = idX;
        }

        public String getManagerName() {
            return managerName;
        }

        public void setManagerName(String managerName) {
            this.managerName = managerName;
        }

        public String getManagerPhone() {
            return managerPhone;
        }

        public void setManagerPhone(String managerPhone) {
            this.managerPhone = managerPhone;
        }
    }

    /**
     * A generic label/value pair. Each of the four part lists is made of these, and list order is
     * the display order received from JSON.
     */
    public static class PartBean implements Serializable {
        /**
         * key : 建筑年代
         * value : 1999年
         */

        @SerializedName("key")
        private String key;
        /**
         * Free text such as the year sample above, never parsed to a number here.
         */
        @SerializedName("value")
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * One pre-sale permit entry; its fields named idX and nameX bind to the plain keys id and name
     * through their annotations.
     */
    public static class PreSalePermitBean implements Serializable {

        /**
         * id : 1
         * new_house_id : 19
         * name : 二期
         * time : 2014-08-31
         * bind : 3,5,7
         */

        @SerializedName("id")
        private int idX;
        /**
         * Comes from the entry's own new_house_id key. Nothing here checks that it matches the
         * parent record's newHouseId.
         */
        @SerializedName("new_house_id")
        private int newHouseId;
        @SerializedName("name")
        private String nameX;
        /**
         * Kept as the date text shown in the sample; nothing here parses it or checks its format.
         */
        @SerializedName("time")
        private String time;
        /**
         * A comma-separated string kept unsplit; a caller splitting the sample 3,5,7 on commas
         * gets three entries, 3, 5 and 7.
         */
        @SerializedName("bind")
        private String bind;

        public int getIdX() {
            return idX;
        }

        public void setIdX(int idX) {
            this.idX = idX;
        }

        public int getNewHouseId() {
            return newHouseId;
        }

        public void setNewHouseId(int newHouseId) {
            this.newHouseId = newHouseId;
        }

        public String getNameX() {
            return nameX;
        }

        public void setNameX(String nameX) {
            this.nameX = nameX;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getBind() {
            return bind;
        }

        public void setBind(String bind) {
            this.bind = bind;
        }
    }

    /**
     * An intro entry pairs name with key, unlike PartBean, which pairs key with value; the two
     * types are not interchangeable.
     */
    public static class IntroBeans implements Serializable {
        @SerializedName("name")
        private String name;
        /**
         * Read from the key key and returned unchanged; nothing here looks it up or checks it
         * against anything.
         */
        @SerializedName("key")
        private String key;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }
}
