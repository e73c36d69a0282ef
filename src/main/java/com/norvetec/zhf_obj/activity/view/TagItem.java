/*
 * Mutable holder linking a tag's index and text to its TextView.
 */
package com.norvetec.zhf_obj.activity.view;

import android.widget.TextView;

public class TagItem {
	public int idx;
	public String tagText;
	public TextView mView;
	public boolean tagCustomEdit;  
}
