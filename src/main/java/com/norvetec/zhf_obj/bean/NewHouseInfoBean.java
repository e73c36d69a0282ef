/*
 * Gson reads one new-house listing: two ids from separate keys (newHouseId and id), name, price
 * and area text, int quality and isHouse, an isVideo flag, and a list of CharacterBean tags. Each
 * tag has a name and a label colour string. CharacterBean has setters, so tags can be edited after
 * parsing.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NewHouseInfoBean {
    @SerializedName("new_house_id")
    private String newHouseId;
    @SerializedName("name")
    private String name;
    @SerializedName("price_with_unit")
    private String priceWithUnit;
    @SerializedName("area_name")
    private String areaName;
    @SerializedName("address")
    private String address;
    /**
     * 0 when the key is missing.
     */
    @SerializedName("quality")
    private int quality;
    @SerializedName("building_status")
    private String buildingStatus;
    @SerializedName("image_src")
    private String imageSrc;
    /**
     * false when the key is missing, so a listing without the flag reads as having no video.
     */
    @SerializedName("is_video")
    private boolean isVideo;
    /**
     * Null when absent, so callers iterating the tags must check first.
     */
    @SerializedName("character")
    private ArrayList<CharacterBean> character;
    @SerializedName("use_for")
    private String useFor;
    @SerializedName("is_house")
    private int isHouse;
    @SerializedName("id")
    private String id;

    public String getNewHouseId() {
        return newHouseId;
    }

    public String getName() {
        return name;
    }

    public String getPriceWithUnit() {
        return priceWithUnit;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAddress() {
        return address;
    }

    public int getQuality() {
        return quality;
    }

    public String getBuildingStatus() {
        return buildingStatus;
    }

    public String getImageSrc() {
        return imageSrc;
    }

    public boolean isIsVideo() {
        return isVideo;
    }

    public ArrayList<CharacterBean> getCharacter() {
        return character;
    }

    public String getUseFor() {
        return useFor;
    }

    public int getIsHouse() {
        return isHouse;
    }

    public String getId() {
        return id;
    }

    public static class CharacterBean {
        @SerializedName("name")
        private String name;
        /**
         * Kept as the exact string sent; nothing here converts it to a colour value.
         */
        @SerializedName("label_color")
        private String labelColor;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLabelColor() {
            return labelColor;
        }

        public void setLabelColor(String labelColor) {
            this.labelColor = labelColor;
        }
    }
}
