/*
 * Shows a centred dialog with a QR code built from a string the server returns for an id, and
 * swaps the code for a refresh entry when a five-minute timer runs out. show(String) stores the
 * id, starts the request and opens the dialog. The refresh entry reuses that stored id, and each
 * successful response restarts the timer. The close button, and any dismiss listener set through
 * the override below, cancel the timer so it cannot fire after the dialog is gone.
 */
package com.norvetec.zhf_obj.windows;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.T;
import com.belsavel.zxing.QrCodeHelper;
import com.google.zxing.WriterException;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.application.App;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class OldHouseSeeQrCodeDialog extends Dialog {
    private ZHFBaseActivityV2 mActivity;

    private OnCloseListener mLsnOnClose;

    private ImageView mIvCode;
    private LinearLayout mLlRefreshCode;
    private TextView mTvRefreshCode;

    private View.OnClickListener mLsnClose;
    private View.OnClickListener mLsnRefreshCode;

    /**
     * Counts down 1000 * 60 * 5 = 300000 ms in 1000 ms steps. It is started once when the view is
     * built and again after every successful load.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * The id last passed to show(String); the refresh entry sends it again. It stays empty until
     * show is called.
     */
    private String mSeeId = "";
    /**
     *
     * @param activity 展示dialog的activity
     */
    public OldHouseSeeQrCodeDialog(ZHFBaseActivityV2 activity) {
        super(activity, R.style.Theme_dialog);
        this.mActivity = activity;
        // initLsn must run before initView, because initView hands mLsnClose and mLsnRefreshCode
        // to the views; in the other order both buttons would get null listeners.
        initLsn();
        initView();
    }

    private void initView() {
        this.setContentView(R.layout.dialog_old_house_see_qr_code);

        ImageView mIvCancle = (ImageView) this.findViewById(R.id.iv_cancel);
        mIvCancle.setOnClickListener(mLsnClose);

        mIvCode = (ImageView) this.findViewById(R.id.iv_code);
        mLlRefreshCode = (LinearLayout) this.findViewById(R.id.ll_refresh_code);
        mTvRefreshCode = (TextView) this.findViewById(R.id.tv_refresh_code);
        mTvRefreshCode.setOnClickListener(mLsnRefreshCode);

        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.alpha = 1.0f;
        wl.dimAmount = 0.5f;
        wl.gravity = Gravity.CENTER;
        // Width is 90% of the screen width, e.g. (int) (1080 * 0.9) = 972 px.
        wl.width = (int) ( ScreenUtils.getScreenWidth(App.getApp()) * 0.9);
        window.setAttributes(wl);
        // Touches outside the window are ignored; the back key can still cancel, since
        // setCancelable is not called.
        this.setCanceledOnTouchOutside(false);

        // 二维码5分钟后失效，显示刷新入口
        mCountDownTimer = new CountDownTimer(1000 * 60 * 5, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // When the countdown ends the code is hidden and the refresh entry shown; a
                // successful reload reverses both.
                mLlRefreshCode.setVisibility(View.VISIBLE);
                mIvCode.setVisibility(View.GONE);
            }
        };
        mCountDownTimer.start();
    }

    private void initLsn() {
        mLsnClose = new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The timer is cancelled here and started again by the next successful load.
                if(mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                }
                OldHouseSeeQrCodeDialog.this.dismiss();
                if (mLsnOnClose != null) {
                    mLsnOnClose.onClose();
                }
            }
        };

        mLsnRefreshCode = new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Requests a new code for the same stored id. Unlike show, this starts no loading
                // indicator, though both callbacks still call dismissLoading.
                oldHouseSeeQrCode(mSeeId);
            }
        };
    }

    public void show(String id) {
        mSeeId = id;
        mActivity.showLoading();
        // The request is asynchronous, so show() below opens the dialog at once and onSuccess
        // fills in the image later.
        oldHouseSeeQrCode(mSeeId);
        show();
    }

    public void setOnCloseListener(OnCloseListener lsn){
        this.mLsnOnClose = lsn;
    }

    public interface OnCloseListener {
        void onClose();
    }

    private void oldHouseSeeQrCode(String id) {
        HashMap<String, Object> map = new HashMap<>();
        if ("release".contains("release")) {
            map.put("type", 1);
        } else {
            map.put("type", 0);
        }
        map.put("id", id);
        Flowable<ApiBaseEntity<String>>flowable = ApiManager.getApiManager().getApiService().OldHouseSeeQrCode(map);
        // The call runs on a new thread and its result is delivered on the Android main thread,
        // which lets the callbacks below touch views and call into the activity.
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<String>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<String> bean) {
                        mActivity.dismissLoading();
                        // Only a non-null body with code 200 counts as success; any other code
                        // shows the server's message through the activity.
                        if (bean != null && bean.getCode() == 200) {
                            Bitmap bitmap = null;
                            try {
                                // Encodes the returned data string as a 150 by 150 QR image. If
                                // encoding throws WriterException, the trace is printed and bitmap
                                // stays null, so the view shows no code even though it is made
                                // visible.
                                bitmap = QrCodeHelper.createTwoDCode(mActivity, bean.getData(), 150, 150);
                            } catch (WriterException e) {
                                e.printStackTrace();
                            }
                            mIvCode.setImageBitmap(bitmap);
                            mLlRefreshCode.setVisibility(View.GONE);
                            mIvCode.setVisibility(View.VISIBLE);
                            // Restarting here gives each freshly loaded code its own full five
                            // minutes before the refresh entry returns.
                            mCountDownTimer.start();
                        } else {
                            mActivity.showError(bean.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // On failure a short toast is shown and loading ends; the image and the
                        // refresh entry keep their current visibility.
                        T.showShort(mActivity, R.string.sendFailure);
                        mActivity.dismissLoading();
                    }
                });
    }

    /**
     * The timer is cancelled when the dialog is dismissed, before the given listener is called.
     */
    @Override
    public void setOnDismissListener(@Nullable final DialogInterface.OnDismissListener listener) {
        // Any listener, even null, is wrapped, so once this override has been called the timer is
        // cancelled on every dismiss.
        super.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if(mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                }
                if (listener != null) {
                    listener.onDismiss(dialog);
                }
            }
        });
    }
}
