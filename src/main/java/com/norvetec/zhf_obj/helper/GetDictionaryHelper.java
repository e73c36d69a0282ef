/*
 * Fetches one data dictionary by its cId with action getDictionary through NewBasePresenter. The
 * anonymous view supplies the request details to the presenter and forwards success or failure to
 * the listener. Loading callbacks are dropped.
 */
package com.norvetec.zhf_obj.helper;

import android.content.Context;

import com.norvetec.zhf_obj.entity.DictionaryEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 获取数据字典
 */

public class GetDictionaryHelper {

    private Context context;
    /**
     * The presenter built with the outer instance is not the one get uses; get sends its request
     * through a fresh helper's presenter.
     */
    private NewBasePresenter<DictionaryEntity> mGetDictionaryPresenter;
    /**
     * Each get call runs on its own helper instance, with its own presenter.
     */
    public GetDictionaryHelper(Context context){
        this.context = context;
        mGetDictionaryPresenter = new NewBasePresenter<>(mGetDictionaryView);
    }

    private String cId;
    public void get(String cId,OnGetDictionaryListener mOnGetDictionaryListener){
        // The copy takes this helper's context, and its cId and listener are set before doRequest,
        // so getMap and the callbacks see this call's values.
        GetDictionaryHelper request = new GetDictionaryHelper(context);
        request.cId = cId;
        request.mOnGetDictionaryListener = mOnGetDictionaryListener;
        request.mGetDictionaryPresenter.doRequest();
    }

    private OnGetDictionaryListener mOnGetDictionaryListener;
    /**
     * The anonymous view reads cId and the listener from its own enclosing helper, so each request
     * keeps its own parameters.
     */
    private INewBaseView<DictionaryEntity> mGetDictionaryView =
            new INewBaseView<DictionaryEntity>() {
        @Override
        public String getUrl() {
            return "http://api.server.example:8093/api/v4/base.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String,String> map = new HashMap<>();
            map.put("action","getDictionary");
            map.put("cId",cId);
            // The isAll parameter is added with value "0" only when cId is exactly "32"; every
            // other cId sends just action and cId.
            if ("32".equals(cId)){
                map.put("isAll","0");
            }
            return map;
        }

        @Override
        public int getMethod() {
            return Method.POST;
        }

        @Override
        public Context getContext() {
            return context;
        }

        @Override
        public Class<DictionaryEntity> getTClass() {
            return DictionaryEntity.class;
        }

        @Override
        public void onFaild(String code, String tip) {
            if (mOnGetDictionaryListener != null)
                mOnGetDictionaryListener.onFaild(code,tip);
        }

        @Override
        public void onSuccss(DictionaryEntity entity) {
            if (mOnGetDictionaryListener != null)
                mOnGetDictionaryListener.onSuccss(entity);
        }

        // Empty on purpose for this helper: OnGetDictionaryListener has no loading method to
        // forward to.
        @Override
        public void onLoading() {

        }
    };

    public interface OnGetDictionaryListener{
        void onSuccss(DictionaryEntity entity);
        void onFaild(String code,String tip);
    }
}
