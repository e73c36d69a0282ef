/*
 * Maps one page of the see list: Gson fills items with ItemsBean rows and reads limit as an int,
 * and nothing is computed here.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NewHouseSeeBean {
    @SerializedName("items")
    private ArrayList<ItemsBean> items;
    /**
     * Read from the reply, and 0 when the key is absent. The bean does not compare it with the
     * number of items.
     */
    @SerializedName("limit")
    private int limit;

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public int getLimit() {
        return limit;
    }

    /**
     * One row. status and its text status_string arrive as separate strings, as do sex_string and
     * the preformatted confirm_time_str.
     */
    public static class ItemsBean {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("sex_string")
        private String sexString;
        @SerializedName("tel")
        private String tel;
        /**
         * An int, not a boolean. An absent key reads as 0, so 0 covers both an explicit 0 and a
         * missing key.
         */
        @SerializedName("can_call")
        private int canCall;
        @SerializedName("image_src")
        private String imageSrc;
        @SerializedName("confirm_time_str")
        private String confirmTimeStr;
        @SerializedName("building_name")
        private String buildingName;
        @SerializedName("status_string")
        private String statusString;
        @SerializedName("status")
        private String status;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSexString() {
            return sexString;
        }

        public String getTel() {
            return tel;
        }

        public int getCanCall() {
            return canCall;
        }

        public String getImageSrc() {
            return imageSrc;
        }

        public String getConfirmTimeStr() {
            return confirmTimeStr;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public String getStatusString() {
            return statusString;
        }

        public String getStatus() {
            return status;
        }
    }
}
