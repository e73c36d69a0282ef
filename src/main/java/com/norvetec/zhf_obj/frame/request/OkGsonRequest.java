/*
 * Builds an OkHttp request carrying the user's access token, runs it asynchronously on the shared
 * App client and delivers the outcome to an OkListener on the main thread. Each constructor
 * prepares everything in order: headers, then a form, query-string or multipart body, then the
 * main-thread handler; excute only enqueues the request. The response JSON is checked by
 * JsonUtils, then either converted by Gson into the caller's class or turned into a MsgError. A
 * 401 code leads to logout instead of a callback, transport failures become codes 900 or 901, and
 * conversion failures become 902.
 */
package com.norvetec.zhf_obj.frame.request;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.belsavel.request.MsgError;
import com.belsavel.utils.AppUtils;
import com.belsavel.utils.L;
import com.belsavel.utils.NetUtils;
import com.belsavel.utils.StringUtils;
import com.google.gson.Gson;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.application.App;
import com.norvetec.zhf_obj.entity.UserEntity;
import com.norvetec.zhf_obj.frame.model.OkListener;
import com.norvetec.zhf_obj.helper.LoginHelper;
import com.norvetec.zhf_obj.util.JsonUtils;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkGsonRequest<T> {
    private final OkListener<T> mListener;
    private final Class<T> mClass;
    private final Context mContext;
    private Gson mGson;
    /**
     * Raw response text, written on OkHttp's callback thread and read later in the runnables
     * posted to the main thread.
     */
    private String json;
    /**
     * Bound to the context's main looper so that every listener call runs on the UI thread.
     */
    private Handler mainHandler;
    private Request request;
    /**
     * Set by an addPost overload; it must be built before builder.post(body) reads it.
     */
    private RequestBody body;
    /**
     * Content type used for every uploaded file part.
     */
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("application/octet-stream");

    public OkGsonRequest(Context context, Class<T> clazz, Map<String, String> params, int method, String url, OkListener<T> listener) {
        this.mContext = context;
        this.mClass = clazz;
        this.mListener = listener;
        mGson = new Gson();
        Request.Builder builder = new Request.Builder();

        addHeaders(context, builder);
        // Only POST gets a form body; any other method code falls through to GET, with the
        // parameters appended to the url.
        if (method == Method.POST) {// 适配POST方式
            addPost(params);
            request = builder.url(url).post(body).build();
        } else {// 默认为Get方式
            request = builder.url(addGet(url, params)).get().build();
        }
        mainHandler = new Handler(context.getMainLooper());
    }

    /**
     * Always a POST whose multipart body carries the params as text fields and one part for each
     * listed file.
     */
    public OkGsonRequest(Context context, Class<T> clazz, Map<String, String> params, List<String> paths, String url, OkListener<T> listener) {
        this.mContext = context;
        this.mClass = clazz;
        this.mListener = listener;
        mGson = new Gson();
        Request.Builder builder = new Request.Builder();

        addHeaders(context, builder);
        addPost(params, paths);
        request = builder.url(url).post(body).build();
        mainHandler = new Handler(context.getMainLooper());
    }

    // 默认为Post方式
    public OkGsonRequest(Context context, Class<T> clazz, Map<String, String> params, String url, OkListener<T> listener) {
        this(context, clazz, params, Method.POST, url, listener);
    }

    public void excute() {
        // Each call enqueues a new Call on the shared client. The callbacks below run on OkHttp's
        // thread, so they only read the body there and hand the rest to mainHandler.
        OkHttpClient client = App.client;
        Call call = client.newCall(request);
        call.enqueue(new Callback() {

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                json = response.body().string();
                L.d("JSON:" + json);
                if (JsonUtils.checkResult(json)) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // A Gson failure, for example JSON whose shape does not match
                                // mClass, is reported as code 902 instead of reaching onResponse.
                                mListener.onResponse(mGson.fromJson(json, mClass));
                            } catch (Exception e) {
                                L.d("GSON转换异常：" + e.toString());
                                mListener.onErrorResponse(new MsgError("未知的错误", "902"));
                                L.d("GSON转换异常：" + mClass.toString());
                            }
                        }
                    });
                } else {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // For code 401 the listener is never called: unless the login screen
                            // is already on top, the user sees a timeout toast and is logged out.
                            if (JsonUtils.getCode(json) == 401) {
                                if (!AppUtils.getTopActivity(mContext).equals(".activity.LoginActivity")) {
                                    Toast.makeText(mContext, "登录超时，请重新登录", Toast.LENGTH_LONG).show();
                                    LoginHelper helper = LoginHelper.getHelper(mContext);
                                    helper.logout();
                                }
                            } else {
                                // Any other failed result passes the server's message and its
                                // numeric code, converted to a string, to the listener.
                                String msg = JsonUtils.getMessage(json);
                                String code = String.valueOf(JsonUtils.getCode(json));
                                mListener.onErrorResponse(new MsgError(msg, code));
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call call, final IOException e) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Connectivity is checked only after the failure, to tell no network (900)
                        // apart from an unreachable server (901).
                        if (!NetUtils.isConnected(mContext)) {
                            mListener.onErrorResponse(new MsgError("网络不可用，请检查您的网络是否通畅！",
                                    "900"));
                        } else {
                            mListener.onErrorResponse(new MsgError("连接服务器失败，请稍候再试！", "901"));
                        }
                    }
                });
            }
        });
    }

    private void addHeaders(Context context, Request.Builder builder) {
        UserInfo mUserInfo = UserInfo.getInstance();
        // The accessToken header is added only for a logged-in user whose stored token is not
        // blank; otherwise the request is sent without it.
        if (mUserInfo.isLogin(context)) {
            UserEntity mUserDaoa = mUserInfo.getUserInfo(context);
            if (mUserDaoa != null && !StringUtils.isBlank(mUserDaoa.accessToken)) {
                builder.header("accessToken", mUserDaoa.accessToken);
            }
        }
    }

    private void addPost(Map<String, String> params) {
        FormBody.Builder builder = new FormBody.Builder();
        // Null params give an empty form body rather than an error.
        if (params != null) {
            for (String key : params.keySet()) {
                L.v("post参数:" + key + "=" + params.get(key));
                builder.add(key, params.get(key));
            }
        }
        body = builder.build();
    }

    /**
     * Keys are appended as they are and values are URL-encoded as UTF-8, joined by '&' in map
     * iteration order. For example, url u with {q: "a b", n: "1"} in that order gives u?q=a+b&n=1.
     */
    private String addGet(String url, Map<String, String> params) {
        try {
            // The '?' is added before the loop, so an empty map returns the url with a bare '?'. A
            // null params throws inside the try, is caught, and the same url is returned.
            url = url + "?";
            int m = 1;
            for (Map.Entry<String, String> mp : params.entrySet()) {
                // m counts entries so that the last pair gets no trailing '&'.
                if (m == params.size()) {
                    url += (mp.getKey() + "=" + URLEncoder.encode(mp.getValue().toString(), "utf-8"));
                } else {
                    url += (mp.getKey() + "=" + URLEncoder.encode(mp.getValue().toString(), "utf-8") + "&");
                }
                m++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }


    private void addPost(Map<String, String> params, List<String> paths) {
        MultipartBody.Builder mbody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> data : params.entrySet()) {
                mbody.addFormDataPart(data.getKey(), data.getValue());
            }
        }

        // Null or empty path lists leave only the text fields, and empty path strings are skipped.
        if (paths != null && paths.size() > 0) {
            for (String path : paths) {
                if (StringUtils.isEmpty(path)) {
                    continue;
                }
                // The file name is the text after the last '/': "/sdcard/pic/a.png" gives "a.png",
                // and a path with no '/' is used whole because lastIndexOf returns -1.
                String fileName = path.substring(path.lastIndexOf("/") + 1, path.length());
                // Every file part is named "file", so several uploads share that one field name.
                mbody.addPart(Headers.of("Content-Disposition", "form-data; name=\"file\";filename=\"" + fileName + "\"")
                        , RequestBody.create(MEDIA_TYPE_PNG, new File(path)));
            }
        }
        body = mbody.build();
    }
}
