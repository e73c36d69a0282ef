/*
 * Holds one page of a paged listing as it arrives in JSON: the total count, whether this page is
 * the last one, the page number and the page's entries, each an OldHouseBean. Gson fills the
 * fields from the keys named in the SerializedName annotations and writes the fields directly
 * rather than calling the setters. A missing key therefore leaves an int at 0, the boolean at
 * false and the list at null. The nested ItemBean describes a listing row with its own keys, but
 * it is a separate type from the list's element type.
 */
package com.norvetec.zhf_obj.bean.Statistics;

import com.google.gson.annotations.SerializedName;
import com.norvetec.zhf_obj.bean.OldHouseBean;

import java.util.ArrayList;

public class StatisticsPersonnelQuantitativeOldHouseListBean {

    @SerializedName("count")
    private int count;
    /**
     * The JSON key is fixed by the annotation, so accessors named isLast and setLast rather than
     * after the field do not affect parsing. A missing is_last key reads as false, the same as an
     * explicit false.
     */
    @SerializedName("is_last")
    private boolean isLast;
    @SerializedName("page")
    private int page;
    /**
     * Null when the key is absent, so callers that iterate it need a null check. The element type
     * is OldHouseBean, not the nested ItemBean below.
     */
    @SerializedName("list")
    private ArrayList<OldHouseBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public ArrayList<OldHouseBean> getList() {
        return list;
    }

    public void setList(ArrayList<OldHouseBean> list) {
        this.list = list;
    }

    /**
     * Flat record for one listing row: a numeric house_id plus text fields for the property, its
     * price and the agent. Every value except houseID stays null when its key is missing.
     */
    public static class ItemBean {

        /**
         * The only numeric field here. An absent house_id parses as 0, which cannot be told apart
         * from a real id of 0.
         */
        @SerializedName("house_id")
        private int houseID;
        @SerializedName("usage")
        private String usage;
        @SerializedName("delegate_time")
        private String delegateTime;
        @SerializedName("building_name")
        private String buildingName;
        @SerializedName("name")
        private String name;
        @SerializedName("layout")
        private String layout;
        @SerializedName("building_square_name")
        private String buildingSquareName;
        @SerializedName("floor_name")
        private String floorName;
        /**
         * The price and the per-square price arrive and stay as text. Any arithmetic or sorting
         * needs them parsed first, and that parsing must handle null or non-numeric values.
         */
        @SerializedName("price")
        private String price;
        @SerializedName("per_square_price")
        private String perSquarePrice;
        @SerializedName("usr_realname")
        private String usrRealname;
        @SerializedName("usr_avatar")
        private String usrAvatar;
        @SerializedName("department_name")
        private String departmentName;
        @SerializedName("cover_img")
        private String coverImg;

        public int getHouseID() {
            return houseID;
        }

        public void setHouseID(int houseID) {
            this.houseID = houseID;
        }

        public String getUsage() {
            return usage;
        }

        public void setUsage(String usage) {
            this.usage = usage;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public String getDelegateTime() {
            return delegateTime;
        }

        public void setDelegateTime(String delegateTime) {
            this.delegateTime = delegateTime;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLayout() {
            return layout;
        }

        public void setLayout(String layout) {
            this.layout = layout;
        }

        public String getBuildingSquareName() {
            return buildingSquareName;
        }

        public void setBuildingSquareName(String buildingSquareName) {
            this.buildingSquareName = buildingSquareName;
        }

        public String getFloorName() {
            return floorName;
        }

        public void setFloorName(String floorName) {
            this.floorName = floorName;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPerSquarePrice() {
            return perSquarePrice;
        }

        public void setPerSquarePrice(String perSquarePrice) {
            this.perSquarePrice = perSquarePrice;
        }

        public String getUsrRealname() {
            return usrRealname;
        }

        public void setUsrRealname(String usrRealname) {
            this.usrRealname = usrRealname;
        }

        public String getUsrAvatar() {
            return usrAvatar;
        }

        public void setUsrAvatar(String usrAvatar) {
            this.usrAvatar = usrAvatar;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }
    }
}
