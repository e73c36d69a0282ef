/*
 * Shows and edits the signed-in user's profile: name, sex, mobile, company and avatar.
 * initPresenter builds four presenters, each driven by an anonymous view callback that supplies
 * the request URL, parameters and result handling. initView then starts the profile fetch and the
 * image-size fetch. Name and sex edits go through one shared update callback that picks its field
 * from the type value set just before the request. A chosen photo is compressed to the size limit,
 * written to a cache file and uploaded. Any successful edit or upload fetches the profile again,
 * so the screen and the cached user info stay in step with the server.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.role_module.mine;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavel.utils.BitmapCompressor;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.utils.UriUtils;
import com.belsavel.widget.RoundImageView;
import com.belsavel.widget.SimpleDialog;
import com.belsavel.window.GetPhotoWindow;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.application.App;
import com.norvetec.zhf_obj.entity.BaseEntity;
import com.norvetec.zhf_obj.entity.ImgSizeEntity;
import com.norvetec.zhf_obj.entity.UserEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.presenter.NewUploadPresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;
import com.norvetec.zhf_obj.frame.view.INewUploadFileView;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @title 我的信息
 */
public class MyInfoActivity extends ZHFBaseActivity implements OnClickListener {
    private TextView name_txt, sex_txt, mobile_txt, com_txt;
    private RoundImageView user_head;
    private LinearLayout user_head_buttom, name_button, sex_button, mobile_button, com_txt_layout;
    private NewBasePresenter getDataPresenter;
    private NewBasePresenter putPresenter;
    private NewBasePresenter imgSizePresenter;
    private NewUploadPresenter mUploadPresenter;
    /**
     * Selects which field putView sends: 0 sends Name from the dialog's text box, 1 sends Sex. The
     * name and sex click handlers set it just before each request.
     */
    private int type = 0;
    private SimpleDialog dialog;
    private EditText edit;
    /**
     * Index of the chosen entry in the sex picker (0 保密, 1 男, 2 女), sent as the Sex value when
     * type is 1.
     */
    private int sex = 0;
    private View dialogview;
    /**
     * Last profile returned by getDataView; setData reads only from this, so setData is only
     * called after a successful fetch.
     */
    private UserEntity entity;
    /**
     * Compression target taken from the getImgSize response; it stays 0 until that request
     * succeeds, and the photo methods then fall back to 300.
     */
    private int mImgSize;
    /**
     * Path of the most recent compressed photo file, read by uploadFile.getFilePaths when the
     * upload request is built.
     */
    private String photoPath;
    private GetPhotoWindow mGetPhotoWindow;

    /**
     * Opens this screen from a fragment for a result, passing the fixed request code 0X0c9, so the
     * calling fragment's onActivityResult receives that code when this screen closes.
     */
    public static void start(Fragment context) {
        Intent intent = new Intent(context.getActivity(), MyInfoActivity.class);
        context.startActivityForResult(intent, 0X0c9);
    }

    /**
     * 生命周期开始
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_info);
        // Created here so that selectPhoto and onActivityResult use the same window, whose stored
        // camera path is read back after the camera returns.
        mGetPhotoWindow=new GetPhotoWindow();
    }

    /**
     * 页面控件初始化
     */
    @Override
    public void initView() {
        // Both presenter calls below dereference fields assigned in initPresenter, so
        // initPresenter must already have run when this method is called.
        addToolBar(R.drawable.lib_back);
        setTitle("我的资料");
        name_txt = (TextView) findViewById(R.id.name_txt);
        sex_txt = (TextView) findViewById(R.id.sex_txt);
        mobile_txt = (TextView) findViewById(R.id.mobile_txt);
        com_txt = (TextView) findViewById(R.id.com_txt);
        user_head = (RoundImageView) findViewById(R.id.user_head);
        user_head_buttom = (LinearLayout) findViewById(R.id.user_head_buttom);
        name_button = (LinearLayout) findViewById(R.id.name_button);
        sex_button = (LinearLayout) findViewById(R.id.sex_button);
        mobile_button = (LinearLayout) findViewById(R.id.mobile_button);
        com_txt_layout = (LinearLayout) findViewById(R.id.com_txt_layout);
        user_head_buttom.setOnClickListener(this);
        name_button.setOnClickListener(this);
        sex_button.setOnClickListener(this);
        mobile_button.setOnClickListener(this);
        // Users whose cached GroupId is 5 do not see the company row. The profile fetch still
        // fills its text.
        if (UserInfo.getInstance().getUserInfo(getApplicationContext()).GroupId == 5) {
            com_txt_layout.setVisibility(View.GONE);
        }
        // The profile and the image-size limit are requested in parallel; neither waits for the
        // other.
        getDataPresenter.doRequest();
        imgSizePresenter.doRequest();
        // One input dialog is inflated once and reused for every name edit, so the same EditText
        // holds the value putView reads.
        dialogview = LayoutInflater.from(mContext).inflate(R.layout.dialog_input_data, null);
        dialog = new SimpleDialog(mContext).setView(dialogview);
        edit = (EditText) dialogview.findViewById(R.id.edit);
        TextView submit = (TextView) dialogview.findViewById(R.id.submit);
        submit.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Sends the update before closing the dialog; type must already be 0 here, which
                // the name click handler ensures.
                putPresenter.doRequest();
                dialog.dismiss();
            }
        });
    }

    /**
     * Each presenter is bound to the matching callback object below and is typed by the entity the
     * response is parsed into.
     */
    @Override
    public void initPresenter() {
        getDataPresenter = new NewBasePresenter<UserEntity>(getDataView);
        putPresenter = new NewBasePresenter<BaseEntity>(putView);
        mUploadPresenter = new NewUploadPresenter<BaseEntity>(uploadFile);
        imgSizePresenter = new NewBasePresenter<ImgSizeEntity>(getImgSizeView);
    }

    /**
     * Fetches the current user's profile with action getUinfos and no other parameters.
     */
    INewBaseView<UserEntity> getDataView = new INewBaseView<UserEntity>() {

        @Override
        public String getUrl() {
            return "http://app.housing-api.example/api/v3/users.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> map = new HashMap<String, String>();
            map.put("action", "getUinfos");
            return map;
        }

        @Override
        public int getMethod() {
            return Method.POST;
        }

        @Override
        public Context getContext() {
            return mContext;
        }

        @Override
        public Class<UserEntity> getTClass() {
            return UserEntity.class;
        }

        @Override
        public void onFaild(String ret, String msg) {
            T.showShort(mContext, msg);
        }

        // On success the avatar and name are also copied into the cached user from UserInfo and
        // saved back, so other screens reading that cache see the new values. The UI is then
        // refreshed through setData.
        @Override
        public void onSuccss(UserEntity data) {
            hideStatusError();
            if (data != null) {
                entity = data;
                UserEntity.User mUser = UserInfo.getInstance().getUserInfo(mContext);
                mUser.Avatar = data.data.Avatar;
                mUser.Name = data.data.Name;
                UserInfo.getInstance().setUserInfo(mContext, mUser);
                setData();
            } else
                T.showShort(mContext, "获取不到数据");
        }

        @Override
        public void onLoading() {

        }
    };

    /**
     * Posts updateUinfo for a single field, chosen by type, with its new value.
     */
    INewBaseView<BaseEntity> putView = new INewBaseView<BaseEntity>() {

        @Override
        public String getUrl() {
            return "http://app.housing-api.example/api/v3/users.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> map = new HashMap<String, String>();
            map.put("action", "updateUinfo");
            // Any type other than 0 or 1 would send only the action, with no field or value.
            switch (type) {
                case 0:
                    map.put("field", "Name");
                    map.put("value", edit.getText().toString());
                    break;
                case 1:
                    map.put("field", "Sex");
                    map.put("value", sex + "");
                    break;
            }
            return map;
        }

        @Override
        public int getMethod() {
            return Method.POST;
        }

        @Override
        public Context getContext() {
            return mContext;
        }

        @Override
        public Class<BaseEntity> getTClass() {
            return BaseEntity.class;
        }

        @Override
        public void onFaild(String ret, String msg) {
            dismissLoading();
            T.showShort(mContext, msg);
        }

        // The text box is cleared only when the server reports success, so after a rejected name
        // the typed text is still there for another try. A success also triggers a fresh profile
        // fetch, which updates both the labels and the cached user.
        @Override
        public void onSuccss(BaseEntity data) {
            dismissLoading();
            if (data != null) {
                if (data.result) {
                    T.showLong(mContext, "提交成功");
                    edit.setText("");
                    getDataPresenter.doRequest();
                } else {
                    T.showLong(mContext, data.msg);
                }
            }
        }

        @Override
        public void onLoading() {
            showLoading("正在提交数据");
        }
    };

    /**
     * Uploads the compressed avatar with action updateAvatar; a successful upload fetches the
     * profile again so the new avatar URL is loaded.
     */
    private INewUploadFileView<BaseEntity> uploadFile = new INewUploadFileView<BaseEntity>() {

        @Override
        public String getUrl() {
            return "http://app.housing-api.example/api/v3/users.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> map = new HashMap<String, String>();
            map.put("action", "updateAvatar");
            return map;
        }

        @Override
        public Context getContext() {
            return mContext;
        }

        @Override
        public Class<BaseEntity> getTClass() {
            return BaseEntity.class;
        }

        @Override
        public void onFaild(String ret, String msg) {
            dismissLoading();
            showSnackbar(msg);
        }

        @Override
        public void onSuccss(BaseEntity data) {
            dismissLoading();
            if (data != null) {
                if (data.result) {
                    T.showShort(mContext, "上传成功");
                    getDataPresenter.doRequest();
                } else
                    T.showShort(mContext, data.msg);
            }
        }

        @Override
        public void onLoading() {

        }

        // Returns a one-element list holding photoPath, or null when no photo has been prepared
        // yet.
        @Override
        public List<String> getFilePaths() {
            List<String> value = null;
            if (photoPath != null) {
                value = new ArrayList<String>();
                value.add(photoPath);
            }
            return value;
        }
    };

    /**
     * Maps the Sex code to a label: "0" gives 保密, "1" gives 男 and any other value gives 女. The
     * avatar URL is passed through UrlUtils.integrity, and the user_head drawable is used as the
     * placeholder.
     */
    public void setData() {
        name_txt.setText(entity.data.Name);
        if (entity.data.Sex.equals("0")) {
            sex_txt.setText("保密");
        } else if (entity.data.Sex.equals("1")) {
            sex_txt.setText("男");
        } else {
            sex_txt.setText("女");
        }
        mobile_txt.setText(entity.data.Mobile);
        com_txt.setText(entity.data.CompanyName);
        ImageLoaderKit.loadImage(UrlUtils.integrity(entity.data.Avatar), user_head, R.drawable.user_head);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_head_buttom:
                selectPhoto();
                break;
            case R.id.name_button:
                type = 0;
                edit.setHint("请输入姓名");
                dialog.show();
                break;
            case R.id.sex_button:
                // The item order matches the codes in setData, so which doubles as the value sent.
                // For example, picking 男 gives which = 1, and the request carries value "1".
                final String[] items_tax = new String[]{"保密", "男", "女"};
                new SimpleDialog(this).setItems(items_tax, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The label is changed at once, before the server answers; a failed
                        // request leaves it showing the choice until the profile is fetched again.
                        sex_txt.setText(items_tax[which]);
                        sex = which;
                        type = 1;
                        putPresenter.doRequest();
                    }
                }).show();
                break;
        }
    }

    /**
     * 打开图库或者相机
     */
    private void selectPhoto() {
        // The window is given the cache directory where a camera shot is stored.
        mGetPhotoWindow.show(this, App.APPPATH + "cache/image");
    }

    /**
     * The camera branch reads the path saved by the window rather than the returned intent. The
     * gallery branch takes the content URI from the intent and skips the step when no intent comes
     * back. Other request codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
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
     * Gallery path: loads the bitmap from the content URI, compresses it to mImgSize, saves it to
     * the cache directory and starts the upload. If loading throws IOException, the trace is
     * printed and nothing is uploaded.
     */
    private void getIdPhotoPath(Uri uri) {

        try {
            // Falls back to 300 when the size request has not returned or reported 0.
            if (mImgSize == 0) {
                mImgSize = 300;
            }
            Bitmap bitmap = UriUtils.getBitmapFormUri(this, uri);
            bitmap = BitmapCompressor.compressBitmap(bitmap, mImgSize);
            photoPath = BitmapCompressor.saveCompressBitmap(bitmap, App.APPPATH + "cache/image");
            mUploadPresenter.doUploadRequest();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Camera path: the file is first decoded with 480 by 800 requested bounds, then compressed,
     * saved and uploaded like the gallery image.
     */
    private void getIdPhotoPath(String path) {

        if (mImgSize == 0) {
            mImgSize = 300;
        }
        Bitmap bitmap = BitmapCompressor.decodeSampledBitmapFromFile(path, 480, 800);
        bitmap = BitmapCompressor.compressBitmap(bitmap, mImgSize);
        photoPath = BitmapCompressor.saveCompressBitmap(bitmap, App.APPPATH + "cache/image");
        mUploadPresenter.doUploadRequest();
    }

    /**
     * Asks the base endpoint with action getImgSize for the size used when compressing avatar
     * photos.
     */
    INewBaseView<ImgSizeEntity> getImgSizeView = new INewBaseView<ImgSizeEntity>() {
        @Override
        public String getUrl() {
            return "http://app.housing-api.example/api/v3/base.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> map = new HashMap<String, String>();
            map.put("action", "getImgSize");
            return map;
        }

        @Override
        public int getMethod() {
            return Method.POST;
        }

        @Override
        public Context getContext() {
            return mContext;
        }

        @Override
        public Class<ImgSizeEntity> getTClass() {
            return ImgSizeEntity.class;
        }

        // A failure here is silent and leaves mImgSize at its current value, so a 0 leads to the
        // 300 fallback.
        @Override
        public void onFaild(String ret, String msg) {

        }

        @Override
        public void onSuccss(ImgSizeEntity data) {
            if (data != null) {
                mImgSize = data.data.ImgSize;
            }
        }

        @Override
        public void onLoading() {

        }
    };

}
