/*
 * Parses a server response string with org.json and pulls out its result flag, msg text or code,
 * or just checks that it is a JSON object. Each method parses the string again on its own, and
 * each parse failure is caught and turned into a fallback value instead of being thrown to the
 * caller.
 */
package com.norvetec.zhf_obj.util;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    public static boolean checkResult(String result) {
        boolean res = false;
        try {
            JSONObject object = new JSONObject(result);
            if (object != null) {
                // A missing result key counts as success: {"code":200} gives true, while
                // {"result":false} gives false.
                if (object.has("result"))
                    res = object.optBoolean("result");
                else res = true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            res = false;
        }

        return res;
    }


    public static String getMessage(String result) {
        String message = null;
        try {
            JSONObject object = new JSONObject(result);
            if (object != null) {
                message = object.optString("msg");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // This fixed text is returned only when parsing fails; a valid object without msg
            // gives optString's empty default instead.
            message = "请求服务器出错，请稍候再试！";

        }

        return message;
    }

    public static int getCode(String result) {
        int code = 500;
        try {
            JSONObject object = new JSONObject(result);
            if (object != null) {
                // 500 is kept only when parsing fails; a valid object without a code key gets
                // optInt's 0.
                code = object.optInt("code");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return code;
    }

    public static JSONObject getObject(String content) {
        JSONObject JO = null;
        try {
            JO = new JSONObject(content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return JO;
    }

    public static boolean isJson(String content) {
        try {
            //创建一个JSONObject
            JSONObject jsonObject = new JSONObject(content);
            // Only text that starts a JSON object passes; an array such as [1] makes the
            // JSONObject constructor throw, so the result is false.
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }
}
