package com.norvetec.zhf_obj.bean;

import java.util.List;

public class UserStoreByUserBean {
    private List<StoreBean> store;

    public List<StoreBean> getStore() {
        return store;
    }

    public void setStore(List<StoreBean> store) {
        this.store = store;
    }

    public static class StoreBean {
    }
}
