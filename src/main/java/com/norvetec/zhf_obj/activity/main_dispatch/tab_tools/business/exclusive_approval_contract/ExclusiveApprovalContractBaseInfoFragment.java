/*
 * Shows the details of one exclusive-approval contract, its four groups of attached images
 * (contract, identity, deed, other) and its approval log. The header fields and image lists come
 * from the static bean held by ExclusiveApprovalContractDetailActivity, and the log list comes
 * from the fragment arguments. Adding attachments runs as a chain: a bottom menu picks the
 * category, the picture gallery returns a selection, a confirm dialog either uploads it or reopens
 * the gallery, the images go up through UploadFileHelper, and the string that comes back is posted
 * against the contract id. mCurrentChoose and the four selection lists carry state from one step
 * of this chain to the next. A broadcast then asks the detail screen to reload.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.exclusive_approval_contract;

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
import com.belsavel.utils.T;
import com.belsavel.widget.RoundImageView;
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
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.UrlUtils;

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
 * Lint's ValidFragment check is suppressed because the page has a constructor with arguments. The
 * constructor copies those arguments into the Bundle, so the fields are rebuilt from the Bundle in
 * onCreateView.
 */
@SuppressLint("ValidFragment")
public class ExclusiveApprovalContractBaseInfoFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.no_files_tip)
    TextView mNoFilesTip;
    @BindView(R.id.add_file)
    Button mAddFile;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.contract_list_ll)
    LinearLayout mContractListLl;
    @BindView(R.id.identity_recycler)
    RecyclerView mIdentityRecycler;
    @BindView(R.id.identity_list_ll)
    LinearLayout mIdentityListLl;
    @BindView(R.id.deed_recycler)
    RecyclerView mDeedRecycler;
    @BindView(R.id.deed_list_ll)
    LinearLayout mDeedListLl;
    @BindView(R.id.other_recycler)
    RecyclerView mOtherRecycler;
    @BindView(R.id.other_list_ll)
    LinearLayout mOtherListLl;
    @BindView(R.id.rv_process)
    RecyclerView mRvProcess;
    @BindView(R.id.ll_process)
    LinearLayout mLlProcess;
    /**
     * This is the attached context. The dialogs, toasts, layout managers and the refresh broadcast
     * all use it.
     */
    private Context mContext;
    private ImageListAdapter mContractAdapter;
    private ImageListAdapter mIdentityAdapter;
    private ImageListAdapter mDeedAdapter;
    private ImageListAdapter mOtherAdapter;
    private ExclusiveDetailProcessAdapter mExclusiveProcessAdapter;
    /**
     * This is the bottom menu for picking an attachment category. Both the add_file button and the
     * tv_checklist link in any log row open it.
     */
    private Dialog mMenuDialog;
    /**
     * This dialog asks whether to upload the images just chosen. Its buttons branch on
     * mCurrentChoose.
     */
    private SimpleDialog mConfirmDialog;
    /**
     * These four lists hold the server-side paths shown for each category. Their sizes set how
     * many more images that category may take, out of six.
     */
    private ArrayList<String> mContractUrls = new ArrayList<>();
    private ArrayList<String> mIdentityImgUrls = new ArrayList<>();
    private ArrayList<String> mDeedImgUrls = new ArrayList<>();
    private ArrayList<String> mOtherImgUrls = new ArrayList<>();
    /**
     * Starts at 5120 and is replaced by whatever size the GetImgUploadSizeHelper callback reports.
     * A gallery opened before that callback runs uses 5120. The value feeds the gallery's
     * minimumCompressSize.
     */
    private int mImgSize = 1024 * 5;
    private int mType = 1;
    /**
     * These are the request codes for the four categories. They are distinct, so onActivityResult
     * can tell which selection came back, and they also serve as the values of mCurrentChoose.
     */
    public static final int CHOOSE_IMAGE_REQUEST = 188;
    public static final int CHOOSE_IDENTITY_REQUEST = 189;
    public static final int CHOOSE_DEED_REQUEST = 190;
    public static final int CHOOSE_OTHER_REQUEST = 191;
    /**
     * These lists hold the local picks for each category. They are passed back to the gallery as
     * the preselection, uploaded on confirm, and cleared only when the server post completes.
     */
    private List<LocalMedia> mSelectImageList = new ArrayList<>();
    private List<LocalMedia> mSelectIdentityList = new ArrayList<>();
    private List<LocalMedia> mSelectDeedList = new ArrayList<>();
    private List<LocalMedia> mSelectOtherList = new ArrayList<>();
    /**
     * Records the category the menu last opened. The confirm dialog uses it to choose which list
     * to upload, and upLoadFiles uses it to choose which parameter key carries the paths.
     */
    private int mCurrentChoose;
    /**
     * This is the approval log list. onCreateView replaces it with the list from the arguments,
     * and the process adapter keeps this same list object.
     */
    private ArrayList<ExclusiveApprovalLogListBean> mItemsDatas = new ArrayList<>();
    @BindView(R.id.tv_formtxt)
    TextView mTvFormtxt;
    @BindView(R.id.tv_serial_number)
    TextView mTvSerialNumber;
    @BindView(R.id.tv_agencydate)
    TextView mTvAgencydate;
    @BindView(R.id.tv_consignPerson)
    TextView mTvConsignPerson;
    @BindView(R.id.tv_housePerson)
    TextView mTvHousePerson;
    @BindView(R.id.tv_department_agent)
    TextView mTvDepartmentAgent;
    @BindView(R.id.tv_margin)
    TextView mTvMargin;
    @BindView(R.id.tv_dealdate)
    TextView mTvDealdate;
    @BindView(R.id.ll_margin)
    LinearLayout mLlMargin;
    @BindView(R.id.iv_exclusive)
    ImageView mIvExclusive;
    @BindView(R.id.tv_bill)
    TextView mTvBill;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_status)
    ImageView mIvStatus;

    /**
     * The type and the log list go into the arguments, so a page the system recreates through the
     * no-argument constructor still has them. The log list is shared with the process adapter, not
     * copied.
     */
    public ExclusiveApprovalContractBaseInfoFragment(int type, ArrayList<ExclusiveApprovalLogListBean>mItemsDatas) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putSerializable("itemsDatas", mItemsDatas);
        setArguments(args);
    }

    /**
     * The system calls this when it recreates the page. The fields are then rebuilt from the saved
     * arguments.
     */
    public ExclusiveApprovalContractBaseInfoFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is kept because the dialogs are built in onCreateView and the callbacks that
        // fire later need it.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are read on every view creation, so a recreated view gets its type and log
        // list back from the Bundle.
        mType = getArguments().getInt("type");
        mItemsDatas = (ArrayList<ExclusiveApprovalLogListBean>) getArguments().getSerializable("itemsDatas");
        final View view = inflater.inflate(R.layout.fragment_exclusiveapproval_contract_base_info_new, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Menu positions 0 to 3 map to contract, identity, deed and other, in that order. Each
        // position checks its own URL list against the six-image cap.
        mMenuDialog = DialogUtil.getBottomMenuListDialog(mContext, Arrays.asList("合同", "身份证", "房产证", "其他"), new DialogUtil.onBottomMenuItemClickListener() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0:
                        // When a category already has six files, the toast is shown and the early
                        // return skips the dismiss below, so the menu stays open.
                        if (mContractUrls.size() >= 6) {
                            T.show(mContext, "合同附件最大数量已达6张");
                            return;
                        }
                        // The gallery cap is whatever room is left. For example, with 4 contract
                        // files loaded, 6 − 4 = 2, so at most two images can be picked, and at
                        // least one must be picked.
                        openGallery(CHOOSE_IMAGE_REQUEST,
                                mSelectImageList,
                                6 - mContractUrls.size());
                        // This is set right after the gallery is launched and before its result
                        // arrives. The confirm dialog and the upload read it later.
                        mCurrentChoose = CHOOSE_IMAGE_REQUEST;
                        break;
                    case 1:
                        if (mIdentityImgUrls.size() >= 6) {
                            T.show(mContext, "身份证附件最大数量已达6张");
                            return;
                        }
                        openGallery(CHOOSE_IDENTITY_REQUEST,
                                mSelectIdentityList,
                                6 - mIdentityImgUrls.size());
                        mCurrentChoose = CHOOSE_IDENTITY_REQUEST;
                        break;
                    case 2:
                        if (mDeedImgUrls.size() >= 6) {
                            T.show(mContext, "房产证附件最大数量已达6张");
                            return;
                        }
                        openGallery(CHOOSE_DEED_REQUEST,
                                mSelectDeedList,
                                6 - mDeedImgUrls.size());
                        mCurrentChoose = CHOOSE_DEED_REQUEST;
                        break;
                    case 3:
                        if (mOtherImgUrls.size() >= 6) {
                            T.show(mContext, "其他附件最大数量已达6张");
                            return;
                        }
                        openGallery(CHOOSE_OTHER_REQUEST,
                                mSelectOtherList,
                                6 - mOtherImgUrls.size());
                        mCurrentChoose = CHOOSE_OTHER_REQUEST;
                        break;
                }
                // The menu is dismissed only on a path that opened the gallery.
                mMenuDialog.dismiss();
            }
        });

        // The dialog is built once and reused. onActivityResult sets its message for the category
        // before showing it.
        mConfirmDialog = new SimpleDialog(mContext, false)
                .setTitle("补录附件")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is dismissed before the upload starts, so only the loading
                        // indicator is visible while the upload runs.
                        mConfirmDialog.dismiss();
                        // Each category uploads its own selection list with its own folder string.
                        // An unmatched value of mCurrentChoose uploads nothing.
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
                                upLoadImgs(mSelectOtherList, "finance/other/");
                                break;
                        }
                    }
                })
                .setNegativeButton("返回查看", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The gallery reopens with the current picks preselected and the same
                        // remaining cap. A new result replaces the list and shows this dialog
                        // again.
                        switch (mCurrentChoose) {
                            case CHOOSE_IMAGE_REQUEST:
                                openGallery(mCurrentChoose,
                                        mSelectImageList,
                                        6 - mContractUrls.size());
                                break;
                            case CHOOSE_IDENTITY_REQUEST:
                                openGallery(mCurrentChoose,
                                        mSelectIdentityList,
                                        6 - mIdentityImgUrls.size());
                                break;
                            case CHOOSE_DEED_REQUEST:
                                openGallery(mCurrentChoose,
                                        mSelectDeedList,
                                        6 - mDeedImgUrls.size());
                                break;
                            case CHOOSE_OTHER_REQUEST:
                                openGallery(mCurrentChoose,
                                        mSelectOtherList,
                                        6 - mOtherImgUrls.size());
                                break;
                        }
                        // The dialog is dismissed after the gallery is launched. For an unmatched
                        // category this only closes the dialog.
                        mConfirmDialog.dismiss();
                    }
                });

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fetches the configured upload size and stores it for later gallery launches. A gallery
        // opened earlier keeps the default.
        GetImgUploadSizeHelper.get(mContext, new GetImgUploadSizeHelper.OnGetImgUploadSizeListener() {
            @Override
            public void result(int size) {
                mImgSize = size;
            }
        });

        //进度列表
        mExclusiveProcessAdapter = new ExclusiveDetailProcessAdapter(R.layout.item_exclusiveapproval_process, mItemsDatas);
        // The log shows as a vertical list, and the adapter shares the same list as mItemsDatas.
        LinearLayoutManager processLayoutManager = new LinearLayoutManager(mContext);
        mRvProcess.setLayoutManager(processLayoutManager);
        mRvProcess.setAdapter(mExclusiveProcessAdapter);
        // The tv_checklist link registered in convert opens the same category menu as the add_file
        // button. Repeated taps do nothing while the menu is already showing.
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

        // setData needs the bound views and the activity's static bean. aloneLogDetail needs the
        // adapter created above, so both calls come last.
        setData();
        aloneLogDetail();
    }


    //审核进度
    public void aloneLogDetail() {
        // When the list is null or empty, the process section is hidden. Otherwise the section is
        // shown and the adapter is told to redraw from the shared list.
        if (mItemsDatas != null && mItemsDatas.size() > 0) {
            mLlProcess.setVisibility(View.VISIBLE);
            mExclusiveProcessAdapter.notifyDataSetChanged();
        } else {
            mLlProcess.setVisibility(View.GONE);
        }
    }


    /**
     * Fills the header from the activity's static bean, so that bean must already be loaded when
     * the view is created. An aeTypeId other than "1" shows the limited-time image and the margin
     * row. For approvalagrstatus, "0" hides the status icon, "1" and "2" show the pass and fail
     * images, and any other value leaves the icon as the layout set it.
     */
    private void setData() {
        //1独家2限时独家
        if (ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getAeTypeId().equals("1")) {
            mIvExclusive.setImageDrawable(getResources().getDrawable(R.drawable.general_exclusive));
            mLlMargin.setVisibility(View.GONE);
        } else {
            mIvExclusive.setImageDrawable(getResources().getDrawable(R.drawable.limited_time_exclusive));
            mLlMargin.setVisibility(View.VISIBLE);

        }
        mTvBill.setText(ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getAgrNum());
        mTvTitle.setText(ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getAeAddr());
        mTvSerialNumber.setText("房源编号：" + ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getSerialNumber());
        mTvFormtxt.setText("合同形式：" + ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getFormtxt());
        mTvDealdate.setText("签订日期：" + ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getAeTradeDate());
        mTvAgencydate.setText("代理日期：" + ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getAeAgentTime());
        mTvConsignPerson.setText("委  托 方：" + ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getAeConsignor() + " " + ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getAeConsignorTel());
        mTvHousePerson.setText("房  源 方：" + ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getHouseownername() + " " + ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getHouseownertel() + " " + ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getHouseownerdepartmentname());
        mTvDepartmentAgent.setText("经  办 人：" + ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getAeoperator() + " " + ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getAeoperatortel() + " " + ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getAeoperatordepartmentname());
        mTvMargin.setText(ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getAeDeposit());
        //1审核通过，2不通过
        if (ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getApprovalagrstatus().equals("0")) {
            mIvStatus.setVisibility(View.GONE);
        } else if (ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getApprovalagrstatus().equals("1")) {
            mIvStatus.setVisibility(View.VISIBLE);
            mIvStatus.setImageDrawable(getResources().getDrawable(R.drawable.state_checked_pass));
        } else if (ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getApprovalagrstatus().equals("2")) {
            mIvStatus.setVisibility(View.VISIBLE);
            mIvStatus.setImageDrawable(getResources().getDrawable(R.drawable.state_checked_passfailed));
        }

            // A LayoutManager can be attached to only one RecyclerView. So this one goes to the
            // contract strip, and each of the other strips builds its own.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            // An empty list hides its section and empties the matching URL list. A non-empty
            // list replaces the URL list, so the six-item count reflects the server's files.
            if (ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getFilesPath().size() == 0) {
                mContractListLl.setVisibility(View.GONE);
                // An empty server list clears the URL list, which gives that category the full cap
                // of six. The strip keeps whatever adapter it had before, but its section is
                // hidden.
                mContractUrls.clear();

            } else {
                mContractListLl.setVisibility(View.VISIBLE);
                mContractUrls.clear();
                mContractUrls.addAll(ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getFilesPath());
                mContractAdapter = new ImageListAdapter(R.layout.item_image_layout, mContractUrls, 160, 116);
                mRecyclerView.setLayoutManager(layoutManager);
                mRecyclerView.setAdapter(mContractAdapter);
            }
            if (ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getIdCardFilesPath().size() == 0) {
                mIdentityListLl.setVisibility(View.GONE);
                mIdentityImgUrls.clear();

            } else {
                mIdentityListLl.setVisibility(View.VISIBLE);
                mIdentityImgUrls.clear();
                mIdentityImgUrls.addAll(ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getIdCardFilesPath());
                mIdentityAdapter = new ImageListAdapter(R.layout.item_image_layout, mIdentityImgUrls, 160, 116);
                LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                mIdentityRecycler.setLayoutManager(layoutManager1);
                mIdentityRecycler.setAdapter(mIdentityAdapter);
            }
            if (ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getOtherFilesPath().size() == 0) {
                // The deed section is filled from getOtherFilesPath, and deed uploads go out under
                // other_files_path. The other section uses getAnotherFilesPath and
                // another_files_path.
                mDeedListLl.setVisibility(View.GONE);
                mDeedImgUrls.clear();

            } else {
                mDeedListLl.setVisibility(View.VISIBLE);
                mDeedImgUrls.clear();
                mDeedImgUrls.addAll(ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getOtherFilesPath());
                mDeedAdapter = new ImageListAdapter(R.layout.item_image_layout, mDeedImgUrls, 160, 116);
                LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                mDeedRecycler.setLayoutManager(layoutManager1);
                mDeedRecycler.setAdapter(mDeedAdapter);
            }
            if (ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getAnotherFilesPath().size() == 0) {
                mOtherListLl.setVisibility(View.GONE);
                mOtherImgUrls.clear();
            } else {
                mOtherListLl.setVisibility(View.VISIBLE);
                mOtherImgUrls.clear();
                mOtherImgUrls.addAll(ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getAnotherFilesPath());
                mOtherAdapter = new ImageListAdapter(R.layout.item_image_layout, mOtherImgUrls, 160, 116);
                LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                mOtherRecycler.setLayoutManager(layoutManager1);
                mOtherRecycler.setAdapter(mOtherAdapter);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView. After this the view fields can't
        // be used until the view is created again.
        unbinder.unbind();
    }

    /**
     * Opens the category menu unless it is already showing, which avoids stacking a second show on
     * top of the first.
     */
    @OnClick(R.id.add_file)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_file:
                if (!mMenuDialog.isShowing()) {
                    mMenuDialog.show();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick is ignored, which leaves both the selection lists and
        // mCurrentChoose unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_IMAGE_REQUEST:
                    // The picker's result replaces the list and is not merged with it. Because the
                    // earlier picks were passed in as the preselection, the result already
                    // includes any of them the user kept.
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
     * The list is the current selection, shown pre-ticked. maxSelect is the room left in the
     * category. requestCode sends the result back to onActivityResult.
     */
    private void openGallery(int requestCode, List<LocalMedia> list, int maxSelect) {
        // Opens a multi-select image gallery with camera and preview enabled. Compression uses
        // mImgSize as its threshold.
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
                .forResult(requestCode);
    }

    /**
     * Turns the picks into file paths and uploads them. The folder argument is accepted but never
     * used in the body shown here. The loading indicator stays up through the later server post
     * and is closed by whichever callback ends the chain.
     */
    private void upLoadImgs(List<LocalMedia> list, String folder) {
        showLoading();
        List<String> paths = imgConversion(list);
        // On success the helper hands back a single string, which is forwarded as is to become the
        // parameter value in upLoadFiles. On failure the chain stops here.
        UploadFileHelper.upLoadMultiImg(paths, new UploadFileHelper.onUpLoadImgsListener() {
            @Override
            public void onSuccess(String entity) {
                // Loading is not dismissed here. upLoadFiles keeps it showing until its own
                // observer finishes.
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

    //上传文件
    private void upLoadFiles(String paths) {
        // The contract id is always sent. The paths string goes under exactly one key chosen by
        // mCurrentChoose, so the server receives only the category being added.
        final Map<String, Object> params = new HashMap<>();
        params.put("agr_id", ExclusiveApprovalContractDetailActivity.mBaseDetailBean.getAgrId());
        // If mCurrentChoose matches no case, only agr_id is sent.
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
                params.put("another_files_path", paths);
                break;
        }

        // The request runs on a new thread, and the results are handled on the main thread because
        // they touch dialogs and toasts.
        Observable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().addOldHouseContractExclusiveFile(params);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiBaseEntity>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiBaseEntity entity) {
                        // The server's message is shown even when the entity reports an error,
                        // because this step doesn't check a status.
                        dismissLoading();
                        T.showLong(mContext, entity.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // In RxJava, onComplete does not follow onError, so a failed post keeps
                        // the selections and sends no refresh broadcast.
                        dismissLoading();
                        T.show(mContext, R.string.upload_fail);
                    }

                    @Override
                    public void onComplete() {
                        // All four selection lists are cleared, not only the one just uploaded.
                        // The next gallery for any category therefore opens with nothing
                        // preselected.
                        mSelectImageList.clear();
                        mSelectDeedList.clear();
                        mSelectIdentityList.clear();
                        mSelectOtherList.clear();
                        // The detail screen reloads on this broadcast, and setData then takes the
                        // server's lists; until then the shown lists and the six-item limit keep
                        // the files loaded before.
                        Intent intent = new Intent("com.norvetec.zhf_obj.REFRESH_EXCLUSIVE_DETAIL");
                        mContext.sendBroadcast(intent);

                    }
                });
    }

    /**
     * Builds one path per picked item, in the same order as the selection. An empty selection
     * gives an empty list.
     */
    private ArrayList<String> imgConversion(List<LocalMedia> list) {
        ArrayList<String> imgList = new ArrayList<>();
        for (LocalMedia media : list) {
            // The compressed copy is used when the picker made one; otherwise the original file
            // path is used.
            if (media.isCompressed()) {
                imgList.add(media.getCompressPath());
            } else {
                imgList.add(media.getPath());
            }
        }
        return imgList;
    }

    /**
     * Draws each log entry as a timeline row with connecting lines, an avatar, a name, an action,
     * an optional remark and a time. It shares the fragment's log list.
     */
    class ExclusiveDetailProcessAdapter extends BaseQuickAdapter<ExclusiveApprovalLogListBean, BaseViewHolder> {
        /**
         * This is the same list object that was passed to the constructor. convert uses its size
         * to find the last row.
         */
        List<ExclusiveApprovalLogListBean> mLst; //原数据列表

        public ExclusiveDetailProcessAdapter(int layoutResId, @Nullable List<ExclusiveApprovalLogListBean> data) {
            super(layoutResId, data);
            mLst = data;
        }

        @Override
        protected void convert(BaseViewHolder helper, ExclusiveApprovalLogListBean item) {
            //线条
            View vLine = helper.getView(R.id.v_line);//顶部
            // The top connector is hidden on the first row, so the timeline starts at the first
            // avatar.
            if (helper.getLayoutPosition() == 0) {
                vLine.setVisibility(View.INVISIBLE);
            } else {
                vLine.setVisibility(View.VISIBLE);
            }
            View vLineDown1 = helper.getView(R.id.v_line_down_1);//中间
            View vLineDown2 = helper.getView(R.id.v_line_down_2);
            // This is the row's 1-based position. With 3 entries, the row at layout position 2
            // gives 3, which equals the size, so the lower connectors are hidden on that last row.
            int position = helper.getLayoutPosition() + 1;
            if (mLst.size() == position) {
                vLineDown1.setVisibility(View.INVISIBLE);
                vLineDown2.setVisibility(View.INVISIBLE);
            } else {
                vLineDown1.setVisibility(View.VISIBLE);
                vLineDown2.setVisibility(View.VISIBLE);
            }
            RoundImageView ivStatus = helper.getView(R.id.iv_status);
            ImageLoaderKit.loadImage(UrlUtils.integrity(item.getUseravatar()), ivStatus, R.drawable.home_head_portrait);
            TextView tvName = helper.getView(R.id.tv_name);
            TextView tvCheck = helper.getView(R.id.tv_check);
            // Reset to black on every bind because rows are recycled. Only the first row is then
            // recoloured: green for status "1", red for "2", and black for anything else.
            tvCheck.setTextColor(getResources().getColor(R.color.gallery_black));
            if (helper.getLayoutPosition() == 0) {
                if (item.getOpapprovalstatus().equals("1")) {
                    tvCheck.setTextColor(getResources().getColor(R.color.green_1dce67));
                } else if (item.getOpapprovalstatus().equals("2")) {
                    tvCheck.setTextColor(getResources().getColor(R.color.red));
                }
            }
            TextView tvRemark = helper.getView(R.id.tv_remark);
            LinearLayout llRemark = helper.getView(R.id.ll_remark);
            // Hidden first so that a recycled row does not keep a remark from another entry. It is
            // shown again only when this entry's remark is non-empty.
            llRemark.setVisibility(View.GONE);
            tvName.setText(item.getUsername());
            tvCheck.setText(item.getOpaction());
            if (!item.getRemark().isEmpty()) {
                tvRemark.setText(item.getRemark());
                llRemark.setVisibility(View.VISIBLE);
            }
            TextView tvTime = helper.getView(R.id.tv_time);
            tvTime.setText(item.getCreatetime());
            // Registers tv_checklist as a child click, which the fragment's listener turns into
            // opening the category menu.
            helper.addOnClickListener(R.id.tv_checklist);
        }
    }
}
