/*
 * Adds one DataBean to BaseEntity; DataBean holds a description, an address and a version, all as
 * strings. DataBean is Serializable, so it can pass through Java serialization apart from its
 * wrapper.
 */
package com.norvetec.zhf_obj.entity;

import java.io.Serializable;

public class CheckUpdateEntity extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * The field names start with capitals, so a mapper that uses field names as keys expects
         * "Desc", "Url" and "Version".
         */
        private String Desc;
        private String Url;
        private String Version;

        public String getDesc() {
            return Desc;
        }

        public void setDesc(String desc) {
            Desc = desc;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String url) {
            Url = url;
        }

        public String getVersion() {
            return Version;
        }

        public void setVersion(String version) {
            Version = version;
        }
    }
}
