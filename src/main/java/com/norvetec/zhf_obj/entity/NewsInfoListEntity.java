package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.List;

public class NewsInfoListEntity extends BaseEntity {
    public List<NewsInfo> data;

    public static class NewsInfo implements Serializable {
    }
}
