/*
 * Shows a screen for applying to refund a sincerity deposit on one contract. It loads the
 * contract's summary into a list, lets the user type a reason and pick up to two images, then
 * submits. Data flows from the id passed to start, through getDetail and setData, into the Adapter
 * rows. On submit, the click handler stores the reason, checkLegal validates it, uploadImgs
 * uploads any selected images and requestToSubmit posts the id, reason and uploaded paths.
 * mSelectImageList is shared by the image grid, the gallery picker and the upload step, and
 * mImagePaths carries the upload result into the submit request.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.sincerity_gold;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.adatper.my.GridImageAdapter;
import com.norvetec.zhf_obj.bean.SincerityContractBaseDetailBean;
import com.norvetec.zhf_obj.helper.GetImgUploadSizeHelper;
import com.norvetec.zhf_obj.helper.UploadFileHelper;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.FullyGridLayoutManager;
import com.norvetec.zhf_obj.util.SpaceItemDecoration;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UIHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 申请退诚意金页
 */

public class SincerityRefundActitvity extends ZHFBaseActivityV2 {

    @BindView(R.id.et_reason) EditText mEtReason;
    @BindView(R.id.rv_base_info) RecyclerView mRvBaseInfo;
    @BindView(R.id.imageRecycler) RecyclerView mImageRecycler;
    @BindView(R.id.tv_submit) TextView mTvSubmit;
    /**
     * Contract id read from the "id" extra. It is 0 when the extra is missing; then no detail is
     * fetched, but submit still sends 0 as agr_id.
     */
    private int mID;
    private Adapter mBaseInfoAdapter;
    private GridImageAdapter mImageAdapter;
    /**
     * Passed to the picker as its minimum compress size. The default 5120 is used until
     * GetImgUploadSizeHelper reports a value through its callback.
     */
    private int mImgSize = 5120;
    /**
     * The image adapter is given this same list and onActivityResult appends picks to it, so the
     * grid, the upload and openGallery's remaining-slot count all see one list.
     */
    private List<LocalMedia> mSelectImageList = new ArrayList<>();//存放图片
    /**
     * Stays empty when no images are picked, so the submit request then sends an empty "files"
     * value.
     */
    private String mImagePaths = "";
    private String reason = "";
    /**
     * Ties the picker launched in openGallery to the matching branch in onActivityResult.
     */
    public static final int CHOOSE_IMAGE_REQUEST = 188;
    private boolean mBooleanImage = false;

    /**
     * Puts the contract id under the "id" key that onCreate reads back.
     */
    public static void start(Context context,int id){
        Intent intent = new Intent(context,SincerityRefundActitvity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sin_apply_refund);
        ButterKnife.bind(this);

        mID = getIntent().getIntExtra("id",0);

        // Only positive ids trigger a fetch. Its result is observed on the main thread, so setData
        // runs after onCreate returns, by which time mBaseInfoAdapter, created below, is set.
        if (mID >0){
            getDetail(mID);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mBaseInfoAdapter = new Adapter(R.layout.item_apply_refund_baseinfo,new ArrayList<String>());
        mRvBaseInfo.setLayoutManager(layoutManager);
        mRvBaseInfo.addItemDecoration(new SpaceItemDecoration(0,30));
        mRvBaseInfo.setAdapter(mBaseInfoAdapter);

        // Until this callback fires, the default mImgSize applies to any picker opened earlier.
        GetImgUploadSizeHelper.get(mContext, new GetImgUploadSizeHelper.OnGetImgUploadSizeListener() {
            @Override
            public void result(int size) {
                mImgSize = size;
            }
        });

        //提交
        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reason is copied into the field first because checkLegal and requestToSubmit
                // both read the field, not the EditText.
                reason = mEtReason.getText().toString();
                if (checkLegal()){
                    uploadImgs();
                }
            }
        });

        //字符限制
        mEtReason.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: pasting text that brings the length to 160 keeps the first 150
                // characters and puts the cursor at 150. The setText call re-enters this watcher,
                // but the length is then 150, so the branch does not run again.
                if (editable.length()>150){
                    mEtReason.setText(editable.subSequence(0,150));
                    mEtReason.setSelection(150);
                    T.showShort(mContext,"最多输入150个字符");
                }
            }
        });

        initRecyclerViews();
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        setTitle("申请退诚意金");
    }

    private void initRecyclerViews() {
        mImageAdapter = new GridImageAdapter(SincerityRefundActitvity.this,
                new GridImageAdapter.onAddPicClickListener() {
                    @Override
                    public void onAddPicClick() {
                        openGallery(CHOOSE_IMAGE_REQUEST, null);
                    }
                });

        mImageAdapter.setList(mSelectImageList);
        // Matches the picker limit in openGallery, which allows two minus the images already
        // chosen.
        mImageAdapter.setSelectMax(2);

        mImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                //预览图片
                previewPic(position, mSelectImageList);
            }
        });

        // Four columns, the same span count the picker uses for its own grid.
        mImageRecycler.setLayoutManager(new FullyGridLayoutManager(SincerityRefundActitvity.this,
                4, GridLayoutManager.VERTICAL, false));
        mImageRecycler.setAdapter(mImageAdapter);
    }

    /**
     * 预览图片, 或视频
     * @param position
     * @param list 要预览的图片list
     */
    private void previewPic(int position, List<LocalMedia> list) {
        // Guards against an empty list; otherwise position must be a valid index into list.
        if (list.size() > 0) {
            LocalMedia media = list.get(position);
            String pictureType = media.getPictureType();
            // Maps the stored picture type to an image or video type. Only those two cases open a
            // preview; any other type does nothing.
            int mediaType = PictureMimeType.pictureToVideo(pictureType);
            switch (mediaType) {
                case PictureConfig.TYPE_IMAGE:
                    // 预览图片
                    PictureSelector.create(SincerityRefundActitvity.this).externalPicturePreview(position, list);
                    break;
                case PictureConfig.TYPE_VIDEO:
                    // 预览视频
                    PictureSelector.create(SincerityRefundActitvity.this).externalPictureVideo(media.getPath());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 打开相册
     * @param requestCode
     * @param list 选中后要显示的选中的图片
     */
    private void openGallery(int requestCode, List<LocalMedia> list) {

        // The picker returns its picks through onActivityResult under requestCode. The maximum
        // selection is two minus the images already picked. For example, with one picked it allows
        // one more, so the grid never holds more than its limit of two. list is passed as
        // pre-selected media, and the only caller passes null.
        PictureSelector.create(SincerityRefundActitvity.this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_QQ_style)
                .maxSelectNum(2 - mSelectImageList.size())
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(true)
                .isCamera(true)
                .imageFormat(".png")
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .selectionMedia(list)
                .previewEggs(true)
                .cropCompressQuality(40)// 压缩质量
                .minimumCompressSize(mImgSize)// 小于多少图片
                .cropWH(480, 800)// 裁剪宽高比
                .forResult(requestCode);
    }

    private void uploadImgs() {

        // The loading indicator stays up across both the upload and the submit; each failure path
        // dismisses it before showing the error.
        showLoading();

        if (mSelectImageList.size() > 0) {//开始上传

            // Turns the selected media into the list of strings that upLoadMultiImg takes.
            List<String> urlList = UIHelper.imgConversion(mSelectImageList);
            UploadFileHelper.upLoadMultiImg(urlList, new UploadFileHelper.onUpLoadImgsListener() {
                @Override
                public void onSuccess(String entity) {
                    // The upload result is kept so requestToSubmit can send it as "files".
                    // Submission starts only after the upload succeeds.
                    mImagePaths = entity;
                    mBooleanImage = true;
                    requestToSubmit();
                }

                @Override
                public void onError(ApiBaseEntity entity) {
                    dismissLoading();
                    T.show(SincerityRefundActitvity.this, entity.getMsg());
                }

                @Override
                public void onFaild(Throwable t) {
                    dismissLoading();
                    T.show(SincerityRefundActitvity.this, getString(R.string.upload_fail));
                }
            });
        } else {//没有图片|直接提交
            // With no images, mImagePaths keeps its empty value and the request goes out at once.
            mBooleanImage = true;
            requestToSubmit();
        }
    }

    /**
     * 获取申请退款一些数据
     * @param id
     */
    public void getDetail(int id){

        showLoading();

        Flowable<ApiBaseEntity<SincerityContractBaseDetailBean>> flowable = ApiManager.getApiManager().getApiService().getSincerityContractBaseDetail(id);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<SincerityContractBaseDetailBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<SincerityContractBaseDetailBean> entity) {

                        dismissLoading();

                        // Only code 200 fills the list; any other code shows the server message
                        // instead.
                        if (entity != null && entity.getCode() == 200) {
                            setData(entity.getData());
                        }else {
                            T.showShort(mContext, entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.showShort(mContext, "发送请求失败，请稍后尝试..");
                        Log.i("Test",String.valueOf(t.getMessage()));
                    }
                });
    }

    /**
     * 设置数据
     * @param bean
     */
    private void setData(SincerityContractBaseDetailBean bean) {

        List<String> infos = new ArrayList<>();
        // Adapter.convert splits each of these rows at the full-width colon. The label goes to one
        // view and the colored HTML value to the other, so every row keeps the label, colon, value
        // order.
        infos.add("合同编号："+"<font color='#000000'>"+bean.getAgrNum()+"</font>");
        infos.add("物业地址："+"<font color='#000000'>"+bean.getAsAddr()+"</font>");
        infos.add("诚意金："+"<font color='#FA5741'>"+bean.getAsDeposit()+"</font>");
        infos.add("收据编号："+"<font color='#000000'>"+bean.getRptNum()+"</font>");
        infos.add("客户姓名："+"<font color='#000000'>"+bean.getAsConsignor()+"</font>");
        infos.add("客户电话："+"<font color='#000000'>"+bean.getAsConsignorTel()+"</font>");
        infos.add("委托日期："+"<font color='#000000'>"+bean.getAsTradeDate()+"</font>");
        infos.add("退款金额："+"<font color='#FA5741'>"+bean.getCanRefundMoney()+"</font>");
        mBaseInfoAdapter.setNewData(infos);
        mBaseInfoAdapter.notifyDataSetChanged();
    }

    /**
     * 验证输入是否合法
     * @return
     */
    private boolean checkLegal() {
        boolean isOK = true;

        // Only the reason is required; images are optional.
        if (StringUtil.isNullOrEmpty(reason)){
            showError("请填写申请原因");
            isOK = false;
        }

        return isOK;
    }

    private void requestToSubmit() {

        showLoading();

        // agr_id, remark and files are the fields sent to postSincerityRefund; files holds the
        // upload result or an empty string.
        Map<String, Object> map = new HashMap<>();
        map.put("agr_id", mID);
        map.put("remark", reason);
        map.put("files", mImagePaths);

        Flowable<ApiBaseEntity<Object>> flowable = ApiManager.getApiManager().getApiService().postSincerityRefund(map);
        flowable.subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<Object>>() {
            @Override
            public void onSuccess(ApiBaseEntity<Object> entity) {
                dismissLoading();
                if (entity != null && entity.getCode() == 200) {
                    //成功后发送广播
                    Intent intent = new Intent("com.norvetec.zhf_obj.SIN_APPLY_REFUND_SUCCESS");
                    sendBroadcast(intent);

                    showSuccess("提交成功，请等待审核。");
                    finishActivity();
                }else {
                    T.showShort(mContext, entity.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                T.showShort(mContext, R.string.sendFailure);
                dismissLoading();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // 相册回调
            case CHOOSE_IMAGE_REQUEST:
                if (data != null) {
                    // New picks are appended rather than replacing earlier ones. The picker's
                    // limit of two minus the current size keeps the combined total at two.
                    mSelectImageList.addAll(PictureSelector.obtainMultipleResult(data));
                    mImageAdapter.setList(mSelectImageList);
                    mImageAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    class Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public Adapter(@LayoutRes int layoutResId, @Nullable List<String> lst) {
            super(layoutResId, lst);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {

            String field = item.toString();
            // Example: "合同编号：<font color='#000000'>A1</font>" splits into "合同编号" and the
            // font-tagged value. The label is shown in tvName with the colon restored, and the
            // value is shown in tvContent.
            String[] fieldArr = field.split("：");

            TextView tvName = helper.getView(R.id.tv_name);
            TextView tvContent = helper.getView(R.id.tv_content);

            if (fieldArr.length > 1) {

                tvName.setText(Html.fromHtml(fieldArr[0]+"："));
                tvContent.setText(Html.fromHtml(fieldArr[1]));
            } else {
                // Rows without the colon show entirely in the name view; the content view is
                // cleared so a recycled row's text does not stay.
                tvName.setText(Html.fromHtml(field));
                tvContent.setText("");
            }
        }
    }
}
