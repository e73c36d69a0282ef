/*
 * Like INewBaseView, but supplies a list of file paths instead of a method selector, with the same
 * typed loading, success and failure callbacks.
 */
package com.norvetec.zhf_obj.frame.view;

import android.content.Context;

import java.util.List;
import java.util.Map;

public interface INewUploadFileView<T> {

    String getUrl();
    Map<String, String> getMap();
    List<String> getFilePaths();
    Context getContext();
    Class<T> getTClass();
    void onSuccss(T t);
    void onFaild(String code, String result);
    void onLoading();

}
