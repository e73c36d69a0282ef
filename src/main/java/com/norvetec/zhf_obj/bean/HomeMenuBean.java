/*
 * Gson maps one home menu group onto this class: a name, an alias and a list of ChildBean entries.
 * ChildBean lists more ChildBean entries in child, so the menu forms a tree of any depth that Gson
 * builds recursively.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HomeMenuBean {
    @SerializedName("alias")
    private String alias;
    @SerializedName("child")
    private ArrayList<ChildBean> child;
    @SerializedName("name")
    private String name;

    public String getAlias() {
        return alias;
    }

    public ArrayList<ChildBean> getChild() {
        return child;
    }

    public String getName() {
        return name;
    }

    /**
     * Every level below the group uses this one class, so a field added here appears at all
     * depths.
     */
    public static class ChildBean {
        @SerializedName("id")
        private String id;
        @SerializedName("alias")
        private String alias;
        @SerializedName("name")
        private String name;
        /**
         * child may be null on a leaf, since a missing key leaves it null.
         */
        @SerializedName("child")
        private ArrayList<ChildBean> child;
        @SerializedName("title")
        private String title;
        @SerializedName("icon")
        private String icon;
        /**
         * is_new is an int; a missing key gives 0.
         */
        @SerializedName("is_new")
        private int isNew;

        public String getId() {
            return id;
        }

        public String getAlias() {
            return alias;
        }

        public String getName() {
            return name;
        }

        public ArrayList<ChildBean> getChild() {
            return child;
        }

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public int getIsNew() {
            return isNew;
        }
    }
}
