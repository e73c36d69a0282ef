/*
 * Shows the base details of one exclusive contract and lets the user add images to four attachment
 * groups: contract, ID card, property deed and other. Details are loaded for
 * ExclusiveContractDetailActivity.mId and written into the bound views, and each non-empty group
 * fills its own horizontal image list. Adding images runs in a fixed order: a bottom menu picks
 * the group, the picture selector returns images, and a confirm dialog either uploads them or
 * reopens the selector. The uploaded paths are then posted to the contract. mCurrentChoose carries
 * the chosen group across these steps, and after a successful post all lists are cleared and the
 * details are fetched again.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.exclusive_contract;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belsavel.fragment.BaseFragment;
import com.belsavel.utils.ResUtil;
import com.belsavel.utils.T;
import com.belsavel.widget.RoundTextView;
import com.belsavel.widget.SimpleDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.adatper.my.ImageListAdapter;
import com.norvetec.zhf_obj.bean.AloneContractBaseDetailBean;
import com.norvetec.zhf_obj.helper.GetImgUploadSizeHelper;
import com.norvetec.zhf_obj.helper.UploadFileHelper;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.DialogUtil;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 单独委托合同详情里面的"基本信息"
 * Fragment
 */

public class ExclusiveContractBaseInfoFragment extends BaseFragment {

    /**
     * Kept from ButterKnife.bind in onCreateView so that onDestroyView can release the view
     * bindings.
     */
    Unbinder unbinder;
    @BindView(R.id.no_files_tip)
    TextView mNoFilesTip;
    @BindView(R.id.status)
    RoundTextView mStatus;
    @BindView(R.id.address)
    TextView mAddress;
    @BindView(R.id.dealPrice)
    TextView mDealPrice;
    @BindView(R.id.dealDate)
    TextView mDealDate;
    @BindView(R.id.proxyTime)
    TextView mProxyTime;
    @BindView(R.id.bail)
    TextView mBail;
    @BindView(R.id.consignPerson)
    TextView mConsignPerson;
    @BindView(R.id.consignPhoneNum)
    TextView mConsignPhoneNum;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * setData fills the four URL lists, and each list is the data of its adapter. A list's size
     * sets how many more images its group may take under the cap of 6. Each list must be emptied
     * before a reload because setData only appends.
     */
    private ArrayList<String> mContractUrls = new ArrayList<>();//合同附件的Url
    private ArrayList<String> mIdentityImgUrls = new ArrayList<>();//身份证附件的Url
    private ArrayList<String> mDeedImgUrls = new ArrayList<>();//房产证附件的Url
    private ArrayList<String> mOtherImgUrls = new ArrayList<>();//其他附件的Url
    /**
     * Set in onAttach and used for the dialogs, toasts, layout managers and request callbacks.
     */
    private Context mContext;
    @BindView(R.id.contractNo)
    TextView mContractNo;
    @BindView(R.id.ll_dealprice)
    LinearLayout mLlDealPrice;
    @BindView(R.id.ll_bail)
    LinearLayout mLLBail;
    private ImageListAdapter mContractAdapter;
    @BindView(R.id.add_file)
    Button mAddFile;

    /**
     * Bottom menu of the four groups, built once per view in onCreateView and shown from the
     * add_file button.
     */
    private Dialog mMenuDialog;
    /**
     * Each request code tags both the selector result and mCurrentChoose. The same value therefore
     * picks a group's selection list, its confirm message and its server field.
     */
    public static final int CHOOSE_IMAGE_REQUEST = 188;
    public static final int CHOOSE_IDENTITY_REQUEST = 189;
    public static final int CHOOSE_DEED_REQUEST = 190;
    public static final int CHOOSE_OTHER_REQUEST = 191;


    /**
     * One confirm dialog serves every group. onActivityResult sets its message, and its buttons
     * act on mCurrentChoose.
     */
    private SimpleDialog mConfirmDialog;
    /**
     * Request code of the group last chosen in the menu. It stays set through the selector and the
     * confirm dialog, and upLoadFiles reads it to choose the parameter key.
     */
    private int mCurrentChoose;
    private ImageListAdapter mIdentityAdapter;
    @BindView(R.id.identity_recycler)
    RecyclerView mIdentityRecycler;
    @BindView(R.id.deed_recycler)
    RecyclerView mDeedRecycler;
    private ImageListAdapter mDeedAdapter;
    @BindView(R.id.other_recycler)
    RecyclerView mOtherRecycler;
    private ImageListAdapter mOtherAdapter;
    /**
     * Passed to the selector as minimumCompressSize. 5 * 1024 is used until GetImgUploadSizeHelper
     * reports a size.
     */
    private int mImgSize = 5 * 1024;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exclusive_contract_base_info, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Menu positions 0 to 3 map to contract, ID card, deed and other. For a group that already
        // has 6 images, the item shows a toast and returns early, so the menu stays open.
        // Otherwise the selector opens with the remaining slots and the current picks preselected;
        // e.g. 4 contract images leave 6 - 4 = 2.
        mMenuDialog = DialogUtil.getBottomMenuListDialog(mContext, Arrays.asList("合同", "身份证", "房产证", "其他"), new DialogUtil.onBottomMenuItemClickListener() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0:
                        if (mContractUrls.size() >= 6) {
                            T.show(mContext, "合同附件最大数量已达6张");
                            return;
                        }
                        openGallery(CHOOSE_IMAGE_REQUEST, mSelectImageList, (6 - mContractUrls.size()));
                        // Recorded after launching the selector. The picks only come back later
                        // through onActivityResult, so the group is known by then.
                        mCurrentChoose = CHOOSE_IMAGE_REQUEST;
                        break;
                    case 1:
                        if (mIdentityImgUrls.size() >= 6) {
                            T.show(mContext, "身份证附件最大数量已达6张");
                            return;
                        }
                        openGallery(CHOOSE_IDENTITY_REQUEST, mSelectIdentityList, (6 - mIdentityImgUrls.size()));
                        mCurrentChoose = CHOOSE_IDENTITY_REQUEST;
                        break;
                    case 2:
                        if (mDeedImgUrls.size() >= 6) {
                            T.show(mContext, "房产证附件最大数量已达6张");
                            return;
                        }
                        openGallery(CHOOSE_DEED_REQUEST, mSelectDeedList, (6 - mDeedImgUrls.size()));
                        mCurrentChoose = CHOOSE_DEED_REQUEST;
                        break;
                    case 3:
                        if (mOtherImgUrls.size() >= 6) {
                            T.show(mContext, "其他附件最大数量已达6张");
                            return;
                        }
                        openGallery(CHOOSE_OTHER_REQUEST, mSelectOtherList, (6 - mOtherImgUrls.size()));
                        mCurrentChoose = CHOOSE_OTHER_REQUEST;
                        break;
                }

                mMenuDialog.dismiss();

            }
        });

        // The positive button uploads the picks. The negative button reopens the selector, which
        // returns through onActivityResult and shows this dialog again.
        mConfirmDialog = new SimpleDialog(mContext, false);
        mConfirmDialog.setTitle("补录附件").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mConfirmDialog.dismiss();
                // Uploads the selection list of the chosen group, which onActivityResult has just
                // replaced.
                switch (mCurrentChoose) {
                    case CHOOSE_IMAGE_REQUEST:
                        upLoadImgs(mSelectImageList);
                        break;//上传合同附件图片
                    case CHOOSE_IDENTITY_REQUEST:
                        upLoadImgs(mSelectIdentityList);
                        break;//上传身份证附件图片
                    case CHOOSE_DEED_REQUEST:
                        upLoadImgs(mSelectDeedList);
                        break;//上传房产证附件
                    case CHOOSE_OTHER_REQUEST:
                        upLoadImgs(mSelectOtherList);
                        break;//上传其他附件
                }
            }
        }).setNegativeButton("返回查看", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The cap is worked out again from the group's URL count. Passing the selection
                // list preselects the images already picked so the user can review or change them.
                switch (mCurrentChoose) {
                    case CHOOSE_IMAGE_REQUEST:
                        openGallery(mCurrentChoose, mSelectImageList, (6 - mContractUrls.size()));
                        break;
                    case CHOOSE_IDENTITY_REQUEST:
                        openGallery(mCurrentChoose, mSelectIdentityList, (6 - mIdentityImgUrls.size()));
                        break;
                    case CHOOSE_DEED_REQUEST:
                        openGallery(mCurrentChoose, mSelectDeedList, (6 - mDeedImgUrls.size()));
                        break;
                    case CHOOSE_OTHER_REQUEST:
                        openGallery(mCurrentChoose, mSelectOtherList, (6 - mOtherImgUrls.size()));
                        break;
                }
                mConfirmDialog.dismiss();
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The reported size replaces mImgSize for later selector launches. A selection started
        // before this callback runs uses the default.
        GetImgUploadSizeHelper.get(mContext, new GetImgUploadSizeHelper.OnGetImgUploadSizeListener() {
            @Override
            public void result(int size) {
                mImgSize = size;
            }
        });
        // The deal price row is hidden here, and nothing in this class shows it again.
        mLlDealPrice.setVisibility(View.GONE);
        // The contract id is read from a static field of the activity, so that field must be set
        // before this view is created.
        getDetail(ExclusiveContractDetailActivity.mId);

    }

    /**
     * 请求数据
     *
     * @param agrId
     */
    public void getDetail(int agrId) {
        // Shows a loading indicator that both callbacks dismiss. The request runs on a new thread,
        // and its results arrive on the main thread.
        showLoading();
        Flowable<ApiBaseEntity<AloneContractBaseDetailBean>> flowable = ApiManager.getApiManager()
                .getApiService().getAloneContractBaseDetail(agrId);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<AloneContractBaseDetailBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<AloneContractBaseDetailBean> entity) {
                        dismissLoading();
                        // A reply whose code is not 200 only shows the server message and leaves
                        // the views unchanged.
                        if (null == entity || entity.getCode() != 200) {
                            T.showShort(mContext, entity.getMsg());
                            return;
                        }
                        if (getView() == null) {
                            return;
                        }
                        setData(entity.getData());
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        Log.i("Test", String.valueOf(t.getMessage()));
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });

    }

    /**
     * Writes the detail into the bound views. Attachment paths are appended to the URL lists, so
     * callers must clear those lists first, as the upload completion does. A group with no paths
     * has its container hidden.
     */
    private void setData(AloneContractBaseDetailBean bean) {
        mContractNo.setText(bean.getAgrNum());
        mDealPrice.setText(bean.getAeDeposit());
        mDealDate.setText(bean.getAeTradeDate());
        mAddress.setText(bean.getAeAddr());
        mProxyTime.setText(bean.getAeAgentTime());

        // A deposit that converts to 0 or below hides the deposit row. For example, "0" gives 0f
        // and hides the row, while "3000" keeps it. The row is never made visible again in this
        // class.
        float deposit = ConvertUtil.convertToFloat(bean.getAeDeposit(), 0f);
        if(deposit <= 0f){
            mLLBail.setVisibility(View.GONE);
        }

        mBail.setText(bean.getAeDeposit());

        mConsignPerson.setText(bean.getAeConsignor());
        mConsignPhoneNum.setText(bean.getAeConsignorTel());

        mStatus.setText(bean.getAeType());
        // Type id "2" draws the status badge in green, and any other id draws it in orange, both
        // with a 5dp corner.
        if (bean.getAeTypeId().equals("2")) {
            mStatus.setCornerSize(getResources().getColor(R.color.green_37ac68), ResUtil.getDimension(getActivity(), R.dimen.dp_5));
        } else {
            mStatus.setCornerSize(getResources().getColor(R.color.orange_ff8400), ResUtil.getDimension(getActivity(), R.dimen.dp_5));
        }


        // Used only by the contract list. The other lists create their own, because a RecyclerView
        // LayoutManager can be attached to only one RecyclerView at a time.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);

        //合同附件
        if (bean.getFilesPath().size() == 0) {
            mContractListLl.setVisibility(View.GONE);
        } else {
            mContractListLl.setVisibility(View.VISIBLE);
            // A new adapter is made on each load, so the recycler shows the freshly fetched list.
            mContractUrls.addAll(bean.getFilesPath());
            mContractAdapter = new ImageListAdapter(R.layout.item_image_layout, mContractUrls);
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.setAdapter(mContractAdapter);
        }


        //身份证附件
        if (bean.getIdCardFilesPath().size() == 0) {
            mIdentityListLl.setVisibility(View.GONE);
        } else {
            mIdentityListLl.setVisibility(View.VISIBLE);
            mIdentityImgUrls.addAll(bean.getIdCardFilesPath());
            mIdentityAdapter = new ImageListAdapter(R.layout.item_image_layout, mIdentityImgUrls);
            LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            mIdentityRecycler.setLayoutManager(layoutManager1);
            mIdentityRecycler.setAdapter(mIdentityAdapter);
        }


        //房产证附件
        if (bean.getOtherFilesPath().size() == 0) {
            mDeedListLl.setVisibility(View.GONE);
        } else {
            mDeedListLl.setVisibility(View.VISIBLE);
            // The deed group reads getOtherFilesPath, matching the other_files_path key that
            // upLoadFiles posts for deed uploads.
            mDeedImgUrls.addAll(bean.getOtherFilesPath());
            mDeedAdapter = new ImageListAdapter(R.layout.item_image_layout, mDeedImgUrls);
            LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            mDeedRecycler.setLayoutManager(layoutManager1);
            mDeedRecycler.setAdapter(mDeedAdapter);
        }


        //其他附件
        if (bean.getAnotherFilesPath().size() == 0) {
            mOtherListLl.setVisibility(View.GONE);
        } else {
            mOtherListLl.setVisibility(View.VISIBLE);
            // The other group reads getAnotherFilesPath, matching the another_files_path key used
            // for its uploads.
            mOtherImgUrls.addAll(bean.getAnotherFilesPath());
            mOtherAdapter = new ImageListAdapter(R.layout.item_image_layout, mOtherImgUrls);
            LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            mOtherRecycler.setLayoutManager(layoutManager1);
            mOtherRecycler.setAdapter(mOtherAdapter);
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are unbound here because the view is destroyed. A request still running may then
        // return after the bound views are gone; its reply finds no view and skips setData.
        unbinder.unbind();
    }

    @OnClick({R.id.add_file})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_file:
                // The check stops a second tap from showing the menu again while it is open.
                if (!mMenuDialog.isShowing()) {
                    mMenuDialog.show();
                }
                break;
        }
    }

    @BindView(R.id.identity_list_ll)
    LinearLayout mIdentityListLl;
    @BindView(R.id.deed_list_ll)
    LinearLayout mDeedListLl;
    @BindView(R.id.other_list_ll)
    LinearLayout mOtherListLl;
    @BindView(R.id.contract_list_ll)
    LinearLayout mContractListLl;

    /**
     * Current picks for each group. onActivityResult replaces a list, it is passed back as the
     * preselection, uploaded on confirm, and cleared after a successful post.
     */
    private List<LocalMedia> mSelectImageList = new ArrayList<>();
    private List<LocalMedia> mSelectIdentityList = new ArrayList<>();
    private List<LocalMedia> mSelectDeedList = new ArrayList<>();
    private List<LocalMedia> mSelectOtherList = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, so the confirm dialog appears only after a selection comes
        // back. The request code decides which list is replaced and which message is shown.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_IMAGE_REQUEST:
                    mSelectImageList = PictureSelector.obtainMultipleResult(data);
                    mConfirmDialog.setMessage("确认补录合同附件吗?").show();
                    break;
                case CHOOSE_IDENTITY_REQUEST:
                    mSelectIdentityList = PictureSelector.obtainMultipleResult(data);
                    mConfirmDialog.setMessage("确认补录身份证附件吗?").show();
                    break;
                case CHOOSE_DEED_REQUEST:
                    mSelectDeedList = PictureSelector.obtainMultipleResult(data);
                    mConfirmDialog.setMessage("确认补录房产证附件吗?").show();
                    break;
                case CHOOSE_OTHER_REQUEST:
                    mSelectOtherList = PictureSelector.obtainMultipleResult(data);
                    mConfirmDialog.setMessage("确认补录其他附件吗?").show();
                    break;
            }
        }
    }

    /**
     * Opens a multi-select image picker with camera and preview that needs between 1 and maxSelect
     * images and preselects list. The result comes back to this fragment's onActivityResult under
     * requsetCode.
     */
    private void openGallery(int requsetCode, List<LocalMedia> list, int maxSelect) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_QQ_style)
                .maxSelectNum(maxSelect)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .imageFormat(PictureMimeType.PNG)
                .selectionMedia(list)
                .previewEggs(true)//预览图片刷新播放动画
                .cropCompressQuality(40)
                .minimumCompressSize(mImgSize)
                .cropWH(480, 800)
                .forResult(requsetCode);
    }


    /**
     * The loading indicator stays shown across both steps. It is dismissed here on an upload error
     * or failure, or by the upLoadFiles callbacks once the server call ends.
     */
    private void upLoadImgs(List<LocalMedia> list) {
        showLoading();
        // Gives one local file path per picked image, in selection order.
        List<String> paths = imgConversion(list);
        UploadFileHelper.upLoadMultiImg(paths, new UploadFileHelper.onUpLoadImgsListener() {
            @Override
            public void onSuccess(String entity) {
                // The single string returned by the upload is passed on unchanged as the value of
                // the group's path field.
                upLoadFiles(entity);
            }

            @Override
            public void onError(ApiBaseEntity entity) {
                dismissLoading();
                T.show(mContext, entity.getMsg());
            }

            @Override
            public void onFaild(Throwable t) {
                dismissLoading();
                T.show(mContext, getString(R.string.upload_fail));
            }
        });
    }


    /**
     * Posts the uploaded paths under one key chosen by mCurrentChoose, together with agr_id. For
     * example, an ID card upload sends agr_id and id_card_files_path.
     */
    private void upLoadFiles(String paths) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("agr_id", ExclusiveContractDetailActivity.mId);


        switch (mCurrentChoose) {
            case CHOOSE_IMAGE_REQUEST:
                params.put("agr_files_path", paths);
                break;//上传合同附件图片
            case CHOOSE_IDENTITY_REQUEST:
                params.put("id_card_files_path", paths);
                break;//上传身份证附件图片
            case CHOOSE_DEED_REQUEST:
                params.put("other_files_path", paths);
                break;//上传房产证附件
            case CHOOSE_OTHER_REQUEST:
                params.put("another_files_path", paths);
                break;//上传其他附件
        }


        Observable<ApiBaseEntity> flowable = ApiManager.getApiManager()
                .getApiService().addOldHouseContractExclusiveFile(params);
        // onNext only shows the server message. The refresh is left to onComplete, which runs only
        // when the stream ends without an error.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiBaseEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ApiBaseEntity entity) {
                dismissLoading();
                T.showLong(mContext, entity.getMsg());
            }

            @Override
            public void onError(Throwable e) {
                // On error the lists and picks are kept, and no reload happens.
                dismissLoading();
            }

            @Override
            public void onComplete() {
                // setData appends, so without this the reload would show each image twice and
                // shrink the free slots under the cap of 6.
                mContractUrls.clear();
                mIdentityImgUrls.clear();
                mDeedImgUrls.clear();
                mOtherImgUrls.clear();

                // Clearing the picks means the next selector launch starts with nothing
                // preselected.
                mSelectImageList.clear();
                mSelectDeedList.clear();
                mSelectIdentityList.clear();
                mSelectOtherList.clear();
                getDetail(ExclusiveContractDetailActivity.mId);
            }
        });
    }

    /**
     * Uses the compressed file when the selector compressed an image, and the original path
     * otherwise. An empty list gives an empty result.
     */
    private ArrayList<String> imgConversion(List<LocalMedia> list) {
        ArrayList<String> imgList = new ArrayList<>();
        for (LocalMedia media : list) {
            if (media.isCompressed()) {
                imgList.add(media.getCompressPath());
            } else {
                imgList.add(media.getPath());
            }
        }
        return imgList;
    }
}
