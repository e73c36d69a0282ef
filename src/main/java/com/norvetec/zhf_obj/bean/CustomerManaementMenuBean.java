/*
 * Public mutable menu entry: an int that starts at 0 and two strings that start empty.
 */
package com.norvetec.zhf_obj.bean;

public class CustomerManaementMenuBean {
    public int iConPic = 0;
    public String key = "";
    public String title = "";
}
