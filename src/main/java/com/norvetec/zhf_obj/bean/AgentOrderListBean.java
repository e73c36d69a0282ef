package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;
import com.norvetec.zhf_obj.bean.Certificate.OrderListBean;

import java.util.ArrayList;

/**
 * Answer of ApiService.getCertificateListOnAgent: one page of the agent's certificate orders, rows
 * shaped as the certificate order list's rows, with the server total.
 */
public class AgentOrderListBean {
    /**
     * Null when the server omits "rows".
     */
    @SerializedName("rows")
    private ArrayList<OrderListBean.RowsBean> rows;
    /**
     * The server's count across all pages, not rows.size(). It is 0 when absent.
     */
    @SerializedName("total")
    private int total;

    public ArrayList<OrderListBean.RowsBean> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }
}
