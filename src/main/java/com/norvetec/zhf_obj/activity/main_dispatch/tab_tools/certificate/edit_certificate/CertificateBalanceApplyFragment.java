/*
 * Presents one certificate fee settlement record as a form that is either editable or read-only,
 * depending on whether the record's status equals DETAIL_STATUS_CERTIFICATENOTSETTLE. The record
 * arrives in the fragment arguments or through refrshFragment, and setDataToUI fills the fee table
 * and totals from it, then fills either the edit widgets or the detail panels. In edit mode the
 * user picks an assessment date, an evaluation company, a settle person and images. Picked images
 * upload at once, and their server name and URL go into mImagePaths in the same order as the
 * grid's LocalMedia list. Submitting copies the inputs into the shared data object, validates and
 * confirms them, may first post setSettlementBy, then posts runAddFeeSettlement and broadcasts
 * success; views must be bound in onCreateView before onViewCreated reads the arguments, because
 * every fill step writes to them.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.certificate.edit_certificate;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belsavel.activity.BaseActivityV2;
import com.belsavel.fragment.ReloadEveryTimeFragment;
import com.belsavel.utils.T;
import com.belsavel.utils.TimeUtils;
import com.belsavel.widget.SimpleDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.adatper.CertificateBackApproverAdapter;
import com.norvetec.zhf_obj.adatper.my.GridImageAdapter;
import com.norvetec.zhf_obj.adatper.my.ImageListAdapter;
import com.norvetec.zhf_obj.bean.Certificate.AddCertificateBalanceApplyData;
import com.norvetec.zhf_obj.bean.Certificate.CertificateFeeSettlementDetailBean;
import com.norvetec.zhf_obj.bean.Certificate.CertificateUploadImgBean;
import com.norvetec.zhf_obj.bean.Certificate.SelectCertificatePersonBean;
import com.norvetec.zhf_obj.entity.FeeSettlementAddEntity;
import com.norvetec.zhf_obj.helper.GetImgUploadSizeHelper;
import com.norvetec.zhf_obj.helper.UploadFileHelper;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManagerCertificate;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.FullyGridLayoutManager;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.util.UrlUtils;
import com.norvetec.zhf_obj.windows.SettingSuccessMessageDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * All page state lives in mAddCertificateBalanceApplyData and the two image lists, and the
 * settle-person choice comes back through the base class's registerReceiver and receiveBroadcast
 * hooks rather than through an activity result.
 */
public class CertificateBalanceApplyFragment extends ReloadEveryTimeFragment {
    /**
     * Amount labels for the thirteen fee rows. Both setTabeData and refrshFragmentMoney write them
     * with plain String.valueOf, so they are not forced to two decimals the way the totals further
     * down are.
     */
    @BindView(R.id.tv_value_added_tax)
    TextView mTvValueAddedTax;
    @BindView(R.id.tv_personal_income_tax)
    TextView mTvPersonalIncomeTax;
    @BindView(R.id.tv_deed_tax)
    TextView mTvDeedTax;
    @BindView(R.id.tv_expense_money)
    TextView mTvExpenseMoney;
    @BindView(R.id.tv_entrust_money)
    TextView mTvEntrustMoney;
    @BindView(R.id.tv_transfer_money)
    TextView mTvTransferMoney;
    @BindView(R.id.tv_registration_money)
    TextView mTvRegistrationMoney;
    @BindView(R.id.tv_deed_stamp_tax)
    TextView mTvDeedStampTax;
    @BindView(R.id.tv_land_transaction_fees)
    TextView mTvLandTransactionFees;
    @BindView(R.id.tv_common_pay_fees)
    TextView mTvCommonPayFees;
    @BindView(R.id.tv_stamp_fees)
    TextView mTvStampFees;
    @BindView(R.id.tv_land_certificate_fees)
    TextView mTvLandCertificateFees;
    @BindView(R.id.tv_mapped_fees)
    TextView mTvMappedFees;
    @BindView(R.id.tv_assessment_date)
    TextView mTvAssessmentDate;
    @BindView(R.id.tv_select_company)
    TextView mTvSelectCompany;
    /**
     * Summary and total labels, written only by setBottomFeeData and identical in both modes.
     */
    @BindView(R.id.tv_taxfeepre)
    TextView mTvTaxFeePre;
    @BindView(R.id.tv_evaluationfeeactual)
    TextView mTvEvaluationFeeActual;
    @BindView(R.id.tv_evaluationfeepre)
    TextView mTvEvaluationFeePre;
    @BindView(R.id.tv_servicefeepreagr)
    TextView mTvServiceFeePreAgr;
    @BindView(R.id.tv_feeSumPre)
    TextView mTvFeeSumPre;
    @BindView(R.id.tv_servicefeeactual)
    TextView mTvServiceFeeActual;
    @BindView(R.id.tv_evaluationfeediscount)
    TextView mTvEvaluationFeeDiscount;
    @BindView(R.id.tv_servicefeediscount)
    TextView mTvServiceFeeDiscount;
    @BindView(R.id.tv_totelfeepre)
    TextView mTvTotelFeePre;
    @BindView(R.id.tv_servicefeepre)
    TextView mTvServiceFeePre;
    @BindView(R.id.tv_totelfeeactual)
    TextView mTvTotelFeeActual;
    @BindView(R.id.tv_onsalefee)
    TextView mTvOnSaleFee;
    @BindView(R.id.tv_oanum)
    TextView mTvOANum;
    @BindView(R.id.tv_unsettlementfee)
    TextView mTvUnSettlementFee;
    /**
     * Each fee row pairs a count field (the ...Num views) with an invoice number field (the ...ID
     * or ...Id views). setTabeEdit enables all of them together, setTabeData fills them and
     * fillSubmitEntity reads them back.
     */
    @BindView(R.id.et_value_added_tax_num)
    EditText mEtValueAddedTaxNum;
    @BindView(R.id.et_value_added_tax_id)
    EditText mEtValueAddedTaxID;
    @BindView(R.id.et_tv_personal_income_tax_num)
    EditText mEtPersonalIncomeTaxNum;
    @BindView(R.id.et_tv_personal_income_tax_id)
    EditText mEtPersonalIncomeTaxID;
    @BindView(R.id.et_deed_tax_num)
    EditText mEtDeedTaxNum;
    @BindView(R.id.et_deed_tax_id)
    EditText mEtDeedTaxID;
    @BindView(R.id.et_expense_money_num)
    EditText mEtExpenseMoneyNum;
    @BindView(R.id.et_expense_money_id)
    EditText mEtExpenseMoneyID;
    @BindView(R.id.et_entrust_money_num)
    EditText mEtEntrustMoneyNum;
    @BindView(R.id.et_entrust_money_id)
    EditText mEtEntrustMoneyID;
    @BindView(R.id.et_transfer_money_num)
    EditText mEtTransferMoneyNum;
    @BindView(R.id.et_transfer_money_id)
    EditText mEtTransferMoneyID;
    @BindView(R.id.et_registration_money_num)
    EditText mEtRegistrationMoneyNum;
    @BindView(R.id.et_registration_money_id)
    EditText mEtRegistrationMoneyId;
    @BindView(R.id.et_deed_stamp_tax_num)
    EditText mEtDeedStampTaxNum;
    @BindView(R.id.et_deed_stamp_tax_id)
    EditText mEtDeedStampTaxId;
    @BindView(R.id.et_land_transaction_fees_num)
    EditText mEtLandTransactionFeesNum;
    @BindView(R.id.et_land_transaction_fees_id)
    EditText mEtLandTransactionFeesId;
    @BindView(R.id.et_common_pay_fees_num)
    EditText mEtCommonPayFeesNum;
    @BindView(R.id.et_common_pay_fees_id)
    EditText mEtCommonPayFeesId;
    @BindView(R.id.et_stamp_fees_num)
    EditText mEtStampFeesNum;
    @BindView(R.id.et_stamp_fees_id)
    EditText mEtStampFeesId;
    @BindView(R.id.et_land_certificate_fees_num)
    EditText mEtLandCertificateFeesNum;
    @BindView(R.id.et_land_certificate_fees_id)
    EditText mEtLandCertificateFeesId;
    @BindView(R.id.et_tv_mapped_fees_num)
    EditText mEtMappedFeesNum;
    @BindView(R.id.et_tv_mapped_fees_id)
    EditText mEtMappedFeesId;
    /**
     * Horizontal read-only image strip, filled only in detail mode by setDataToDetailInfo.
     */
    @BindView(R.id.rv_image)
    RecyclerView mRvShowImage;
    @BindView(R.id.tv_fee_content)
    TextView mTvEvaluationFeeContent;
    /**
     * Settlement commission input; onViewClicked copies its text into settleFee before validation.
     */
    @BindView(R.id.et_settle_money)
    EditText mEtSettleMoney;
    @BindView(R.id.tv_select_settle_person)
    TextView mTvSelectSettlePerson;
    @BindView(R.id.tv_fee_company_content)
    TextView mTvEvaluationFeeCompanyContent;
    @BindView(R.id.ll_detail_info)
    LinearLayout mLlDetailInfo;
    @BindView(R.id.ll_evaluate)
    LinearLayout mLlEvalute;
    @BindView(R.id.ll_remark)
    LinearLayout mLlRemark;
    /**
     * Set by ButterKnife.bind in onCreateView.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_fee_date_content)
    TextView mTvEvaluationFeeDateContent;
    @BindView(R.id.tv_settle_fee_content)
    TextView mTvSettleFeeContent;
    @BindView(R.id.tv_settle_person_content)
    TextView mTvSettlePersonContent;
    @BindView(R.id.ll_submit)
    LinearLayout mLlSubmit;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    @BindView(R.id.ll_show_remark)
    LinearLayout mLlShowRemark;
    @BindView(R.id.ll_back_list)
    LinearLayout mLlBackList;
    @BindView(R.id.ll_upload_img)
    LinearLayout mLlUpoladImg;
    /**
     * Editable image grid backed by mImageAdapter and mSelectImageList, shown only in edit mode.
     */
    @BindView(R.id.imageRecycler)
    RecyclerView mEditImageRecycler;
    /**
     * Rejection history list; its adapter is created in setDataToDetailInfo only when the record
     * has entries.
     */
    @BindView(R.id.rv_back_process)
    RecyclerView mRvBackProcess;
    @BindView(R.id.ll_image_list)
    LinearLayout mLlImageList;
    /**
     * Evaluation fee input; onViewClicked copies its text into evaluationFee, and fillSubmitEntity
     * later parses that text as a double.
     */
    @BindView(R.id.et_advance_fund_money)
    EditText mEtEvaluteFee;
    /**
     * Set in onAttach and used for toasts, dialogs, adapters and the company picker, which casts
     * it to BaseActivityV2, so the host activity has to be of that type for the picker to open.
     */
    private Context mContext;
    /**
     * LocalMedia shown in the edit grid. Entry i describes the same image as mImagePaths entry i,
     * because setDataToEditDetail, the upload path and the delete listener all change the two
     * lists together and in the same order.
     */
    private List<LocalMedia> mSelectImageList = new ArrayList<>();
    /**
     * Request code handed to the picker through openGallery and matched again in onActivityResult.
     */
    public static final int CHOOSE_IMAGE_REQUEST = 188;
    private GridImageAdapter mImageAdapter;
    /**
     * Passed to the picker as minimumCompressSize. It starts at 1024 * 5 and is replaced by the
     * value GetImgUploadSizeHelper reports, so a pick made before that result arrives uses the
     * starting value.
     */
    private int mImgSize = 1024 * 5;
    /**
     * Selection cap given to the grid adapter; openGallery works with the same limit of five
     * written as a literal.
     */
    private int mMaxImage = 5;
    /**
     * Created anew by setDataToDetailInfo whenever the record carries rejection entries.
     */
    private CertificateBackApproverAdapter mProcessAdapter;

    /**
     * Shared model. It starts as an empty instance and is replaced by the arguments or by
     * refrshFragment; typed values, picks, uploads and the settle person are written into it, and
     * checkLegal and fillSubmitEntity read them back from it.
     */
    private AddCertificateBalanceApplyData mAddCertificateBalanceApplyData = new AddCertificateBalanceApplyData();
    /**
     * Current registration user returned by getCurrentRegistrationUserList; it becomes the settle
     * person only when none is set yet.
     */
    private SelectCertificatePersonBean mSelectCertificatePersonBean;

    /**
     * Stores the data as a Serializable under the bean's own key constant. onViewCreated reads it
     * back, and setDataToUI dereferences its feeSettlementDetailBean, so that bean has to be
     * present.
     */
    public static CertificateBalanceApplyFragment newInstance(AddCertificateBalanceApplyData addCertificateBalanceApplyData) {
        CertificateBalanceApplyFragment fragment = new CertificateBalanceApplyFragment();
        Bundle args = new Bundle();
        args.putSerializable(AddCertificateBalanceApplyData.AddCertificateBalanceApplyData, addCertificateBalanceApplyData);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_certificate_balance_apply, container, false);
        // Binding has to happen before initRecyclerViews and before onViewCreated runs
        // setDataToUI, since both write to the bound views.
        unbinder = ButterKnife.bind(this, view);
        // The size arrives through a callback; the only effect is updating mImgSize for later
        // picks.
        GetImgUploadSizeHelper.get(mContext, new GetImgUploadSizeHelper.OnGetImgUploadSizeListener() {
            @Override
            public void result(int size) {
                mImgSize = size;
            }
        });
        // The grid adapter is created here, before onViewCreated, because setDataToEditDetail
        // clears and notifies it during the first fill.
        initRecyclerViews();
        // The rejection list gets its layout manager up front even though its adapter is attached
        // only in detail mode.
        LinearLayoutManager processLayoutManager = new LinearLayoutManager(getContext());
        mRvBackProcess.setLayoutManager(processLayoutManager);
        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments the page keeps the empty model and shows no record until
        // refrshFragment supplies one.
        if (getArguments() != null) {
            mAddCertificateBalanceApplyData = (AddCertificateBalanceApplyData) getArguments().getSerializable(AddCertificateBalanceApplyData.AddCertificateBalanceApplyData);
            setDataToUI();
        }
    }

    /**
     * Returns the live field, not a copy, so the caller sees and can change the very object this
     * fragment edits and submits.
     */
    public AddCertificateBalanceApplyData getmAddCertificateBalanceApplyData() {
        return mAddCertificateBalanceApplyData;
    }

    /**
     * Swaps in new data and redraws everything. setDataToEditDetail reloads both image lists from
     * the saved images each time it runs.
     */
    public void refrshFragment(AddCertificateBalanceApplyData data) {
        this.mAddCertificateBalanceApplyData = data;
        setDataToUI();
    }

    /**
     * Rewrites only the thirteen amount labels from the given bean; invoice counts, invoice
     * numbers, totals and the stored model keep their current values.
     */
    public void refrshFragmentMoney(CertificateFeeSettlementDetailBean detailBean) {
        mTvValueAddedTax.setText(String.valueOf(detailBean.getValueAddedTax()));
        mTvPersonalIncomeTax.setText(String.valueOf(detailBean.getPersonalIncomeTax()));
        mTvDeedTax.setText(String.valueOf(detailBean.getDeedTax()));
        mTvExpenseMoney.setText(String.valueOf(detailBean.getExpenseMoney()));
        mTvEntrustMoney.setText(String.valueOf(detailBean.getEntrustMoney()));
        mTvTransferMoney.setText(String.valueOf(detailBean.getTransferMoney()));
        mTvRegistrationMoney.setText(String.valueOf(detailBean.getRegistrationMoney()));
        mTvDeedStampTax.setText(String.valueOf(detailBean.getDeedStampTax()));
        mTvLandTransactionFees.setText(String.valueOf(detailBean.getLandTransactionFees()));
        mTvCommonPayFees.setText(String.valueOf(detailBean.getCommonPayFees()));
        mTvStampFees.setText(String.valueOf(detailBean.getStampFees()));
        mTvLandCertificateFees.setText(String.valueOf(detailBean.getLandCertificateFees()));
        mTvMappedFees.setText(String.valueOf(detailBean.getMappedFees()));
    }

    /**
     * Wires the editable grid to mSelectImageList with a four-column grid layout, with callbacks
     * for adding, previewing and deleting images.
     */
    private void initRecyclerViews() {
        mImageAdapter = new GridImageAdapter(mContext, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // No preselected media is passed, so each pick starts empty and becomes a new
                // batch appended after the images already shown.
                openGallery(CHOOSE_IMAGE_REQUEST, null);
            }
        });
        mImageAdapter.setList(mSelectImageList);
        mImageAdapter.setSelectMax(mMaxImage);
        mImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Previews from the grid's own list, so the clicked position indexes straight into
                // it.
                previewPic(position, mSelectImageList);
            }
        });
        mImageAdapter.setOnDelItemClickListener(new GridImageAdapter.OnDelItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Drops the server entry at the same index so the image list sent on submit keeps
                // matching the grid.
                mAddCertificateBalanceApplyData.mImagePaths.remove(position);
            }
        });
        mEditImageRecycler.setLayoutManager(new FullyGridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));
        mEditImageRecycler.setAdapter(mImageAdapter);
    }

    /**
     * Chooses the preview by media type: an image opens the external gallery preview at that
     * position over the whole list, a video plays its path, and any other type does nothing. An
     * empty list is skipped before get(position) can run.
     */
    private void previewPic(int position, List<LocalMedia> list) {
        if (list.size() > 0) {
            LocalMedia media = list.get(position);
            String pictureType = media.getPictureType();
            int mediaType = PictureMimeType.pictureToVideo(pictureType);
            switch (mediaType) {
                case PictureConfig.TYPE_IMAGE:
                    PictureSelector.create(getActivity()).externalPicturePreview(position, list);
                    break;
                case PictureConfig.TYPE_VIDEO:
                    PictureSelector.create(getActivity()).externalPictureVideo(media.getPath());
                    break;
            }
        }
    }

    /**
     * Opens a multi-select image picker with camera, compression and no cropping. maxSelectNum is
     * the room left under five: with 3 images shown up to 2 more can be picked, and with 5 shown
     * the limit is 0. The list argument is passed on as preselected media, and the only caller
     * passes null; requestCode returns in onActivityResult.
     */
    private void openGallery(int requestCode, List<LocalMedia> list) {
        PictureSelector.create(getActivity())
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_QQ_style)
                .maxSelectNum(5 - mSelectImageList.size())
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(true)
                .isCamera(true)
                .imageFormat(".png")
                .enableCrop(false)
                .compress(true)
                .selectionMedia(list)
                .previewEggs(true)
                .cropCompressQuality(40)
                .minimumCompressSize(mImgSize)
                .cropWH(480, 800)
                .forResult(requestCode);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the image request is handled, and only when data is present; picked media goes
        // straight to upload, and the grid grows only once the whole batch has uploaded.
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case CHOOSE_IMAGE_REQUEST:
                    List<LocalMedia> listImage = PictureSelector.obtainMultipleResult(data);
                    uploadImgs(listImage);
                    break;
            }
        }
    }

    /**
     * Starts one UploadFileHelper call per picked file, all at once. The compressed path is sent
     * when the picker compressed the file, and the original path otherwise.
     */
    private void uploadImgs(final List<LocalMedia> selectImageList) {
        showLoading();
        // An empty batch starts no upload.
        if (selectImageList.size() > 0) {
            final List<String> filePathsImage = new ArrayList<>();
            for (LocalMedia media : selectImageList) {
                if (media.isCompressed()) {
                    filePathsImage.add(media.getCompressPath());
                } else {
                    filePathsImage.add(media.getPath());
                }
            }
            // One slot per file, written by index, so the order in which uploads finish does not
            // matter; a slot that is still null marks an upload that has not succeeded yet.
            final CertificateUploadImgBean[] results = new CertificateUploadImgBean[filePathsImage.size()];
            for (int i = 0; i < filePathsImage.size(); i++) {
                final int index = i;
                final String file = filePathsImage.get(i);
                UploadFileHelper.upLoadCertificateImg(file, new UploadFileHelper.onUpLoadCertificateImgsListener() {
                    @Override
                    public void onSuccess(CertificateUploadImgBean entity) {
                        dismissLoading();
                        // Server results are kept in pick order, and the batch is appended only
                        // after all of them arrive, so the grid mirrors it in the same order.
                        results[index] = entity;
                        if (!Arrays.asList(results).contains(null)) {
                            mAddCertificateBalanceApplyData.mImagePaths.addAll(Arrays.asList(results));
                            checkImgUpload(filePathsImage, selectImageList);
                        }
                    }

                    @Override
                    public void onError(ApiBaseEntity entity) {
                        // On a failed upload its slot stays null, so the all-filled check never
                        // passes for this batch and nothing from it is added to either list.
                        dismissLoading();
                        com.belsavel.utils.T.show(mContext, getString(R.string.upload_fail));
                    }

                    @Override
                    public void onFaild(Throwable t) {
                        dismissLoading();
                        com.belsavel.utils.T.show(mContext, getString(R.string.upload_fail));
                    }
                });
            }
        }
    }

    /**
     * Runs once every file in a picked batch has uploaded, and adds the batch to the visible grid.
     * mImagePaths has already grown by the whole batch, while mSelectImageList still holds only
     * the earlier images. For example, with 2 images shown and a batch of 3, mImagePaths goes
     * from 2 to 5, and 5 - 2 == 3 matches the batch size. If any file in the batch fails, none
     * of that batch is shown or added to mImagePaths.
     */
    private void checkImgUpload(List<String> filePathsImage, List<LocalMedia> selectImageList) {
        if (mAddCertificateBalanceApplyData.mImagePaths.size() - mSelectImageList.size() == filePathsImage.size()) {
            mSelectImageList.addAll(selectImageList);
            mImageAdapter.setList(mSelectImageList);
            mImageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Left empty: the record comes from the arguments or from refrshFragment rather than being
     * loaded here.
     */
    @Override
    public void loadData() {

    }

    /**
     * Left empty; the model and image lists are replaced on the next fill instead.
     */
    @Override
    public void clearData() {

    }


    /**
     * Visibility and edit state are set first, then the shared fee table and totals, then the
     * mode-specific part. In edit mode the registration-user request starts before
     * setDataToEditDetail, but its callback is observed on the main thread, which is busy with
     * this method, so a settle person saved in the record is restored first and the server default
     * fills in only when the record had none.
     */
    private void setDataToUI() {
        setUIVisibility();
        setTabeData();
        setBottomFeeData();
        if (mAddCertificateBalanceApplyData.feeSettlementDetailBean.getStatus() == CertificateFeeSettlementDetailBean.DETAIL_STATUS_CERTIFICATENOTSETTLE) {
            getCurrentRegistrationUserList();
            setDataToEditDetail();
        } else {
            setDataToDetailInfo();
        }
    }

    /**
     * Fills each of the thirteen rows from the detail bean: the amount as text, the count through
     * getInvoiceNum and the invoice number as given.
     */
    private void setTabeData() {
        CertificateFeeSettlementDetailBean detailBean = mAddCertificateBalanceApplyData.feeSettlementDetailBean;
        mTvValueAddedTax.setText(String.valueOf(detailBean.getValueAddedTax()));
        mEtValueAddedTaxNum.setText(getInvoiceNum(detailBean.getValueAddedInvoiceCount()));
        mEtValueAddedTaxID.setText(detailBean.getValueAddedInvoiceNum());

        mTvPersonalIncomeTax.setText(String.valueOf(detailBean.getPersonalIncomeTax()));
        mEtPersonalIncomeTaxNum.setText(getInvoiceNum(detailBean.getPersonalIncomeInvoiceCount()));
        mEtPersonalIncomeTaxID.setText(detailBean.getPersonalIncomeInvoiceNum());

        mTvDeedTax.setText(String.valueOf(detailBean.getDeedTax()));
        mEtDeedTaxNum.setText(getInvoiceNum(detailBean.getDeedInvoiceCount()));
        mEtDeedTaxID.setText(detailBean.getDeedInvoiceNum());

        mTvExpenseMoney.setText(String.valueOf(detailBean.getExpenseMoney()));
        mEtExpenseMoneyNum.setText(getInvoiceNum(detailBean.getExpenseInvoiceCount()));
        mEtExpenseMoneyID.setText(detailBean.getExpenseInvoiceNum());

        mTvEntrustMoney.setText(String.valueOf(detailBean.getEntrustMoney()));
        mEtEntrustMoneyNum.setText(getInvoiceNum(detailBean.getEntrustInvoiceCount()));
        mEtEntrustMoneyID.setText(detailBean.getEntrustInvoiceNum());

        mTvTransferMoney.setText(String.valueOf(detailBean.getTransferMoney()));
        mEtTransferMoneyNum.setText(getInvoiceNum(detailBean.getTransferInvoiceCount()));
        mEtTransferMoneyID.setText(detailBean.getTransferInvoiceNum());

        mTvRegistrationMoney.setText(String.valueOf(detailBean.getRegistrationMoney()));
        mEtRegistrationMoneyNum.setText(getInvoiceNum(detailBean.getRegistrationInvoiceCount()));
        mEtRegistrationMoneyId.setText(detailBean.getRegistrationInvoiceNum());

        mTvDeedStampTax.setText(String.valueOf(detailBean.getDeedStampTax()));
        mEtDeedStampTaxNum.setText(getInvoiceNum(detailBean.getDeedStampInvoiceCount()));
        mEtDeedStampTaxId.setText(detailBean.getDeedStampInvoiceNum());

        mTvLandTransactionFees.setText(String.valueOf(detailBean.getLandTransactionFees()));
        mEtLandTransactionFeesNum.setText(getInvoiceNum(detailBean.getLandTransactionInvoiceCount()));
        mEtLandTransactionFeesId.setText(detailBean.getLandTransactionInvoiceNum());

        mTvCommonPayFees.setText(String.valueOf(detailBean.getCommonPayFees()));
        mEtCommonPayFeesNum.setText(getInvoiceNum(detailBean.getCommonPayInvoiceCount()));
        mEtCommonPayFeesId.setText(detailBean.getCommonPayInvoiceNum());

        mTvStampFees.setText(String.valueOf(detailBean.getStampFees()));
        mEtStampFeesNum.setText(getInvoiceNum(detailBean.getStampInvoiceCount()));
        mEtStampFeesId.setText(detailBean.getStampInvoiceNum());

        mTvLandCertificateFees.setText(String.valueOf(detailBean.getLandCertificateFees()));
        mEtLandCertificateFeesNum.setText(getInvoiceNum(detailBean.getLandCertificateInvoiceCount()));
        mEtLandCertificateFeesId.setText(detailBean.getLandCertificateInvoiceNum());

        mTvMappedFees.setText(String.valueOf(detailBean.getMappedFees()));
        mEtMappedFeesNum.setText(getInvoiceNum(detailBean.getMappedInvoiceCount()));
        mEtMappedFeesId.setText(detailBean.getMappedInvoiceNum());
    }

    /**
     * Renders an invoice count for its field. In edit mode a zero becomes an empty string so the
     * field shows its hint instead of a 0; in detail mode the number prints as is. Example: a
     * count of 0 shows "" when editable and "0" when read-only, while 3 shows "3" in both.
     */
    private String getInvoiceNum(int number) {
        String content = "";
        if (mAddCertificateBalanceApplyData.feeSettlementDetailBean.getStatus() == CertificateFeeSettlementDetailBean.DETAIL_STATUS_CERTIFICATENOTSETTLE) {
            // The ternary mixes a String and an int, so its value is an Object, and String.valueOf
            // returns either the empty string or the digits.
            content = String.valueOf(number == 0 ? "" : number);
        } else {
            content = String.valueOf(number);
        }
        return content;
    }

    /**
     * Every money total uses the pattern "#0.00": at least one integer digit and exactly two
     * decimals, so 0.5 shows "0.50" and 1234.567 shows "1234.57". The OA number is printed without
     * formatting.
     */
    private void setBottomFeeData() {
        CertificateFeeSettlementDetailBean detailBean = mAddCertificateBalanceApplyData.feeSettlementDetailBean;
        DecimalFormat df = new DecimalFormat("#0.00");
        mTvTaxFeePre.setText(String.valueOf(df.format(detailBean.getTaxFeePre())));
        mTvEvaluationFeeActual.setText(String.valueOf(df.format(detailBean.getEvaluationFeeActual())));
        mTvEvaluationFeePre.setText(String.valueOf(df.format(detailBean.getEvaluationFeePre())));
        mTvServiceFeePreAgr.setText(String.valueOf(df.format(detailBean.getServiceFeePreAgr())));
        mTvFeeSumPre.setText(String.valueOf(df.format(detailBean.getFeeSumPre())));
        mTvServiceFeeActual.setText(String.valueOf(df.format(detailBean.getServiceFeeActual())));
        mTvEvaluationFeeDiscount.setText(String.valueOf(df.format(detailBean.getEvaluationFeeDiscount())));
        mTvServiceFeeDiscount.setText(String.valueOf(df.format(detailBean.getServiceFeeDiscount())));
        mTvTotelFeePre.setText(String.valueOf(df.format(detailBean.getTotelFeePre())));
        mTvServiceFeePre.setText(String.valueOf(df.format(detailBean.getServiceFeePre())));
        mTvTotelFeeActual.setText(String.valueOf(df.format(detailBean.getTotelFeeActual())));
        mTvOnSaleFee.setText(String.valueOf(df.format(detailBean.getOnSaleFee())));
        mTvOANum.setText(String.valueOf(detailBean.getOaNum()));
        mTvUnSettlementFee.setText(String.valueOf(df.format(detailBean.getUnsettlementFee())));
    }

    /**
     * Loads the editable form from the saved record. Both image lists are rebuilt together from
     * getImagesList so their indexes stay aligned for the delete listener and for submit.
     */
    private void setDataToEditDetail() {
        CertificateFeeSettlementDetailBean detailBean = mAddCertificateBalanceApplyData.feeSettlementDetailBean;
        mAddCertificateBalanceApplyData.mImagePaths.clear();
        mSelectImageList.clear();
        // The adapter is notified right after clearing so the grid empties even when the record
        // has no images and the later notify is skipped.
        mImageAdapter.notifyDataSetChanged();
        ArrayList<String> imgStrArr = new ArrayList<>();
        // mImagePaths keeps the raw server url and name, which fillSubmitEntity sends back
        // unchanged; only the grid copy gets the URL expanded for display.
        for (CertificateFeeSettlementDetailBean.ImagesListBean imgBean : detailBean.getImagesList()) {
            imgStrArr.add(UrlUtils.integrityCertificateImg(imgBean.getUrl()));
            CertificateUploadImgBean uploadImgBean = new CertificateUploadImgBean();
            uploadImgBean.setFileName(imgBean.getName());
            uploadImgBean.setUrl(imgBean.getUrl());
            mAddCertificateBalanceApplyData.mImagePaths.add(uploadImgBean);
        }
        for (String img : imgStrArr) {
            // Each saved image becomes a LocalMedia of image type with a jpeg mime type and zero
            // duration, so previewPic takes its image branch for it.
            LocalMedia media = new LocalMedia(UrlUtils.integrity(img), 0L, PictureConfig.TYPE_IMAGE, "image/jpeg");
            mSelectImageList.add(media);
        }
        if (mSelectImageList.size() > 0) {
            mImageAdapter.setList(mSelectImageList);
            mImageAdapter.notifyDataSetChanged();
        }
        mEtRemark.setText(detailBean.getRemark());
        mTvAssessmentDate.setText(detailBean.getEvaluationTime());
        // Date and company are also copied into the model because fillSubmitEntity and checkLegal
        // read the model, not these labels; a user who changes nothing still submits the saved
        // values.
        mAddCertificateBalanceApplyData.assessmentDateStr = detailBean.getEvaluationTime();
        mTvSelectCompany.setText(detailBean.getEvaluationCompany());
        mAddCertificateBalanceApplyData.evaluationCompanyName = detailBean.getEvaluationCompany();
        // A fee of exactly zero shows an empty field; any other value shows the double's own text,
        // so 300 shows "300.0".
        mEtEvaluteFee.setText(String.valueOf(detailBean.getEvaluationFee() == 0D ? "" : detailBean.getEvaluationFee()));
        // The commission is converted to an int only to test for zero, with 0 as the fallback; a
        // zero result shows an empty field, anything else shows the saved string unchanged.
        mEtSettleMoney.setText(ConvertUtil.convertToInt(detailBean.getSettlementCommission(), 0) == 0 ? "" : detailBean.getSettlementCommission());
        // A saved settle person is restored only when its id converts to a positive int; otherwise
        // the settle person stays as it was, and the registration-user callback may fill it.
        if (ConvertUtil.convertToInt(detailBean.getSettlementUserId(), 0) > 0) {
            SelectCertificatePersonBean personBean = new SelectCertificatePersonBean();
            personBean.setErpId(detailBean.getSettlementUserId());
            personBean.setNickName(detailBean.getSettlementUserName());
            mAddCertificateBalanceApplyData.settlePerson = personBean;
            mTvSelectSettlePerson.setText(detailBean.getSettlementUserName());
        }
    }

    /**
     * Detail mode: fills the read-only summary of evaluation date, fee, company, settle person and
     * commission, then shows or hides the remark, image and rejection panels depending on whether
     * each has content.
     */
    private void setDataToDetailInfo() {
        CertificateFeeSettlementDetailBean detailBean = mAddCertificateBalanceApplyData.feeSettlementDetailBean;
        mTvEvaluationFeeDateContent.setText(detailBean.getEvaluationTime());
        // The fee is printed through string concatenation with the 元 suffix, so 300 shows
        // "300.0元".
        mTvEvaluationFeeContent.setText(detailBean.getEvaluationFee() + "元");
        mTvEvaluationFeeCompanyContent.setText(detailBean.getEvaluationCompany());
        mTvSettlePersonContent.setText(detailBean.getSettlementUserName());
        mTvSettleFeeContent.setText(detailBean.getSettlementCommission());

        if (StringUtil.isNullOrEmpty(detailBean.getRemark())) {
            mLlShowRemark.setVisibility(View.GONE);
        } else {
            mLlShowRemark.setVisibility(View.VISIBLE);
            mTvRemark.setText(detailBean.getRemark());
        }

        // The image panel is hidden when the record has no images; otherwise a fresh adapter is
        // built over the expanded URLs each time.
        if (detailBean.getImagesList().size() <= 0) {
            mLlImageList.setVisibility(View.GONE);
        } else {
            mLlImageList.setVisibility(View.VISIBLE);
            ArrayList<String> imgStrArr = new ArrayList<>();
            for (CertificateFeeSettlementDetailBean.ImagesListBean imgBean : detailBean.getImagesList()) {
                imgStrArr.add(UrlUtils.integrityCertificateImg(imgBean.getUrl()));
            }
            ImageListAdapter imageAdapter = new ImageListAdapter(R.layout.item_image_layout, imgStrArr);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            mRvShowImage.setLayoutManager(layoutManager);
            mRvShowImage.setAdapter(imageAdapter);
        }


        // The rejection list is shown only for a non-null, non-empty list, with a new adapter each
        // time.
        if (detailBean.getRefusedRemarkVOList() != null && detailBean.getRefusedRemarkVOList().size() > 0) {
            mLlBackList.setVisibility(View.VISIBLE);
            mProcessAdapter = new CertificateBackApproverAdapter(R.layout.item_certificate_back_progress, detailBean.getRefusedRemarkVOList());
            mRvBackProcess.setAdapter(mProcessAdapter);
        } else {
            mLlBackList.setVisibility(View.GONE);
        }
    }

    /**
     * The status alone decides which panels are shown and whether the fee table can be edited; the
     * submit bar appears only in edit mode.
     */
    private void setUIVisibility() {
        if (mAddCertificateBalanceApplyData.feeSettlementDetailBean.getStatus() == CertificateFeeSettlementDetailBean.DETAIL_STATUS_CERTIFICATENOTSETTLE) {
            mLlDetailInfo.setVisibility(View.GONE);
            mLlEvalute.setVisibility(View.VISIBLE);
            mLlRemark.setVisibility(View.VISIBLE);
            mLlUpoladImg.setVisibility(View.VISIBLE);
            mLlSubmit.setVisibility(View.VISIBLE);
            setTabeEdit(true);
        } else {
            mLlDetailInfo.setVisibility(View.VISIBLE);
            mLlEvalute.setVisibility(View.GONE);
            mLlRemark.setVisibility(View.GONE);
            mLlUpoladImg.setVisibility(View.GONE);
            mLlSubmit.setVisibility(View.GONE);
            setTabeEdit(false);
        }
    }

    /**
     * Enables or disables all twenty-six table inputs together. The hint is set only when
     * editable, so a disabled empty field shows nothing at all.
     */
    private void setTabeEdit(boolean enableEdit) {
        mEtValueAddedTaxNum.setEnabled(enableEdit);
        mEtValueAddedTaxNum.setHint(enableEdit ? "请输入" : "");
        mEtValueAddedTaxID.setEnabled(enableEdit);
        mEtValueAddedTaxID.setHint(enableEdit ? "请输入" : "");


        mEtPersonalIncomeTaxNum.setEnabled(enableEdit);
        mEtPersonalIncomeTaxNum.setHint(enableEdit ? "请输入" : "");
        mEtPersonalIncomeTaxID.setEnabled(enableEdit);
        mEtPersonalIncomeTaxID.setHint(enableEdit ? "请输入" : "");

        mEtDeedTaxNum.setEnabled(enableEdit);
        mEtDeedTaxNum.setHint(enableEdit ? "请输入" : "");
        mEtDeedTaxID.setEnabled(enableEdit);
        mEtDeedTaxID.setHint(enableEdit ? "请输入" : "");

        mEtExpenseMoneyNum.setEnabled(enableEdit);
        mEtExpenseMoneyNum.setHint(enableEdit ? "请输入" : "");
        mEtExpenseMoneyID.setEnabled(enableEdit);
        mEtExpenseMoneyID.setHint(enableEdit ? "请输入" : "");


        mEtEntrustMoneyNum.setEnabled(enableEdit);
        mEtEntrustMoneyNum.setHint(enableEdit ? "请输入" : "");
        mEtEntrustMoneyID.setEnabled(enableEdit);
        mEtEntrustMoneyID.setHint(enableEdit ? "请输入" : "");


        mEtTransferMoneyNum.setEnabled(enableEdit);
        mEtTransferMoneyNum.setHint(enableEdit ? "请输入" : "");
        mEtTransferMoneyID.setEnabled(enableEdit);
        mEtTransferMoneyID.setHint(enableEdit ? "请输入" : "");


        mEtRegistrationMoneyNum.setEnabled(enableEdit);
        mEtRegistrationMoneyNum.setHint(enableEdit ? "请输入" : "");
        mEtRegistrationMoneyId.setEnabled(enableEdit);
        mEtRegistrationMoneyId.setHint(enableEdit ? "请输入" : "");

        mEtDeedStampTaxNum.setEnabled(enableEdit);
        mEtDeedStampTaxNum.setHint(enableEdit ? "请输入" : "");
        mEtDeedStampTaxId.setEnabled(enableEdit);
        mEtDeedStampTaxId.setHint(enableEdit ? "请输入" : "");


        mEtLandTransactionFeesNum.setEnabled(enableEdit);
        mEtLandTransactionFeesNum.setHint(enableEdit ? "请输入" : "");
        mEtLandTransactionFeesId.setEnabled(enableEdit);
        mEtLandTransactionFeesId.setHint(enableEdit ? "请输入" : "");

        mEtCommonPayFeesNum.setEnabled(enableEdit);
        mEtCommonPayFeesNum.setHint(enableEdit ? "请输入" : "");
        mEtCommonPayFeesId.setEnabled(enableEdit);
        mEtCommonPayFeesId.setHint(enableEdit ? "请输入" : "");

        mEtStampFeesNum.setEnabled(enableEdit);
        mEtStampFeesNum.setHint(enableEdit ? "请输入" : "");
        mEtStampFeesId.setEnabled(enableEdit);
        mEtStampFeesId.setHint(enableEdit ? "请输入" : "");


        mEtLandCertificateFeesNum.setEnabled(enableEdit);
        mEtLandCertificateFeesNum.setHint(enableEdit ? "请输入" : "");
        mEtLandCertificateFeesId.setEnabled(enableEdit);
        mEtLandCertificateFeesId.setHint(enableEdit ? "请输入" : "");


        mEtMappedFeesNum.setEnabled(enableEdit);
        mEtMappedFeesNum.setHint(enableEdit ? "请输入" : "");
        mEtMappedFeesId.setEnabled(enableEdit);
        mEtMappedFeesId.setHint(enableEdit ? "请输入" : "");
    }

    /**
     * Builds the submit body. Invoice counts are parsed from the table fields with 0 as the
     * fallback, and invoice numbers go as typed; the other values come from the model, which
     * onViewClicked, the pickers and the settle-person broadcast fill in. settlePerson has to be
     * non-null here, which checkLegal checks before the confirmation dialog can open.
     */
    private FeeSettlementAddEntity fillSubmitEntity() {
        FeeSettlementAddEntity entity = new FeeSettlementAddEntity();
        entity.setCommonPayInvoiceCount(ConvertUtil.convertToInt(mEtCommonPayFeesNum.getText().toString(), 0));
        entity.setCommonPayInvoiceNum(mEtCommonPayFeesId.getText().toString());
        entity.setCustomerType(mAddCertificateBalanceApplyData.customerType);
        entity.setDeedInvoiceCount(ConvertUtil.convertToInt(mEtDeedTaxNum.getText().toString(), 0));
        entity.setDeedInvoiceNum(mEtDeedTaxID.getText().toString());
        entity.setDeedStampInvoiceCount(ConvertUtil.convertToInt(mEtDeedStampTaxNum.getText().toString(), 0));
        entity.setDeedStampInvoiceNum(mEtDeedStampTaxId.getText().toString());
        entity.setEntrustInvoiceCount(ConvertUtil.convertToInt(mEtEntrustMoneyNum.getText().toString(), 0));
        entity.setEntrustInvoiceNum(mEtEntrustMoneyID.getText().toString());
        entity.setEvaluationCompany(mAddCertificateBalanceApplyData.evaluationCompanyName);
        // evaluationFee is the text copied from the fee input on submit, parsed as a double with 0
        // as the fallback.
        entity.setEvaluationFee(ConvertUtil.convertToDouble(mAddCertificateBalanceApplyData.evaluationFee, 0D));
        // The images go as a JSON array of objects with "name" and "url" in mImagePaths order, for
        // example two uploads give two objects in pick order. If building it throws, the message
        // is toasted and the empty string is sent as the image list.
        String images = "";
        try {
            JSONArray dataArr = new JSONArray();
            for (CertificateUploadImgBean bean : mAddCertificateBalanceApplyData.mImagePaths) {
                JSONObject item = new JSONObject();
                item.put("name", bean.getFileName());
                item.put("url", bean.getUrl());
                dataArr.put(item);
            }
            images = dataArr.toString();
        } catch (Exception e) {
            com.belsavel.utils.T.showLong(mContext, e.getMessage());
        }
        entity.setEvaluationFileJson(images);
        entity.setEvaluationTimeStr(mAddCertificateBalanceApplyData.assessmentDateStr);
        entity.setExpenseInvoiceCount(ConvertUtil.convertToInt(mEtExpenseMoneyNum.getText().toString(), 0));
        entity.setExpenseInvoiceNum(mEtExpenseMoneyID.getText().toString());
        entity.setLandCertificateInvoiceCount(ConvertUtil.convertToInt(mEtLandCertificateFeesNum.getText().toString(), 0));
        entity.setLandCertificateInvoiceNum(mEtLandCertificateFeesId.getText().toString());
        entity.setLandTransactionInvoiceCount(ConvertUtil.convertToInt(mEtLandTransactionFeesNum.getText().toString(), 0));
        entity.setLandTransactionInvoiceNum(mEtLandTransactionFeesId.getText().toString());
        entity.setMappedInvoiceCount(ConvertUtil.convertToInt(mEtMappedFeesNum.getText().toString(), 0));
        entity.setMappedInvoiceNum(mEtMappedFeesId.getText().toString());
        // The order id comes from the contract bean carried in the model.
        entity.setOrderId(mAddCertificateBalanceApplyData.contractBean.getId());
        entity.setPersonalIncomeInvoiceCount(ConvertUtil.convertToInt(mEtPersonalIncomeTaxNum.getText().toString(), 0));
        entity.setPersonalIncomeInvoiceNum(mEtPersonalIncomeTaxID.getText().toString());
        entity.setRegistrationInvoiceCount(ConvertUtil.convertToInt(mEtRegistrationMoneyNum.getText().toString(), 0));
        entity.setRegistrationInvoiceNum(mEtRegistrationMoneyId.getText().toString());
        entity.setRemark(mAddCertificateBalanceApplyData.remark);
        entity.setStampInvoiceCount(ConvertUtil.convertToInt(mEtStampFeesNum.getText().toString(), 0));
        entity.setStampInvoiceNum(mEtStampFeesId.getText().toString());
        entity.setTransferInvoiceCount(ConvertUtil.convertToInt(mEtTransferMoneyNum.getText().toString(), 0));
        entity.setTransferInvoiceNum(mEtTransferMoneyID.getText().toString());
        entity.setValueAddedInvoiceCount(ConvertUtil.convertToInt(mEtValueAddedTaxNum.getText().toString(), 0));
        entity.setValueAddedInvoiceNum(mEtValueAddedTaxID.getText().toString());
        entity.setSettlementCommission(mAddCertificateBalanceApplyData.settleFee);
        entity.setSettlementUserId(mAddCertificateBalanceApplyData.settlePerson.getErpId());
        entity.setSettlementUserName(mAddCertificateBalanceApplyData.settlePerson.getNickName());
        return entity;
    }


    /**
     * Asks for confirmation before sending. On the positive button, when the contract's
     * settlement-by value is ADD_CERTIFICATE_BALANCE_APPLY_NONE, or when its hasBack value is 1,
     * setSettlementBy is posted first and the form follows only if that call returns code 200; in
     * every other case the form is posted straight away.
     */
    private void submit() {
        new SimpleDialog(mContext, false).setTitle("确认报销么？")
                .setMessage("请确认是否全部报销，确认后\r\n将无法更改！")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (mAddCertificateBalanceApplyData.contractBean.getEvaluationFeeSettlementBy() == AddCertificateBalanceApplyData.ADD_CERTIFICATE_BALANCE_APPLY_NONE) {
                            requestSetSettlementBy();
                        } else {
                            if (mAddCertificateBalanceApplyData.contractBean.getHasBack() == 1) {
                                requestSetSettlementBy();
                            } else {
                                requestToSubmit(fillSubmitEntity());
                            }
                        }
                    }
                }).show();
    }


    /**
     * Checks the model in a fixed order and stops at the first gap: evaluation fee, evaluation
     * company, settlement commission, then settle person, where a null person or an empty ErpId
     * both count as missing. Only that first error is shown.
     */
    private boolean checkLegal() {
        boolean isOK = true;
        if (StringUtil.isNullOrEmpty(mAddCertificateBalanceApplyData.evaluationFee)) {
            showError("请填写评估费");
            isOK = false;
        } else if (StringUtil.isNullOrEmpty(mAddCertificateBalanceApplyData.evaluationCompanyName)) {
            showError("请选择评估公司");
            isOK = false;
        } else if (StringUtil.isNullOrEmpty(mAddCertificateBalanceApplyData.settleFee)) {
            showError("请填写结算提成");
            isOK = false;
        } else if (mAddCertificateBalanceApplyData.settlePerson == null || StringUtil.isNullOrEmpty(mAddCertificateBalanceApplyData.settlePerson.getErpId())) {
            showError("请选择结单人");
            isOK = false;
        }
        return isOK;
    }


    /**
     * Posts the contract id with the selected settlement-by value. Code 200 continues with
     * requestToSubmit; any other code toasts the server message and stops, so the form is never
     * posted after a rejected setSettlementBy.
     */
    private void requestSetSettlementBy() {
        Flowable<ApiBaseEntity> flowable = ApiManagerCertificate.getApiManager().getApiService().setSettlementBy(mAddCertificateBalanceApplyData.contractBean.getId(), mAddCertificateBalanceApplyData.selectEvaluationFeeSettlementBy);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity entity) {
                        dismissLoading();
                        if (entity.getCode() == 200) {
                            requestToSubmit(fillSubmitEntity());
                        } else {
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

    /**
     * Fetches the current registration user. On code 200 it is remembered and used as settle
     * person only when none is set, leaving a restored or chosen person in place; another code
     * toasts the server message, and a transport failure only dismisses the loading state.
     */
    private void getCurrentRegistrationUserList() {
        Flowable<ApiBaseEntity<SelectCertificatePersonBean>> flowable = ApiManagerCertificate.getApiManager().getApiService().getCurrentRegistrationUserList();
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<SelectCertificatePersonBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<SelectCertificatePersonBean> entity) {
                        dismissLoading();
                        if (entity.getCode() == 200) {
                            mSelectCertificatePersonBean = entity.getData();
                            if (mAddCertificateBalanceApplyData.settlePerson == null) {
                                mAddCertificateBalanceApplyData.settlePerson = mSelectCertificatePersonBean;
                                mTvSelectSettlePerson.setText(mAddCertificateBalanceApplyData.settlePerson.getNickName());
                            }
                        } else {
                            T.showShort(mContext, entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                    }
                });
    }


    /**
     * Posts the form with loading shown. On code 200 a success dialog appears, and its button
     * dismisses it and broadcasts FEESETTLE_RUNADD_SUCC carrying the model's customerType; the
     * fragment takes no further step itself. Other codes toast the server message.
     */
    private void requestToSubmit(FeeSettlementAddEntity entity) {
        showLoading();
        Flowable<ApiBaseEntity> flowable = ApiManagerCertificate.getApiManager().getApiService().runAddFeeSettlement(entity);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity entity) {
                        dismissLoading();
                        if (entity.getCode() == 200) {
                            final SettingSuccessMessageDialog settingSuccessDialog = new SettingSuccessMessageDialog(getActivity());
                            settingSuccessDialog.setCancelable(false);
                            settingSuccessDialog.Title = "我知道了";
                            settingSuccessDialog.Message = "提交成功";
                            settingSuccessDialog.show();
                            settingSuccessDialog.setOnCommitListener(new SettingSuccessMessageDialog.OnCommitListener() {

                                @Override
                                public void onCommit() {
                                    settingSuccessDialog.dismiss();
                                    Intent data = new Intent("com.norvetec.zhf_obj.FEESETTLE_RUNADD_SUCC");
                                    data.putExtra("customerType", mAddCertificateBalanceApplyData.customerType);
                                    mContext.sendBroadcast(data);
                                }
                            });
                        } else {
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

    /**
     * Routes clicks. Submit acts only in edit mode, and it first copies the remark, fee and
     * commission texts into the model, because checkLegal and fillSubmitEntity read the model, not
     * the fields.
     */
    @OnClick({R.id.tv_submit, R.id.tv_assessment_date, R.id.tv_select_company, R.id.tv_select_settle_person})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                if (mAddCertificateBalanceApplyData.feeSettlementDetailBean.getStatus() == CertificateFeeSettlementDetailBean.DETAIL_STATUS_CERTIFICATENOTSETTLE) {
                    mAddCertificateBalanceApplyData.remark = mEtRemark.getText().toString();
                    mAddCertificateBalanceApplyData.evaluationFee = mEtEvaluteFee.getText().toString();
                    mAddCertificateBalanceApplyData.settleFee = mEtSettleMoney.getText().toString();
                    if (checkLegal()) {
                        submit();
                    }
                }
                break;
            case R.id.tv_assessment_date:
                // Opens a year-month-day-hour-minute picker seeded with the model's current date;
                // the chosen Date and its formatted string are both stored, and only the string is
                // submitted.
                DialogUtil.getDatePickDialog(mContext, mAddCertificateBalanceApplyData.assessmentDate, TimeUtils.DATE_FORMAT_DATE2, 5, "", DateType.TYPE_YMDHM, new OnSureLisener() {
                    @Override
                    public void onSure(Date date) {
                        mAddCertificateBalanceApplyData.assessmentDate = date;
                        mAddCertificateBalanceApplyData.assessmentDateStr = TimeUtils.DATE_FORMAT_DATE2.format(date);
                        mTvAssessmentDate.setText(mAddCertificateBalanceApplyData.assessmentDateStr);
                    }
                }).show();
                break;
            case R.id.tv_select_company:
                // Opens the enum picker for "evaluation_company" and stores both the key and the
                // name; the label and fillSubmitEntity use the name.
                UIHelper.AddCertificateGetEnum((BaseActivityV2) mContext, "评估公司", "evaluation_company", new UIHelper.OnAddHouseGetEnumListener() {
                    @Override
                    public void onSuccss(int enumKey, String enumValue) {
                        mAddCertificateBalanceApplyData.evaluationCompanyID = String.valueOf(enumKey);
                        mAddCertificateBalanceApplyData.evaluationCompanyName = String.valueOf(enumValue);
                        mTvSelectCompany.setText(enumValue);
                    }
                });
                break;
            case R.id.tv_select_settle_person:
                // Passes the current settle person's ErpId, or an empty string when none is set;
                // the choice comes back as the SELECT_CERTITFICATE_GROUP broadcast handled in
                // receiveBroadcast.
                String selectUserID = "";
                if (mAddCertificateBalanceApplyData.settlePerson != null) {
                    selectUserID = mAddCertificateBalanceApplyData.settlePerson.getErpId();
                }
                SelectCertificateGroupActivity.start(mContext, selectUserID, true);
                break;
        }
    }

    /**
     * Adds the selection action to the base class's filter so receiveBroadcast gets it.
     */
    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        mIntentFilter.addAction("com.norvetec.zhf_obj.SELECT_CERTITFICATE_GROUP");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        // The chosen person arrives as a Serializable "data" extra and replaces the settle person,
        // including one set by default from the registration-user request.
        if (intent.getAction().equals("com.norvetec.zhf_obj.SELECT_CERTITFICATE_GROUP")) {
            SelectCertificatePersonBean bean = (SelectCertificatePersonBean) intent.getSerializableExtra("data");
            mAddCertificateBalanceApplyData.settlePerson = bean;
            mTvSelectSettlePerson.setText(bean.getNickName());
        }
    }
}
