/*
 * Gson maps the file_path key of a JSON object onto one string field.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class ImageBean {
    @SerializedName("file_path")
    private String filePath;

    public String getFilePath() {
        return filePath;
    }
}
