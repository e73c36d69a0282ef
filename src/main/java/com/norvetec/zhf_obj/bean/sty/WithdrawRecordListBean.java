package com.norvetec.zhf_obj.bean.sty;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 提现记录的一页（v2/sty/withdrawRecord）
 */
public class WithdrawRecordListBean {
    private ArrayList<ItemsBean> items;

    public ArrayList<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {
        private String amount;
        @SerializedName("bank_name")
        private String bankName;
        @SerializedName("create_time")
        private String createTime;
        @SerializedName("status_name")
        private String statusName;
        /** 驳回原因 */
        private String remark;

        public String getAmount() {
            return amount;
        }

        public String getBankName() {
            return bankName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getRemark() {
            return remark;
        }
    }
}
