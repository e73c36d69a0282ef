/*
 * onCreate first fills the static base URLs from string resources. It then builds the shared
 * filter entry and the database manager, sets up the image loader, and starts the push, analytics
 * and map SDKs. The static client reads legacyApiBaseUrl on every request, so no request may go
 * through it before onCreate has set that field.
 */
package com.norvetec.zhf_obj.application;

import android.os.Environment;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.SDKInitializer;
import com.belsavel.base.BaseApplication;
import com.belsavel.utils.ImageLoaderKit;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.greendao.GreenDaoManager;
import com.umeng.commonsdk.UMConfigure;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 应用入口：接口地址、旧接口层的 OkHttpClient、本地数据库，以及推送、统计分享、地图的初始化。
 */
public class App extends BaseApplication {
    /** 主接口、省份 1 的主接口、证件接口的地址，取自 R.string.api_base_url */
    public static String apiBaseUrl;
    public static String apiZqBaseUrl;
    public static String apiCertificateBaseUrl;
    /** 旧接口层的服务器地址，取自 R.string.legacy_api_base_url：client 的请求都发到这里，路径不变 */
    public static String legacyApiBaseUrl;
    /** 外部存储根目录（以 / 结尾），调用方在其后接缓存目录 */
    public static String APPPATH = Environment.getExternalStorageDirectory().getPath() + "/";
    /** 旧接口层（frame/OkGsonRequest）共用的客户端；代码里写定的地址换成 legacyApiBaseUrl 的主机 */
    public static OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    // The base is parsed on every request, and only its scheme, host and port are
                    // copied, so a request built for /user/list still goes to /user/list.
                    // HttpUrl.parse returns null for text it cannot parse, so the resource must
                    // hold an absolute http or https URL. A base with no port takes the scheme's
                    // default port.
                    HttpUrl server = HttpUrl.parse(legacyApiBaseUrl);
                    Request request = chain.request();
                    HttpUrl url = request.url().newBuilder()
                            .scheme(server.scheme()).host(server.host()).port(server.port()).build();
                    return chain.proceed(request.newBuilder().url(url).build());
                }
            })
            .build();

    /** 筛选列表共用的"全部"项 */
    public HashMap<String, Object> mAllMap = new HashMap<>();
    public GreenDaoManager mGreenDaoManager;

    public static App getApp() {
        return (App) mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        apiBaseUrl = getString(R.string.api_base_url);
        // Both other bases equal the main one, so all three reach the same server.
        apiZqBaseUrl = apiBaseUrl;
        apiCertificateBaseUrl = apiBaseUrl;
        legacyApiBaseUrl = getString(R.string.legacy_api_base_url);

        // Filled once here. Every caller shares this one map, so a change to it affects every list
        // that uses it.
        mAllMap.put("id", 0);
        mAllMap.put("text", "全部");
        mGreenDaoManager = new GreenDaoManager(this);
        // ImageLoaderKit.loadImage needs the image loader set up once, with its placeholder
        new ImageLoaderKit(this, null, R.drawable.default_img, "zhf_obj/images");

        JPushInterface.init(this);
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "");
        SDKInitializer.initialize(this);
    }
}
