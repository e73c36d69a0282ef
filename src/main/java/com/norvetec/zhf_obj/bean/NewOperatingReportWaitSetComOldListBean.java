/*
 * Holds one page of a list response read by Gson: the paging counters and an ArrayList of
 * ItemsBean rows. It has the same envelope keys as the larger list bean but no pending money
 * total. Its rows carry only the aoh_-prefixed fields and the team, admin and money fields. Absent
 * keys leave ints at 0 and references at null.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NewOperatingReportWaitSetComOldListBean {

    @SerializedName("page")
    private int page;
    @SerializedName("limit")
    private int limit;
    @SerializedName("total_pages")
    private int totalPages;
    @SerializedName("total_items")
    private int totalItems;
    /**
     * Null when the "items" key is missing and an empty list when the JSON array is empty, so
     * callers need to handle both cases.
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

    /**
     * Static nested class that Gson builds by reflection. Keys that are not declared here, such as
     * id or price, are ignored when parsing.
     */
    public static class ItemsBean {
        @SerializedName("admin_id")
        private String adminid;
        /**
         * Parsed as an int: numeric text such as "75986" is accepted, non-numeric text makes
         * parsing fail, and an absent key reads as 0.
         */
        @SerializedName("agr_id")
        private int agrid;
        @SerializedName("admin_name")
        private String adminname;
        @SerializedName("aoh_buyer_name")
        private String aohbuyername;
        @SerializedName("aoh_price")
        private String aohprice;
        @SerializedName("aoh_trade_time")
        private String aohtradetime;
        @SerializedName("aoh_type_id")
        private String aohtypeid;
        @SerializedName("aoh_type")
        private String aohtype;
        @SerializedName("aoh_addr")
        private String aohaddr;
        @SerializedName("trade_type")
        private String tradetype;
        @SerializedName("team_id")
        private String teamid;
        @SerializedName("team_name")
        private String teamname;
        @SerializedName("acreage")
        private String acreage;
        /**
         * Money values are kept as text, so they are shown exactly as the server sent them;
         * turning them into numbers is left to the caller.
         */
        @SerializedName("com_money")
        private String commoney;
        @SerializedName("check_money")
        private String checkmoney;

        public int getAgrid() {
            return agrid;
        }

        /**
         * The parameter is named id, but the method writes the agrid field that getAgrid returns.
         */
        public void setAgrid(int id) {
            this.agrid = id;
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

        public String getTradetype() {
            return tradetype;
        }
    }
}
