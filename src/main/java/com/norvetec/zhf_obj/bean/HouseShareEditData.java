/*
 * Mutable Serializable holder of share text and images whose fields start as empty strings and an
 * empty list, not null.
 */
package com.norvetec.zhf_obj.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HouseShareEditData implements Serializable {

    public String title = "";
    public String content = "";
    public String currentCover = "";
    public List<String> covers = new ArrayList<>();
    public String userIcon = "";
}
