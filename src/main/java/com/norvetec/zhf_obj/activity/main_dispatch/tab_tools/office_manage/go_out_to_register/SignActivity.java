/*
 * Runs a check-in in stages. The sign button starts a location fix. A successful fix resets the
 * dialog and shows it. The dialog's camera button takes a photo, which onActivityResult
 * compresses. The dialog's submit button runs submit and then checkIn. mLocation, mPhotoPath and
 * the dialog's views are the state passed along this path, and checkIn reads mLocation, so it
 * depends on an earlier fix. The notice text is fetched once in initView.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.go_out_to_register;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.belsavel.utils.BitmapCompressor;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.SimpleDialog;
import com.belsavel.window.GetPhotoWindow;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.application.App;
import com.norvetec.zhf_obj.bean.ImageBean;
import com.norvetec.zhf_obj.helper.UploadFileHelper;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.Location;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 外出签到：上方显示签到说明（v2/user/checkInfos），点签到先定位，再在弹窗里填备注、可拍一张照片，
 * 提交时先传照片（v2/upload）再签到（v2/user/checkIn）。右上角进签到记录 Sign_RecordActivity。
 */
public class SignActivity extends ZHFBaseActivity {
    /**
     * Built once in initView and reused for every check-in; locate resets its fields before each
     * show.
     */
    private SimpleDialog mDialog;
    private ImageView mShowImg;
    private TextView mAddress, mTimeWeek;
    private EditText mRemarks;
    /**
     * Path of the compressed photo copy. null means no photo, and submit then skips the upload.
     */
    private String mPhotoPath;
    private AMapLocation mLocation;
    /**
     * Created with the activity, so the same instance that opened the camera reports the photo
     * path in onActivityResult.
     */
    private final GetPhotoWindow mGetPhotoWindow = new GetPhotoWindow();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign);
        setRight2Menu(true);
        setRightMenuIcon(R.drawable.record);
    }

    @Override
    public void onRight2Click(View view) {
        Sign_RecordActivity.start(mContext);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("签到");
        ((TextView) vId(R.id.time_txt)).setText(new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date()));
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_sign_data, null);
        mDialog = new SimpleDialog(mContext).setView(dialogView);
        mShowImg = (ImageView) dialogView.findViewById(R.id.show_img);
        mTimeWeek = (TextView) dialogView.findViewById(R.id.time_week);
        mAddress = (TextView) dialogView.findViewById(R.id.address);
        mRemarks = (EditText) dialogView.findViewById(R.id.remarks);
        dialogView.findViewById(R.id.makephoto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The photo is written under the app cache folder, and the result comes back
                // through onActivityResult.
                mGetPhotoWindow.openCamera(SignActivity.this, App.APPPATH + "cache/image");
            }
        });
        dialogView.findViewById(R.id.button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the upload starts. After a failed upload it stays
                // closed, and a new attempt goes through locate again, which also drops the photo.
                mDialog.dismiss();
                submit();
            }
        });
        vId(R.id.sign_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                locate();
            }
        });
        ApiManager.getApiManager().getApiService().checkInfos()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<String>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<String> entity) {
                        // When the reply or its data is null, the notice keeps its layout text.
                        // onFailure also does nothing.
                        if (entity != null && entity.getData() != null) {
                            ((TextView) vId(R.id.msg_txt)).setText(entity.getData());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }
                });
    }

    private void locate() {
        showLoading("定位中，请稍候...");
        Location.startLocation(new Location.LocationCallback() {
            @Override
            public void result(AMapLocation location) {
                dismissLoading();
                // A failed fix returns here, so mLocation keeps any earlier value and the dialog
                // is not shown.
                if (location == null) {
                    T.show(mContext, "定位失败，请重新定位");
                    return;
                }
                mLocation = location;
                // Each new fix starts a fresh entry by dropping the previous photo, the remarks
                // and the preview image.
                mPhotoPath = null;
                mRemarks.setText("");
                mShowImg.setImageResource(R.drawable.upload_pictures);
                // Shows date, seconds and the full weekday name in the Chinese locale.
                mTimeWeek.setText(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss EEEE", Locale.CHINA).format(new Date()));
                mAddress.setText(location.getAddress());
                mDialog.show();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GetPhotoWindow.PHOTO_REQUEST_TAKEPHOTO && !StringUtils.isEmpty(mGetPhotoWindow.getPhotoPath())) {
            // Decodes the camera file downsampled to fit 480 by 800, then compresses it and saves
            // a copy. mPhotoPath points to that copy, not to the camera original.
            Bitmap bitmap = BitmapCompressor.compressBitmap(
                    BitmapCompressor.decodeSampledBitmapFromFile(mGetPhotoWindow.getPhotoPath(), 480, 800), 300);
            mPhotoPath = BitmapCompressor.saveCompressBitmap(bitmap, App.APPPATH + "cache/image");
            mShowImg.setImageBitmap(bitmap);
        }
    }

    /** 有照片先上传照片，再签到 */
    private void submit() {
        showLoading("正在上传");
        // Without a photo the upload is skipped and the check-in sends an empty image path.
        if (mPhotoPath == null) {
            checkIn("");
            return;
        }
        UploadFileHelper.upLoadSingleImg(mPhotoPath, new UploadFileHelper.onUpLoadImgListener() {
            @Override
            public void onSuccess(ImageBean bean) {
                // The server file path returned by the upload becomes the image argument of the
                // check-in.
                checkIn(bean.getFilePath());
            }

            @Override
            public void onFaild(Throwable t) {
                dismissLoading();
                T.show(mContext, R.string.upload_fail);
            }
        });
    }

    private void checkIn(String image) {
        ApiManager.getApiManager().getApiService()
                .checkIn(mLocation.getLongitude() + "", mLocation.getLatitude() + "", mLocation.getAddress(), "", image,
                        mRemarks.getText().toString().trim())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity entity) {
                        dismissLoading();
                        // Only code 200 counts as success. On success the record screen opens; on
                        // any other code the server message is shown.
                        if (entity != null && entity.getCode() == 200) {
                            T.showShort(mContext, "签到成功");
                            Sign_RecordActivity.start(mContext);
                        } else {
                            T.showShort(mContext, entity == null ? getString(R.string.requestFailure) : entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }
}
