/*
 * Wraps a Gson-parsed list of OldHouseBean found under the key item. The list stays null when item
 * is absent.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OldHouseLikeHouseBean {

	@SerializedName("item")
	private ArrayList<OldHouseBean> item;

	public ArrayList<OldHouseBean> getItem() {
		return item;
	}

	public void setItem(ArrayList<OldHouseBean> item) {
		this.item = item;
	}
}
