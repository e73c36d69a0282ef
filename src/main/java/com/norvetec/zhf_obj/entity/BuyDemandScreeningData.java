/*
 * Holds the current filter selections for a listing query as public fields that callers read and
 * write directly. Several choices are kept as a pair of an id or key and a text field, such as
 * area and areaTxt or statusId and statusText, and nothing here keeps a pair in step. Starting
 * values are 0 for most ids, -1 for statusId and transType, "0" for budgetKey, roomCountKey and
 * acreageKey, and empty strings elsewhere.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;

/**
 * 筛选条件的参数
 */
public class BuyDemandScreeningData implements Serializable {
    /**
     * 选择的区域
     */
    public int area = 0;
    /**
     * 选择的户型
     */
    public int hType = 0;
    /**
     * 选择的面积
     */
    public String acreage;
    /**
     * 用途
     */
    public int usage = 0;
    /**
     * 选择的价格
     */
    public String price;
    /**
     * 客户分类
     */
    public int custTypeId = 0;
    /**
     * 选择的户型的文字
     */
    public String hTypeTxt = "";
    /**
     * 选择的区域的文字
     */
    public String areaTxt = "";
    /**
     * 选择的用途的文字
     */
    public String usageTxt = "";
    /**
     * 选择的预算
     */
    public String budgetKey = "0";
    /**
     * 选择的平数
     */
    public String squareIdKey = "";
    /**
     * 选择的户型
     */
    public String roomCountKey = "0";
    /**
     * 选择的诚意金
     */
    public String isSincerityGoldKey = "";
    /**
     * 状态
     */
    public int statusId = -1;
    /**
     * Starts empty, while its paired statusId starts at -1 rather than 0.
     */
    public String statusText = "";
    /**
     * 排序
     */
    public int sortId = 0;
    /**
     * Range bounds are kept as strings that start empty. Code converting them to numbers has to
     * handle the empty case.
     */
    public String roomCountStart = "";
    public String roomCountEnd = "";
    /**
     * 是否有诚意金
     */
    public int isSincerityGoldId = 0;
    /**
     * 业务类型
     */
    public int transType = -1;
    /**
     * 标签
     */
    public String tabs = "";
    /**
     * 未跟进多久
     */
    public String followDay = "";
    /**
     * 成交状态
     */
    public int dealRecordId = 0;
    /**
     * 成交状态的文字
     */
    public String dealRecordText = "";
    /**
     * 选择的意向等级Id
     */
    public int vipLevelId = 0;
    /**
     * 选择的意向等级的文字
     */
    public String vipLevelText = "";
    /**
     * 选择的成交时间
     */
    public String dealStartTime = "";
    /**
     * 选择的成交时间
     */
    public String dealEndTime = "";
    /**
     * Display text for price and acreage. Those two fields have no initializer and start null,
     * unlike these texts, which start empty.
     */
    public String priceTxt = "";
    public String acreageTxt = "";
    /**
     * 关键字查询
     */
    public String keyWord = "";
    public String startTime = "";
    public String endTime = "";
    public String custType = "";
    /**
     * Starts as "0", like budgetKey and roomCountKey, while its acreageStart and acreageEnd bounds
     * start empty.
     */
    public String acreageKey = "0";
    public String acreageStart = "";
    public String acreageEnd = "";
    public String priceStart = "";
    public String priceEnd = "";
    public String floorStart = "";
    public String floorEnd = "";
    public String transTypeTxt = "";
    public String findHouseRoomCountKey = "";
    public int orientationID = 0;
}
