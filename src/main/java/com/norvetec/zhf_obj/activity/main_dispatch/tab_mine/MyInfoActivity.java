/*
 * Drives the profile settings screen: it loads a user summary from the server into text views and
 * lets the user rebind or unbind a bank card. It also replaces the avatar. The avatar chain runs:
 * head tap, storage permission check, a source dialog (camera, album or WeChat), then the picked
 * image is compressed, saved, uploaded and face-checked by the server. Only after that check
 * passes is the URL stored as the avatar, the cached user entity updated and an update broadcast
 * sent. Every successful change ends by calling getSimpleUserInfo again, which redraws the screen
 * through setMyInfo.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.utils.BitmapCompressor;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.utils.UriUtils;
import com.belsavel.widget.RoundImageView;
import com.belsavel.window.GetPhotoWindow;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.application.App;
import com.norvetec.zhf_obj.bean.FaceDetectionRecognitionBean;
import com.norvetec.zhf_obj.bean.ImageBean;
import com.norvetec.zhf_obj.bean.SimpleUserInfoBean;
import com.norvetec.zhf_obj.entity.UserEntity;
import com.norvetec.zhf_obj.helper.GetImgUploadSizeHelper;
import com.norvetec.zhf_obj.helper.PicassoImagePickLoader;
import com.norvetec.zhf_obj.helper.UploadFileHelper;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.PrefUtils;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UrlUtils;
import com.norvetec.zhf_obj.util.ucrop.adapter.PhotoAdapter;
import com.norvetec.zhf_obj.util.ucrop.config.GalleryConfig;
import com.norvetec.zhf_obj.util.ucrop.config.GalleryPick;
import com.norvetec.zhf_obj.util.ucrop.inter.IHandlerCallBack;
import com.norvetec.zhf_obj.windows.UnBindBankCardDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 设置
 */
public class MyInfoActivity extends ZHFBaseActivityV2 {
    /**
     * The bound view fields are filled by the generated binder after ButterKnife.bind and set back
     * to null by its unbind.
     */
    @BindView(R.id.user_head)
    RoundImageView mUserHead;
    @BindView(R.id.name_txt)
    TextView mNameTxt;
    @BindView(R.id.sex_txt)
    TextView mSexTxt;
    @BindView(R.id.mobile_txt)
    TextView mMobileTxt;
    @BindView(R.id.com_txt)
    TextView mComTxt;
    @BindView(R.id.tv_bank_card)
    TextView mTvBankCard;
    private String mField;
    private String mValue;
    private int type = 0;
    private int sex = 0;
    /**
     * The photo-source dialog last built by showWindow; each option handler dismisses whichever
     * dialog this holds at click time.
     */
    private Dialog mDialog;
    private GetPhotoWindow mGetPhotoWindow;
    /**
     * Written by either getIdPhotoPath overload just before upLoadImg reads it, so it always names
     * the file most recently saved.
     */
    private String photoPath;
    /**
     * Compression target reported asynchronously by GetImgUploadSizeHelper; it is 0 until that
     * answer arrives, and getIdPhotoPath then falls back to 300.
     */
    private int mImgSize;
    private String TAG = "MyInfoActivity";

    private GalleryConfig galleryConfig;
    /**
     * The same list instance is handed to the gallery config through pathList, and the picker
     * callback refills it with each new selection.
     */
    private List<String> path = new ArrayList<>();
    /**
     * Must be assigned by initGallery before initGalleryConfig builds the config, because the
     * builder takes the value current at build time.
     */
    private IHandlerCallBack iHandlerCallBack;
    private PhotoAdapter photoAdapter;
    private Activity mActivity;

    /**
     * Started for result with code 201, so the outcome arrives in the fragment's onActivityResult
     * rather than the host activity's.
     */
    public static void start(Fragment context) {
        Intent intent = new Intent(context.getActivity(), MyInfoActivity.class);
        context.startActivityForResult(intent, 201);
    }

    /**
     * Plain launch; no result is delivered back to the caller.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_info);
        mActivity = this;
        // Binding has to follow setContentView, because the required lookups fail if the layout
        // ids are not yet in the view tree.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_back_black);
        setTitle("设置");
        // The avatar-edit guide is shown once: the preference moves from 0 to 1 right after
        // showing, so later visits skip it.
        if (PrefUtils.getEditAvatarGuide() == 0) {
            DialogUtil.getEditAvatarGuideDialog(this).show();
            PrefUtils.setEditAvatarGuide(1);
        }
        mGetPhotoWindow = new GetPhotoWindow();
        // Order matters: initGallery creates the callback that initGalleryConfig then captures in
        // the config.
        initGallery();
        initGalleryConfig();
        getSimpleUserInfo();
        // Until this callback fires, mImgSize stays 0, so a photo picked very early is compressed
        // to the 300 default.
        GetImgUploadSizeHelper.get(this, new GetImgUploadSizeHelper.OnGetImgUploadSizeListener() {
            @Override
            public void result(int size) {
                mImgSize = size;
            }
        });
    }

    /**
     * Fills every profile field from one server bean; it is called again after each successful
     * change, so it must tolerate being rerun.
     */
    public void setMyInfo(final SimpleUserInfoBean bean){
        mNameTxt.setText(bean.getName());
        // Sex codes map as: null, empty or "0" shows 保密, "1" shows 男, and any other value shows 女,
        // e.g. "2" gives 女.
        if (StringUtil.isNullOrEmpty(bean.getSex()) || bean.getSex().equals("0")) {
            mSexTxt.setText("保密");
        } else if (bean.getSex().equals("1")) {
            mSexTxt.setText("男");
        } else {
            mSexTxt.setText("女");
        }
        mTvBankCard.setText(bean.getBankInfo());
        // The listener is replaced on each refresh and captures the latest bean. Empty bank info
        // opens the bind screen, and present bank info opens a confirm dialog that leads to
        // requestToUnBindBankCard.
        mTvBankCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtil.isNullOrEmpty(bean.getBankInfo())) {
                    BindBankCardActivity.start(mContext);
                } else {
                    UnBindBankCardDialog dialog = new UnBindBankCardDialog(mActivity);
                    dialog.show();
                    dialog.setOnConfirmListener(new UnBindBankCardDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            requestToUnBindBankCard();
                        }
                    });
                }
            }
        });
        mMobileTxt.setText(bean.getMobile());
        mComTxt.setText(bean.getCompanyName());
        // A null avatar becomes an empty string before UrlUtils.integrity, and default_avatar is
        // the placeholder image.
        ImageLoaderKit.loadImage(UrlUtils.integrity(bean
                        .getAvatar() == null ? "" : bean
                        .getAvatar()),
                mUserHead, R.drawable.default_avatar);
    }

    /**
     * The head row goes through the storage permission check before any picker opens; the password
     * row needs no permission.
     */
    @OnClick({R.id.user_head_buttom, R.id.update_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_head_buttom:
                initPermissions();
                break;
            case R.id.update_pwd:
                UpdatePasswordActivity.start(mContext);
                break;
        }
    }

    /**
     * Only code 200 counts as success and triggers a reload, so the bank card text and its tap
     * action switch to the bind case. Any other code shows the server's message.
     */
    private void requestToUnBindBankCard() {
        showLoading();
        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService()
                .unbindBankCard();
        // The request runs on a new thread and the callbacks come back on the main thread, since
        // they touch views and the loading indicator.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity result) {
                        dismissLoading();
                        if (result.getCode() == 200) {
                            getSimpleUserInfo();
                        } else {
                            showError(result.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        showError(getResources().getString(R.string.sendFailure));
                    }
                });
    }

    private void selectPhoto() {
        mGetPhotoWindow.show(this, App.APPPATH + "norvetec/cache/image");
    }

    /**
     * Request code for the storage permission; onRequestPermissionsResult matches on this value.
     */
    private final int PERMISSIONS_REQUEST_READ_CONTACTS = 8;

    /**
     * There are three outcomes. Already granted opens the dialog at once. A rationale case only
     * shows a toast pointing to system settings and sends no request. Otherwise the system request
     * is made and its answer arrives in onRequestPermissionsResult.
     */
    private void initPermissions() {
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED) {
            // Provide an additional rationale to the user if the permission was not granted
            // and the user would benefit from additional context for the use of the permission.
            if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(mContext, "请在 设置-应用管理 中开启此应用的储存授权。", Toast.LENGTH_SHORT).show();
            } else {
                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSIONS_REQUEST_READ_CONTACTS);
            }
        } else {
            showWindow();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSIONS_REQUEST_READ_CONTACTS) {
            // Received permission result for storage permission
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.i(TAG, "同意授权");
                showWindow();
            } else {
                Log.i(TAG, "拒绝授权");
            }
        }
    }

    /**
     * Builds a fresh photo-source dialog on every call: camera, album and WeChat avatar are shown,
     * and the delete option is hidden.
     */
    public void showWindow() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_select_photo, null);
        TextView tvSelectCamera = view.findViewById(R.id.select_camera);
        tvSelectCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GalleryPick.getInstance().setGalleryConfig(galleryConfig).openCamera(mActivity);
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            }
        });
        TextView tvSelectPhotoAlbum = view.findViewById(R.id.select_photo_album);
        tvSelectPhotoAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turns off the camera entry in the album grid before the picker opens with the
                // shared config.
                galleryConfig.getBuilder().isOpenCamera(false).build();
                GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(MyInfoActivity.this);
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            }
        });
        TextView tvDeletePhoto = view.findViewById(R.id.delete_photo);
        tvDeletePhoto.setVisibility(View.GONE);
        TextView tvWXPhoto = view.findViewById(R.id.select_wx_avatar);
        tvWXPhoto.setVisibility(View.VISIBLE);
        tvWXPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectWXAvatar();
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            }
        });

        // Assigning mDialog before show keeps the option handlers, which read the field at click
        // time, pointed at this dialog.
        mDialog = new Dialog(mActivity, R.style.MyDialog);
        mDialog.setContentView(view);
        mDialog.show();
    }

    /**
     * Asks the WeChat platform for the user's profile and takes its "iconurl" entry. That URL goes
     * straight to the face check, skipping compression and upload, and an empty URL stops with an
     * error message.
     */
    private void selectWXAvatar() {
        UMShareAPI umShareAPI = UMShareAPI.get(this);
        umShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                String url = map.get("iconurl");
                if (StringUtil.isNullOrEmpty(url)) {
                    showError("微信头像为空");
                } else {
                    requestToRecognition(url);
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                showError("获取微信头像失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        // Adds the bind-success action to the filter the base class prepares, so a card bound in
        // BindBankCardActivity reaches receiveBroadcast here.
        mIntentFilter.addAction("com.norvetec.zhf_obj.BIND_BANDCARD_SUCC");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        // A successful bind elsewhere triggers a reload, so the bank card line and its tap action
        // switch to the unbind case.
        if (intent.getAction().equals("com.norvetec.zhf_obj.BIND_BANDCARD_SUCC")) {
            getSimpleUserInfo();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the two GetPhotoWindow request codes are handled. A camera result reads the path
        // the window stored, a gallery result reads the Uri from the intent, and other codes fall
        // through.
        switch (requestCode) {
            case GetPhotoWindow.PHOTO_REQUEST_TAKEPHOTO:
                if (!StringUtils.isEmpty(mGetPhotoWindow.getPhotoPath())) {
                    getIdPhotoPath(mGetPhotoWindow.getPhotoPath());
                }
                break;
            case GetPhotoWindow.PHOTO_REQUEST_GALLERY:
                if (data != null) {
                    getIdPhotoPath(data.getData());
                }
                break;
        }
    }

    /**
     * Loads the Uri as a bitmap, compresses it to mImgSize, saves it under the app cache folder
     * and uploads it. If an IOException occurs, it is only printed and nothing is uploaded.
     */
    private void getIdPhotoPath(Uri uri) {
        try {
            if (mImgSize == 0) mImgSize = 300;
            Bitmap bitmap = UriUtils.getBitmapFormUri(this, uri);
            bitmap = BitmapCompressor.compressBitmap(bitmap, mImgSize);
            photoPath = BitmapCompressor.saveCompressBitmap(bitmap, App.APPPATH + "norvetec/cache/image");
            upLoadImg();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void getIdPhotoPath(String path) {
        if (mImgSize == 0) mImgSize = 300;
        // Decodes the file sampled toward 480 by 800 before the size compression, keeping the
        // in-memory bitmap small for large camera or gallery files.
        Bitmap bitmap = BitmapCompressor.decodeSampledBitmapFromFile(path, 480, 800);
        bitmap = BitmapCompressor.compressBitmap(bitmap, mImgSize);
        photoPath = BitmapCompressor.saveCompressBitmap(bitmap, App.APPPATH + "norvetec/cache/image");
        upLoadImg();
    }

    /**
     * Reloads the profile. A response with a code other than 200 is ignored silently, and a
     * network failure shows the throwable's message.
     */
    public void getSimpleUserInfo() {
        showLoading();
        Flowable<ApiBaseEntity<SimpleUserInfoBean>> flowable = ApiManager.getApiManager()
                .getApiService().getSimpleUserInfo();
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<SimpleUserInfoBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<SimpleUserInfoBean> entity) {
                        hideLoading();
                        if (entity != null) {
                            if (entity.getCode() == 200) {
                                setMyInfo(entity.getData());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        hideLoading();
                        T.showShort(MyInfoActivity.this, t.getMessage());
                    }
                });
    }


    /**
     * Uploads the file at photoPath. On success, the server's stored path is made into a full URL
     * and sent to the face check; a failure is only logged.
     */
    public void upLoadImg() {
        showLoading("上传图片中..");
        UploadFileHelper.upLoadSingleImg(photoPath, new UploadFileHelper.onUpLoadImgListener() {
            @Override
            public void onSuccess(ImageBean bean) {
                requestToRecognition(UrlUtils.integrity(bean.getFilePath()));
                hideLoading();
            }

            @Override
            public void onFaild(Throwable t) {
                hideLoading();
                Log.i("Test", String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Saves the checked URL as the avatar. On code 200 it stores the URL in the cached UserEntity,
     * broadcasts UPDATE_USERINFO so other screens refresh, and reloads this screen.
     */
    public void upLoadImgLink(final String url) {
        Flowable<ApiBaseEntity<Object>> flowable = ApiManager.getApiManager().getApiService()
                .upLoadImgLink(url);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<Object>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<Object> entity) {
                        if (entity != null && entity.getCode() == 200) {
                            T.showShort(MyInfoActivity.this, "上传头像成功");
                            UserEntity userInfo = UserInfo.getInstance().getUserInfo(mContext);
                            userInfo.setAvatar(url);
                            UserInfo.getInstance().setUserInfo(mContext, userInfo);
                            Intent intent = new Intent("com.norvetec.zhf_obj.UPDATE_USERINFO");
                            sendBroadcast(intent);
                            getSimpleUserInfo();
                        } else {
                            T.showShort(MyInfoActivity.this, "上传头像失败");
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        Log.i("Test", String.valueOf(t.getMessage()));
                    }
                });
    }

    /**
     * Server-side face check on an image URL; only code 200 lets the same URL go on to
     * upLoadImgLink, otherwise the user is asked for a portrait photo.
     */
    private void requestToRecognition(final String imgPath) {
        showLoading();
        Flowable<ApiBaseEntity<FaceDetectionRecognitionBean>> flowable = ApiManager.getApiManager().getApiService()
                .faceDetectionRecognition(imgPath);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<FaceDetectionRecognitionBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<FaceDetectionRecognitionBean> entity) {
                        hideLoading();
                        if (entity != null && entity.getCode() == 200) {
                            upLoadImgLink(imgPath);
                        } else {
                            T.showShort(mContext, "请拍照/上传人物头像噢！");
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        hideLoading();
                        T.showShort(mContext, t.getMessage());
                    }
                });
    }


    private void initGalleryConfig() {
        // The picker crops to a 1:1 ratio at 500 by 500 and writes into the shared path list
        // through the callback created in initGallery.
        galleryConfig = new GalleryConfig.Builder()
                .imageLoader(new PicassoImagePickLoader())
                .iHandlerCallBack(iHandlerCallBack)
                .provider("com.norvetec.zhf_obj.fileprovider")
                .pathList(path)
                .crop(true)
                .crop(true, 1, 1, 500, 500)
                .isShowCamera(true)
                .filePath("/Gallery/Pictures")
                .build();
        galleryConfig.getBuilder()
                .isShowCamera(true)
                .build();
        // A screen rebuilt after the system ended the app hands its config on again, so a picture
        // picked meanwhile reaches the new callback.
        GalleryPick.getInstance().setGalleryConfig(galleryConfig);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
    }

    private void initGallery() {
        // Picker callback: onSuccess copies the returned list into path, and only its first entry
        // is compressed and uploaded; the other hooks only log.
        iHandlerCallBack = new IHandlerCallBack() {
            @Override
            public void onStart() {
                Log.e(TAG, "onStart: 开启");
            }

            @Override
            public void onSuccess(List<String> photoList) {
                Log.e(TAG, "onSuccess: 返回数据");
                path.clear();
                for (String s : photoList) {
                    Log.e(TAG, s);
                    path.add(s);
                }
                // Reuses the file-path overload, so picker results follow the same compress, save,
                // upload and face-check chain as camera shots.
                getIdPhotoPath(path.get(0));
            }

            @Override
            public void onCancel() {
                Log.e(TAG, "onCancel: 取消");
            }

            @Override
            public void onFinish() {
                Log.e(TAG, "onFinish: 结束");
            }

            @Override
            public void onError() {
                Log.e(TAG, "onError: 出错");

            }
        };
    }
}
