/*
 * Loads area and city lists through two separate paths. get stores parentId and the listener, then
 * runs the presenter, which reads URL, parameters, method and result class from the anonymous view
 * and reports the AreaEntity back through it. getCityList instead calls the API service through
 * RxJava, running the request on a new thread and delivering results on the main thread to an
 * OnGetAreaListener2.
 */
package com.norvetec.zhf_obj.helper;

import android.content.Context;
import android.util.Log;

import com.belsavel.utils.T;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.CityBean;
import com.norvetec.zhf_obj.entity.AreaEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class GetAreaHelper {

    private Context mContext;
    private NewBasePresenter<AreaEntity> mGetAreaPresenter;
    private OnGetAreaListener mOnGetAreaListener;
    /**
     * getMap reads this when the presenter builds the request, so it must be set before doRequest;
     * a null value is put into the map as is.
     */
    private String parentId;

    public GetAreaHelper(Context context) {
        this.mContext = context;
        // mGetAreaView is already assigned here because field initializers run before the
        // constructor body.
        mGetAreaPresenter = new NewBasePresenter<AreaEntity>(mGetAreaView);
    }

    private INewBaseView<AreaEntity> mGetAreaView = new INewBaseView<AreaEntity>() {
        @Override
        public String getUrl() {
            return "http://app.example:8093/api/v4/base.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> map = new HashMap<>();
            map.put("action", "getArea");
            map.put("parentId", parentId);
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
        public Class<AreaEntity> getTClass() {
            return AreaEntity.class;
        }

        @Override
        public void onSuccss(AreaEntity entity) {
            if (mOnGetAreaListener != null) {
                mOnGetAreaListener.onSuccss(entity);
            }
        }

        @Override
        public void onFaild(String code, String result) {
            if (mOnGetAreaListener != null) {
                mOnGetAreaListener.onFaild(code, result);
            }
        }

        @Override
        public void onLoading() {

        }

    };

    public void get(String parentId, OnGetAreaListener listener) {
        // Both fields are set before doRequest because the view's getMap and callbacks read them;
        // a second call overwrites them for any reply still pending.
        this.parentId = parentId;
        mOnGetAreaListener = listener;
        mGetAreaPresenter.doRequest();
    }

    public void getCityList(int pid, int page, int limit, final OnGetAreaListener2 listener) {
        final Flowable<ApiBaseEntity<CityBean>> flowable = ApiManager.getApiManager().getApiService().getCityOrAreaList(pid, page, limit);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<CityBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<CityBean> result) {
                        // Only the code is checked, so data may be null or empty and still reach
                        // onSuccss, unlike the EnumHelper loaders.
                        if (result != null  && result.getCode() == 200) {
                            listener.onSuccss(result);
                        } else {
                            // A non-200 reply only toasts the server message; the listener gets
                            // neither callback.
                            T.showShort(mContext, result.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        T.showShort(mContext, R.string.sendFailure);
                        Log.i("Test", String.valueOf(e.getMessage()));
                        // onFilure runs only for transport errors, after the toast and the log.
                        listener.onFilure();
                    }
                });
    }

    public interface OnGetAreaListener2 {
        void onSuccss(ApiBaseEntity<CityBean> entity);

        void onFilure();
    }

    public interface OnGetAreaListener {
        void onSuccss(AreaEntity entity);

        void onFaild(String code, String result);
    }
}
