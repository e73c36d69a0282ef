/*
 * Loads the reporting rules for one house from the ApiService of ApiManager as an RxJava Flowable
 * and passes the wrapped result to a listener. get stores the house id and listener, then
 * getReportRule subscribes on a new thread and delivers on the Android main thread.
 */
package com.norvetec.zhf_obj.helper;

import android.content.Context;

import com.norvetec.zhf_obj.bean.ReportRuleBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @fileName GetReportRuleHelper.java
 * @Description 获取报备规则
 */
public class GetReportRuleHelper {
    private Context context;
    private int mHouseId;
    private OnGetReportRuleListener mOnGetReportRule;



    public GetReportRuleHelper(Context context) {
        this.context = context;
    }

    public void get(int houseId, OnGetReportRuleListener onGetReportRuleListener) {
        mOnGetReportRule = onGetReportRuleListener;
        mHouseId = houseId;
        getReportRule();
    }

    private void getReportRule() {
        Flowable<ApiBaseEntity<ReportRuleBean>> flowable = ApiManager
                .getApiManager().getApiService()
                .getReportRule(mHouseId);
        // The request runs on a new thread while onSuccss and onFaild are called on the main
        // thread, so the listener may touch views.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ReportRuleBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ReportRuleBean> entity) {
                        if (mOnGetReportRule!=null){
                            // The whole ApiBaseEntity is forwarded without checking its code, so
                            // the listener must inspect it.
                            mOnGetReportRule.onSuccss(entity);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        if (mOnGetReportRule!=null){
                            // The Throwable is dropped; the listener only learns that the call
                            // failed.
                            mOnGetReportRule.onFaild();
                        }
                    }
                });

    }






    public interface OnGetReportRuleListener {
        void onSuccss(ApiBaseEntity<ReportRuleBean> data);
        void onFaild();
    }
}
