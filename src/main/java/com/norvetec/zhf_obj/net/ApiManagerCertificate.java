/*
 * Hands out one process-wide Retrofit ApiService for the certificate API, built on first use.
 * getApiManager creates the single manager under the class lock, and getApiService builds the
 * service once and reuses it. The service talks to App.apiCertificateBaseUrl through an OkHttp
 * client that runs TokenInterceptor, with Gson for bodies and RxJava2 for call results.
 */
package com.norvetec.zhf_obj.net;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.norvetec.zhf_obj.application.App;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiManagerCertificate {
    private static ApiManagerCertificate mApiManager;
    private Retrofit mRetrofit;
    private ApiService mApiService;

    public static synchronized ApiManagerCertificate getApiManager() {
        if (mApiManager == null) {
            mApiManager = new ApiManagerCertificate();
        }
        return mApiManager;
    }

    public ApiService getApiService() {
        if (mApiService == null) {
            createService();
        }
        return mApiService;
    }

    private void createService() {
        // The base URL is read only when the service is first built, so later changes to
        // App.apiCertificateBaseUrl do not reach this cached service.
        String apiBaseUrl = App.apiCertificateBaseUrl;

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // As a network interceptor, TokenInterceptor runs on each request that actually goes over
        // the network, not on responses served without one.
        httpClient.addNetworkInterceptor(new TokenInterceptor());
        OkHttpClient client = httpClient.build();

        mRetrofit = new Retrofit.Builder()
                .baseUrl(apiBaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
        mApiService = mRetrofit.create(ApiService.class);
    }

}
