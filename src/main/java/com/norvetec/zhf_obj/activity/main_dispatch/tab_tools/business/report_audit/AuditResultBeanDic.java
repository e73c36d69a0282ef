/*
 * Holds a list of AuditResultBean options under the field data.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_audit;

import java.util.ArrayList;

public class AuditResultBeanDic {
    public ArrayList<AuditResultBean> data;

}
