/*
 * Connects a view to the model: the view supplies the url, parameters, method, context and result
 * class, and the shared onExcute callback passes success or failure back to that same view. Both
 * request methods call the same model overload and differ only in whether the view is told to show
 * loading first.
 */
package com.norvetec.zhf_obj.frame.presenter;

import com.norvetec.zhf_obj.frame.model.INewBaseModel;
import com.norvetec.zhf_obj.frame.model.NewBaseModelImpl;
import com.norvetec.zhf_obj.frame.view.INewBaseView;

public class NewBasePresenter<T> {
    protected INewBaseView<T> mBaseView;
    protected INewBaseModel<T> mModel;
    protected OnExcute<T> onExcute;

    public NewBasePresenter(INewBaseView<T> view) {
        this.mBaseView = view;
        mModel = new NewBaseModelImpl<T>();
        // Subclasses may replace onExcute after this constructor runs; the request methods read
        // the field at call time, so they pass the replacement.
        onExcute = new OnExcute<T>() {
            @Override
            public void onSuccss(T t) {
                mBaseView.onSuccss(t);
            }

            @Override
            public void onFaild(String code, String tip) {
                mBaseView.onFaild(code, tip);
            }
        };
    }

    /**
     * 直接请求，不显示加载状态
     */
    public void doLocalRequest() {
        mModel.excute(mBaseView.getUrl(), mBaseView.getMap(), mBaseView.getMethod(), mBaseView.getContext(), mBaseView.getTClass(), onExcute);
    }

    /**
     * 直接访问服务器
     */
    public void doRequest() {
        mBaseView.onLoading();
        mModel.excute(mBaseView.getUrl(), mBaseView.getMap(), mBaseView.getMethod(), mBaseView.getContext(), mBaseView.getTClass(), onExcute);
    }


}
