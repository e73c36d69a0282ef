/*
 * Public-field holder for one overview entry whose fields start non-null, with
 * OperationOverViewData children in list.
 */
package com.norvetec.zhf_obj.bean.Statistics;

import java.util.ArrayList;

public class OperationOverViewCommissionData {

    public String title = "";
    public float rate = 0;
    public String content = "";
    public String tag = "";

    public boolean isShowBottomLine = true;

    public ArrayList<OperationOverViewData> list = new ArrayList<>();
}
