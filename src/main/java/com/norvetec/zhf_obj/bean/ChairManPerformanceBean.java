/*
 * Holds one decoded performance record as a plain Gson data holder; each field is bound to a
 * snake_case JSON key through @SerializedName, so Gson fills it by key rather than by the Java
 * field name. The 36 fields form four blocks of nine: achieve/person, complete/person,
 * achieve/store and complete/store. Each block has six String fields, covering total, new_house
 * and old_house in both plain and "un" forms, plus three float fields for total, new_house and
 * old_house. The accessors only read or write their matching field, with no checks, conversion or
 * cross-field logic, so nothing links a block's String values to its float values and no call
 * order is needed.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class ChairManPerformanceBean {

	/**
	 * The annotation string, not the field name, decides which JSON key fills this field, so the
	 * field can be renamed freely; changing the key string leaves the field unmatched and at its
	 * default.
	 */
	@SerializedName("achieve_person_s")
	private String achievePersonS;
	/**
	 * The total key is spelled "unachieve" with no inner underscore, while the new_house and
	 * old_house keys below use "un_achieve"; each spelling has to match the incoming key exactly.
	 */
	@SerializedName("unachieve_person_s")
	private String unachievePersonS;
	@SerializedName("new_house_achieve_person_s")
	private String newHouseAchievePersonS;
	@SerializedName("new_house_un_achieve_person_s")
	private String newHouseUnAchievePersonS;
	@SerializedName("old_house_achieve_person_s")
	private String oldHouseAchievePersonS;
	@SerializedName("old_house_un_achieve_person_s")
	private String oldHouseUnAchievePersonS;
	/**
	 * When its key is absent, a float field stays at 0.0f and reads the same as a sent zero; a
	 * String field stays null instead, so only the String fields can show that a key was missing.
	 */
	@SerializedName("achieve_person_p")
	private float achievePersonP;
	@SerializedName("new_house_achieve_person_p")
	private float newHouseAchievePersonP;
	@SerializedName("old_house_achieve_person_p")
	private float oldHouseAchievePersonP;

	/**
	 * This block repeats the nine-field layout with "complete" keys, again with "uncomplete" for
	 * the total and "un_complete" for the new_house and old_house splits.
	 */
	@SerializedName("complete_person_s")
	private String completePersonS;
	@SerializedName("uncomplete_person_s")
	private String uncompletePersonS;
	@SerializedName("new_house_complete_person_s")
	private String newHouseCompletePersonS;
	@SerializedName("new_house_un_complete_person_s")
	private String newHouseUnCompletePersonS;
	@SerializedName("old_house_complete_person_s")
	private String oldHouseCompletePersonS;
	@SerializedName("old_house_un_complete_person_s")
	private String oldHouseUnCompletePersonS;
	/**
	 * The three float values of this block are stored just as decoded; nothing here derives them
	 * from the String fields above or checks them against those fields.
	 */
	@SerializedName("complete_person_p")
	private float completePersonP;
	@SerializedName("new_house_complete_person_p")
	private float newHouseCompletePersonP;
	@SerializedName("old_house_complete_person_p")
	private float oldHouseCompletePersonP;
	
	/**
	 * The store blocks mirror the person blocks key for key, with "store" in place of "person", so
	 * a key added to one family has no counterpart in the other unless it is added to both.
	 */
	@SerializedName("achieve_store_s")
	private String achieveStoreS;
	@SerializedName("unachieve_store_s")
	private String unachieveStoreS;
	@SerializedName("new_house_achieve_store_s")
	private String newHouseAchieveStoreS;
	@SerializedName("new_house_un_achieve_store_s")
	private String newHouseUnAchieveStoreS;
	@SerializedName("old_house_achieve_store_s")
	private String oldHouseAchieveStoreS;
	@SerializedName("old_house_un_achieve_store_s")
	private String oldHouseUnAchieveStoreS;
	/**
	 * Like the person floats, these keep 0.0f when their keys are absent.
	 */
	@SerializedName("achieve_store_p")
	private float achieveStoreP;
	@SerializedName("new_house_achieve_store_p")
	private float newHouseAchieveStoreP;
	@SerializedName("old_house_achieve_store_p")
	private float oldHouseAchieveStoreP;

	/**
	 * Last block: the complete/store keys follow the same "uncomplete" versus "un_complete"
	 * spelling split as the complete/person block.
	 */
	@SerializedName("complete_store_s")
	private String completeStoreS;
	@SerializedName("uncomplete_store_s")
	private String uncompleteStoreS;
	@SerializedName("new_house_complete_store_s")
	private String newHouseCompleteStoreS;
	@SerializedName("new_house_un_complete_store_s")
	private String newHouseUnCompleteStoreS;
	@SerializedName("old_house_complete_store_s")
	private String oldHouseCompleteStoreS;
	@SerializedName("old_house_un_complete_store_s")
	private String oldHouseUnCompleteStoreS;
	@SerializedName("complete_store_p")
	private float completeStoreP;
	@SerializedName("new_house_complete_store_p")
	private float newHouseCompleteStoreP;
	@SerializedName("old_house_complete_store_p")
	private float oldHouseCompleteStoreP;
	
	
	/**
	 * The accessors are ordered differently from the fields, starting with the complete/store
	 * block and ending with the achieve/person block; each getter returns its field as stored,
	 * including null for a String whose key was never decoded.
	 */
	public String getCompleteStoreS() {
		return completeStoreS;
	}

	/**
	 * Setters do no validation: null or any text is stored as given and replaces what Gson
	 * decoded.
	 */
	public void setCompleteStoreS(String completeStoreS) {
		this.completeStoreS = completeStoreS;
	}

	public String getUncompleteStoreS() {
		return uncompleteStoreS;
	}

	public void setUncompleteStoreS(String uncompleteStoreS) {
		this.uncompleteStoreS = uncompleteStoreS;
	}

	public String getNewHouseCompleteStoreS() {
		return newHouseCompleteStoreS;
	}

	public void setNewHouseCompleteStoreS(String newHouseCompleteStoreS) {
		this.newHouseCompleteStoreS = newHouseCompleteStoreS;
	}

	public String getNewHouseUnCompleteStoreS() {
		return newHouseUnCompleteStoreS;
	}

	public void setNewHouseUnCompleteStoreS(String newHouseUnCompleteStoreS) {
		this.newHouseUnCompleteStoreS = newHouseUnCompleteStoreS;
	}

	public String getOldHouseCompleteStoreS() {
		return oldHouseCompleteStoreS;
	}

	public void setOldHouseCompleteStoreS(String oldHouseCompleteStoreS) {
		this.oldHouseCompleteStoreS = oldHouseCompleteStoreS;
	}

	public String getOldHouseUnCompleteStoreS() {
		return oldHouseUnCompleteStoreS;
	}

	public void setOldHouseUnCompleteStoreS(String oldHouseUnCompleteStoreS) {
		this.oldHouseUnCompleteStoreS = oldHouseUnCompleteStoreS;
	}

	/**
	 * The getter returns a primitive float, so a caller can't tell an absent key from a zero
	 * value.
	 */
	public float getCompleteStoreP() {
		return completeStoreP;
	}

	/**
	 * Any float is accepted, including negative values or NaN, since there is no range check.
	 */
	public void setCompleteStoreP(float completeStoreP) {
		this.completeStoreP = completeStoreP;
	}

	public float getNewHouseCompleteStoreP() {
		return newHouseCompleteStoreP;
	}

	public void setNewHouseCompleteStoreP(float newHouseCompleteStoreP) {
		this.newHouseCompleteStoreP = newHouseCompleteStoreP;
	}

	public float getOldHouseCompleteStoreP() {
		return oldHouseCompleteStoreP;
	}

	public void setOldHouseCompleteStoreP(float oldHouseCompleteStoreP) {
		this.oldHouseCompleteStoreP = oldHouseCompleteStoreP;
	}

	/**
	 * Accessors for the achieve/store String fields come next and pass values through unchanged.
	 */
	public String getAchieveStoreS() {
		return achieveStoreS;
	}

	public void setAchieveStoreS(String achieveStoreS) {
		this.achieveStoreS = achieveStoreS;
	}

	public String getUnachieveStoreS() {
		return unachieveStoreS;
	}

	public void setUnachieveStoreS(String unachieveStoreS) {
		this.unachieveStoreS = unachieveStoreS;
	}

	public String getNewHouseAchieveStoreS() {
		return newHouseAchieveStoreS;
	}

	public void setNewHouseAchieveStoreS(String newHouseAchieveStoreS) {
		this.newHouseAchieveStoreS = newHouseAchieveStoreS;
	}

	public String getNewHouseUnAchieveStoreS() {
		return newHouseUnAchieveStoreS;
	}

	public void setNewHouseUnAchieveStoreS(String newHouseUnAchieveStoreS) {
		this.newHouseUnAchieveStoreS = newHouseUnAchieveStoreS;
	}

	public String getOldHouseAchieveStoreS() {
		return oldHouseAchieveStoreS;
	}

	public void setOldHouseAchieveStoreS(String oldHouseAchieveStoreS) {
		this.oldHouseAchieveStoreS = oldHouseAchieveStoreS;
	}

	public String getOldHouseUnAchieveStoreS() {
		return oldHouseUnAchieveStoreS;
	}

	public void setOldHouseUnAchieveStoreS(String oldHouseUnAchieveStoreS) {
		this.oldHouseUnAchieveStoreS = oldHouseUnAchieveStoreS;
	}

	/**
	 * Float accessors for the achieve/store block; as elsewhere, an unset field reads 0.0f.
	 */
	public float getAchieveStoreP() {
		return achieveStoreP;
	}

	public void setAchieveStoreP(float achieveStoreP) {
		this.achieveStoreP = achieveStoreP;
	}

	public float getNewHouseAchieveStoreP() {
		return newHouseAchieveStoreP;
	}

	public void setNewHouseAchieveStoreP(float newHouseAchieveStoreP) {
		this.newHouseAchieveStoreP = newHouseAchieveStoreP;
	}

	public float getOldHouseAchieveStoreP() {
		return oldHouseAchieveStoreP;
	}

	public void setOldHouseAchieveStoreP(float oldHouseAchieveStoreP) {
		this.oldHouseAchieveStoreP = oldHouseAchieveStoreP;
	}

	/**
	 * The complete/person accessors follow the same plain get/set pattern.
	 */
	public String getCompletePersonS() {
		return completePersonS;
	}

	public void setCompletePersonS(String completePersonS) {
		this.completePersonS = completePersonS;
	}

	public String getUncompletePersonS() {
		return uncompletePersonS;
	}

	public void setUncompletePersonS(String uncompletePersonS) {
		this.uncompletePersonS = uncompletePersonS;
	}

	public String getNewHouseCompletePersonS() {
		return newHouseCompletePersonS;
	}

	public void setNewHouseCompletePersonS(String newHouseCompletePersonS) {
		this.newHouseCompletePersonS = newHouseCompletePersonS;
	}

	public String getNewHouseUnCompletePersonS() {
		return newHouseUnCompletePersonS;
	}

	public void setNewHouseUnCompletePersonS(String newHouseUnCompletePersonS) {
		this.newHouseUnCompletePersonS = newHouseUnCompletePersonS;
	}

	public String getOldHouseCompletePersonS() {
		return oldHouseCompletePersonS;
	}

	public void setOldHouseCompletePersonS(String oldHouseCompletePersonS) {
		this.oldHouseCompletePersonS = oldHouseCompletePersonS;
	}

	public String getOldHouseUnCompletePersonS() {
		return oldHouseUnCompletePersonS;
	}

	public void setOldHouseUnCompletePersonS(String oldHouseUnCompletePersonS) {
		this.oldHouseUnCompletePersonS = oldHouseUnCompletePersonS;
	}

	/**
	 * These float values are independent of the complete/person String fields above, so updating
	 * one does not change the other.
	 */
	public float getCompletePersonP() {
		return completePersonP;
	}

	public void setCompletePersonP(float completePersonP) {
		this.completePersonP = completePersonP;
	}

	public float getNewHouseCompletePersonP() {
		return newHouseCompletePersonP;
	}

	public void setNewHouseCompletePersonP(float newHouseCompletePersonP) {
		this.newHouseCompletePersonP = newHouseCompletePersonP;
	}

	public float getOldHouseCompletePersonP() {
		return oldHouseCompletePersonP;
	}

	public void setOldHouseCompletePersonP(float oldHouseCompletePersonP) {
		this.oldHouseCompletePersonP = oldHouseCompletePersonP;
	}

	/**
	 * The achieve/person accessors come last even though their fields are declared first.
	 */
	public String getAchievePersonS() {
		return achievePersonS;
	}

	public void setAchievePersonS(String achievePersonS) {
		this.achievePersonS = achievePersonS;
	}

	public String getUnachievePersonS() {
		return unachievePersonS;
	}

	public void setUnachievePersonS(String unachievePersonS) {
		this.unachievePersonS = unachievePersonS;
	}

	public String getNewHouseAchievePersonS() {
		return newHouseAchievePersonS;
	}

	public void setNewHouseAchievePersonS(String newHouseAchievePersonS) {
		this.newHouseAchievePersonS = newHouseAchievePersonS;
	}

	public String getNewHouseUnAchievePersonS() {
		return newHouseUnAchievePersonS;
	}

	public void setNewHouseUnAchievePersonS(String newHouseUnAchievePersonS) {
		this.newHouseUnAchievePersonS = newHouseUnAchievePersonS;
	}

	public String getOldHouseAchievePersonS() {
		return oldHouseAchievePersonS;
	}

	public void setOldHouseAchievePersonS(String oldHouseAchievePersonS) {
		this.oldHouseAchievePersonS = oldHouseAchievePersonS;
	}

	public String getOldHouseUnAchievePersonS() {
		return oldHouseUnAchievePersonS;
	}

	public void setOldHouseUnAchievePersonS(String oldHouseUnAchievePersonS) {
		this.oldHouseUnAchievePersonS = oldHouseUnAchievePersonS;
	}

	/**
	 * Returns the achieve/person total float, or 0.0f when its key was absent.
	 */
	public float getAchievePersonP() {
		return achievePersonP;
	}

	public void setAchievePersonP(float achievePersonP) {
		this.achievePersonP = achievePersonP;
	}

	public float getNewHouseAchievePersonP() {
		return newHouseAchievePersonP;
	}

	public void setNewHouseAchievePersonP(float newHouseAchievePersonP) {
		this.newHouseAchievePersonP = newHouseAchievePersonP;
	}

	public float getOldHouseAchievePersonP() {
		return oldHouseAchievePersonP;
	}

	/**
	 * Stores the value as given; any consistency with the old_house String fields is left to the
	 * caller.
	 */
	public void setOldHouseAchievePersonP(float oldHouseAchievePersonP) {
		this.oldHouseAchievePersonP = oldHouseAchievePersonP;
	}

}
