package com.norvetec.zhf_obj.net;

/**
 * 接口返回的统一外壳 {code, msg, data}；code 为 200 表示成功，401 表示登录失效。
 */
public class ApiBaseEntity<T> {
    /**
     * Filled by Gson from the JSON body; a missing code stays 0, which neither success nor
     * login-expired checks match.
     */
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
