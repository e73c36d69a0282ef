/*
 * Sends a POST collect request for one house through a presenter, using an anonymous view that
 * reads the id, type and target last stored by collect. collect stores its arguments and listener
 * in fields and then starts the request, so the request map and the loading text come from that
 * call. On success or failure the view closes the activity's loading indicator, shows a short
 * message and passes the result to the listener if one was given. A later collect overwrites the
 * stored values and listener.
 */
package com.norvetec.zhf_obj.helper;

import android.content.Context;

import com.belsavel.utils.T;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.entity.BaseEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;

import java.util.HashMap;
import java.util.Map;

public class CollectHouseHelper {

    private Context context;
    private NewBasePresenter<BaseEntity> mCollectPresenter;
    private ZHFBaseActivity activity;
    private String id;
    private String type;
    private String target;
    private OnCollectHouseListener mOnCollectHouseListener;

    public CollectHouseHelper(Context context) {
        this.context = context;
        // The context must be a ZHFBaseActivity, or this cast throws ClassCastException.
        activity = (ZHFBaseActivity) context;
        // mCollectView is already set here, because field initializers run before the constructor
        // body.
        mCollectPresenter = new NewBasePresenter<BaseEntity>(mCollectView);
    }

    private INewBaseView<BaseEntity> mCollectView = new INewBaseView<BaseEntity>() {
        @Override
        public String getUrl() {
            return "https://app.example:8093/api/v4/house.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> map = new HashMap<>();
            map.put("action", "collect");
            map.put("id", id);
            map.put("type", type);
            map.put("target", target);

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
        public Class<BaseEntity> getTClass() {
            return BaseEntity.class;
        }

        @Override
        public void onSuccss(BaseEntity baseEntity) {
            activity.dismissLoading();
            T.showShort(context, baseEntity.msg);
            if (mOnCollectHouseListener != null) {
                mOnCollectHouseListener.onSuccss(baseEntity);
            }
        }

        @Override
        public void onFaild(String code, String result) {
            activity.dismissLoading();
            T.showShort(context, result);
            if (mOnCollectHouseListener != null) {
                mOnCollectHouseListener.onFaild(code, result);
            }
        }

        @Override
        public void onLoading() {
            // A target of "0" picks the first loading text and any other value picks the second; a
            // null target throws NullPointerException.
            if (target.equals("0")) {
                activity.showLoading("收藏中");
            } else {
                activity.showLoading("取消收藏中");
            }
        }
    };

    public void collect(String id, String type, String target, OnCollectHouseListener listener) {
        this.id = id;
        this.type = type;
        this.target = target;
        // A null listener is allowed, since both result callbacks check for it before calling it.
        mOnCollectHouseListener = listener;
        // The fields are set before this call because the view's getMap and onLoading read them.
        mCollectPresenter.doRequest();
    }

    public interface OnCollectHouseListener {
        void onSuccss(BaseEntity entity);

        void onFaild(String code, String result);
    }

}
