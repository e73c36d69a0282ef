/*
 * Pairs a file name with its URL, read by Gson from fileName and url or set through the setters,
 * and is Serializable so it can be written out with an object that holds it.
 */
package com.norvetec.zhf_obj.bean.Certificate;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CertificateUploadImgBean implements Serializable {
    @SerializedName("fileName")
    private String fileName;
    @SerializedName("url")
    private String url;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
