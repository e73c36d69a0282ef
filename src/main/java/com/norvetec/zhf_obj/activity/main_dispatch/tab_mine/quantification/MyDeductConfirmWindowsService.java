/*
 * Loads the detail of one deduction record and shows it in a confirmation popup whose confirm
 * action opens the matching follow-up screen. The type given to the constructor picks both the
 * request and the target: 0 and 1 go through requestPersonal, 2 and 3 through requestDep. Within
 * each pair, the first uses the quantitative endpoint and the second the daily one. The id is sent
 * as the only request parameter and is passed on to the popup and to the next screen. showDialog
 * can be called again to repeat the request, and each successful reply builds a new popup.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.quantification;

import android.content.Context;

import com.norvetec.zhf_obj.bean.DeductDeptStatisticsDetailBean;
import com.norvetec.zhf_obj.bean.QuantitativeDeductStatisticsDetailBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.windows.MyQuantificationPopupWindow;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 扣款确认弹窗
 */
public class MyDeductConfirmWindowsService {
    private Context mContext;
    /**
     * Record id sent as the "id" request parameter and forwarded to the popup and the opened
     * screen.
     */
    private int mID = 0;
    private int mType = 0;

    public MyDeductConfirmWindowsService(Context context, int id, int type) {
        mContext = context;
        mID = id;
        mType = type;
    }

    /**
     * 显示弹窗
     */
    public void showDialog() {
        requestToDetail();
    }

    /**
     * 请求详情
     */
    private void requestToDetail() {
        // A type outside 0 to 3 matches no branch, so showDialog then makes no request at all.
        if (mType == 0) {
            requestPersonal();
        } else if (mType == 1) {
            requestPersonal();
        } else if (mType == 2) {
            requestDep();
        } else if (mType == 3) {
            requestDep();
        }
    }

    /**
     * 个人
     */
    private void requestPersonal() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("id", mID);
        Flowable<ApiBaseEntity<QuantitativeDeductStatisticsDetailBean>> mApi;
        // Type 0 reads the quantitative detail and type 1 the daily detail; both replies share one
        // bean type.
        if (mType == 0) {
            mApi = ApiManager.getApiManager().getApiService().getQuantitativeDeductStatisticsDetail(stringObjectMap);
        } else {
            mApi = ApiManager.getApiManager().getApiService().getDailyDeductStatisticsDetail(stringObjectMap);
        }
        mApi.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<QuantitativeDeductStatisticsDetailBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<QuantitativeDeductStatisticsDetailBean> entity) {
                        // Only a reply with code 200 builds the popup; other codes and failures
                        // show nothing.
                        if (entity != null && entity.getCode() == 200) {
                            MyQuantificationPopupWindow myQuantificationPopupWindow = new MyQuantificationPopupWindow(mContext, mID, mType, entity.getData(), new MyQuantificationPopupWindow.onClickConfirmListener() {
                                @Override
                                public void onClickConfirm(int mID, int type) {
                                    // Checks the service's own type and id, not the listener's
                                    // arguments: type 0 opens the fee detail with 0 and type 1
                                    // with 1.
                                    if (mType == 0) {
                                        MyQuantificationFeeDetailActivity.start(mContext, MyDeductConfirmWindowsService.this.mID, 0);
                                    } else if (mType == 1) {
                                        MyQuantificationFeeDetailActivity.start(mContext, MyDeductConfirmWindowsService.this.mID, 1);
                                    }
                                }
                            });
                            myQuantificationPopupWindow.show();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * 部门
     */
    private void requestDep() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("id", mID);
        Flowable<ApiBaseEntity<DeductDeptStatisticsDetailBean>> mApi;
        // Type 2 reads the quantitative department detail and type 3 the daily one.
        if (mType == 2) {
            mApi = ApiManager.getApiManager().getApiService().getQuantitativeDeductDeptStatisticsDetail(stringObjectMap);
        } else {
            mApi = ApiManager.getApiManager().getApiService().getDailyDeductDeptStatisticsDetail(stringObjectMap);
        }
        mApi.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<DeductDeptStatisticsDetailBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<DeductDeptStatisticsDetailBean> entity) {
                        if (entity != null && entity.getCode() == 200) {
                            MyQuantificationPopupWindow myQuantificationPopupWindow = new MyQuantificationPopupWindow(mContext, mID, mType, entity.getData(), new MyQuantificationPopupWindow.onClickConfirmListener() {
                                @Override
                                public void onClickConfirm(int mID, int type) {
                                    // Maps department types to the list screen's own scheme: 2
                                    // becomes 0 (store quantification) and 3 becomes 1 (daily
                                    // deduction), which is how MyDepDeductConfirmListActivity
                                    // reads its type.
                                    if (mType == 2) {
                                        MyDepDeductConfirmListActivity.start(mContext, MyDeductConfirmWindowsService.this.mID, 0);
                                    } else if (mType == 3) {
                                        MyDepDeductConfirmListActivity.start(mContext, MyDeductConfirmWindowsService.this.mID, 1);
                                    }
                                }
                            });
                            myQuantificationPopupWindow.show();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }
}
