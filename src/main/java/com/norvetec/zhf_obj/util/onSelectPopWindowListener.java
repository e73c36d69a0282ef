/*
 * A callback that receives the text of the item chosen in a selection popup.
 */
package com.norvetec.zhf_obj.util;

/**
 * PopWindowUtils的选择回调
 */
public interface onSelectPopWindowListener {
    void onSelectItem(String item);
}
