/*
 * Holds a page of customer-deal rows read by Gson, with the rows under "items" and a count under
 * "total_items". Each row repeats the fields of the single deal-detail bean except the owner and
 * serial number, and adds an int id.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class OldcustomerDealListBean {
    /**
     * Declared as ArrayList rather than List, so Gson builds an ArrayList directly and callers can
     * use ArrayList-only methods without a cast.
     */
    private ArrayList<ItemBean> items;
    @SerializedName("total_items")
    private int totalItems;

    public ArrayList<ItemBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<ItemBean> items) {
        this.items = items;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

    public static class ItemBean {
        @SerializedName("deal_count")
        private int dealCount;
        private int id;
        /**
         * Read from the key "last_visi_time", spelled exactly as shown. A reply that sends
         * "last_visit_time" instead leaves this field null.
         */
        @SerializedName("last_visi_time")
        private String lastVisiTime;
        private String money;
        private String name;
        @SerializedName("public_private_type")
        private String publicPrivateType;
        private String status;
        private String tel;

        public int getDealCount() {
            return dealCount;
        }

        public void setDealCount(int dealCount) {
            this.dealCount = dealCount;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLastVisiTime() {
            return lastVisiTime;
        }

        public void setLastVisiTime(String lastVisiTime) {
            this.lastVisiTime = lastVisiTime;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPublicPrivateType() {
            return publicPrivateType;
        }

        public void setPublicPrivateType(String publicPrivateType) {
            this.publicPrivateType = publicPrivateType;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }
    }
}
