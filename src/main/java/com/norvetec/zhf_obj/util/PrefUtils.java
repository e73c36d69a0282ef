/*
 * Stores and reads small app settings through static get, set and clean methods, each of which
 * delegates to the inherited getString, putString, getInt, putInt, getBoolean or putBoolean helper
 * and passes the shared mAppContext. Each setting is a public string key constant, grouped by
 * feature: HTTP header values, focus mode, notice messages inside and outside focus mode, exam
 * answer state, a daily date, launch-page ad data, guide counters and page-entry flags. Most
 * getters pass an explicit fallback of empty string, 0 or false, and each matching clean method
 * stores that same value through the put helper. Screens share state only through these keys, so a
 * value set on one screen is what a getter on another screen reads.
 */
package com.norvetec.zhf_obj.util;

import com.norvetec.zhf_obj.application.App;

/**
 * preferences的工具类(对外提供get,set,clean 的标准接口)
 */
public class PrefUtils extends PreferencesUtils{

    /**
     * Read once, when the class is first used; every get, set and clean call below then reuses
     * whatever App.getApp() returned at that moment.
     */
    public static final App mAppContext = App.getApp();

//---------------------------------------  HttpApi 请求头 Authorization  ---------------------------------------------

    public static final String CONF_HEADER_AUTHORIZATION = "Authorization"; /** 头  KEY */

    /**
     * Passes an empty string as the fallback, which is also the value cleanHeaderAuthorization
     * stores, so callers cannot tell a cleared value from one that was never set.
     */
    public static String getHeaderAuthorization() {
        return getString(mAppContext, CONF_HEADER_AUTHORIZATION, "");
    }
    public static void setHeaderAuthorization(String value) {
        putString(mAppContext, CONF_HEADER_AUTHORIZATION, value);
    }
    public static void cleanHeaderAuthorization() {
        putString(mAppContext, CONF_HEADER_AUTHORIZATION, "");
    }

//---------------------------------------  HttpApi 请求头 Access-Token  ---------------------------------------------

    public static final String CONF_HEADER_KEY = "Access-Token"; /** 头  KEY */

    /**
     * Backed by the Access-Token key, which is stored separately from Authorization, so setting
     * one header value leaves the other unchanged.
     */
    public static String getHeaderToken() {
        return getString(mAppContext, CONF_HEADER_KEY, "");
    }
    public static void setHeaderToken(String value) {
        putString(mAppContext, CONF_HEADER_KEY, value);
    }
    /**
     * Clears only the Access-Token key; to drop both header values a caller must also call
     * cleanHeaderAuthorization.
     */
    public static void cleanHeaderValue() {
        putString(mAppContext, CONF_HEADER_KEY, "");
    }

//---------------------------------------  HttpApi 请求头 Device-Type  ---------------------------------------------

    public static final String CONF_HEADER_DEVICE_TYPE = "Device-Type"; /** 头  KEY */

//---------------------------------------  HttpApi 请求头 Device-Token  ---------------------------------------------

    public static final String CONF_HEADER_DEVICE_TOKEN = "Device-Token"; /** 头  KEY */

//---------------------------------------  专注模式  ---------------------------------------------

    public static final String IS_FOCUS = "IS_FOCUS"; /** 是否开启专注 KEY */
    /**
     * Focus mode keeps its state across these separate keys, and nothing here keeps them
     * consistent, so callers that start or end a focus session set or clean each one themselves.
     */
    public static final String FOCUS_HOUSE_ID = "FOCUS_HOUSE_ID";  /** 专注房源房源ID KEY */
    /**
     * Per its key comment, this holds a total in seconds as an int; FOCUS_CURR_KEEP_TIME below
     * holds the current duration under a different key, so updating one never changes the other.
     */
    public static final String FOCUS_KEEP_TIME = "FOCUS_KEEP_TIME"; /** 专注总时长秒 KEY */
    public static final String FOCUS_CURR_KEEP_TIME = "FOCUS_CURR_KEEP_TIME"; /** 专注时长秒 KEY */
    public static final String FOCUS_USER_ID = "FOCUS_USER_ID"; /** 专注经纪人id KEY */
    public static final String FOCUS_CURRENT_NUM = "FOCUS_CURRENT_NUM"; /** 专注开启当前的次数 KEY */

    /**
     * Returns false until setIsFocus(true) is called, and again after cleanIsFocus.
     */
    public static boolean getIsFocus() {
        return getBoolean(mAppContext, IS_FOCUS, false);
    }
    public static void setIsFocus(boolean value) {
        putBoolean(mAppContext, IS_FOCUS, value);
    }
    public static void cleanIsFocus() {
        putBoolean(mAppContext, IS_FOCUS, false);
    }

    public static String getFocusHouseId() {
        return getString(mAppContext, FOCUS_HOUSE_ID, "");
    }
    public static void setFocusHouseId(String value) {
        putString(mAppContext, FOCUS_HOUSE_ID, value);
    }
    public static void cleanFocusHouseId() {
        putString(mAppContext, FOCUS_HOUSE_ID, "");
    }

    /**
     * Falls back to 0, so "no total stored" and "total of 0 seconds" read the same.
     */
    public static int getFocusKeepTime() {
        return getInt(mAppContext, FOCUS_KEEP_TIME, 0);
    }
    public static void setFocusKeepTime(int value) {
        putInt(mAppContext, FOCUS_KEEP_TIME, value);
    }
    public static void cleanFocusKeepTime() {
        putInt(mAppContext, FOCUS_KEEP_TIME, 0);
    }

    /**
     * Also falls back to 0, the same value cleanFocusCurrKeepTime stores.
     */
    public static int getFocusCurrKeepTime() {
        return getInt(mAppContext, FOCUS_CURR_KEEP_TIME, 0);
    }
    public static void setFocusCurrKeepTime(int value) {
        putInt(mAppContext, FOCUS_CURR_KEEP_TIME, value);
    }
    public static void cleanFocusCurrKeepTime() {
        putInt(mAppContext, FOCUS_CURR_KEEP_TIME, 0);
    }

    public static String getFocusUserId() {
        return getString(mAppContext, FOCUS_USER_ID, "");
    }
    public static void setFocusUserId(String value) {
        putString(mAppContext, FOCUS_USER_ID, value);
    }
    public static void cleanFocusUserId() {
        putString(mAppContext, FOCUS_USER_ID, "");
    }

    /**
     * A plain stored int; nothing here increments it, so a counter step is a get followed by a
     * set, for example get 2 then setFocusCurrentNum(3).
     */
    public static int getFocusCurrentNum() {
        return getInt(mAppContext, FOCUS_CURRENT_NUM, 0);
    }
    public static void setFocusCurrentNum(int value) {
        putInt(mAppContext, FOCUS_CURRENT_NUM, value);
    }
    public static void cleanFocusCurrentNum() {
        putInt(mAppContext, FOCUS_CURRENT_NUM, 0);
    }

//---------------------------------------  专注模式消息通知  ---------------------------------------------

    public static final String IS_NOTICE_MESSAGE = "IS_NOTICE_MESSAGE"; /** 是否进入消息界面 KEY */
    /**
     * These notice keys have counterparts with a FOCUS_ prefix further down; because the keys
     * differ, a message saved here and one saved while focus is on can both be held at once.
     */
    public static final String NOTICE_MESSAGE_TYPE = "NOTICE_MESSAGE_TYPE"; /** 消息类型 KEY */
    public static final String NOTICE_MESSAGE_TITLE = "NOTICE_MESSAGE_TITLE"; /** 消息标题 KEY */
    public static final String NOTICE_MESSAGE_ID = "NOTICE_MESSAGE_ID"; /** 消息外键ID KEY */
    public static final String NOTICE_MESSAGE_NOTICE_ID = "NOTICE_MESSAGE_NOTICE_ID"; /** 消息ID KEY */

    /**
     * Defaults to false, so a caller that never sets the flag reads it as not entering the message
     * screen.
     */
    public static boolean getIsNoticeMessage() {
        return getBoolean(mAppContext, IS_NOTICE_MESSAGE, false);
    }
    public static void setIsNoticeMessage(boolean value) {
        putBoolean(mAppContext, IS_NOTICE_MESSAGE, value);
    }
    public static void cleanIsNoticeMessage() {
        putBoolean(mAppContext, IS_NOTICE_MESSAGE, false);
    }

    /**
     * Stores the type as a string; an empty string is both the fallback and the cleaned value.
     */
    public static String getNoticeMessageType() {
        return getString(mAppContext, NOTICE_MESSAGE_TYPE, "");
    }
    public static void setNoticeMessageType(String value) {
        putString(mAppContext, NOTICE_MESSAGE_TYPE, value);
    }
    public static void cleanNoticeMessageType() {
        putString(mAppContext, NOTICE_MESSAGE_TYPE, "");
    }

    public static String getNoticeMessageTitle() {
        return getString(mAppContext, NOTICE_MESSAGE_TITLE, "");
    }
    public static void setNoticeMessageTitle(String value) {
        putString(mAppContext, NOTICE_MESSAGE_TITLE, value);
    }
    public static void cleanNoticeMessageTitle() {
        putString(mAppContext, NOTICE_MESSAGE_TITLE, "");
    }


    /**
     * NOTICE_MESSAGE_ID and NOTICE_MESSAGE_NOTICE_ID are separate keys, per their comments a
     * foreign-key ID and the message's own ID, so setting one leaves the other as it was.
     */
    public static String getNoticeMessageId() {
        return getString(mAppContext, NOTICE_MESSAGE_ID, "");
    }
    public static void setNoticeMessageId(String value) {
        putString(mAppContext, NOTICE_MESSAGE_ID, value);
    }
    public static void cleanNoticeMessageId() {
        putString(mAppContext, NOTICE_MESSAGE_ID, "");
    }

    /**
     * Returns the message's own ID, as opposed to getNoticeMessageId; both fall back to an empty
     * string.
     */
    public static String getNoticeMessageNoticeId() {
        return getString(mAppContext, NOTICE_MESSAGE_NOTICE_ID, "");
    }
    public static void setNoticeMessageNoticeId(String value) {
        putString(mAppContext, NOTICE_MESSAGE_NOTICE_ID, value);
    }
    public static void cleanNoticeMessageNoticeId() {
        putString(mAppContext, NOTICE_MESSAGE_NOTICE_ID, "");
    }
//---------------------------------------  专注开启时消息通知  ---------------------------------------------

    public static final String IS_FOCUS_NOTICE_MESSAGE = "IS_FOCUS_NOTICE_MESSAGE"; /** 是否进入专注界面 KEY */
    public static final String FOCUS_NOTICE_MESSAGE_TYPE = "FOCUS_NOTICE_MESSAGE_TYPE"; /** 消息类型 KEY */
    public static final String FOCUS_NOTICE_MESSAGE_TITLE = "FOCUS_NOTICE_MESSAGE_TITLE"; /** 消息标题 KEY */
    public static final String FOCUS_NOTICE_MESSAGE_ID = "FOCUS_NOTICE_MESSAGE_ID"; /** 消息外键ID KEY */
    public static final String FOCUS_NOTICE_MESSAGE_NOTICE_ID = "FOCUS_NOTICE_MESSAGE_NOTICE_ID"; /** 消息ID KEY */
    /**
     * Per its key comment, this holds a focus-message duration in seconds; its accessors below are
     * named getFocusNoticeKeepTime and setFocusNoticeKeepTime rather than after this key.
     */
    public static final String FOCUS_NOTICE_MESSAGE_NOTICE_KEEP_TIME = "FOCUS_NOTICE_MESSAGE_NOTICE_KEEP_TIME"; /** 专注消息时长秒 KEY */

    /**
     * Defaults to false and is cleaned back to false, independent of IS_NOTICE_MESSAGE.
     */
    public static boolean getIsFocusNoticeMessage() {
        return getBoolean(mAppContext, IS_FOCUS_NOTICE_MESSAGE, false);
    }
    public static void setIsFocusNoticeMessage(boolean value) {
        putBoolean(mAppContext, IS_FOCUS_NOTICE_MESSAGE, value);
    }
    public static void cleanIsFocusNoticeMessage() {
        putBoolean(mAppContext, IS_FOCUS_NOTICE_MESSAGE, false);
    }

    public static String getFocusNoticeMessageType() {
        return getString(mAppContext, FOCUS_NOTICE_MESSAGE_TYPE, "");
    }
    public static void setFocusNoticeMessageType(String value) {
        putString(mAppContext, FOCUS_NOTICE_MESSAGE_TYPE, value);
    }
    public static void cleanFocusNoticeMessageType() {
        putString(mAppContext, FOCUS_NOTICE_MESSAGE_TYPE, "");
    }

    public static String getFocusNoticeMessageTitle() {
        return getString(mAppContext, FOCUS_NOTICE_MESSAGE_TITLE, "");
    }
    public static void setFocusNoticeMessageTitle(String value) {
        putString(mAppContext, FOCUS_NOTICE_MESSAGE_TITLE, value);
    }
    public static void cleanFocusNoticeMessageTitle() {
        putString(mAppContext, FOCUS_NOTICE_MESSAGE_TITLE, "");
    }

    /**
     * Like the non-focus pair, this ID and the notice ID below sit under different keys and are
     * set and cleaned independently.
     */
    public static String getFocusNoticeMessageId() {
        return getString(mAppContext, FOCUS_NOTICE_MESSAGE_ID, "");
    }
    public static void setFocusNoticeMessageId(String value) {
        putString(mAppContext, FOCUS_NOTICE_MESSAGE_ID, value);
    }
    public static void cleanFocusNoticeMessageId() {
        putString(mAppContext, FOCUS_NOTICE_MESSAGE_ID, "");
    }

    public static String getFocusNoticeMessageNoticeId() {
        return getString(mAppContext, FOCUS_NOTICE_MESSAGE_NOTICE_ID, "");
    }
    public static void setFocusNoticeMessageNoticeId(String value) {
        putString(mAppContext, FOCUS_NOTICE_MESSAGE_NOTICE_ID, value);
    }
    public static void cleanFocusNoticeMessageNoticeId() {
        putString(mAppContext, FOCUS_NOTICE_MESSAGE_NOTICE_ID, "");
    }

    /**
     * Falls back to 0, matching cleanFocusNoticeKeepTime.
     */
    public static int getFocusNoticeKeepTime() {
        return getInt(mAppContext, FOCUS_NOTICE_MESSAGE_NOTICE_KEEP_TIME, 0);
    }
    public static void setFocusNoticeKeepTime(int value) {
        putInt(mAppContext, FOCUS_NOTICE_MESSAGE_NOTICE_KEEP_TIME, value);
    }
    public static void cleanFocusNoticeKeepTime() {
        putInt(mAppContext, FOCUS_NOTICE_MESSAGE_NOTICE_KEEP_TIME, 0);
    }

//---------------------------------------  考试回答状态  ---------------------------------------------

    public static final String IS_EXAM_ANSWER = "IS_EXAM_ANSWER"; /** 是否是抢答模式 KEY */
    /**
     * Stored as an int, unlike EXAM_ANSWER_USER_ID, which is stored as a string.
     */
    public static final String EXAM_ANSWER_ID = "EXAM_ANSWER_ID"; /** 开启抢答的考试Id KEY */
    public static final String EXAM_ANSWER_USER_ID = "EXAM_ANSWER_USER_ID"; /** 抢答人Id KEY */

    /**
     * Returns false unless setIsExamAnswer(true) has been stored.
     */
    public static boolean getIsExamAnswer() {
        return getBoolean(mAppContext, IS_EXAM_ANSWER, false);
    }
    public static void setIsExamAnswer(boolean value) {
        putBoolean(mAppContext, IS_EXAM_ANSWER, value);
    }
    public static void cleanIsExamAnswer() {
        putBoolean(mAppContext, IS_EXAM_ANSWER, false);
    }

    /**
     * Falls back to 0, the same value cleanExamAnswerId stores, so an exam ID of 0 reads the same
     * as no ID.
     */
    public static int getExamAnswerId() {
        return getInt(mAppContext, EXAM_ANSWER_ID, 0);
    }
    public static void setExamAnswerId(int value) {
        putInt(mAppContext, EXAM_ANSWER_ID, value);
    }
    public static void cleanExamAnswerId() {
        putInt(mAppContext, EXAM_ANSWER_ID, 0);
    }

    /**
     * Falls back to an empty string, which cleanExamAnswerUserId also stores.
     */
    public static String getExamAnswerUserId() {
        return getString(mAppContext, EXAM_ANSWER_USER_ID, "");
    }
    public static void setExamAnswerUserId(String value) {
        putString(mAppContext, EXAM_ANSWER_USER_ID, value);
    }
    public static void cleanExamAnswerUserId() {
        putString(mAppContext, EXAM_ANSWER_USER_ID, "");
    }

//---------------------------------------  App首页弹出 每日一次详情   ---------------------------------------------

    public static final String KEY_TODAY_DATE = "KEY_TODAY_DATE"; /** 新品弹框 当天日期 KEY */

    /**
     * Returns the date string exactly as the caller stored it; the format is chosen by the caller,
     * and an empty string means nothing has been stored or it was cleaned.
     */
    public static String getKeyTodayDate() {
        return getString(mAppContext, KEY_TODAY_DATE,"");
    }

    public static void setKeyTodayDate(final String dateTime) {
        putString(mAppContext, KEY_TODAY_DATE, dateTime);
    }

    public static void cleanKeyTodayDate() {
        putString(mAppContext, KEY_TODAY_DATE, "");
    }

//---------------------------------------  App启动页广告    ---------------------------------------------

    public static final String AD_APP_LAUNCH = "AD_APP_LAUNCH"; /** App启动页广告 KEY */

    /**
     * Holds the launch ad as a JSON string that the caller passes to setAdAppLaunch; this class
     * does not parse it, and the value reads as empty until set.
     */
    public static String getAdAppLaunch() {
        return getString(mAppContext, AD_APP_LAUNCH, "");
    }

    public static void setAdAppLaunch(final String json) {
        putString(mAppContext, AD_APP_LAUNCH, json);
    }

    public static void cleanAdAppLaunch() {
        putString(mAppContext, AD_APP_LAUNCH, "");
    }

//---------------------------------------  App启动页广告     ---------------------------------------------

    public static final String AD_APP_LAUNCH_LOCAL = "AD_APP_LAUNCH_LOCAL"; /** App启动页广告本地 KEY */
    public static final String AD_APP_LAUNCH_URL = "AD_APP_LAUNCH_URL"; /** App启动页广告跳转网址 KEY */
    public static final String AD_APP_LAUNCH_TITLE = "AD_APP_LAUNCH_TITLE"; /** App启动页广告名字 KEY */
    public static final String IS_CHANGE_AD_APP_LAUNCH = "IS_CHANGE_AD_APP_LAUNCH"; /** app启动页广告是否变化 KEY */

    /**
     * Uses the two-argument getBoolean overload, so the fallback for an unset key is whatever that
     * inherited overload supplies rather than an explicit false.
     */
    public static boolean getIsChangeAdAppLaunch() {
        return getBoolean(mAppContext, IS_CHANGE_AD_APP_LAUNCH);
    }

    /**
     * Stores the flag as given.
     */
    public static void setIsChangeAdAppLaunch(boolean isChange) {
        putBoolean(mAppContext, IS_CHANGE_AD_APP_LAUNCH, isChange);
    }

    /**
     * Holds a path string under AD_APP_LAUNCH_LOCAL, a key separate from the JSON stored under
     * AD_APP_LAUNCH, so either can change without the other.
     */
    public static String getAdAppLaunchLocal() {
        return getString(mAppContext, AD_APP_LAUNCH_LOCAL, "");
    }

    public static void setAdAppLaunchLocal(String path) {
        putString(mAppContext, AD_APP_LAUNCH_LOCAL, path);
    }

    /**
     * Falls back to an empty string until setAdAppLaunchUrl stores a value.
     */
    public static String getAdAppLaunchUrl() {
        return getString(mAppContext, AD_APP_LAUNCH_URL, "");
    }

    public static void setAdAppLaunchUrl(String url) {
        putString(mAppContext, AD_APP_LAUNCH_URL, url);
    }

    /**
     * Falls back to an empty string until setAdAppLaunchTitle stores a value.
     */
    public static String getAdAppLaunchTitle() {
        return getString(mAppContext, AD_APP_LAUNCH_TITLE, "");
    }

    public static void setAdAppLaunchTitle(String title) {
        putString(mAppContext, AD_APP_LAUNCH_TITLE, title);
    }


//---------------------------------------  首页轮播图   ---------------------------------------------
    public static final String MAP_FIND_HOUSE_DRAW = "MAP_FIND_HOUSE_DRAW"; /** 找房轮播图轮数 KEY */

    /**
     * Per its key comment, this is a round count, stored as an int that falls back to 0.
     */
    public static int getMapFindHouseDraw() {
        return getInt(mAppContext,MAP_FIND_HOUSE_DRAW,0);
    }

    /**
     * Stores the count as given; callers that advance it read the current value first and then
     * pass the new one.
     */
    public static void setMapFindHouseDraw(int num) {
        putInt(mAppContext, MAP_FIND_HOUSE_DRAW, num);
    }

//---------------------------------------  工时利更新页面   ---------------------------------------------
    public static final String WORK_ARRANGEMENT_GUIDE = "WORK_ARRANGEMENT_GUIDE"; /** 工时利益新版本更新轮数 KEY */

    /**
     * Per its key comment, this is an update round count that reads 0 until set.
     */
    public static int getWorkArrangementGuide() {
        return getInt(mAppContext, WORK_ARRANGEMENT_GUIDE, 0);
    }

    /**
     * Stores the round count as given.
     */
    public static void setWorkArrangementGuide(int num) {
        putInt(mAppContext, WORK_ARRANGEMENT_GUIDE, num);
    }

//---------------------------------------  日志显示   ---------------------------------------------

    public static final String IS_DAILY_REPORT = "IS_DAILY_REPORT"; /** 是否显示日志 KEY */
    /**
     * Defaults to false, so the log is treated as hidden until setIsDailyReport(true) is stored.
     */
    public static boolean getIsDailyReport() {
        return getBoolean(mAppContext, IS_DAILY_REPORT, false);
    }
    public static void setIsDailyReport(boolean value) {
        putBoolean(mAppContext, IS_DAILY_REPORT, value);
    }
    public static void cleanIsDailyReport() {
        putBoolean(mAppContext, IS_DAILY_REPORT, false);
    }

//---------------------------------------  聊天页面处理消息就需要的bean   ---------------------------------------------

    public static final String DEAL_NOTICE_BEAN = "DEAL_NOTICE_BEAN"; /** 消息bean KEY */
    /**
     * Uses the two-argument getString overload, so an unset key returns whatever that inherited
     * overload supplies, while cleanDealNoticeBean stores an empty string.
     */
    public static String getDealNoticeBean() {
        return getString(mAppContext, DEAL_NOTICE_BEAN);
    }
    /**
     * Takes the bean as an already serialized string; this class does not convert it.
     */
    public static void setDealNoticeBean(String value) {
        putString(mAppContext, DEAL_NOTICE_BEAN, value);
    }
    public static void cleanDealNoticeBean() {
        putString(mAppContext, DEAL_NOTICE_BEAN, "");
    }

//---------------------------------------  修改头像   ---------------------------------------------
    public static final String EDIT_AVATAR_GUIDE = "EDIT_AVATAR_GUIDE"; /** 修改信息提示语轮数 KEY */

    /**
     * Per its key comment, this is a prompt round count that reads 0 until set.
     */
    public static int getEditAvatarGuide() {
        return getInt(mAppContext, EDIT_AVATAR_GUIDE, 0);
    }

    public static void setEditAvatarGuide(int num) {
        putInt(mAppContext, EDIT_AVATAR_GUIDE, num);
    }

//---------------------------------------  获客页面标记轮数   ---------------------------------------------
    public static final String MAP_FIND_STORE_DRAW = "MAP_FIND_STORE_DRAW"; /** 获客页面标记轮数 KEY */

    /**
     * Per its key comment, this is a round count stored under its own key, separate from
     * MAP_FIND_HOUSE_DRAW, so the two counters advance independently.
     */
    public static int getMapFindStoreDraw() {
        return getInt(mAppContext, MAP_FIND_STORE_DRAW, 0);
    }

    public static void setMapFindStoreDraw(int num) {
        putInt(mAppContext, MAP_FIND_STORE_DRAW, num);
    }

//---------------------------------------  详情页面点击我的带看进去   ---------------------------------------------
    public static final String IS_MY_DEDUCTION = "IS_MY_DEDUCTION"; /** 是否点击了我的带看  KEY */
    /**
     * Defaults to false; the ID and type below are kept under separate keys and are not cleared
     * when this flag is cleaned.
     */
    public static boolean getIsMyDeduction() {
        return getBoolean(mAppContext, IS_MY_DEDUCTION, false);
    }
    public static void setIsMyDeduction(boolean value) {
        putBoolean(mAppContext, IS_MY_DEDUCTION, value);
    }
    public static void cleanIsMyDeduction() {
        putBoolean(mAppContext, IS_MY_DEDUCTION, false);
    }

    public static final String MY_DEDUCTION_ID = "MY_DEDUCTION_ID"; /** 我的带看ID  KEY */
    /**
     * Falls back to an empty string, the same value cleanMyDeductionId stores.
     */
    public static String getMyDeductionId() {
        return getString(mAppContext, MY_DEDUCTION_ID, "");
    }
    public static void setMyDeductionId(String value) {
        putString(mAppContext, MY_DEDUCTION_ID, value);
    }
    public static void cleanMyDeductionId() {
        putString(mAppContext, MY_DEDUCTION_ID, "");
    }

    public static final String MY_DEDUCTION_TYPE = "MY_DEDUCTION_TYPE"; /** 我的带看类型  KEY */
    /**
     * Holds the type as a string; it reads empty until set and after a clean.
     */
    public static String getMyDeductionType() {
        return getString(mAppContext, MY_DEDUCTION_TYPE, "");
    }
    public static void setMyDeductionType(String value) {
        putString(mAppContext, MY_DEDUCTION_TYPE, value);
    }
    public static void cleanMyDeductionType() {
        putString(mAppContext, MY_DEDUCTION_TYPE, "");
    }

//---------------------------------------  我的带看  确认业绩进入页面   ---------------------------------------------

    public static final String IS_MY_PERFORMANCE_CONFIRM = "IS_MY_PERFORMANCE_CONFIRM"; /** 是否从我的带看确认业绩进入    KEY */

    /**
     * Defaults to false and is cleaned back to false.
     */
    public static boolean getIsMyPerformanceConfirm() {
        return getBoolean(mAppContext, IS_MY_PERFORMANCE_CONFIRM, false);
    }
    public static void setIsMyPerformanceConfirm(boolean value) {
        putBoolean(mAppContext, IS_MY_PERFORMANCE_CONFIRM, value);
    }
    public static void cleanIsMyPerformanceConfirm() {
        putBoolean(mAppContext, IS_MY_PERFORMANCE_CONFIRM, false);
    }

//---------------------------------------  我的经纪人  确认业绩进入页面   ---------------------------------------------

    public static final String IS_DEP_PERFORMANCE_CONFIRM = "IS_DEP_PERFORMANCE_CONFIRM"; /** 是否点击了我的经纪人    KEY */

    /**
     * Kept under its own key, separate from IS_MY_PERFORMANCE_CONFIRM, so the two entry flags can
     * both be true at once.
     */
    public static boolean getIsDepPerformanceConfirm() {
        return getBoolean(mAppContext, IS_DEP_PERFORMANCE_CONFIRM, false);
    }
    public static void setIsDepPerformanceConfirm(boolean value) {
        putBoolean(mAppContext, IS_DEP_PERFORMANCE_CONFIRM, value);
    }
    public static void cleanIsDepPerformanceConfirm() {
        putBoolean(mAppContext, IS_DEP_PERFORMANCE_CONFIRM, false);
    }
}
