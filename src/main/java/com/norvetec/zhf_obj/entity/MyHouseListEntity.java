/*
 * Extends BaseEntity with a list, null until assigned, of Data rows that hold a house's id, house
 * id, name, address, image URL, int Type and IsExist text.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class MyHouseListEntity extends BaseEntity {

    public ArrayList<Data> data;

    public class Data implements Serializable {
        public String Address;
        public String Id;
        public String IsExist;
        public String HouseName;
        public String HouseId;
        public int Type;
        public String ImgUrl;

    }

}
