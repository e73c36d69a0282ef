/*
 * Holds one page of a list response as Gson deserializes it: paging values, a description string,
 * a display_top number and a list of entries, each an ItemsBean. Every field is bound to its JSON
 * key by @SerializedName and read or written only through plain accessors, with no computed
 * values. ItemsBean also carries an isColor flag that code can set after parsing through setColor.
 * Keys missing from the JSON leave fields at Java defaults: null for strings and the list, 0 for
 * ints and false for the flag.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MyOldHouseSeeListBean {

    /**
     * page and limit are ints, so an absent key reads as 0, and nothing here checks that items
     * holds at most limit entries.
     */
    @SerializedName("page")
    private int page;
    @SerializedName("limit")
    private int limit;
    @SerializedName("desc")
    private String desc;
    @SerializedName("display_top")
    private int displayTop;
    /**
     * Null, not empty, when the key is absent, so iterate only after a null check. getItems
     * returns this same list, so a caller that adds to it changes the bean.
     */
    @SerializedName("items")
    private ArrayList<ItemsBean> items;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<ItemsBean> items) {
        this.items = items;
    }

    public int getDisplayTop() {
        return displayTop;
    }

    public void setDisplayTop(int displayTop) {
        this.displayTop = displayTop;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * One list entry, with ids, names and times kept as Strings from the JSON; canCall,
     * isCompleted and accompanyAgentId are ints that default to 0.
     */
    public static class ItemsBean {

        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("sex")
        private String sex;
        @SerializedName("tel")
        private String tel;
        @SerializedName("serial_number")
        private String serialNumber;
        @SerializedName("transaction_type")
        private String transactionType;
        @SerializedName("create_by")
        private String createBy;
        @SerializedName("confirm_time_str")
        private String confirmTimeStr;
        @SerializedName("old_house_id")
        private String oldHouseId;
        @SerializedName("transaction_type_str")
        private String transactionTypeStr;
        /**
         * Kept as an int, so whatever number the JSON sends is stored unchanged; the bean itself
         * gives the number no meaning.
         */
        @SerializedName("can_call")
        private int canCall;
        @SerializedName("see_house_data")
        private String seeHouseData;
        @SerializedName("sex_string")
        private String sexString;
        @SerializedName("reserve_time_str")
        private String reserveTimeStr;
        @SerializedName("department_name")
        private String departmentName;
        @SerializedName("usr_avatar")
        private String usrAvatar;
        @SerializedName("usr_realname")
        private String usrRealname;
        @SerializedName("is_completed")
        private int isCompleted;
        @SerializedName("accompany_agent_id")
        private int accompanyAgentId;

        /**
         * These boolean accessors follow the JavaBean pattern, so the getter is isColor() and the
         * setter is setColor, not setIsColor.
         */
        public boolean isColor() {
            return isColor;
        }

        public void setColor(boolean color) {
            isColor = color;
        }

        /**
         * Declared after the isColor accessors; position in the class does not affect Gson binding
         * this field to actual_see_time.
         */
        @SerializedName("actual_see_time")
        private String actualSeeTime;

        /**
         * Bound to the JSON key isColor, so it stays false unless the payload sends that key or
         * code calls setColor after parsing.
         */
        @SerializedName("isColor")
        private boolean isColor;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public String getTransactionType() {
            return transactionType;
        }

        public void setTransactionType(String transactionType) {
            this.transactionType = transactionType;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getConfirmTimeStr() {
            return confirmTimeStr;
        }

        public void setConfirmTimeStr(String confirmTimeStr) {
            this.confirmTimeStr = confirmTimeStr;
        }

        public String getOldHouseId() {
            return oldHouseId;
        }

        public void setOldHouseId(String oldHouseId) {
            this.oldHouseId = oldHouseId;
        }

        public String getTransactionTypeStr() {
            return transactionTypeStr;
        }

        public void setTransactionTypeStr(String transactionTypeStr) {
            this.transactionTypeStr = transactionTypeStr;
        }

        public int getCanCall() {
            return canCall;
        }

        public void setCanCall(int canCall) {
            this.canCall = canCall;
        }

        public String getSeeHouseData() {
            return seeHouseData;
        }

        public void setSeeHouseData(String seeHouseData) {
            this.seeHouseData = seeHouseData;
        }

        public String getSexString() {
            return sexString;
        }

        public void setSexString(String sexString) {
            this.sexString = sexString;
        }

        public String getReserveTimeStr() {
            return reserveTimeStr;
        }

        public void setReserveTimeStr(String reserveTimeStr) {
            this.reserveTimeStr = reserveTimeStr;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getUsrAvatar() {
            return usrAvatar;
        }

        public void setUsrAvatar(String usrAvatar) {
            this.usrAvatar = usrAvatar;
        }

        public String getUsrRealname() {
            return usrRealname;
        }

        public void setUsrRealname(String usrRealname) {
            this.usrRealname = usrRealname;
        }

        public int getIsCompleted() {
            return isCompleted;
        }

        public void setIsCompleted(int isCompleted) {
            this.isCompleted = isCompleted;
        }

        public int getAccompanyAgentId() {
            return accompanyAgentId;
        }

        public void setAccompanyAgentId(int accompanyAgentId) {
            this.accompanyAgentId = accompanyAgentId;
        }

        public String getActualSeeTime() {
            return actualSeeTime;
        }

        public void setActualSeeTime(String actualSeeTime) {
            this.actualSeeTime = actualSeeTime;
        }
    }
}
