/*
 * Carries monthly and total sales figures for a resident manager or administrator as two ints in a
 * non-static inner Data.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;

/**
 * Description: ${查询驻场经理或管理员总销售/总佣金}<br>
 */
public class SalesTotalEntity extends BaseEntity {

    public Data data;

    public class Data implements Serializable {
        /**
         * MonthSales : 本月业绩
         * TotalSales : 总业绩
         */

        public int MonthSales;
        public int TotalSales;

    }
}
