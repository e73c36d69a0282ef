/*
 * A response with a list of Data rows, each holding an int id, a name, a role_name and a Selected
 * flag that defaults to false.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.List;

public class SelectEntity extends BaseEntity {
    public List<Data> data;

    public static class Data implements Serializable {
        private int Id;
        private String Name;
        /**
         * role_name keeps its snake_case spelling, and so do its accessors, getRole_name and
         * setRole_name.
         */
        private String role_name;
        private boolean Selected;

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

        public String getRole_name() {
            return role_name;
        }

        public void setRole_name(String role_name) {
            this.role_name = role_name;
        }

        public boolean isSelected() {
            return Selected;
        }

        public void setSelected(boolean selected) {
            Selected = selected;
        }
    }
}
