/*
 * Serializable holder of three public strings that start empty, not null.
 */
package com.norvetec.zhf_obj.bean;

import java.io.Serializable;

public class CommonCustomerBean implements Serializable {
    public String shareID = "";
    public String tel = "";
    public String name = "";
}
