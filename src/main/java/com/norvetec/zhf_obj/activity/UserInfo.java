/*
 * Process-wide holder of the logged-in user, backed by one JSON string in a private
 * SharedPreferences file. getUserInfo reads the file only while the in-memory copy is null.
 * setUserInfo and closeUserInfo write both the copy and the file so the two stay in step. isLogin
 * and the city and province getters all go through getUserInfo.
 */
package com.norvetec.zhf_obj.activity;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.norvetec.zhf_obj.application.App;
import com.norvetec.zhf_obj.entity.UserEntity;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.PrefUtils;

/**
 * 当前登录用户：登录成功后保存到 SharedPreferences，退出或登录失败时清除。
 */
public class UserInfo {
    private static final String PREFS = "userInfo";
    private static final String KEY_USER = "user";
    private static UserInfo instance;
    private UserEntity mUser;

    public static synchronized UserInfo getInstance() {
        if (instance == null) {
            instance = new UserInfo();
        }
        return instance;
    }

    /**
     * 界面的字段初始化时 context 可能还是 null，这时用 App。
     */
    private SharedPreferences prefs(Context context) {
        Context ctx = context != null ? context : App.getApp();
        return ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * 保存登录用户。旧代码取出后改几项再存回，所以参数是 UserEntity.User（实际为 UserEntity）。
     */
    public void setUserInfo(Context context, UserEntity.User user) {
        String json = new Gson().toJson(user);
        prefs(context).edit().putString(KEY_USER, json).apply();
        // The cached copy is rebuilt from the JSON just written, so it is a separate object from
        // the argument; later changes to the argument are not seen until it is saved again.
        mUser = new Gson().fromJson(json, UserEntity.class);
    }

    /**
     * @return 登录用户，未登录时为 null
     */
    public UserEntity getUserInfo(Context context) {
        if (mUser == null) {
            String json = prefs(context).getString(KEY_USER, null);
            if (json != null) {
                mUser = new Gson().fromJson(json, UserEntity.class);
            }
        }
        return mUser;
    }

    public boolean isLogin(Context context) {
        return getUserInfo(context) != null;
    }

    public int getCityId(Context context) {
        UserEntity user = getUserInfo(context);
        // Gives 0 both when no user is saved and when ConvertUtil falls back to its default for
        // the city id.
        return user == null ? 0 : ConvertUtil.convertToInt(user.getCityId(), 0);
    }

    public int getProvinceId(Context context) {
        UserEntity user = getUserInfo(context);
        return user == null ? 0 : ConvertUtil.convertToInt(user.getProvinceId(), 0);
    }

    /**
     * 清除登录用户及请求头令牌
     */
    public void closeUserInfo(Context context) {
        // The cache is cleared so the next getUserInfo reads the file, which by then no longer has
        // the key.
        mUser = null;
        prefs(context).edit().remove(KEY_USER).apply();
        PrefUtils.cleanHeaderValue();
        PrefUtils.cleanHeaderAuthorization();
    }
}
