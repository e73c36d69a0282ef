/*
 * Holds one page of closed-deal rows for a statistics view, read by Gson from JSON, together with
 * two page-level counts, customer_cou and house_cou. Unlike most list wrappers here, it carries
 * total_pages but no total_items. Its fields match OldHouseStatisticsDealHouseNumBean except for
 * one row field: aoh_buyer_name here, aoh_price there.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class OldHouseStatisticsDealCustomerNumBean {
    /**
     * customerCou and houseCou are ints, as is totalPages, so each reads as 0 when its key is
     * absent.
     */
    @SerializedName("customer_cou")
    private int customerCou;
    @SerializedName("house_cou")
    private int houseCou;
    private List<ItemsBean> items;
    @SerializedName("total_pages")
    private int totalPages;

    public int getCustomerCou() {
        return customerCou;
    }

    public void setCustomerCou(int customerCou) {
        this.customerCou = customerCou;
    }

    public int getHouseCou() {
        return houseCou;
    }

    public void setHouseCou(int houseCou) {
        this.houseCou = houseCou;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * Each row is a flat set of strings (agent, department, address, buyer name and trade time),
     * all kept as received, with aoh_trade_time left unparsed.
     */
    public static class ItemsBean {
        @SerializedName("agent_department")
        private String agentDepartment;
        @SerializedName("agent_name")
        private String agentName;
        /**
         * Keys with the aoh_ prefix map to camelCase fields of the same names; the Java names drop
         * the underscores but keep the prefix.
         */
        @SerializedName("aoh_addr")
        private String aohAddr;
        @SerializedName("aoh_buyer_name")
        private String aohBuyerName;
        @SerializedName("aoh_trade_time")
        private String aohTradeTime;

        public String getAgentDepartment() {
            return agentDepartment;
        }

        public void setAgentDepartment(String agentDepartment) {
            this.agentDepartment = agentDepartment;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getAohAddr() {
            return aohAddr;
        }

        public void setAohAddr(String aohAddr) {
            this.aohAddr = aohAddr;
        }

        public String getAohBuyerName() {
            return aohBuyerName;
        }

        public void setAohBuyerName(String aohBuyerName) {
            this.aohBuyerName = aohBuyerName;
        }

        public String getAohTradeTime() {
            return aohTradeTime;
        }

        public void setAohTradeTime(String aohTradeTime) {
            this.aohTradeTime = aohTradeTime;
        }
    }
}
