/*
 * Holds one page of house rows for a statistics view. items is a list of OldHouseBean, and
 * total_items and total_pages give the paging counts, all filled by Gson from JSON. It also
 * declares a nested ItemsBean that describes a house listing with a title, cover image, prices,
 * area, floor, labels and a VR flag, each mapped from a snake_case key where the name differs.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public class OldHouseStatisticsHouseNumBean {
    private ArrayList<OldHouseBean> items;
    @SerializedName("total_items")
    private int totalItems;
    @SerializedName("total_pages")
    private int totalPages;

    public ArrayList<OldHouseBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<OldHouseBean> items) {
        this.items = items;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * Each listing field is read as received. Prices, acreage, first payment and average price are
     * Strings, so none of them is parsed or formatted here.
     */
    public static class ItemsBean {
        private String acreage;
        @SerializedName("area_name")
        private String areaName;
        @SerializedName("cover_img")
        private String coverImg;
        /**
         * createTime is the text from create_time; no date parsing happens in this class.
         */
        @SerializedName("create_time")
        private String createTime;
        @SerializedName("first_pay")
        private String firstPay;
        private String floor;
        @SerializedName("house_average_price")
        private String houseAveragePrice;
        /**
         * is_vr maps to a primitive boolean, so it reads false when the key is missing. Its
         * accessors are named getIsVR and setIsVR rather than the isVR form.
         */
        @SerializedName("is_vr")
        private boolean isVR;
        /**
         * labels may hold any number of tag strings and is null when the key is absent, so it
         * needs a check before iterating.
         */
        private List<String> labels;
        /**
         * price_rent and price_sale are separate strings. Nothing here decides which one applies,
         * and tradeType is likewise kept as raw text.
         */
        @SerializedName("price_rent")
        private String priceRent;
        @SerializedName("price_sale")
        private String priceSale;
        /**
         * room_type is kept as one piece of text and is not split into parts here.
         */
        @SerializedName("room_type")
        private String roomType;
        private String title;
        @SerializedName("trade_type")
        private String tradeType;
        /**
         * usageId is an int, so a missing usage_id reads as 0.
         */
        @SerializedName("usage_id")
        private int usageId;

        public String getAcreage() {
            return acreage;
        }

        public void setAcreage(String acreage) {
            this.acreage = acreage;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getFirstPay() {
            return firstPay;
        }

        public void setFirstPay(String firstPay) {
            this.firstPay = firstPay;
        }

        public String getFloor() {
            return floor;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public String getHouseAveragePrice() {
            return houseAveragePrice;
        }

        public void setHouseAveragePrice(String houseAveragePrice) {
            this.houseAveragePrice = houseAveragePrice;
        }

        public boolean getIsVR() {
            return isVR;
        }

        public void setIsVR(boolean isVR) {
            this.isVR = isVR;
        }

        public List<String> getLabels() {
            return labels;
        }

        public void setLabels(List<String> labels) {
            this.labels = labels;
        }

        public String getPriceRent() {
            return priceRent;
        }

        public void setPriceRent(String priceRent) {
            this.priceRent = priceRent;
        }

        public String getPriceSale() {
            return priceSale;
        }

        public void setPriceSale(String priceSale) {
            this.priceSale = priceSale;
        }

        public String getRoomType() {
            return roomType;
        }

        public void setRoomType(String roomType) {
            this.roomType = roomType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTradeType() {
            return tradeType;
        }

        public void setTradeType(String tradeType) {
            this.tradeType = tradeType;
        }

        public int getUsageId() {
            return usageId;
        }

        public void setUsageId(int usageId) {
            this.usageId = usageId;
        }
    }
}
