/*
 * Gson reads a check_status code, a total score and a target score as doubles, and a list of
 * score/description pairs whose score stays a string.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MyQuantificationScore {
    @SerializedName("check_status")
    private int checkStatus;
    /**
     * These are doubles, so 0.0 marks both a zero score and a missing key.
     */
    @SerializedName("total_score")
    private double totalScore;
    @SerializedName("target_score")
    private double targetScore;
    /**
     * Null when the list key is absent.
     */
    @SerializedName("list")
    private ArrayList<ListBean> list;

    public int getCheckStatus() {
        return checkStatus;
    }

    public double getTotalScore() {
        return totalScore;
    }

    public double getTargetScore() {
        return targetScore;
    }

    public ArrayList<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        @SerializedName("score")
        private String score;
        @SerializedName("desc")
        private String desc;

        public String getScore() {
            return score;
        }

        public String getDesc() {
            return desc;
        }
    }
}
