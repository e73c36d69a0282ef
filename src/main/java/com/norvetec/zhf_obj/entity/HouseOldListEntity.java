/*
 * Response wrapper carrying a list of house entries with row number, id, title, district, address
 * and image URL.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class HouseOldListEntity extends BaseEntity {

    public ArrayList<Data> data;

    public class Data implements Serializable{
        public int row_number;
        /**
         * Id is an int here, whereas HouseListEntity keeps its Id as a String.
         */
        public int Id;
        public String Title;
        public String District;
        public String Address;
        public String ImgUrl;
    }

}
