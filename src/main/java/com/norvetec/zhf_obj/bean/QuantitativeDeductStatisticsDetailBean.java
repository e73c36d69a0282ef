/*
 * Models one person's statistics detail as Gson reads it: header text (avatar, user name,
 * department, time text), a list of deduct rows with a deductall total, a list of quantitative
 * rows with a quantitative_all total, and a button flag. Gson fills the fields by reflection. It
 * matches each @SerializedName key where one is given and the field name otherwise, so renaming an
 * unannotated field silently changes which JSON key it reads. Keys missing from the response leave
 * fields at Java defaults: null for strings, lists and nested objects, and false for the flag.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class QuantitativeDeductStatisticsDetailBean {
    private String avatar;
    /**
     * Rows for the deduct key; this is null, not empty, when the key is missing, so callers must
     * check before iterating.
     */
    private List<DeductBean> deduct;
    /**
     * Bound to the literal key deductall and typed as DeductBean, so the total has the same name
     * and deduct pair as each row.
     */
    private DeductBean deductall;
    @SerializedName("department_name")
    private String departmentName;
    private List<QuantitativeBean> quantitative;
    @SerializedName("quantitative_all")
    private QuantitativeAllBean quantitativeAll;
    @SerializedName("time_text")
    private String timeText;
    @SerializedName("user_name")
    private String userName;
    /**
     * Maps is_have_btn; Gson binds through the field, so the isHaveBtn and setHaveBtn accessor
     * names play no part in parsing.
     */
    @SerializedName("is_have_btn")
    private boolean isHaveBtn;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public List<DeductBean> getDeduct() {
        return deduct;
    }

    public void setDeduct(List<DeductBean> deduct) {
        this.deduct = deduct;
    }

    public DeductBean getDeductall() {
        return deductall;
    }

    public void setDeductall(DeductBean deductall) {
        this.deductall = deductall;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public List<QuantitativeBean> getQuantitative() {
        return quantitative;
    }

    public void setQuantitative(List<QuantitativeBean> quantitative) {
        this.quantitative = quantitative;
    }

    public QuantitativeAllBean getQuantitativeAll() {
        return quantitativeAll;
    }

    public void setQuantitativeAll(QuantitativeAllBean quantitativeAll) {
        this.quantitativeAll = quantitativeAll;
    }

    public String getTimeText() {
        return timeText;
    }

    public void setTimeText(String timeText) {
        this.timeText = timeText;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isHaveBtn() {
        return isHaveBtn;
    }

    public void setHaveBtn(boolean isHaveBtn) {
        this.isHaveBtn = isHaveBtn;
    }

    public static class DeductBean {
        private String deduct;
        private String name;

        public String getDeduct() {
            return deduct;
        }

        public void setDeduct(String deduct) {
            this.deduct = deduct;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One row with deduct, finish, name and target, all kept as strings as received; any numeric
     * use needs parsing first.
     */
    public static class QuantitativeBean {
        private String deduct;
        private String finish;
        private String name;
        private String target;

        public String getDeduct() {
            return deduct;
        }

        public void setDeduct(String deduct) {
            this.deduct = deduct;
        }

        public String getFinish() {
            return finish;
        }

        public void setFinish(String finish) {
            this.finish = finish;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }
    }

    /**
     * Total row for quantitative_all; it has no deduct field, so a deduct key inside that object
     * is dropped, as Gson skips unknown keys by default.
     */
    public static class QuantitativeAllBean {
        private String finish;
        private String name;
        private String target;

        public String getFinish() {
            return finish;
        }

        public void setFinish(String finish) {
            this.finish = finish;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }
    }
}
