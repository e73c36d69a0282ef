/*
 * Supplies a typed request's URL, parameters, method and result class, and receives its loading,
 * success and failure callbacks.
 */
package com.norvetec.zhf_obj.frame.view;

import android.content.Context;

import java.util.Map;

public interface INewBaseView<T> {

    String getUrl();
    Map<String,String> getMap();
    int getMethod();
    Context getContext();
    Class<T> getTClass();
    void onSuccss(T t);
    void onFaild(String code,String result);
    void onLoading();

}
