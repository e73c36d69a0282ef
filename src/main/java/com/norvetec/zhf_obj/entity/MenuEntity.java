/*
 * Declares Data rows with a category, an icon, a parent id and a title. MenuEntity itself has no
 * field of that type, so parsing a response into MenuEntity fills only the fields it inherits.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;

public class MenuEntity extends BaseEntity {

    public static class Data implements Serializable {
        private int Category;
        private String Icon;
        /**
         * An int, so a row with no parent value reads as 0.
         */
        private int ParentId;
        private String Title;

        public int getCategory() {
            return Category;
        }

        public void setCategory(int category) {
            Category = category;
        }

        public String getIcon() {
            return Icon;
        }

        public void setIcon(String icon) {
            Icon = icon;
        }

        public int getParentId() {
            return ParentId;
        }

        public void setParentId(int parentId) {
            ParentId = parentId;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }
    }
}
