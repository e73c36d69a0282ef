/*
 * Holds a decoded recruitment record for Gson: two long counts and two String values, each bound
 * to a snake_case key, with plain accessors and no logic.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class ChairManRecruitmentBean {
	
    /**
     * Absent keys leave the longs at 0 and the Strings null; nothing links each long to its "_s"
     * String.
     */
    @SerializedName("horse_invite")
    private long horseInvite;
    @SerializedName("hr_invite")
    private long hrInvite;
    
    @SerializedName("horse_invite_s")
    private String horseInviteS;
    @SerializedName("hr_invite_s")
    private String hrInviteS;
	public long getHorseInvite() {
		return horseInvite;
	}
	public void setHorseInvite(long horseInvite) {
		this.horseInvite = horseInvite;
	}
	public long getHrInvite() {
		return hrInvite;
	}
	public void setHrInvite(long hrInvite) {
		this.hrInvite = hrInvite;
	}
	public String getHorseInviteS() {
		return horseInviteS;
	}
	public void setHorseInviteS(String horseInviteS) {
		this.horseInviteS = horseInviteS;
	}
	public String getHrInviteS() {
		return hrInviteS;
	}
	public void setHrInviteS(String hrInviteS) {
		this.hrInviteS = hrInviteS;
	}
    

}
