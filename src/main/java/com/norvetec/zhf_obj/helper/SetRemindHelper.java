/*
 * Sends a setRemind action as a POST to the customer endpoint through a NewBasePresenter, and
 * passes the parsed BaseEntity or a failure code and tip to a listener. get only records the
 * listener before calling doRequest, and the request carries no other parameters.
 */
package com.norvetec.zhf_obj.helper;

import android.content.Context;

import com.norvetec.zhf_obj.entity.BaseEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;

import java.util.HashMap;
import java.util.Map;

public class SetRemindHelper {
    private OnListener mOnListener;
    private Context context;


    public SetRemindHelper(Context context) {
        this.context = context;
        // mView is a field initializer and has run before this body even though it is declared
        // below; mPresenter has no initializer, so this assignment stands.
        mPresenter = new NewBasePresenter<>(mView);
    }

    public void get(OnListener listener){
        this.mOnListener = listener;
        mPresenter.doRequest();
    }



    private INewBaseView<BaseEntity> mView = new INewBaseView<BaseEntity>() {
        @Override
        public int getMethod() {
            return Method.POST;
        }
        @Override
        public Map<String, String> getMap() {
            Map<String,String> map = new HashMap<>();
            map.put("action", "setRemind");
            return map;
        }
        @Override
        public String getUrl() {
            return "http://api.example:8093/api/v4/customer.ashx";
        }
        @Override
        public void onFaild(String code, String tip) {
            // With a null listener, get still fires the request but drops its outcome.
            if (mOnListener !=null) {
                mOnListener.onFaild(code,tip);
            }
        }
        @Override
        public void onSuccss(BaseEntity bean) {
            if (mOnListener !=null){
                mOnListener.onSuccss(bean);
            }
        }
        @Override
        public Class<BaseEntity> getTClass() {
            return BaseEntity.class;
        }
        @Override
        public Context getContext() {
            return context;
        }
        @Override
        public void onLoading() {
        }
    };
    private NewBasePresenter<BaseEntity> mPresenter;




    public interface OnListener {
        void onSuccss(BaseEntity bean);
        void onFaild(String code, String tip);
    }


}
