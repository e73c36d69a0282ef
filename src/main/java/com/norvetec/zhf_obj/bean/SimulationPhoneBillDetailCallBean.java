/*
 * Holds one page of call records: page and limit from the response plus a list of ItemsBean rows,
 * each decoded by Gson from the annotated keys. Only the row type implements Serializable. A
 * single record can therefore be passed on by Java serialization, while the page wrapper cannot.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SimulationPhoneBillDetailCallBean {

    @SerializedName("page")
    private int page;
    @SerializedName("limit")
    private int limit;
    /**
     * Null when "items" is missing and empty when the response sends []; callers iterating it need
     * to handle both.
     */
    @SerializedName("items")
    private List<ItemsBean> items;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Serialization works because every field is a String or an int. A field of a non-serializable
     * type would make writing an item throw NotSerializableException.
     */
    public static class ItemsBean implements Serializable {

        @SerializedName("customer_name")
        private String customerName;
        @SerializedName("call_time")
        private String callTime;
        @SerializedName("customer_tel")
        private String customerTel;
        @SerializedName("simulation_phone")
        private String simulationPhone;
        /**
         * Outcome values are kept as response text. A JSON boolean or number is stored as its
         * text, e.g. true becomes "true", so checks must compare strings.
         */
        @SerializedName("call_success")
        private String callSuccess;
        @SerializedName("finish_type")
        private String finishType;
        @SerializedName("finish_state")
        private String finishState;
        /**
         * The duration is text, not a number, so summing durations requires parsing outside this
         * class.
         */
        @SerializedName("call_duration")
        private String callDuration;
        /**
         * Taken from the "index" key, not from the row's position in items. It is 0 when the key
         * is absent.
         */
        @SerializedName("index")
        private int index;

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getCallTime() {
            return callTime;
        }

        public void setCallTime(String callTime) {
            this.callTime = callTime;
        }

        public String getCustomerTel() {
            return customerTel;
        }

        public void setCustomerTel(String customerTel) {
            this.customerTel = customerTel;
        }

        public String getSimulationPhone() {
            return simulationPhone;
        }

        public void setSimulationPhone(String simulationPhone) {
            this.simulationPhone = simulationPhone;
        }

        public String getCallSuccess() {
            return callSuccess;
        }

        public void setCallSuccess(String callSuccess) {
            this.callSuccess = callSuccess;
        }

        public String getFinishType() {
            return finishType;
        }

        public void setFinishType(String finishType) {
            this.finishType = finishType;
        }

        public String getFinishState() {
            return finishState;
        }

        public void setFinishState(String finishState) {
            this.finishState = finishState;
        }

        public String getCallDuration() {
            return callDuration;
        }

        public void setCallDuration(String callDuration) {
            this.callDuration = callDuration;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }
    }
}
