/*
 * Asks the server whether a commission statistics popup should appear and, if so, shows it.
 * checkToShowDialog only forwards to requestToCheck. That method runs the request on a new thread
 * and handles the reply on the Android main thread, where the popup window is built from the
 * context given to the constructor. Request failures are ignored, so nothing is shown when the
 * call fails.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.quantification;

import android.content.Context;

import com.norvetec.zhf_obj.bean.QuantitativeStatisticsPopupInfoBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.windows.CommissionPopupWindow;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 佣金统计弹窗
 */
public class CommissionPopupWindowService {

    private Context mContext;

    public CommissionPopupWindowService(Context context) {
        mContext = context;
    }

    /**
     * 请求佣金弹窗
     *
     */
    public void checkToShowDialog() {
        requestToCheck();
    }

    /**
     * 请求检查
     */
    private void requestToCheck() {
        Flowable<ApiBaseEntity<QuantitativeStatisticsPopupInfoBean>> mApi = ApiManager.getApiManager().getApiService().getQuantitativeStatisticsPopupInfo();
        mApi.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<QuantitativeStatisticsPopupInfoBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<QuantitativeStatisticsPopupInfoBean> entity) {
                        if (entity != null && entity.getCode() == 200) {
                            // The popup appears only when the reply code is 200 and needPopup is
                            // exactly 1; any other value, such as 0, leaves the screen unchanged.
                            if (entity.getData().getNeedPopup() == 1) {
                                CommissionPopupWindow commissionPopupWindow = new CommissionPopupWindow(mContext, entity.getData());
                                commissionPopupWindow.show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }
}
