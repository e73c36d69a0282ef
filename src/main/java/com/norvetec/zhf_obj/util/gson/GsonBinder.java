/*
 * Parses JSON into objects with one shared Gson instance.
 */
package com.norvetec.zhf_obj.util.gson;

import com.google.gson.Gson;

/**
 * JSON字符串与对象互转
 */
public class GsonBinder {

    private static final Gson GSON = new Gson();

    /**
     * 解析失败或json为空时返回null
     */
    public static <T> T toObj(String json, Class<T> clazz) {
        if (json == null || json.length() == 0) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }
}
