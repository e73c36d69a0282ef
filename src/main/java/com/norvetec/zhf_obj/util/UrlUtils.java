package com.norvetec.zhf_obj.util;

import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.application.App;

/**
 * 服务端返回的图片/文件地址多为相对路径，这里补全成完整URL
 */
public class UrlUtils {

    /**
     * 相对路径拼上当前接口服务器地址（省份ID为1的用户走apiZqBaseUrl，与登录时切换的一致）；
     * 空串原样返回，已带http(s)的完整地址不变
     */
    public static String integrity(String url) {
        if (StringUtil.isNullOrEmpty(url) || isFullUrl(url)) {
            return url;
        }
        // The province is checked on every call, so a province change affects the next URL built.
        String base = UserInfo.getInstance().getProvinceId(App.getApp()) == 1 ? App.apiZqBaseUrl : App.apiBaseUrl;
        return join(base, url);
    }

    /**
     * 权证（证件订单）接口返回的相对路径，拼上权证服务器地址
     */
    public static String integrityCertificateImg(String url) {
        if (StringUtil.isNullOrEmpty(url) || isFullUrl(url)) {
            return url;
        }
        return join(App.apiCertificateBaseUrl, url);
    }

    private static boolean isFullUrl(String url) {
        return url.startsWith("http://") || url.startsWith("https://");
    }

    /**
     * Joins with exactly one slash, so "a/"+"/b", "a"+"b" and "a/"+"b" all give "a/b". A null base
     * returns the path alone.
     */
    private static String join(String base, String path) {
        if (base == null) {
            return path;
        }
        if (base.endsWith("/") && path.startsWith("/")) {
            return base + path.substring(1);
        }
        if (!base.endsWith("/") && !path.startsWith("/")) {
            return base + "/" + path;
        }
        return base + path;
    }
}
