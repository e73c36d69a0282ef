/*
 * Pairs an int id with a url string. With no annotations, both are mapped by these exact field
 * names.
 */
package com.norvetec.zhf_obj.bean;

public class ShareModel {
    private int id;
    private String url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
