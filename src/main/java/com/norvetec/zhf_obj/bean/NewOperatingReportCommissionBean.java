/*
 * Maps the commission section of an operating report from JSON. Three keys (deal_commission,
 * account_money, uncollected) share DealcommissionBean, which holds a TotalBean for the total and
 * for four rent and sale categories. new_house_commission uses the flatter NewhousecommissionBean,
 * which has only money and unit. Values are floats and strings set by Gson reflection, since the
 * classes expose getters only.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class NewOperatingReportCommissionBean {


    @SerializedName("deal_commission")
    private DealcommissionBean dealcommission;
    @SerializedName("account_money")
    private DealcommissionBean accountmoney;
    @SerializedName("uncollected")
    private DealcommissionBean uncollected;
    /**
     * Unlike the other three keys, this one has no per-category breakdown or percent.
     */
    @SerializedName("new_house_commission")
    private NewhousecommissionBean newhousecommission;


    public DealcommissionBean getDealcommission() {
        return dealcommission;
    }

    public DealcommissionBean getAccountmoney() {
        return accountmoney;
    }


    public DealcommissionBean getUncollected() {
        return uncollected;
    }


    public NewhousecommissionBean getNewhousecommission() {
        return newhousecommission;
    }



    /**
     * money defaults to 0.0f and unit to null when their keys are absent.
     */
    public class NewhousecommissionBean{
        @SerializedName("money")
        private float money;
        @SerializedName("unit")
        private String unit;


        public float getMoney() {
            return money;
        }


        public String getUnit() {
            return unit;
        }


    }



    /**
     * Has no new_house entry; new-house commission is the separate key in the outer class.
     */
    public class DealcommissionBean{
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


        /**
         * Shaped like the achievement report's TotalBean but a distinct type, so the two can't be
         * passed for each other.
         */
        public class TotalBean{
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
             * Lowercase p, matching the achievement report's accessor.
             */
            public float getpercent() {
                return percent;
            }


        }

    }

}
