/*
 * Gson maps a survey-status JSON object onto these fields by their @SerializedName keys. The
 * fields describe two survey rounds, first and second, each with show and edit flags, a message, a
 * button type and an image group, plus per-house and per-layout variants and paired old and
 * current times and remarks. The two nested types each hold an image group as three string lists.
 * Every accessor only reads or writes its own field, so members share no state and need no call
 * order. Times, remarks and button types stay strings here and are never parsed.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OldHouseSurveyBean {

    /**
     * survey_type is an int, so a missing key reads as 0; this class never branches on it, leaving
     * interpretation to callers.
     */
    @SerializedName("survey_type")
    private int surveytype;
    /**
     * The first-round show and edit flags each have both a get- and an is- accessor returning the
     * same field; a missing key leaves the flag false.
     */
    @SerializedName("first_survey_show")
    private boolean firstsurveyshow;
    @SerializedName("first_survey_edit")
    private boolean firstsurveyedit;
    @SerializedName("first_survey_msg")
    private String firstsurveymsg;
    /**
     * Gson leaves this null when first_survey_img is absent or null, so callers must check the
     * object itself before reaching its lists. The empty-list defaults inside FirstSurveyImgBean
     * only help once the object exists.
     */
    @SerializedName("first_survey_img")
    private FirstSurveyImgBean firstsurveyimg;
    @SerializedName("second_survey_show")
    private boolean secondsurveyshow;
    @SerializedName("second_survey_edit")
    private boolean secondsurveyedit;
    @SerializedName("second_survey_msg")
    private String secondsurveymsg;
    @SerializedName("second_survey_img")
    private SecondSurveyImgBean secondsurveyimg;
    @SerializedName("can_change_img")
    private boolean canchangeimg;
    /**
     * The field name changeimgttype is kept as spelled, and its accessors getChangeimgttype and
     * setChangeimgttype follow it; the JSON key is still change_img_type.
     */
    @SerializedName("change_img_type")
    private int changeimgttype;
    /**
     * image_priority is held as a plain int, defaulting to 0 when absent; nothing in this class
     * compares it with the image groups.
     */
    @SerializedName("image_priority")
    private int imagePriority;
    /**
     * Each timestamp and remark comes as a pair, an _old value and a current value, kept as
     * separate raw strings; no comparison or formatting happens here.
     */
    @SerializedName("appoint_time_old")
    private String appointtimeold;
    @SerializedName("survey_time_old")
    private String surveytimeold;
    @SerializedName("appoint_time")
    private String appointtime;
    @SerializedName("survey_time")
    private String surveytime;

    @SerializedName("remark_old")
    private String remarkOld;
    @SerializedName("remark")
    private String remark;

    /**
     * Button types are Strings rather than ints, so any comparison a caller makes is against text,
     * and an absent key yields null, not 0.
     */
    @SerializedName("first_btn_type")
    private String firstBtnType;
    @SerializedName("second_survey_type")
    private String secondSurveyType;

    /**
     * firsthouseBtnType has a lowercase h, unlike firstLayoutBtnType, and its accessors copy that
     * spelling.
     */
    @SerializedName("first_house_btn_type")
    private String firsthouseBtnType;
    @SerializedName("first_layout_btn_type")
    private String firstLayoutBtnType;
    @SerializedName("second_house_btn_type")
    private String secondHouseBtnType;
    @SerializedName("second_layout_btn_type")
    private String secondLayoutBtnType;

    // old
    @SerializedName("house_appoint_time_old")
    private String houseAppointTimeOld;
    /**
     * The per-house and per-layout old times and remarks parallel the single appointtimeold,
     * surveytimeold and remarkOld fields above; both sets are filled independently from their own
     * keys.
     */
    @SerializedName("layout_appoint_time_old")
    private String layoutAppointTimeOld;
    @SerializedName("house_survey_time_old")
    private String houseSurveyTimeOld;
    @SerializedName("layout_survey_time_old")
    private String layoutSurveyTimeOld;
    @SerializedName("house_remark_old")
    private String houseRemarkOld;
    @SerializedName("layout_remark_old")
    private String layoutRemarkOld;
    // first
    @SerializedName("first_house_survey_edit")
    private boolean firstHouseSurveyEdit;
    /**
     * This per-layout first-round edit flag and firstHouseSurveyEdit split the single
     * firstsurveyedit into two. Gson fills all three independently without keeping them
     * consistent.
     */
    @SerializedName("first_layout_survey_edit")
    private boolean firstLayoutSurveyEdit;
    @SerializedName("first_house_survey_msg")
    private String firstHouseSurveyMsg;
    @SerializedName("first_layout_survey_msg")
    private String firstLayoutSurveyMsg;
    // second
    @SerializedName("second_house_survey_edit")
    private boolean secondHouseSurveyEdit;
    @SerializedName("second_layout_survey_edit")
    private boolean secondLayoutSurveyEdit;
    @SerializedName("second_house_survey_msg")
    private String secondHouseSurveyMsg;
    @SerializedName("second_layout_survey_msg")
    private String secondLayoutSurveyMsg;
    /**
     * secondhouseSurveyShow also uses a lowercase h, carried into isSecondhouseSurveyShow and
     * setSecondhouseSurveyShow. The second round has per-house and per-layout show flags, while
     * the first round has only the single firstsurveyshow.
     */
    @SerializedName("second_house_survey_show")
    private boolean secondhouseSurveyShow;
    @SerializedName("second_layout_survey_show")
    private boolean secondLayoutSurveyShow;

    /**
     * Despite its is- prefix this is an int, read through getIsWarnFirstImg rather than a boolean
     * accessor, so callers compare numbers; absent means 0.
     */
    @SerializedName("is_warn_first_img")
    private int isWarnFirstImg;

    public int getSurveytype() {
        return surveytype;
    }

    public void setSurveytype(int surveytype) {
        this.surveytype = surveytype;
    }

    /**
     * Boolean getter with a get prefix; isFirstsurveyshow further down reads the same field, so
     * the two always agree.
     */
    public boolean getFirstsurveyshow() {
        return firstsurveyshow;
    }

    public void setFirstsurveyshow(boolean firstsurveyshow) {
        this.firstsurveyshow = firstsurveyshow;
    }

    public boolean getFirstsurveyedit() {
        return firstsurveyedit;
    }

    public void setFirstsurveyedit(boolean firstsurveyedit) {
        this.firstsurveyedit = firstsurveyedit;
    }

    public String getFirstsurveymsg() {
        return firstsurveymsg;
    }

    public void setFirstsurveymsg(String firstsurveymsg) {
        this.firstsurveymsg = firstsurveymsg;
    }

    public boolean getSecondsurveyshow() {
        return secondsurveyshow;
    }

    public void setSecondsurveyshow(boolean secondsurveyshow) {
        this.secondsurveyshow = secondsurveyshow;
    }

    public boolean getSecondsurveyedit() {
        return secondsurveyedit;
    }

    public void setSecondsurveyedit(boolean secondsurveyedit) {
        this.secondsurveyedit = secondsurveyedit;
    }

    public String getSecondsurveymsg() {
        return secondsurveymsg;
    }

    public void setSecondsurveymsg(String secondsurveymsg) {
        this.secondsurveymsg = secondsurveymsg;
    }

    /**
     * Returns the nested image object itself, which is null unless the JSON supplied
     * first_survey_img. Chained calls such as getFirstsurveyimg().getHallimg() therefore need a
     * null check.
     */
    public FirstSurveyImgBean getFirstsurveyimg() {
        return firstsurveyimg;
    }

    public void setFirstsurveyimg(FirstSurveyImgBean firstsurveyimg) {
        this.firstsurveyimg = firstsurveyimg;
    }

    public SecondSurveyImgBean getSecondsurveyimg() {
        return secondsurveyimg;
    }

    public void setSecondsurveyimg(SecondSurveyImgBean secondsurveyimg) {
        this.secondsurveyimg = secondsurveyimg;
    }

    public String getAppointtimeold() {
        return appointtimeold;
    }

    public void setAppointtimeold(String appointtimeold) {
        this.appointtimeold = appointtimeold;
    }

    public String getSurveytimeold() {
        return surveytimeold;
    }

    public void setSurveytimeold(String surveytimeold) {
        this.surveytimeold = surveytimeold;
    }

    public String getAppointtime() {
        return appointtime;
    }

    public void setAppointtime(String appointtime) {
        this.appointtime = appointtime;
    }

    public String getSurveytime() {
        return surveytime;
    }

    public void setSurveytime(String surveytime) {
        this.surveytime = surveytime;
    }

    public boolean getCanchangeimg() {
        return canchangeimg;
    }

    public void setCanchangeimg(boolean canchangeimg) {
        this.canchangeimg = canchangeimg;
    }

    public int getChangeimgttype() {
        return changeimgttype;
    }

    public void setChangeimgttype(int changeimgttype) {
        this.changeimgttype = changeimgttype;
    }

    public int getImagePriority() {
        return imagePriority;
    }

    public void setImagePriority(int imagePriority) {
        this.imagePriority = imagePriority;
    }

    /**
     * These is- accessors duplicate the get- forms above field for field and have no setters of
     * their own; a change made through the matching setter is seen by both.
     */
    public boolean isFirstsurveyshow() {
        return firstsurveyshow;
    }

    public boolean isFirstsurveyedit() {
        return firstsurveyedit;
    }

    public boolean isSecondsurveyshow() {
        return secondsurveyshow;
    }

    public boolean isSecondsurveyedit() {
        return secondsurveyedit;
    }

    public boolean isCanchangeimg() {
        return canchangeimg;
    }

    public String getFirstBtnType() {
        return firstBtnType;
    }

    public void setFirstBtnType(String firstBtnType) {
        this.firstBtnType = firstBtnType;
    }

    public String getFirsthouseBtnType() {
        return firsthouseBtnType;
    }

    public void setFirsthouseBtnType(String firsthouseBtnType) {
        this.firsthouseBtnType = firsthouseBtnType;
    }

    public String getFirstLayoutBtnType() {
        return firstLayoutBtnType;
    }

    public void setFirstLayoutBtnType(String firstLayoutBtnType) {
        this.firstLayoutBtnType = firstLayoutBtnType;
    }

    public String getSecondSurveyType() {
        return secondSurveyType;
    }

    public void setSecondSurveyType(String secondSurveyType) {
        this.secondSurveyType = secondSurveyType;
    }

    public String getSecondHouseBtnType() {
        return secondHouseBtnType;
    }

    public void setSecondHouseBtnType(String secondHouseBtnType) {
        this.secondHouseBtnType = secondHouseBtnType;
    }

    public String getSecondLayoutBtnType() {
        return secondLayoutBtnType;
    }

    public void setSecondLayoutBtnType(String secondLayoutBtnType) {
        this.secondLayoutBtnType = secondLayoutBtnType;
    }

    /**
     * House and layout edit flags for each round are independent booleans, each false when its key
     * is missing.
     */
    public boolean isFirstHouseSurveyEdit() {
        return firstHouseSurveyEdit;
    }

    public void setFirstHouseSurveyEdit(boolean firstHouseSurveyEdit) {
        this.firstHouseSurveyEdit = firstHouseSurveyEdit;
    }

    public boolean isFirstLayoutSurveyEdit() {
        return firstLayoutSurveyEdit;
    }

    public void setFirstLayoutSurveyEdit(boolean firstLayoutSurveyEdit) {
        this.firstLayoutSurveyEdit = firstLayoutSurveyEdit;
    }

    public String getFirstHouseSurveyMsg() {
        return firstHouseSurveyMsg;
    }

    public void setFirstHouseSurveyMsg(String firstHouseSurveyMsg) {
        this.firstHouseSurveyMsg = firstHouseSurveyMsg;
    }

    public String getFirstLayoutSurveyMsg() {
        return firstLayoutSurveyMsg;
    }

    public void setFirstLayoutSurveyMsg(String firstLayoutSurveyMsg) {
        this.firstLayoutSurveyMsg = firstLayoutSurveyMsg;
    }

    public boolean isSecondhouseSurveyShow() {
        return secondhouseSurveyShow;
    }

    public void setSecondhouseSurveyShow(boolean secondhouseSurveyShow) {
        this.secondhouseSurveyShow = secondhouseSurveyShow;
    }

    public boolean isSecondLayoutSurveyShow() {
        return secondLayoutSurveyShow;
    }

    public void setSecondLayoutSurveyShow(boolean secondLayoutSurveyShow) {
        this.secondLayoutSurveyShow = secondLayoutSurveyShow;
    }

    public boolean isSecondHouseSurveyEdit() {
        return secondHouseSurveyEdit;
    }

    public void setSecondHouseSurveyEdit(boolean secondHouseSurveyEdit) {
        this.secondHouseSurveyEdit = secondHouseSurveyEdit;
    }

    public boolean isSecondLayoutSurveyEdit() {
        return secondLayoutSurveyEdit;
    }

    public void setSecondLayoutSurveyEdit(boolean secondLayoutSurveyEdit) {
        this.secondLayoutSurveyEdit = secondLayoutSurveyEdit;
    }

    public String getSecondHouseSurveyMsg() {
        return secondHouseSurveyMsg;
    }

    public void setSecondHouseSurveyMsg(String secondHouseSurveyMsg) {
        this.secondHouseSurveyMsg = secondHouseSurveyMsg;
    }

    public String getSecondLayoutSurveyMsg() {
        return secondLayoutSurveyMsg;
    }

    public void setSecondLayoutSurveyMsg(String secondLayoutSurveyMsg) {
        this.secondLayoutSurveyMsg = secondLayoutSurveyMsg;
    }

    /**
     * The old house and layout time getters simply return the strings Gson stored, null when their
     * keys were missing.
     */
    public String getHouseAppointTimeOld() {
        return houseAppointTimeOld;
    }

    public void setHouseAppointTimeOld(String houseAppointTimeOld) {
        this.houseAppointTimeOld = houseAppointTimeOld;
    }

    public String getLayoutAppointTimeOld() {
        return layoutAppointTimeOld;
    }

    public void setLayoutAppointTimeOld(String layoutAppointTimeOld) {
        this.layoutAppointTimeOld = layoutAppointTimeOld;
    }

    public String getHouseSurveyTimeOld() {
        return houseSurveyTimeOld;
    }

    public void setHouseSurveyTimeOld(String houseSurveyTimeOld) {
        this.houseSurveyTimeOld = houseSurveyTimeOld;
    }

    public String getLayoutSurveyTimeOld() {
        return layoutSurveyTimeOld;
    }

    public void setLayoutSurveyTimeOld(String layoutSurveyTimeOld) {
        this.layoutSurveyTimeOld = layoutSurveyTimeOld;
    }

    public String getHouseRemarkOld() {
        return houseRemarkOld;
    }

    public void setHouseRemarkOld(String houseRemarkOld) {
        this.houseRemarkOld = houseRemarkOld;
    }

    public String getLayoutRemarkOld() {
        return layoutRemarkOld;
    }

    public void setLayoutRemarkOld(String layoutRemarkOld) {
        this.layoutRemarkOld = layoutRemarkOld;
    }

    /**
     * remark and remarkOld are independent strings from separate keys; setting one never touches
     * the other.
     */
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemarkOld() {
        return remarkOld;
    }

    public void setRemarkOld(String remarkOld) {
        this.remarkOld = remarkOld;
    }

    public int getIsWarnFirstImg() {
        return isWarnFirstImg;
    }

    public void setIsWarnFirstImg(int isWarnFirstImg) {
        this.isWarnFirstImg = isWarnFirstImg;
    }

    /**
     * Holds three image-string lists under the keys withHouse_img, hall_img and house_type_img.
     * The initializers make a missing key produce an empty list, while an explicit JSON null
     * replaces it with null, so emptiness is not guaranteed.
     */
    public static class FirstSurveyImgBean {
        @SerializedName("withHouse_img")
        private List<String> withHouseimg = new ArrayList<>();
        @SerializedName("hall_img")
        private List<String> hallimg = new ArrayList<>();
        @SerializedName("house_type_img")
        private List<String> housetypeimg = new ArrayList<>();

        /**
         * Returns the live list, not a copy, so a caller that adds or removes entries changes this
         * bean directly.
         */
        public List<String> getWithHouseimg() {
            return withHouseimg;
        }

        /**
         * Stores the caller's list reference as given, including null, so later changes to that
         * list show up here.
         */
        public void setWithHouseimg(List<String> withHouseimg) {
            this.withHouseimg = withHouseimg;
        }

        public List<String> getHallimg() {
            return hallimg;
        }

        public void setHallimg(List<String> hallimg) {
            this.hallimg = hallimg;
        }

        public List<String> getHousetypeimg() {
            return housetypeimg;
        }

        public void setHousetypeimg(List<String> housetypeimg) {
            this.housetypeimg = housetypeimg;
        }
    }

    /**
     * Uses the same three keys and list defaults as FirstSurveyImgBean but is a distinct type, so
     * a first-round image object cannot be passed where a second-round one is expected.
     */
    public static class SecondSurveyImgBean {
        /**
         * withHouse_img : []
         * hall_img : []
         * house_type_img : []
         */

        @SerializedName("withHouse_img")
        private List<String> withHouseimg = new ArrayList<>();
        @SerializedName("hall_img")
        private List<String> hallimg = new ArrayList<>();
        @SerializedName("house_type_img")
        private List<String> housetypeimg = new ArrayList<>();

        /**
         * Like the first-round getters, each list getter here hands out the internal list, so
         * edits through it alter the second-round images.
         */
        public List<String> getWithHouseimg() {
            return withHouseimg;
        }

        public void setWithHouseimg(List<String> withHouseimg) {
            this.withHouseimg = withHouseimg;
        }

        public List<String> getHallimg() {
            return hallimg;
        }

        public void setHallimg(List<String> hallimg) {
            this.hallimg = hallimg;
        }

        public List<String> getHousetypeimg() {
            return housetypeimg;
        }

        /**
         * Replaces the house_type_img list with the given reference; passing null leaves later
         * getHousetypeimg calls returning null.
         */
        public void setHousetypeimg(List<String> housetypeimg) {
            this.housetypeimg = housetypeimg;
        }
    }
}
