/*
 * Display holder for one row: text, rate, tag, a flag for showing the rate, and a list of strings.
 */
package com.norvetec.zhf_obj.bean.loan;

import java.util.ArrayList;

public class AnXinMyPerformanceViewData {
    public String title = "";
    public String content = "";
    public float rate = 0.0f;
    public String tag = "";
    public boolean isShowRate = true;
    public ArrayList<String> list = new ArrayList<>();
}
