/*
 * Plain holder, not Gson-mapped, for a record id, a see id string and a Long date; the fields are
 * boxed, so the no-argument constructor leaves all three null and each getter can return null.
 */
package com.norvetec.zhf_obj.bean;

public class OldHouseSeeHistory {
    private Long id;
    private String seeID;
    private Long date;

    public OldHouseSeeHistory(Long id, String seeID, Long date) {
        this.id = id;
        this.seeID = seeID;
        this.date = date;
    }

    public OldHouseSeeHistory() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSeeID() {
        return seeID;
    }

    public void setSeeID(String seeID) {
        this.seeID = seeID;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }
}
