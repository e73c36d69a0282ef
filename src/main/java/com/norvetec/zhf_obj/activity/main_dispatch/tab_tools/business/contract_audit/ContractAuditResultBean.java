/*
 * Holds one selectable filter option: a numeric code, its display label, and a short name the
 * constructor leaves null.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.contract_audit;

public class ContractAuditResultBean {
    public int Id;
    public String Name;
    public String ShortName;


    public ContractAuditResultBean(int id, String name) {
        this.Id = id;
        this.Name = name;
    }
}
