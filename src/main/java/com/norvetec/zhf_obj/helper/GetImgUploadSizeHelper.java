/*
 * Asks the server for the allowed image upload size through the ApiService from ApiManager, using
 * RxJava. The work runs on a new thread and the result arrives on the main thread. The static get
 * builds a helper whose constructor starts the request at once, and the listener receives the size
 * only for a response with code 200.
 */
package com.norvetec.zhf_obj.helper;

import android.content.Context;
import android.util.Log;

import com.norvetec.zhf_obj.entity.ImgSizeEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GetImgUploadSizeHelper{
    /**
     * Set on success and passed to the listener.
     */
    private int mImgSize;

    private Context mContext;
    /**
     * Starts the size request at once; result on the listener is called on success.
     */
    public static void get(Context mContext,OnGetImgUploadSizeListener mOnGetImgUploadSizeListener) {
        new GetImgUploadSizeHelper(mContext,mOnGetImgUploadSizeListener);
    }
    private GetImgUploadSizeHelper(Context mContext,OnGetImgUploadSizeListener mOnGetImgUploadSizeListener) {
        this.mContext = mContext;
        this.mOnGetImgUploadSizeListener = mOnGetImgUploadSizeListener;
        getSize();
    }

    private OnGetImgUploadSizeListener mOnGetImgUploadSizeListener;
    public interface OnGetImgUploadSizeListener{
        void result(int size);
    }
    private NewBasePresenter<ImgSizeEntity> imgSizePresenter;
    /**
     * Goes straight through ApiManager and never through imgSizePresenter.
     */
    public void getSize() {
        Flowable<ApiBaseEntity<Integer>> flowable = ApiManager.getApiManager().getApiService().getUploadSize();
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<Integer>>(){
                    @Override
                    public void onSuccess(ApiBaseEntity<Integer> entity) {
                        // A null entity or a code other than 200 ends here without calling the
                        // listener, so callers must be ready to get no call at all.
                        if (entity != null && entity.getCode() == 200) {
                            mImgSize = entity.getData();
                            if (mOnGetImgUploadSizeListener != null) {
                                mOnGetImgUploadSizeListener.result(mImgSize);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // On failure the message is only logged under the tag getuploadsize, and
                        // the listener is not told; String.valueOf turns a null message into text.
                        Log.i("getuploadsize",String.valueOf(t.getMessage()));
                    }
                });
    }
}
