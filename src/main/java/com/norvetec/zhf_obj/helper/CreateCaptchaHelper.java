/*
 * Fetches a path for the verifyCode action from the base endpoint by POST and hands it to a
 * caller's callback. request stores the callback, then has the presenter run against the anonymous
 * view, which supplies URL, parameters, method and result class and receives the outcome. Each
 * parameter build makes a new random UUID and keeps it in mUUID, so mUUID holds the UUID from the
 * latest request built.
 */
package com.norvetec.zhf_obj.helper;

import android.content.Context;

import com.belsavel.utils.T;
import com.norvetec.zhf_obj.entity.CreateCaptchaEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class CreateCaptchaHelper {

    private Context mContext;
    private NewBasePresenter mPresenter;
    /**
     * Empty until the first request builds its parameters and overwritten on every build, so read
     * it after request, not before.
     */
    public String mUUID = "";

    private ResultCallback mResultCallback;

    public CreateCaptchaHelper(Context context) {
        this.mContext = context;
        // mView is already set here because field initializers run before the constructor body,
        // even though it is declared further down.
        mPresenter = new NewBasePresenter<CreateCaptchaEntity>(mView);
    }

    public interface ResultCallback{
        void result(String path);
    }

    public void request(ResultCallback resultCallback){
        mResultCallback = resultCallback;
        mPresenter.doRequest();
    }

    private INewBaseView<CreateCaptchaEntity> mView = new INewBaseView<CreateCaptchaEntity>() {
        @Override
        public String getUrl() {
            return "http://app.example:8093/api/v4/base.ashx";
        }

        @Override
        public Map getMap() {
            HashMap<String, String> data = new HashMap<>();
            data.put("action", "verifyCode");
            data.put("uuid", getUUID());
            return data;
        }

        @Override
        public int getMethod() {
            return Method.POST;
        }

        @Override
        public Context getContext() {
            return mContext;
        }

        @Override
        public Class getTClass() {
            return CreateCaptchaEntity.class;
        }

        @Override
        public void onSuccss(CreateCaptchaEntity mData) {
            if (mData != null) {
                // mResultCallback is assigned only in request, so a result can be delivered only
                // after request has been called; a null entity produces no callback.
                mResultCallback.result(mData.path);
            }
        }

        @Override
        public void onFaild(String errorCode, String msg) {
            T.showLong(mContext, msg);
        }

        @Override
        public void onLoading() {

        }

    };

    private String getUUID() {
        mUUID = UUID.randomUUID().toString();
        return mUUID;
    }
}
