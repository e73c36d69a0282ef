/*
 * Holds one page of rows read by Gson, in the same shape as the customer-count bean: a list under
 * "items" and a page count under "total_pages". Each row differs from that bean's rows only in
 * carrying an address where they carry a customer name.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class OldHouseStatisticsSincerityHouseNumBean {
    /**
     * Stays null, not empty, when the reply has no "items" key, so callers that iterate it must
     * check for null first.
     */
    private List<ItemsBean> items;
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
        /**
         * Fields without an annotation, such as this one and money, map to JSON keys spelled
         * exactly like the field names.
         */
        private String address;
        @SerializedName("agent_department")
        private String agentDepartment;
        @SerializedName("agent_name")
        private String agentName;
        @SerializedName("create_time")
        private String createTime;
        private String money;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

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

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
