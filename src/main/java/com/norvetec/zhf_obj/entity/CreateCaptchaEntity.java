/*
 * Adds one path string to BaseEntity's status fields; it starts null.
 */
package com.norvetec.zhf_obj.entity;

public class CreateCaptchaEntity extends BaseEntity {
    public String path;

}
