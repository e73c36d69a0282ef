/*
 * Posts the expireRemind action to the customer endpoint and forwards the reply, together with its
 * integer data field, to a listener. get stores the listener and starts the presenter, which reads
 * URL, parameters, method and result class from the anonymous view and calls back through it.
 */
package com.norvetec.zhf_obj.helper;

import android.content.Context;

import com.norvetec.zhf_obj.entity.BaseEntity;
import com.norvetec.zhf_obj.entity.ExpireRemindEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;

import java.util.HashMap;
import java.util.Map;

public class ExpireRemindHelper {

    private Context context;
    private OnListener mOnListener;
    public int data;
    private NewBasePresenter<ExpireRemindEntity> mGetAreaPresenter;

    public ExpireRemindHelper(Context context) {
        this.context = context;
        // mView is set before this line runs, because field initializers run before the
        // constructor body.
        mGetAreaPresenter = new NewBasePresenter<ExpireRemindEntity>(mView);
    }

    private INewBaseView<ExpireRemindEntity> mView = new INewBaseView<ExpireRemindEntity>() {
        @Override
        public String getUrl() {
            return "http://app.example:8093/api/v4/customer.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> map = new HashMap<>();
            map.put("action", "expireRemind");
            return map;
        }

        @Override
        public int getMethod() {
            // POST
            return Method.POST;
        }

        @Override
        public Context getContext() {
            return context;
        }

        @Override
        public Class<ExpireRemindEntity> getTClass() {
            return ExpireRemindEntity.class;
        }

        @Override
        public void onSuccss(ExpireRemindEntity entity) {
            if (mOnListener != null) {
                // Passing entity as a BaseEntity compiles only because ExpireRemindEntity is
                // assignable to it; the int comes from the entity, not from this helper's public
                // data field.
                mOnListener.onSuccss(entity, entity.data);
            }
        }

        @Override
        public void onFaild(String code, String result) {
            if (mOnListener != null) {
                mOnListener.onFaild(code, result);
            }
        }

        @Override
        public void onLoading() {

        }

    };

    /**
     * A later call replaces the listener, so replies to an earlier call go to the newest listener.
     */
    public void get(OnListener listener) {
        mOnListener = listener;
        mGetAreaPresenter.doRequest();
    }

    public interface OnListener {

        void onSuccss(BaseEntity entity, int data);

        void onFaild(String code, String result);
    }
}
