/*
 * Lets the user request a refund on a receipt record that arrives in the launching Intent.
 * onCreate reads that record, sets the title and fills the read-only labels, and initView wires up
 * the reason field, the image grid and the submit button. When the user picks images, the picker
 * result goes to onActivityResult and then to uploadImgs. On success, the uploaded paths are
 * appended to mImagePaths and the media to mSelectImageList, and these two are kept aligned by
 * position. Submit goes ahead only when a reason has been entered. It posts the record id, the
 * reason and the joined image paths, and on code 200 it broadcasts an action and closes the
 * screen.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.sty;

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
import com.norvetec.zhf_obj.bean.sty.ContractReceiptListBean;
import com.norvetec.zhf_obj.helper.GetImgUploadSizeHelper;
import com.norvetec.zhf_obj.helper.UploadFileHelper;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.FullyGridLayoutManager;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UIHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StyRefundAddActivity extends ZHFBaseActivityV2 {
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.et_reson)
    EditText mEtReson;
    @BindView(R.id.imageRecycler)
    RecyclerView imageRecycler;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    //图片避免重复上传
    private List<LocalMedia> mSelectImageList = new ArrayList<>();
    private GridImageAdapter mImageAdapter;

    /**
     * Request code that onActivityResult uses to route picker results to the upload step.
     */
    public static final int CHOOSE_IMAGE_REQUEST = 0xBC;
    /**
     * Comma-separated server paths, one per uploaded image, in upload order. The delete handler
     * removes entries by tile position, so the order must match mSelectImageList.
     */
    private String mImagePaths = "";
    /**
     * Starts at 5120 and is replaced by the size reported in initRecyclerViews. It is passed to
     * the picker as minimumCompressSize.
     */
    private int mImgSize = 5120;

    private String mReason = "";//申请原因

    /**
     * Supplies the label values and the rpt_id that is sent on submit.
     */
    private ContractReceiptListBean mData;

    /**
     * The record travels as the Serializable extra "bean", and onCreate reads it back under the
     * same key.
     */
    public static void start(Context context,ContractReceiptListBean bean) {
        Intent intent = new Intent(context, StyRefundAddActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sty_refund_add);
        ButterKnife.bind(this);
        // This is null when the extra is absent; the title and labels are then left unset.
        mData = (ContractReceiptListBean) getIntent().getSerializableExtra("bean");
        if (mData != null) {
            setTitle("申请退" + mData.getRptMoneyType());
            setData();
        }
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        mEtReson.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // mReason follows every edit, so checkLegal and requestToSubmit read the latest
                // text without querying the EditText.
                mReason = editable.toString();
            }
        });
        initRecyclerViews();

        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkLegal()){
                    requestToSubmit();
                }
            }
        });
    }

    /**
     * 获取图片上传大小并初始化图片列表
     */
    private void initRecyclerViews() {
        // mImgSize keeps its 5120 default until this listener reports a size.
        GetImgUploadSizeHelper.get(mContext, new GetImgUploadSizeHelper.OnGetImgUploadSizeListener() {
            @Override
            public void result(int size) {
                mImgSize = size;
            }
        });
        mImageAdapter = new GridImageAdapter(StyRefundAddActivity.this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                openGallery(CHOOSE_IMAGE_REQUEST, null);
            }
        });
        // After each successful upload, setList is called again with the grown list, followed by
        // notifyDataSetChanged.
        mImageAdapter.setList(mSelectImageList);
        mImageAdapter.setSelectMax(5);
        mImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                previewPic(position, mSelectImageList);
            }
        });
        mImageAdapter.setOnDelItemClickListener(new GridImageAdapter.OnDelItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Removes the path at the tapped tile's index. For example, the paths "a,b,c" with
                // position 1 deleted become "a,c".
                List<String> imageList = ConvertUtil.StringToList(mImagePaths, ",");
                imageList.remove(position);
                mImagePaths = ConvertUtil.listToString(imageList, ",");
            }
        });
        // The grid has four columns, and it scrolls vertically with no reversed order.
        imageRecycler.setLayoutManager(new FullyGridLayoutManager(StyRefundAddActivity.this,
                4, GridLayoutManager.VERTICAL, false));
        imageRecycler.setAdapter(mImageAdapter);
    }

    /**
     * 预览图片
     *
     * @param mSelectImageList
     */
    private void previewPic(int position, List<LocalMedia> mSelectImageList) {
        // The guard skips preview when there are no images; position indexes into this list.
        if (mSelectImageList.size() > 0) {
            LocalMedia media = mSelectImageList.get(position);
            String pictureType = media.getPictureType();
            // pictureToVideo maps the mime string to a PictureConfig type. Images open a preview
            // that starts at position, videos play the single file path, and other types do
            // nothing.
            int mediaType = PictureMimeType.pictureToVideo(pictureType);
            switch (mediaType) {
                case PictureConfig.TYPE_IMAGE:
                    // 预览图片
                    PictureSelector.create(StyRefundAddActivity.this).externalPicturePreview(position, mSelectImageList);
                    break;
                case PictureConfig.TYPE_VIDEO:
                    PictureSelector.create(StyRefundAddActivity.this).externalPictureVideo(media.getPath());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 获取图片
     * 选择图片
     */
    private void openGallery(int code, List<LocalMedia> selectFile) {
        PictureSelector.create(StyRefundAddActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_QQ_style)
                .maxSelectNum((2 - mSelectImageList.size()))// 可选择图片数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选或单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .selectionMedia(selectFile)// 是否传入已选图片
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .cropCompressQuality(40)// 裁剪压缩质量
                .minimumCompressSize(mImgSize)// 小于该大小的图片不压缩
                .cropWH(480, 800)// 裁剪宽高比，设置如果大于图片本身宽高则无效
                .forResult(code);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results that carry an Intent are handled; when data is null, no upload happens.
        if (data != null) {
            switch (requestCode) {
                case CHOOSE_IMAGE_REQUEST:
                    // obtainMultipleResult pulls the chosen LocalMedia list out of the result
                    // Intent.
                    uploadImgs(PictureSelector.obtainMultipleResult(data));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 上传图片
     */
    private void uploadImgs(final List<LocalMedia> selectImageList) {
        showLoading();
        if (selectImageList.size() > 0) {
            // imgConversion turns the chosen media into the string list that the upload helper
            // takes.
            List<String> imgs = UIHelper.imgConversion(selectImageList);
            UploadFileHelper.upLoadMultiImg(imgs, new UploadFileHelper.onUpLoadImgsListener() {
                @Override
                public void onSuccess(String entity) {
                    dismissLoading();
                    //多张图片上传时，只拼接字符串
                    if (!StringUtil.isNullOrEmpty(mImagePaths)) {
                        mImagePaths += "," + entity;
                    } else {
                        mImagePaths = entity;
                    }
                    //单独维护一份数据集，避免重复上传选中图片
                    mSelectImageList.addAll(selectImageList);
                    // The media are appended only in this success callback, so failed uploads
                    // never appear in the grid and earlier picks are not sent again.
                    mImageAdapter.setList(mSelectImageList);
                    mImageAdapter.notifyDataSetChanged();
                }

                @Override
                public void onError(ApiBaseEntity response) {
                    dismissLoading();
                    T.show(StyRefundAddActivity.this, response.getMsg());
                }

                @Override
                public void onFaild(Throwable t) {
                    dismissLoading();
                    T.show(StyRefundAddActivity.this, getString(R.string.upload_fail));
                }
            });
        }
    }

    private void setData() {
        mTvNum.setText("合同编号：" + mData.getRptAgrNum());
        mTvAddress.setText(mData.getRptObjName());
        // A customer type of 1 selects the customer label; any other value selects the owner
        // label.
        if(mData.getRptCustomerType() ==1) {
            mTvNameTitle.setText("客        户：");
        }else {
            mTvNameTitle.setText("业        主：");
        }
        mTvName.setText(mData.getRptPayer());
        mTvDate.setText(mData.getRptCreateTime());
        mTvMoney.setText(mData.getRptMoney());
    }

    @BindView(R.id.tv_name_title)
    TextView mTvNameTitle;
    private boolean checkLegal() {
        boolean isOk = true;
        // An empty or null reason shows an error and returns false, and the click handler then
        // skips the request.
        if (StringUtil.isNullOrEmpty(mReason)) {
            showError("请输入原因");
            isOk = false;
        }
        return isOk;
    }

    /**
     * 请求提交
     */
    private void requestToSubmit() {
        // The server reads these keys; image_src is the comma-joined string and may be empty when
        // no image was uploaded.
        Map<String, Object> map = new HashMap<>();
        map.put("rpt_id", mData.getRptId());//收款记录id
        map.put("reason", mReason);
        map.put("image_src", mImagePaths);
        showLoading();
        Flowable<ApiBaseEntity> flow = ApiManager.getApiManager().getApiService().postReceiptRefund(map);
        // The request runs on a new thread and the result is delivered on the main thread, so the
        // callbacks can update views and show messages.
        flow.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity result) {
                        dismissLoading();
                        // Only code 200 counts as success; any other code shows the server message
                        // and keeps the screen open for another try.
                        if (result.getCode() == 200) {
                            // The broadcast action lets other screens react to a successful refund
                            // request before this one finishes.
                            Intent intent = new Intent("com.norvetec.zhf_obj.SUBMIT_STYREFUND_SUCC");
                            sendBroadcast(intent);
                            showSuccess(result.getMsg());
                            finishActivity();
                        } else {
                            showError(result.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissLoading();
                        // Network or parse failures show a generic send-failure message, and the
                        // entered data stays in place.
                        showError(getResources().getString(R.string.sendFailure));
                    }
                });
    }
}
