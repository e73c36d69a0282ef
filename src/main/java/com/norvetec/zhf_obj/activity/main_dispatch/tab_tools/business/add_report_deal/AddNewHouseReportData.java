/*
 * Serializable form state for a new-house report or deal, gathered across the entry screens and
 * carried between them as one object. It holds the house and room choice, the customer list, image
 * paths, price and payment details, split percentages, down payment, feedback, dates, signing
 * progress, several picked category IDs with their display names, and distributor contact fields.
 * Some IDs and names are set together and meant to be read as pairs, such as paymentId/paymentName
 * and customerSourceId/customerSourceName.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_report_deal;

import com.norvetec.zhf_obj.bean.NewHouseOrderDetailBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class AddNewHouseReportData implements Serializable {
    /**
     * Static and non-final, so its value is shared by every instance and any code can reassign it.
     */
    public static String AddNewHouseReportData = "AddNewHouseReportData";
    public String id;
    public String submitHouseID;
    public String houseName;//楼盘名称
    public String houseID;
    public String square;
    /**
     * Starts at -1 rather than 0, so an untouched value differs from the zero default used by the
     * other int IDs here.
     */
    public int isForeigner = -1;
    public String mUnitId;
    public String mRoomId;
    /**
     * Created empty so the list is non-null from the start; its element type is Serializable,
     * which lets the list be serialized with this object.
     */
    public ArrayList<AddNewHouseReportCustomerData> customerList = new ArrayList<>();
    /**
     * Starts as an empty string rather than null.
     */
    public String mImagePaths = "";
    public String price;//成交价格
    public String paymentName;
    public int paymentId;//付款类型ID
    public ArrayList<NewHouseOrderDetailBean.PercentageListBean> precentBeans =
            new ArrayList<>();//分成比例
    /**
     * Defaults to 1, unlike the other int fields, which start at 0 or -1.
     */
    public int hasFirstPay = 1;//是否填写首付
    public String firstPay;//首付
    public String feedBack;//置业顾问反馈
    public Date dealDate;//成交时间
    public String dealDateStr;
    public Date mSelectSignTime;//签约日期
    /**
     * Starts at 0 with an empty name, so the progress ID and its label begin unset together.
     */
    public int mSelectProgress = 0;//当前签约进度ID
    public String mSelectProgressName = "";//当前签约进度
    public String mSelectSignDate = "";//合同签订日期
    public String buildName;
    public int customerSourceId = 0;
    public String customerSourceName;
    public int houseUseForID = 0;
    public String houseUseForName;
    public int houseTypeID = 0;
    public String houseTypeName;
    public int decorateID = 0;
    public String decorateName;
    public String customerRemark = "";
    public String reportID;
    public int type = 1;
    public String distributorAgentName = "";
    public String distributorAgentTel = "";
    public int distributorId = 0;
    public String distributorName = "";
}
