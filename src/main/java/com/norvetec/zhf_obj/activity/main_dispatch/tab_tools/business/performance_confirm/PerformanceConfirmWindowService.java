/*
 * Fetches the confirmation list for one type and, if the server answers with code 200, shows it in
 * a PerformanceConfirmWindow. showDialog is the only public entry; it runs requestToDetail and
 * then requestList, which builds the request from mType. Confirming in the window opens
 * PerformanceConfirmActivity, and the type the window reports decides which start overload is
 * used. A failed request or any other response code shows nothing.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.performance_confirm;

import android.content.Context;

import com.norvetec.zhf_obj.bean.MonthlyAccountCommissionConfirmListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.windows.PerformanceConfirmWindow;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class PerformanceConfirmWindowService {
    //type == 1 月报确认 ; type == 2 提成确认 ;
    private int mType = 1;
    private Context mContext;

    public PerformanceConfirmWindowService(Context context, int type) {
        mContext = context;
        mType = type;
    }

    public void showDialog() {
        requestToDetail();
    }


    private void requestToDetail() {
        requestList();
    }

    private void requestList() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", mType);
        // A limit of 9999 asks for the whole list in one request, since no further pages are ever
        // requested.
        map.put("limit", 9999);
        Flowable<ApiBaseEntity<MonthlyAccountCommissionConfirmListBean>> flowable = ApiManager.getApiManager().getApiService().getMonthlyAccountCommissionConfirmList(map);
        // The request runs on a new thread, and the callback is moved to the main thread, where
        // the window is created and shown.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<MonthlyAccountCommissionConfirmListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<MonthlyAccountCommissionConfirmListBean> bean) {
                        if (bean != null) {
                            // Only code 200 opens the window; other codes and a null bean are
                            // ignored without any message.
                            if (bean.getCode() == 200) {
                                PerformanceConfirmWindow window = new PerformanceConfirmWindow(mContext, mType, bean.getData(), new PerformanceConfirmWindow.onClickConfirmListener() {
                                    @Override
                                    public void onClickConfirm(int type) {
                                        // Type 1 uses the one-argument start; any other value, not
                                        // just 2, starts the activity with 2.
                                        if (type == 1) {
                                            PerformanceConfirmActivity.start(mContext);
                                        } else {
                                            PerformanceConfirmActivity.start(mContext, 2);
                                        }
                                    }
                                });
                                window.show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {

                    }
                });
    }
}
