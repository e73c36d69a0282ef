package com.norvetec.zhf_obj.bean.Statistics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A trend chart of the operation overview: the x-axis labels, one name per series and one row of
 * values per series. OperationOverviewActivity hands it back to its chart page as JSON (Gson), whose
 * load_data reads these three keys.
 */
public class CostProportionByQuantityBean {
    @SerializedName("xAxisData")
    private List<String> xAxisData;
    @SerializedName("legendDate")
    private List<String> legendDate;
    /**
     * The outer list holds one row per series, and the inner list holds one value per x-axis
     * label. A JSON null inside a row becomes a null Float, not 0.
     */
    @SerializedName("data")
    private List<List<Float>> data;
}
