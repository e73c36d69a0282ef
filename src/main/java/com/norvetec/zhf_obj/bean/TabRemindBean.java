/*
 * Gson model of one tab reminder entry with its count, creation time, data text, image path, name
 * and numeric id.
 */
package com.norvetec.zhf_obj.bean;

import com.google.gson.annotations.SerializedName;

public class TabRemindBean {
    /**
     * Count is kept as a String, so showing it needs no conversion, but comparing or summing it
     * does.
     */
    private String count;
    @SerializedName("create_time")
    private String createTime;
    private String data;
    @SerializedName("image_src")
    private String imageSrc;
    private String name;
    /**
     * The only numeric field; it stays 0 when the JSON has no id key.
     */
    private int id;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getImageSrc() {
        return imageSrc;
    }

    public void setImageSrc(String imageSrc) {
        this.imageSrc = imageSrc;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
