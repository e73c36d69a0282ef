/*
 * Mutable public fields with non-null defaults, where ints are 0 and strings empty. The two
 * ArrayLists start empty, and nothing keeps houseID and houseName the same length.
 */
package com.norvetec.zhf_obj.bean;

import java.util.ArrayList;

public class OldHouseLookData {
    public int seeID = 0;
    public int customerID = 0;
    public int transactionType = 0;
    public String name = "";
    public String tel = "";
    public String sex = "";
    public String date = "";
    public String remark = "";
    public String agentName = "";
    public int agentID = 0;
    public ArrayList<String> houseID = new ArrayList<>();
    public ArrayList<String> houseName = new ArrayList<>();
}
