/*
 * Response wrapper whose data holds the path of one uploaded file.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;

/**
 * 单个上传文件成功的URL地址
 */

public class FileURLEntity extends BaseEntity {

    public Data data;

    public class Data implements Serializable {

        public String Path;

    }

}
