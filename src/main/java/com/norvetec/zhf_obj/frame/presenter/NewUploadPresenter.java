/*
 * Presenter for file uploads: it takes the url, parameters, file paths and callbacks from an
 * INewUploadFileView and sends them through the multipart model overload.
 */
package com.norvetec.zhf_obj.frame.presenter;

import com.norvetec.zhf_obj.frame.view.INewUploadFileView;

public class NewUploadPresenter<T> extends NewBasePresenter<T> {

    protected INewUploadFileView<T> mUploadFileView;

    public NewUploadPresenter(INewUploadFileView<T> view) {
        // The base view stays null, so only doUploadRequest, which reads mUploadFileView, is
        // usable on this class.
        super(null);

        this.mUploadFileView = view;
        // Replaces the callback built by the super constructor, which forwards to the null base
        // view.
        onExcute = new OnExcute<T>() {
            @Override
            public void onSuccss(T t) {
                mUploadFileView.onSuccss(t);
            }

            @Override
            public void onFaild(String code, String tip) {
                mUploadFileView.onFaild(code, tip);
            }
        };
    }

    /**
     * 上传文件
     */
    public void doUploadRequest() {
        mUploadFileView.onLoading();
        mModel.excute(mUploadFileView.getUrl(), mUploadFileView.getMap(), mUploadFileView.getFilePaths(), mUploadFileView.getContext(),
                mUploadFileView.getTClass(), onExcute);
    }
}
