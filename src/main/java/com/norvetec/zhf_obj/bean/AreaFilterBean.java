/*
 * A region filter tree. children is the first level, and the two maps hold further item lists
 * keyed by string. getChildrenById searches only children.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;

public class AreaFilterBean {
    @SerializedName("children")
    private ArrayList<ItemBean> children;
    @SerializedName("grandson")
    private HashMap<String, ArrayList<ItemBean>> grandson;
    @SerializedName("grandson_pro")
    private HashMap<String, ArrayList<ItemBean>> grandsonPro;

    public ArrayList<ItemBean> getChildren() {
        return children;
    }

    public HashMap<String, ArrayList<ItemBean>> getGrandson() {
        return grandson;
    }

    public HashMap<String, ArrayList<ItemBean>> getGrandsonPro() {
        return grandsonPro;
    }

    /**
     * The child region whose id is the given one, or null when there is none.
     */
    public ItemBean getChildrenById(String id) {
        // A null list or a null id gives null instead of throwing.
        if (children == null || id == null) {
            return null;
        }
        for (ItemBean item : children) {
            // equals is called on the given id, so an item whose id is null never matches. If ids
            // repeat, the first one in list order wins.
            if (id.equals(item.getId())) {
                return item;
            }
        }
        return null;
    }

    public static class ItemBean {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("pid")
        private String pid;
        @SerializedName("type")
        private int type;

        /**
         * Lets code build items without Gson. type stays 0 until setType is called.
         */
        public ItemBean(String id, String pid, String name) {
            this.id = id;
            this.pid = pid;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPid() {
            return pid;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
