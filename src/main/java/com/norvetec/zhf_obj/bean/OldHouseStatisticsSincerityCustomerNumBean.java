/*
 * Holds one page of a paged list as Gson reads it from JSON: a list of rows under "items" plus a
 * page count. Each row carries an agent department and name, a creation time, a customer name and
 * a money value, all kept as the raw strings the server sent.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class OldHouseStatisticsSincerityCustomerNumBean {
    private List<ItemsBean> items;
    /**
     * Filled from the JSON key "total_pages". Gson leaves it at 0 when the key is absent, so
     * {"total_pages": 3} gives getTotalPages() == 3, but a reply without the key reads as zero
     * pages.
     */
    @SerializedName("total_pages")
    private int totalPages;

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

    public static class ItemsBean {
        @SerializedName("agent_department")
        private String agentDepartment;
        @SerializedName("agent_name")
        private String agentName;
        @SerializedName("create_time")
        private String createTime;
        @SerializedName("customer_name")
        private String customerName;
        /**
         * There is no annotation, so the JSON key must be exactly "money". The text is stored
         * unparsed, and callers convert it themselves.
         */
        private String money;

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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
