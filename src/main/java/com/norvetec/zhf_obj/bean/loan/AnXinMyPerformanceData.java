/*
 * Display holder for one section and its rows; its object fields start non-null, so reading them
 * needs no null check.
 */
package com.norvetec.zhf_obj.bean.loan;

import java.util.ArrayList;

public class AnXinMyPerformanceData {
    public String title = "";
    public float rate = 0.0f;
    public String content = "";
    public String tag = "";
    public boolean isShowBottomLine = true;
    public ArrayList<AnXinMyPerformanceViewData> list = new ArrayList<>();
}
