/*
 * Holds the attendance clock-in settings that Gson reads from JSON: scalar rules such as range,
 * sign-in mode and time strings, a reminder block, a weekly block, and lists of address and Wi-Fi
 * entries, each held in one of four static nested classes. Fields are filled by the key in their
 * @SerializedName annotation. Int and boolean fields fall back to 0 and false when their key is
 * missing, while String, list and object fields stay null. Accessors only read and write fields,
 * and nothing here checks values against each other, such as sign_in_type against type.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Unlike the contract beans, this class does not implement Serializable, and neither do its nested
 * classes.
 */
public class AttendanceClockConfigBean {

    /**
     * Primitive int: a missing range key reads as 0, and a JSON value that cannot be read as a
     * number makes the Gson parse fail.
     */
    @SerializedName("range")
    private int range;//精准范围
    @SerializedName("is_out")
    private int isOut;//可留分布外考勤
    @SerializedName("is_photo")
    private String isPhoto;//是否允许拍照签到
    @SerializedName("attendance_remind_config")
    private RemindConfig attendanceremindconfig;
    /**
     * A missing key leaves this false, which by the note on this field means attendance is not
     * required, so absent data and an explicit false look the same.
     */
    @SerializedName("attendance_permission")
    private boolean attendancePermission;//服务端返回:false(不需要考勤),true(需要考勤)
    
    /**
     * sign_in_type is a String with codes 1 to 3, while type is an int with 0 and 1. Compare
     * sign_in_type as text, for example "3".equals(value), not as a number.
     */
    @SerializedName("sign_in_type")
    private String signInType;//1(定位),2(wifi),3(定位或wifi)
    @SerializedName("man_id")
    private int manId;
    @SerializedName("man_name")
    private String manName;
    /**
     * A missing type key reads as 0, the value its note gives for location.
     */
    @SerializedName("type")
    private int type;//0(定位)，1(wifi)部分日期定位,部分日期wifi
    /**
     * The six time fields are stored as the server's strings; no format is checked or parsed here.
     */
    @SerializedName("morning_start_time")
    private String morningStartTime;
    @SerializedName("morning_stop_time")
    private String morningStopTime;
    @SerializedName("afternoon_start_time")
    private String afternoonStartTime;
    @SerializedName("afternoon_stop_time")
    private String afternoonStopTime;
    @SerializedName("noon_time_start")
    private String noontimestart;
    @SerializedName("noon_time_stop")
    private String noontimestop;
    /**
     * arrage_id is an int that reads 0 when absent, while arrage_name and arrage_arr stay null.
     */
    @SerializedName("arrage_id")
    private int arrageId;
    @SerializedName("arrage_name")
    private String arrageName;
    @SerializedName("arrage_arr")
    private List<String> arrageArr;
    @SerializedName("addr_arr")
    private List<AddrArrBean> addrArr;
    @SerializedName("wifi_arr")
    private List<WifiArrBean> wifiArr;
    @SerializedName("all_week")
    private WeekBean allweek;

    public int getManId() {
        return manId;
    }

    public void setManId(int manId) {
        this.manId = manId;
    }

    public String getManName() {
        return manName;
    }

    public void setManName(String manName) {
        this.manName = manName;
    }

    public int getRange() {
        return range;
    }

    public void setRange(int range) {
        this.range = range;
    }

    public int getIsOut() {
        return isOut;
    }

    public void setIsOut(int isOut) {
        this.isOut = isOut;
    }

    /**
     * Reads isPhoto, the is_photo value, under the accessor name getIsPhone; setIsPhone writes the
     * same field.
     */
    public String getIsPhone() {
        return isPhoto;
    }

    public void setIsPhone(String isPhoto) {
        this.isPhoto = isPhoto;
    }

    public int getArrageId() {
        return arrageId;
    }

    public void setArrageId(int arrageId) {
        this.arrageId = arrageId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMorningStartTime() {
        return morningStartTime;
    }

    public void setMorningStartTime(String morningStartTime) {
        this.morningStartTime = morningStartTime;
    }

    public String getMorningStopTime() {
        return morningStopTime;
    }

    public void setMorningStopTime(String morningStopTime) {
        this.morningStopTime = morningStopTime;
    }

    public String getAfternoonStartTime() {
        return afternoonStartTime;
    }

    public void setAfternoonStartTime(String afternoonStartTime) {
        this.afternoonStartTime = afternoonStartTime;
    }

    public String getAfternoonStopTime() {
        return afternoonStopTime;
    }

    public void setAfternoonStopTime(String afternoonStopTime) {
        this.afternoonStopTime = afternoonStopTime;
    }

    public String getNoontimeStart() {
        return noontimestart;
    }

    public void setNoontimeStart(String noontimestart) {
        this.noontimestart = noontimestart;
    }

    public String getNoontimeStop() {
        return noontimestop;
    }

    public void setNoontimeStop(String noontimestop) {
        this.noontimestop = noontimestop;
    }

    public String getArrageName() {
        return arrageName;
    }

    public void setArrageName(String arrageName) {
        this.arrageName = arrageName;
    }

    public List<String> getArrageArr() {
        return arrageArr;
    }

    public void setArrageArr(List<String> arrageArr) {
        this.arrageArr = arrageArr;
    }

    /**
     * Returns the stored list, which is null when addr_arr was absent; edits made through it
     * change this bean.
     */
    public List<AddrArrBean> getAddrArr() {
        return addrArr;
    }

    public void setAddrArr(List<AddrArrBean> addrArr) {
        this.addrArr = addrArr;
    }
    
    public WeekBean getAllweek() {
        return allweek;
    }

    public void setAllweek(WeekBean allweek) {
        this.allweek = allweek;
    }


    public String getSignInType() {
        return signInType;
    }

    public void setSignInType(String signInType) {
        this.signInType = signInType;
    }

    public List<WifiArrBean> getWifiArr() {
        return wifiArr;
    }

    public void setWifiArr(List<WifiArrBean> wifiArr) {
        this.wifiArr = wifiArr;
    }

    /**
     * Returns null when attendance_remind_config was missing, so callers must check before reading
     * its fields.
     */
    public RemindConfig getAttendanceRemindConfig() {
        return attendanceremindconfig;
    }

    public void setAttendanceRemindConfig(RemindConfig attendanceremindconfig) {
        this.attendanceremindconfig = attendanceremindconfig;
    }


    /**
     * The nested classes here are static, so Gson can create them without an enclosing
     * AttendanceClockConfigBean instance.
     */
    public static class RemindConfig {
        @SerializedName("before_remind_time")
        private String beforeremindtime;
        @SerializedName("after_remind_time")
        private String afterremindtime;
        /**
         * switch is a Java keyword and cannot name a field, so the annotation binds the key to
         * switchkey. The value is a String, not a boolean.
         */
        @SerializedName("switch")
        private String switchkey;

        /**
         * The remind times are returned as the strings received, so any numeric use needs parsing
         * by the caller.
         */
        public String getBeforeRemindTime() {
            return beforeremindtime;
        }

        public void setBeforeRemindTime(String beforeremindtime) {
            this.beforeremindtime = beforeremindtime;
        }

        public String getAfterRemindTime() {
            return afterremindtime;
        }

        public void setAfterRemindTime(String afterremindtime) {
            this.afterremindtime = afterremindtime;
        }

        public String getSwitchKey() {
            return switchkey;
        }

        public void setSwitchKey(String switchkey) {
            this.switchkey = switchkey;
        }

    }

    /**
     * Named in the is-form, as usual for a boolean, and returns false whenever the key was absent.
     */
    public boolean isAttendancePermission() {
        return attendancePermission;
    }

    public void setAttendancePermission(boolean attendancePermission) {
        this.attendancePermission = attendancePermission;
    }

    /**
     * Wi-Fi entry from wifi_arr; name and mac_addr are kept exactly as sent, with no change to
     * case or format.
     */
    public static class WifiArrBean {

        @SerializedName("name")
        private String name;
        @SerializedName("mac_addr")
        private String macAddr;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMacAddr() {
            return macAddr;
        }

        public void setMacAddr(String macAddr) {
            this.macAddr = macAddr;
        }
    }

    /**
     * Seven int ids, one per weekday key. Any day missing from all_week reads as 0, which cannot
     * be told apart from an explicit 0.
     */
    public static class WeekBean {

        @SerializedName("mon_id")
        private int monid;
        @SerializedName("tues_id")
        private int tuesid;
        @SerializedName("wednes_id")
        private int wednesid;
        @SerializedName("thurs_id")
        private int thursid;
        @SerializedName("fri_id")
        private int friid;
        @SerializedName("satur_id")
        private int saturid;
        @SerializedName("sun_id")
        private int sunid;

        public int getMonid() {
            return monid;
        }

        public void setMonid(int monid) {
            this.monid = monid;
        }

        public int getTuesid() {
            return tuesid;
        }

        public void setTuesid(int tuesid) {
            this.tuesid = tuesid;
        }

        public int getWednesid() {
            return wednesid;
        }

        public void setWednesid(int wednesid) {
            this.wednesid = wednesid;
        }

        public int getThursid() {
            return thursid;
        }

        public void setThursid(int thursid) {
            this.thursid = thursid;
        }

        public int getFriid() {
            return friid;
        }

        public void setFriid(int friid) {
            this.friid = friid;
        }

        public int getSaturid() {
            return saturid;
        }

        public void setSaturid(int saturid) {
            this.saturid = saturid;
        }

        public int getSunid() {
            return sunid;
        }

        public void setSunid(int sunid) {
            this.sunid = sunid;
        }
    }

    /**
     * Address entry from addr_arr. lng and lat are Strings, so distance or map code must parse
     * them and handle null or non-numeric text.
     */
    public static class AddrArrBean {

        @SerializedName("addr_name")
        private String addrName;
        @SerializedName("detail_addr")
        private String detailAddr;
        @SerializedName("lng")
        private String lng;
        @SerializedName("lat")
        private String lat;

        public String getAddrName() {
            return addrName;
        }

        public void setAddrName(String addrName) {
            this.addrName = addrName;
        }

        public String getDetailAddr() {
            return detailAddr;
        }

        public void setDetailAddr(String detailAddr) {
            this.detailAddr = detailAddr;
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
    }
}
