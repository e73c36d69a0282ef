/*
 * Maps an operating report's achievement section from JSON. Four keyed sections (pending money and
 * agreed, disagreed and completed commission) are each decoded into an AchievementBean. Each
 * AchievementBean holds a TotalBean for the overall total and one for each of five business
 * categories, and every TotalBean carries a float money, a unit string and a float percent. The
 * classes have only getters, so values come only from Gson filling the fields by reflection.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class NewOperatingReportAchievementBean {

    /**
     * The JSON keys use underscores while the fields drop them entirely; a missing section leaves
     * its getter returning null.
     */
    @SerializedName("pending_money")
    private AchievementBean pendingmoney;
    @SerializedName("agree_commission")
    private AchievementBean agreecommission;
    @SerializedName("disagree_commission")
    private AchievementBean disagreecommission;
    @SerializedName("complete_commission")
    private AchievementBean completecommission;


    public AchievementBean getPendingmoney() {
        return pendingmoney;
    }


    public AchievementBean getAgreecommission() {
        return agreecommission;
    }


    public AchievementBean getDisagreecommission() {
        return disagreecommission;
    }


    public AchievementBean getCompletecommission() {
        return completecommission;
    }




    public class AchievementBean {
        /**
         * The total sits beside the per-category entries as its own key; no code here sums the
         * categories into it.
         */
        @SerializedName("total")
        private TotalBean total;
        @SerializedName("house_rent")
        private TotalBean houserent;
        @SerializedName("shop_rent")
        private TotalBean shoprent;
        @SerializedName("office_rent")
        private TotalBean officerent;
        @SerializedName("house_sale")
        private TotalBean housesale;
        @SerializedName("new_house")
        private TotalBean newhouse;


        public TotalBean getTotal() {
            return total;
        }


        public TotalBean getHouserent() {
            return houserent;
        }


        public TotalBean getShoprent() {
            return shoprent;
        }


        public TotalBean getOfficerent() {
            return officerent;
        }


        public TotalBean getHousesale() {
            return housesale;
        }


        public TotalBean getNewhouse() {
            return newhouse;
        }


        /**
         * Absent numeric keys leave 0.0f and an absent unit leaves null.
         */
        public class TotalBean {
            @SerializedName("money")
            private float money;
            @SerializedName("unit")
            private String unit;
            @SerializedName("percent")
            private float percent;


            public float getMoney() {
                return money;
            }


            public String getUnit() {
                return unit;
            }

            /**
             * The lowercase p differs from the other getters, so callers must use getpercent.
             */
            public float getpercent() {
                return percent;
            }


        }

    }
}
