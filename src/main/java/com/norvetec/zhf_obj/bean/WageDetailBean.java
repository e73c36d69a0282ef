/*
 * Gson model of one month's wage detail: base_info, royalty_info and withhold_info are three lists
 * of the same name and value ItemBean, while salary, take_home_pay and total_deductions are single
 * totals and salary_consult holds a contact. All amounts are Strings, so the class neither sums
 * the lists nor checks that the totals match them.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class WageDetailBean {
    @SerializedName("base_info")
    private ArrayList<ItemBean> baseInfo;
    private String month;
    private String remark;
    @SerializedName("royalty_info")
    private ArrayList<ItemBean> royaltyInfo;
    /**
     * Gross, deduction and take-home figures are separate values from the server, and no field
     * here is computed from another.
     */
    private String salary;
    @SerializedName("salary_consult")
    private SalaryConsultBean salaryConsult;
    @SerializedName("take_home_pay")
    private String takeHomePay;
    @SerializedName("total_deductions")
    private String totalDeductions;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("withhold_info")
    private ArrayList<ItemBean> withholdInfo;

    public ArrayList<ItemBean> getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(ArrayList<ItemBean> baseInfo) {
        this.baseInfo = baseInfo;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public ArrayList<ItemBean> getRoyaltyInfo() {
        return royaltyInfo;
    }

    public void setRoyaltyInfo(ArrayList<ItemBean> royaltyInfo) {
        this.royaltyInfo = royaltyInfo;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public SalaryConsultBean getSalaryConsult() {
        return salaryConsult;
    }

    public void setSalaryConsult(SalaryConsultBean salaryConsult) {
        this.salaryConsult = salaryConsult;
    }

    public String getTakeHomePay() {
        return takeHomePay;
    }

    public void setTakeHomePay(String takeHomePay) {
        this.takeHomePay = takeHomePay;
    }

    public String getTotalDeductions() {
        return totalDeductions;
    }

    public void setTotalDeductions(String totalDeductions) {
        this.totalDeductions = totalDeductions;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public ArrayList<ItemBean> getWithholdInfo() {
        return withholdInfo;
    }

    public void setWithholdInfo(ArrayList<ItemBean> withholdInfo) {
        this.withholdInfo = withholdInfo;
    }

    /**
     * Shared row type for all three wage lists, so display code written for one list can serve the
     * other two.
     */
    public static class ItemBean {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Contact entry with a name, a phone number and an int status whose values this class does not
     * define.
     */
    public static class SalaryConsultBean {
        private String name;
        private int status;
        private String tel;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }
    }
}
