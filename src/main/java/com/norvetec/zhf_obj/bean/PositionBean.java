package com.norvetec.zhf_obj.bean;

import java.io.Serializable;

public class PositionBean {

    public static class ItemsBean implements Serializable {
    }
}
