/*
 * Maps one approver from JSON through Gson: a string under "leader" and an int id under
 * "leader_user_id", which stays 0 when the key is missing.
 */
package com.norvetec.zhf_obj.bean.NewOperatingReport;

import com.google.gson.annotations.SerializedName;

public class StationedPersonApproverBean {
    @SerializedName("leader")
    private String leader;
    @SerializedName("leader_user_id")
    private int leaderUserId;

    public String getLeader() {
        return leader;
    }

    public void setLeader(String leader) {
        this.leader = leader;
    }

    public int getLeaderUserId() {
        return leaderUserId;
    }

    public void setLeaderUserId(int leaderUserId) {
        this.leaderUserId = leaderUserId;
    }
}
