/*
 * Holds the full record of one office listing in a single DataBean. It mixes location, price,
 * building, agent and fee fields. Many settings come as an int code paired with a Txt string, and
 * images and labels are lists of the nested AlbumsBean and LabelDatBean types.
 */
package com.norvetec.zhf_obj.entity;

import java.util.List;

public class OfficeHouseReportFull extends BaseEntity {

    public DataBean data;

    /**
     * The nested classes are static, so each can be created without an OfficeHouseReportFull
     * instance.
     */
    public static class DataBean {
        public int Id;
        public String AddTime;
        public String Name;
        public String Number;
        public String CmyName;
        public String ImgUrl;
        public String ThumbImg;
        public String Title;
        /**
         * Price, FloorHeight, the acreages, fees and LowPrice are doubles, while Area, Province
         * and City are ints with their names in separate strings.
         */
        public double Price;
        public String Unit;
        public int UserId;
        public String UserName;
        public String UserMobile;
        public String District;
        public String Address;
        public String Phone;
        public String RoomNo;
        public int Area;
        public String AreaName;
        public int Type;
        /**
         * Each int code with a matching Txt field is stored twice: as the number and as its
         * display text.
         */
        public int VenueType;
        public String VenueTypeTxt;
        public int Property;
        public String PropertyTxt;
        public String Label;
        public int BuildYear;
        public double FloorHeight;
        public double BuildAcreage;
        public double Acreage;
        public String Floor;
        public String BlockSeat;
        public int LockOpener;
        public int Credentials;
        public String CredentialsTxt;
        public int IsHasWC;
        public int Supporting;
        public String SupportingTxt;
        public String Remarks;
        public String Video;
        public String Lng;
        public String Lat;
        public int Province;
        public int City;
        public String ProvinceName;
        public String CityName;
        public double ManagementFee;
        public int AirConditioning;
        public String AirConditioningTxt;
        public double AirConditioningFee;
        public int PayMethod;
        public String PayMethodTxt;
        public int Furniture;
        public String FurnitureTxt;
        public int Exclusive;
        public int ExclusiveType;
        public int Status;
        public double LowPrice;
        /**
         * HouseImg and Albums share the AlbumsBean element type, so both image lists hold the same
         * shape of entry.
         */
        public List<AlbumsBean> HouseImg;
        public List<LabelDatBean> LabelDat;
        public List<AlbumsBean> Albums;
        public double TaxFee;
        public int CmyId;
        public String Position;

        public static class AlbumsBean {
            public int Id;
            public int OfficeId;
            public String ThumbPath;
            public String Remark;
        }

        public static class LabelDatBean {
            public int Id;
            public String Name;
            public int SortId;
            public int Status;
            public String Value1;
            public String Value2;
            public int CategoryId;
            /**
             * Icon is typed as Object, so it holds whatever value is assigned, and callers must
             * check its type before use.
             */
            public Object Icon;
            public String Color;
        }
    }
}
