/*
 * Maps one JSON object with the keys pending_money, total_items and items into a read-only holder,
 * and decodes each item into the nested ItemsBean. Gson writes the private fields by reflection
 * using the @SerializedName strings, so there are only getters, with no setters or constructors.
 * Renaming a Java field does no harm, but editing an annotation string leaves that field at its
 * default without any error.
 */
package com.norvetec.zhf_obj.bean.NewOperatingReport;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WaitSettleCommissionListNewHouse {
    @SerializedName("pending_money")
    private String pendingMoney;
    @SerializedName("items")
    private ArrayList<ItemsBean> items;
    /**
     * Defaults to 0 when the key is absent; nothing here compares it with the length of items.
     */
    @SerializedName("total_items")
    private int totalItems;

    public String getPendingMoney() {
        return pendingMoney;
    }

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public int getTotalItems() {
        return totalItems;
    }

    /**
     * One row of items; each of its twelve fields is a String, so numeric JSON values such as
     * prices arrive as their text.
     */
    public static class ItemsBean {
        @SerializedName("id")
        private String id;
        @SerializedName("order_num")
        private String orderNum;
        @SerializedName("name")
        private String name;
        @SerializedName("build_name")
        private String buildName;
        @SerializedName("unit_name")
        private String unitName;
        @SerializedName("house_number")
        private String houseNumber;
        @SerializedName("department_name")
        private String departmentName;
        @SerializedName("agent_name")
        private String agentName;
        @SerializedName("house_price")
        private String housePrice;
        @SerializedName("create_time")
        private String createTime;
        @SerializedName("commission")
        private String commission;
        @SerializedName("check_commission")
        private String checkCommission;

        public String getId() {
            return id;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public String getName() {
            return name;
        }

        public String getBuildName() {
            return buildName;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getHouseNumber() {
            return houseNumber;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getAgentName() {
            return agentName;
        }

        public String getHousePrice() {
            return housePrice;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCommission() {
            return commission;
        }

        public String getCheckCommission() {
            return checkCommission;
        }
    }
}
