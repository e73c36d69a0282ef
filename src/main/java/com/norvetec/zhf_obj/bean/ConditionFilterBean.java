/*
 * Holds a list of filter groups: each ListBean has a key and an arr of ArrBean options, and each
 * option has a name, an int key, and start and end text. Gson fills the three levels in JSON
 * order, and any list whose key is absent reads as null.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ConditionFilterBean {
    @SerializedName("list")
    private ArrayList<ListBean> list;

    public ArrayList<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        @SerializedName("key")
        private String key;
        @SerializedName("arr")
        private ArrayList<ListBean.ArrBean> arr;

        public String getKey() {
            return key;
        }

        public ArrayList<ListBean.ArrBean> getArr() {
            return arr;
        }

        public static class ArrBean {
            @SerializedName("name")
            private String name;
            /**
             * This key is an int while ListBean's key is a String, so here a non-numeric value
             * makes Gson's parse throw, and an absent one reads as 0.
             */
            @SerializedName("key")
            private int key;
            @SerializedName("start")
            private String start;
            @SerializedName("end")
            private String end;

            public String getName() {
                return name;
            }

            /**
             * Only name and key have setters, so an option's label and key can be changed after
             * parsing while start and end cannot.
             */
            public void setName(String name) {
                this.name = name;
            }

            public int getKey() {
                return key;
            }

            public void setKey(int key) {
                this.key = key;
            }

            public String getStart() {
                return start;
            }

            public String getEnd() {
                return end;
            }
        }
    }
}
