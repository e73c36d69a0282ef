/*
 * Holds a list of contact entries, each a name with two tel strings, for binding from or to JSON.
 */
package com.norvetec.zhf_obj.bean;

import java.util.ArrayList;
import java.util.List;

public class OldHouseAddCustomerBean {
    /**
     * Starts as an empty list, so a fresh object, or JSON read by Gson without an items key,
     * yields an empty list instead of null.
     */
    private List<ItemsBean> items = new ArrayList<>();

    /**
     * Returns the stored list itself, so changes made through it alter this bean.
     */
    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Shares its simple name with the ItemsBean nested in OldHouseFollowListBean in the same
     * package, so code using both needs the outer class name to tell them apart.
     */
    public static class ItemsBean {
        private String name;
        private String tel;
        private String tel2;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getTel2() {
            return tel2;
        }

        public void setTel2(String tel2) {
            this.tel2 = tel2;
        }
    }
}
