/*
 * Shows one new-house report's customer, time, remark and status so a viewing can be confirmed,
 * lets the user attach up to nine images, uploads them and then submits the confirmation. start
 * puts the report bean in the intent, initView reads it back, builds the image grid and fills the
 * labels, and tapping tv_sure runs uploadFiles. That either uploads the chosen files and chains
 * into submit with the returned paths, or calls submit straight away with no images.
 * mSelectImageList is shared by the grid adapter, the picker and the upload, and is swapped for a
 * new list on each picker result. A successful submit shows a dialog whose button closes the
 * screen and sends a broadcast.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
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
import com.norvetec.zhf_obj.bean.NewHouseReportDetailBean;
import com.norvetec.zhf_obj.helper.UploadFileHelper;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.FullyGridLayoutManager;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.windows.SettingSuccessMessageDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewHouseReportTakeLookConfirm extends ZHFBaseActivityV2 implements View.OnClickListener {

    @BindView(R.id.house_name)
    TextView mHouseName;
    @BindView(R.id.name)
    TextView mCustomerName;
    @BindView(R.id.mobile)
    TextView mMobile;
    @BindView(R.id.report_time)
    TextView mReportTime;
    @BindView(R.id.ll_remark)
    LinearLayout mLlRemark;
    @BindView(R.id.remarks)
    TextView mRemarks;
    @BindView(R.id.report_status)
    TextView mReportStatus;
    @BindView(R.id.ll_sure)
    LinearLayout mLlSure;
    @BindView(R.id.tv_sure)
    TextView mTvSure;
    @BindView(R.id.deed_recycler)
    RecyclerView mImageRecycler;

    /**
     * Shows mSelectImageList; its cap of nine matches the picker's maxSelectNum.
     */
    private GridImageAdapter mSelectImageAdapter;
    /**
     * Request code passed to forResult in openGallery and matched again in onActivityResult.
     */
    public static final int SELECT_TAKELOOK = 188;
    /**
     * 5 * 1024 = 5120, passed to minimumCompressSize; per the picker's own comment, images under
     * that many KB are not compressed.
     */
    private int mImgSize = 5 * 1024;
    /**
     * Holds the path string from the upload and is sent as the image value; it stays empty when no
     * images were chosen.
     */
    private String mImgpaths = "";

    private List<LocalMedia> mSelectImageList = new ArrayList<>();
    /**
     * Set just before every call to submit, which does nothing while it is false.
     */
    private boolean mBooleanImage = false;

    /**
     * The bean is read back in initView with getSerializableExtra under the same "data" key.
     */
    public static void start(Context context, NewHouseReportDetailBean dealBean) {
        Intent intent = new Intent(context, NewHouseReportTakeLookConfirm.class);
        intent.putExtra("data", dealBean);
        context.startActivity(intent);
    }

    private NewHouseReportDetailBean mDealBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newhouse_report_takelook_confirm);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        setTitle("确认带看");
        // Must be set before setDataToUI and submit, which both read from it.
        mDealBean = (NewHouseReportDetailBean) getIntent().getSerializableExtra("data");
        configPicSelect();
        setDataToUI();
        mTvSure.setOnClickListener(this);
    }

    private void configPicSelect() {
        mSelectImageAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // Passing the current list opens the gallery with the existing picks already
                // selected.
                openGallery(mSelectImageList);
            }
        });
        mSelectImageAdapter.setList(mSelectImageList);
        mSelectImageAdapter.setSelectMax(9);
        mSelectImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                previewPic(position, mSelectImageList);
            }
        });
        // Four columns, matching imageSpanCount(4) in the gallery.
        mImageRecycler.setLayoutManager(new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        mImageRecycler.setAdapter(mSelectImageAdapter);
    }

    private void setDataToUI() {
        // Each labelled line wraps only the value in a #333333 font tag, so the label keeps the
        // view's own colour; name and sex render as "name(sex)".
        mCustomerName.setText(Html.fromHtml("客户姓名："
                + "<font color='#333333'>" + mDealBean.getName() + "(" + mDealBean.getSex() + ")" + "</font>"));
        mMobile.setText(Html.fromHtml("客户电话："
                + "<font color='#333333'>" + mDealBean.getTel() + "</font>"));
        mHouseName.setText(mDealBean.getBuildingName());
        mReportTime.setText(Html.fromHtml("报备时间："
                + "<font color='#333333'>" + mDealBean.getReportTime() + "</font>"));
        mRemarks.setText(mDealBean.getRemark());
        // The non-breaking spaces pad the two-character status label to line up with the longer
        // labels above it.
        mReportStatus.setText(Html.fromHtml("状&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;态："
                + "<font color='#333333'>" + mDealBean.getStatus() + "</font>"));
        // Checks the text as shown rather than the bean, so an empty or null remark hides the
        // whole remark row.
        if (StringUtil.isNullOrEmpty(mRemarks.getText().toString())) {
            mLlRemark.setVisibility(View.GONE);
        } else {
            mLlRemark.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Only tv_sure gets this listener in initView; other ids fall through.
        switch (v.getId()) {
            case R.id.tv_sure:
                uploadFiles();
                break;
        }
    }

    /**
     * 打开相册
     */
    private void openGallery(List<LocalMedia> list) {
        // Multiple selection of one to nine images with compression on; the chosen list comes back
        // in onActivityResult under SELECT_TAKELOOK.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_QQ_style).maxSelectNum(9)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(true)// 是否可预览视频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .imageFormat(".png")// 拍照保存图片格式后缀
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .selectionMedia(list)// 传入已选图片
                .previewEggs(true)// 预览图片 true or false
                .cropCompressQuality(40)// 裁剪压缩质量 int
                .minimumCompressSize(mImgSize)// 小于多少kb的图片不压缩
                .cropWH(480, 800)// 裁剪宽高 int
                .forResult(SELECT_TAKELOOK);
    }

    private void previewPic(int position, List<LocalMedia> list) {
        // Skips preview when nothing is selected; position comes from the tapped grid item.
        if (list.size() > 0) {
            LocalMedia media = list.get(position);
            String pictureType = media.getPictureType();
            // Images open a gallery preview starting at the tapped position, videos play the
            // single file, and any other type does nothing.
            int mediaType = PictureMimeType.pictureToVideo(pictureType);
            switch (mediaType) {
                case PictureConfig.TYPE_IMAGE:
                    // 预览图片
                    PictureSelector.create(this).externalPicturePreview(position, list);
                    break;
                case PictureConfig.TYPE_VIDEO:
                    // 预览视频
                    PictureSelector.create(this).externalPictureVideo(media.getPath());
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null result intent leaves the current selection as it was.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case SELECT_TAKELOOK:
                // 图片选择结果回调
                mSelectImageList = PictureSelector.obtainMultipleResult(data);
                mSelectImageAdapter.setList(mSelectImageList);
                mSelectImageAdapter.notifyDataSetChanged();
                break;
        }
    }

    private void uploadFiles() {
        // With nothing selected the upload is skipped and submit sends whatever mImgpaths holds,
        // empty unless an earlier upload set it.
        if (mSelectImageList.size() != 0) {
            ArrayList<String> strings = imgConversion(mSelectImageList);
            UploadFileHelper.upLoadMultiImg(strings, new UploadFileHelper.onUpLoadImgsListener() {
                @Override
                public void onSuccess(String paths) {
                    // The returned path string is stored before submit so it goes into the
                    // request.
                    mImgpaths = paths;
                    mBooleanImage = true;
                    submit();
                }

                @Override
                public void onError(ApiBaseEntity model) {
                    dismissLoading();
                    T.showLong(mContext, model.getMsg());
                }

                @Override
                public void onFaild(Throwable t) {
                    dismissLoading();
                    T.showLong(mContext, getString(R.string.upload_fail));
                }
            });
        } else {
            mBooleanImage = true;
            submit();
        }
    }

    /**
     * Keeps grid order and prefers the compressed file when the picker made one; for a compressed
     * first item and a plain second item the result is [compressPath1, path2].
     */
    private ArrayList<String> imgConversion(List<LocalMedia> list) {
        ArrayList<String> strings = new ArrayList<>();
        for (LocalMedia media : list) {
            if (media.isCompressed()) {
                strings.add(media.getCompressPath());
            } else {
                strings.add(media.getPath());
            }
        }
        return strings;
    }

    private void submit() {
        if (mBooleanImage) {
            showLoading();
            Map<String, Object> map = new HashMap<>();
            // The request carries only the report id and the image path string.
            map.put("id", mDealBean.getId());
            map.put("image", mImgpaths);
            Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().stationedPersonConfirmSee(map);
            // The call runs on a new thread and reports back on the main thread, since the
            // callbacks show dialogs and touch views.
            flowable.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                        @Override
                        public void onSuccess(final ApiBaseEntity model) {
                            dismissLoading();
                            // Only code 200 counts as success; other codes show the server message
                            // and a null model shows the generic send failure text.
                            if (model != null && model.getCode() == 200) {
                                final SettingSuccessMessageDialog settingSuccessDialog = new SettingSuccessMessageDialog(NewHouseReportTakeLookConfirm.this);
                                // Not cancelable, so the commit button is the only way to close it
                                // and leave the screen.
                                settingSuccessDialog.setCancelable(false);
                                settingSuccessDialog.Title = "我知道了";
                                settingSuccessDialog.tips = "提交成功";
                                settingSuccessDialog.Message = model.getMsg();
                                settingSuccessDialog.show();
                                settingSuccessDialog.setOnCommitListener(new SettingSuccessMessageDialog.OnCommitListener() {
                                    @Override
                                    public void onCommit() {
                                        settingSuccessDialog.dismiss();
                                        finishActivity();
                                        // Tells any receiver registered for this action that the
                                        // confirmation went through.
                                        Intent data = new Intent("com.norvetec.zhf_obj.REPORT_DETAIL_SUCC");
                                        sendBroadcast(data);
                                    }
                                });
                            } else {
                                showError(model != null ? model.getMsg() : getString(R.string.sendFailure));
                            }
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            // A transport failure shows the generic send failure text rather than
                            // a server message.
                            dismissLoading();
                            showError(getString(R.string.sendFailure));
                        }
                    });
        }
    }
}
