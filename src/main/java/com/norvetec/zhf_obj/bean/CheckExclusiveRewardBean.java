/*
 * Gson target for an exclusive-reward check reply that can also go through Java serialization. It
 * holds four String fields plus one nested AeOperatorBean with operator and department details.
 * Gson fills the private fields by their @SerializedName keys, and the getters and setters only
 * expose them; any key absent from the JSON leaves its field null.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CheckExclusiveRewardBean implements Serializable{
    /**
     * Held as a String, so comparing it with the -1 marker needs a string comparison such as
     * equals, not ==.
     */
    @SerializedName("exclusive_reward")
    private String exclusivereward;     //独家奖励金 -1 不独家，其他是独家编号
    /**
     * Kept as a raw String with no interpretation here; it is null when the key is missing.
     */
    @SerializedName("ae_read")
    private String aeread;
    /**
     * The amount stays a String, so any arithmetic needs parsing first, and that parsing fails on
     * null or non-numeric text.
     */
    @SerializedName("exclusive_reward_price")
    private String exclusiverewardprice;  //独家奖励金金额
    /**
     * The same "ae_operator" key names an object here and a String inside AeOperatorBean; Gson
     * resolves each one by the type of the declaring field.
     */
    @SerializedName("ae_operator")
    private AeOperatorBean aeoperator;
    /**
     * Unlike the other keys this one is camelCase, so the annotation must keep exactly "tipsMsg"
     * to match.
     */
    @SerializedName("tipsMsg")
    private String tipsMsg;

    public String getExclusivereward() {
        return exclusivereward;
    }

    public void setExclusivereward(String exclusivereward) {
        this.exclusivereward = exclusivereward;
    }

    public String getAeread() {
        return aeread;
    }

    public void setAeread(String aeread) {
        this.aeread = aeread;
    }

    public String getExclusiverewardprice() {
        return exclusiverewardprice;
    }

    public void setExclusiverewardprice(String exclusiverewardprice) {
        this.exclusiverewardprice = exclusiverewardprice;
    }

    public AeOperatorBean getAeoperator() {
        return aeoperator;
    }

    public void setAeoperator(AeOperatorBean aeoperator) {
        this.aeoperator = aeoperator;
    }

    public String getTipsMsg() {
        return tipsMsg;
    }

    public void setTipsMsg(String tipsMsg) {
        this.tipsMsg = tipsMsg;
    }

    /**
     * This class is Serializable, so a parent whose aeoperator is non-null can be serialized.
     */
    public static class AeOperatorBean implements Serializable {
        /**
         * A plain String inside the nested object, separate from the outer field that shares the
         * same key.
         */
        @SerializedName("ae_operator")
        private String aeoperator; //	AE真实姓名
        @SerializedName("ae_operator_worknumber")
        private String aeoperatorworknumber; //AE工号
        @SerializedName("ae_operator_id")
        private String aeoperatorid; //AE id
        @SerializedName("department_id")
        private String departmentid; //	所属门店id
        @SerializedName("agr_department_name")
        private String agrdepartmentname; //所属门店
        @SerializedName("agr_department_tree")
        private String agrdepartmenttree; //所属组id
        @SerializedName("agr_department_tree_name")
        private String agrdepartmenttreename;//所属组

        /**
         * Accessors here are ordered differently from the fields, with the id pair first.
         */
        public String getAeoperatorid() {
            return aeoperatorid;
        }

        public void setAeoperatorid(String aeoperatorid) {
            this.aeoperatorid = aeoperatorid;
        }

        public String getAeoperator() {
            return aeoperator;
        }

        public void setAeoperator(String aeoperator) {
            this.aeoperator = aeoperator;
        }

        public String getAeoperatorworknumber() {
            return aeoperatorworknumber;
        }

        public void setAeoperatorworknumber(String aeoperatorworknumber) {
            this.aeoperatorworknumber = aeoperatorworknumber;
        }

        public String getDepartmentid() {
            return departmentid;
        }

        public void setDepartmentid(String departmentid) {
            this.departmentid = departmentid;
        }

        public String getAgrdepartmentname() {
            return agrdepartmentname;
        }

        public void setAgrdepartmentname(String agrdepartmentname) {
            this.agrdepartmentname = agrdepartmentname;
        }

        public String getAgrdepartmenttree() {
            return agrdepartmenttree;
        }

        public void setAgrdepartmenttree(String agrdepartmenttree) {
            this.agrdepartmenttree = agrdepartmenttree;
        }

        public String getAgrdepartmenttreename() {
            return agrdepartmenttreename;
        }

        public void setAgrdepartmenttreename(String agrdepartmenttreename) {
            this.agrdepartmenttreename = agrdepartmenttreename;
        }
    }
}
