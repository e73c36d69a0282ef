/*
 * Response wrapper whose data carries a single int image size.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;

public class ImgSizeEntity extends  BaseEntity {

    public Data data;

    public class Data implements Serializable {
        public int ImgSize;

    }

}
