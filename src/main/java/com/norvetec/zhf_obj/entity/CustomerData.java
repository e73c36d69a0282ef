/*
 * Serializable holder for a customer's id, name, sex and mobile, all strings.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;

public class CustomerData implements Serializable{
    public String Id;
    public String Name;
    public String Sex;
    public String Mobile;
}
