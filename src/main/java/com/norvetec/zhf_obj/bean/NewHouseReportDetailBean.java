/*
 * Carries the full record of one report; Gson binds each key to its field, and the getters return
 * the fields unchanged. Separate auditor-name fields exist for the reporting, see, reserve,
 * transaction and sign stages, alongside time fields for several of them. Because it implements
 * Serializable and holds only strings, ints and an ArrayList of strings, the whole object can be
 * written with Java serialization.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class NewHouseReportDetailBean implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("building_name")
    private String buildingName;
    /**
     * new_house_id and building_id are two keys kept as separate strings, and nothing in this
     * class links them.
     */
    @SerializedName("new_house_id")
    private String newHouseID;
    @SerializedName("building_id")
    private String buildingID;
    /**
     * status_id, status and reporting_status are three separate string fields. None is derived
     * from another here, so each must be read through its own getter.
     */
    @SerializedName("status_id")
    private String statusId;
    @SerializedName("reporting_auditor_name")
    private String reportingAuditorName;
    @SerializedName("see_auditor_name")
    private String seeAuditorName;
    @SerializedName("reserve_auditor_name")
    private String reserveAuditorName;
    @SerializedName("transaction_auditor_name")
    private String transactionAuditorName;
    @SerializedName("sign_auditor_name")
    private String signAuditorName;
    @SerializedName("cover_img")
    private String coverImg;
    @SerializedName("name")
    private String name;
    @SerializedName("sex")
    private String sex;
    @SerializedName("tel")
    private String tel;
    @SerializedName("report_time")
    private String reportTime;
    @SerializedName("remark")
    private String remark;
    @SerializedName("reporting_status")
    private String reportingStatus;
    @SerializedName("status")
    private String status;
    @SerializedName("additional_info")
    private String additionalInfo;
    @SerializedName("reason")
    private String reason;
    /**
     * Refers to a deal only as a string value; this bean holds no deal object.
     */
    @SerializedName("deal_id")
    private String dealId;
    /**
     * An int, unlike the string status fields above. An absent key leaves 0, the same as an
     * explicit 0.
     */
    @SerializedName("approve_status")
    private int approveStatus;
    @SerializedName("reject_reason")
    private String rejectReason;
    @SerializedName("sign_time")
    private String signTime;
    /**
     * Null when the key is absent and empty when the JSON array is empty, so callers check for
     * null before reading its size.
     */
    @SerializedName("see_image")
    private ArrayList<String> seeImage;
    @SerializedName("see_time")
    private String seeTime;
    /**
     * Stored as a string; the bean does not parse it.
     */
    @SerializedName("reserve_num")
    private String reserveNum;
    @SerializedName("reserve_time")
    private String reserveTime;
    @SerializedName("order_time")
    private String orderTime;
    /**
     * discount_status and user_id are also ints and default to 0 when absent.
     */
    @SerializedName("discount_status")
    private int discountStatus;
    @SerializedName("user_id")
    private int userId;

    public String getId() {
        return id;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getNewHouseID() {
        return newHouseID;
    }

    public String getBuildingID() {
        return buildingID;
    }

    public String getStatusId() {
        return statusId;
    }

    public String getReportingAuditorName() {
        return reportingAuditorName;
    }

    public String getSeeAuditorName() {
        return seeAuditorName;
    }

    public String getReserveAuditorName() {
        return reserveAuditorName;
    }

    public String getTransactionAuditorName() {
        return transactionAuditorName;
    }

    public String getSignAuditorName() {
        return signAuditorName;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getTel() {
        return tel;
    }

    public String getReportTime() {
        return reportTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getReportingStatus() {
        return reportingStatus;
    }

    public String getStatus() {
        return status;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public String getReason() {
        return reason;
    }

    public String getDealId() {
        return dealId;
    }

    public int getApproveStatus() {
        return approveStatus;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public String getSignTime() {
        return signTime;
    }

    public ArrayList<String> getSeeImage() {
        return seeImage;
    }

    public String getSeeTime() {
        return seeTime;
    }

    public String getReserveNum() {
        return reserveNum;
    }

    public String getReserveTime() {
        return reserveTime;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public int getDiscountStatus() {
        return discountStatus;
    }

    public int getUserId() {
        return userId;
    }
}
