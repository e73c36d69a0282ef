/*
 * Wraps a single url value read from JSON under the key url.
 */
package com.norvetec.zhf_obj.bean.Secretary;

public class SecretaryPublishUrlBean {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
