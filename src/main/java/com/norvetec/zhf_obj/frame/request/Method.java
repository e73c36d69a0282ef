/*
 * Integer codes for HTTP methods. OkGsonRequest checks only for POST; every other value, PUT or
 * DELETE included, is sent as a GET.
 */
package com.norvetec.zhf_obj.frame.request;

public interface Method {
    public final static int DEPRECATED_GET_OR_POST = -1;

    public final static int GET = 0;

    public final static int POST = 1;

    public final static int PUT = 2;

    public final static int DELETE = 3;

    public final static int HEAD = 4;

    public final static int OPTIONS = 5;

    public final static int TRACE = 6;

    public final static int PATCH = 7;
}
