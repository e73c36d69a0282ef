/*
 * Holds one Data object for a news item, with content, author and time strings plus int fields for
 * id, sort order and the IsRecycle and IsCollect flags.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;

public class NewsDetailsEntity extends BaseEntity {
    public Data data;
    public class Data implements Serializable {
        public int Id;
        public String Title;
        public int SortId;
        public String ImgUrl;
        public String AddTime;
        public String Content;
        public String Author;
        public int IsRecycle;
        public int IsCollect;
    }
}
