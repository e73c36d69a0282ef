/*
 * Runs the form for filing a leave or overtime request. The intent extra picks the mode, initView
 * wires the pickers and grids, and the submit click checks the form, uploads any chosen images,
 * then posts everything in one request. Picking a start or end time or a leave type calls the
 * server for the duration, which fills mDuration and mDurationDay for submit to send; for annual
 * leave it also fetches the remaining balance and checks the requested days against it.
 * mConfirmFailDialog is shared by that balance check and the submit response, and mIsSkipToList
 * decides what its button does.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.utils.TimeUtils;
import com.belsavel.widget.PlaneRadioButton;
import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.WebActivity;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.adatper.my.GridAttendanceStaffAdapter;
import com.norvetec.zhf_obj.adatper.my.GridImageAdapter;
import com.norvetec.zhf_obj.bean.AttendanceAnnualBean;
import com.norvetec.zhf_obj.bean.AttendanceApprovePersonBean;
import com.norvetec.zhf_obj.bean.AttendanceDurationBean;
import com.norvetec.zhf_obj.bean.CurrentTimeBean;
import com.norvetec.zhf_obj.bean.EnumBean;
import com.norvetec.zhf_obj.helper.EnumHelper;
import com.norvetec.zhf_obj.helper.GetImgUploadSizeHelper;
import com.norvetec.zhf_obj.helper.UploadFileHelper;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.net.UrlConstants;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.FullyGridLayoutManager;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.windows.ConfirmFailDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description       :请假/加班申请页
 */

public class LeaveActivity extends ZHFBaseActivityV2 {

    /**
     * Mode values carried by the ACTION_TYPE extra; the chosen one is also sent as action_type to
     * the duration and submit calls.
     */
    public static final int ACTION_TYPE_LEAVE = 1; //请假类型
    public static final int ACTION_TYPE_OVERTIME = 2; //加班类型

    /**
     * Keys compared with the key parsed from the chosen enum entry: 4, 5, 6, 8 and 10 show and
     * send the return-to-post switch, while 3 triggers the balance lookup and the balance check.
     */
    public static final int LEAVE_TYPE_ANNUAL = 3; //年假类型
    public static final int LEAVE_TYPE_MATERNITY = 4; //产假类型
    public static final int LEAVE_TYPE_PATERNITY = 5; // 陪产假类型
    public static final int LEAVE_TYPE_MARRIAGE = 6; //婚假
    public static final int LEAVE_TYPE_BEREAVEMENT = 8; //丧假
    public static final int LEAVE_TYPE_LONG = 10; //长期病假


    /**
     * Intent extra key written by start and read in onCreate.
     */
    public static final String ACTION_TYPE = "ACTION_TYPE";
    /**
     * Request codes that onActivityResult switches on; the two person pickers return their list
     * under the "SELECTED_DATA" extra.
     */
    public static final int CHOOSE_APPROVE_REQUEST = 101; //审批人被选人
    public static final int CHOOSE_COPY_REQUEST = 102; //抄送人被选人
    public static final int CHOOSE_IMAGE_REQUEST = 188; //选择图片

    @BindView(R.id.et_leave_reason)
    EditText mEtLeaveReason; //申请事由
    @BindView(R.id.rv_img)
    RecyclerView mRvImg; //图片添加
    @BindView(R.id.prb_is_post)
    PlaneRadioButton mPrbIsPost; //是否复岗
    @BindView(R.id.ll_is_post)
    LinearLayout mLlIsPost;  //复岗型布局
    @BindView(R.id.tv_leave_start_time)
    TextView mTvLeaveStartTime; //开始时间
    @BindView(R.id.tv_leave_end_time)
    TextView mTvLeaveEndTime;  //结束时间
    @BindView(R.id.tv_leave_type)
    TextView mTvLeaveType; //请假类型
    @BindView(R.id.tv_hour)
    TextView mTvHour; //小时数
    @BindView(R.id.tv_hour_title)
    TextView mTvHourTitle; //时间标题
    @BindView(R.id.tv_reason_title)
    TextView mTvReasonTitle; //事由标题
    @BindView(R.id.rv_approve)
    RecyclerView mRvApprove; //审批人
    @BindView(R.id.rv_copy)
    RecyclerView mRvCopy; //抄送人
    @BindView(R.id.tv_copy_red)
    TextView mTvCopyRed; //抄送副标题
    @BindView(R.id.submit)
    TextView submit; //提交
    @BindView(R.id.tv_look_process)
    TextView mTvLookProcess; //查看审批流程
    @BindView(R.id.ll_type)
    LinearLayout mLLType;
    //请假和加班
    private String mActionTypeStr; //请假或加班
    /**
     * initView treats any value other than ACTION_TYPE_OVERTIME as leave.
     */
    private int mActionType = ACTION_TYPE_LEAVE; //跳转的业务类型:默认请假类型;
    //图片
    private GridImageAdapter mImageAdapter;
    /**
     * Shared by reference with mImageAdapter and the previewer; onActivityResult replaces the
     * whole list, so the adapter has to be pointed at the new one each time.
     */
    private List<LocalMedia> selectImageList = new ArrayList<>();
    /**
     * Passed to the picker's minimumCompressSize; this default holds until GetImgUploadSizeHelper
     * reports a value.
     */
    private int mImgSize = 5120;
    //审批人
    private GridAttendanceStaffAdapter mApproveAdapter;
    /**
     * Passed to SelectApproverActivity as the current selection and replaced with whatever it
     * returns; submit requires at least one entry.
     */
    private ArrayList<AttendanceApprovePersonBean.ItemsBean> mSelectedApproveDatas = new ArrayList<>();
    //抄送人
    private GridAttendanceStaffAdapter mCopyAdapter;
    private ArrayList<AttendanceApprovePersonBean.ItemsBean> mSelectedCopyDatas = new ArrayList<>();
    /**
     * Set from the upload result string; submit sends it as file only when it is non-empty.
     */
    private String paths = ""; //文件地址
    //当前时间
    private CurrentTimeBean mCurrentTimeBean = new CurrentTimeBean();
    //请假小时数
    private double mDuration = 0;
    //请假天数
    private double mDurationDay = 0;
    /**
     * Copied from the two time fields when submit is clicked, so submit sends exactly what passed
     * the checks.
     */
    private String mStartTime, mEndTime; //开始结束时间
    //请假类型
    private int mLeaveType = -1; //请假类型
    /**
     * Null until the leave-type enum list has loaded, and a tap on the type field does nothing
     * before then.
     */
    private Dialog mLeaveTypeDialog; //请假类型
    /**
     * Filled by getAnnual and read only to build the type label.
     */
    private AttendanceAnnualBean mAnnualBean; //年假
    //请假时间选择器时间格式
    private SimpleDateFormat mTimeFormat = TimeUtils.DATE_FORMAT_DATE2;
    /**
     * Used with mTimeFormat by both date pickers, so the picked value and the text it is written
     * back with share one format.
     */
    private DateType mDateType = DateType.TYPE_ALL;
    //假期不足弹窗
    private ConfirmFailDialog mConfirmFailDialog;
    //是否跳转到年假列表
    private boolean mIsSkipToList = false;


    /**
     * Launches the screen; type should be one of the ACTION_TYPE_ values, and title travels under
     * a fixed extra key next to it.
     */
    public static void start(Context context, int type, String title) {
        Intent intent = new Intent(context, LeaveActivity.class);
        intent.putExtra(ACTION_TYPE, type);
        intent.putExtra("com.norvetec.zhf_obj.BASE.TITLE", title);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the extra is missing, the screen falls back to leave mode.
        mActionType = getIntent().getIntExtra(ACTION_TYPE, ACTION_TYPE_LEAVE);
        setContentView(R.layout.activity_leave_main);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        setTitle(mBaseTitle);
        //获取服务器当前时间
        getCurrentTime();

        // Overtime hides the type row, so mLeaveType stays -1; submit skips the type check in this
        // mode and sends -1 as leave_type.
        if (mActionType == ACTION_TYPE_OVERTIME) { //加班类型
            mLLType.setVisibility(View.GONE);
            mActionTypeStr = "加班";
        } else {
            mLLType.setVisibility(View.VISIBLE);
            mActionTypeStr = "请假";
            mTvLookProcess.setVisibility(View.VISIBLE);
            //获取请假类型
            EnumHelper.getEnumList(mContext, "ATTEN_LEAVE_TYPE", new EnumHelper.onGetEnumListListener() {
                @Override
                public void onSuccess(final ArrayList<EnumBean> beans) {
                    ArrayList<String> leaveTypes = new ArrayList<>();
                    for (EnumBean bean : beans) {
                        leaveTypes.add(bean.getValue());
                    }

                    mLeaveTypeDialog = DialogUtil.getSimpleChooseDialog(mContext, leaveTypes, new DialogUtil.onSimpleChooseClickListener() {
                        @Override
                        public void onPositive(int id, String content) {
                            // id indexes leaveTypes, which was built in the same order as beans,
                            // so beans.get(id) is the chosen entry; a key that can't be parsed
                            // becomes 0, and submit rejects that as no type chosen.
                            mLeaveType = ConvertUtil.convertToInt(beans.get(id).getKey(), 0);
                            mTvLeaveType.setText(content);
                            //长期病假和产假,陪产假,婚假,丧假多一个是否复岗(长期病假：LEAVE_TYPE_LONG = 10,其余4、5、6、8分别是：产假,陪产假,婚假,丧假)
                            if (mLeaveType == LEAVE_TYPE_LONG || mLeaveType == LEAVE_TYPE_MATERNITY
                                    || mLeaveType == LEAVE_TYPE_PATERNITY || mLeaveType == LEAVE_TYPE_MARRIAGE
                                    || mLeaveType == LEAVE_TYPE_BEREAVEMENT) {
                                mLlIsPost.setVisibility(View.VISIBLE);
                            } else if (mLeaveType == LEAVE_TYPE_ANNUAL) { //年假
                                mLlIsPost.setVisibility(View.GONE);
                                // When the reply comes, getAnnual replaces the text set just below
                                // with the name plus the remaining days.
                                getAnnual(content);
                            } else {
                                mLlIsPost.setVisibility(View.GONE);
                            }

                            // Both times are cleared so the user picks them again for the new
                            // type; getDuration then finds empty fields and only blanks the hour
                            // text.
                            mTvHourTitle.setText("时长");
                            mTvLeaveStartTime.setText("");
                            mTvLeaveEndTime.setText("");
                            getDuration();
                        }
                    });
                }
            });
        }

        mTvReasonTitle.setText(mActionTypeStr + "事由");
        mEtLeaveReason.setHint("请输入" + mActionTypeStr + "事由(必填)");

        //获取图片上传大小 限制
        GetImgUploadSizeHelper.get(mContext, new GetImgUploadSizeHelper.OnGetImgUploadSizeListener() {
            @Override
            public void result(int size) {
                // Only pictures picked after this callback use the reported size.
                mImgSize = size;
            }
        });

        //添加图片
        mImageAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                addPicture();
            }
        });
        mImageAdapter.setList(selectImageList);
        mImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Positions in the grid map directly to selectImageList, and only image entries
                // open the previewer.
                if (selectImageList.size() > 0) {
                    LocalMedia media = selectImageList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(LeaveActivity.this).externalPicturePreview(position, selectImageList);
                            break;
                    }
                }
            }
        });
        mRvImg.setLayoutManager(new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        mRvImg.setAdapter(mImageAdapter);


        //添加审批人
        mApproveAdapter = new GridAttendanceStaffAdapter(mContext, new GridAttendanceStaffAdapter.onAddClickListener() {
            @Override
            public void onAddPicClick() { //跳转到选择审批人列表
                // The current selection is handed over so the picker can start from it; the result
                // comes back through CHOOSE_APPROVE_REQUEST.
                SelectApproverActivity.start(mContext, CHOOSE_APPROVE_REQUEST,false, mSelectedApproveDatas);
            }
        });
        mApproveAdapter.setList(mSelectedApproveDatas);
        // The approver grid allows at most 8 people.
        mApproveAdapter.setSelectMax(8);
        mRvApprove.addItemDecoration(new GridSpacingItemDecoration(4, 18, false));
        mRvApprove.setLayoutManager(new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        mRvApprove.setAdapter(mApproveAdapter);


        //添加抄送人
        mCopyAdapter = new GridAttendanceStaffAdapter(mContext, new GridAttendanceStaffAdapter.onAddClickListener() {
            @Override
            public void onAddPicClick() { //跳转到选择抄送人列表
                // The copy picker gets the same limit of 20 that the grid sets below.
                SelectApproverActivity.start(mContext, CHOOSE_COPY_REQUEST, true, mSelectedCopyDatas, 20);
            }
        });
        mCopyAdapter.setList(mSelectedCopyDatas);
        mCopyAdapter.setIsArrow(false); //去除箭头
        mCopyAdapter.setSelectMax(20); //限制最多20个
        mRvCopy.addItemDecoration(new GridSpacingItemDecoration(4, 18, false));
        mRvCopy.setLayoutManager(new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        mRvCopy.setAdapter(mCopyAdapter);

        mConfirmFailDialog = new ConfirmFailDialog(mContext);
        mConfirmFailDialog.setOnCommitListener(new ConfirmFailDialog.OnCommitListener() {
            @Override
            public void onCommit() {
                // The flag is set only by a response with code 300: the button then clears it and
                // opens the annual-leave list, and in every other case it just closes the dialog.
                if (mIsSkipToList) {
                    mIsSkipToList = false;
                    AnnualLeaveListActivity.start(mContext);
                } else {
                    mConfirmFailDialog.dismiss();
                }
            }
        });



    }

    /*事件集合*/
    @OnClick({R.id.submit, R.id.tv_look_process, R.id.tv_leave_type, R.id.tv_leave_start_time, R.id.tv_leave_end_time})
    public void onViewClicked(View view) {
        // Submit checks fields in a fixed order and stops at the first failure with a message, so
        // only one error shows at a time.
        switch (view.getId()) {
            case R.id.submit:
                //首先检查各种信息是否为空
                if (mActionType == ACTION_TYPE_LEAVE && mLeaveType <= 0) { //请假类型
                    showError("请选择请假类型");
                    return;
                }
                mStartTime = mTvLeaveStartTime.getText().toString();  //开始时间
                if (StringUtils.isEmpty(mStartTime.trim())) {
                    showError("开始时间不能为空");
                    return;
                }
                mEndTime = mTvLeaveEndTime.getText().toString(); //结束时间
                if (StringUtils.isEmpty(mEndTime.trim())) {
                    showError("结束时间不能为空");
                    return;
                }

                // Compares the trimmed strings through TimeUtils.timeAfter, so both fields must be
                // in the format the pickers write.
                if (TimeUtils.timeAfter(mStartTime.trim(), mEndTime.trim())) {
                    showError("开始时间不能在结束时间之后");
                    return;
                }

                if (StringUtils.isEmpty(mEtLeaveReason.getText().toString().trim())) {  //申请事由
                    showError(mActionTypeStr + "事由不能为空");
                    return;
                }

                if (mSelectedApproveDatas.size() <= 0) { //请选择审批人
                    showError("请选择审批人");
                    return;
                }
                if (mSelectedCopyDatas.size() <= 0) { //请选择抄送人
                    showError("请选择抄送人");
                    return;
                }

                // With no images the request posts at once; otherwise the upload runs first, and
                // its result goes into paths before submit. The loading shown here is dismissed in
                // submit's callbacks or in the upload error callbacks.
                if (selectImageList.size() == 0) {
                    showLoading();
                    submit();
                } else {
                    showLoading();
                    ArrayList<String> imgList = new ArrayList<>();
                    for (LocalMedia media : selectImageList) {
                        // The compressed file is uploaded when the picker produced one, and the
                        // original path otherwise.
                        if (media.isCompressed()) {
                            imgList.add(media.getCompressPath());
                        } else {
                            imgList.add(media.getPath());
                        }
                    }

                    UploadFileHelper.upLoadMultiImg(imgList, new UploadFileHelper.onUpLoadImgsListener() {
                        @Override
                        public void onSuccess(String entity) {
                            paths = entity;
                            submit();
                        }

                        @Override
                        public void onError(ApiBaseEntity entity) {
                            dismissLoading();
                            T.show(LeaveActivity.this, entity.getMsg());
                        }

                        @Override
                        public void onFaild(Throwable t) {
                            dismissLoading();
                            T.show(LeaveActivity.this, getString(R.string.upload_fail));
                        }
                    });
                }
                break;
            case R.id.tv_look_process: //查看请假流程
                WebActivity.start(mContext, UrlConstants.leave, "请假审批流程");
                break;
            case R.id.tv_leave_type: //弹出请假类型
                // The extra isShowing check keeps a second tap from reopening a dialog that is
                // already open.
                if (mLeaveTypeDialog != null && !mLeaveTypeDialog.isShowing()) {
                    mLeaveTypeDialog.show();
                }
                break;
            case R.id.tv_leave_start_time: //请假开始时间
                String startDate = mTvLeaveStartTime.getText().toString();
                // changeDate opens the picker at the field's current value, or at the server time
                // when the field is empty.
                Date date = changeDate(startDate);

                DatePickDialog dialog = DialogUtil.getDatePickDialog(this, date, mTimeFormat, 5, "选择时间", mDateType,
                        new OnSureLisener() {
                            @Override
                            public void onSure(Date date) {
                                mTvLeaveStartTime.setText(TimeUtils.getDateStr(date, mTimeFormat));
                                // Every new time triggers a fresh duration request, which does
                                // nothing more than blank the hours until both ends are set.
                                getDuration();
                            }
                        });
                dialog.show();
                break;
            case R.id.tv_leave_end_time: //请假结束
                String endDate = mTvLeaveEndTime.getText().toString();
                Date date2 = changeDate(endDate);
                DatePickDialog dialog2 = DialogUtil.getDatePickDialog(this, date2, mTimeFormat, 5, "选择时间", mDateType,
                        new OnSureLisener() {
                            @Override
                            public void onSure(Date date) {
                                mTvLeaveEndTime.setText(TimeUtils.getDateStr(date, mTimeFormat));
                                getDuration();
                            }
                        });
                dialog2.show();
                break;
        }
    }

    //添加图片
    private void addPicture() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_QQ_style)// 主题样式设置
                .maxSelectNum(20)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(true)// 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .imageFormat(".png")// 拍照保存图片格式后缀
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步false或异步true 压缩
                .hideBottomControls(true)// 是否隐藏uCrop工具栏
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .showCropGrid(true)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(selectImageList)// 传入已选图片
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验
                .cropCompressQuality(40)// 裁剪压缩质量
                .minimumCompressSize(mImgSize)// 小于该大小的图片不压缩
                .cropWH(480, 800)// 裁剪宽高
                .forResult(CHOOSE_IMAGE_REQUEST);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a null data intent is skipped; resultCode isn't checked, so any returned intent
        // replaces the matching list.
        if (data != null) {
            switch (requestCode) {
                case CHOOSE_APPROVE_REQUEST: //选择审批人
                    // The whole list is replaced and the adapter is pointed at it, because the
                    // adapter still holds the old list.
                    mSelectedApproveDatas = (ArrayList<AttendanceApprovePersonBean.ItemsBean>) data.getSerializableExtra("SELECTED_DATA");
                    mApproveAdapter.setList(mSelectedApproveDatas);
                    mApproveAdapter.notifyDataSetChanged();
                    break;
                case CHOOSE_COPY_REQUEST: //选择抄送人
                    mSelectedCopyDatas = (ArrayList<AttendanceApprovePersonBean.ItemsBean>) data.getSerializableExtra("SELECTED_DATA");
                    mCopyAdapter.setList(mSelectedCopyDatas);
                    mCopyAdapter.notifyDataSetChanged();
                    break;
                case CHOOSE_IMAGE_REQUEST: //选择图片
                    // The picker returns the full selection, including pictures that were passed
                    // in through selectionMedia, so replacing the list keeps earlier picks.
                    selectImageList = PictureSelector.obtainMultipleResult(data);
                    mImageAdapter.setList(selectImageList);
                    mImageAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /*将时间字符串转为日期,为空时使用服务器当前时间*/
    private Date changeDate(String d) {
        // Starts with the picker format; for an empty field it swaps to the server's hour text,
        // which is parsed with "yyyy-MM-dd HH".
        SimpleDateFormat simpleDateFormat = mTimeFormat;
        if (StringUtil.isNullOrEmpty(d)) {
            d = mCurrentTimeBean.getHTime();//当前时间
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH");
        }

        return TimeUtils.getDateFromFormatString(d, simpleDateFormat);
    }

    /*获取请假小时数*/
    private void getDuration() {
        // Both ends are needed; with either empty only the hour text is cleared, and the stored
        // duration fields are left as they were.
        final String startTime = mTvLeaveStartTime.getText().toString();
        final String endTime = mTvLeaveEndTime.getText().toString();
        if (StringUtil.isNullOrEmpty(startTime) || StringUtil.isNullOrEmpty(endTime)) {
            mTvHour.setText("");
            return;
        }
        showLoading();
        Map<String, Object> params = new HashMap<>();
        // action_type goes out here as a string, while submit puts it in as an int.
        params.put("action_type", "" + mActionType); //1请假 2加班
        params.put("start_time", startTime); //开始时间
        params.put("stop_time", endTime); //结束时间
        Flowable<ApiBaseEntity<AttendanceDurationBean>> flowable = ApiManager.getApiManager().getApiService().getDuration(params);
        flowable.subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<AttendanceDurationBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<AttendanceDurationBean> entity) {
                        dismissLoading();
                        // A reply counts as valid only with code 200 and data. For example, a
                        // duration of 16 and 2 days, both doubles, display as "16.0小时（2.0天）".
                        if (entity != null && entity.getData() != null && entity.getCode() == 200) {
                            mDuration = entity.getData().getDuration();
                            mDurationDay = entity.getData().getDurationDay();
                            String timeStr = mDuration + "小时";
                            timeStr = timeStr + "（" + mDurationDay + "天）";
                            mTvHour.setText(timeStr);
                            //查询假期是否满足请假时间
                            //是请假+年假=》checkRun
                            if (mActionType == ACTION_TYPE_LEAVE && mLeaveType == LEAVE_TYPE_ANNUAL) {
                                checkAnnual();
                            }
                        } else {
                            // Any other reply shows the server message and sets both durations to
                            // 0, so a later submit sends 0.
                            showError(entity.getMsg());
                            mDuration = 0; //时长
                            mDurationDay = 0; //天数
                            mTvHour.setText("");
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        showError(getResources().getString(R.string.requestFailure));
                        mDuration = 0; //时长
                        mDurationDay = 0; //天数
                        mTvHour.setText("");
                    }
                });


    }

    /*获取服务器当前时间*/
    private void getCurrentTime() {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        Flowable<ApiBaseEntity<CurrentTimeBean>> flowable = ApiManager.getApiManager().getApiService().getCurrentTime(params);
        flowable.subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<CurrentTimeBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<CurrentTimeBean> entity) {
                        dismissLoading();
                        if (entity != null && entity.getData() != null) {
                            // Null data keeps the previous bean, which is the default one if no
                            // reply has arrived yet.
                            mCurrentTimeBean = entity.getData();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        showError(getResources().getString(R.string.requestFailure));
                    }
                });
    }

    //获取年假
    private void getAnnual(final String typeName) {
        showLoading();
        Flowable<ApiBaseEntity<AttendanceAnnualBean>> flowable = ApiManager.getApiManager().getApiService().getAttendanceAnnual();
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<AttendanceAnnualBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<AttendanceAnnualBean> entity) {
                        dismissLoading();
                        mAnnualBean = entity.getData();
                        // The remaining days are appended after the type name as a coloured HTML
                        // span.
                        mTvLeaveType.setText(Html.fromHtml(typeName + "<font color='#1DCE67'>（剩余" + mAnnualBean.getAnnaulRemind() + "天）</font>"));
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        showError(getResources().getString(R.string.requestFailure));
                    }
                });
    }

    /*查询假期是否满足请假时间接口*/
    private void checkAnnual() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        // Only the day count is sent, not the hours.
        map.put("duration_day", mDurationDay);
        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().getAttendanceAnnualCheckRun(map);
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity entity) {
                        dismissLoading();
                        // Code 300 sets the flag and labels the button "查看" so it opens the list;
                        // any other non-200 code shows the message with "确定", and 200 shows
                        // nothing.
                        if (entity.getCode() == 300) { //假期不足
                            mIsSkipToList = true;
                            mConfirmFailDialog.show(entity.getMsg(), "查看");
                        } else if (entity != null && entity.getCode() != 200) {
                            mConfirmFailDialog.show(entity.getMsg(), "确定");
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                    }
                });
    }

    /*提交接口*/
    private void submit() {
        Map<String, Object> params = new HashMap<>();
        // The ids below are joined with the comma separator passed to ConvertUtil.listToString.
        params.put("action_type", mActionType); //1请假 2加班
        //选择审批人
        ArrayList<String> approveDatas = new ArrayList<>();
        for (AttendanceApprovePersonBean.ItemsBean item : mSelectedApproveDatas) {
            approveDatas.add(item.getId());
        }
        params.put("select_appr_user_id", ConvertUtil.listToString(approveDatas, ","));
        //抄送人
        ArrayList<String> copyDatas = new ArrayList<>();
        for (AttendanceApprovePersonBean.ItemsBean item : mSelectedCopyDatas) {
            copyDatas.add(item.getId());
        }
        params.put("select_copy_user_id", ConvertUtil.listToString(copyDatas, ","));
        //开始结束时间
        params.put("start_time", mStartTime);
        params.put("stop_time", mEndTime);
        //时长
        params.put("duration", mDuration);
        //天数
        params.put("duration_day", mDurationDay);
        //请假类型
        params.put("leave_type", mLeaveType);
        //图片附件
        if (!StringUtil.isNullOrEmpty(paths)) {
            params.put("file", paths);
        }
        params.put("remark", mEtLeaveReason.getText().toString()); //申请事由

        // is_post is sent for every type that shows the switch: long sick leave, maternity,
        // paternity, marriage and bereavement leave.
        if (mLeaveType == LEAVE_TYPE_LONG || mLeaveType == LEAVE_TYPE_MATERNITY
                || mLeaveType == LEAVE_TYPE_PATERNITY || mLeaveType == LEAVE_TYPE_MARRIAGE
                || mLeaveType == LEAVE_TYPE_BEREAVEMENT) {
            // Sent only for the types that show the switch, so it always matches what the user
            // could see.
            params.put("is_post", mPrbIsPost.getStatus()); //是否复岗
        }

        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().postAttendanceActionRun(params);
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity entity) {
                        dismissLoading();
                        // Code 300 is handled as in checkAnnual. Other non-200 codes show the
                        // dialog in leave mode and a plain error in overtime mode. On success the
                        // screen closes and opens the list of the user's requests for the same
                        // mode, titled "我的" plus the mode name.
                        if (entity.getCode() == 300) { //假期不足
                            mIsSkipToList = true;
                            mConfirmFailDialog.show(entity.getMsg(), "查看");
                        } else if (entity != null && entity.getCode() != 200) {
                            if (mActionType == ACTION_TYPE_LEAVE) { //请假
                                mConfirmFailDialog.show(entity.getMsg(), "确定");
                            } else {
                                showError(entity.getMsg());
                            }
                        } else {
                            showSuccess(entity.getMsg());
                            finishActivity();
                            LeaveListActivity.start(mContext, mActionType, "我的" + mActionTypeStr, 1);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        showError(getResources().getString(R.string.sendFailure));
                    }
                });
    }


}
