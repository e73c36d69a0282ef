/*
 * Holds one image record tied to a house, with thumbnail and original paths and a remark.
 */
package com.norvetec.zhf_obj.entity;

public class ImageUpdateBean {

	public String Id;
	public String Hid;
	public String ThumbPath;
	public String OriginalPath;
	public String Remark;
	
	/**
	 * Arguments map by position: fid to Id, houseId to Hid, thurl to ThumbPath, ymurl to
	 * OriginalPath, and readme to Remark.
	 */
	public ImageUpdateBean(String fid, String houseId, String thurl, String ymurl, String readme){
		this.Id = fid;
		this.Hid = houseId ; 
		this.ThumbPath = thurl;
		this.OriginalPath = ymurl;
		this.Remark = readme ;
	}
	
	
}
