/*
 * Public-field holder whose strings start empty, isShowRate true, and list an empty ArrayList of
 * Strings.
 */
package com.norvetec.zhf_obj.bean.Statistics;

import java.util.ArrayList;

public class OperationOverViewData {
    public String title = "";
    public String content = "";
    public float rate = 0;
    public String tag = "";

    public boolean isShowRate = true;

    public ArrayList<String> list = new ArrayList<>();
}
