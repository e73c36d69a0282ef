/*
 * Holds one shop listing's full details as plain public fields. ShopReportFull wraps a single
 * DataBean, which in turn carries lists of label entries and album entries. Nothing here computes
 * or checks values, and every field is read and written directly.
 */
package com.norvetec.zhf_obj.entity;

import java.util.List;

public class ShopReportFull extends BaseEntity {
    /**
     * Null until assigned, since it has no initializer, so callers must check it before reading
     * any shop field.
     */
    public DataBean data;

    public static class DataBean {
        public int Id;
        public String Number;
        public int CmyId;
        public String CmyName;
        public String Name;
        public String Phone;
        public int Province;
        public String ProvinceName;
        public int City;
        public String CityName;
        public int Area;
        public String AreaName;
        public String District;
        public String BlockSeat;
        public String Address;
        /**
         * Longitude and latitude are kept as Strings, so any map or distance use has to parse them
         * first.
         */
        public String Lng;
        public String Lat;
        public int IsRecycle;
        public String Title;
        public String ImgUrl;
        public int Type;
        public int Status;
        public int Lot;
        public double Acreage;
        public String Layers;
        public String Unit;
        public int Property;
        public int UserId;
        public String UserName;
        public int WC;
        public String AddTime;
        public int SortId;
        public int ShopType;
        public int Industry;
        public int PayMethod;
        public int Exclusive;
        public int ExclusiveType;
        public int Credentials;
        public int Furniture;
        public int Position;
        public int OwnedCity;
        public double Price;
        public double LowPrice;
        public String DoorWide;
        public double TaxFee;
        public int BuildYear;
        public String Video;
        public String ThumbImg;
        public String Label;
        /**
         * Several int codes above (ShopType, Property, PayMethod, Industry, Furniture, Lot,
         * Position, Credentials) each have a matching Txt String here. The pairs are separate
         * fields, and nothing keeps them in step.
         */
        public String ShopTypeTxt;
        public String PropertyTxt;
        public String PayMethodTxt;
        public String IndustryTxt;
        public String FurnitureTxt;
        public String LotTxt;
        public String PositionTxt;
        public String CredentialsTxt;
        public double ManagerFee;
        public double TransferFee;
        public String Remarks;
        public String UserMobile;
        public String Depth;
        public String Storey;
        public String ShopNo;
        public int LockOpener;
        /**
         * Both lists stay null unless set, so an absent list and an empty one are different cases
         * for readers.
         */
        public List<LabelDatBean> LabelDat;
        public List<AlbumsBean> Albums;

        public static class LabelDatBean {
            public int Id;
            public String Name;
            /**
             * Icon is typed Object, so its value has no fixed type and needs a check or cast
             * before use.
             */
            public Object Icon;
            public String Color;
            public String Value1;
            public String Value2;
            public int CategoryId;
            public int Status;
            public int SortId;
        }

        public static class AlbumsBean {
            public int Id;
            public String OriginalPath;
            public String ThumbPath;
            public String Remark;
            public int Hid;
        }
    }
}
