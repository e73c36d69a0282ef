package com.norvetec.zhf_obj.entity;

import java.io.Serializable;

/**
 * Holds one Data object for a new-house detail view: name, id, images, content, share and link
 * URLs, plus the int flags IsCollect and IsReport, which read 0 when unset.
 */
public class NewHouseDetailsEntity extends BaseEntity {
    public Data data;

    public class Data implements Serializable {
        public String Name;
        public String Id;
        public String ThumbImg;
        public String ImgUrl;
        public String Content;
        public String ShareUrl;
        public String LinkUrl;
        public int IsCollect;
        public int IsReport;
    }
}
