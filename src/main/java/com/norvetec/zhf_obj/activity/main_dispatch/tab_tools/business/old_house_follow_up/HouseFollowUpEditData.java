/*
 * Serializable holder for the editable details of one room: ids paired with display names, room
 * counts, areas, price, loan and transfer flags, certificate images and rent period text. Its
 * fields are public and set directly. Most strings start empty, but roomNumber, buildName,
 * unitName and paymentName start null.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house_follow_up;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HouseFollowUpEditData implements Serializable {

    public int id;
    public int roomId;
    public int roomCount;
    public int hallCount;
    public int toiletCount;
    public int balconyCount;
    public int towardId;
    public String roomNumber;
    public String buildName;
    public String unitName;
    public String towardName = "";
    public int decorateId;
    public String decorateName = "";
    public String facilityIds = "";
    public String facilityName = "";
    public int propertyId;
    public int usage;
    public double buildingSquare;
    public double usingSquare;
    public int statusId;
    public String statusName = "";
    public int tradeType;
    public int transTypeId;
    public String transTypeName = "";
    public double price;
    public String taxId = "";
    public String taxName = "";
    public int isLoan;
    public int unpackLoan;
    /**
     * A boxed Float, unlike the other numeric fields, so it stays null until set, and unboxing it
     * while null throws.
     */
    public Float transferMoney;
    public List<String> propertyCertImage = new ArrayList<>();
    /**
     * Serializing this object also requires every map value here to be serializable.
     */
    public List<HashMap<String,Object>> propertyCertImageMedia = new ArrayList<>();
    public String propertyName = "";
    /**
     * Starts at 2, not 0, so an untouched instance reads as 2.
     */
    public int agentChange = 2;
    public int paymentId;
    public int roomChangAuditType;
	public int roomHasAudit;

	public String paymentName;

    public int transferType = 0;
    public String transferTypeName = "";
    /**
     * 空置免租期
     */
    public String rentFreePeriod = "";
    /**
     * 房屋交付时间
     */
    public String rentTimeStart = "";
    public String rentTimeEnd = "";
}
