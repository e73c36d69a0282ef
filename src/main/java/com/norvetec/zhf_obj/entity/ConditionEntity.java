/*
 * Extends BaseEntity with a string id, a name and an int status that defaults to 0; a mapper keyed
 * by field name reads these capitalized names.
 */
package com.norvetec.zhf_obj.entity;

public class ConditionEntity extends BaseEntity {
    private String Id;
    private String Name;
    private int Status;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
