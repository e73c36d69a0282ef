/*
 * Public Serializable fields that all start as empty Strings except sex, which starts at 1, so
 * unassigned fields never read as null.
 */
package com.norvetec.zhf_obj.bean.loan;

import java.io.Serializable;

/**
 * 编辑安心贷客户需要的数据
 */
public class EditAnXinCustomerData implements Serializable {
    public String customerId = "", customerNumber = "", customerName = "", tel = "", tradeType = "", tradeTypeName = "",
            intentionType = "", intentionTypeName = "", job = "", asset = "", birthday = "", hobby = "", remark = "";
    public int sex = 1;

}
