/*
 * Adds nothing of its own. The constructor forwards both arrays, so the same index-matching rule
 * applies.
 */
package com.norvetec.zhf_obj.adatper;

import android.content.Context;

/**
 * 业务员工具页的功能格子：本地图标加名称，names与imgs按位置一一对应；与 ToolsMainSectionCellAdapter 相同
 */
public class YW_Tools_MainAdapter extends ToolsMainSectionCellAdapter {

    public YW_Tools_MainAdapter(Context context, String[] titles, int[] icons) {
        super(context, titles, icons);
    }
}
