/*
 * Gson reads a check_status code, a double ratio and a list of tasks, each with title, target and
 * finish as strings.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MyQuantifictionMyTaskBean {
    @SerializedName("check_status")
    private int checkStatus;
    /**
     * 0.0 when the key is missing; nothing here computes it from target and finish.
     */
    @SerializedName("ratio")
    private double ratio;
    @SerializedName("list")
    private ArrayList<ListBean> list;

    public int getCheckStatus() {
        return checkStatus;
    }

    public double getRatio() {
        return ratio;
    }

    public ArrayList<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        @SerializedName("title")
        private String title;
        @SerializedName("target")
        private String target;
        /**
         * Kept as text, like target, so any comparison between them needs parsing.
         */
        @SerializedName("finish")
        private String finish;

        public String getTitle() {
            return title;
        }

        public String getTarget() {
            return target;
        }

        public String getFinish() {
            return finish;
        }
    }
}
