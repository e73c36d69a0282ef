/*
 * Contract for running a request whose typed result goes to an OnExcute callback, either with a
 * method code or as a multipart file upload.
 */
package com.norvetec.zhf_obj.frame.model;

import android.content.Context;

import com.norvetec.zhf_obj.frame.presenter.OnExcute;

import java.util.List;
import java.util.Map;

public interface INewBaseModel<T> {

    void excute(String url, Map<String, String> map, int method, Context context, Class<T> tClass, OnExcute<T> excute);

    void excute(String url, Map<String, String> map, List<String> paths, Context context, Class<T> tClass, OnExcute<T> excute);
}
