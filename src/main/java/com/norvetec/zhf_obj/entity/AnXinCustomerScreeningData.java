/*
 * Holds a set of customer filter and sort choices as public mutable fields with defaults, and is
 * Serializable so the whole set can be passed as one object.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;

public class AnXinCustomerScreeningData implements Serializable {
    /**
     * 客户类型：0/全部；1/住宅；2/商铺；3/写字楼；4/租赁
     */
    public int tradeType = 0;
    /**
     * Each code has a companion name string; the two are assigned separately, so nothing here
     * keeps a code and its name in sync.
     */
    public String tradeTypeName = "";
    /**
     * 客户状态：-1/全部；1/潜在客户；3/正式客户；9/无效客户；5/签约客户
     */
    public int status = 0;
    public String statusName = "";
    /**
     * 意向类型：0/全部；1/连锁A；2/连锁B；3/连锁C；4/普通A；5/普通B；6/普通C；7/业主；8/房客；
     */
    public int intentionType = 0;
    public String intentionTypeName = "";

    public int selectType = 0;
    /**
     * 排序类型：0/跟进时间升序；1/跟进时间降序；2/面积升序；3/面积降序；4/价格升序；5/价格降序；6/创建时间升序；
     * 7/创建时间降序；8/委托时间升序；9/委托时间降序；10/成交时间升序；11/成交时间降序；12/盘源重要度升序；13/盘源重要度降序
     */
    public int orderType = 0;
    /**
     * dealRecord	是否有成交	全部：0  有成交：1 无成交：2
     */
    public int dealRecord = 0;
    public String dealRecordName = "";
    /**
     * entrustTimeStart	委托时间开始
     */
    public String entrustTimeStart = "";
    /**
     * entrustTimeEnd	委托时间结束
     */
    public String entrustTimeEnd = "";
    /**
     * tradeTimeStart	成交时间开始
     */
    public String tradeTimeStart = "";
    /**
     * tradeTimeEnd	成交时间结束
     */
    public String tradeTimeEnd = "";

    /**
     * These strings start empty rather than null, so calling a String method on them cannot throw
     * until someone assigns null.
     */
    public String keyWord = "";
    public String followDay = "";
}
