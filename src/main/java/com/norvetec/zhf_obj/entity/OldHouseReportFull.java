package com.norvetec.zhf_obj.entity;

import java.util.List;

/**
 * Holds the full record of one second-hand listing in a single DataBean. It carries location,
 * price, building, school, agent and lock fields. Many settings come as an int code paired with a
 * Txt string, and images and labels are lists of the nested AlbumsBean and LabelDatBean types.
 */
public class OldHouseReportFull extends BaseEntity {

    public DataBean data;

    /**
     * The nested classes are static, so each can be created without an OldHouseReportFull
     * instance.
     */
    public static class DataBean {
        public String Name;
        public String Number;
        public String Title;
        public double Price;
        public String Unit;
        public String ThumbImg;
        public String ImgUrl;
        public int Province;
        public int City;
        public int Area;
        public String ProvinceName;
        public String CityName;
        public String AreaName;
        public String District;
        public String Address;
        /**
         * Supporting is a String here, whereas the office record stores it as an int with a
         * SupportingTxt.
         */
        public String Supporting;
        public String Label;
        /**
         * Label keeps the labels as one string, and LabelDat as a list of label records.
         */
        public List<LabelDatBean> LabelDat;
        public int HouseType;
        public String HouseTypeTxt;
        public int BuildYear;
        public double BuildAcreage;
        public double Acreage;
        /**
         * Price, the acreages and LowPrice are doubles, while Province, City and Area are ints
         * with their names in separate strings.
         */
        public double LowPrice;
        public int School;
        public String SchoolName;
        public int UserId;
        public String UserName;
        public String UserMobile;
        public String UserAvatar;
        public String Video;
        public int Type;
        public String TrustDate;
        public String Remarks;
        public String Content;
        public String Room;
        public String Lng;
        public String Lat;
        public int Orientation;
        public String OrientationTxt;
        public String Floor;
        public String BlockUnit;
        public String BlockSeat;
        public int LockOpener;
        public String LockOpenerTxt;
        public int PayMethod;
        public String PayMethodTxt;
        public int DecorationType;
        public String DecorationTypeTxt;
        public int Status;
        public String CmyName;
        public int CmyId;
        public int Id;
        public String AddTime;
        public int Exclusive;
        public int ExclusiveType;
        public String Phone;

        public List<AlbumsBean> Albums;

        /**
         * Unlike the office AlbumsBean, this one links images by Hid and adds an OriginalPath
         * beside ThumbPath.
         */
        public static class AlbumsBean {
            public int Id;
            public int Hid;
            public String OriginalPath;
            public String ThumbPath;
            public String Remark;
        }

        /**
         * Has the same fields as the office LabelDatBean but is a separate class, so a change to
         * one is not seen by the other. Icon is an Object.
         */
        public static class LabelDatBean {
            public int Id;
            public String Name;
            public int SortId;
            public int Status;
            public String Value1;
            public String Value2;
            public int CategoryId;
            public Object Icon;
            public String Color;
        }
    }
}
