/*
 * Gson maps one paper file in detail onto this class: title, creation time, remark, failuretime
 * and a filelist of ItemsBean name and URL pairs.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EasyCommunicatePaperFileDetailBean {
    @SerializedName("title")
    private String title;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("remark")
    private String remark;
    /**
     * The JSON key is filelist, not items, though the row class is still named ItemsBean.
     */
    @SerializedName("filelist")
    private ArrayList<ItemsBean> filelist;
    @SerializedName("failuretime")
    private String failuretime;

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getRemark() {
        return remark;
    }

    public ArrayList<ItemsBean> getFilelist() {
        return filelist;
    }

    public String getFailuretime() {
        return failuretime;
    }

    /**
     * failuretime is the only field with a setter, so it alone can be changed after parsing.
     */
    public void setFailuretime(String failuretime) {
        this.failuretime = failuretime;
    }

    public static class ItemsBean {
        @SerializedName("name")
        private String name;
        @SerializedName("url")
        private String url;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }
}
