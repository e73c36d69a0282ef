/*
 * Wraps a list of filter options under a single data field.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.contract_audit;

import java.util.ArrayList;

public class ContractAuditResultBeanDic {
    public ArrayList<ContractAuditResultBean> data;
}
