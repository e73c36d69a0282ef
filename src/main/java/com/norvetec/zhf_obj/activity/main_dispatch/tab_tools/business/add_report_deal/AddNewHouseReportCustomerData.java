/*
 * Serializable holder for one customer on a new-house report: an ID pair, name, phone, ID card and
 * a sex code that starts at 1.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_report_deal;

import java.io.Serializable;

public class AddNewHouseReportCustomerData implements Serializable {
    public String reportID;
    public int customerID;
    public String customerName;
    public int customerSex = 1;
    public String customerTel;
    public String customerIDCard;
}
