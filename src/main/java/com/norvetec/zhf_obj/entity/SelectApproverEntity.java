/*
 * A response whose data field lists Data rows. Each row carries an avatar, company and department
 * names, an int id, a name, a role name and a Selected flag. The list field is public and starts
 * null.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.List;

public class SelectApproverEntity extends BaseEntity {
    public List<Data> data;

    public static class Data implements Serializable {
        private String Avatar;
        private String CompanyName;
        private String DepartmentName;
        /**
         * An int, so a row with no id reads as 0.
         */
        private int Id;
        private String Name;
        private String RoleName;
        /**
         * A mutable boolean that defaults to false. setSelected changes the row object itself, so
         * every holder of the same row sees the new value.
         */
        private boolean Selected;

        public String getAvatar() {
            return Avatar;
        }

        public void setAvatar(String avatar) {
            Avatar = avatar;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String companyName) {
            CompanyName = companyName;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String departmentName) {
            DepartmentName = departmentName;
        }

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getRoleName() {
            return RoleName;
        }

        public void setRoleName(String roleName) {
            RoleName = roleName;
        }

        public boolean isSelected() {
            return Selected;
        }

        public void setSelected(boolean selected) {
            Selected = selected;
        }
    }
}
