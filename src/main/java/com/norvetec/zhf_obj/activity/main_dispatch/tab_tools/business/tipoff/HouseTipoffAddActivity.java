/*
 * Shows a form for reporting a house listing: it loads the listing's number, name and type by
 * house id, then lets the user pick a reason, type a remark of up to 100 characters and attach up
 * to three images. Submitting first checks that a reason was chosen and uploads any selected
 * images, keeping the returned string in mImagePaths. It then posts the house id, reason, remark
 * and that string in one request. The chosen images are held in mSelectImageList, which the grid
 * adapter, the picker result handler, the preview and the upload all share.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.tipoff;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.utils.T;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.adatper.my.GridImageAdapter;
import com.norvetec.zhf_obj.bean.OldHouseDetailNewBean;
import com.norvetec.zhf_obj.helper.GetImgUploadSizeHelper;
import com.norvetec.zhf_obj.helper.UploadFileHelper;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.FullyGridLayoutManager;
import com.norvetec.zhf_obj.util.UIHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HouseTipoffAddActivity extends ZHFBaseActivityV2 {

    @BindView(R.id.tv_house_num)
    TextView mTvHouseNumber;
    @BindView(R.id.tv_house_name)
    TextView mTvHouseName;
    @BindView(R.id.tv_house_type)
    TextView mTvHouseType;
    @BindView(R.id.tv_select_reason)
    TextView mTvSelectReason;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.imageRecycler)
    RecyclerView mImageRecycler;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    /**
     * Request code handed to the picker and matched in onActivityResult to recognise its result.
     */
    public static final int CHOOSE_IMAGE_REQUEST = 0xbc;
    private OldHouseDetailNewBean mDetailBean;
    /**
     * Read from the "houseID" extra in onCreate; it stays 0 if the extra is missing.
     */
    private int mHouseID = 0;
    /**
     * 0 means no reason chosen yet, and checkLegal blocks submission while it stays 0.
     */
    private int mReasonID = 0;
    private String mRemark = "";
    /**
     * Passed to the picker as minimumCompressSize; it starts at 5 * 1024 = 5120 and is replaced by
     * whatever GetImgUploadSizeHelper reports.
     */
    private int mImgSize = 5 * 1024;
    private GridImageAdapter mImageAdapter;
    private List<LocalMedia> mSelectImageList = new ArrayList<>();
    /**
     * Sent as the "file" field, so a report without images sends an empty string here.
     */
    private String mImagePaths = "";
    private boolean mBooleanImage = false;

    /**
     * Puts the id under the "houseID" key, the same key onCreate reads back.
     */
    public static void start(Context context, int houseID) {
        Intent intent = new Intent(context, HouseTipoffAddActivity.class);
        intent.putExtra("houseID", houseID);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_tipoff_add);
        ButterKnife.bind(this);

        addToolBar(R.drawable.nav_back_black);
        setTitle("举报房源");

        // Blanks the three listing texts so they stay empty until setDetail fills them.
        mTvHouseNumber.setText("");
        mTvHouseName.setText("");
        mTvHouseType.setText("");

        GetImgUploadSizeHelper.get(mContext, new GetImgUploadSizeHelper.OnGetImgUploadSizeListener() {
            @Override
            public void result(int size) {
                mImgSize = size;
            }
        });

        // The id must be read before getHouseDetail runs, because that request sends mHouseID.
        mHouseID = getIntent().getIntExtra("houseID", 0);
        getHouseDetail();
    }

    @Override
    public void initView() {
        // Registers listeners on the bound views, so ButterKnife.bind must already have run.
        super.initView();

        initRecyclerViews();

        mTvSelectReason.setOnClickListener(new View.OnClickListener() {//选择举报原因
            @Override
            public void onClick(View view) {
                selectReason();
            }
        });

        mTvSubmit.setOnClickListener(new View.OnClickListener() {//提交举报
            @Override
            public void onClick(View view) {
                // A chosen reason is the only requirement; the remark and the images are optional.
                if (checkLegal()) {
                    uploadImgs();
                }
            }
        });

        mEtRemark.addTextChangedListener(new TextWatcher() {//监听备注EditText的输入
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Pasting text that makes the field 120 characters long keeps the first 100, moves
                // the cursor to 100 and shows a toast. The setText call fires this watcher again
                // with 100 characters, which no longer passes the check.
                if (charSequence.length() > 100) {
                    mEtRemark.setText(charSequence.subSequence(0, 100));
                    mEtRemark.setSelection(100);
                    T.showShort(mContext, "最多输入100个字符");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps mRemark in step with the field, so requestToSubmit reads the latest,
                // already trimmed text.
                mRemark = mEtRemark.getText().toString();
            }
        });
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerViews() {
        mImageAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {

            @Override
            public void onAddPicClick() {
                // Passing null opens the picker without the images already chosen; its result is
                // appended in onActivityResult instead.
                openGallery(CHOOSE_IMAGE_REQUEST, null);
            }
        });

        mImageAdapter.setList(mSelectImageList);
        // The cap of three matches the 3 - size limit openGallery gives the picker.
        mImageAdapter.setSelectMax(3);
        mImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v) {
                previewPic(position, mSelectImageList);
            }
        });
        mImageRecycler.setLayoutManager(new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        mImageRecycler.setAdapter(mImageAdapter);
    }

    /**
     * 选择图片后，点击预览
     *
     * @param position 位置
     * @param list     图片地址集合
     */
    private void previewPic(int position, List<LocalMedia> list) {
        // An empty list makes this a no-op; otherwise position must be a valid index. A media type
        // that is neither image nor video falls through the switch and opens nothing.
        if (list.size() > 0) {
            LocalMedia media = list.get(position);
            String pictureType = media.getPictureType();
            int mediaType = PictureMimeType.pictureToVideo(pictureType);
            switch (mediaType) {
                case PictureConfig.TYPE_IMAGE:    // 预览图片
                    PictureSelector.create(this).externalPicturePreview(position, list);
                    break;
                case PictureConfig.TYPE_VIDEO:    // 预览视频
                    PictureSelector.create(this).externalPictureVideo(media.getPath());
                    break;
            }
        }
    }

    /**
     * 打开照片选择器
     *
     * @param requestCode 请求标示
     * @param list        选择集合
     */
    private void openGallery(int requestCode, List<LocalMedia> list) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_QQ_style)//主题样式设置 也可参考demo values/styles下 例如：R.style.picture.white.style
                .maxSelectNum(3 - mSelectImageList.size())// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀,默认jpeg
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .selectionMedia(list)// 是否传入已选图片
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .cropCompressQuality(40)// 裁剪压缩质量 默认100
                .minimumCompressSize(mImgSize)// 小于该大小的图片不压缩
                .cropWH(480, 800)// 裁剪宽高比，设置如果大于图片本身宽高则无效
                .forResult(requestCode);//结果回调onActivityResult code
    }

    /**
     * 上传图片
     */
    private void uploadImgs() {
        // The loading view covers the upload; requestToSubmit shows it again before posting.
        showLoading();
        if (mSelectImageList.size() > 0) {
            List<String> imagePaths = UIHelper.imgConversion(mSelectImageList);
            UploadFileHelper.upLoadMultiImg(imagePaths, new UploadFileHelper.onUpLoadImgsListener() {
                @Override
                public void onSuccess(String entity) {
                    mImagePaths = entity;
                    mBooleanImage = true;
                    // The post follows only a successful upload; on either failure below, loading
                    // is dismissed and nothing is sent.
                    requestToSubmit();
                }

                @Override
                public void onError(ApiBaseEntity entity) {
                    dismissLoading();
                    T.show(HouseTipoffAddActivity.this, entity.getMsg());
                }

                @Override
                public void onFaild(Throwable t) {
                    dismissLoading();
                    T.show(HouseTipoffAddActivity.this, getString(R.string.upload_fail));
                }
            });
        } else {
            // Without images the post goes out at once, and mImagePaths keeps its current value.
            mBooleanImage = true;
            requestToSubmit();
        }
    }

    /**
     * 获取房源详情
     */
    private void getHouseDetail() {
        showLoading();

        Flowable<ApiBaseEntity<OldHouseDetailNewBean>> flowable = ApiManager.getApiManager().getApiService().oldHouseDetailNew(mHouseID);
        // The request runs on a new thread and the callback on the main thread, which setDetail
        // needs because it writes to views.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseDetailNewBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<OldHouseDetailNewBean> entity) {
                        dismissLoading();
                        // Only code 200 stores the detail and fills the fields; any other code
                        // shows the server message.
                        if (null != entity && entity.getCode() == 200) {
                            mDetailBean = entity.getData();
                            setDetail();
                        } else
                            showError(entity.getMsg());
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        showError(t.toString());
                    }
                });
    }

    /**
     * 调用API之后为控件赋值
     */
    private void setDetail() {
        mTvHouseNumber.setText(mDetailBean.getSerialNumber());
        mTvHouseName.setText(mDetailBean.getBuildingName());
        // Usage and trade type name are joined with no separator.
        mTvHouseType.setText(mDetailBean.getUsage() + mDetailBean.getTradeTypeName());
    }

    /**
     * 选择举报原因
     * <p>
     * 具体详情请参看UIHelper类
     */
    private void selectReason() {
        UIHelper.AddHouseGetEnum(HouseTipoffAddActivity.this, "举报原因",
                "OLD_HOUSE_REPORT_REASON",
                new UIHelper.OnAddHouseGetEnumListener() {
                    @Override
                    public void onSuccss(int enumKey, String enumValue) {
                        // Keeps the enum key for the request and shows its text in the reason
                        // field.
                        mReasonID = enumKey;
                        mTvSelectReason.setText(enumValue);
                    }
                });
    }

    /**
     * 验证提交信息是否合法
     *
     * @return 合法-true，不合法-false
     */
    private boolean checkLegal() {
        boolean isOK = true;
        if (mReasonID == 0) {
            showError("请选择举报原因");
            isOK = false;
        }
        return isOK;
    }

    /**
     * 提交举报信息
     */
    private void requestToSubmit() {
        showLoading();

        Map<String, Object> map = new HashMap<>();
        map.put("house_id", mHouseID);
        map.put("reason", mReasonID);
        map.put("remark", mRemark);
        map.put("file", mImagePaths);

        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().postOldHouseReportRunAdd(map);
        // As with the detail request, the post runs on a new thread and its result is handled on
        // the main thread.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity result) {
                        dismissLoading();
                        // On code 200 this screen closes and the report list opens; otherwise the
                        // form stays open and shows the message.
                        if (result.getCode() == 200) {
                            showSuccess(result.getMsg());
                            finishActivity();
                            HouseTipoffListActivity.start(mContext);
                        } else
                            showError(result.getMsg());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissLoading();
                        showError(getResources().getString(R.string.sendFailure));
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent is ignored; resultCode itself is not checked, so any non-null data with
        // this request code is added.
        if (data != null) {
            switch (requestCode) {
                case CHOOSE_IMAGE_REQUEST:
                    // Adds the picker's result to the current selection, which the adapter
                    // then shows.
                    mSelectImageList.addAll(PictureSelector.obtainMultipleResult(data));
                    // Passing the same list again and notifying the adapter redraws the grid with
                    // the appended images.
                    mImageAdapter.setList(mSelectImageList);
                    mImageAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }
}
