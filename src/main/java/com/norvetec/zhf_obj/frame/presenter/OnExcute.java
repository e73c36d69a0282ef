/*
 * Callback for a finished request: the typed result, or a string error code with a tip.
 */
package com.norvetec.zhf_obj.frame.presenter;

public interface OnExcute<T> {

    void onSuccss(T t);

    void onFaild(String code, String tip);
}
