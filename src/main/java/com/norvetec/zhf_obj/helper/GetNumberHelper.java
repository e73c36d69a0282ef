/*
 * Asks the server for a new ID number with action createNumber and a type, using NewBasePresenter
 * and the same view-and-listener layout as the contract number helper but a different endpoint.
 * Each static get call builds a separate helper, so concurrent requests keep their own type and
 * listener.
 */
package com.norvetec.zhf_obj.helper;

import android.content.Context;

import com.norvetec.zhf_obj.entity.GetNumberEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 获取ID号码
 */

public class GetNumberHelper {
    private Context mContext;
    private String type;

    /**
     * Values sent as the type parameter: "1" for TYPE_HOUSE and "2" for TYPE_CUSTOMER. These
     * differ from the contract helper's constants, which share the same names.
     */
    public static final String TYPE_HOUSE = "1";
    public static final String TYPE_CUSTOMER = "2";
    private NewBasePresenter<GetNumberEntity> getPresenter;

    /**
     * No instance is returned; outcomes arrive only through the listener's three callbacks.
     */
    public static void get(Context mContext, String type, OnGetNumberListener mOnGetNumberListener) {
        new GetNumberHelper(mContext,type,mOnGetNumberListener);
    }

    private GetNumberHelper(Context mContext, String type, OnGetNumberListener mOnGetNumberListener) {
        this.mContext = mContext;
        this.type = type;
        this.mOnGetNumberListener = mOnGetNumberListener;
        // getView was assigned as a field initializer before this body ran, so the presenter gets
        // a non-null view. The type and listener are set first, so getMap and the callbacks see
        // them when doRequest runs.
        getPresenter = new NewBasePresenter<>(getView);
        getPresenter.doRequest();
    }

    private INewBaseView<GetNumberEntity> getView = new INewBaseView<GetNumberEntity>() {

        @Override
        public String getUrl() {
            return "http://api.server.example:8093/api/v4/house.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            // Only action and type are sent; a null type is put into the map as null.
            Map<String,String> map = new HashMap<>();
            map.put("action","createNumber");
            map.put("type",type);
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
        public Class<GetNumberEntity> getTClass() {
            return GetNumberEntity.class;
        }

        // Each forwarding callback checks the listener for null first, so passing null simply
        // discards the result.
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
