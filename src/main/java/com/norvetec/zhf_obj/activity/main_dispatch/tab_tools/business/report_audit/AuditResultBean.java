/*
 * Holds one approval-result option: a numeric id and its display name.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_audit;

public class AuditResultBean {
    public AuditResultBean(int id, String name) {
        Id = id;
        Name = name;
    }

    public String Name;
    public int Id;
    public String ShortName;
}
