/*
 * Fetches the address data for one id with action getSAddr through NewBasePresenter. The anonymous
 * view supplies the request details and forwards each presenter callback to the listener. Its
 * interface is named OnGetNumberListener but delivers a GetPropertyAddressEntity. The static get
 * creates and starts a separate helper for each call.
 */
package com.norvetec.zhf_obj.helper;

import android.content.Context;

import com.norvetec.zhf_obj.entity.GetPropertyAddressEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;

import java.util.HashMap;
import java.util.Map;

public class GetPropertyAddressHelper {
    private Context mContext;
    private String id;

    /**
     * The id goes straight into the request map; outcomes come back only through the listener.
     */
    public static void get(Context mContext, String id, OnGetNumberListener mOnGetNumberListener) {
        new GetPropertyAddressHelper(mContext,id,mOnGetNumberListener);
    }

    private GetPropertyAddressHelper(Context mContext, String id, OnGetNumberListener mOnGetNumberListener) {
        this.mContext = mContext;
        this.id = id;
        this.mOnGetNumberListener = mOnGetNumberListener;
        // Field initializers such as getView run before this body, so the view is ready. The id
        // and listener are stored first so getMap and the callbacks read this call's values.
        getPresenter = new NewBasePresenter<>(getView);
        getPresenter.doRequest();
    }
    public static final String TYPE_HOUSE = "1";
    public static final String TYPE_CUSTOMER = "2";
    private NewBasePresenter<GetPropertyAddressEntity> getPresenter;

    private INewBaseView<GetPropertyAddressEntity> getView = new INewBaseView<GetPropertyAddressEntity>() {

        @Override
        public String getUrl() {
            return "http://api.server.example:8093/api/v4/house.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            // Sends only action and id; TYPE_HOUSE and TYPE_CUSTOMER take no part in this request.
            Map<String,String> map = new HashMap<>();
            map.put("action","getSAddr");
            map.put("id",id);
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
        public Class<GetPropertyAddressEntity> getTClass() {
            return GetPropertyAddressEntity.class;
        }

        // Every callback checks the listener for null, so a null listener discards the outcome.
        @Override
        public void onFaild(String code, String tip) {
            if (mOnGetNumberListener != null)
                mOnGetNumberListener.onFaild(code,tip);
        }

        @Override
        public void onSuccss(GetPropertyAddressEntity entity) {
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
        void onSuccss(GetPropertyAddressEntity entity);
        void onFaild(String code,String tip);
        void onLoading();
    }
    private OnGetNumberListener mOnGetNumberListener;
}
