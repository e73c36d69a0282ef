/*
 * Wraps a list of agents. Each Data carries Id, Name, CmyName and an isSelected flag that starts
 * false.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Description: ${经纪人列表}<br>
 */
public class SelectAgentEntity extends BaseEntity {

    public ArrayList<Data> data;

    public static class Data implements Serializable{

        public int Id;
        public String Name;
        public String CmyName;
        public boolean isSelected;
    }
}
