/*
 * Second step of entering a distributor's new-house deal report: it takes the partly filled
 * AddNewHouseReportData from the first page, lets the user edit price, payment, first payment,
 * deal date, progress, re-sign date, remark and images, and then submits the deal. The one data
 * object is shared by every handler, and each picker callback writes straight into it. Text fields
 * are copied into it only by setData, before going back or submitting. Submitting runs checkLegal,
 * then a duplicate check on room and customers, then the create or update request. Going back
 * returns the data object to the caller so that the first page keeps the edits.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_report_deal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.utils.T;
import com.belsavel.utils.TimeUtils;
import com.belsavel.widget.PlaneRadioButton;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.new_house.NewHouseOrderListActivity;
import com.norvetec.zhf_obj.adatper.my.GridImageAdapter;
import com.norvetec.zhf_obj.bean.CheckDealRepeatBean;
import com.norvetec.zhf_obj.helper.GetImgUploadSizeHelper;
import com.norvetec.zhf_obj.helper.UploadFileHelper;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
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

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description:添加成交单第二页
 */
public class AddNewHouseReportDistruborSecondActivity extends ZHFBaseActivityV2 {

    /**
     * Extra key under which setBack returns the edited AddNewHouseReportData to the calling page.
     */
    public static final String SECONDACTIVITY_BACK = "SECONDACTIVITY_BACK";//返回上级页面的数据
    /**
     * Request code that openGallery passes to the picker and that onActivityResult matches to
     * start an upload.
     */
    public static final int CHOOSE_IMAGE_REQUEST = 188;
    @BindView(R.id.et_price)
    EditText mEtPrice;
    @BindView(R.id.tv_pay_type)
    TextView mTVPayType;
    @BindView(R.id.ll_has_firstpay)
    LinearLayout mLlHasFirstPay;
    @BindView(R.id.prb_has_firstpay)
    PlaneRadioButton mPRBHasFirstPay;
    @BindView(R.id.ll_firstpay)
    LinearLayout mLlFirstPrice;
    @BindView(R.id.v_first_pay)
    View mVFirstPay;
    @BindView(R.id.tv_deal_date)
    TextView mTVDealDate;//成交日期
    @BindView(R.id.et_feedback)
    EditText mEtFeedBack;
    @BindView(R.id.et_firstpay)
    EditText mEtFirstPrice;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    @BindView(R.id.tv_select_progress)
    TextView mTvSelectProgress;
    @BindView(R.id.tv_change_sign_date)
    TextView mTvSelectSign;
    @BindView(R.id.imageRecycler)
    RecyclerView mImageRecycler;

    @BindView(R.id.ll_change_sign_date)
    LinearLayout mLlSignDate;

    private String mTitle;        //头部标题
    private GridImageAdapter mImageAdapter;
    private final int ADD_PERCENT_REQUEST_CODE = 109;

    /**
     * Local media shown in the image grid, kept in the same order as the comma-separated paths in
     * mAddNewHouseReportData.mImagePaths, so that the grid and the paths can be removed by the
     * same index.
     */
    private List<LocalMedia> mSelectImageList = new ArrayList<>();//上传的图片集合

    /**
     * Default 5 * 1024 = 5120, passed to the picker as minimumCompressSize; replaced by the value
     * GetImgUploadSizeHelper reports once its callback arrives.
     */
    private int mImgSize = 5 * 1024;//上传图片的大小，默认为5M

    /**
     * Placeholder until initView replaces it with the object passed in the intent; every handler
     * below reads and writes this shared instance.
     */
    private AddNewHouseReportData mAddNewHouseReportData = new AddNewHouseReportData();//从上级页面获取的数据

    /**
     * The context must be an Activity because of the cast, and the caller gets the edited data
     * back in onActivityResult under SECONDACTIVITY_BACK with the given requestCode.
     */
    public static void start(Context context, int requestCode, AddNewHouseReportData data, String title) {
        Intent intent = new Intent(context, AddNewHouseReportDistruborSecondActivity.class);
        intent.putExtra(AddNewHouseReportData.AddNewHouseReportData, data);
        intent.putExtra("title", title);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_newhouse_report_distributor_second);
        ButterKnife.bind(this);
        // Asynchronous lookup of the upload size; a gallery opened before the callback fires still
        // uses the 5120 default.
        GetImgUploadSizeHelper.get(mContext, new GetImgUploadSizeHelper.OnGetImgUploadSizeListener() {
            @Override
            public void result(int size) {
                mImgSize = size;
            }
        });
    }


    @Override
    public void initView() {
        super.initView();
        setTitle("上录上录渠道成交单");
        addToolBar(R.drawable.nav_return_black);

        mAddNewHouseReportData = (AddNewHouseReportData) getIntent().getSerializableExtra(AddNewHouseReportData.AddNewHouseReportData);
        // The title passed by the caller replaces the fixed title set just above.
        setTitle(getIntent().getStringExtra("title"));

        mTitle = getIntent().getStringExtra("title");

        //选择首付款
        mPRBHasFirstPay.setOnSelectListener(new PlaneRadioButton.OnSelectListener() {
            // PlaneRadioButton status 0 means a first payment exists (hasFirstPay = 1) and shows
            // its input row; any other status hides the row and clears the amount so no old value
            // is copied back by setData.
            @Override
            public void getStatus(int CurrentChoose) {
                if (CurrentChoose == 0) {
                    mAddNewHouseReportData.hasFirstPay = 1;
                    mLlFirstPrice.setVisibility(View.VISIBLE);
                    mVFirstPay.setVisibility(View.VISIBLE);
                } else {
                    mAddNewHouseReportData.hasFirstPay = 0;
                    mLlFirstPrice.setVisibility(View.GONE);
                    mVFirstPay.setVisibility(View.GONE);
                    mEtFirstPrice.setText("");
                }

            }
        });

        mEtRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Caps the remark at 200 characters: pasting 250 characters keeps the first 200, moves
            // the cursor to the end and shows a toast; setText runs this watcher again with 200
            // characters, which then only stores the text in customerRemark.
            @Override
            public void afterTextChanged(Editable editable) {
                int number = 200;
                if (editable.length() > number) {
                    mEtRemark.setText(editable.subSequence(0, number));
                    mEtRemark.setSelection(number);
                    T.showShort(mContext, "最多输入" + number + "个字符");
                }
                mAddNewHouseReportData.customerRemark = mEtRemark.getText().toString();
            }
        });


        initRecyclerViews();
        fillData();

    }

    /**
     * 初始化图片控件
     */
    private void initRecyclerViews() {
        // The add button opens the picker with no preselected media, so each pick is a new batch
        // that is uploaded and appended.
        mImageAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                openGallery(CHOOSE_IMAGE_REQUEST, null);
            }
        });
        mImageAdapter.setList(mSelectImageList);
        mImageAdapter.setSelectMax(99);
        mImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                previewPic(position, mSelectImageList);
            }
        });

        mImageAdapter.setOnDelItemClickListener(new GridImageAdapter.OnDelItemClickListener() {
            // Removes the path at the same index as the deleted grid item and joins the rest
            // again; with paths "a,b,c" and position 1 the result is "a,c".
            @Override
            public void onItemClick(int position, View v) {
                List<String> imgListPath = ConvertUtil.StringToList(mAddNewHouseReportData.mImagePaths, ",");
                imgListPath.remove(position);//删除图片
                mAddNewHouseReportData.mImagePaths = ConvertUtil.listToString(imgListPath, ",");//删除后，再重新组合
            }
        });
        // Four columns, matching imageSpanCount(4) in the picker.
        mImageRecycler.setLayoutManager(new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        mImageRecycler.setAdapter(mImageAdapter);
    }

    /**
     * 从上级页面带过来的数据填充到页面对应的控件
     */
    private void fillData() {
        mEtPrice.setText(mAddNewHouseReportData.price);
        mTVPayType.setText(mAddNewHouseReportData.paymentName);

        // paymentId 1 hides both first-payment rows and forces hasFirstPay to 0 with an empty
        // amount; any other payment shows them and then sets the radio from the stored
        // hasFirstPay.
        if (mAddNewHouseReportData.paymentId == 1) {
            mLlHasFirstPay.setVisibility(View.GONE);
            mLlFirstPrice.setVisibility(View.GONE);
            mAddNewHouseReportData.hasFirstPay = 0;
            mAddNewHouseReportData.firstPay = "";
        } else {
            mLlHasFirstPay.setVisibility(View.VISIBLE);
            mLlFirstPrice.setVisibility(View.VISIBLE);

            if (mAddNewHouseReportData.hasFirstPay == 0) {
                // Status 1 is the "no first payment" option, the opposite of hasFirstPay's
                // numbering.
                mPRBHasFirstPay.setStatus(1);
                mLlFirstPrice.setVisibility(View.GONE);
            } else {
                mPRBHasFirstPay.setStatus(0);
                mEtFirstPrice.setText(mAddNewHouseReportData.firstPay);
                mLlFirstPrice.setVisibility(View.VISIBLE);
            }
        }
        mEtFeedBack.setText(mAddNewHouseReportData.feedBack);
        mTVDealDate.setText(mAddNewHouseReportData.dealDateStr);
        mEtRemark.setText(mAddNewHouseReportData.customerRemark);

        // A non-empty id means an existing deal is being edited: the progress and re-sign date
        // pickers lose their arrow icons and hints and are disabled, so those values stay as
        // loaded.
        if (!StringUtil.isNullOrEmpty(mAddNewHouseReportData.id)) {
            mTvSelectProgress.setCompoundDrawables(null, null, null, null);
            mTvSelectProgress.setEnabled(false);
            mTvSelectProgress.setHint("");

            mTvSelectSign.setCompoundDrawables(null, null, null, null);
            mTvSelectSign.setEnabled(false);
            mTvSelectSign.setHint("");
        }

        mTvSelectProgress.setText(mAddNewHouseReportData.mSelectProgressName);
        // Progress key 4 is the only one that shows the re-sign date row; onClick and
        // requestToSubmit test the same value.
        if (mAddNewHouseReportData.mSelectProgress == 4) {
            mLlSignDate.setVisibility(View.VISIBLE);
            mTvSelectSign.setText(mAddNewHouseReportData.mSelectSignDate);
        } else {
            mLlSignDate.setVisibility(View.GONE);
        }

        // Rebuilds grid items from already stored paths, each passed through UrlUtils.integrity
        // and typed "image/jpeg", so that previewPic treats them as images.
        if (!StringUtil.isNullOrEmpty(mAddNewHouseReportData.mImagePaths)) {
            List<String> imgListPath = ConvertUtil.StringToList(mAddNewHouseReportData.mImagePaths, ",");
            for (String item : imgListPath) {
                LocalMedia media = new LocalMedia(UrlUtils.integrity(item), 0, 1, "image/jpeg");
                mSelectImageList.add(media);
            }
            if (mSelectImageList.size() > 0) {
                mImageAdapter.setList(mSelectImageList);
                mImageAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void onBackPressed() {
        // setBack runs before super so that the result is set before the activity finishes.
        setBack();
        super.onBackPressed();
    }

    /**
     * 跳转到相册预览
     */
    private void previewPic(int position, List<LocalMedia> selectImageList) {
        // Items whose type is neither image nor video are ignored, and so is an empty list.
        if (selectImageList.size() > 0) {
            LocalMedia media = selectImageList.get(position);
            String pictureType = media.getPictureType();
            int mediaType = PictureMimeType.pictureToVideo(pictureType);
            switch (mediaType) {
                case PictureConfig.TYPE_IMAGE:
                    // 预览图片
                    PictureSelector.create(this).externalPicturePreview(position, selectImageList);
                    break;
                case PictureConfig.TYPE_VIDEO:
                    // 预览视频
                    PictureSelector.create(this).externalPictureVideo(media.getPath());
                    break;
            }
        }
    }


    /**
     * 弹出图片选择器
     */
    private void openGallery(int code, List<LocalMedia> listMedia) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//default image
                .theme(R.style.picture_QQ_style)//主题样式
                .maxSelectNum(99)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .isCamera(true)// 是否显示拍照按钮 true or false
                .imageFormat(".png")// 设置保存类型
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)//是否压缩true or false
                .selectionMedia(listMedia)// 传入已选图片
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .cropCompressQuality(40)// 压缩质量
                .minimumCompressSize(mImgSize)// 小于该大小的图片不压缩
                .cropWH(480, 800)// 裁剪宽高
                .forResult(code);//结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results that carry an intent are handled; the request code picks the branch.
        if (data != null) {
            switch (requestCode) {
                case CHOOSE_IMAGE_REQUEST:
                    List<LocalMedia> selectImageList = PictureSelector.obtainMultipleResult(data);
                    uploadImgs(selectImageList);
                    break;
            }
        }
    }

    /**
     * Uploads compressed files where the picker produced them, otherwise the originals; grid items
     * and stored paths are added only after the upload reports success, so a failed upload leaves
     * both unchanged.
     */
    private void uploadImgs(final List<LocalMedia> selectImageList) {
        showLoading();
        if (selectImageList.size() > 0) {
            List<String> filePathsImage = new ArrayList<>();
            for (LocalMedia media : selectImageList) {
                if (media.isCompressed())
                    filePathsImage.add(media.getCompressPath());
                else
                    filePathsImage.add(media.getPath());
            }
            UploadFileHelper.upLoadMultiImg(filePathsImage, new UploadFileHelper.onUpLoadImgsListener() {
                @Override
                public void onSuccess(String imgPath) {
                    dismissLoading();
                    mSelectImageList.addAll(selectImageList);//添加成功后加入集合
                    // Appends the returned path string after a comma, or uses it alone when
                    // nothing is stored yet; with "a.jpg" stored and "b.jpg" returned the result
                    // is "a.jpg,b.jpg".
                    if (!StringUtil.isNullOrEmpty(mAddNewHouseReportData.mImagePaths))
                        mAddNewHouseReportData.mImagePaths = mAddNewHouseReportData.mImagePaths + "," + imgPath;
                    else
                        mAddNewHouseReportData.mImagePaths = imgPath;//为了上传

                    mImageAdapter.setList(mSelectImageList);
                    mImageAdapter.notifyDataSetChanged();
                }

                @Override
                public void onError(ApiBaseEntity entity) {
                    dismissLoading();
                    T.show(AddNewHouseReportDistruborSecondActivity.this, entity.getMsg());
                }

                @Override
                public void onFaild(Throwable e) {
                    dismissLoading();
                    T.show(AddNewHouseReportDistruborSecondActivity.this, getString(R.string.upload_fail));
                }
            });
        }

    }

    /**
     * 回退时所要执行的方法
     */
    private void setBack() {
        // Copies the text fields into the data object first, since those fields have no listeners
        // that keep it current.
        setData();//赋值

        Intent intent = new Intent();
        intent.putExtra(SECONDACTIVITY_BACK, mAddNewHouseReportData);
        setResult(RESULT_OK, intent);
    }

    @OnClick({R.id.tv_last, R.id.tv_submit, R.id.tv_deal_date, R.id.tv_select_progress, R.id.tv_change_sign_date, R.id.tv_pay_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                submit();
                break;
            case R.id.tv_last:
                // Same result as the system back key, then the page closes.
                setBack(); //保存页面数据
                finishActivity();
                break;
            case R.id.tv_deal_date:    //选择成交日期
                // The current dealDate is the picker's starting value; a chosen date is stored
                // both as a Date and as a string in DATE_FORMAT_DATE, and the string is what
                // validation and the request use.
                DialogUtil.getDatePickDialog(mContext, mAddNewHouseReportData.dealDate, TimeUtils.DATE_FORMAT_DATE, 5, "", DateType.TYPE_YMD, new OnSureLisener() {
                    @Override
                    public void onSure(Date date) {
                        mAddNewHouseReportData.dealDate = date;
                        mAddNewHouseReportData.dealDateStr = TimeUtils.DATE_FORMAT_DATE.format(date);
                        mTVDealDate.setText(mAddNewHouseReportData.dealDateStr);
                    }
                }).show();
                break;
            case R.id.tv_select_progress:
                // Loads the NEW_DEAL_PROGRESS options; the key is stored in mSelectProgress and
                // its label in mSelectProgressName for display and for reload in fillData.
                UIHelper.AddHouseGetEnum(this, "最新进度", "NEW_DEAL_PROGRESS", new UIHelper.OnAddHouseGetEnumListener() {
                    @Override
                    public void onSuccss(int enumKey, String enumValue) {
                        mAddNewHouseReportData.mSelectProgress = enumKey;
                        mAddNewHouseReportData.mSelectProgressName = enumValue;

                        mTvSelectProgress.setText(enumValue);

                        // For any progress other than 4 the re-sign date is cleared and its
                        // picker's start time is reset to now, so a stale date is neither
                        // validated nor sent.
                        if (mAddNewHouseReportData.mSelectProgress == 4) {
                            mLlSignDate.setVisibility(View.VISIBLE);
                        } else {
                            mLlSignDate.setVisibility(View.GONE);
                            mAddNewHouseReportData.mSelectSignDate = "";//不需要默认时间
                            mAddNewHouseReportData.mSelectSignTime = new Date();
                        }
                    }
                });
                break;
            case R.id.tv_change_sign_date:
                // mSelectSignTime is the picker's starting date; the formatted mSelectSignDate is
                // what is shown, validated and sent.
                DialogUtil.getDatePickDialog(mContext, mAddNewHouseReportData.mSelectSignTime, TimeUtils.DATE_FORMAT_DATE, 5, "", DateType.TYPE_YMD, new OnSureLisener() {
                    @Override
                    public void onSure(Date date) {
                        mAddNewHouseReportData.mSelectSignTime = date;
                        mAddNewHouseReportData.mSelectSignDate = TimeUtils.DATE_FORMAT_DATE.format(date);
                        mTvSelectSign.setText(mAddNewHouseReportData.mSelectSignDate);
                    }
                }).show();
                break;
            case R.id.tv_pay_type:
                // Loads the PAY_WAY options and resets the first-payment state for the new method.
                UIHelper.AddHouseGetEnum(this, "付款方式", "PAY_WAY", new UIHelper.OnAddHouseGetEnumListener() {
                    @Override
                    public void onSuccss(int enumKey, String enumValue) {
                        mAddNewHouseReportData.paymentId = enumKey;
                        mAddNewHouseReportData.paymentName = enumValue;
                        mTVPayType.setText(mAddNewHouseReportData.paymentName);

                        // paymentId 1 hides the first-payment rows and sets hasFirstPay to 0; any
                        // other method shows the rows, sets hasFirstPay to 1 and empties the
                        // amount, so the user enters it again.
                        if (mAddNewHouseReportData.paymentId == 1) {
                            mLlHasFirstPay.setVisibility(View.GONE);
                            mLlFirstPrice.setVisibility(View.GONE);
                            mAddNewHouseReportData.hasFirstPay = 0;
                            mAddNewHouseReportData.firstPay = "";
                            mPRBHasFirstPay.setStatus(0);
                        } else {
                            mLlHasFirstPay.setVisibility(View.VISIBLE);
                            mLlFirstPrice.setVisibility(View.VISIBLE);
                            mAddNewHouseReportData.hasFirstPay = 1;
                            mAddNewHouseReportData.firstPay = "";
                        }

                    }
                });
                break;
        }
    }

    /**
     * 检验合法性，并提交
     */
    private void submit() {
        // Fields must be copied before checkLegal, which reads only the data object.
        setData();//重新赋值
        if (checkLegal()) {
            requestToCheck();
        }
    }

    /**
     * firstPay is read from its field only when hasFirstPay is 1; otherwise it keeps the empty
     * value set by the radio or payment handlers.
     */
    private void setData() {
        mAddNewHouseReportData.price = mEtPrice.getText().toString();
        if (mAddNewHouseReportData.hasFirstPay == 1)//有首付
            mAddNewHouseReportData.firstPay = mEtFirstPrice.getText().toString();
        mAddNewHouseReportData.feedBack = mEtFeedBack.getText().toString();
    }


    /**
     * Asks the server whether a deal for this room and these customers already exists; only a 200
     * response with an empty repeat order number goes on to requestToSubmit.
     */
    private void requestToCheck() {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("room_id", mAddNewHouseReportData.mRoomId);
        ArrayList<CustomerBean> customerBeans = new ArrayList<>();
        for (AddNewHouseReportCustomerData custBean : mAddNewHouseReportData.customerList) {
            CustomerBean customerBean = new CustomerBean(custBean.customerName, custBean.customerSex, custBean.customerTel, custBean.customerIDCard);
            customerBeans.add(customerBean);
        }
        Gson gson = new Gson();
        // Gson uses the CustomerBean field names as JSON keys, so each customer is sent as an
        // object with customer_name, customer_sex, customer_tel and id_number.
        String customerJson = gson.toJson(customerBeans);
        params.put("customer", customerJson);
        Flowable<ApiBaseEntity<CheckDealRepeatBean>> flowable = ApiManager.getApiManager().getApiService().getCheckDealRepeat(params);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<CheckDealRepeatBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<CheckDealRepeatBean> entity) {
                        // Loading is dismissed here and shown again by requestToSubmit.
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            if (StringUtil.isNullOrEmpty(entity.getData().getRepeatOrderNum())) {
                                requestToSubmit();
                            } else {
                                // Names the deal order number that matches, and nothing is
                                // submitted.
                                showError("与【" + entity.getData().getRepeatOrderNum() + "】成交单信息重复，不可提交哦！");
                            }
                        } else {
                            showError(entity.getMsg());
                        }

                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissLoading();
                        showError(getString(R.string.sendFailure));
                    }
                });
    }

    /**
     * 提交给后台
     */
    private void requestToSubmit() {
        // The same request creates a new deal or updates one; deal_id and report_id are added only
        // when their string values parse to a positive integer, with 0 as the fallback for values
        // that do not parse.
        showLoading();

        Map<String, Object> params = new HashMap<>();
        params.put("new_house_id", mAddNewHouseReportData.submitHouseID);

        if (ConvertUtil.convertToInt(mAddNewHouseReportData.id, 0) > 0)
            params.put("deal_id", mAddNewHouseReportData.id);

        if (ConvertUtil.convertToInt(mAddNewHouseReportData.reportID, 0) > 0)
            params.put("report_id", mAddNewHouseReportData.reportID);


        params.put("room_id", mAddNewHouseReportData.mRoomId);

        // Uses the customer class nested in AddNewHouseReportDealSheetSecondActivity, not the one
        // declared below, to build the customer JSON.
        ArrayList<AddNewHouseReportDealSheetSecondActivity.CustomerBean> customerBeans = new ArrayList<>();
        for (AddNewHouseReportCustomerData custBean : mAddNewHouseReportData.customerList) {
            AddNewHouseReportDealSheetSecondActivity.CustomerBean customerBean = new AddNewHouseReportDealSheetSecondActivity.CustomerBean(custBean.customerName, custBean.customerSex, custBean.customerTel, custBean.customerIDCard);
            customerBeans.add(customerBean);
        }
        Gson gson = new Gson();
        String customerJson = gson.toJson(customerBeans);
        params.put("customer", customerJson);

        params.put("house_acreage", mAddNewHouseReportData.square);
        params.put("house_price", mAddNewHouseReportData.price);
        params.put("pay_type", mAddNewHouseReportData.paymentId);
        params.put("first_payment", mAddNewHouseReportData.firstPay);
        params.put("is_pay_first_money", mAddNewHouseReportData.hasFirstPay);
        params.put("discount", mAddNewHouseReportData.feedBack);
        params.put("create_time", mAddNewHouseReportData.dealDateStr);
        params.put("image", mAddNewHouseReportData.mImagePaths);

        // progress_type is sent only when a progress was picked, and change_sign_date only for
        // progress 4, in line with checkLegal.
        if (mAddNewHouseReportData.mSelectProgress > 0)
            params.put("progress_type", mAddNewHouseReportData.mSelectProgress);

        if (mAddNewHouseReportData.mSelectProgress == 4)
            params.put("change_sign_date", mAddNewHouseReportData.mSelectSignDate);

        params.put("use_for", mAddNewHouseReportData.houseUseForID);
        // use_for_subtype is sent only for use types 1, 2 and 6.
        if (mAddNewHouseReportData.houseUseForID == 1 || mAddNewHouseReportData.houseUseForID == 2 || mAddNewHouseReportData.houseUseForID == 6)
            params.put("use_for_subtype", mAddNewHouseReportData.houseTypeID);

        params.put("decoration", mAddNewHouseReportData.decorateID);
        params.put("customer_source", mAddNewHouseReportData.customerSourceId);
        params.put("remark", mAddNewHouseReportData.customerRemark);

        params.put("type", mAddNewHouseReportData.type);
        params.put("is_foreigner", mAddNewHouseReportData.isForeigner);

        params.put("distributor_agent_name", mAddNewHouseReportData.distributorAgentName);
        params.put("distributor_agent_tel", mAddNewHouseReportData.distributorAgentTel);
        params.put("distributor_id", mAddNewHouseReportData.distributorId);


        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().manualAddDeal(params);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity result) {
                        dismissLoading();
                        if (result != null && result.getCode() == 200) {

                            final SettingSuccessMessageDialog settingSuccessDialog = new SettingSuccessMessageDialog(AddNewHouseReportDistruborSecondActivity.this);
                            // The dialog cannot be cancelled, so the page only closes through its
                            // commit button.
                            settingSuccessDialog.setCancelable(false);
                            settingSuccessDialog.Title = "我知道了";
                            settingSuccessDialog.tips = result.getMsg();
                            settingSuccessDialog.Message = "";
                            settingSuccessDialog.show();
                            settingSuccessDialog.setOnCommitListener(new SettingSuccessMessageDialog.OnCommitListener() {
                                @Override
                                public void onCommit() {
                                    settingSuccessDialog.dismiss();
                                    finishActivity();

                                    // Broadcasts the submit action so that any receiver registered
                                    // for it can refresh, after the page has closed.
                                    Intent intent = new Intent("com.norvetec.zhf_obj.NEWHOUSE_DEAL_SUBMIT");
                                    sendBroadcast(intent);

                                    // Only a newly created deal (id not a positive integer) opens
                                    // the new-house order list with SELECT_TYPE 3; after an edit
                                    // the user just returns to the previous page.
                                    if (ConvertUtil.convertToInt(mAddNewHouseReportData.id, 0) <= 0) {
                                        Intent intent1 = new Intent(mContext, NewHouseOrderListActivity.class);
                                        intent1.putExtra("com.norvetec.zhf_obj.BASE.TITLE", "新房成交单");
                                        intent1.putExtra("SELECT_TYPE", 3);
                                        startActivity(intent1);
                                    }

                                }
                            });
                        } else {
                            showError(result.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dismissLoading();
                        showError(getString(R.string.sendFailure));
                    }
                });
    }

    /**
     * 检验合法性
     */
    private boolean checkLegal() {
        // Checks run in a fixed order and only the first failing one is shown; a price of "0", or
        // one that does not parse and falls back to 0, fails first with the price message.
        boolean isOK = true;
        if (ConvertUtil.convertToFloat(mAddNewHouseReportData.price, 0) <= 0) {
            isOK = false;
            showError("请输入总价");
        } else if (mAddNewHouseReportData.paymentId <= 0) {
            isOK = false;
            showError("请选择付款方式");

        } else if (StringUtil.isNullOrEmpty(mAddNewHouseReportData.dealDateStr)) {
            isOK = false;
            showError("请选择成交日期");
        } else if (mAddNewHouseReportData.mSelectProgress <= 0 && StringUtil.isNullOrEmpty(mAddNewHouseReportData.id)) {
            isOK = false;
            showError("请选择最新进度");
        } else if (StringUtil.isNullOrEmpty(mAddNewHouseReportData.mSelectSignDate) && mAddNewHouseReportData.mSelectProgress == 4) {
            isOK = false;
            showError("请选择换签时间");
        }

        return isOK;
    }

    /**
     * Request body for one customer in the duplicate check; its field names are the JSON keys Gson
     * writes, for example
     * {"customer_name":"…","customer_sex":1,"customer_tel":"…","id_number":"…"}.
     */
    public static class CustomerBean {
        String customer_name;
        int customer_sex;
        String customer_tel;
        String id_number;


        public CustomerBean(String customer_name, int customer_sex, String customer_tel, String id_number) {
            this.customer_name = customer_name;
            this.customer_sex = customer_sex;
            this.customer_tel = customer_tel;
            this.id_number = id_number;
        }
    }
}
