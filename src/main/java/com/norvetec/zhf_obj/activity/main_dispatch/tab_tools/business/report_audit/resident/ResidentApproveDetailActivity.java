package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.report_audit.resident;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.utils.DialSmsUtil;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.RoundImageView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report.DealDetailActivity;
import com.norvetec.zhf_obj.bean.ResidentApproveBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UrlUtils;
import com.norvetec.zhf_obj.windows.ConfirmDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ResidentApproveDetailActivity extends ZHFBaseActivity {


    @BindView(R.id.name1)
    TextView mName1;
    @BindView(R.id.yuan1)
    View mYuan1;
    @BindView(R.id.txt1)
    TextView mTxt1;
    @BindView(R.id.lan1)
    View mLan1;
    @BindView(R.id.name2)
    TextView mName2;
    @BindView(R.id.yuan2)
    View mYuan2;
    @BindView(R.id.lan2)
    View mLan2;
    @BindView(R.id.txt2)
    TextView mTxt2;
    @BindView(R.id.lan2n)
    View mLan2n;
    @BindView(R.id.name3)
    TextView mName3;
    @BindView(R.id.yuan3)
    View mYuan3;
    @BindView(R.id.lan3)
    View mLan3;
    @BindView(R.id.txt3)
    TextView mTxt3;
    @BindView(R.id.lan3n)
    View mLan3n;
    @BindView(R.id.name4)
    TextView mName4;
    @BindView(R.id.yuan4)
    View mYuan4;
    @BindView(R.id.lan4)
    View mLan4;
    @BindView(R.id.txt4)
    TextView mTxt4;
    @BindView(R.id.lan4n)
    View mLan4n;
    @BindView(R.id.name5)
    TextView mName5;
    @BindView(R.id.yuan5)
    View mYuan5;
    @BindView(R.id.lan5)
    View mLan5;
    @BindView(R.id.lan5n)
    View mLan5n;
    @BindView(R.id.lan5nl)
    View mLan5nl;
    @BindView(R.id.txt5)
    TextView mTxt5;
    private Dialog mLookDialog;
    private Dialog mReservationDialog;
    private Dialog mSignDialog;

    @BindView(R.id.img)
    ImageView mImg;
    @BindView(R.id.customer_name)
    TextView mCustomerName;
    @BindView(R.id.mobile)
    TextView mMobile;
    @BindView(R.id.report_time)
    TextView mReportTime;
    @BindView(R.id.look_time)
    TextView mLookTime;
    @BindView(R.id.report_status)
    TextView mReportStatus;
    @BindView(R.id.confirm)
    Button mConfirm;
    @BindView(R.id.reservation_time)
    TextView mReservationTime;
    @BindView(R.id.reservation_no)
    TextView mReservationNo;
    @BindView(R.id.deal_time)
    TextView mDealTime;
    @BindView(R.id.sign_time)
    TextView mSignTime;
    @BindView(R.id.check_deal_detail)
    LinearLayout mCheckDealDetail;
    @BindView(R.id.reservation_ll)
    LinearLayout mReservationLl;
    @BindView(R.id.deal_ll)
    LinearLayout mDealLl;
    @BindView(R.id.remarks)
    TextView mRemarks;
    private int mId;
    int mStatus;
    private int mType = 0;
    private ResidentApproveBean.ItemsBean mBean;
    private String mReservationData;
    private String mReservationNum;
    @BindView(R.id.broker_img)
    RoundImageView mBrokerImg;
    @BindView(R.id.broker_tel)
    TextView mBrokerTel;
    @BindView(R.id.broker_dep)
    TextView mBrokerDep;
    @BindView(R.id.house_name)
    TextView mHouseName;
    @BindView(R.id.broker_ll)
    LinearLayout mBrokerLl;
    @BindView(R.id.phone_call)
    ImageView mPhoneCall;
    @BindView(R.id.tv_discount)
    TextView mTvDiscount;
    @BindView(R.id.ll_button)
    LinearLayout mLlButton;
    private boolean mIsDiscount = false;
    private String mKeyWord;
    private String mStartDate;
    private String mEndDate;
    @BindView(R.id.ll_additional_info)
    LinearLayout mLlAdditionalInfo;
    @BindView(R.id.tv_additional_info)
    TextView mTvAdditionalInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resident_approve_detail);
        ButterKnife.bind(this);
        addToolBar(R.drawable.lib_back);
        mId = Integer.parseInt(getIntent().getStringExtra("id"));
        mType = getIntent().getIntExtra("type", 3);
        mIsDiscount = getIntent().getBooleanExtra("isDiscount", false);
        mKeyWord = getIntent().getStringExtra("keyword");
        mStartDate = getIntent().getStringExtra("startDate");
        mEndDate = getIntent().getStringExtra("endDate");
        getResidentApproveDetail(mId);
    }

    private void getResidentApproveDetail(int id) {
        //显示加载框
        showLoading(getResources().getString(R.string.loading));
        Flowable<ApiBaseEntity<ResidentApproveBean.ItemsBean>> flowable = ApiManager.getApiManager().getApiService().getResidentApproveDetail(id);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ResidentApproveBean.ItemsBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ResidentApproveBean.ItemsBean> entity) {
                        if (entity != null && entity.getCode() == 200) {
                            setData(entity.getData());
                        } else {
                            T.showShort(mContext, entity.getMsg());
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.showShort(mContext, R.string.sendFailure);
                        Log.i("Test", String.valueOf(t.getMessage()));
                    }
                });
    }

    private void initDialog(int status) {
        switch (status) {
            case 2: //待带看
                mLookDialog = DialogUtil.getSimpleDialog(mContext, "确认带看", new DialogUtil.onPositiveClickListener() {
                    @Override
                    public void onPositive(String content) {
                        residentConfirm(mId, mReservationNum, mReservationData);
                    }
                });
                break;
            case 3:
                //待预约
                mReservationDialog = new Dialog(mContext, R.style.BottomDialog);
                View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_reservation_layout, null, false);
                mReservationDialog.setContentView(view);
                mReservationDialog.getWindow().setGravity(Gravity.CENTER);
                int screenWidth = ScreenUtils.getScreenWidth(mContext);
                WindowManager.LayoutParams params = mReservationDialog.getWindow().getAttributes();
                params.width = (int) (screenWidth * 0.8);
                mReservationDialog.getWindow().setAttributes(params);
                mReservationDialog.setCanceledOnTouchOutside(true);
                LinearLayout llSelectTime = (LinearLayout) view.findViewById(R.id.ll_select_time);
                EditText reservationNo = (EditText) view.findViewById(R.id.edit_reservation_no);
                TextView reservationData = (TextView) view.findViewById(R.id.edit_reservation_data);
                llSelectTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        com.belsavel.widget.MyDatePicker mMyDatePicker = new com.belsavel.widget.MyDatePicker(mContext,
                                "选择预约时间",
                                reservationData.getText().toString(),
                                true);
                        mMyDatePicker.show(new com.belsavel.widget.MyDatePicker.Callback() {
                            @Override
                            public void onDate(String date) {
                                reservationData.setText(date);
                                mReservationData = date;
                            }
                        });
                    }
                });
                view.findViewById(R.id.positive).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String s = reservationNo.getText().toString();
                        if (StringUtils.isEmpty(s) || StringUtils.isEmpty(mReservationData)) {
                            T.showShort(mContext, "请填写完整预约信息");
                        } else {
                            mReservationNum = s;
                            residentConfirm(mId, mReservationNum, mReservationData);
                        }
                    }
                });
                view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mReservationDialog.dismiss();
                    }
                });
                break;
            case 5: //待签约
                mSignDialog = DialogUtil.getSimpleDialog(mContext, "签约确认", new DialogUtil.onPositiveClickListener() {
                    @Override
                    public void onPositive(String content) {
                        residentConfirm(mId, mReservationNum, mReservationData);
                    }
                });
                break;
        }
    }

    public void setData(final ResidentApproveBean.ItemsBean bean) {
        mBean = bean;
        ImageLoaderKit.loadImage(UrlUtils.integrity(bean.getCoverSrc()), mImg);
        mBrokerLl.setVisibility(View.VISIBLE);
        ImageLoaderKit.loadImage(UrlUtils.integrity(bean.getUsrAvatar()), mBrokerImg);
        mBrokerTel.setText(bean.getUsrRealname() + "：" + bean.getUsrMobile());
        mBrokerDep.setText("部门：" + bean.getDepartmentName());
        mPhoneCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialSmsUtil.openPlayWindow(mContext, bean.getUsrMobile());
            }
        });
        setTitle(bean.getStatusName());
        mStatus = Integer.parseInt(bean.getStatus());
        mName1.setText(bean.getReportingAuditorName());
        mName2.setText(bean.getSeeAuditorName());
        mName3.setText(bean.getReserveAuditorName());
        mName4.setText(bean.getTransactionAuditorName());
        mName5.setText(bean.getSignAuditorName());
        initDialog(mStatus);
        mCustomerName.setText(Html.fromHtml("客户姓名：<font color='#333333'>" + bean.getCustomerName() + "（" + bean.getCustomerSex() + "）</font>"));
        mMobile.setText(Html.fromHtml("客户电话：<font color='#333333'>" + bean.getCustomerTel() + "</font>"));
        mHouseName.setText(bean.getName());
        mReportTime.setText(Html.fromHtml("报备时间：<font color='#333333'>" + bean.getReportingTime() + "</font>"));
        //申请回馈金
        if (StringUtil.isNullOrEmpty(bean.getDiscount())) {
            mTvDiscount.setText(Html.fromHtml("申请回馈金："));
        } else {
            mTvDiscount.setText(Html.fromHtml("申请回馈金：<font color='#333333'>" + bean.getDiscount() + "</font>"));
        }
        mRemarks.setText(bean.getRemark());
        mLlAdditionalInfo.setVisibility(View.GONE);
        if (!StringUtil.isNullOrEmpty(bean.getAdditionalInfo())) {
            mLlAdditionalInfo.setVisibility(View.VISIBLE);
            mTvAdditionalInfo.setText(bean.getAdditionalInfo());
        }

        change(mStatus);
        mReportStatus.setText(Html.fromHtml("状&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;态：<font color='#333333'>" + bean.getStatusName() + "</font>"));
        if (mIsDiscount) { //若是回馈金审核界面
            mTvDiscount.setVisibility(View.VISIBLE);
            if (mType == 1) { //成交信息审核界面
                initDeal(bean);
                mConfirm.setVisibility(View.GONE);
                if (bean.getDiscountStatus().equals("1")) {
                    mLlButton.setVisibility(View.VISIBLE);
                }
                return;
            } else if (mType == 2 || mType == 3) { //已通过和已拒绝界面
                mConfirm.setVisibility(View.GONE);
                mLlButton.setVisibility(View.GONE);
                initDeal(bean);
                return;
            }
        }
        mConfirm.setText("带看确认");
        if (mStatus >= 3) {
            mLookTime.setVisibility(View.VISIBLE);
            mLookTime.setText(Html.fromHtml("带看时间：<font color='#333333'>" + bean.getSeeTime() + "</font>"));
            mConfirm.setText("预约确认");
            if (mStatus != 3) {
                mReservationLl.setVisibility(View.VISIBLE);
                mReservationNo.setText(Html.fromHtml("预&nbsp;&nbsp;约&nbsp;&nbsp;号：<font color='#333333'>" + bean.getReservationNumber() + "</font>"));
                mReservationTime.setText(Html.fromHtml("预约时间：<font color='#333333'>" + bean.getReserveConfirmTime() + "</font>"));
                if (bean.getDiscountStatus().equals("1")) {
                    initDeal(bean);
                    mConfirm.setVisibility(View.GONE);
                } else {
                    mConfirm.setText("成交确认");
                    if (mStatus != 4) {
                        initDeal(bean);
                        mConfirm.setText("签约确认");
                        if (mStatus != 5) {
                            mSignTime.setVisibility(View.VISIBLE);
                            mSignTime.setText(Html.fromHtml("签约时间：<font color='#333333'>" + bean.getSignTime() + "</font>"));
                            mConfirm.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    public void change(int status) {
        switch (status) {
            case 1:
                break;
            case 2:
                mLan1.setBackgroundColor(Color.parseColor("#2f9f55"));
                mYuan1.setBackgroundResource(R.drawable.jindu_yellow_bg);
                mTxt1.setTextColor(Color.parseColor("#2f9f55"));
                break;
            case 3:
                mLan1.setBackgroundColor(Color.parseColor("#2f9f55"));
                mYuan1.setBackgroundResource(R.drawable.jindu_yellow_bg);
                mTxt1.setTextColor(Color.parseColor("#2f9f55"));
                mLan2.setBackgroundColor(Color.parseColor("#2f9f55"));
                mLan2n.setBackgroundColor(Color.parseColor("#2f9f55"));
                mYuan2.setBackgroundResource(R.drawable.jindu_yellow_bg);
                mTxt2.setTextColor(Color.parseColor("#2f9f55"));
                break;
            case 4:
                mLan1.setBackgroundColor(Color.parseColor("#2f9f55"));
                mYuan1.setBackgroundResource(R.drawable.jindu_yellow_bg);
                mTxt1.setTextColor(Color.parseColor("#2f9f55"));
                mLan2.setBackgroundColor(Color.parseColor("#2f9f55"));
                mLan2n.setBackgroundColor(Color.parseColor("#2f9f55"));
                mYuan2.setBackgroundResource(R.drawable.jindu_yellow_bg);
                mTxt2.setTextColor(Color.parseColor("#2f9f55"));
                mLan3.setBackgroundColor(Color.parseColor("#2f9f55"));
                mLan3n.setBackgroundColor(Color.parseColor("#2f9f55"));
                mYuan3.setBackgroundResource(R.drawable.jindu_yellow_bg);
                mTxt3.setTextColor(Color.parseColor("#2f9f55"));
                break;
            case 5:
                mLan1.setBackgroundColor(Color.parseColor("#2f9f55"));
                mYuan1.setBackgroundResource(R.drawable.jindu_yellow_bg);
                mTxt1.setTextColor(Color.parseColor("#2f9f55"));
                mLan2.setBackgroundColor(Color.parseColor("#2f9f55"));
                mLan2n.setBackgroundColor(Color.parseColor("#2f9f55"));
                mYuan2.setBackgroundResource(R.drawable.jindu_yellow_bg);
                mTxt2.setTextColor(Color.parseColor("#2f9f55"));
                mLan3.setBackgroundColor(Color.parseColor("#2f9f55"));
                mLan3n.setBackgroundColor(Color.parseColor("#2f9f55"));
                mYuan3.setBackgroundResource(R.drawable.jindu_yellow_bg);
                mTxt3.setTextColor(Color.parseColor("#2f9f55"));
                mLan4.setBackgroundColor(Color.parseColor("#2f9f55"));
                mLan4n.setBackgroundColor(Color.parseColor("#2f9f55"));
                mYuan4.setBackgroundResource(R.drawable.jindu_yellow_bg);
                mTxt4.setTextColor(Color.parseColor("#2f9f55"));
                break;
            default:
                mLan1.setBackgroundColor(Color.parseColor("#2f9f55"));
                mYuan1.setBackgroundResource(R.drawable.jindu_yellow_bg);
                mTxt1.setTextColor(Color.parseColor("#2f9f55"));
                mLan2.setBackgroundColor(Color.parseColor("#2f9f55"));
                mLan2n.setBackgroundColor(Color.parseColor("#2f9f55"));
                mYuan2.setBackgroundResource(R.drawable.jindu_yellow_bg);
                mTxt2.setTextColor(Color.parseColor("#2f9f55"));
                mLan3.setBackgroundColor(Color.parseColor("#2f9f55"));
                mLan3n.setBackgroundColor(Color.parseColor("#2f9f55"));
                mYuan3.setBackgroundResource(R.drawable.jindu_yellow_bg);
                mTxt3.setTextColor(Color.parseColor("#2f9f55"));
                mLan4.setBackgroundColor(Color.parseColor("#2f9f55"));
                mLan4n.setBackgroundColor(Color.parseColor("#2f9f55"));
                mYuan4.setBackgroundResource(R.drawable.jindu_yellow_bg);
                mTxt4.setTextColor(Color.parseColor("#2f9f55"));
                mLan5.setBackgroundColor(Color.parseColor("#2f9f55"));
                mLan5n.setBackgroundColor(Color.parseColor("#2f9f55"));
                mLan5nl.setBackgroundColor(Color.parseColor("#2f9f55"));
                mYuan5.setBackgroundResource(R.drawable.jindu_yellow_bg);
                mTxt5.setTextColor(Color.parseColor("#2f9f55"));
                break;
        }
    }

    private void residentConfirm(int id, String reservationNum, String reservationTime) {
        //显示加载框
        showLoading(getResources().getString(R.string.loading));
        Flowable<ApiBaseEntity<Object>> flowable = ApiManager.getApiManager().getApiService().residentConfirm(id, reservationNum, reservationTime);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<Object>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<Object> entity) {
                        if (entity != null && entity.getCode() == 200) {
                            T.showShort(mContext, "操作成功");
                            Intent intent = new Intent("com.norvetec.zhf_obj.REFRESH_RESIDENT_LIST");
                            intent.putExtra("keyword", mKeyWord);
                            intent.putExtra("startDate", mStartDate);
                            intent.putExtra("endDate", mEndDate);
                            sendBroadcast(intent);
                            finishActivity();
                        } else {
                            T.showShort(mContext, entity.getMsg());
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.showShort(mContext, R.string.sendFailure);
                        Log.i("Test", String.valueOf(t.getMessage()));
                    }
                });
    }

    @OnClick(R.id.confirm)
    public void onViewClicked() {
        switch (mStatus) {
            case 3: //预约
                if (mReservationDialog != null)
                    mReservationDialog.show();
                break;
            case 4: //成交
                Intent intent = new Intent(this, DealConfirmActivity.class);
                intent.putExtra("id", mBean.getId());
                intent.putExtra("buildingId", mBean.getBuildingId());
                intent.putExtra("houseName", mBean.getName());
                intent.putExtra("customerName", mBean.getCustomerName());
                intent.putExtra("customerTel", mBean.getCustomerTel());
                intent.putExtra("isDistributor", mBean.getIsDistributor());
                startActivity(intent);
                finishActivity();
                break;
            case 5: //签约
                if (mSignDialog != null)
                    mSignDialog.show();
                break;
            default://带看
                if (mLookDialog != null)
                    mLookDialog.show();
                break;
        }

    }

    public void OnRefuse(View view) {
        if (mType == 1) {
            final Dialog dlg = DialogUtil.getEditDialog(this, "审核意见", "原因", "输入原因", new DialogUtil.onPositiveClickListener() {
                @Override
                public void onPositive(String content) {
                    if (StringUtils.isEmpty(content)) {
                        T.showShort(ResidentApproveDetailActivity.this, "拒绝原因不能为空");
                    } else {
                        TransaApprove(2, content);
                    }
                }
            });
            dlg.show();
        } else {
            final ConfirmDialog dlgConfirm = new ConfirmDialog(this);
            dlgConfirm.Title = "是否拒绝？";
            dlgConfirm.Msg = "";
            dlgConfirm.Confirm = "是";
            dlgConfirm.Cancel = "否";
            dlgConfirm.show();
            dlgConfirm.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    dlgConfirm.dismiss();
                    Approve(2);
                }
            });
        }
    }

    public void OnAgree(View view) {
        final ConfirmDialog dlgConfirm = new ConfirmDialog(this);
        dlgConfirm.Title = "是否通过？";
        dlgConfirm.Msg = "";
        dlgConfirm.Confirm = "是";
        dlgConfirm.Cancel = "否";
        dlgConfirm.show();
        dlgConfirm.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                dlgConfirm.dismiss();
                if (mType == 1) {
                    TransaApprove(1, "");
                } else {
                    Approve(1);
                }
            }
        });
    }

    private void Approve(int type) {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("id", mId);
        params.put("type", type);
        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().stationedPersonDealApprove(params);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity entity) {
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            showSuccess(entity.getMsg());
                        } else {
                            showError(entity.getMsg());
                        }
                        Intent intent = new Intent("com.norvetec.zhf_obj.REFRESH_RESIDENT_LIST");
                        intent.putExtra("keyword", mKeyWord);
                        intent.putExtra("startDate", mStartDate);
                        intent.putExtra("endDate", mEndDate);
                        sendBroadcast(intent);
                        finishActivity();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        showError(getString(R.string.sendFailure));
                    }
                });
    }

    private void TransaApprove(int status, String reason) {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("id", mId);
        params.put("status", status);
        params.put("reason", reason);
        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().postTransactionDiscountApprove(params);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity entity) {
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            showSuccess(entity.getMsg());
                        } else {
                            showError(entity.getMsg());
                        }
                        Intent intent = new Intent("com.norvetec.zhf_obj.REFRESH_TRANSATION_LIST");
                        intent.putExtra("keyword", mKeyWord);
                        intent.putExtra("startDate", mStartDate);
                        intent.putExtra("endDate", mEndDate);
                        sendBroadcast(intent);
                        Intent intent1 = new Intent("com.norvetec.zhf_obj.UPDATE_NO_APPROVAL_DISCOUNT_NUM");
                        sendBroadcast(intent1);
                        finishActivity();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        showError(getString(R.string.sendFailure));
                    }
                });
    }

    private void initDeal(ResidentApproveBean.ItemsBean bean) {
        mDealLl.setVisibility(View.VISIBLE);
        mDealTime.setText(Html.fromHtml("成交时间：<font color='#333333'>" + bean.getTransactionTime() + "</font>"));
        mCheckDealDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DealDetailActivity.class);
                intent.putExtra("id", bean.getDealId());
                startActivity(intent);
            }
        });
    }
}
