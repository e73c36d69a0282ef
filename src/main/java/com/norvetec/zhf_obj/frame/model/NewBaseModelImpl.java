/*
 * Adapts OnExcute callbacks to OkGsonRequest: each excute overload builds a request, wraps the
 * callback in an OkListener and starts the request at once.
 */
package com.norvetec.zhf_obj.frame.model;

import android.content.Context;

import com.belsavel.request.MsgError;
import com.norvetec.zhf_obj.frame.presenter.OnExcute;
import com.norvetec.zhf_obj.frame.request.OkGsonRequest;

import java.util.List;
import java.util.Map;

public class NewBaseModelImpl<T> implements INewBaseModel<T> {

    @Override
    public void excute(String url, Map<String, String> map, int method, Context context, Class<T> tClass, final OnExcute<T> excute) {
        // The method code decides between a form POST and a query-string GET inside OkGsonRequest.
        // The listener passes a parsed entity to onSuccss, and a MsgError's code and message to
        // onFaild.
        OkGsonRequest<T> request = new OkGsonRequest<T>(context, tClass, map, method, url, new OkListener<T>() {
            @Override
            public void onResponse(T entity) {
                // A null callback is allowed: the request still runs and its outcome is dropped.
                if (excute != null) {
                    excute.onSuccss(entity);
                }
            }

            @Override
            public void onErrorResponse(MsgError error) {
                if (excute != null) {
                    excute.onFaild(error.getCode(), error.getMessage());
                }
            }
        });
        request.excute();
    }

    @Override
    public void excute(String url, Map<String, String> map, List<String> paths, Context context, Class<T> tClass, final OnExcute<T> excute) {
        // Passing paths selects the multipart constructor, so this overload always posts the
        // params as text fields plus one file part per path.
        OkGsonRequest<T> request = new OkGsonRequest<T>(context, tClass, map,paths , url, new OkListener<T>() {
            @Override
            public void onResponse(T entity) {
                if (excute != null) {
                    excute.onSuccss(entity);
                }
            }

            @Override
            public void onErrorResponse(MsgError error) {
                if (excute != null) {
                    excute.onFaild(error.getCode(), error.getMessage());
                }
            }
        });
        request.excute();
    }
}
