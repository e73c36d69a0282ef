/*
 * Adds to BaseEntity's status a list of house rows with ids, title, amount, report status and its
 * text, owner and address fields.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class ContractHouseEntity extends BaseEntity {
    /**
     * Starts as an empty list, so a reader can iterate it before anything is added.
     */
    public ArrayList<Data> data = new ArrayList<>();

    public static class Data implements Serializable{
        public int Id;
        public String HouseTitle;
        public double HouseAmont;
        public int ReportStatus;
        public String ReportStatusText;
        public int UserId;
        public int FUserId;
        public String Floor;
        public String Room;
        public String HouseOwner;
        public String HouseOwnerMobile;
        public String BlockSeat;
        public String ImgUrl;
        public String HouseAddress;
    }
}
