/*
 * Loads region data through the ApiService from ApiManager. The server work runs on a background
 * thread and the results arrive on the Android main thread. The two filter methods check for code
 * 200 and give each child and grandson item a type: 1 for area entries and 2 for metro entries.
 * The metro call waits for the area call to succeed, then hands both beans to its listener
 * together. The plain area list is driven by the parentId and mOnGetAreaListener fields, which
 * each get overload sets before getArea reads them.
 */
package com.norvetec.zhf_obj.helper;

import android.content.Context;

import com.belsavel.utils.T;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.application.App;
import com.norvetec.zhf_obj.bean.AreaFilterBean;
import com.norvetec.zhf_obj.bean.AreaListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 获取地区
 */

public class GetAreaList {
    /**
     * Context used only for the failure and error messages that T receives.
     */
    private Context mContext;

    public GetAreaList(Context context) {
        this.mContext = context;
    }

    /**
     * Starts at 56, but both get overloads overwrite it before getArea sends it, so the initial
     * value only matters if getArea is reached some other way.
     */
    private int parentId = 56;

    //获取地区筛选
    public void getAreaFitlerList(int id, final OnGetAreaFilterListener listener) {
        // Sends id with the extra arguments 1 and Integer.MAX_VALUE in one request.
        Flowable<ApiBaseEntity<AreaFilterBean>> flowable = ApiManager.getApiManager().getApiService().getAreaFilterList(id,1,Integer.MAX_VALUE);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<AreaFilterBean>>(){
                    @Override
                    public void onSuccess(ApiBaseEntity<AreaFilterBean> entity) {
                        // Anything other than code 200 leaves the listener uncalled and only
                        // passes the server message to T.
                        if (entity != null && entity.getCode() == 200) {
                            AreaFilterBean bean = entity.getData();
                            for (AreaFilterBean.ItemBean itemBean : bean.getChildren()) {
                                itemBean.setType(1);
                                // Grandson items sit in a map keyed by child id, so each child's
                                // own sub-list is tagged along with it.
                                for (AreaFilterBean.ItemBean itemBeanx : bean.getGrandson().get(itemBean.getId())) {
                                    itemBeanx.setType(1);
                                }
                            }
                            // Called on the main thread because of observeOn, so the listener may
                            // touch views directly.
                            listener.onSuccss(bean);
                        } else {
                            T.showShort(mContext, entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        T.show(mContext, mContext.getString(R.string.requestFailure));
                    }
                });
    }

    //获取地铁筛选
    public void getAreaMetroFitlerList(final int id, final OnGetAreaMetroFilterListener listener) {
        // The metro request runs only inside the area success callback, so if the area call fails
        // or returns a non-200 code the metro listener is never called.
        getAreaFitlerList(id, new OnGetAreaFilterListener() {
            @Override
            public void onSuccss(final AreaFilterBean areaBean) {
                // Reuses the same id as the area request, but this call subscribes on the io
                // scheduler, not on a new thread.
                Flowable<ApiBaseEntity<AreaFilterBean>> flowable = ApiManager.getApiManager().getApiService().getMetroFilterList(id);
                flowable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<AreaFilterBean>>(){
                            @Override
                            public void onSuccess(ApiBaseEntity<AreaFilterBean> entity) {
                                if (entity != null && entity.getCode() == 200) {
                                    AreaFilterBean m = entity.getData();
                                    for (AreaFilterBean.ItemBean itemBean : m.getChildren()) {
                                        itemBean.setType(2);
                                        for (AreaFilterBean.ItemBean itemBeanx : m.getGrandson().get(itemBean.getId())) {
                                            itemBeanx.setType(2);
                                        }
                                    }
                                    // Hands over the area bean and the metro bean together, so the
                                    // listener never sees one without the other.
                                    listener.onSuccss(areaBean, m);
                                } else {
                                    T.showShort(mContext, entity.getMsg());
                                }
                            }

                            @Override
                            public void onFailure(Throwable t) {
                                T.show(mContext, mContext.getString(R.string.requestFailure));
                            }
                        });
            }
        });
    }

    private OnGetAreaListener mOnGetAreaListener;

    public interface OnGetAreaListener {
        void onSuccss(ApiBaseEntity<AreaListBean> entity);

        void onFaild(int code, String msg);
    }

    /**
     * The parentId passed here replaces the field value for this and later requests.
     */
    public void get(int parentId, OnGetAreaListener mOnGetAreaListener) {
        this.mOnGetAreaListener = mOnGetAreaListener;
        this.parentId = parentId;
        getArea();
    }

    /**
     * Takes parentId from the city stored in UserInfo, read with the application context.
     */
    public void get(OnGetAreaListener mOnGetAreaListener) {
        this.mOnGetAreaListener = mOnGetAreaListener;
        parentId = UserInfo.getInstance().getCityId(App.getApp().getApplicationContext());
        getArea();
    }

    /**
     * The callback reads mOnGetAreaListener when the response arrives, so a second get before then
     * sends the first response to the newer listener.
     */
    private void getArea() {
        Flowable<ApiBaseEntity<AreaListBean>> flowable = ApiManager.getApiManager().getApiService().getAreaList(parentId);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<AreaListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<AreaListBean> entity) {
                        // The entity is passed on without a code check, so the listener must test
                        // getCode itself.
                        if (mOnGetAreaListener != null)
                            mOnGetAreaListener.onSuccss(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        T.show(mContext, "获取数据失败");
                    }
                });
    }

    public interface OnGetAreaFilterListener {
        void onSuccss(AreaFilterBean bean);
    }

    public interface OnGetAreaMetroFilterListener {
        void onSuccss(AreaFilterBean areaBean, AreaFilterBean metroBean);
    }
}
