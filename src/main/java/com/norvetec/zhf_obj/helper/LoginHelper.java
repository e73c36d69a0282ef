/*
 * Runs login and logout for the app. Login posts the credentials, device details, JPush
 * registration id and app version to the certificate API, picks the API base URL from the returned
 * province, saves the auth token, then fetches user info. Only when that second call succeeds are
 * the user data and tokens stored, MainActivity started and the listener told. Both logout paths
 * call the logout API, clear stored user info and return to LoginActivity; the app variant also
 * stops WorkService and finishes a given activity. Network work runs on new threads and results
 * are handled on the main thread.
 */
package com.norvetec.zhf_obj.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.belsavel.utils.AppUtils;
import com.belsavel.utils.PreUtils;
import com.belsavel.widget.Loading;
import com.norvetec.zhf_obj.activity.LoginActivity;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.main_dispatch.MainActivity;
import com.norvetec.zhf_obj.application.App;
import com.norvetec.zhf_obj.bean.LoginBean;
import com.norvetec.zhf_obj.entity.UserEntity;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiManagerCertificate;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.service.WorkService;
import com.norvetec.zhf_obj.util.PrefUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class LoginHelper {
    private Context context;
    private OnLoginListener mOnLoginListener;
    private Loading loading;
    /**
     * Set to 1 by logout and 0 by appAppLogout.
     */
    private int mExitType = 0;
    /**
     * Because these default to empty strings, the three-argument login sends empty machine fields.
     */
    private String userName = "", password = "", systemVersion = "",
            systemModel = "", deviceBrand = "";

    private LoginHelper(Context context) {
        this.context = context;
        // The dialog is built once per helper from the context passed to getHelper.
        loading = new Loading(context);
    }

    public static LoginHelper getHelper(Context context) {
        return new LoginHelper(context);
    }

    public void login(String userName, String password, OnLoginListener mOnLoginListener) {
        this.userName = userName;
        this.password = password;
        this.mOnLoginListener = mOnLoginListener;
        login();
    }

    public void login(String userName, String password,
                      String systemVersion, String systemModel, String deviceBrand,
                      OnLoginListener mOnLoginListener) {
        this.userName = userName;
        this.password = password;
        this.systemVersion = systemVersion;
        this.systemModel = systemModel;
        this.deviceBrand = deviceBrand;
        this.mOnLoginListener = mOnLoginListener;
        login();
    }

    public void logout() {
        mExitType = 1;
        userLogout();
    }

    public void appAppLogout(Activity activity) {
        mExitType = 0;
        userAppLogout(activity);
    }

    /**
     * The tip is updated even when the dialog is already showing, so repeated calls change the
     * text without showing a second dialog.
     */
    public void showLoading(String tip) {
        loading.setShowTip(tip);
        if (!loading.isShowing()) {
            loading.show();
        }
    }

    public void dismissLoading() {
        if (loading.isShowing()) {
            // Any exception from dismiss is swallowed, so callers never see it.
            try {
                loading.dismiss();
            } catch (Exception e) {
            }
        }
    }

    private void login() {
        //设置初始的URL
        ApiManager.getApiManager().changeApiBaseUrl(App.apiBaseUrl);
        Map<String, Object> params = new HashMap<>();
        params.put("username", userName);
        params.put("password", password);
        params.put("machine_system", systemVersion);
        params.put("machine_name", systemModel);
        params.put("machine_model", deviceBrand);
        // reg_id comes from JPushInterface for this context; getUserInfo sends it again.
        params.put("reg_id", JPushInterface.getRegistrationID(context));
        params.put("version", AppUtils.getVersionName(context));
        // Login goes through ApiManagerCertificate, while the user-info and logout calls use
        // ApiManager.
        Flowable<ApiBaseEntity<LoginBean>> flowable = ApiManagerCertificate.getApiManager()
                .getApiService()
                .loginCertificate(params);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<LoginBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<LoginBean> entity) {
                        // A reply code other than 200 fails with a null code and the server
                        // message, and unlike the other failure paths it leaves stored user info
                        // alone.
                        if (entity.getCode() != 200) {
                            if (mOnLoginListener != null) {
                                mOnLoginListener.onFaild(null, entity.getMsg());
                            }
                        } else {
                            //省份ID为1时切换URL
                            if (entity.getData().getProvinceId() == 1) {
                                ApiManager.getApiManager().changeApiBaseUrl(App.apiZqBaseUrl);
                            }else {
                                ApiManager.getApiManager().changeApiBaseUrl(App.apiBaseUrl);
                            }
                            //储存token
                            PrefUtils.setHeaderAuthorization(entity.getData().getToken());
                            // The token is saved before getUserInfo issues its request; by this
                            // point provinceId 1 has switched ApiManager to App.apiZqBaseUrl, and
                            // any other id has kept App.apiBaseUrl.
                            getUserInfo();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        if (mOnLoginListener != null) {
                            mOnLoginListener.onFaild(null, t.getMessage());
                        }
                        // A transport failure clears stored user info after telling the listener.
                        UserInfo.getInstance().closeUserInfo(context);
                    }
                });
    }

    private void getUserInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("reg_id", JPushInterface.getRegistrationID(context));
        Flowable<ApiBaseEntity<UserEntity>> flowable = ApiManager.getApiManager().getApiService()
                .getUserInfo(params);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<UserEntity>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<UserEntity> entity) {
                        // Success here only means the call completed; LoginCallBack still checks
                        // the reply code.
                        LoginCallBack(entity);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        if (mOnLoginListener != null) {
                            mOnLoginListener.onFaild(null, t.getMessage());
                        }
                        UserInfo.getInstance().closeUserInfo(context);
                    }
                });
    }

    /**
     * Handles the user-info reply: a code other than 200 is a failure that clears user info.
     * Otherwise the user entity, access token, app version code and trimmed user name are saved,
     * and MainActivity starts before the listener's onSuccss runs.
     */
    private void LoginCallBack(ApiBaseEntity<UserEntity> entity) {
        if (entity.getCode() != 200) {
            if (mOnLoginListener != null) {
                mOnLoginListener.onFaild(null, entity.getMsg());
            }
            UserInfo.getInstance().closeUserInfo(context);
        } else {


            UserInfo.getInstance().setUserInfo(context, entity.getData());
            PrefUtils.setHeaderToken(entity.getData().getAccessToken());
            PreUtils.putInt(context, "versionNum", AppUtils.getVersionCode(context));
            // trim throws NullPointerException if login was given a null user name.
            PreUtils.putString(context, "userName", userName.trim());
            MainActivity.start(context);

            if (mOnLoginListener != null) {
                mOnLoginListener.onSuccss(entity.getData());
            }

        }
    }

    /**
     * Server logout used by logout. A 200 reply clears user info, finishes the current activity
     * through AppManager and opens LoginActivity. Any other reply only hides the loading dialog,
     * while a transport failure still opens LoginActivity and clears user info.
     */
    private void userLogout() {
        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().logout();
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity entity) {
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            UserInfo.getInstance().closeUserInfo(context);
                            try {
                                // Errors from finishing the activity are logged, so LoginActivity
                                // is still started.
                                AppManager.getAppManager().finishActivity();
                            } catch (Exception e) {
                                Log.e("test", e.toString());
                            }
                            LoginActivity.start(context);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        LoginActivity.start(context);
                        UserInfo.getInstance().closeUserInfo(context);
                    }
                });
    }

    /**
     * Server logout used by appAppLogout; on a 200 reply it also stops WorkService and, after
     * starting LoginActivity, finishes the activity passed in.
     */
    private void userAppLogout(Activity activity) {
        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().logout();
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity entity) {
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            UserInfo.getInstance().closeUserInfo(context);
                            Intent intent = new Intent(context, WorkService.class);
                            context.stopService(intent);
                            LoginActivity.start(context);
                            AppManager.getAppManager().finishActivity(activity);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        LoginActivity.start(context);
                        UserInfo.getInstance().closeUserInfo(context);
                    }
                });
    }

    /**
     * code is null in every failure this helper reports; tip carries the server message or the
     * exception message.
     */
    public interface OnLoginListener {
        void onSuccss(UserEntity entity);

        void onFaild(String code, String tip);
    }

}
