/*
 * Shows one exclusive agreement's details, approval history and four image attachment groups, and
 * lets the user approve or reject it and add more images. All header and attachment data comes
 * from the static ExclusiveApprovalContractDetailActivity.mDetailBean, so that bean must be filled
 * before this view is created. Adding images goes through a bottom menu, the image picker, a
 * confirm dialog, a multi-image upload and then an add-file request. mCurrentChoose carries the
 * chosen category across these steps. A successful approval sends a refresh broadcast and finishes
 * the host activity; a finished attachment upload sends a detail-refresh broadcast.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exclusive_approval;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belsavel.fragment.BaseFragment;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.ResUtil;
import com.belsavel.utils.T;
import com.belsavel.widget.RoundImageView;
import com.belsavel.widget.RoundTextView;
import com.belsavel.widget.SimpleDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.adatper.my.ImageListAdapter;
import com.norvetec.zhf_obj.bean.ExclusiveApprovalLogListBean;
import com.norvetec.zhf_obj.helper.GetImgUploadSizeHelper;
import com.norvetec.zhf_obj.helper.UploadFileHelper;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UrlUtils;
import com.norvetec.zhf_obj.windows.ConfirmRefuseRemarkDialog;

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
import java.util.Map;

/**
 * 合同基本信息
 */
@SuppressLint("ValidFragment")
public class ExclusiveApprovalContractBaseInfoFragment extends BaseFragment {


    /**
     * Views bound by ButterKnife in onCreateView and released by unbinder in onDestroyView, so
     * they are only valid between those two callbacks.
     */
    @BindView(R.id.tv_bill)
    TextView mTvBill;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.status)
    RoundTextView mStatus;
    @BindView(R.id.tv_margin)
    TextView mTvMargin;
    @BindView(R.id.tv_dealcontract)
    TextView mTvDealcontract;
    @BindView(R.id.tv_dealdate)
    TextView mTvDealdate;
    @BindView(R.id.tv_formtxt)
    TextView mTvFormtxt;
    @BindView(R.id.tv_agencydate)
    TextView mTvAgencydate;
    @BindView(R.id.tv_consignPerson)
    TextView mTvConsignPerson;
    @BindView(R.id.tv_housePerson)
    TextView mTvHousePerson;
    @BindView(R.id.tv_agentPerson)
    TextView mTvAgentPerson;
    @BindView(R.id.tv_aetype)
    TextView mTvAeType;
    @BindView(R.id.iv_status)
    ImageView mIvStatus;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    /**
     * Container of the contract image strip; setData sets it to GONE when the bean has no contract
     * file paths.
     */
    @BindView(R.id.contract_list_ll)
    LinearLayout mContractListLl;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.deed_list_ll)
    LinearLayout mDeedListLl;
    @BindView(R.id.identity_list_ll)
    LinearLayout mIdentityListLl;
    @BindView(R.id.identity_recycler)
    RecyclerView mIdentityRecycler;
    @BindView(R.id.deed_recycler)
    RecyclerView mDeedRecycler;
    /**
     * Holds the approve/reject button; setData shows it only when the matching approval flag on
     * the bean is "0".
     */
    @BindView(R.id.ll_button)
    LinearLayout mLlButton;
    @BindView(R.id.bt_confirm)
    Button mBtConfirm;
    @BindView(R.id.ll_dealcontract_name)
    LinearLayout mLlDealcontractName;
    @BindView(R.id.no_files_tip)
    TextView mNoFilesTip;
    @BindView(R.id.add_file)
    Button mAddFile;
    @BindView(R.id.ll_process)
    LinearLayout mLlProcess;
    /**
     * Approval history list, filled from mItemsDatas by ExclusiveDetailProcessAdapter.
     */
    @BindView(R.id.rv_process)
    RecyclerView mRvProcess;
    @BindView(R.id.other_recycler)
    RecyclerView mOtherRecycler;
    @BindView(R.id.other_list_ll)
    LinearLayout mOtherListLl;

    /**
     * Stored in onAttach, which runs before onCreateView, so the dialogs built there already have
     * a context.
     */
    private Context mContext;
    /**
     * Created only when the bean's matching path list is non-empty, so each of these four adapters
     * can stay null.
     */
    private ImageListAdapter mContractAdapter;
    private ImageListAdapter mDeedAdapter;
    private ImageListAdapter mIdentityAdapter;
    private ImageListAdapter mOtherAdapter;

    /**
     * URLs already attached per category; their sizes cap new picks at six images per category.
     */
    private ArrayList<String> mContractUrls = new ArrayList<>();
    private ArrayList<String> mIdentityImgUrls = new ArrayList<>();
    private ArrayList<String> mDeedImgUrls = new ArrayList<>();
    private ArrayList<String> mOtherImgUrls = new ArrayList<>();
    /**
     * Threshold handed to the picker's minimumCompressSize; 1024 * 5 = 5120 is used until
     * GetImgUploadSizeHelper reports a size.
     */
    private int mImgSize = 1024 * 5;

    /**
     * Chooses which approval endpoint OnSubmit calls; any other value makes the review dialog send
     * nothing.
     */
    private int mType = 1;              //1代表合同审核 2代表佣金审核

    /**
     * Picker selections per category, passed back to the picker as preselected media and uploaded
     * on confirm; onActivityResult replaces them and a completed upload clears all four.
     */
    private List<LocalMedia> mSelectImageList = new ArrayList<>();
    private List<LocalMedia> mSelectIdentityList = new ArrayList<>();
    private List<LocalMedia> mSelectDeedList = new ArrayList<>();
    private List<LocalMedia> mSelectOtherList = new ArrayList<>();

    Unbinder unbinder;

    /**
     * Shared confirm dialog for every category; its buttons branch on mCurrentChoose.
     */
    private SimpleDialog mConfirmDialog;
    /**
     * Request codes that tell the four picker results apart in onActivityResult; they also serve
     * as the values of mCurrentChoose.
     */
    public static final int CHOOSE_IMAGE_REQUEST = 188;
    public static final int CHOOSE_IDENTITY_REQUEST = 189;
    public static final int CHOOSE_DEED_REQUEST = 190;
    public static final int CHOOSE_OTHER_REQUEST=191;
    /**
     * Adapter over mItemsDatas that renders the approval history rows.
     */
    private ExclusiveDetailProcessAdapter mExclusiveProcessAdapter;
    /**
     * Bottom menu listing the four attachment categories; it is opened from the add_file button
     * and from a history row's tv_checklist.
     */
    private Dialog mMenuDialog;
    /**
     * Set when a picker opens; read later by the confirm dialog and by upLoadFiles to pick the
     * selection list and the request field.
     */
    private int mCurrentChoose;
    /**
     * Shared with the process adapter by reference, so changes to this list show up there after a
     * notify.
     */
    private ArrayList<ExclusiveApprovalLogListBean> mItemsDatas = new ArrayList<>();

    /**
     * Takes the approval type and the history list directly rather than from arguments. When
     * Android recreates the fragment it calls the no-arg constructor instead, which leaves mType
     * at 1 and the history empty.
     */
    public ExclusiveApprovalContractBaseInfoFragment(int type, ArrayList<ExclusiveApprovalLogListBean> itemsDatas) {
        this.mType = type;
        this.mItemsDatas = itemsDatas;
    }

    public ExclusiveApprovalContractBaseInfoFragment() {
    }

    /**
     * Keeps the context for dialogs, toasts and broadcasts that run after later callbacks.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * Inflates and binds the layout, then builds the two dialogs once so every later click reuses
     * them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exclusiveapproval_contract_base_info, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The menu position is the category: 0 contract, 1 identity card, 2 property deed, 3
        // other. The listener reads mMenuDialog only when clicked, after the assignment has
        // finished.
        mMenuDialog = DialogUtil.getBottomMenuListDialog(mContext, Arrays.asList("合同", "身份证", "房产证", "其他"),
                new DialogUtil.onBottomMenuItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        switch (position) {
                            case 0:
                                // At six images the toast shows and the early return skips the
                                // dismiss below, so the menu stays open. With 4 URLs the picker
                                // allows 6 - 4 = 2 more.
                                if (mContractUrls.size() >= 6) {
                                    T.show(mContext, "合同附件最大数量已达6张");
                                    return;
                                }
                                openGallery(CHOOSE_IMAGE_REQUEST, mSelectImageList, 6 - mContractUrls.size());
                                // Set after the picker call; its result only arrives later in
                                // onActivityResult, so the value is in place by then.
                                mCurrentChoose = CHOOSE_IMAGE_REQUEST;
                                break;

                            case 1:
                                if (mIdentityImgUrls.size() >= 6) {
                                    T.show(mContext, "身份证附件最大数量已达6张");
                                    return;
                                }
                                openGallery(CHOOSE_IDENTITY_REQUEST, mSelectIdentityList, 6 - mIdentityImgUrls.size());
                                mCurrentChoose = CHOOSE_IDENTITY_REQUEST;
                                break;

                            case 2:
                                if (mDeedImgUrls.size() >= 6) {
                                    T.show(mContext, "房产证附件最大数量已达6张");
                                    return;
                                }
                                openGallery(CHOOSE_DEED_REQUEST, mSelectDeedList, 6 - mDeedImgUrls.size());
                                mCurrentChoose = CHOOSE_DEED_REQUEST;
                                break;
                            case 3:
                                if (mOtherImgUrls.size() >= 6) {
                                    T.show(mContext, "其他附件最大数量已达6张");
                                    return;
                                }
                                openGallery(CHOOSE_OTHER_REQUEST, mSelectOtherList, 6 - mOtherImgUrls.size());
                                mCurrentChoose = CHOOSE_OTHER_REQUEST;
                                break;
                        }
                        // Reached only when a picker was opened.
                        mMenuDialog.dismiss();
                    }
                });

        // Non-cancelable confirm dialog; onActivityResult sets its message per category before
        // showing it.
        mConfirmDialog = new SimpleDialog(mContext, false)
                .setTitle("补录附件")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dismisses first, then uploads the selection of the category stored in
                        // mCurrentChoose.
                        mConfirmDialog.dismiss();
                        switch (mCurrentChoose) {
                            case CHOOSE_IMAGE_REQUEST:
                                upLoadImgs(mSelectImageList, "finance/agreement/");
                                break;

                            case CHOOSE_IDENTITY_REQUEST:
                                upLoadImgs(mSelectIdentityList, "finance/id/");
                                break;

                            case CHOOSE_DEED_REQUEST:
                                upLoadImgs(mSelectDeedList, "finance/houseProperty/");
                                break;
                            case CHOOSE_OTHER_REQUEST:
                                upLoadImgs(mSelectOtherList,"finance/other/");
                                break;
                        }
                    }
                })
                .setNegativeButton("返回查看", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // "Back to view" reopens the picker with the current selection
                        // preselected, so the user can change it before confirming again.
                        switch (mCurrentChoose) {
                            case CHOOSE_IMAGE_REQUEST:
                                openGallery(mCurrentChoose, mSelectImageList, 6 - mContractUrls.size());
                                break;
                            case CHOOSE_IDENTITY_REQUEST:
                                openGallery(mCurrentChoose, mSelectIdentityList, 6 - mIdentityImgUrls.size());
                                break;
                            case CHOOSE_DEED_REQUEST:
                                openGallery(mCurrentChoose, mSelectDeedList, 6 - mDeedImgUrls.size());
                                break;
                            case CHOOSE_OTHER_REQUEST:
                                openGallery(mCurrentChoose, mSelectOtherList, 6 - mOtherImgUrls.size());
                                break;
                        }
                        mConfirmDialog.dismiss();
                    }
                });
        return view;
    }


    /**
     * Runs after onCreateView, so the bound views and both dialogs already exist when setData and
     * the adapter setup use them.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Replaces the default picker threshold with the size reported by the helper. A result
        // that arrives after a picker opened only affects later picks.
        GetImgUploadSizeHelper.get(mContext, new GetImgUploadSizeHelper.OnGetImgUploadSizeListener() {
            @Override
            public void result(int size) {
                mImgSize = size;
            }
        });

        // Must run before the history adapter is attached because it fills the header and
        // attachment strips from the shared bean.
        setData();

        mExclusiveProcessAdapter = new ExclusiveDetailProcessAdapter(R.layout.item_exclusiveapproval_process, mItemsDatas);
        LinearLayoutManager processLayoutManager = new LinearLayoutManager(mContext);
        mRvProcess.setLayoutManager(processLayoutManager);
        mRvProcess.setAdapter(mExclusiveProcessAdapter);
        // Each history row's tv_checklist (registered in convert) opens the same category menu as
        // the add_file button.
        mExclusiveProcessAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_checklist:
                        if (!mMenuDialog.isShowing()) {
                            mMenuDialog.show();
                        }
                        break;
                }

            }
        });
    }

    /**
     * Fills the header, status and the four attachment strips from the detail bean. Each strip is
     * hidden and its local URL list emptied when its path list is empty, and the local URL list is
     * replaced when the bean list is not empty.
     */
    private void setData() {
        // Every field comes from the static bean on the detail activity, not from fragment
        // arguments.
        mTvBill.setText(ExclusiveApprovalContractDetailActivity.mDetailBean.getAgrNum());
        mTvTitle.setText(ExclusiveApprovalContractDetailActivity.mDetailBean.getAeAddr());
        mTvDate.setText(ExclusiveApprovalContractDetailActivity.mDetailBean.getAeTradeDate());
        mTvMargin.setText(ExclusiveApprovalContractDetailActivity.mDetailBean.getAeDeposit());
        // A non-empty old agreement number shows the old contract row; the same test later picks
        // reward status fields over agreement status fields.
        if (!StringUtil.isNullOrEmpty(ExclusiveApprovalContractDetailActivity.mDetailBean.getOldagreementnum())) {
            mLlDealcontractName.setVisibility(View.VISIBLE);
            mTvDealcontract.setText(ExclusiveApprovalContractDetailActivity.mDetailBean.getOldagreementnum());
            mTvDealdate.setText(ExclusiveApprovalContractDetailActivity.mDetailBean.getOldagreementtradetime());
        } else {
            mLlDealcontractName.setVisibility(View.GONE);
        }
        mTvFormtxt.setText(ExclusiveApprovalContractDetailActivity.mDetailBean.getFormtxt());
        mTvAgencydate.setText(ExclusiveApprovalContractDetailActivity.mDetailBean.getAeAgentTime());
        // Joins name, phone and, for house owner and agent, department with single spaces.
        mTvConsignPerson.setText(ExclusiveApprovalContractDetailActivity.mDetailBean.getAeConsignor() + " " + ExclusiveApprovalContractDetailActivity.mDetailBean.getAeConsignorTel());
        mTvHousePerson.setText(ExclusiveApprovalContractDetailActivity.mDetailBean.getHouseownername() + " " + ExclusiveApprovalContractDetailActivity.mDetailBean.getHouseownertel() + " " + ExclusiveApprovalContractDetailActivity.mDetailBean.getHouseownerdepartmentname());
        mTvAgentPerson.setText(ExclusiveApprovalContractDetailActivity.mDetailBean.getAeoperator() + " " + ExclusiveApprovalContractDetailActivity.mDetailBean.getAeoperatortel() + " " + ExclusiveApprovalContractDetailActivity.mDetailBean.getAeoperatordepartmentname());

        mTvAeType.setText(ExclusiveApprovalContractDetailActivity.mDetailBean.getAeType());
        mStatus.setText(ExclusiveApprovalContractDetailActivity.mDetailBean.getAeType());
        // Type id "2" gives the status badge green corners; every other id gives orange.
        if (ExclusiveApprovalContractDetailActivity.mDetailBean.getAeTypeId().equals("2")) {
            mStatus.setCornerSize(getResources().getColor(R.color.green_37ac68), ResUtil.getDimension(getActivity(), R.dimen.dp_5));
        } else {
            mStatus.setCornerSize(getResources().getColor(R.color.orange_ff8400), ResUtil.getDimension(getActivity(), R.dimen.dp_5));
        }

        // Without an old agreement number the agreement approval status and flag apply; with one
        // the reward ones do. Status "1" shows the pass stamp, "2" the failed stamp, "0" hides it,
        // and any other value leaves the stamp as it was.
        if (StringUtil.isNullOrEmpty(ExclusiveApprovalContractDetailActivity.mDetailBean.getOldagreementnum())) {
            if (ExclusiveApprovalContractDetailActivity.mDetailBean.getApprovalagrstatus().equals("0")) {
                mIvStatus.setVisibility(View.GONE);
            } else if (ExclusiveApprovalContractDetailActivity.mDetailBean.getApprovalagrstatus().equals("1")) {
                mIvStatus.setVisibility(View.VISIBLE);
                mIvStatus.setImageDrawable(getResources().getDrawable(R.drawable.state_checked_pass));
            } else if (ExclusiveApprovalContractDetailActivity.mDetailBean.getApprovalagrstatus().equals("2")) {
                mIvStatus.setVisibility(View.VISIBLE);
                mIvStatus.setImageDrawable(getResources().getDrawable(R.drawable.state_checked_passfailed));
            }

            // The review button shows only while the flag is "0"; any other value hides it.
            if (ExclusiveApprovalContractDetailActivity.mDetailBean.getIsapprovalagr().equals("0")) {
                mLlButton.setVisibility(View.VISIBLE);
            } else {
                mLlButton.setVisibility(View.GONE);
            }
        } else {
            if (ExclusiveApprovalContractDetailActivity.mDetailBean.getApprovalrewardstatus().equals("0")) {
                mIvStatus.setVisibility(View.GONE);
            } else if (ExclusiveApprovalContractDetailActivity.mDetailBean.getApprovalrewardstatus().equals("1")) {
                mIvStatus.setVisibility(View.VISIBLE);
                mIvStatus.setImageDrawable(getResources().getDrawable(R.drawable.state_checked_pass));
            } else if (ExclusiveApprovalContractDetailActivity.mDetailBean.getApprovalrewardstatus().equals("2")) {
                mIvStatus.setVisibility(View.VISIBLE);
                mIvStatus.setImageDrawable(getResources().getDrawable(R.drawable.state_checked_passfailed));
            }
            if (ExclusiveApprovalContractDetailActivity.mDetailBean.getIsapprovalreward().equals("0")) {
                mLlButton.setVisibility(View.VISIBLE);
            } else {
                mLlButton.setVisibility(View.GONE);
            }
        }

        // Used only by the contract strip; the other strips create their own because a
        // RecyclerView LayoutManager can be attached to only one RecyclerView at a time.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        if (ExclusiveApprovalContractDetailActivity.mDetailBean.getFilesPath().size() == 0) {
            mContractListLl.setVisibility(View.GONE);
            // Clearing on empty keeps the six-image limit counting from zero when the bean has no
            // contract files.
            mContractUrls.clear();
        } else {
            mContractListLl.setVisibility(View.VISIBLE);
            mContractUrls.clear();
            mContractUrls.addAll(ExclusiveApprovalContractDetailActivity.mDetailBean.getFilesPath());
            mContractAdapter = new ImageListAdapter(R.layout.item_image_layout, mContractUrls);
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.setAdapter(mContractAdapter);
        }

        if (ExclusiveApprovalContractDetailActivity.mDetailBean.getIdCardFilesPath().size() == 0) {
            mIdentityListLl.setVisibility(View.GONE);
            mIdentityImgUrls.clear();
        } else {
            mIdentityListLl.setVisibility(View.VISIBLE);
            mIdentityImgUrls.clear();
            mIdentityImgUrls.addAll(ExclusiveApprovalContractDetailActivity.mDetailBean.getIdCardFilesPath());
            mIdentityAdapter = new ImageListAdapter(R.layout.item_image_layout, mIdentityImgUrls);
            LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            mIdentityRecycler.setLayoutManager(layoutManager1);
            mIdentityRecycler.setAdapter(mIdentityAdapter);
        }

        // The deed strip reads getOtherFilesPath, which matches the other_files_path field
        // upLoadFiles sends for deed images.
        if (ExclusiveApprovalContractDetailActivity.mDetailBean.getOtherFilesPath().size() == 0) {
            mDeedListLl.setVisibility(View.GONE);
            mDeedImgUrls.clear();
        } else {
            mDeedListLl.setVisibility(View.VISIBLE);
            mDeedImgUrls.clear();
            mDeedImgUrls.addAll(ExclusiveApprovalContractDetailActivity.mDetailBean.getOtherFilesPath());
            mDeedAdapter = new ImageListAdapter(R.layout.item_image_layout, mDeedImgUrls);
            LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            mDeedRecycler.setLayoutManager(layoutManager1);
            mDeedRecycler.setAdapter(mDeedAdapter);
        }
        // The "other" strip reads getAnotherFilesPath, which matches another_files_path in
        // upLoadFiles.
        if (ExclusiveApprovalContractDetailActivity.mDetailBean.getAnotherFilesPath().size() == 0) {
            mOtherListLl.setVisibility(View.GONE);
            mOtherImgUrls.clear();
        } else {
            mOtherListLl.setVisibility(View.VISIBLE);
            mOtherImgUrls.clear();
            mOtherImgUrls.addAll(ExclusiveApprovalContractDetailActivity.mDetailBean.getAnotherFilesPath());
            mOtherAdapter = new ImageListAdapter(R.layout.item_image_layout, mOtherImgUrls);
            LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            mOtherRecycler.setLayoutManager(layoutManager1);
            mOtherRecycler.setAdapter(mOtherAdapter);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; the bound view fields must not be used after this.
        unbinder.unbind();
    }

    /**
     * Handles both bound buttons: confirm starts the review dialog and add_file opens the category
     * menu if it is not already showing.
     */
    @OnClick({R.id.bt_confirm, R.id.add_file})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_confirm:
                OnSubmit();
                break;

            case R.id.add_file:
                if (!mMenuDialog.isShowing()) {
                    mMenuDialog.show();
                }
                break;
        }
    }

    /**
     * Opens the review dialog. Reject sends status 2 and agree sends status 1 to the endpoint
     * chosen by mType, with the entered remark.
     */
    public void OnSubmit() {
        // Built fresh on each call; its title fields are assigned before show so the dialog can
        // display them.
        final ConfirmRefuseRemarkDialog confirm = new ConfirmRefuseRemarkDialog(getActivity());
        confirm.Title = "审核意见";
        confirm.TitleRefuse = "拒绝";
        confirm.TitleConfirm = "同意";
        confirm.show();
        confirm.setOnRefuseListener(new ConfirmRefuseRemarkDialog.OnRefuseListener() {
            @Override
            public void onRefuse(String remark) {
                confirm.dismiss();
                // The two checks are independent, but mType holds one value, so one request at
                // most is sent.
                if (mType == 1) {
                    ContractApprove(2, remark);
                }
                if (mType == 2) {
                    RewardApprove(2, remark);
                }
            }
        });

        confirm.setOnConfirmListener(new ConfirmRefuseRemarkDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String remark) {
                confirm.dismiss();
                if (mType == 1) {
                    ContractApprove(1, remark);
                }
                if (mType == 2) {
                    RewardApprove(1, remark);
                }
            }
        });
    }

    /**
     * Renders one approval log entry per row from the list given to the fragment.
     */
    class ExclusiveDetailProcessAdapter extends BaseQuickAdapter<ExclusiveApprovalLogListBean, BaseViewHolder> {
        /**
         * Same list the base adapter holds; convert uses its size to find the last row.
         */
        List<ExclusiveApprovalLogListBean> mLst;

        public ExclusiveDetailProcessAdapter(int layoutResId, @Nullable List<ExclusiveApprovalLogListBean> data) {
            super(layoutResId, data);
            mLst = data;
        }

        @Override
        protected void convert(BaseViewHolder helper, ExclusiveApprovalLogListBean item) {
            View vLine = helper.getView(R.id.v_line);
            // One-based row number. With three entries, the row at layout position 2 gives 3,
            // equal to the size, so the connector line under the last row is hidden.
            int position = helper.getLayoutPosition() + 1;
            if (mLst.size() == position) {
                vLine.setVisibility(View.GONE);
            } else {
                vLine.setVisibility(View.VISIBLE);
            }


            RoundImageView ivStatus = helper.getView(R.id.iv_status);
            // Loads the avatar through UrlUtils.integrity and shows home_head_portrait as the
            // placeholder.
            ImageLoaderKit.loadImage(UrlUtils.integrity(item.getUseravatar()), ivStatus, R.drawable.home_head_portrait);

            TextView tvName = helper.getView(R.id.tv_name);
            TextView tvCheck = helper.getView(R.id.tv_check);
            TextView tvRemark = helper.getView(R.id.tv_remark);
            LinearLayout llRemark = helper.getView(R.id.ll_remark);
            // Reset to GONE on every bind because recycled rows may still show an earlier remark.
            llRemark.setVisibility(View.GONE);

            tvName.setText(item.getUsername());
            tvCheck.setText(item.getOpaction());
            // Shows the remark block only for a non-empty remark.
            if (!item.getRemark().isEmpty()) {
                tvRemark.setText(item.getRemark());
                llRemark.setVisibility(View.VISIBLE);
            }
            TextView tvTime = helper.getView(R.id.tv_time);
            tvTime.setText(item.getCreatetime());
            // Sends tv_checklist clicks to the child-click listener set in onViewCreated.
            helper.addOnClickListener(R.id.tv_checklist);
        }
    }

    /**
     * 独家合同详情审核
     *
     * @param status 1：同意  2：拒绝
     */
    private void ContractApprove(int status, String remark) {
        // The loading indicator stays until one of the two callbacks below dismisses it.
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("agr_id", ExclusiveApprovalContractDetailActivity.mDetailBean.getAgrId());
        params.put("status", status);
        params.put("remark", remark);
        // Posts agr_id, status (1 agree, 2 reject) and remark to the agreement approval endpoint.
        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().getAgreementApproval(params);
        // Works on a new thread and delivers results on the main thread, so the callbacks can
        // touch views and dialogs.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity entity) {
                        dismissLoading();
                        // Broadcasts a contract refresh action so other screens can reload, then
                        // closes the host activity when one is still attached.
                        Intent intent = new Intent("com.norvetec.zhf_obj.REFRESH_EXCLUSIVE_CONTRACT");
                        mContext.sendBroadcast(intent);
                        if (getActivity() != null) getActivity().finish();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        showError(getString(R.string.sendFailure));
                    }
                });
    }

    /**
     * 独家合同佣金审核
     *
     * @param status 1：同意  2：拒绝
     */
    private void RewardApprove(int status, String remark) {
        // Same flow as ContractApprove but against the reward approval endpoint with its own
        // refresh action.
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("agr_id", ExclusiveApprovalContractDetailActivity.mDetailBean.getAgrId());
        params.put("status", status);
        params.put("remark", remark);
        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().getRewardApproval(params);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity entity) {
                        dismissLoading();
                        // The reward refresh action, separate from the contract action sent by
                        // ContractApprove.
                        Intent intent = new Intent("com.norvetec.zhf_obj.REFRESH_EXCLUSIVE_REWARD");
                        mContext.sendBroadcast(intent);
                        if (getActivity() != null) getActivity().finish();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        showError(getString(R.string.sendFailure));
                    }
                });

    }


    /**
     * Handles only RESULT_OK, so a cancelled picker leaves the stored selection as it was and
     * shows no dialog.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_IMAGE_REQUEST:
                    // Replaces the category's selection with the picker result, then asks for
                    // confirmation before anything is uploaded.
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
     * Opens the image picker in multi-select mode with requsetCode as the request code. maxSelect
     * is 6 minus the images already attached, and list is preselected.
     */
    private void openGallery(int requsetCode, List<LocalMedia> list, int maxSelect) {
        // Uses this fragment as the picker's launch target, so the result comes back through this
        // fragment's onActivityResult.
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
                .imageFormat(".png")
                .selectionMedia(list)
                .previewEggs(true)
                .cropCompressQuality(40)
                .minimumCompressSize(mImgSize)
                .cropWH(480, 800)
                .forResult(requsetCode);
    }

    /**
     * Uploads the chosen images and, on success, records the returned value on the agreement
     * through upLoadFiles. Loading stays visible across both requests.
     */
    private void upLoadImgs(List<LocalMedia> list, String folder) {
        showLoading();

        // Converts media to file paths, preferring compressed copies.
        List<String> paths = imgConversion(list);
        UploadFileHelper.upLoadMultiImg(paths, new UploadFileHelper.onUpLoadImgsListener() {
            @Override
            public void onSuccess(String entity) {
                // The string returned by the image upload becomes the value of the attachment
                // field in upLoadFiles.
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
     * Sends agr_id and the uploaded paths under the field that matches mCurrentChoose. A value
     * outside the four request codes sends agr_id alone.
     */
    private void upLoadFiles(String paths) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("agr_id", ExclusiveApprovalContractDetailActivity.mDetailBean.getAgrId());
        switch (mCurrentChoose) {
            case CHOOSE_IMAGE_REQUEST:
                params.put("agr_files_path", paths);
                break;

            case CHOOSE_IDENTITY_REQUEST:
                params.put("id_card_files_path", paths);
                break;

            case CHOOSE_DEED_REQUEST:
                params.put("other_files_path", paths);
                break;
            case CHOOSE_OTHER_REQUEST:
                params.put("another_files_path",paths);
                break;
        }

        // Add-file request; its callbacks run on the main thread because of observeOn below.
        Observable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().addOldHouseContractExclusiveFile(params);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiBaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ApiBaseEntity entity) {
                        // Shows the server's message for the response, whatever it says.
                        dismissLoading();
                        T.showLong(mContext, entity.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error onComplete never runs, so the selections are kept.
                        dismissLoading();
                        T.show(mContext, R.string.upload_fail);
                    }

                    // Runs after the response; clears all four selections so the next pick starts
                    // empty, then asks for a refresh of the detail screen.
                    @Override
                    public void onComplete() {
                        //刷新附件列表
                        mSelectImageList.clear();
                        mSelectDeedList.clear();
                        mSelectIdentityList.clear();
                        mSelectOtherList.clear();

                        // Broadcasts the detail refresh action so the attachment lists can be
                        // reloaded.
                        Intent intent=new Intent("com.norvetec.zhf_obj.REFRESH_EXCLUSIVE_DETAIL");
                        mContext.sendBroadcast(intent);
                    }
                });
    }

    /**
     * Builds one path per media item in the same order; an empty input gives an empty list.
     */
    private ArrayList<String> imgConversion(List<LocalMedia> list) {
        ArrayList<String> imgList = new ArrayList<>();
        for (LocalMedia media : list) {
            // Uses the compressed file when the picker made one, otherwise the original path.
            if (media.isCompressed()) {
                imgList.add(media.getCompressPath());
            } else {
                imgList.add(media.getPath());
            }
        }
        return imgList;
    }
}
