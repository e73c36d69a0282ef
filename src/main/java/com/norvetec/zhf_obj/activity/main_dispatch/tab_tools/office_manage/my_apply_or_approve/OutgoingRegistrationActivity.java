/*
 * Collects an outing registration from the user: start and end time, customer name, reason, at
 * most one picture and the approvers. The whole form is then posted to a server. onCreate binds
 * the views and starts a location lookup that fills in the address and time fields. Approvers
 * arrive through onEvent, which joins their ids into userList. On submit the fields are checked in
 * order. If a picture was chosen, it is uploaded first and the returned URL string is stored in
 * paths, because getView.getMap reads paths and the current field text. A response code of 200
 * closes the screen.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.my_apply_or_approve;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.utils.TimeUtils;
import com.belsavel.widget.MyDatePicker;
import com.belsavel.widget.MyGridView;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.adatper.ApproverAdapter;
import com.norvetec.zhf_obj.entity.BaseEntity;
import com.norvetec.zhf_obj.entity.SelectApproverEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;
import com.norvetec.zhf_obj.helper.UploadFileHelper;
import com.norvetec.zhf_obj.util.Location;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 外出登记
 */
public class OutgoingRegistrationActivity extends ZHFBaseActivity {
    /**
     * Request code for the picture picker; onActivityResult matches it.
     */
    public static final int CHOOSE_IMAGE_REQUEST = 188;
    /**
     * The fields below are filled by ButterKnife.bind from the ids in the layout set in onCreate.
     */
    @BindView(R.id.et_leave_reason)
    EditText etLeaveReason;
    @BindView(R.id.tv_approve_leader)
    TextView tvApproveLeader;
    @BindView(R.id.gridview)
    MyGridView gridview;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.tv_leave_start_time)
    TextView tvLeaveStartTime;
    @BindView(R.id.tv_leave_end_time)
    TextView tvLeaveEndTime;
    /**
     * Filled with the address from the location callback and sent as Address.
     */
    @BindView(R.id.et_address)
    TextView et_address;
    /**
     * Shows when the location was obtained. It is not part of the request map.
     */
    @BindView(R.id.et_time)
    TextView et_time;
    @BindView(R.id.iv_add_enclosure)
    ImageView iv_add_enclosure;
    /**
     * Despite its name, this field holds the customer name. Submit checks it with the
     * customer-name message, and getMap sends it as CustomerName.
     */
    @BindView(R.id.tv_leave_type)
    EditText tvLeaveType;
    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("外出登记");
        String[] titles = {"审批人"};
        int[] icons = {R.drawable.tools24_24};
        /**
         * 获得GridView实例
         */
        MyGridView yw_section_list = (MyGridView) findViewById(R.id.gridview);
        /**
         * 设置adpter适配器
         */
        adapter = new ApproverAdapter(mContext, selectdatas);
        // The adapter starts over the empty selectdatas list. onEvent later calls adapter.reSet on
        // it, so it relies on this method having run first.
        yw_section_list.setAdapter(adapter);
    }

    private MyDatePicker mMyDatePicker;
    /**
     * Built in initPresenter around getView. doRequest uses getView for the URL, the parameters
     * and the callbacks.
     */
    private NewBasePresenter getPresenter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outgoing);
        // Binding must follow setContentView, because the views are looked up in the content that
        // was just set.
        ButterKnife.bind(this);
        //获取定位
        getLocation();

    }
    @Override
    public void initPresenter() {
        getPresenter = new NewBasePresenter<>(getView);
    }

    @OnClick({R.id.submit, R.id.ll_leave_start_time, R.id.ll_leave_end_time, R.id.iv_add_enclosure, R.id.tv_approve_leader})
    public void onViewClicked(View view) {
        // One handler serves all five clickable views and branches on the id of the clicked view.
        switch (view.getId()) {
            case R.id.submit:
                 // Only the first failing check shows a message. The text is trimmed, so a field
                 // holding only spaces counts as empty.
                 if (StringUtils.isEmpty(tvLeaveStartTime.getText().toString().trim())){
                     T.showShort(this, "开始时间不能为空");
                 }else if (StringUtils.isEmpty(tvLeaveEndTime.getText().toString().trim())){
                     T.showShort(this, "结束时间不能为空");
                 }else if (TimeUtils.timeAfter(tvLeaveStartTime.getText().toString().trim(),tvLeaveEndTime.getText().toString().trim())){
                     T.showShort(this, "开始时间不能在结束时间之后");
                 }else if (StringUtils.isEmpty(tvLeaveType.getText().toString().trim())){
                     T.showShort(this, "客户姓名不能为空");
                 }else if (StringUtils.isEmpty(etLeaveReason.getText().toString().trim())){
                     T.showShort(this, "外出原因不能为空");
                 }else if (StringUtils.isEmpty(userList)){
                     T.showShort(this, "请选择审批人");
                 }else {
                     // With no picture chosen, the request goes out at once and paths is left
                     // unchanged.
                     if (selectImageList.size() == 0){
                         getPresenter.doRequest();
                     }else{
                         //图片list
                         List<String> images = new ArrayList<>();
                         // Only the first chosen picture is uploaded. The picker is limited to one
                         // picture anyway.
                         images.add(selectImageList.get(0).getPath());
                         UploadFileHelper.get(this, images, new UploadFileHelper.OnUploadFileListener() {
                             @Override
                             public void onSuccss(String fileUrlStrs, String[] fileUrlArray) {
                                 // getMap sends paths as Annex, so it is set before doRequest is
                                 // called.
                                 paths = fileUrlStrs;
                                 getPresenter.doRequest();
                             }

                             @Override
                             public void onFaild(String code, String tip) {
                                 // Nothing is sent when the upload fails, so the user can tap
                                 // submit again.
                                 T.showLong(OutgoingRegistrationActivity.this, "上传图片失败，请重新再试！");
                             }
                         });
                     }
                 }
                break;
            case R.id.ll_leave_start_time:
                // Each tap creates a new picker, and the chosen date is written straight into the
                // field as text.
                mMyDatePicker = new MyDatePicker(this, "选择时间",null, true);
                mMyDatePicker.show(new MyDatePicker.Callback() {
                    @Override
                    public void onDate(String date) {
                        tvLeaveStartTime.setText(date);
                    }
                });
                break;
            case R.id.ll_leave_end_time:
                mMyDatePicker = new MyDatePicker(this, "选择时间",null, true);
                mMyDatePicker.show(new MyDatePicker.Callback() {
                    @Override
                    public void onDate(String date) {
                        tvLeaveEndTime.setText(date);
                    }
                });
                break;
            case R.id.iv_add_enclosure:
                addPicture();
                break;
        }
    }
    /**
     * 添加拍照照片
     */
    private void addPicture() {
        // Opens an image gallery with the camera allowed and a one-picture limit, and compresses
        // the result. The current selection is passed in so it shows as already chosen. The result
        // comes back to onActivityResult under CHOOSE_IMAGE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_QQ_style)
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(true)
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀
                .enableCrop(false)
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .hideBottomControls(true)
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)
                .showCropGrid(true)
                .openClickSound(false)
                .selectionMedia(selectImageList)// 是否传入已选图片
                .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .cropCompressQuality(40)// 裁剪压缩质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .cropWH(480, 800)// 裁剪宽高比，设置如果大于图片本身宽高则无效
                .forResult(CHOOSE_IMAGE_REQUEST);//结果回调onActivityResult code
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the picker's request code is handled, and only when data is non-null. resultCode is
        // not checked.
        switch (requestCode) {

            case CHOOSE_IMAGE_REQUEST:
                if (data != null){
                    selectImageList = PictureSelector.obtainMultipleResult(data);

                    for (LocalMedia media : selectImageList) {
                        Log.i("图片-----》", media.getPath());
                    }
                    // The first chosen picture replaces the add-attachment icon as a preview.
                    Glide.with(this).load(selectImageList.get(0).getPath()).into(iv_add_enclosure);

                }
                break;
        }
    }

    private List<LocalMedia> selectImageList = new ArrayList<>();//图片路径集合
    private String paths = "";
    private ApproverAdapter adapter;
    /**
     * Holds the approver ids joined with commas, as built by onEvent. An empty string means no
     * approver has been chosen.
     */
    private String userList= "";
    private ArrayList<SelectApproverEntity.Data> selectdatas = new ArrayList<>();
    //定位
    private AMapLocation mapLocation;
    /**
     * lat and lon start at -1 and are overwritten by each non-null location result. They are not
     * sent in the request.
     */
    private double lat = -1;
    private double lon = -1;
    private void getLocation() {
        // When a location is found, the callback fills in the address and the current time. A null
        // result only shows a toast and leaves the address field as it was.
        Location.startLocation(new Location.LocationCallback() {
            @Override
            public void result(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    mapLocation = aMapLocation;
                    lat = mapLocation.getLatitude();
                    lon = mapLocation.getLongitude();
                    et_address.setText(mapLocation.getAddress());
                    et_time.setText("获取时间：" + TimeUtils.getDateTime());
                } else {
                    T.show(mContext, "定位失败，请重新定位");
                }
            }
        });
    }

    /**
     * Describes the request for the presenter: the URL, POST parameters, result type and UI
     * callbacks for loading, failure and success.
     */
    private INewBaseView<BaseEntity> getView = new INewBaseView<BaseEntity>() {
        @Override
        public String getUrl() {
            return "http://api.example:8093/api/v4/behavior_apply.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            // The map is built anew on each call from the current field text, so it reflects
            // whatever is on screen when the presenter asks for it.
            Map<String, String> map = new HashMap<String, String>();
            map.put("action","addOutside");
            map.put("StartTime",tvLeaveStartTime.getText().toString().trim());//开始时间
            map.put("EndTime",tvLeaveEndTime.getText().toString().trim());//结束时间
            map.put("ApplyCause",etLeaveReason.getText().toString().trim());//外出原因
            map.put("Address",et_address.getText().toString().trim());//地址
            map.put("CustomerName",tvLeaveType.getText().toString().trim());//客户名称
            map.put("Annex",paths);//文件地址
            map.put("userList",userList);
            return map;
        }

        @Override
        public int getMethod() {
            return Method.POST;
        }

        @Override
        public Context getContext() {
            return mContext;
        }

        @Override
        public Class<BaseEntity> getTClass() {
            return BaseEntity.class;
        }

        @Override
        public void onFaild(String code, String tip) {
            dismissLoading();
            showStatusError(R.drawable.tip, tip);
        }

        @Override
        public void onSuccss(BaseEntity obj) {
            dismissLoading();
            T.showLong(OutgoingRegistrationActivity.this, obj.msg);
            // The server message is shown whatever the code. Only code 200 closes the screen, so
            // on any other code the user can correct the form and resend.
            if (obj.code == 200) {
                finish();
            }
        }

        @Override
        public void onLoading() {
            showLoading("加载中");
        }
    };
    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        // Any ArrayList event is taken as the approver selection through an unchecked cast. It
        // replaces the previous selection in both the adapter and userList.
        if (event instanceof ArrayList) {
            selectdatas = (ArrayList<SelectApproverEntity.Data>) event;
            adapter.reSet(selectdatas);
            StringBuilder sb = new StringBuilder();
            for (SelectApproverEntity.Data data : selectdatas) {
                sb.append(data.getId()).append(",");
            }
            userList = sb.toString();
            //去掉末尾的逗号
            if (userList.endsWith(",")) {
                // For example, ids 12 and 7 build "12,7,", which becomes "12,7". An empty list
                // leaves "", so submit asks the user to choose an approver.
                userList = userList.substring(0, userList.length() - 1);
            }
        }
    }
}
