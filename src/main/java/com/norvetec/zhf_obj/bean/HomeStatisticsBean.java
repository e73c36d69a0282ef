/*
 * One home-page statistic tile: a count, a title and a task count. Gson fills it from the server,
 * while the static factories build placeholder lists through defaultList, one tile per title with
 * count 0.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HomeStatisticsBean {
    @SerializedName("num")
    private String num;
    @SerializedName("title")
    private String title;
    @SerializedName("task_num")
    private String taskNum;

    public HomeStatisticsBean() {
    }

    /**
     * Leaves taskNum null, as the placeholder tiles carry no task count.
     */
    public HomeStatisticsBean(String num, String title) {
        this.num = num;
        this.title = title;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTaskNum() {
        return taskNum;
    }

    public void setTaskNum(String taskNum) {
        this.taskNum = taskNum;
    }

    /**
     * The new-house tiles shown before the server answers: each title with a count of 0.
     */
    public static ArrayList<HomeStatisticsBean> getNewHouseStatsDefaultList() {
        return defaultList("未报备", "已报备", "已带看", "已预约", "已成交", "已签约");
    }

    /**
     * The old-house tiles shown before the server answers: each title with a count of 0.
     */
    public static ArrayList<HomeStatisticsBean> getOldHouseStatsDefaultList() {
        return defaultList("房源数", "客源数", "带看", "独家", "成交", "钥匙", "预约带看", "诚意金", "房跟", "客跟");
    }

    /**
     * Builds a new list on each call, so callers may change it without touching other lists. Order
     * follows the titles: the six new-house titles give six tiles in that order.
     */
    private static ArrayList<HomeStatisticsBean> defaultList(String... titles) {
        ArrayList<HomeStatisticsBean> list = new ArrayList<>();
        for (String title : titles) {
            list.add(new HomeStatisticsBean("0", title));
        }
        return list;
    }
}
