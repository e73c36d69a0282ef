/*
 * Shows the detail of one second-hand property viewing appointment, fetched by its id, and lets
 * the agent cancel a pending one or go on to the signature screen. start puts the id into the
 * Intent, onCreate reads it, and initView calls getData, whose successful reply replaces mBean and
 * is drawn by setData. setData picks which sections show from the bean's isCompleted value: 0 or 2
 * show the appointment view and 1 shows the finished-viewing view. The buttons, the house lists
 * and the image list all read the shared mBean. A broadcast that this screen registers for closes
 * it.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.house_see;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import com.belsavel.utils.AppUtils;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.ScreenUtils;
import com.baidu.mapapi.map.MapView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.common.ImagesActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer.OldHouse_LookAtSignatureActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.OldHouseDetailActivity;
import com.norvetec.zhf_obj.bean.OldHouseSeeDetailBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.HouseFollowUpSpaceItemDecoration;
import com.norvetec.zhf_obj.util.MaxRecyclerView;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UIHelper;
import com.norvetec.zhf_obj.util.UrlUtils;
import com.norvetec.zhf_obj.windows.SettingSuccessMessageDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 二手带看详情
 */
public class OldHouseSeeDetailActivity extends ZHFBaseActivityV2 {
    @BindView(R.id.mapView)
    MapView mMapView;
    @BindView(R.id.tv_accompany)
    TextView mTvAccompany;
    @BindView(R.id.satisfied)
    RadioButton mSatisfied;
    @BindView(R.id.over_look)
    RadioButton mOverLook;
    @BindView(R.id.not_satisfied)
    RadioButton mNotSatisfied;
    @BindView(R.id.very_satisfied)
    RadioButton mVerySatisfied;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.ll_operate)
    LinearLayout mLlOperate;
    @BindView(R.id.tv_serial_number)
    TextView mTvSerialNumber;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.tv_tel)
    TextView mTvTel;
    @BindView(R.id.iv_status)
    ImageView mIvStatus;
    @BindView(R.id.iv_tel)
    ImageView mIvTel;
    @BindView(R.id.tv_transaction_type)
    TextView mTvTransactionType;
    @BindView(R.id.tv_second_user)
    TextView mTvSecondUser;
    @BindView(R.id.tv_reserve_time)
    TextView mTvReserveTime;
    @BindView(R.id.rv_house)
    MaxRecyclerView mRvHouse;
    @BindView(R.id.rv_certificate)
    MaxRecyclerView mRvCertificate;
    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.rv_appointment_house)
    MaxRecyclerView mRvAppointmentHouse;
    @BindView(R.id.ll_appointment_info)
    LinearLayout mLlAppointmentInfo;
    @BindView(R.id.ll_see_info)
    LinearLayout mLlSeeInfo;
    @BindView(R.id.ll_feedback)
    LinearLayout mLlFeedback;
    @BindView(R.id.ll_map)
    LinearLayout mLlMap;
    @BindView(R.id.ll_accompany)
    LinearLayout mLlAccompany;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.ll_see_time)
    LinearLayout mLlSeeTime;
    @BindView(R.id.ll_name)
    LinearLayout mLlName;

    /**
     * Adapter for the house list in the finished-viewing section; it is created only when
     * isCompleted is 1.
     */
    private houseAdapter mHouseAdapter;
    /**
     * Adapter for the horizontal strip of viewing-certificate images; it is created only when
     * isCompleted is 1.
     */
    private certificateAdapter mCertificateAdapter;
    /**
     * Adapter for the house list in the appointment section; it is created only when isCompleted
     * is 0 or 2. It uses the same bean list as mHouseAdapter.
     */
    private houseAdapter mAppointmentHouseAdapter;
    /**
     * Id of the viewing record. It is sent as "id" when loading and as "see_id" when cancelling.
     */
    private String mId = "";
    /**
     * Starts as an empty bean, so the confirm button has an object to pass before loading
     * finishes. getData replaces it on a successful reply.
     */
    private OldHouseSeeDetailBean mBean = new OldHouseSeeDetailBean();

    /**
     * The id travels under the "ID" extra, the same key onCreate reads.
     */
    public static void start(Context context, String id){
        Intent intent = new Intent(context,OldHouseSeeDetailActivity.class);
        intent.putExtra("ID",id);
        context.startActivity(intent);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the id before the layout is bound. If the extra is absent this overwrites the ""
        // default with null.
        mId = getIntent().getStringExtra("ID");
        setContentView(R.layout.activity_old_house_see_detail);
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view gets its lifecycle calls forwarded by hand. Resume runs after the
        // activity's own resume, while pause and destroy below run before super, so the map stops
        // before the activity does.
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        setTitle("二手带看详情");
        // The load starts from initView, so the toolbar and title are already set when the loading
        // indicator shows.
        getData();
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // The cancel button is only reachable when setData has made the operate row
                // visible, which happens for isCompleted 0 only.
                requestToCancel(); //取消带看
                break;
            case R.id.tv_confirm:
                //跳转看签字页面
                OldHouse_LookAtSignatureActivity.start(mContext,mBean,"带看");
                break;
        }
    }


    /**
     * 取消带看
     */
    private void requestToCancel() {
        // The loading indicator is dismissed in both the success and the failure callback.
        showLoading();
        Map<String,Object> map = new HashMap<>();
        map.put("see_id",mId);
        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().postOldHouseReserveSeeCancelSee(map);
        // The request runs on a new thread and the callbacks run on the main thread, so they can
        // touch views and dialogs directly.
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity result) {
                        dismissLoading();
                        if (result.getCode() == 200) { //取消带看成功
                            // Broadcasts the cancel action so any receiver registered for it
                            // elsewhere can react.
                            Intent data = new Intent("com.norvetec.zhf_obj.CANCEL_OLDHOUSE_APPOINTMENT");
                            sendBroadcast(data);
                            final SettingSuccessMessageDialog settingSuccessDialog = new SettingSuccessMessageDialog(OldHouseSeeDetailActivity.this);
                            // The dialog can't be dismissed with back or an outside tap. Its
                            // commit button is the only way out, and it also finishes this
                            // activity.
                            settingSuccessDialog.setCancelable(false);
                            settingSuccessDialog.Title = "完成";
                            settingSuccessDialog.tips = "取消预约成功";
                            settingSuccessDialog.Message = "";
                            settingSuccessDialog.show();
                            settingSuccessDialog.setOnCommitListener(new SettingSuccessMessageDialog.OnCommitListener() {
                                @Override
                                public void onCommit() {
                                    settingSuccessDialog.dismiss();
                                    finishActivity();
                                }
                            });
                        } else {
                            // Any code other than 200 shows the server's message and leaves the
                            // screen open.
                            showError(result.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        // A transport failure shows the generic send-failure string, not a server
                        // message.
                        showError(getResources().getString(R.string.sendFailure));
                    }
                });
    }

    private void getData() {
        showListLoading();
        Map<String,Object> map = new HashMap<>();
        map.put("id",mId);
        Flowable<ApiBaseEntity<OldHouseSeeDetailBean>> flowable = ApiManager.getApiManager().getApiService().oldHouseSeeDetail(map);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseSeeDetailBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<OldHouseSeeDetailBean> entity) {
                        // Renders only when the reply exists and its code is 200. Otherwise it
                        // shows the server message, or the generic request-failure string when the
                        // reply is null.
                        if (entity!=null&& entity.getCode() ==200) {
                            mBean = entity.getData();
                            setData();
                        }else {
                            showError(entity != null ? entity.getMsg() : getString(R.string.requestFailure));
                        }
                        // The loader is dismissed only after setData returns, so the indicator
                        // covers the rendering too.
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        showError(getString(R.string.requestFailure));
                    }
                });
    }

    private void setData() {
        mTvName.setText(mBean.getName());
        mTvSex.setText("(" + mBean.getSexString() + ")");
        mTvTel.setText(mBean.getTel());
        // The call icon shows only when canCall is exactly 1. Tapping it hands "tel:" and the
        // bean's number to AppUtils.doAction.
        if(mBean.getCanCall()==1){//控制是否可打电话
            mIvTel.setVisibility(View.VISIBLE);
            mIvTel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.doAction(mContext, "tel:", mBean.getTel());
                }
            });
        }else{
            mIvTel.setVisibility(View.GONE);
        }
        // Only "1" counts as a purchase request. Any other value, including "", is shown as a
        // rental with the green style.
        if (mBean.getTransactionType().equals("1")) {//1求购 其余求租
            mTvTransactionType.setText("求购");
            mTvTransactionType.setBackground(getResources().getDrawable(R.drawable.orange_input_bg));
            mTvTransactionType.setTextColor(getResources().getColor(R.color.orange_ff8400));
        } else {
            mTvTransactionType.setText("求租");
            mTvTransactionType.setBackground(getResources().getDrawable(R.drawable.green_1dce67_border_text));
            mTvTransactionType.setTextColor(getResources().getColor(R.color.green_1dce67));
        }
        // Name and department are joined with one space. A null part would show as the text
        // "null".
        mTvSecondUser.setText(mBean.getSecondUserName() + " " + mBean.getSecondUserDepartmentName());
        mTvSerialNumber.setText(mBean.getSerialNumber());
        mTvReserveTime.setText(mBean.getReserveTime());

        // isCompleted 0 and 2 share this appointment layout and differ only in the status icon and
        // the operate row. Any value other than 0, 1 or 2 leaves both sections as the layout
        // defines them and fills only the header fields above.
        if (mBean.getIsCompleted() == 0 || mBean.getIsCompleted() == 2) {
            mLlSeeTime.setVisibility(View.GONE);
            mLlAppointmentInfo.setVisibility(View.VISIBLE);
            mLlSeeInfo.setVisibility(View.GONE);
            LinearLayoutManager houseLayoutManager = new LinearLayoutManager(mContext);
            mRvAppointmentHouse.setLayoutManager(houseLayoutManager);
            mRvAppointmentHouse.addItemDecoration(new HouseFollowUpSpaceItemDecoration(0, 3));
            mAppointmentHouseAdapter = new houseAdapter(R.layout.item_old_house_see_detail_house, mBean.getSeeHouseDataArray());
            mRvAppointmentHouse.setAdapter(mAppointmentHouseAdapter);
            mAppointmentHouseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    // The item position indexes the same list the adapter was built from, so
                    // position i maps to the house that was tapped.
                    OldHouseSeeDetailBean.SeeHouseDataArrayBean bean = mBean.getSeeHouseDataArray().get(i);
                    OldHouseDetailActivity.start(mContext,bean.getHouseId());
                }
            });
            // Turns the remark box into read-only display: no hint, no focus, no cursor, and the
            // saved remark as its text.
            mEtRemark.setHint("");
            mEtRemark.setFocusable(false);
            mEtRemark.setCursorVisible(false);
            mEtRemark.setText(mBean.getRemark());
            // 0 is a live appointment, with the appointment icon and the cancel and confirm
            // buttons. 2 gets the cancellation icon and no buttons.
            if (mBean.getIsCompleted() == 0) {
                mIvStatus.setImageResource(R.drawable.source_of_customers_appointment);
                mLlOperate.setVisibility(View.VISIBLE);
            } else {
                mIvStatus.setImageResource(R.drawable.appointment_cancellation);
                mLlOperate.setVisibility(View.GONE);
            }
        } else if (mBean.getIsCompleted() == 1) {
            mLlSeeTime.setVisibility(View.VISIBLE);
            mTvTime.setText(mBean.getActualSeeTime());
            mLlOperate.setVisibility(View.GONE);
            mLlAppointmentInfo.setVisibility(View.GONE);
            mLlSeeInfo.setVisibility(View.VISIBLE);
            mIvStatus.setImageResource(R.drawable.source_of_customers_look);
            LinearLayoutManager houseLayoutManager = new LinearLayoutManager(mContext);
            mRvHouse.setLayoutManager(houseLayoutManager);
            mRvHouse.addItemDecoration(new HouseFollowUpSpaceItemDecoration(0, 3));
            mHouseAdapter = new houseAdapter(R.layout.item_old_house_see_detail_house, mBean.getSeeHouseDataArray());
            mRvHouse.setAdapter(mHouseAdapter);
            mHouseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    OldHouseSeeDetailBean.SeeHouseDataArrayBean bean = mBean.getSeeHouseDataArray().get(i);
                    OldHouseDetailActivity.start(mContext,bean.getHouseId());
                }
            });

            LinearLayoutManager certificateLayoutManager = new LinearLayoutManager(mContext);
            // The certificate images scroll sideways in one row.
            certificateLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mRvCertificate.setLayoutManager(certificateLayoutManager);
            mCertificateAdapter = new certificateAdapter(R.layout.item_image_layout, mBean.getSeeBookImg());
            mRvCertificate.setAdapter(mCertificateAdapter);
            mCertificateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    // Opens the image viewer with the full list and the tapped index, so the
                    // viewer can page from that image.
                    ImagesActivity.start(mContext, mBean.getSeeBookImg(), i);
                }
            });

            // Maps the feedback code to one radio button: "1" very satisfied, "2" not satisfied,
            // "3" satisfied, "4" overlook. Any other string leaves all four unchecked.
            switch (mBean.getCustomerFeedback()) {
                case "1":
                    mVerySatisfied.setChecked(true);
                    break;
                case "2":
                    mNotSatisfied.setChecked(true);
                    break;
                case "3":
                    mSatisfied.setChecked(true);
                    break;
                case "4":
                    mOverLook.setChecked(true);
                    break;
            }
            // The map is hidden only when both coordinates are exactly 0. For example, lat 0 with
            // lng 116.4 still shows the map.
            if(mBean.getLat() == 0.00 && mBean.getLng() == 0.00){
                mLlMap.setVisibility(View.GONE);
            }else{
                mLlMap.setVisibility(View.VISIBLE);
                // The customer's name is passed to UIHelper.initMap together with the coordinates.
                UIHelper.initMap(mMapView, mBean.getName(), "", mBean.getLat(), mBean.getLng(), true);
            }

            // The accompanying-agent row is hidden when StringUtil.isNullOrEmpty is true for the
            // agent's name. Otherwise it shows name, tel and department joined by single spaces.
            if (StringUtil.isNullOrEmpty(mBean.getAccompanyAgentName())) {
                mLlAccompany.setVisibility(View.GONE);
            }else{
                mLlAccompany.setVisibility(View.VISIBLE);
                mTvAccompany.setText(mBean.getAccompanyAgentName() + " " + mBean.getAccompanyAgentTel() + " " + mBean.getAccompanyDepartmentName());
            }
        }
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        // Adds this screen's action to the filter the base class supplies, after super has filled
        // in its own actions.
        mIntentFilter.addAction("com.norvetec.zhf_obj.ADD_OLD_HOUSE_LOOK_AT");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        // When the look-at-added action arrives, this detail screen closes. Other actions are left
        // to the base class through the super call.
        if(intent.getAction().equals("com.norvetec.zhf_obj.ADD_OLD_HOUSE_LOOK_AT")){
            finishActivity();
        }
    }

    /**
     * 带看房源
     */
    class houseAdapter extends BaseQuickAdapter<OldHouseSeeDetailBean.SeeHouseDataArrayBean, BaseViewHolder> {

        /**
         * The list is handed straight to the base adapter. The click handlers index mBean's list,
         * so the two must stay the same list.
         */
        public houseAdapter(int layoutResId, List<OldHouseSeeDetailBean.SeeHouseDataArrayBean> lst) {
            super(layoutResId, lst);
        }

        @Override
        protected void convert(BaseViewHolder helper, OldHouseSeeDetailBean.SeeHouseDataArrayBean item) {
            TextView tvName = helper.getView(R.id.tv_house);
            // Each row shows only the building name, in tv_house.
            tvName.setText(item.getBuildingName());
        }
    }

    /**
     * 图片
     */
    class certificateAdapter extends BaseQuickAdapter<String,BaseViewHolder>{
        public certificateAdapter(int layoutResId, List<String> lst) {
            super(layoutResId, lst);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ImageView imageView = helper.getView(R.id.img);
            // The path goes through UrlUtils.integrity before loading, and default_img is the
            // placeholder image.
            ImageLoaderKit.loadImage(UrlUtils.integrity(item),imageView, R.drawable.default_img);
            // The cast requires R.id.img to be the item's root view, since only a direct
            // RecyclerView child carries RecyclerView.LayoutParams.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) imageView.getLayoutParams();
            // Fixes every thumbnail at 80 by 58 dp, converted to pixels for the current screen
            // density.
            params.width = ScreenUtils.dp2px(mContext,80.0F);
            params.height = ScreenUtils.dp2px(mContext,58.0F);
            imageView.setLayoutParams(params);
        }
    }
}
