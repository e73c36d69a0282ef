/*
 * Fetches the list of opened cities with action getCity through NewBasePresenter. The request
 * sends no other parameters. The static get builds a helper whose constructor sends the request at
 * once, and the anonymous view forwards loading, success and failure to the caller's listener.
 */
package com.norvetec.zhf_obj.helper;

import android.content.Context;

import com.norvetec.zhf_obj.entity.GetCityEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 获取开通城市列表
 */

public class GetOpenCityListHelper {
    private Context mContext;
    private NewBasePresenter<GetCityEntity> getCityPresenter;

    /**
     * The helper is not returned; only the listener carries the result back.
     */
    public static void get(Context mContext,OnGetOpenCityListListener mOnGetOpenCityListListener) {
        new GetOpenCityListHelper(mContext,mOnGetOpenCityListListener);
    }

    private GetOpenCityListHelper(Context mContext, OnGetOpenCityListListener mOnGetOpenCityListListener) {
        this.mContext = mContext;
        this.mOnGetOpenCityListListener = mOnGetOpenCityListListener;
        // getCityView is a field initializer that has already run by this point, and the listener
        // is stored before doRequest, so the presenter has both a view and a destination for its
        // callbacks.
        getCityPresenter = new NewBasePresenter<GetCityEntity>(getCityView);
        getCityPresenter.doRequest();
    }

    public interface OnGetOpenCityListListener{
        void onSuccss(GetCityEntity entity);
        void onFaild(String code,String tip);
        void onLoading();
    }
    private OnGetOpenCityListListener mOnGetOpenCityListListener;

    private INewBaseView<GetCityEntity> getCityView = new INewBaseView<GetCityEntity>() {

        @Override
        public String getUrl() {
            return "http://api.server.example:8093/api/v4/base.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            // The request carries only the action, so every call asks for the same full list.
            Map<String,String> map = new HashMap<>();
            map.put("action","getCity");
            return map;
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
        public Class<GetCityEntity> getTClass() {
            return GetCityEntity.class;
        }

        // If the listener is null, failures, successes and loading notices are silently dropped.
        @Override
        public void onFaild(String code, String tip) {
            if (mOnGetOpenCityListListener != null)
            mOnGetOpenCityListListener.onFaild(code,tip);
        }

        @Override
        public void onSuccss(GetCityEntity entity) {
            if (mOnGetOpenCityListListener != null)
            mOnGetOpenCityListListener.onSuccss(entity);
        }

        @Override
        public void onLoading() {
            if (mOnGetOpenCityListListener != null)
            mOnGetOpenCityListListener.onLoading();
        }
    };
}
