/*
 * Holds a list of Data rows for new-house customers whose deals are not yet closed, with house,
 * contact, report, viewing and subscription fields.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class NewHouseNotDealCustomerListEntity extends BaseEntity {
    public ArrayList<Data> data;

    public class Data implements Serializable {
        public String Id;
        public String CustomerId;
        public String HouseId;
        public String HouseName;
        public String Name;
        public String HouseType;//户型
        public String District;//区域
        /**
         * The code order in the comment is 0, 2, 1, not numeric. An unset Status reads 0.
         */
        public int Status;//客源状态    0.待报备客源2.有效客源待成交1确认中的客源
        public String Mobile;
        public String ReportTime;
        public String LookWithTime;
        public String ReservationTime;
        public String ReservationNo;
        /**
         * Has no initializer, but a boolean field still starts false.
         */
        public boolean isOpenRemarks;
        /**
         * Here Remarks is the RemarkData list. The sibling entities use Remarks for text and
         * Remarks2 for the list.
         */
        public ArrayList<RemarkData> Remarks;
    }
}
