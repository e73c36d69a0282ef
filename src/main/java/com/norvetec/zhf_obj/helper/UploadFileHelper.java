/*
 * Sends image files as multipart uploads and reports each outcome through small listener
 * interfaces. Single and multi-image uploads use the service from ApiManager, and certificate
 * files use the service from ApiManagerCertificate. Every network call runs on a background
 * scheduler, and its callbacks arrive on the Android main thread. A response counts as success
 * only when its envelope code is exactly 200; other codes and transport errors reach separate
 * callbacks. get() builds on upLoadMultiImg and turns the returned comma-joined URL string into
 * both the raw string and a split array.
 */
package com.norvetec.zhf_obj.helper;

import android.content.Context;

import com.norvetec.zhf_obj.bean.Certificate.CertificateUploadImgBean;
import com.norvetec.zhf_obj.bean.ImageBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiManagerCertificate;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.StringUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 图片上传。服务端把多张图片的地址用逗号拼成一个字符串返回
 */
public class UploadFileHelper {

    /**
     * 上传多张图片（v2/upload/multi），成功时回调逗号分隔的地址串和拆开的数组
     */
    public static void get(Context context, List<String> paths, final OnUploadFileListener listener) {
        // Adapts the three outcomes of upLoadMultiImg to the two callbacks of
        // OnUploadFileListener.
        upLoadMultiImg(paths, new onUpLoadImgsListener() {
            @Override
            public void onSuccess(String entity) {
                // A null data field becomes an empty string, so the next line never splits null.
                String urls = entity == null ? "" : entity;
                // The length check matters because "".split(",") returns a one-element array
                // holding "", so an empty upload would otherwise report one blank URL; "a,b" gives
                // {"a","b"}.
                listener.onSuccss(urls, urls.length() == 0 ? new String[0] : urls.split(","));
            }

            @Override
            public void onError(ApiBaseEntity entity) {
                // Server rejections pass the envelope code as text, so a caller can tell them
                // apart from transport failures, which report a null code below.
                listener.onFaild(String.valueOf(entity.getCode()), entity.getMsg());
            }

            @Override
            public void onFaild(Throwable t) {
                // Transport, HTTP and conversion errors end up here with only the throwable's
                // message, which may be null.
                listener.onFaild(null, t.getMessage());
            }
        });
    }

    /**
     * 上传多张图片，每个文件一个part（file0、file1…），code为200时回调服务端返回的地址串
     */
    public static void upLoadMultiImg(List<String> paths, final onUpLoadImgsListener listener) {
        // Each key is the part name that goes to uploadImgs, and each value is that file's body.
        Map<String, RequestBody> map = new HashMap<>();
        for (int i = 0; i < paths.size(); i++) {
            String path = paths.get(i);
            // Blank paths are skipped, but i still advances: ["a.png", "", "b.png"] yields parts
            // file0 and file2, with no file1.
            if (StringUtil.isNullOrEmpty(path)) {
                continue;
            }
            File file = new File(path);
            // OkHttp reads the file's content when the request body is written, not at this point.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // 在part名里带上文件名：file0";filename="a.png
            map.put("file" + i + "\";filename=\"" + file.getName(), requestBody);
        }
        // 没有图片时不发请求（multipart至少要一个part），直接回调空地址串
        if (map.isEmpty()) {
            // This callback runs at once on the caller's thread; the network path instead always
            // delivers on the main thread.
            listener.onSuccess("");
            return;
        }
        // uploadImgs returns an Observable, so a plain Observer receives the single envelope; the
        // request runs on the io scheduler and results are observed on the main thread.
        ApiManager.getApiManager().getApiService().uploadImgs(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiBaseEntity<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ApiBaseEntity<String> entity) {
                        // Only code 200 counts as success; the data string is passed on as it is
                        // and may be empty.
                        if (entity != null && entity.getCode() == 200) {
                            listener.onSuccess(entity.getData());
                        } else {
                            // Every other code, 401 included, hands the whole envelope to onError
                            // so the caller can read code and msg.
                            listener.onError(entity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network, HTTP status and parsing failures all arrive here rather than in
                        // onNext.
                        listener.onFaild(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 上传一张图片（v2/upload/，表单字段file），code为200时回调ImageBean；否则以服务端消息回调失败
     */
    public static void upLoadSingleImg(String path, final onUpLoadImgListener listener) {
        File file = new File(path);
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // A single part named "file" carries the file's own name as the filename.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), imageBody);
        // This call runs on a new thread per subscription. The subscriber is ApiSubscribeCallBack,
        // which requests unlimited items on subscription and routes any error to onFailure.
        ApiManager.getApiManager().getApiService().upLoadImg(part)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ImageBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ImageBean> entity) {
                        if (entity != null && entity.getCode() == 200) {
                            listener.onSuccess(entity.getData());
                        } else {
                            // A rejection is wrapped in an Exception that carries the server
                            // message, so onUpLoadImgListener has only one failure path; a null
                            // envelope gets a fixed message.
                            listener.onFaild(new Exception(entity == null ? "上传失败" : entity.getMsg()));
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        listener.onFaild(t);
                    }
                });
    }

    /**
     * 权证资料上传（权证服务器 prod-api/api/app/common/upload）
     */
    public static void upLoadCertificateImg(String path, final onUpLoadCertificateImgsListener listener) {
        File file = new File(path);
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        // Same part shape as upLoadSingleImg, but sent through the certificate service, with the
        // three-way outcome of the multi-image upload.
        ApiManagerCertificate.getApiManager().getApiService().uploadCertificateImgsObject(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiBaseEntity<CertificateUploadImgBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ApiBaseEntity<CertificateUploadImgBean> entity) {
                        if (entity != null && entity.getCode() == 200) {
                            listener.onSuccess(entity.getData());
                        } else {
                            // Any code other than 200 hands the whole envelope to onError.
                            listener.onError(entity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onFaild(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * onSuccss gets the URLs both as the comma-joined string and as a split array, which is empty
     * when there are none; onFaild gets a null code for transport errors.
     */
    public interface OnUploadFileListener {
        void onSuccss(String fileUrlStrs, String[] fileUrlArray);

        void onFaild(String code, String tip);
    }

    /**
     * The three callbacks separate success, a non-200 envelope and a thrown error.
     */
    public interface onUpLoadImgsListener {
        void onSuccess(String entity);

        void onError(ApiBaseEntity entity);

        void onFaild(Throwable t);
    }

    public interface onUpLoadImgListener {
        void onSuccess(ImageBean bean);

        void onFaild(Throwable t);
    }

    public interface onUpLoadCertificateImgsListener {
        void onSuccess(CertificateUploadImgBean entity);

        void onError(ApiBaseEntity entity);

        void onFaild(Throwable t);
    }
}
