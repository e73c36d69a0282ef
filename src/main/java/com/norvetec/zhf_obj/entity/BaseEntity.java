/*
 * Status fields shared by the response entities that extend this class.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;

public class BaseEntity implements Serializable {
    public boolean result;
    public int totalCount;
    public int isLast;
    public String msg;
    public int code;
}
