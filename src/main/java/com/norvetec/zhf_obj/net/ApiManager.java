package com.norvetec.zhf_obj.net;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.application.App;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Singleton holding the Retrofit client of the main API; every request passes through
 * TokenInterceptor. The base URL is switched by LoginHelper (App.apiZqBaseUrl for province 1).
 */
public class ApiManager {
    private static ApiManager mApiManager;
    private OkHttpClient mClient;
    private ApiService mApiService;

    public static synchronized ApiManager getApiManager() {
        if (mApiManager == null) {
            mApiManager = new ApiManager();
        }
        return mApiManager;
    }

    /**
     * Built on first use with the base URL that matches the signed-in user's province.
     */
    public ApiService getApiService() {
        // The province check runs only while no service exists; after that the base URL changes
        // only through changeApiBaseUrl.
        if (mApiService == null) {
            changeApiBaseUrl(UserInfo.getInstance().getProvinceId(App.getApp()) == 1
                    ? App.apiZqBaseUrl : App.apiBaseUrl);
        }
        return mApiService;
    }

    public synchronized void changeApiBaseUrl(String baseUrl) {
        // One OkHttpClient is built once and shared by every Retrofit rebuilt here, so switching
        // base URL keeps the TokenInterceptor and connection pool.
        if (mClient == null) {
            // A network interceptor runs for requests that go to the network, including redirects,
            // and not for responses served from cache.
            mClient = new OkHttpClient.Builder().addNetworkInterceptor(new TokenInterceptor()).build();
        }
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(mClient)
                .build();
        // Replaces the service; callers holding an earlier ApiService keep the earlier base URL.
        mApiService = retrofit.create(ApiService.class);
    }
}
