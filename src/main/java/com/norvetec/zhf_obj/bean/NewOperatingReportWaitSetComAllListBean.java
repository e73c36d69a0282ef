/*
 * Holds one page of a list response read by Gson: the paging counters, a pending money total, and
 * an ArrayList of ItemsBean rows. Gson matches each JSON key to the field that carries the same
 * @SerializedName and writes fields directly by reflection, so the getters and setters play no
 * part in parsing. A key missing from the JSON leaves its field at the Java default: 0 for the
 * ints and null for the String and the list. The nested ItemsBean takes keys from two naming
 * groups, the aoh_-prefixed group and a plain group, and only the keys present in a row get
 * filled.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NewOperatingReportWaitSetComAllListBean {

    /**
     * The four paging counters are copied from the response as they are; nothing here computes or
     * checks them, so a missing key reads back as 0.
     */
    @SerializedName("page")
    private int page;
    @SerializedName("limit")
    private int limit;
    @SerializedName("total_pages")
    private int totalPages;
    @SerializedName("total_items")
    private int totalItems;
    /**
     * Kept as a String, so the server's text comes back unchanged. Gson also turns a JSON number
     * into text here, so 1500.50 is read as "1500.50" and is not rounded through a binary float.
     */
    @SerializedName("pending_money")
    private String pendingmoney;

    /**
     * Null when the response has no "items" key, so callers must check for null before iterating.
     * An empty JSON array gives an empty list instead.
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

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<ItemsBean> items) {
        this.items = items;
    }

    public String getPendingmoney() {
        return pendingmoney;
    }

    public void setPendingmoney(String pendingmoney) {
        this.pendingmoney = pendingmoney;
    }

    /**
     * Static so that Gson can create it without an enclosing instance. Most fields only have
     * getters, which is enough because Gson fills the fields through reflection.
     */
    public static class ItemsBean {
        /**
         * Parsed as an int, so a JSON value of 71651 or "71651" both work, while a non-numeric
         * string makes parsing fail. If the key is absent the field reads 0, which looks the same
         * as a real 0.
         */
        @SerializedName("agr_id")
        private int agrid;

        @SerializedName("admin_id")
        private String adminid;

        @SerializedName("admin_name")
        private String adminname;

        @SerializedName("team_id")
        private String teamid;

        @SerializedName("team_name")
        private String teamname;

        /**
         * This aoh_ group and the plain group further down use separate keys for similar data,
         * such as aoh_price and price, or aoh_trade_time and trade_time. A row fills only the
         * group whose keys it contains and leaves the other group null.
         */
        @SerializedName("aoh_price")
        private String aohprice;

        @SerializedName("aoh_addr")
        private String aohaddr;

        @SerializedName("aoh_type")
        private String aohtype;

        @SerializedName("aoh_type_id")
        private String aohtypeid;

        @SerializedName("aoh_buyer_name")
        private String aohbuyername;

        @SerializedName("aoh_trade_time")
        private String aohtradetime;

        /**
         * These amounts are Strings, unlike commission and check_commission below, which are
         * floats. The text is therefore shown exactly as sent.
         */
        @SerializedName("com_money")
        private String commoney;

        @SerializedName("check_money")
        private String checkmoney;

        @SerializedName("acreage")
        private String acreage;

        @SerializedName("address")
        private String address;
        /**
         * A second int identifier kept apart from agrid, with the same defaulting and parsing
         * rules: 0 when absent, and a failed parse on non-numeric text.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;
        @SerializedName("order_num")
        private String ordernum;
        @SerializedName("house_number")
        private String housenumber;
        @SerializedName("trade_time")
        private String tradetime;
        @SerializedName("trade_type")
        private String tradetype;
        @SerializedName("type")
        private String type;
        @SerializedName("price")
        private String price;
        @SerializedName("customer_name")
        private String customername;
        @SerializedName("customer_tel")
        private String customertel;
        /**
         * Floats keep only about seven significant digits, so a value of 1234567.89 reads back as
         * 1234567.9. An absent key gives 0.0.
         */
        @SerializedName("commission")
        private float commission;
        @SerializedName("check_commission")
        private float checkcommission;
        @SerializedName("percent")
        private float percent;
        @SerializedName("agent_name")
        private String agentname;
        @SerializedName("department_name")
        private String departmentname;

        /**
         * building_name and build_name are different JSON keys with separate fields, so filling
         * one leaves the other null.
         */
        @SerializedName("building_name")
        private String buildingName;

        @SerializedName("build_name")
        private String buildname;
        @SerializedName("unit_name")
        private String unitname;

        /**
         * The only setters in this row class are the ones for id and agrid. Callers can change
         * those two fields after parsing, while every other field can only be read.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOrdernum() {
            return ordernum;
        }

        public String getCustomername() {
            return customername;
        }

        public String getCustomertel() {
            return customertel;
        }

        public String getName() {
            return name;
        }

        public String getHousenumber() {
            return housenumber;
        }

        public String getPrice() {
            return price;
        }

        public String getTradetime() {
            return tradetime;
        }


        public float getCommission() {
            return commission;
        }

        public float getCheckcommission() {
            return checkcommission;
        }

        public float getPercent() {
            return percent;
        }

        public String getAgentname() {
            return agentname;
        }

        public String getDepartmentname() {
            return departmentname;
        }

        public String getBuildname() {
            return buildname;
        }

        public String getUnitname() {
            return unitname;
        }

        public String getTradetype() {
            return tradetype;
        }

        public String getType() {
            return type;
        }

        public String getBuildingName() {
            return buildingName;
        }

        /**
         * Overwrites the value that Gson parsed; later reads through getAgrid return the new
         * value.
         */
        public int getAgrid() {
            return agrid;
        }

        public void setAgrid(int agrid) {
            this.agrid = agrid;
        }

        public String getAohaddr() {
            return aohaddr;
        }

        public String getAohbuyername() {
            return aohbuyername;
        }

        public String getAohtype() {
            return aohtype;
        }

        public String getAdminname() {
            return adminname;
        }

        public String getAdminid() {
            return adminid;
        }

        public String getTeamname() {
            return teamname;
        }

        public String getTeamid() {
            return teamid;
        }

        public String getAohtypeid() {
            return aohtypeid;
        }

        public String getAohprice() {
            return aohprice;
        }

        public String getAohtradetime() {
            return aohtradetime;
        }

        public String getCommoney() {
            return commoney;
        }

        public String getCheckmoney() {
            return checkmoney;
        }

        public String getAcreage() {
            return acreage;
        }

        public String getAddress() {
            return address;
        }

    }
}
