/*
 * Asks the server for a new number by sending action createNumber with a type through
 * NewBasePresenter. The presenter calls the anonymous view for the url, parameters, method and
 * result class, and the view passes each outcome to the caller's listener. Each call builds its
 * own helper, so requests never share the type or the listener.
 */
package com.norvetec.zhf_obj.helper;

import android.content.Context;

import com.norvetec.zhf_obj.entity.GetNumberEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;

import java.util.HashMap;
import java.util.Map;

public class GetContractNumberHelper {
    private Context mContext;
    private String type;

    /**
     * These values go as the type parameter, "0" for TYPE_HOUSE and "1" for TYPE_OLD_HOUSE.
     */
    public static final String TYPE_HOUSE = "0";
    public static final String TYPE_OLD_HOUSE = "1";
    private NewBasePresenter<GetNumberEntity> getPresenter;

    /**
     * The caller gets no handle back; results reach it only through the listener.
     */
    public static void get(Context mContext, String type, OnGetNumberListener mOnGetNumberListener) {
        new GetContractNumberHelper(mContext,type,mOnGetNumberListener);
    }

    private GetContractNumberHelper(Context mContext, String type, OnGetNumberListener mOnGetNumberListener) {
        this.mContext = mContext;
        this.type = type;
        this.mOnGetNumberListener = mOnGetNumberListener;
        // getView is a field initializer, and those run before the constructor body, so it is
        // already set here. The listener is stored before doRequest, so every presenter callback
        // can find it.
        getPresenter = new NewBasePresenter<>(getView);
        getPresenter.doRequest();
    }

    private INewBaseView<GetNumberEntity> getView = new INewBaseView<GetNumberEntity>() {

        @Override
        public String getUrl() {
            return "http://api.server.example:8093/api/v4/contract.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String,String> map = new HashMap<>();
            map.put("action","createNumber");
            map.put("type",type);
            return map;
        }

        @Override
        public int getMethod() {
            // Request method code passed to NewBasePresenter; all helpers here use POST.
            return Method.POST;
        }

        @Override
        public Context getContext() {
            return mContext;
        }

        @Override
        public Class<GetNumberEntity> getTClass() {
            return GetNumberEntity.class;
        }

        // All three callbacks check for null, so a null listener makes the request run with its
        // outcome ignored.
        @Override
        public void onFaild(String code, String tip) {
            if (mOnGetNumberListener != null)
                mOnGetNumberListener.onFaild(code,tip);
        }

        @Override
        public void onSuccss(GetNumberEntity entity) {
            if (mOnGetNumberListener != null)
                mOnGetNumberListener.onSuccss(entity);
        }

        @Override
        public void onLoading() {
            if (mOnGetNumberListener != null)
                mOnGetNumberListener.onLoading();
        }
    };

    public interface OnGetNumberListener{
        void onSuccss(GetNumberEntity entity);
        void onFaild(String code,String tip);
        void onLoading();
    }
    private OnGetNumberListener mOnGetNumberListener;
}
