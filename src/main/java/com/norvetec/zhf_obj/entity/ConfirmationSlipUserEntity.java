/*
 * A response whose data field lists Data rows. Each row has text for content, department name, id,
 * name, percentage, performance and status, plus a boolean Sign. Rows are Serializable, so each
 * can pass through Java serialization on its own.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;
import java.util.List;

public class ConfirmationSlipUserEntity extends BaseEntity {
    /**
     * Public and never initialized here, so it is null until assigned; check it before reading.
     */
    public List<Data> data;

    public static class Data implements Serializable {
        private String Content;
        private String DepName;
        private String Id;
        private String Name;
        /**
         * Percentage and Performance are strings, so any sum or comparison needs the caller to
         * parse them.
         */
        private String Percentage;
        private String Performance;
        private String Status;
        /**
         * A primitive boolean, so it reads false whenever it was never set.
         */
        private boolean Sign;

        public String getContent() {
            return Content;
        }

        public void setContent(String content) {
            Content = content;
        }

        public String getDepName() {
            return DepName;
        }

        public void setDepName(String depName) {
            DepName = depName;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getPercentage() {
            return Percentage;
        }

        public void setPercentage(String percentage) {
            Percentage = percentage;
        }

        public String getPerformance() {
            return Performance;
        }

        public void setPerformance(String performance) {
            Performance = performance;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String status) {
            Status = status;
        }

        public boolean isSign() {
            return Sign;
        }

        public void setSign(boolean sign) {
            Sign = sign;
        }
    }
}
