/*
 * Maps a commission summary from JSON through Gson into three parallel groups, new, old and all,
 * each with a title and four amounts (actual, contract, achievement, uncollected), plus one
 * agent_rank_title. All sixteen fields are Strings with plain getters and setters, so no group is
 * derived from another and the "all" amounts are not computed from "new" and "old" here. The class
 * implements Serializable, so the whole summary can go through Java serialization.
 */
package com.norvetec.zhf_obj.bean.NewOperatingReport;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so Java derives one from the field layout; adding or renaming a
 * field changes it and earlier serialized copies fail to read back.
 */
public class ContractCommissionBean implements Serializable {
    /**
     * Stands apart from the three groups and has no amounts tied to it in this class.
     */
    @SerializedName("agent_rank_title")
    private String agentRankTitle;
    @SerializedName("new_title")
    private String newTitle;
    /**
     * Amounts are Strings: a JSON number arrives as its text and a missing key leaves null, so
     * code that shows or parses them must handle null first.
     */
    @SerializedName("new_actual_commission")
    private String newActualCommission;
    @SerializedName("new_contract_commission")
    private String newContractCommission;
    @SerializedName("new_achievement_commission")
    private String newAchievementCommission;
    @SerializedName("new_uncollected_commission")
    private String newUncollectedCommission;
    @SerializedName("old_title")
    private String oldTitle;
    @SerializedName("old_actual_commission")
    private String oldActualCommission;
    @SerializedName("old_contract_commission")
    private String oldContractCommission;
    @SerializedName("old_achievement_commission")
    private String oldAchievementCommission;
    @SerializedName("old_uncollected_commission")
    private String oldUncollectedCommission;
    /**
     * This group is read from its own keys; its amounts are whatever the server sends, not sums of
     * the new_ and old_ fields.
     */
    @SerializedName("all_title")
    private String allTitle;
    @SerializedName("all_actual_commission")
    private String allActualCommission;
    @SerializedName("all_contract_commission")
    private String allContractCommission;
    @SerializedName("all_achievement_commission")
    private String allAchievementCommission;
    @SerializedName("all_uncollected_commission")
    private String allUncollectedCommission;

    public String getNewActualCommission() {
        return newActualCommission;
    }

    public void setNewActualCommission(String newActualCommission) {
        this.newActualCommission = newActualCommission;
    }

    public String getNewContractCommission() {
        return newContractCommission;
    }

    public void setNewContractCommission(String newContractCommission) {
        this.newContractCommission = newContractCommission;
    }

    public String getNewAchievementCommission() {
        return newAchievementCommission;
    }

    public void setNewAchievementCommission(String newAchievementCommission) {
        this.newAchievementCommission = newAchievementCommission;
    }

    public String getNewUncollectedCommission() {
        return newUncollectedCommission;
    }

    public void setNewUncollectedCommission(String newUncollectedCommission) {
        this.newUncollectedCommission = newUncollectedCommission;
    }

    public String getOldActualCommission() {
        return oldActualCommission;
    }

    public void setOldActualCommission(String oldActualCommission) {
        this.oldActualCommission = oldActualCommission;
    }

    public String getOldContractCommission() {
        return oldContractCommission;
    }

    public void setOldContractCommission(String oldContractCommission) {
        this.oldContractCommission = oldContractCommission;
    }

    public String getOldAchievementCommission() {
        return oldAchievementCommission;
    }

    public void setOldAchievementCommission(String oldAchievementCommission) {
        this.oldAchievementCommission = oldAchievementCommission;
    }

    public String getOldUncollectedCommission() {
        return oldUncollectedCommission;
    }

    public void setOldUncollectedCommission(String oldUncollectedCommission) {
        this.oldUncollectedCommission = oldUncollectedCommission;
    }

    public String getAllActualCommission() {
        return allActualCommission;
    }

    public void setAllActualCommission(String allActualCommission) {
        this.allActualCommission = allActualCommission;
    }

    public String getAllContractCommission() {
        return allContractCommission;
    }

    public void setAllContractCommission(String allContractCommission) {
        this.allContractCommission = allContractCommission;
    }

    public String getAllAchievementCommission() {
        return allAchievementCommission;
    }

    public void setAllAchievementCommission(String allAchievementCommission) {
        this.allAchievementCommission = allAchievementCommission;
    }

    public String getAllUncollectedCommission() {
        return allUncollectedCommission;
    }

    public void setAllUncollectedCommission(String allUncollectedCommission) {
        this.allUncollectedCommission = allUncollectedCommission;
    }

    public String getNewTitle() {
        return newTitle;
    }

    public void setNewTitle(String newTitle) {
        this.newTitle = newTitle;
    }

    public String getOldTitle() {
        return oldTitle;
    }

    public void setOldTitle(String oldTitle) {
        this.oldTitle = oldTitle;
    }

    public String getAllTitle() {
        return allTitle;
    }

    public void setAllTitle(String allTitle) {
        this.allTitle = allTitle;
    }

    public String getAgentRankTitle() {
        return agentRankTitle;
    }

    public void setAgentRankTitle(String agentRankTitle) {
        this.agentRankTitle = agentRankTitle;
    }
}
