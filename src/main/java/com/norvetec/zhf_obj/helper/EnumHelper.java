/*
 * Loads lists of entries by type key from the server and delivers them to listeners on the Android
 * main thread. Every loader builds a Flowable from an API service, runs it on a new thread,
 * observes on the main thread and treats a reply as usable only when it is non-null, its data is
 * non-null and non-empty, and its code is 200. The overloads differ in what happens otherwise:
 * nothing at all, dismissing an activity's loading indicator, showing a toast, or calling a
 * failure callback.
 */
package com.norvetec.zhf_obj.helper;

import android.content.Context;
import android.util.Log;

import com.belsavel.activity.BaseActivity;
import com.belsavel.activity.BaseActivityV2;
import com.belsavel.utils.T;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.Certificate.DictTypeBean;
import com.norvetec.zhf_obj.bean.EnumBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiManagerCertificate;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EnumHelper {
    /**
     * The string value, not the constant name, is what any request built from these constants
     * carries; several names below differ from their values.
     */
    public static final String HOUSE_USAGE = "HOUSE_USAGE";
    public static final String HOUSE_TYPE = "HOUSE_TYPE";
    public static final String HOUSE_POSITION = "HOUSE_POSITION";
    public static final String TOWARD = "TOWARD";
    public static final String DECORATION = "DECORATION";
    public static final String HOUSE_LEVEL = "HOUSE_LEVEL";
    public static final String BUILDING_CERTIFICATE = "BUILDING_CERTIFICATE";
    public static final String BUILDING_OCCUPY = "BUILDING_OCCUPY";
    public static final String HOUSE_SOURCE = "HOUSE_SOURCE";
    public static final String FACILITY = "FACILITY";
    /**
     * Holds the same value as PAYMENTTYPE further down, so the two constants are equal strings.
     */
    public static final String PYMENT_TYPE = "PAYMENTTYPE";
    public static final String NEW_DEAL_PROGRESS = "NEW_DEAL_PROGRESS";
    public static final String FOLLOW_TYPE = "FOLLOW_TYPE";
    public static final String BUILDING_COMPLETE_TIME = "BUILDING_COMPLETE_TIME";
    public static final String RENTPRICE_RANGE = "RENTPRICE_RANGE";
    public static final String SPACE_RANGE = "SPACE_RANGE";
    public static final String HORSE_APPLY_POSITION = "HORSE_APPLY_POSITION";
    public static final String LEAVE_REASON = "LEAVE_REASON";
    /**
     * The value is CUSTOMER_TYPE, without the OLD_ prefix that the name carries.
     */
    public static final String OLD_CUSTOMER_TYPE = "CUSTOMER_TYPE";//旧房 客客类型
    public static final String OLD_CUSTOMER_USE = "OLD_CUSTOMER_USE";//旧房 客用途
    public static final String OLD_CUSTOMER_MAINTAIN = "OLD_CUSTOMER_MAINTAIN";
    public static final String OLD_HOUSE_REPORT_REASON = "OLD_HOUSE_REPORT_REASON";//旧房 举报理由
    public static final String OLD_CUSTOMER_USED_MSG = "OLD_CUSTOMER_USED_MSG";//旧房 客户历史提示信息
    public static final String OLD_HOUSE_USED_MSG = "OLD_HOUSE_USED_MSG";//旧房 房源历史报备信息
    public static final String OLDPRICE_RANGE = "OLDPRICE_RANGE";//旧房 价格区间
    public static final String AIR_CONDITIONER_TYPE = "AIR_CONDITIONER_TYPE";
    public static final String HOUSE_UNIT_PRICE = "HOUSE_UNIT_PRICE";//旧房单价
    public static final String ATTEN_LEAVE_TYPE = "ATTEN_LEAVE_TYPE";
    public static final String PAY_WAY = "PAY_WAY";
    public static final String TRADE_STATUS = "TRADE_STATUS";

    public static final String sys_order_loan_type = "sys_order_loan_type";//贷款类型
    public static final String sys_order_mortgage_type = "sys_order_mortgage_type";//抵押类型
    public static final String sys_order_fee_pay_by = "sys_order_fee_pay_by";//贷款费用承担方
    public static final String sys_order_personal_income_tax = "sys_order_personal_income_tax";//个税
    public static final String sys_order_seller_added_tax = "sys_order_seller_added_tax";//卖方增值税
    public static final String sys_order_buyer_deed_tax = "sys_order_buyer_deed_tax";//买方契税
    public static final String sys_order_uniform_income_tax = "sys_order_uniform_income_tax";//收入个税
    public static final String sys_order_advanced_pay_by = "sys_order_advanced_pay_by";//提前还款费用承担方
    public static final String sys_order_once_pay_type = "sys_order_once_pay_type";//一次性付款方式
    public static final String sys_order_property_type = "sys_order_property_type";//物业类型
    public static final String sys_order_transaction_status = "sys_order_transaction_status";//交易状态
    public static final String sys_order_pay_type = "sys_order_pay_type";
    public static final String RECEIPT_MONEY_TYPE = "RECEIPT_MONEY_TYPE";//收款子单  收款方式
    public static final String PAYMENTTYPE = "PAYMENTTYPE";//新房客户 下载认购单的付款方式
    public static final String RENT_TYPE = "RENT_TYPE";
    public static final String HOUSE_INDUSTRY = "HOUSE_INDUSTRY";//改善功能需求
    public static final String HOUSE_LOCATION = "HOUSE_LOCATION";//所在楼层
    /**
     * Name and value differ: the string value is PROPERTY_EQUITY.
     */
    public static final String BULIDING_PROPERTY_TIME = "PROPERTY_EQUITY";//产权年限
    public static final String TAXE_TYPE = "TAXE_TYPE";//改善 契税类型
    public static final String OPERATION_TYPE = "OPERATION_TYPE";
    public static final String marital_status = "marital_status";//婚姻状况id
    public static final String EDUCATION = "EDUCATION";//文化程度
    public static final String sys_un_house_tax = "sys_un_house_tax";//是否准无证明交易
    public static final String evaluation_company = "evaluation_company";//评估公司
    public static final String EVALUATION_RESULTS = "EVALUATION_RESULTS";//评估结果

    //新房枚举
    public static final String NEWHOUSE_HOUSE_TYPE = "USE_FOR";//条件筛选 楼盘性质
    public static final String NEWHOUSE_TOTAL_PRICE_RANGE = "TOTAL_PRICE_RANGE";//条件筛选 房款总价
    public static final String NEWHOUSE_PRICE_RANGE = "PRICE_RANGE";//条件筛选 均价参考
    public static final String NEWHOUSE_VILLA_SUBTYPE = "VILLA_SUBTYPE";//条件筛选 别墅联排
    public static final String NEWHOUSE_APARTMENT_SUBTYPE = "APARTMENT_SUBTYPE";//条件筛选 公寓子属性
    public static final String NEWHOUSE_RESIDENCE_SUBTYPE = "RESIDENCE_SUBTYPE";//条件筛选 住宅子属性
    public static final String NEWHOUSE_BUILDING_STATUS = "BUILDING_STATUS";
    /**
     * Same value as DECORATION above, so both constants are equal strings.
     */
    public static final String NEWHOUSE_DECORATION = "DECORATION";//条件筛选 装修情况

    /**
     * Fetches the list for type key Title from ApiManager's service and calls listener.onSuccess
     * only for a usable reply; empty data, a non-200 code and request errors all end with no
     * callback and no message.
     */
    public static void getEnumList(Context context, String Title, final onGetEnumListListener listener) {
        final Flowable<ApiBaseEntity<ArrayList<EnumBean>>> flowable = ApiManager.getApiManager().getApiService().getEnumList(Title);
        // The request runs on a fresh thread for each call, and observeOn moves the callbacks to
        // the main thread, so listeners may update views directly.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<EnumBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<EnumBean>> result) {
                        // The checks short-circuit left to right, so a null result or null data
                        // never reaches size(); for example, code 200 with an empty list still
                        // fails the test.
                        if (result != null && result.getData() != null && result.getData().size() > 0 && result.getCode() == 200) {
                            listener.onSuccess(result.getData());
                        }
                    }

                    // Errors end here with no callback, toast or log.
                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    /**
     * Same flow against ApiManagerCertificate; unlike the other loaders, it reports every
     * non-success through listener.onFailure as well as showing a toast.
     */
    public static void getCertificateEnumList(Context context, String Title, final onGetCertificateListListener listener) {
        // The request body is a map with a single dictType entry holding Title.
        Map<String, Object> map = new HashMap<>();
        map.put("dictType", Title);
        final Flowable<ApiBaseEntity<List<DictTypeBean>>> flowable = ApiManagerCertificate.getApiManager().getApiService().getCertificateDictType(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<List<DictTypeBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<List<DictTypeBean>> result) {
                        if (result != null && result.getData() != null && result.getData().size() > 0  && result.getCode() == 200) {
                            listener.onSuccess(result.getData());
                        } else {
                            // An unusable reply becomes an Exception carrying the server message,
                            // passed to the listener before the toast shows that same message.
                            listener.onFailure(new Exception(result.getMsg()));
                            T.showShort(context,result.getMsg());
                        }
                    }

                    // Transport errors call the listener first, then toast the generic sendFailure
                    // text; String.valueOf logs the text null when the error has no message.
                    @Override
                    public void onFailure(Throwable e) {
                        listener.onFailure(e);
                        T.showShort(context, R.string.sendFailure);
                        Log.i("Test", String.valueOf(e.getMessage()));
                    }
                });
    }

    /**
     * The overload is chosen at compile time by the static type of the first argument. On an
     * unusable reply or an error, dismissing the activity's loading indicator is the only failure
     * signal, since the listener has no failure method; a toast then shows either the server
     * message or sendFailure.
     */
    public static void getEnumList(BaseActivity activity, String Title, final onGetEnumListListener listener) {
        final Flowable<ApiBaseEntity<ArrayList<EnumBean>>> flowable = ApiManager.getApiManager().getApiService().getEnumList(Title);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<EnumBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<EnumBean>> result) {
                        if (result != null && result.getData() != null && result.getData().size() > 0  && result.getCode() == 200) {
                            listener.onSuccess(result.getData());
                        } else {
                            // On success this method leaves the loading indicator alone; only this
                            // branch and onFailure dismiss it.
                            activity.dismissLoading();
                            T.showShort(activity,result.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        activity.dismissLoading();
                        T.showShort(activity, R.string.sendFailure);
                        Log.i("Test", String.valueOf(e.getMessage()));
                    }
                });
    }

    /**
     * Identical to the BaseActivity overload, for BaseActivityV2 callers.
     */
    public static void getEnumList(BaseActivityV2 activity, String Title, final onGetEnumListListener listener) {
        final Flowable<ApiBaseEntity<ArrayList<EnumBean>>> flowable = ApiManager.getApiManager().getApiService().getEnumList(Title);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<EnumBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<EnumBean>> result) {
                        if (result != null && result.getData() != null && result.getData().size() > 0  && result.getCode() == 200) {
                            listener.onSuccess(result.getData());
                        } else {
                            activity.dismissLoading();
                            T.showShort(activity,result.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        activity.dismissLoading();
                        T.showShort(activity, R.string.sendFailure);
                        Log.i("Test", String.valueOf(e.getMessage()));
                    }
                });
    }

    /**
     * Fetches entries via getUsageEnum for a houseType number and a field name. An unusable reply
     * only dismisses loading, while an error also toasts sendFailure and logs the message.
     */
    public static void getHouseUsageEnumList(final BaseActivity activity, int houseType, String field, final onGetEnumListListener listener) {
        final Flowable<ApiBaseEntity<ArrayList<EnumBean>>> flowable = ApiManager.getApiManager().getApiService().getUsageEnum(houseType, field);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<EnumBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<EnumBean>> result) {
                        if (result != null && result.getData() != null && result.getData().size() > 0  && result.getCode() == 200) {
                            listener.onSuccess(result.getData());
                        } else {
                            // No toast here, unlike getEnumList, so an empty list or a non-200
                            // code shows nothing beyond the indicator closing.
                            activity.dismissLoading();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        activity.dismissLoading();
                        T.showShort(activity, R.string.sendFailure);
                        Log.i("Test", String.valueOf(e.getMessage()));
                    }
                });
    }


    /**
     * BaseActivityV2 counterpart of the overload above, with the same success test and failure
     * handling.
     */
    public static void getHouseUsageEnumList(final BaseActivityV2 activity, int houseType, String field, final onGetEnumListListener listener) {
        final Flowable<ApiBaseEntity<ArrayList<EnumBean>>> flowable = ApiManager.getApiManager().getApiService().getUsageEnum(houseType, field);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<EnumBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<EnumBean>> result) {
                        if (result != null && result.getData() != null && result.getData().size() > 0  && result.getCode() == 200) {
                            listener.onSuccess(result.getData());
                        } else {
                            activity.dismissLoading();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        activity.dismissLoading();
                        T.showShort(activity, R.string.sendFailure);
                        Log.i("Test", String.valueOf(e.getMessage()));
                    }
                });
    }


    /**
     * Success-only callback: receivers get a non-empty list and have no method through which
     * failure is reported.
     */
    public interface onGetEnumListListener {
        void onSuccess(ArrayList<EnumBean> list);
    }

    /**
     * onSuccess receives a non-empty list; onFailure receives either the server message wrapped in
     * an Exception or the transport error.
     */
    public interface onGetCertificateListListener {
        void onSuccess(List<DictTypeBean> list);
        void onFailure(Throwable e);
    }
}
