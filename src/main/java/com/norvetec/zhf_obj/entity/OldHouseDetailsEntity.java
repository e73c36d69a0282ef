package com.norvetec.zhf_obj.entity;

import java.io.Serializable;

/**
 * Holds one Data object for a second-hand house detail view: images, content, share and link URLs,
 * the IsCollect int, and the listing agent's avatar, name, mobile and int UserId.
 */
public class OldHouseDetailsEntity extends BaseEntity {
    public Data data;

    public class Data implements Serializable {
        public String Id;
        public String ThumbImg;
        public String ImgUrl;
        public String Title;
        public String Content;
        public String ShareUrl;
        public String LinkUrl;
        public int IsCollect;
        public String UserAvatar;
        public String UserName;
        public String UserMobile;
        public int UserId;
    }
}
