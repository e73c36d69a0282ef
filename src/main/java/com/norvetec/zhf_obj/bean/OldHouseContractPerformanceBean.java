/*
 * Holds one JSON response as a tree of plain Gson-mapped objects. Each @SerializedName ties a
 * snake_case JSON key to a field, so the Java names can change freely as long as the annotations
 * stay. One parse fills the outer contract object, the per_data rows (PerDataBean) and the buyer
 * and seller share objects (ShareBean), each with its own ListBean entries. Besides the accessors,
 * the only logic is PerDataBean.getArray, which flattens one row into a fixed-order list of six
 * strings. No setter checks or converts its value, and no getter computes one.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 二手房合同业绩明细页面显示的信息
 */
public class OldHouseContractPerformanceBean {
    /**
     * Like every String field in these beans, this stays null when the JSON lacks the key, so
     * callers must handle null before displaying or parsing it.
     */
    @SerializedName("agr_id")
    private String agrId;//合同id
    @SerializedName("agr_num")
    private String agrNum;//合同编号
    /**
     * Kept as raw text; nothing in this bean maps it to a flag or a number, so any meaning is
     * applied by callers.
     */
    @SerializedName("agr_del")
    private String agrDel;
    @SerializedName("aoh_type")
    private String aohType;
    @SerializedName("agr_type")
    private String agrType;
    @SerializedName("aoh_addr")
    private String aohAddr;
    /**
     * Stored exactly as sent; the bean does not limit it to a fixed set of values.
     */
    @SerializedName("agr_achi_entering")
    private String agrAchiEntering;//业绩录入方式
    @SerializedName("aoh_seller_name")
    private String aohSellerName;//卖房人的名字
    @SerializedName("aoh_seller_source")
    private String aohSellerSource;
    /**
     * The counselor's display text is kept apart from its numeric id (aoh_seller_counselor_id
     * below), and nothing here keeps the two consistent.
     */
    @SerializedName("aoh_seller_counselor")
    private String aohSellerCounselor;//卖房人的置业顾问
    /**
     * Commission amounts are Strings, not numbers, so any sum or comparison must parse them first,
     * and an empty or non-numeric value must be handled at that point.
     */
    @SerializedName("aoh_seller_commission")
    private String aohSellerCommission;//卖房人的中介费
    /**
     * A separate key from aoh_seller_commission; the bean holds both values side by side and
     * derives neither from the other.
     */
    @SerializedName("aoh_seller_trade_commission")
    private String aohSellerTradeCommission;
    @SerializedName("aoh_buyer_name")
    private String aohBuyerName;//买房人的名字
    @SerializedName("aoh_buyer_source")
    private String aohBuyerSource;
    @SerializedName("aoh_buyer_counselor")
    private String aohBuyerCounselor;//买房人的置业顾问
    @SerializedName("aoh_buyer_commission")
    private String aohBuyerCommission;//买房人的中介费
    @SerializedName("aoh_buyer_trade_commission")
    private String aohBuyerTradeCommission;
    /**
     * The total and the allocated amount (aoh_dis_fee) are unrelated in this class; an amount
     * still to allocate would have to be computed by the caller after parsing both strings.
     */
    @SerializedName("aoh_total_fee")
    private String aohTotalFee;//总业绩
    @SerializedName("aoh_dis_fee")
    private String aohDisFee;//已分配业绩
    @SerializedName("aoh_other_fee")
    private String aohOtherFee;//其他中介费
    /**
     * The Java name formshimmerfee and its accessors use this spelling, while the JSON key is
     * form_shimmer_fee; the mapping depends only on the annotation.
     */
    @SerializedName("form_shimmer_fee")
    private String formshimmerfee;
    /**
     * Holds one PerDataBean per element of the per_data array. It is null when the key is absent
     * and an empty list when the array is empty, so code that loops over it must check for both.
     */
    @SerializedName("per_data")
    private ArrayList<PerDataBean> perData;
    /**
     * Buyer and seller shares use the same ShareBean type but are two independent objects; either
     * may be null if its key is missing.
     */
    @SerializedName("buyer_share")
    private ShareBean buyerShare;//买房人的分成信息
    @SerializedName("seller_share")
    private ShareBean sellerShare;//卖房人的分成信息
    /**
     * An int, not a boolean, so callers compare numbers. An absent key leaves 0, and a JSON value
     * that is not a whole number makes Gson's parse fail.
     */
    @SerializedName("has_platform")
    private int hasplatform;//是否有平台
    @SerializedName("platform")
    private String platform;//平台
    @SerializedName("agent_certificate_fee")
    private String agentCertificateFee;//经纪人办证金

    /**
     * Counselor ids are ints that default to 0 when their key is absent, so a 0 cannot be told
     * apart from a missing id.
     */
    @SerializedName("aoh_seller_counselor_id")
    private int aohSellerCounselorId;
    @SerializedName("aoh_buyer_counselor_id")
    private int aohBuyerCounselorId;

    public String getAgrId() {
        return agrId;
    }

    public void setAgrId(String agrId) {
        this.agrId = agrId;
    }

    public String getAgrNum() {
        return agrNum;
    }

    public void setAgrNum(String agrNum) {
        this.agrNum = agrNum;
    }

    public String getAgrDel() {
        return agrDel;
    }

    public void setAgrDel(String agrDel) {
        this.agrDel = agrDel;
    }

    public String getAohType() {
        return aohType;
    }

    public void setAohType(String aohType) {
        this.aohType = aohType;
    }

    public String getAgrType() {
        return agrType;
    }

    public void setAgrType(String agrType) {
        this.agrType = agrType;
    }

    public String getAohAddr() {
        return aohAddr;
    }

    public void setAohAddr(String aohAddr) {
        this.aohAddr = aohAddr;
    }

    public String getAgrAchiEntering() {
        return agrAchiEntering;
    }

    public void setAgrAchiEntering(String agrAchiEntering) {
        this.agrAchiEntering = agrAchiEntering;
    }

    public String getAohSellerName() {
        return aohSellerName;
    }

    public void setAohSellerName(String aohSellerName) {
        this.aohSellerName = aohSellerName;
    }

    public String getAohSellerSource() {
        return aohSellerSource;
    }

    public void setAohSellerSource(String aohSellerSource) {
        this.aohSellerSource = aohSellerSource;
    }

    public String getAohSellerCounselor() {
        return aohSellerCounselor;
    }

    public void setAohSellerCounselor(String aohSellerCounselor) {
        this.aohSellerCounselor = aohSellerCounselor;
    }

    public String getAohSellerCommission() {
        return aohSellerCommission;
    }

    public void setAohSellerCommission(String aohSellerCommission) {
        this.aohSellerCommission = aohSellerCommission;
    }

    public String getAohSellerTradeCommission() {
        return aohSellerTradeCommission;
    }

    public void setAohSellerTradeCommission(String aohSellerTradeCommission) {
        this.aohSellerTradeCommission = aohSellerTradeCommission;
    }

    public String getAohBuyerName() {
        return aohBuyerName;
    }

    public void setAohBuyerName(String aohBuyerName) {
        this.aohBuyerName = aohBuyerName;
    }

    public String getAohBuyerSource() {
        return aohBuyerSource;
    }

    public void setAohBuyerSource(String aohBuyerSource) {
        this.aohBuyerSource = aohBuyerSource;
    }

    public String getAohBuyerCommission() {
        return aohBuyerCommission;
    }

    public void setAohBuyerCommission(String aohBuyerCommission) {
        this.aohBuyerCommission = aohBuyerCommission;
    }

    public String getAohBuyerTradeCommission() {
        return aohBuyerTradeCommission;
    }

    public void setAohBuyerTradeCommission(String aohBuyerTradeCommission) {
        this.aohBuyerTradeCommission = aohBuyerTradeCommission;
    }

    public String getAohBuyerCounselor() {
        return aohBuyerCounselor;
    }

    public void setAohBuyerCounselor(String aohBuyerCounselor) {
        this.aohBuyerCounselor = aohBuyerCounselor;
    }

    public String getAohTotalFee() {
        return aohTotalFee;
    }

    public void setAohTotalFee(String aohTotalFee) {
        this.aohTotalFee = aohTotalFee;
    }

    public String getAohDisFee() {
        return aohDisFee;
    }

    public void setAohDisFee(String aohDisFee) {
        this.aohDisFee = aohDisFee;
    }

    public String getAohOtherFee() {
        return aohOtherFee;
    }

    public void setAohOtherFee(String aohOtherFee) {
        this.aohOtherFee = aohOtherFee;
    }

    /**
     * Returns the list held by the field itself, so adding or removing rows through the result
     * changes this bean.
     */
    public ArrayList<PerDataBean> getPerData() {
        return perData;
    }

    public void setPerData(ArrayList<PerDataBean> perData) {
        this.perData = perData;
    }

    public int getHasplatform() {
        return hasplatform;
    }

    public void setHasplatform(int hasplatform) {
        this.hasplatform = hasplatform;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getFormshimmerfee() {
        return formshimmerfee;
    }

    public void setFormshimmerfee(String formshimmerfee) {
        this.formshimmerfee = formshimmerfee;
    }

    public String getAgentCertificateFee() {
        return agentCertificateFee;
    }

    public void setAgentCertificateFee(String agentCertificateFee) {
        this.agentCertificateFee = agentCertificateFee;
    }

    public int getAohSellerCounselorId() {
        return aohSellerCounselorId;
    }

    public void setAohSellerCounselorId(int aohSellerCounselorId) {
        this.aohSellerCounselorId = aohSellerCounselorId;
    }

    public int getAohBuyerCounselorId() {
        return aohBuyerCounselorId;
    }

    public void setAohBuyerCounselorId(int aohBuyerCounselorId) {
        this.aohBuyerCounselorId = aohBuyerCounselorId;
    }

    public ShareBean getBuyerShare() {
        return buyerShare;
    }

    public void setBuyerShare(ShareBean buyerShare) {
        this.buyerShare = buyerShare;
    }

    public ShareBean getSellerShare() {
        return sellerShare;
    }

    public void setSellerShare(ShareBean sellerShare) {
        this.sellerShare = sellerShare;
    }

    /**
     * One element of per_data, describing one agent's share of the contract performance. All eight
     * values are kept as received text.
     */
    public static class PerDataBean {
        @SerializedName("admin_name")
        private String adminName;//经纪人名字
        @SerializedName("team_name")
        private String teamName;//所属门店
        @SerializedName("prize_limit")
        private String prizeLimit;//提佣上限
        @SerializedName("prize_sell_rent")
        private String prizeSellRent;//业绩提成
        /**
         * Kept as text, so no rounding or range check applies; getArray places it third, ahead of
         * prize_limit.
         */
        @SerializedName("percentage")
        private String percentage;//占比
        @SerializedName("comm_money")
        private String commMoney;//佣金
        /**
         * Neither ascription nor is_share goes into getArray; they reach callers only through
         * their getters.
         */
        @SerializedName("ascription")
        private String ascription;//业绩归属
        @SerializedName("is_share")
        private String isShare;//分享人提示

        /**
         * Builds a new list on each call, always with six entries in this order: adminName,
         * teamName, percentage, prizeLimit, prizeSellRent, commMoney. Null fields become null
         * entries rather than being skipped, so positions never shift. For example, a row whose
         * team_name is missing gives a list where index 1 is null and percentage is still at index
         * 2. Callers that read by position depend on this order, so changing it changes which
         * value lands where.
         */
        public ArrayList<String> getArray() {
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add(adminName);
            arrayList.add(teamName);
            arrayList.add(percentage);
            arrayList.add(prizeLimit);
            arrayList.add(prizeSellRent);
            arrayList.add(commMoney);
            return arrayList;
        }

        public String getPercentage() {
            return percentage;
        }

        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }

        public String getCommMoney() {
            return commMoney;
        }

        public void setCommMoney(String commMoney) {
            this.commMoney = commMoney;
        }

        public String getAdminName() {
            return adminName;
        }

        public void setAdminName(String adminName) {
            this.adminName = adminName;
        }

        public String getTeamName() {
            return teamName;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }

        public String getPrizeLimit() {
            return prizeLimit;
        }

        public void setPrizeLimit(String prizeLimit) {
            this.prizeLimit = prizeLimit;
        }

        public String getPrizeSellRent() {
            return prizeSellRent;
        }

        public void setPrizeSellRent(String prizeSellRent) {
            this.prizeSellRent = prizeSellRent;
        }

        public String getAscription() {
            return ascription;
        }

        public void setAscription(String ascription) {
            this.ascription = ascription;
        }

        public String getIsShare() {
            return isShare;
        }

        public void setIsShare(String isShare) {
            this.isShare = isShare;
        }
    }

    /**
     * The same shape serves both buyer_share and seller_share: summary money, one agent's name,
     * avatar and team, and a list of per-agent entries.
     */
    public static class ShareBean {

        /**
         * Unlike the other fields, this keeps the snake_case name, and its accessors follow it
         * (getBefore_comm_money). The class does not compute it from comm_money or the reverse.
         */
        @SerializedName("before_comm_money")
        private String before_comm_money;
        @SerializedName("comm_money")
        private String commMoney;//分出或分入的佣金
        @SerializedName("user_name")
        private String userName;//分享经纪人
        /**
         * The key here is usr_avatar while the name key is user_name; each annotation must match
         * the server's exact spelling, or that field is left null.
         */
        @SerializedName("usr_avatar")
        private String usrAvatar;
        @SerializedName("team_name")
        private String teamName;
        /**
         * Null when the key is absent and empty for an empty array; the getter returns this same
         * list, not a copy.
         */
        @SerializedName("list")
        private ArrayList<ListBean> list;//列表动态数据

        public String getTeamName() {
            return teamName;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }

        public String getUsrAvatar() {
            return usrAvatar;
        }

        public void setUsrAvatar(String usrAvatar) {
            this.usrAvatar = usrAvatar;
        }

        public String getCommMoney() {
            return commMoney;
        }

        public void setCommMoney(String commMoney) {
            this.commMoney = commMoney;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public ArrayList<ListBean> getList() {
            return list;
        }

        public void setList(ArrayList<ListBean> list) {
            this.list = list;
        }

        public String getBefore_comm_money() {
            return before_comm_money;
        }

        public void setBefore_comm_money(String before_comm_money) {
            this.before_comm_money = before_comm_money;
        }

        /**
         * One entry of a share's list. Unlike PerDataBean it has no flattening helper, so callers
         * read each value through its getter.
         */
        public static class ListBean {
            @SerializedName("comm_money")
            private String commMoney;//成交佣金
            @SerializedName("share_mark")
            private String shareMark;
            @SerializedName("admin_name")
            private String adminName;//经纪人名称
            @SerializedName("team_name")
            private String teamName;//门店
            /**
             * Kept as a String, so the text is kept exactly as sent and is never converted to a
             * number.
             */
            @SerializedName("user_worknum")
            private String userworknum;

            public String getCommMoney() {
                return commMoney;
            }

            public void setCommMoney(String commMoney) {
                this.commMoney = commMoney;
            }

            public String getShareMark() {
                return shareMark;
            }

            public void setShareMark(String shareMark) {
                this.shareMark = shareMark;
            }

            public String getTeamName() {
                return teamName;
            }

            public void setTeamName(String teamName) {
                this.teamName = teamName;
            }

            public String getAdminName() {
                return adminName;
            }

            public void setAdminName(String adminName) {
                this.adminName = adminName;
            }

            public String getUserworknum() {
                return userworknum;
            }

            public void setUserworknum(String userworknum) {
                this.userworknum = userworknum;
            }
        }
    }
}
