/*
 * The outer class reads only a rank string. ItemBean is not a field of it, so ItemBean rows are
 * parsed only where a caller names that type, and each carries rank, avatar, the name under
 * admin_name, department and money.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class CommissionPersonRankBean {
    @SerializedName("rank")
    private String rank;

    public String getRank() {
        return rank;
    }

    public static class ItemBean {
        @SerializedName("rank")
        private String rank;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("admin_name")
        private String adminName;
        @SerializedName("department")
        private String department;
        /**
         * money is text, so it must be parsed before arithmetic, and text comparison treats
         * "12.50" and "12.5" as different.
         */
        @SerializedName("money")
        private String money;

        public String getRank() {
            return rank;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAdminName() {
            return adminName;
        }

        public String getDepartment() {
            return department;
        }

        public String getMoney() {
            return money;
        }
    }
}
