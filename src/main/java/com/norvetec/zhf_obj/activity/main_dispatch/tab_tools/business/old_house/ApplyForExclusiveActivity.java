/*
 * Collects an exclusive-agency contract application for one listing and posts it to the server.
 * onCreate reads the listing id and house type from the start Intent. initView wires the
 * agency-type radios, the date and form pickers and four attachment grids, and fetches which
 * attachment groups are required; onResume reloads the contract-form options. On submit, check
 * validates the form in a fixed order, uploadFiles sends each non-empty image group and stores the
 * returned path string, and submit posts the contract once all four group flags are set, either
 * from the last upload callback or directly when no images were picked. A successful post
 * broadcasts the listing id and agency type and closes the screen.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.utils.TimeUtils;
import com.belsavel.window.GetPhotoWindow;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.adatper.NinePicturesAdapter;
import com.norvetec.zhf_obj.adatper.my.GridImageAdapter;
import com.norvetec.zhf_obj.bean.AgreementFileRequiredBean;
import com.norvetec.zhf_obj.bean.EnumBean;
import com.norvetec.zhf_obj.entity.UserEntity;
import com.norvetec.zhf_obj.helper.EnumHelper;
import com.norvetec.zhf_obj.helper.GetImgUploadSizeHelper;
import com.norvetec.zhf_obj.helper.UploadFileHelper;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.FullyGridLayoutManager;
import com.norvetec.zhf_obj.util.StringUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ApplyForExclusiveActivity extends ZHFBaseActivity {
    @BindView(R.id.tv_form)
    TextView mTvForm;//合同形式
    @BindView(R.id.ll_contract_no)
    LinearLayout mLlContractNo;//合同编号
    @BindView(R.id.ed_contract_no)
    EditText mEdContractNo;//合同编号
    /**
     * Each of the four star labels below is shown or hidden by setTvStar from the server's list of
     * required attachment groups; until that list arrives they keep the state the layout gives
     * them.
     */
    @BindView(R.id.other_red_star)
    TextView mTvOtherRedRtar;//其他
    @BindView(R.id.identity_red_star)
    TextView mIdentityRedStar;//身份证附件
    @BindView(R.id.deed_red_star)
    TextView mDeedRedStar;//房产证
    @BindView(R.id.accessory_star)
    TextView mTvAccessoryStar;//合同附件
    @BindView(R.id.deed_recycler)
    RecyclerView mDeedRecycler;//房产证
    @BindView(R.id.other_recycler)
    RecyclerView mOtherRecycler;//其他
    @BindView(R.id.identity_recycler)
    RecyclerView mIdentityRecycler;//身份证
    @BindView(R.id.imageRecycler)
    RecyclerView mImageRecycler;//合同附件
    /**
     * Tapping this row opens the start/end date picker, whose chosen pair is shown in mStartTime
     * and mEndTime.
     */
    @BindView(R.id.ll_exclusive_time)
    LinearLayout ll_exclusive_time;
    @BindView(R.id.tv_start_time)
    TextView mStartTime;//代理时间
    @BindView(R.id.tv_end_time)
    TextView mEndTime;//代理时间
    @BindView(R.id.exclusive_layout)
    RadioGroup exclusiveLayout;
    /**
     * Shown only while the limited-time radio is checked; check() asks for a bail value only in
     * that case.
     */
    @BindView(R.id.ll_bail)
    LinearLayout mLLBail;//保证金
    @BindView(R.id.et_property_address)
    EditText mEtPropertyAddress;//物业地址
    @BindView(R.id.ordinary_exclusive)
    RadioButton ordinaryExclusive;
    @BindView(R.id.limited_time_exclusive)
    RadioButton limitedTimeExclusive;
    @BindView(R.id.ed_bail)
    EditText mEdBail;//保证金
    // 申请人部门
    @BindView(R.id.tv_department)
    TextView mTvDepartment;
    @BindView(R.id.ed_entrust_name)
    EditText mEdEntrustName;//委托人姓名
    @BindView(R.id.ed_entrust_phone)
    EditText mEdEntrustPhone;//委托人电话
    @BindView(R.id.deal_date)
    TextView mDealDate;//成交日期
    @BindView(R.id.select_date)
    ImageView mSelectDate;
    @BindView(R.id.submit)
    TextView submit;
    /**
     * Display values and keys for the contract-form picker, kept as parallel lists so picker index
     * i selects value i and key i; both are replaced with new empty lists on every onResume and
     * filled when EnumHelper answers.
     */
    private ArrayList<String> mAgrFormValues;//合同形式数据源
    private ArrayList<String> mAgrFormKeys;//合同形式Key
    private GetPhotoWindow mGetPhotoWindow;
    private GridImageAdapter mImageAdapter;//合同附件
    private GridImageAdapter mIdentityAdapter;//身份证附件
    private GridImageAdapter mDeedAdapter;//房产证
    private GridImageAdapter mOtherAdapter;//其他
    private NinePicturesAdapter ninePicturesAdapter;
    /**
     * Each selection list is replaced, not mutated, when the gallery returns; the add and preview
     * listeners read the field at click time, so they see the list the last result stored.
     */
    private List<LocalMedia> mSelectImageList = new ArrayList<>();//合同附件数据源
    private List<LocalMedia> mSelectIdentityList = new ArrayList<>();//身份证数据源
    private List<LocalMedia> mSelectDeedList = new ArrayList<>();//房产证数据源
    private List<LocalMedia> mSelectOtherList = new ArrayList<>();//其他数据源
    /**
     * Enum category name passed to EnumHelper to fetch the contract-form options.
     */
    public static final String AGR_FORM = "AGR_FORM";//合同形式
    /**
     * Listing id from the start Intent; sent with the contract and echoed in the success
     * broadcast.
     */
    private String mId = "0";
    /**
     * House type from the start Intent, default 1; submit maps 3 to 2, 2 to 3 and anything else to
     * 1 before sending.
     */
    private int mHouseUsage;//房屋类型
    /**
     * Threshold handed to the gallery as minimumCompressSize; 5120 is used until
     * GetImgUploadSizeHelper reports a size.
     */
    private int mImgSize = 5120;
    /**
     * Request codes for the four attachment groups; they differ from each other and from
     * SELECT_DEPARTMENT, so onActivityResult can tell which grid a gallery result belongs to.
     */
    public static final int CHOOSE_IMAGE_REQUEST = 188;//合同附件
    public static final int CHOOSE_IDENTITY_REQUEST = 189;//身份证
    public static final int CHOOSE_DEED_REQUEST = 190;//房产证
    public static final int CHOOSE_OTHER_REQUEST = 191;//其他
    /**
     * Request code passed to SelectDepartmentActivity and matched in onActivityResult.
     */
    public static final int SELECT_DEPARTMENT = 2; //部门

    /**
     * Launches this screen; onCreate reads id into mId and house_type into mHouseUsage, so both
     * extras must use these exact keys.
     */
    public static void start(Context context, String id, int house_type) {
        Intent starter = new Intent(context, ApplyForExclusiveActivity.class);
        starter.putExtra("ID", id);
        starter.putExtra("HOUSE_TYPE", house_type);
        context.startActivity(starter);
    }

    private OptionsPickerView mPicker;//合同形式选择器
    private Dialog mSinglePickerDialog;//单时间选择器
    private Dialog mTwoPickerDialog;//双日期选择器
    /**
     * Agency type as a string, ORDINARY or LIMITED; set by the radio listener, converted to 1 or 2
     * for the request, and sent unchanged as a string in the success broadcast.
     */
    private String mType = "1";
    public static final String ORDINARY = "1";
    public static final String LIMITED = "2";
    /**
     * Empty until the two-date picker returns two strings that both parse as yyyy-MM-dd; check()
     * blocks submission while either is empty.
     */
    private String mStartDate = "";//开始时间
    private String mEndDate = "";//结束时间
    /**
     * Read from the address field inside check(), so submit sends the text as it was at the last
     * validation.
     */
    private String mPropertyAddress = "";//物业地址
    /**
     * Departments currently chosen, as maps of id and name; starts with the user's own department
     * and is handed to SelectDepartmentActivity as the current selection.
     */
    private ArrayList<HashMap<String, Object>> mSelectedDepartmentDatas = new ArrayList<>();
    private ArrayList<AgreementFileRequiredBean> mDatas = new ArrayList<>();
    /**
     * Department id sent with the contract; 0 means none chosen, and check() rejects any value of
     * 0 or less.
     */
    private int mDepartmentId = 0;
    /**
     * Key of the chosen contract form parsed to int, -1 until the picker is used; key 1 makes the
     * contract number required and key 0 hides its row.
     */
    private int mFormPostion = -1;
    /**
     * Whether each attachment group is required, set by setTvStar; check() refuses an empty group
     * only when its flag is true.
     */
    private boolean mAccessoryStar = false;
    private boolean mIdcardStar = false;
    private boolean mDeedStar = false;
    private boolean mOtherStar = false;

    /**
     * Per-attempt completion flags: uploadFiles clears all four, then sets one at once for an
     * empty group or in that group's upload success callback; submit sends nothing until all four
     * are true.
     */
    private boolean mBooleanImage = false;//合同附件
    private boolean mBooleanIdentity = false;//身份证
    private boolean mBooleanDeed = false;//房产证
    private boolean mBooleanOther = false;//其他

    /**
     * Path strings returned by each group's upload, cleared at the start of every attempt; a group
     * with no images is sent as an empty string.
     */
    private String mImgpaths = "";//合同附件
    private String mIdentityPaths = "";//身份证
    private String mDeedPaths = "";//房产证
    private String mOtherPaths = "";//其他

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra has no default, so launching without the ID extra leaves mId null.
        mId = getIntent().getStringExtra("ID");
        mHouseUsage = getIntent().getIntExtra("HOUSE_TYPE", 1);
        mGetPhotoWindow = new GetPhotoWindow();
        setContentView(R.layout.apply_for_exclusive);
        // Binding has to follow setContentView, and every view used by initView and the click
        // handler depends on it.
        ButterKnife.bind(this);
    }

    /**
     * Builds the screen's controls and starts its two server requests; it touches the bound views,
     * so it has to run after onCreate's ButterKnife.bind.
     */
    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("上传独家合同");
        // Replaces the default compression threshold when the server's value arrives; a gallery
        // opened before then uses 5120.
        GetImgUploadSizeHelper.get(mContext, new GetImgUploadSizeHelper.OnGetImgUploadSizeListener() {
            @Override
            public void result(int size) {
                mImgSize = size;
            }
        });
        // Only the two known radio ids change state: ordinary hides the bail row, limited-time
        // shows it.
        exclusiveLayout.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (ordinaryExclusive.getId() == checkedId) {
                    mType = ORDINARY;
                    mLLBail.setVisibility(View.GONE);
                }
                if (limitedTimeExclusive.getId() == checkedId) {
                    mType = LIMITED;
                    mLLBail.setVisibility(View.VISIBLE);
                }
            }
        });
        //合同形式选择器
        initPicker();
        //动态性加载附件必要项
        initFileRequired();
        //初始化recycleviews
        initRecyclerViews();
        //单日期选择
        mSinglePickerDialog = DialogUtil.getSingleDatePicker(this, TimeUtils.getDate(), new DialogUtil.onSelectDatePickerListener() {
            @Override
            public void onSelectDate(String selectDate) {
                // The picked text becomes the deal date that check() requires and submit sends as
                // it stands.
                mDealDate.setText(selectDate);
            }
        });
        //双时间选择
        mTwoPickerDialog = DialogUtil.getTwoDataPicker(mContext, mStartDate, mEndDate, new DialogUtil.onSelectTwoDatePickerListener() {
            // The dialog is built while both dates are still empty strings, so those are the
            // initial values it receives.
            @Override
            public void onSelectDate(String startDate, String endDate) {
                // Both strings must parse as yyyy-MM-dd before either is stored; if one fails, the
                // ParseException is only printed and the previous dates and labels stay, so a
                // half-updated range is never shown.
                try {
                    //校验日期格式
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    formatter.parse(startDate);
                    formatter.parse(endDate);
                    mStartDate = startDate;
                    mEndDate = endDate;
                    mStartTime.setText(mStartDate);
                    mEndTime.setText(mEndDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        // With no stored user the department list stays empty and mDepartmentId stays 0, so
        // check() will ask for a department.
        UserEntity user = UserInfo.getInstance().getUserInfo(mContext);
        if (user != null) {
            // Seeds the selection with the user's own department so it is passed to the department
            // screen as the current choice.
            HashMap<String, Object> myDeaprtHash = new HashMap<>();
            myDeaprtHash.put("ID", user.getDepartmentId());
            myDeaprtHash.put("Name", user.getDepartmentName());
            mSelectedDepartmentDatas.add(myDeaprtHash);
            //默认设置登录部门
            mDepartmentId = ConvertUtil.convertToInt(UserInfo.getInstance().getUserInfo(mContext).getDepartmentId(), 0);
            mTvDepartment.setText(UserInfo.getInstance().getUserInfo(mContext).getDepartmentName());
        }
    }

    /**
     * Fetches which attachment groups are required and applies them through setTvStar on the main
     * thread; on a non-200 reply or a failure only a toast is shown and the star flags keep their
     * initial false.
     */
    private void initFileRequired() {
        Flowable<ApiBaseEntity<ArrayList<AgreementFileRequiredBean>>> flowable = ApiManager.getApiManager().getApiService().getAgreementFileRequired(2);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<AgreementFileRequiredBean>>>() {
            @Override
            public void onSuccess(ApiBaseEntity<ArrayList<AgreementFileRequiredBean>> data) {
                if (data != null && data.getCode() == 200) {
                    ArrayList<AgreementFileRequiredBean> veresionDatas = data.getData();
                    mDatas.addAll(veresionDatas);
                    setTvStar();
                } else {
                    T.showShort(mContext, R.string.requestFailure);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                T.showShort(mContext, R.string.sendFailure);
                Log.i("Test", String.valueOf(e.getMessage()));
            }
        });
    }

    /**
     * For each entry whose type name equals one of the four group labels, shows or hides that
     * group's star and sets its flag to the entry's isRequired value; other names are skipped, and
     * if a label appears twice the later entry wins.
     */
    private void setTvStar() {
        for (int j = 0; j < mDatas.size(); j++) {
            String mTvStar = mDatas.get(j).getTypename();
            switch (mTvStar) {
                case "合同"://合同图片
                    if (mDatas.get(j).getIsRequired()) {
                        mTvAccessoryStar.setVisibility(View.VISIBLE);
                        mAccessoryStar = true;
                    } else {
                        mTvAccessoryStar.setVisibility(View.GONE);
                        mAccessoryStar = false;
                    }
                    break;
                case "身份证"://身份证
                    if (mDatas.get(j).getIsRequired()) {
                        mIdentityRedStar.setVisibility(View.VISIBLE);
                        mIdcardStar = true;
                    } else {
                        mIdentityRedStar.setVisibility(View.GONE);
                        mIdcardStar = false;
                    }
                    break;
                case "房产证"://房产证
                    if (mDatas.get(j).getIsRequired()) {
                        mDeedRedStar.setVisibility(View.VISIBLE);
                        mDeedStar = true;
                    } else {
                        mDeedRedStar.setVisibility(View.GONE);
                        mDeedStar = false;
                    }
                    break;
                case "其他"://其他
                    if (mDatas.get(j).getIsRequired()) {
                        mTvOtherRedRtar.setVisibility(View.VISIBLE);
                        mOtherStar = true;
                    } else {
                        mTvOtherRedRtar.setVisibility(View.GONE);
                        mOtherStar = false;
                    }
                    break;
            }
        }
    }

    /**
     * Sets up four grids built the same way, one per attachment group, each with a select maximum
     * of 6 (matching maxSelectNum in openGallery) in 4 columns. Each grid's add tile opens the
     * gallery with its own request code and list, and tapping an item previews it from that same
     * list.
     */
    private void initRecyclerViews() {
        mImageAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // The field is read when the tile is clicked, so the gallery receives the list the
                // last result stored and shows those items as already selected.
                openGallery(CHOOSE_IMAGE_REQUEST, mSelectImageList);
            }
        });
        mImageAdapter.setList(mSelectImageList);
        mImageAdapter.setSelectMax(6);
        mImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                previewPic(position, mSelectImageList);
            }
        });
        mImageRecycler.setLayoutManager(new FullyGridLayoutManager(this,
                4, GridLayoutManager.VERTICAL, false));
        mImageRecycler.setAdapter(mImageAdapter);

        mIdentityAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                openGallery(CHOOSE_IDENTITY_REQUEST, mSelectIdentityList);
            }
        });
        mIdentityAdapter.setList(mSelectIdentityList);
        mIdentityAdapter.setSelectMax(6);
        mIdentityAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                previewPic(position, mSelectIdentityList);
            }
        });
        mIdentityRecycler.setLayoutManager(new FullyGridLayoutManager(this,
                4, GridLayoutManager.VERTICAL, false));
        mIdentityRecycler.setAdapter(mIdentityAdapter);

        mDeedAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                openGallery(CHOOSE_DEED_REQUEST, mSelectDeedList);
            }
        });
        mDeedAdapter.setList(mSelectDeedList);
        mDeedAdapter.setSelectMax(6);
        mDeedAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                previewPic(position, mSelectDeedList);
            }
        });
        mDeedRecycler.setLayoutManager(new FullyGridLayoutManager(this,
                4, GridLayoutManager.VERTICAL, false));
        mDeedRecycler.setAdapter(mDeedAdapter);

        mOtherAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                openGallery(CHOOSE_OTHER_REQUEST, mSelectOtherList);
            }
        });
        mOtherAdapter.setList(mSelectOtherList);
        mOtherAdapter.setSelectMax(6);
        mOtherAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                previewPic(position, mSelectOtherList);
            }
        });
        mOtherRecycler.setLayoutManager(new FullyGridLayoutManager(this,
                4, GridLayoutManager.VERTICAL, false));
        mOtherRecycler.setAdapter(mOtherAdapter);

    }

    /**
     * Previews the tapped item: an image opens the library preview at that position over the whole
     * list, a video plays from the item's path, and any other media type does nothing. An empty
     * list is ignored.
     */
    private void previewPic(int position, List<LocalMedia> list) {
        //点击预览图片或视频
        if (list.size() > 0) {
            LocalMedia media = list.get(position);
            String pictureType = media.getPictureType();
            int mediaType = PictureMimeType.pictureToVideo(pictureType);
            switch (mediaType) {
                case PictureConfig.TYPE_IMAGE:
                    // 预览图片
                    PictureSelector.create(ApplyForExclusiveActivity.this)
                            .externalPicturePreview(position, list);
                    break;
                case PictureConfig.TYPE_VIDEO:
                    // 预览视频
                    PictureSelector.create(ApplyForExclusiveActivity.this).externalPictureVideo(media.getPath());
                    break;
            }
        }
    }

    /**
     * Opens the multi-select image gallery for one group; the current list goes in as
     * selectionMedia so earlier picks come back selected, and the chosen items, with compression
     * on, return through onActivityResult under requestCode.
     */
    private void openGallery(int requestCode, List<LocalMedia> list) {
        //打开相册
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_QQ_style)
                .maxSelectNum(6)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(true)
                .isCamera(true)
                .imageFormat(PictureMimeType.PNG)
                .enableCrop(false)
                .compress(true)
                .selectionMedia(list)
                .previewEggs(true)
                .cropCompressQuality(40)
                .minimumCompressSize(mImgSize)// 小于多少kb的图片不压缩
                .cropWH(480, 800)
                .forResult(requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null)
            ;
        else {
            switch (requestCode) {
                case CHOOSE_IMAGE_REQUEST:
                    //图片选择结果回调
                    mSelectImageList = PictureSelector.obtainMultipleResult(data);
                    // The adapter is handed the new list object, since the field was just replaced
                    // rather than updated.
                    mImageAdapter.setList(mSelectImageList);
                    mImageAdapter.notifyDataSetChanged();
                    break;
                case CHOOSE_IDENTITY_REQUEST:
                    //图片选择结果回调
                    mSelectIdentityList = PictureSelector.obtainMultipleResult(data);
                    mIdentityAdapter.setList(mSelectIdentityList);
                    mIdentityAdapter.notifyDataSetChanged();
                    break;
                case CHOOSE_DEED_REQUEST:
                    //图片选择结果回调
                    mSelectDeedList = PictureSelector.obtainMultipleResult(data);
                    mDeedAdapter.setList(mSelectDeedList);
                    mDeedAdapter.notifyDataSetChanged();
                    break;
                case CHOOSE_OTHER_REQUEST:
                    //图片选择结果回调
                    mSelectOtherList = PictureSelector.obtainMultipleResult(data);
                    mOtherAdapter.setList(mSelectOtherList);
                    mOtherAdapter.notifyDataSetChanged();
                    break;
                // Rebuilds the label and id from the returned selection: ids and names are joined
                // with commas and the trailing comma cut, so one department with id 12 gives "12,"
                // then "12", which is converted into mDepartmentId.
                case SELECT_DEPARTMENT:
                    String DeparmentId = "";
                    String DepartmentName = "";
                    // The returned list replaces the previous selection, so the next visit to the
                    // department screen starts from it.
                    mSelectedDepartmentDatas = (ArrayList<HashMap<String, Object>>) data.getSerializableExtra("SELECTED_DATA");
                    if (mSelectedDepartmentDatas != null) {
                        for (HashMap<String, Object> userData : mSelectedDepartmentDatas) {
                            DeparmentId += userData.get("ID") + ",";
                            DepartmentName += userData.get("NAME") + ",";
                        }
                        // An empty selection leaves the label and id as they are; "5," from a
                        // one-digit id or a one-character name is still taken.
                        if (DepartmentName.length() > 1) {
                            DepartmentName = DepartmentName.substring(0, DepartmentName.length() - 1);
                            mTvDepartment.setText(DepartmentName);
                        }
                        if (DeparmentId.length() > 1) {
                            mDepartmentId = ConvertUtil.convertToInt(DeparmentId.substring(0, DeparmentId.length() - 1), 0);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Sends the contract only when every group's upload flag is true; each upload success calls
     * it, so the call made once the last flag is set goes through and calls before that return
     * without effect.
     */
    private void submit() {
        if (mBooleanImage && mBooleanIdentity && mBooleanDeed && mBooleanOther) {
            // Maps the launch house type to the request's type: mHouseUsage 3 gives 2, 2 gives 3,
            // and 1 or any other value gives 1.
            int housetype = 1;//2手房
            if (mHouseUsage == 3) {//租房
                housetype = 2;
            } else if (mHouseUsage == 2) {//商铺
                housetype = 3;
            }
            String agrOldNum = mEdContractNo.getText().toString().trim();//合同编号
            // mType "2" gives 2 for limited-time and "1" gives 1 for ordinary.
            int agrType = ConvertUtil.convertToInt(mType, 1);//一般或者独家
            // The bail text is read for both agency types; with ordinary agency the row is hidden,
            // but any text left in it is still converted and sent.
            float asDeposit = ConvertUtil.convertToFloat(mEdBail.getText().toString().trim(), 0);//保证金
            String asTradeDate = mDealDate.getText().toString().trim();
            String customerName = mEdEntrustName.getText().toString().trim();
            String customerTel = mEdEntrustPhone.getText().toString().trim();
            // Argument order has to match the API method's parameters; the four attachment path
            // strings come last, empty for groups with no images.
            Flowable<ApiBaseEntity<Object>> flowable = ApiManager.getApiManager().getApiService()
                    .alone(agrOldNum/*合同订单编号*/, agrType/*默认一般委托合同*/, mFormPostion /*合同形式*/, housetype/*默认二手房*/, asDeposit/*保证金*/,
                            asTradeDate/*合同成交日期*/, mStartDate/*有效期多久开始*/, mEndDate/*有效期多久结束*/, mPropertyAddress,
                            mId/*房源id*/, customerName/*委托人*/, customerTel/*委托人电话*/, mDepartmentId/*部门*/,
                            mImgpaths, mIdentityPaths, mDeedPaths, mOtherPaths);
            flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<Object>>() {
                        @Override
                        public void onSuccess(ApiBaseEntity<Object> result) {
                            // Loading is dismissed and the server's message shown whatever the
                            // code; only code 200 broadcasts and closes the screen.
                            dismissLoading();
                            T.showLong(ApplyForExclusiveActivity.this, result.getMsg());
                            if (result.getCode() == 200) {
                                // Tells listeners which listing changed and its new agency type;
                                // receivers read the ID and TYPE extras, both strings.
                                Intent intent = new Intent("com.norvetec.zhf_obj.UPDATE_OLD_HOUSE_ITEM");
                                intent.putExtra("ID", mId);
                                intent.putExtra("TYPE", mType);
                                sendBroadcast(intent);
                                dismissLoading();
                                finishActivity();
                            }
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            dismissLoading();
                            T.showLong(ApplyForExclusiveActivity.this, e.getMessage());
                        }
                    });
        }
    }

    /**
     * Validates in a fixed order and stops at the first problem: contract form, contract number,
     * agency dates, bail (limited-time only), property address, deal date, department, client
     * name, client phone, then each required attachment group. Each failure dismisses the loading
     * dialog and shows its message; it returns true only when nothing failed.
     */
    private boolean check() {
        boolean isAllPass = false;
        // The form label is empty until the picker sets it, so an empty label means no form was
        // chosen.
        String contractForm = mTvForm.getText().toString();
        if (StringUtils.isEmpty(contractForm)) {
            dismissLoading();
            showError("请选择合同形式");
        } else {
            String agrOldNum = mEdContractNo.getText().toString().trim();//合同编号
            // Only form key 1 requires a number; for other keys that show the row the number stays
            // optional.
            if (mFormPostion == 1 && StringUtil.isNullOrEmpty(agrOldNum)) {
                dismissLoading();
                showError("请填写合同编号");

            } else if (StringUtil.isNullOrEmpty(mStartDate) || StringUtil.isNullOrEmpty(mEndDate)) {
                dismissLoading();
                showError("请选择代理时间");
            } else {
                int agrType = ConvertUtil.convertToInt(mType, 1);//一般或者独家
                String asDeposit = mEdBail.getText().toString().trim();//保证金
                // Both branches run the same later checks; the limited-time branch only adds the
                // bail check first, so a change to one branch must be mirrored in the other.
                if (agrType == 2) {//限时独家，需填写保证金
                    if (StringUtil.isNullOrEmpty(asDeposit)) {
                        dismissLoading();
                        showError("请填写保证金");
                    } else {
                        // Reading the field here is what stores the address that submit later
                        // sends.
                        mPropertyAddress = mEtPropertyAddress.getText().toString();
                        if (StringUtils.isEmpty(mPropertyAddress)) {
                            dismissLoading();
                            showError("请输入物业地址");
                        } else {
                            String asTradeDate = mDealDate.getText().toString().trim();
                            if (StringUtil.isNullOrEmpty(asTradeDate)) {
                                dismissLoading();
                                showError("请选择成交日期");
                            } else if (mDepartmentId <= 0) {
                                dismissLoading();
                                showError("请选择部门");
                            } else {
                                String customerName = mEdEntrustName.getText().toString().trim();//委托人
                                if (StringUtil.isNullOrEmpty(customerName)) {
                                    dismissLoading();
                                    showError("请填写姓名");
                                } else {
                                    String customerTel = mEdEntrustPhone.getText().toString().trim();//委托人电话
                                    if (StringUtil.isNullOrEmpty(customerTel)) {
                                        dismissLoading();
                                        showError("请填写电话");
                                    } else if (!StringUtil.isMobileNO(customerTel)) {
                                        dismissLoading();
                                        showError("请填写正确的电话");
                                    } else if (mAccessoryStar && mSelectImageList.size() == 0) {
                                        // Attachment checks rely on the star flags from setTvStar,
                                        // so before that list arrives no group counts as required.
                                        dismissLoading();
                                        showError("请添加合同附件");
                                    } else if (mIdcardStar && mSelectIdentityList.size() == 0) {
                                        dismissLoading();
                                        showError("请添加身份证附件");
                                    } else if (mDeedStar && mSelectDeedList.size() == 0) {
                                        dismissLoading();
                                        showError("请添加房产证附件");
                                    } else if (mOtherStar && mSelectOtherList.size() == 0) {
                                        dismissLoading();
                                        showError("请添加其他附件");
                                    } else {
                                        isAllPass = true;
                                    }
                                }
                            }
                        }
                    }
                } else {//普通委托合同
                    // Same chain as the limited-time branch, without the bail check.
                    mPropertyAddress = mEtPropertyAddress.getText().toString();
                    if (StringUtils.isEmpty(mPropertyAddress)) {
                        dismissLoading();
                        showError("请输入物业地址");
                    } else {
                        String asTradeDate = mDealDate.getText().toString().trim();
                        if (StringUtil.isNullOrEmpty(asTradeDate)) {
                            dismissLoading();
                            showError("请选择成交日期");
                        } else if (mDepartmentId <= 0) {
                            dismissLoading();
                            showError("请选择部门");
                        } else {
                            String customerName = mEdEntrustName.getText().toString().trim();//委托人
                            if (StringUtil.isNullOrEmpty(customerName)) {
                                dismissLoading();
                                showError("请填写姓名");
                            } else {
                                String customerTel = mEdEntrustPhone.getText().toString().trim();//委托人电话
                                if (StringUtil.isNullOrEmpty(customerTel)) {
                                    dismissLoading();
                                    showError("请填写电话");
                                } else if (!StringUtil.isMobileNO(customerTel)) {
                                    dismissLoading();
                                    showError("请填写正确的电话");
                                } else if (mAccessoryStar && mSelectImageList.size() == 0) {
                                    dismissLoading();
                                    showError("请添加合同附件");
                                } else if (mIdcardStar && mSelectIdentityList.size() == 0) {
                                    dismissLoading();
                                    showError("请添加身份证附件");
                                } else if (mDeedStar && mSelectDeedList.size() == 0) {
                                    dismissLoading();
                                    showError("请添加房产证附件");
                                } else if (mOtherStar && mSelectOtherList.size() == 0) {
                                    dismissLoading();
                                    showError("请添加其他附件");
                                } else {
                                    isAllPass = true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return isAllPass;
    }

    @OnClick({R.id.submit, R.id.tv_department, R.id.select_date, R.id.tv_form, R.id.ll_exclusive_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // Loading is shown before check(), and check() dismisses it on every failure, so a
                // rejected form never leaves the dialog up.
                showLoading("提交信息中");
                if (check()) {
                    // uploadFiles starts each non-empty group's upload and marks empty groups
                    // done; when all four groups are empty it has already set every flag, so the
                    // direct submit() below goes through.
                    uploadFiles();
                    // 有附件时由上传回调提交
                    if (mSelectImageList.size() > 0 || mSelectIdentityList.size() > 0 || mSelectDeedList.size() > 0 || mSelectOtherList.size() > 0) {

                    } else {
                        submit();
                    }
                }
                break;
            case R.id.tv_department://发布部门
                // Passes the current selection with SELECT_DEPARTMENT; the result comes back to
                // onActivityResult.
                SelectDepartmentActivity.start(ApplyForExclusiveActivity.this, SELECT_DEPARTMENT, mSelectedDepartmentDatas);
                break;
            case R.id.select_date:
                mSinglePickerDialog.show();
                break;
            case R.id.tv_form://合同形式
                // Options are loaded into the picker at click time because the lists are recreated
                // on every onResume.
                mPicker.setPicker(mAgrFormValues);
                mPicker.show();
                break;
            case R.id.ll_exclusive_time:
                // The guard keeps a second tap from showing the date dialog again while it is
                // open.
                if (!mTwoPickerDialog.isShowing()) {
                    mTwoPickerDialog.show();
                }
                break;
        }
    }

    /**
     * Starts one multi-image upload per non-empty group. Each success stores that group's path
     * string, sets its flag and calls submit; each error or failure only dismisses loading and
     * shows a toast, leaving the flag false so this attempt is never sent. A new tap on submit
     * starts over.
     */
    private void uploadFiles() {
        // A new attempt starts with no group finished, so paths of an earlier attempt are not sent.
        mBooleanImage = false;
        mBooleanIdentity = false;
        mBooleanDeed = false;
        mBooleanOther = false;
        mImgpaths = "";
        mIdentityPaths = "";
        mDeedPaths = "";
        mOtherPaths = "";
        // A group with no images is marked done at once, with its path left empty.
        if (mSelectImageList.size() != 0) {
            ArrayList<String> mImgPathList = imgConversion(mSelectImageList);
            UploadFileHelper.upLoadMultiImg(mImgPathList, new UploadFileHelper.onUpLoadImgsListener() {
                @Override
                public void onSuccess(String entity) {
                    mImgpaths = entity;
                    mBooleanImage = true;
                    submit();
                }

                @Override
                public void onError(ApiBaseEntity entity) {
                    dismissLoading();
                    T.showLong(mContext, entity.getMsg());
                }

                @Override
                public void onFaild(Throwable t) {
                    dismissLoading();
                    T.showLong(mContext, getString(R.string.upload_fail) + t.getMessage());
                }
            });
        } else mBooleanImage = true;

        if (mSelectIdentityList.size() != 0) {
            ArrayList<String> mImgPathList = imgConversion(mSelectIdentityList);
            UploadFileHelper.upLoadMultiImg(mImgPathList, new UploadFileHelper.onUpLoadImgsListener() {
                @Override
                public void onSuccess(String entity) {
                    mIdentityPaths = entity;
                    mBooleanIdentity = true;
                    submit();
                }

                @Override
                public void onError(ApiBaseEntity entity) {
                    dismissLoading();
                    T.showLong(mContext, entity.getMsg());
                }

                @Override
                public void onFaild(Throwable t) {
                    dismissLoading();
                    T.showLong(mContext, getString(R.string.upload_fail) + t.getMessage());
                }
            });
        } else mBooleanIdentity = true;

        if (mSelectDeedList.size() != 0) {
            ArrayList<String> mImgPathList = imgConversion(mSelectDeedList);
            UploadFileHelper.upLoadMultiImg(mImgPathList, new UploadFileHelper.onUpLoadImgsListener() {
                @Override
                public void onSuccess(String entity) {
                    mDeedPaths = entity;
                    mBooleanDeed = true;
                    submit();
                }

                @Override
                public void onError(ApiBaseEntity entity) {
                    dismissLoading();
                    T.showLong(mContext, entity.getMsg());
                }

                @Override
                public void onFaild(Throwable t) {
                    dismissLoading();
                    T.showLong(mContext, getString(R.string.upload_fail) + t.getMessage());
                }
            });
        } else mBooleanDeed = true;

        if (mSelectOtherList.size() != 0) {
            ArrayList<String> mImgPathList = imgConversion(mSelectOtherList);
            UploadFileHelper.upLoadMultiImg(mImgPathList, new UploadFileHelper.onUpLoadImgsListener() {
                @Override
                public void onSuccess(String entity) {
                    mOtherPaths = entity;
                    mBooleanOther = true;
                    submit();
                }

                @Override
                public void onError(ApiBaseEntity entity) {
                    dismissLoading();
                    T.showLong(mContext, entity.getMsg());
                }

                @Override
                public void onFaild(Throwable t) {
                    dismissLoading();
                    T.showLong(mContext, getString(R.string.upload_fail) + t.getMessage());
                }
            });
        } else mBooleanOther = true;
    }

    /**
     * Returns one path per selected item in list order: the compressed file when the library
     * compressed it, otherwise the original path.
     */
    private ArrayList<String> imgConversion(List<LocalMedia> list) {
        ArrayList<String> mImgList = new ArrayList<>();
        for (LocalMedia localMedia : list) {
            if (localMedia.isCompressed()) {
                mImgList.add(localMedia.getCompressPath());
            } else {
                mImgList.add(localMedia.getPath());
            }
        }
        return mImgList;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the contract-form options are fetched again each
        // time.
        getOptionData();
    }

    /**
     * Recreates both lists before the request, so the picker has no options until EnumHelper
     * answers; values and keys are appended in the same loop, keeping their indices aligned.
     */
    private void getOptionData() {
        mAgrFormValues = new ArrayList<>();
        mAgrFormKeys = new ArrayList<>();
        //合同形式
        EnumHelper.getEnumList(mContext, AGR_FORM, new EnumHelper.onGetEnumListListener() {
            @Override
            public void onSuccess(ArrayList<EnumBean> list) {
                for (EnumBean bean : list) {
                    mAgrFormValues.add(bean.getValue());
                    mAgrFormKeys.add(bean.getKey());
                }
            }
        });
    }

    /**
     * Builds the contract-form picker once; its options are supplied at click time from
     * mAgrFormValues.
     */
    private void initPicker() {
        mPicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes both parallel lists, so it relies on them being filled by the
                // same EnumHelper answer that supplied the picker's options.
                mTvForm.setText(mAgrFormValues.get(options1));
                // The key string is parsed as an int; key 0 hides the contract number row and any
                // other key shows it.
                mFormPostion = Integer.parseInt(mAgrFormKeys.get(options1));
                if (mFormPostion == 0) {
                    mLlContractNo.setVisibility(View.GONE);
                } else {
                    mLlContractNo.setVisibility(View.VISIBLE);
                }
            }
        }).setTitleText("请选择")
                .setContentTextSize(20)
                .setDividerColor(Color.LTGRAY)
                .setSelectOptions(0)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setTitleBgColor(Color.parseColor("#fafafa"))
                .setTitleColor(getResources().getColor(R.color.gray_666666))
                .setCancelColor(getResources().getColor(R.color.gray_666666))
                .setSubmitColor(getResources().getColor(R.color.title_bg))
                .setTextColorCenter(getResources().getColor(R.color.black_text))
                .setTextColorOut(getResources().getColor(R.color.gray_666666))
                .isRestoreItem(true)
                .isCenterLabel(false)
                .setBackgroundId(R.color.translucent_gray)
                .build();
    }
}
