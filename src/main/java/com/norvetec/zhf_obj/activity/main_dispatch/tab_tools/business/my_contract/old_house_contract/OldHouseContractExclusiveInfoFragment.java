/*
 * Shows one exclusive contract's details and lets the user append image attachments to it. When
 * the view is created, it fetches the contract using ids from static fields of
 * OldHouseContractDetailActivity and fills the text views, a status badge and a horizontal image
 * list. Tapping the add button opens a gallery picker. Its result arrives in onActivityResult,
 * which uploads the images, links the returned paths to the contract under the id saved by
 * setData, and then fetches the contract again. Bound views exist only between onCreateView and
 * onDestroyView, so late network results check them before use.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.belsavel.utils.T;
import com.belsavel.widget.RoundTextView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.adatper.my.ImageListAdapter;
import com.norvetec.zhf_obj.bean.OldHouseContractExclusiveBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class OldHouseContractExclusiveInfoFragment extends BaseFragment {
    /**
     * Set by ButterKnife.bind in onCreateView; onDestroyView calls unbind on it to null the bound
     * views.
     */
    Unbinder unbinder;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.contractNo)
    TextView mContractNo;
    @BindView(R.id.dealPrice)
    TextView mDealPrice;
    @BindView(R.id.dealDate)
    TextView mDealDate;
    @BindView(R.id.address)
    TextView mAddress;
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
    @BindView(R.id.add_file)
    Button mAddFile;
    @BindView(R.id.status)
    RoundTextView mStatus;
    @BindView(R.id.no_files_tip)
    TextView mNoFilesTip;
    @BindView(R.id.contract_type)
    TextView mContractType;

    private String mParam1;
    private String mParam2;

    /**
     * Captured in onAttach and used for toasts and for the image list's layout manager.
     */
    private Context mContext;

    private ImageListAdapter mAdapter;
    /**
     * Backing list of mAdapter. setData clears and refills it on every fetch, and a successful
     * link prepends the new paths.
     */
    private ArrayList<String> mImgUrls = new ArrayList<>();
    /**
     * 5 * 1024 = 5120 kb, handed to the picker's minimumCompressSize.
     */
    private int mImgSize = 5 * 1024;//图片压缩阈值（单位 kb）
    /**
     * Latest picker result. It is also passed back to selectionMedia, so the gallery reopens with
     * these images preselected.
     */
    private ArrayList<LocalMedia> mSelectImageList = new ArrayList<>();//选中的所有

    /**
     * Subscription of the running upload chain, captured in onSubscribe so onDestroyView can
     * cancel it.
     */
    private Disposable mUploadDisposable;


    @BindView(R.id.ll_bail)
    LinearLayout mLlBail;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }


    public OldHouseContractExclusiveInfoFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment OldHouseContractExclusiveInfoFragment.
     */
    public static OldHouseContractExclusiveInfoFragment newInstance(String param1, String param2) {
        OldHouseContractExclusiveInfoFragment fragment = new OldHouseContractExclusiveInfoFragment();
        Bundle args = new Bundle();
        // Values go through the arguments Bundle, which the system restores when it recreates the
        // fragment through the empty constructor; onCreate reads them back.
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_exclusive_contract_base_info, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both ids come from static fields of OldHouseContractDetailActivity, so the activity must
        // set them before this view is created.
        getContractExclusiveInfo(OldHouseContractDetailActivity.mAgrId, OldHouseContractDetailActivity.mAohType);
    }

    public void getContractExclusiveInfo(int agrId, int aohType) {

        Flowable<ApiBaseEntity<OldHouseContractExclusiveBean>> flowable = ApiManager.getApiManager().getApiService().getOldHouseContractExclusiveInfo(agrId, aohType);

        // The request runs on a new thread and the result is delivered on the main thread, so
        // setData can touch views. Only a non-null entity with code 200 is shown; any other code,
        // or a transport failure, ends in a toast.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseContractExclusiveBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<OldHouseContractExclusiveBean> entity) {
                        if (entity != null && entity.getCode() == 200) {
                            setData(entity.getData());
                        } else {
                            T.showShort(mContext, "独家合同获取失败..");
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        Log.i("Test", String.valueOf(t.getMessage()));
                        T.showShort(mContext, "发送请求失败，请稍后尝试(独家合同)..");
                    }
                });
    }

    /**
     * Contract id from the last successful fetch; addFile sends it as "id" when linking files, and
     * it stays null until a fetch succeeds.
     */
    private String mAeId;

    private void setData(OldHouseContractExclusiveBean bean) {
        // unbind nulls the bound fields in onDestroyView, so a response that arrives after that
        // finds mContractType null and is dropped.
        if (mContractType == null) {
            return;
        }
        mAeId = bean.getAeId();
        mContractType.setVisibility(View.VISIBLE);
        // Types 1 and 3 share one label, 2 and 4 another, 8 and 9 a third, and 5, 6 and 7 each
        // have their own; any other value leaves the text as inflated.
        if (OldHouseContractDetailActivity.mAohType == 1 || OldHouseContractDetailActivity.mAohType == 3) {
            mContractType.setText("住宅详情");
        } else if (OldHouseContractDetailActivity.mAohType == 2 || OldHouseContractDetailActivity.mAohType == 4) {
            mContractType.setText("商铺详情");
        } else if (OldHouseContractDetailActivity.mAohType == 8 || OldHouseContractDetailActivity.mAohType == 9) {
            mContractType.setText("写字楼详情");
        } else if (OldHouseContractDetailActivity.mAohType == 5) {
            mContractType.setText("代办详情");
        } else if (OldHouseContractDetailActivity.mAohType == 6) {
            mContractType.setText("垫资详情");
        } else if (OldHouseContractDetailActivity.mAohType == 7) {
            mContractType.setText("评估详情");
        }

        // agrType "1" gets the orange badge and every other value the title_bg colour, both with
        // corner size 5.
        if (bean.getAgrType().equals("1")) {
            mStatus.setText("普通");
            mStatus.setTextColor(Color.WHITE);
            mStatus.setCornerSize(getResources().getColor(R.color.color_orange), 5);
        } else {
            mStatus.setText("限时");
            mStatus.setTextColor(Color.WHITE);
            mStatus.setCornerSize(getResources().getColor(R.color.title_bg), 5);
        }

        mContractNo.setText(bean.getAeNum());
        mDealPrice.setText(bean.getAohPrice());
        mDealDate.setText(bean.getAeTradeDate());
        mAddress.setText(bean.getAohAddr());
        mProxyTime.setText(bean.getAeAgentTime());
        mBail.setText(bean.getAeDeposit());
        mConsignPerson.setText(bean.getAeConsignor());
        mConsignPhoneNum.setText(bean.getAeConsignorTel());

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mImgUrls.clear();
        // With no files, the tip is shown and three empty strings are added, so the list still
        // renders three blank cells.
        if (bean.getFilesPath() == null || bean.getFilesPath().size() == 0) {
            mNoFilesTip.setVisibility(View.VISIBLE);
            for (int i = 0; i < 3; i++) {
                mImgUrls.add("");
            }
        } else {
            mImgUrls.addAll(bean.getFilesPath());
        }

        // A new adapter is built over the same mImgUrls list on every fetch.
        mAdapter = new ImageListAdapter(R.layout.item_image_layout, mImgUrls);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Passed to forResult in onViewClicked and matched in onActivityResult.
     */
    public static final int CHOOSE_IMAGE_REQUEST = 188;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CHOOSE_IMAGE_REQUEST:
                // The picker's selection is read from the result intent; an empty or null
                // selection starts no upload.
                mSelectImageList = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                if (mSelectImageList != null && mSelectImageList.size() != 0) {
                    addFile(mSelectImageList);
                }
                break;

            default:
                break;
        }

    }

    /**
     * Uploads the chosen images as multipart parts, links the returned paths to the contract, then
     * reloads it. A loading dialog stays up until onNext, onError or onDestroyView dismisses it.
     */
    private void addFile(ArrayList<LocalMedia> list) {
        showLoading("补录附件中...");
        ArrayList<String> filePaths = new ArrayList<String>();
        for (LocalMedia mLocalMedia : list) {

            // When the picker compressed an image, the compressed copy is uploaded instead of the
            // original.
            if (mLocalMedia.isCompressed()) {
                filePaths.add(mLocalMedia.getCompressPath());
            } else {
                filePaths.add(mLocalMedia.getPath());
            }
        }
        Map<String, RequestBody> map = new HashMap<>();
        for (int i = 0; i < filePaths.size(); i++) {

            String filePath = filePaths.get(i);
            File file = new File(filePath);

            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The key closes the part name and adds a filename. For example, i = 0 and a.png give
            // file0";filename="a.png, which inside a quoted name reads
            // name="file0";filename="a.png".
            map.put("file" + i + "\";filename=\"" + file.getName(), requestBody);
        }
        Observable<ApiBaseEntity<String>> observable = ApiManager.getApiManager().getApiService().uploadImgs(map);

        // The upload runs on io, and the flatMap also runs on io so the link request is built off
        // the main thread. The final observeOn brings the link result back to the main thread for
        // the UI callbacks.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<ApiBaseEntity<String>>() {
                    @Override
                    public void accept(ApiBaseEntity<String> stringApiBaseEntity) throws Exception {

                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(new Function<ApiBaseEntity<String>, ObservableSource<ApiBaseEntity>>() {
                    @Override
                    public ObservableSource<ApiBaseEntity> apply(ApiBaseEntity<String> entity) throws Exception {
                        // Throwing here routes the chain to onError, skipping both the link
                        // request and the reload in onComplete.
                        if (entity.getCode() != 200) {
                            throw new Exception("upload failed, code " + entity.getCode());
                        }
                        // The server returns the uploaded paths as one comma-separated string. For
                        // example, "a.png,b.png" becomes [a.png, b.png] for display, while the raw
                        // string is sent as files_path.
                        final ArrayList<String> list = (ArrayList<String>) ConvertUtil.StringToList(entity.getData(), ",");
                        JSONObject object = new JSONObject();
                        object.put("id", mAeId);
                        object.put("files_path", entity.getData());
                        return ApiManager.getApiManager().getApiService().addOldHouseContractExclusiveFile(object.toString())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnNext(new Consumer<ApiBaseEntity>() {
                                    @Override
                                    public void accept(ApiBaseEntity linkEntity) throws Exception {
                                        // After a successful link the new paths are shown on the
                                        // main thread. The reload in onComplete replaces the list anyway.
                                        if (linkEntity.getCode() == 200) {
                                            mImgUrls.addAll(0, list);
                                            if (mAdapter != null) {
                                                mAdapter.notifyDataSetChanged();
                                            }
                                        }
                                    }
                                });
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiBaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so onDestroyView can dispose the whole chain, including the inner
                        // link request.
                        mUploadDisposable = d;
                    }

                    @Override
                    public void onNext(ApiBaseEntity apiBaseEntity) {
                        dismissLoading();
                        // This code is the link response's; an upload failure never reaches onNext
                        // because the flatMap throws it.
                        if (apiBaseEntity.getCode() == 200) {
                            T.showShort(mContext, "补录附件成功");
                        } else {
                            T.showShort(mContext, "补录失败...请稍后尝试");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava calls either onError or onComplete, so after an error the
                        // contract is not reloaded.
                        dismissLoading();
                        T.showShort(mContext, "补录失败...请稍后尝试");
                        Log.i("Test", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                        // The reload runs after the link has completed, so the list is rebuilt
                        // from server state.
                        getContractExclusiveInfo(OldHouseContractDetailActivity.mAgrId, OldHouseContractDetailActivity.mAohType);
                    }
                });


    }

    /**
     * Opens a multi-select gallery limited to 1–3 images, with the camera allowed and compression
     * on, using mImgSize as the minimum compress size. The selection returns through
     * onActivityResult under CHOOSE_IMAGE_REQUEST.
     */
    @OnClick(R.id.add_file)
    public void onViewClicked() {

        //打开图库
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_QQ_style)
                .maxSelectNum(3)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)// multiple selection
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(true)
                .isCamera(true)
                .isZoomAnim(true)
                .imageFormat(".png")
                .enableCrop(false)
                .compress(true)
                .synOrAsy(true)
                .hideBottomControls(true)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(true)
                .openClickSound(false)
                .selectionMedia(mSelectImageList)
                .previewEggs(true)
                .cropCompressQuality(40)
                .minimumCompressSize(mImgSize)
                .cropWH(480, 800)
                .forResult(CHOOSE_IMAGE_REQUEST);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only a still-running upload is cancelled and its loading dialog dismissed; after
        // disposal no callback, including the onComplete reload, runs.
        if (mUploadDisposable != null && !mUploadDisposable.isDisposed()) {
            mUploadDisposable.dispose();
            dismissLoading();
        }
        // Clears the bound views, which is why setData checks mContractType for null; calling this
        // twice throws.
        unbinder.unbind();
    }

}
