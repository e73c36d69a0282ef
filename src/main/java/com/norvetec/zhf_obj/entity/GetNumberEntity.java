/*
 * Response wrapper whose data field is a single string value.
 */
package com.norvetec.zhf_obj.entity;

/**
 * 上传图片成功后ID的递增
 */

public class GetNumberEntity extends BaseEntity {

    public String data;
}
