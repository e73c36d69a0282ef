/*
 * Holds editable values as public mutable Serializable fields, mostly Strings where the list beans
 * use ints. Most fields start null, but recommendUserId and the image path fields start empty.
 */
package com.norvetec.zhf_obj.bean.loan;

import java.io.Serializable;

public class EditAnXinAgrData implements Serializable {

    public int type = 0;
    public String agrId, customerId, customerName, customerNum, customerTel, customerIdNumber, amount, receivableCommission, typeNmae,
            recommendUserName, counsellorUserId, counsellorUserName, serviceUserId, serviceUserName, agrNum, corpore,agrTradeTime;
    public String recommendUserId = "";
    public boolean hasRecommend = true;

    public String identityImagePaths = "", contractImagePaths = "", subjectMatterImagePaths = "", otherImagePaths = "";

}
