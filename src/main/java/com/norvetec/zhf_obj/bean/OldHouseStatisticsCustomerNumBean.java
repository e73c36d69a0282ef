/*
 * Holds one page of customer records for a statistics view, read by Gson from JSON. items lists
 * ItemsBean rows, and total_items and total_pages give the paging counts. Each row pairs customer
 * details such as name, sex, tel and avatar with the agent name and department, plus budget and
 * area ranges. No method here computes, checks or reformats any of these values; they are stored
 * exactly as Gson reads them.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class OldHouseStatisticsCustomerNumBean {
    private ArrayList<ItemsBean> items;
    @SerializedName("total_items")
    private int totalItems;
    @SerializedName("total_pages")
    private int totalPages;

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<ItemsBean> items) {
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
     * Unlike the row types in OldHouseSeeBean and OldHouseSelectBuildingBean, this row does not
     * implement Serializable, so it cannot be put into a Bundle as a Serializable extra on its
     * own.
     */
    public static class ItemsBean {
        @SerializedName("agent_department")
        private String agentDepartment;
        @SerializedName("agent_name")
        private String agentName;
        /**
         * A budget range arrives as two strings, budget_start and budget_stop. Nothing here parses
         * them or checks that the start is not above the stop, and either one is null when its key
         * is absent.
         */
        @SerializedName("budget_start")
        private String budgetStart;
        @SerializedName("budget_stop")
        private String budgetStop;
        /**
         * id is an int, so a missing key reads as 0, which cannot be told apart from a real id of
         * 0.
         */
        private int id;
        @SerializedName("intentions_degree")
        private String intentionsDegree;
        private String name;
        private String sex;
        /**
         * The area range follows the same two-string start and stop pattern as the budget range,
         * and is equally unparsed.
         */
        @SerializedName("square_start")
        private String squareStart;
        @SerializedName("square_stop")
        private String squareStop;
        private String tel;
        @SerializedName("transaction_type")
        private String transactionType;
        /**
         * type is an int, while transactionType is a String from its own key. They are separate
         * values, and nothing here relates one to the other.
         */
        private int type;
        @SerializedName("usr_avatar")
        private String usrAvatar;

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

        public String getBudgetStart() {
            return budgetStart;
        }

        public void setBudgetStart(String budgetStart) {
            this.budgetStart = budgetStart;
        }

        public String getBudgetStop() {
            return budgetStop;
        }

        public void setBudgetStop(String budgetStop) {
            this.budgetStop = budgetStop;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIntentionsDegree() {
            return intentionsDegree;
        }

        public void setIntentionsDegree(String intentionsDegree) {
            this.intentionsDegree = intentionsDegree;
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

        public String getSquareStart() {
            return squareStart;
        }

        public void setSquareStart(String squareStart) {
            this.squareStart = squareStart;
        }

        public String getSquareStop() {
            return squareStop;
        }

        public void setSquareStop(String squareStop) {
            this.squareStop = squareStop;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getTransactionType() {
            return transactionType;
        }

        public void setTransactionType(String transactionType) {
            this.transactionType = transactionType;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUsrAvatar() {
            return usrAvatar;
        }

        public void setUsrAvatar(String usrAvatar) {
            this.usrAvatar = usrAvatar;
        }
    }
}
