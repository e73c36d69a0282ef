/*
 * Wraps a nested Serializable type holding one name string. The outer class itself has no fields
 * and does not implement Serializable.
 */
package com.norvetec.zhf_obj.bean;

import java.io.Serializable;

public class PositionBean {

    public static class ItemsBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
