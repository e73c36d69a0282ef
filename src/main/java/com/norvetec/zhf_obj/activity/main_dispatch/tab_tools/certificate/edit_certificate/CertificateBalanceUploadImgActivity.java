/*
 * Lets the user view, add and remove attachment images for one settled party of a certificate
 * order, then sends the full set back to the server. initView works out which parties (buyer
 * and/or seller) are settled and loads the first one through selectCustomerType. That method
 * replaces both image lists with the server's copy. Picked images are uploaded one by one in
 * onActivityResult, and only successful uploads are appended to both lists. submit serialises
 * mImagePaths as the complete attachment set for mCustomerType. On success it broadcasts
 * FEESETTLE_RUNADD_SUCC and closes.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.certificate.edit_certificate;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belsavel.utils.T;
import com.belsavel.widget.SimpleDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.adatper.my.GridImageAdapter;
import com.norvetec.zhf_obj.bean.Certificate.AddCertificateBalanceApplyData;
import com.norvetec.zhf_obj.bean.Certificate.CertificateFeeSettlementDetailBean;
import com.norvetec.zhf_obj.bean.Certificate.CertificateUploadImgBean;
import com.norvetec.zhf_obj.bean.Certificate.OrderListBean;
import com.norvetec.zhf_obj.entity.EditImageFeeSettlementEntity;
import com.norvetec.zhf_obj.helper.UploadFileHelper;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManagerCertificate;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.FullyGridLayoutManager;
import com.norvetec.zhf_obj.util.UrlUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 已结算订单上传附件：取已结算一方的评估附件，增删后整组提交。
 * mSelectImageList（网格）与 mImagePaths（要提交的地址）同序，删除时按同一下标删。
 */
public class CertificateBalanceUploadImgActivity extends ZHFBaseActivityV2 {
    /**
     * Request code passed to the picker, so onActivityResult handles only results coming back from
     * it.
     */
    private static final int CHOOSE_IMAGE_REQUEST = 188;
    /**
     * Cap on the grid. The picker is only allowed the remainder; for example, with 3 images
     * already shown it may pick at most 5 - 3 = 2.
     */
    private static final int MAX_IMAGE = 5;

    /**
     * Order passed in by start under "data". initView reads its fields directly, so the extra must
     * be present.
     */
    private OrderListBean.RowsBean mBean;
    /** 已结算、可以上传附件的一方 */
    private List<Integer> mCustomerTypes = new ArrayList<>();
    /**
     * Party currently shown and the one submit sends. It is set only by selectCustomerType and
     * stays 0 if no party is settled.
     */
    private int mCustomerType;
    private TextView mTvCustomerType;
    private GridImageAdapter mImageAdapter;
    /**
     * Grid items: server images wrapped as LocalMedia with a full display URL, plus images newly
     * uploaded from the picker.
     */
    private List<LocalMedia> mSelectImageList = new ArrayList<>();
    /**
     * Name/url pairs that submit sends. Server entries keep the raw url returned by the detail
     * call, not the display URL.
     */
    private ArrayList<CertificateUploadImgBean> mImagePaths = new ArrayList<>();

    /**
     * Entry point. The order must be Serializable because it travels as an intent extra.
     */
    public static void start(Context context, OrderListBean.RowsBean item) {
        Intent intent = new Intent(context, CertificateBalanceUploadImgActivity.class);
        intent.putExtra("data", item);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView 在 setContentView 里运行，要先取到订单
        mBean = (OrderListBean.RowsBean) getIntent().getSerializableExtra("data");
        setContentView(R.layout.activity_certificate_balance_upload_img);
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        setTitle("上传附件");
        ((TextView) vId(R.id.tv_agrNum)).setText("合同号：" + mBean.getAgrNum());
        ((TextView) vId(R.id.tv_address)).setText("地址：" + mBean.getAddress());
        // Buyer is added before seller. When both are settled, index 0 is the buyer and index 1
        // the seller, which matches the item order of the party dialog.
        if (mBean.getBuyerFeeStatus() == CertificateFeeSettlementDetailBean.DETAIL_STATUS_CERTIFICATESETTLED) {
            mCustomerTypes.add(AddCertificateBalanceApplyData.ADD_CERTIFICATE_BALANCE_APPLY_BUYER);
        }
        if (mBean.getSellerFeeStatus() == CertificateFeeSettlementDetailBean.DETAIL_STATUS_CERTIFICATESETTLED) {
            mCustomerTypes.add(AddCertificateBalanceApplyData.ADD_CERTIFICATE_BALANCE_APPLY_SELLER);
        }
        mTvCustomerType = vId(R.id.tv_customer_type);
        mTvCustomerType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 两方都已结算时才有得选
                if (mCustomerTypes.size() < 2) {
                    return;
                }
                // The dialog's "which" indexes straight into mCustomerTypes. Choosing "卖方" gives
                // which = 1, which is the seller entry.
                new SimpleDialog(mContext).setTitle("上传方").setItems(new String[]{"买方", "卖方"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        selectCustomerType(mCustomerTypes.get(which));
                    }
                }).show();
            }
        });
        vId(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        initImageList();
        // If neither side is settled, nothing is fetched, the grid stays empty and submit refuses
        // to send.
        if (mCustomerTypes.size() > 0) {
            selectCustomerType(mCustomerTypes.get(0));
        }
    }

    private void initImageList() {
        mImageAdapter = new GridImageAdapter(mContext, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // The remaining quota is computed on every tap, so it reflects images added or
                // deleted since the last pick.
                PictureSelector.create(CertificateBalanceUploadImgActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_QQ_style)
                        .maxSelectNum(MAX_IMAGE - mSelectImageList.size())
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .isCamera(true)
                        .compress(true)
                        .forResult(CHOOSE_IMAGE_REQUEST);
            }
        });
        // The adapter gets the same list instance the activity mutates, so later changes only need
        // notifyDataSetChanged.
        mImageAdapter.setList(mSelectImageList);
        mImageAdapter.setSelectMax(MAX_IMAGE);
        mImageAdapter.setOnDelItemClickListener(new GridImageAdapter.OnDelItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The position is the grid index. Removing the same index from mImagePaths keeps
                // it paired with the grid entry being deleted.
                mImagePaths.remove(position);
            }
        });
        RecyclerView recyclerView = vId(R.id.imageRecycler);
        // Four columns, the same as the picker's span count.
        recyclerView.setLayoutManager(new FullyGridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mImageAdapter);
    }

    /**
     * 换一方时重新取该方已有的附件
     */
    private void selectCustomerType(int customerType) {
        mCustomerType = customerType;
        mTvCustomerType.setText(customerType == AddCertificateBalanceApplyData.ADD_CERTIFICATE_BALANCE_APPLY_BUYER ? "买方" : "卖方");
        // The loading indicator is cleared in both onSuccess and onFailure.
        showLoading();
        Flowable<ApiBaseEntity<CertificateFeeSettlementDetailBean>> flowable = ApiManagerCertificate.getApiManager().getApiService()
                .getFeeSettlementDetail(customerType, mBean.getId());
        // The request runs on a new thread and the callback runs on the main thread, so the lists
        // and views can be touched directly there.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<CertificateFeeSettlementDetailBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<CertificateFeeSettlementDetailBean> entity) {
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            // Both lists are cleared before refilling, so switching party replaces
                            // the previous party's images instead of appending to them.
                            mImagePaths.clear();
                            mSelectImageList.clear();
                            // A null image list from the server leaves both lists empty, and the
                            // grid then shows only the add button state.
                            if (entity.getData().getImagesList() != null) {
                                for (CertificateFeeSettlementDetailBean.ImagesListBean img : entity.getData().getImagesList()) {
                                    CertificateUploadImgBean uploadImgBean = new CertificateUploadImgBean();
                                    uploadImgBean.setFileName(img.getName());
                                    uploadImgBean.setUrl(img.getUrl());
                                    mImagePaths.add(uploadImgBean);
                                    // Size 0 and an image/jpeg MIME type are fixed values for
                                    // server images. Only the URL is derived, by passing the raw
                                    // url through both UrlUtils helpers.
                                    mSelectImageList.add(new LocalMedia(UrlUtils.integrity(UrlUtils.integrityCertificateImg(img.getUrl())),
                                            0L, PictureConfig.TYPE_IMAGE, "image/jpeg"));
                                }
                            }
                            mImageAdapter.setList(mSelectImageList);
                            mImageAdapter.notifyDataSetChanged();
                        } else {
                            // Shows the server's message when there is a response, otherwise the
                            // generic send-failure text.
                            T.showShort(mContext, entity == null ? getString(R.string.sendFailure) : entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every selected image starts its own upload, so several uploads can be in flight at once.
        if (data != null && requestCode == CHOOSE_IMAGE_REQUEST) {
            for (final LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                // Because compress(true) is set on the picker, the compressed file is preferred
                // when one exists. Otherwise the original path is uploaded.
                String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
                // Called once per image, and each upload callback dismisses it again.
                showLoading();
                UploadFileHelper.upLoadCertificateImg(path, new UploadFileHelper.onUpLoadCertificateImgsListener() {
                    @Override
                    public void onSuccess(CertificateUploadImgBean entity) {
                        dismissLoading();
                        // 只有传上去的图才进网格，两个列表保持同序
                        mImagePaths.add(entity);
                        mSelectImageList.add(media);
                        mImageAdapter.setList(mSelectImageList);
                        mImageAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(ApiBaseEntity entity) {
                        dismissLoading();
                        T.show(mContext, getString(R.string.upload_fail));
                    }

                    @Override
                    public void onFaild(Throwable t) {
                        dismissLoading();
                        T.show(mContext, getString(R.string.upload_fail));
                    }
                });
            }
        }
    }

    private void submit() {
        // Guards the case where initView found no settled party and mCustomerType was never set.
        if (mCustomerTypes.size() == 0) {
            showError("没有已结算的一方");
            return;
        }
        EditImageFeeSettlementEntity entity = new EditImageFeeSettlementEntity();
        entity.setCustomerType(mCustomerType);
        entity.setOrderId(mBean.getId());
        // 附件按 {name, url} 的 JSON 数组提交
        JSONArray dataArr = new JSONArray();
        try {
            // Every entry is sent in grid order, old and new alike, so images removed in the grid
            // are simply missing from the set. An empty list is sent as "[]".
            for (CertificateUploadImgBean bean : mImagePaths) {
                JSONObject item = new JSONObject();
                item.put("name", bean.getFileName());
                item.put("url", bean.getUrl());
                dataArr.put(item);
            }
        } catch (Exception e) {
            T.showLong(mContext, e.getMessage());
            return;
        }
        entity.setEvaluationFileJson(dataArr.toString());
        showLoading();
        Flowable<ApiBaseEntity> flowable = ApiManagerCertificate.getApiManager().getApiService().editImageFeeSettlement(entity);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity entity) {
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            showSuccess("提交成功");
                            // Carries the party that was submitted so receivers can tell which
                            // side changed.
                            Intent intent = new Intent("com.norvetec.zhf_obj.FEESETTLE_RUNADD_SUCC");
                            intent.putExtra("customerType", mCustomerType);
                            sendBroadcast(intent);
                            finishActivity();
                        } else {
                            T.showShort(mContext, entity == null ? getString(R.string.sendFailure) : entity.getMsg());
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
