/*
 * Wraps each call made through the client it is added to. Before the call it stamps the access
 * token, the device type and id, and an optional Bearer authorization header taken from PrefUtils
 * and DeviceUtil. Afterwards it saves any new Access-Token or Authorization header, so the next
 * request sends them. It then buffers the whole body, logs a copy as text and parses it as
 * ApiBaseEntity. A code of 401 there opens the login screen with the server's message.
 */
package com.norvetec.zhf_obj.net;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.norvetec.zhf_obj.activity.LoginActivity;
import com.norvetec.zhf_obj.application.App;
import com.norvetec.zhf_obj.util.DeviceUtil;
import com.norvetec.zhf_obj.util.PrefUtils;
import com.norvetec.zhf_obj.util.StringUtil;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * token拦截器
 */

public class TokenInterceptor implements Interceptor {
    /**
     * Used to decode the body when the response's Content-Type names no charset.
     */
    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Adds device and token headers, saves any refreshed tokens from the response, and starts the
     * login screen when the body carries code 401; the response goes on to the caller either way.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        String deviceId = DeviceUtil.getDeviceId(App.getApp());
        Request.Builder requestBuilder = original.newBuilder()
                .header("Access-Token", PrefUtils.getHeaderToken())
                .header("Device-Type", "Android")
                .header("Device-Token", deviceId);

        String auth = PrefUtils.getHeaderAuthorization();
        // When no authorization value is stored, the header is left out rather than sent as a bare
        // "Bearer ".
        if (!StringUtil.isNullOrEmpty(auth)) {
            requestBuilder.header("Authorization", "Bearer " + auth);
        }


        // The original method and body are kept, so only the headers differ from the caller's
        // request.
        Request request = requestBuilder.method(original.method(), original.body())
                .build();
        long t1 = System.nanoTime();//请求发起的时间
        Response originalResponse = chain.proceed(request);

        long t2 = System.nanoTime();//收到响应的时间
        //这里不能直接使用response.body().string()的方式输出日志
        //因为response.body().string()之后，response中的流会被关闭，所以读取的是缓冲区的副本
        ResponseBody responseBody = originalResponse.body();
        long time = TimeUnit.NANOSECONDS.toMillis((t2 - t1));
        // Saved tokens come from response headers and are stored before the body is looked at, so
        // a response whose body reports 401 can still update them.
        String newToken = originalResponse.header("Access-Token");
        if (!StringUtil.isNullOrEmpty(newToken)) {
            PrefUtils.setHeaderToken(newToken);
        }

        String newAuth = originalResponse.header("Authorization");
        if (!StringUtil.isNullOrEmpty(newAuth)) {
            PrefUtils.setHeaderAuthorization(newAuth);
        }


        BufferedSource source = responseBody.source();
        // Reading the whole body into the source's buffer lets it be copied below while the body
        // stays readable for Retrofit's converter.
        source.request(Long.MAX_VALUE); // Buffer the entire body.
        Buffer buffer = source.buffer();
        Charset charset = UTF8;
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            // For example, "application/json; charset=GBK" decodes as GBK, and a Content-Type
            // without a charset still falls back to UTF-8.
            charset = contentType.charset(UTF8);
        }

        // Cloning leaves the buffered bytes in place, so the caller still receives the complete
        // body.
        String bodyString = buffer.clone().readString(charset);

        Log.i("test", "请求数据：" + bodyString);

        Gson gson = new Gson();
        // Every response body is parsed as JSON into ApiBaseEntity; a body that is not JSON of
        // that shape skips the token check.
        ApiBaseEntity apiBaseEntity;
        try {
            // Gson returns null for an empty body, which, like a parse failure, makes the 401
            // check below false.
            apiBaseEntity = gson.fromJson(bodyString, ApiBaseEntity.class);
        } catch (JsonParseException e) {
            apiBaseEntity = null;
        }
        if (isTokenExpired(apiBaseEntity)) {
            userLogout(apiBaseEntity.getMsg());
        }
        return originalResponse;
    }

    /**
     * 根据Response，判断Token是否失效
     *
     * @param response
     * @return
     */
    private boolean isTokenExpired(ApiBaseEntity response) {
        // Only the body's code field counts; the HTTP status of the response is not consulted.
        if (response != null && response.getCode() == 401) {
            return true;
        }
        return false;
    }

    private void userLogout(String msg) {
        // Starts the login screen from the application context with the flag true and the server's
        // message.
        LoginActivity.start(App.getApp(), true, msg);
    }
}
