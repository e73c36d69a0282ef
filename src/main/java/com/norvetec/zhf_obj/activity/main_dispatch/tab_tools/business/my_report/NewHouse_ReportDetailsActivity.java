/*
 * Shows one new-house customer report and lets the logged-in user who owns it move it through a
 * five-step track of report, viewing, reservation, deal and signing. initView looks up the track
 * views and calls getReportDetail, which fetches the bean off the main thread, stores it in
 * mDetailBean and only then calls setData; setData and its helpers read mDetailBean rather than
 * their argument, so that order matters. setData chooses sections, title and confirm button from
 * the numeric status, change colours the track, and initDialog builds the dialog the confirm
 * button opens. A successful confirm broadcasts an action this activity also listens for, which
 * refetches and redraws the screen.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.ScreenUtils;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.MyDatePicker;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.common.ImagesActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.add_report_deal.EditNewHouseDiscountApproveActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.new_house.NewHouseOrderDetailActivity;
import com.norvetec.zhf_obj.bean.NewHouseReportDetailBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.DialogUtil;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UrlUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NewHouse_ReportDetailsActivity extends ZHFBaseActivityV2 {

    @BindView(R.id.img)
    ImageView mImageView;
    @BindView(R.id.name)
    TextView mCustomerName;
    @BindView(R.id.mobile)
    TextView mMobile;
    @BindView(R.id.house_name)
    TextView mHouseName;
    @BindView(R.id.report_time)
    TextView mReportTime;
    @BindView(R.id.remarks)
    TextView mRemarks;
    @BindView(R.id.report_status)
    TextView mReportStatus;
    @BindView(R.id.tv_sure)
    TextView mTvSure;
    @BindView(R.id.reservation_no)
    TextView mReservationNo;
    @BindView(R.id.reservation_time)
    TextView mReservationTime;
    @BindView(R.id.deal_time)
    TextView mDealTime;
    @BindView(R.id.deal_rejuse_reason)
    TextView mDealRejuseReason;
    @BindView(R.id.look_time)
    TextView mLookTime;
    @BindView(R.id.look_appendix)
    TextView mTvLookAppendix;
    @BindView(R.id.ll_sure)
    LinearLayout mLlSure;
    @BindView(R.id.v_sure)
    View mVSure;
    @BindView(R.id.ll_fail_reason)
    LinearLayout mLlFailReason;
    @BindView(R.id.tv_fail_reason)
    TextView mTvFailReson;
    @BindView(R.id.ll_takelook)
    LinearLayout mLlTakelook;
    @BindView(R.id.ll_deal_sheet)
    LinearLayout mLlDealSheet;
    @BindView(R.id.v_deal_sheet)
    View mVDealSheet;
    @BindView(R.id.sign_time)
    TextView mSignTime;
    @BindView(R.id.ll_remark)
    LinearLayout mLlRemark;
    @BindView(R.id.additional_info)
    TextView mAdditionalInfo;
    @BindView(R.id.ll_additional_info)
    LinearLayout mLlAdditionalInfo;

    /**
     * Track line segments, two per gap between steps: lan1 and lan2 join step 1 to step 2, lan3
     * and lan4 join step 2 to step 3, and so on up to lan7 and lan8 before step 5; change paints a
     * pair green once the later step is reached.
     */
    private View lan1, lan2, lan3, lan4, lan5, lan6, lan7, lan8;
    /**
     * Step circles, step labels and per-step auditor names for the five steps; setData fills name1
     * to name5 from the reporting, viewing, reservation, transaction and signing auditor names in
     * that order.
     */
    private ImageView yuan1, yuan2, yuan3, yuan4, yuan5;
    private TextView txt1, txt2, txt3, txt4, txt5;
    private TextView name1, name2, name3, name4, name5;
    /**
     * Set by getReportDetail just before setData runs; the click handlers, change, initConfirm and
     * the show helpers all read it, so none of them may run before the first successful fetch.
     */
    private NewHouseReportDetailBean mDetailBean;

    private Dialog mReservationDialog;  //预约
    /**
     * Stored by the reservation dialog's confirm button and reused by the signing dialog, which
     * sends the values held in this instance.
     */
    private String mReservationNum;  //预约号
    /**
     * Set only by the date picker callback, so the reservation dialog refuses to submit until a
     * date has been picked in it.
     */
    private String mReservationData; //预约时间
    private Dialog mSignDialog;  //签约

    private String mId; //报备详情id
    /**
     * Parsed from the logged-in user's id in initView, falling back to 0 when the id is not a
     * number.
     */
    private int mUserId = 0;
    /**
     * Starts as the isMy extra, defaulting to true, but initConfirm overwrites it by comparing the
     * bean's user id with the logged-in user's id.
     */
    private boolean mIsMy = true;

    /**
     * Opens the screen with only the report id; without the isMy extra, onCreate falls back to
     * true.
     */
    public static void start(Context activity, String id) {
        Intent intent = new Intent(activity, NewHouse_ReportDetailsActivity.class);
        intent.putExtra("ID", id);
        activity.startActivity(intent);
    }
    public static void start(Context activity, String id,boolean isMy) {
        Intent intent = new Intent(activity, NewHouse_ReportDetailsActivity.class);
        intent.putExtra("ID", id);
        intent.putExtra("isMy",isMy);
        activity.startActivity(intent);
    }

    /**
     * The ID extra is read here and parsed later with Integer.parseInt, so it must hold decimal
     * digits; null or other text throws NumberFormatException. ButterKnife.bind must follow
     * setContentView, or the bound fields have no views to find.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mId = getIntent().getStringExtra("ID");
        mIsMy = getIntent().getBooleanExtra("isMy", true);
        setContentView(R.layout.new_house_report_details);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // The title set here stays only until setData replaces it for statuses 3 to 6.
        addToolBar(R.drawable.nav_return_black);
        setTitle("报备详情");
        // An id such as "abc" or null gives 0 here rather than throwing, because convertToInt
        // falls back to its second argument.
        mUserId = ConvertUtil.convertToInt(UserInfo.getInstance().getUserInfo(mContext).getId(), 0);

        lan1 = findViewById(R.id.line1);
        lan2 = findViewById(R.id.line2);
        lan3 = findViewById(R.id.line3);
        lan4 = findViewById(R.id.line4);
        lan5 = findViewById(R.id.line5);
        lan6 = findViewById(R.id.line6);
        lan7 = findViewById(R.id.line7);
        lan8 = findViewById(R.id.line8);

        yuan1 = (ImageView) findViewById(R.id.image1);
        yuan2 = (ImageView) findViewById(R.id.image2);
        yuan3 = (ImageView) findViewById(R.id.image3);
        yuan4 = (ImageView) findViewById(R.id.image4);
        yuan5 = (ImageView) findViewById(R.id.image5);

        txt1 = (TextView) findViewById(R.id.text1);
        txt2 = (TextView) findViewById(R.id.text2);
        txt3 = (TextView) findViewById(R.id.text3);
        txt4 = (TextView) findViewById(R.id.text4);
        txt5 = (TextView) findViewById(R.id.text5);

        name1 = (TextView) findViewById(R.id.name1);
        name2 = (TextView) findViewById(R.id.name2);
        name3 = (TextView) findViewById(R.id.name3);
        name4 = (TextView) findViewById(R.id.name4);
        name5 = (TextView) findViewById(R.id.name5);

        // Starts the fetch; nothing on screen is filled until the network call returns.
        getReportDetail(Integer.parseInt(mId));
    }

    /**
     * Takes a fetched bean and shows it; statusId must parse as an int, and mDetailBean must
     * already hold the same bean because the helpers read that field.
     */
    public void setData(NewHouseReportDetailBean bean) {

        final int status = Integer.parseInt(bean.getStatusId());
        name1.setText(bean.getReportingAuditorName());
        name2.setText(bean.getSeeAuditorName());
        name3.setText(bean.getReserveAuditorName());
        name4.setText(bean.getTransactionAuditorName());
        name5.setText(bean.getSignAuditorName());

        // Builds the reservation dialog only for status 3 and the signing dialog only for status
        // 5; for any other status both dialog fields stay as they were.
        initDialog(status);
        ImageLoaderKit.loadImage(UrlUtils.integrity(bean.getCoverImg()), mImageView);
        // Each labelled row uses Html.fromHtml so the label keeps the view's own colour while the
        // value is drawn in #333333. For a name of Li and sex 男, the value part reads Li(男).
        mCustomerName.setText(Html.fromHtml("客户姓名：" + "<font color='#333333'>" + bean.getName() + "(" + bean.getSex() + ")</font>"));
        mMobile.setText(Html.fromHtml("客户电话：" + "<font color='#333333'>" + bean.getTel() + "</font>"));
        mHouseName.setText(bean.getBuildingName());
        mReportTime.setText(Html.fromHtml("报备时间：" + "<font color='#333333'>" + bean.getReportTime() + "</font>"));
        mRemarks.setText(bean.getRemark());
        // Reads back the TextView text rather than the bean, so the remark row is hidden both when
        // the remark is null and when it is empty.
        if (StringUtil.isNullOrEmpty(mRemarks.getText().toString())) {
            mLlRemark.setVisibility(View.GONE);
        } else {
            mLlRemark.setVisibility(View.VISIBLE);
        }

        // Colours the progress track before the status-specific branches below change visibility.
        change(Integer.parseInt(bean.getStatusId()), ConvertUtil.convertToInt(bean.getReportingStatus(), 0));
        // The run of &nbsp; entities pads the two-character label to line up with the
        // four-character labels above it.
        mReportStatus.setText(Html.fromHtml("状&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;态：" + "<font color='#333333'>" + bean.getStatus() + "</font>"));
        if (StringUtil.isNullOrEmpty(bean.getAdditionalInfo())) {
            mLlAdditionalInfo.setVisibility(View.GONE);
        } else {
            mLlAdditionalInfo.setVisibility(View.VISIBLE);
            mAdditionalInfo.setText(bean.getAdditionalInfo());
        }

        // Statuses 0 to 2 are still at the report stage, so the viewing section is hidden and the
        // reporting status alone picks the button.
        if (status <= 2) {
            setTitle("报备详情");
            showTakeLook(false);
            // Reporting status 2 shows an active viewing-confirm button to the owner; 3 hides the
            // button and shows the rejection reason as HTML; 1 shows a grey in-review button. Any
            // other value leaves the button row as the layout set it.
            if (ConvertUtil.convertToInt(bean.getReportingStatus(), 0) == 2) {   //待确认
                initConfirm();
                mTvSure.setText("带看确认");
            } else if (ConvertUtil.convertToInt(bean.getReportingStatus(), 0) == 3) {  //拒绝
                mLlSure.setVisibility(View.GONE);
                mVSure.setVisibility(View.GONE);
                mLlFailReason.setVisibility(View.VISIBLE);
                mTvFailReson.setText(Html.fromHtml(bean.getReason()));
            } else if (ConvertUtil.convertToInt(bean.getReportingStatus(), 0) == 1) {  //待审核
                initConfirm();
                // A grey background marks the button as waiting; the click handler does nothing
                // for reporting status 1 because it only acts on 2.
                mTvSure.setBackground(mContext.getResources().getDrawable(R.drawable.bg_cccccc_3));
                mTvSure.setText("审核中");
            }

        } else if (status == 3) {

            // Status 3 shows the viewing section and a green reservation button, which opens the
            // dialog built by initDialog(3).
            setTitle("预约确认");
            initConfirm();
            mTvSure.setBackground(mContext.getResources().getDrawable(R.drawable.green_1dce67_bg_2));
            showTakeLook(true);
            mTvSure.setText("预约确认");

        } else if (status == 4) {

            showReservatio(true);
            showTakeLook(true);
            mTvSure.setText("成交确认");
            mTvSure.setBackground(mContext.getResources().getDrawable(R.drawable.green_1dce67_bg_2));

            // A dealId above 0 means a deal sheet was already submitted, so the button row is
            // hidden first and then shown again only for the reject and in-review approve statuses
            // below.
            if (ConvertUtil.convertToInt(mDetailBean.getDealId(), 0) > 0) {
                mVSure.setVisibility(View.GONE);
                mLlSure.setVisibility(View.GONE);
                mDealRejuseReason.setVisibility(View.GONE);
                showDeal(true);
                showDealSheet(false);

                //审核状态：1->待审核 2->拒绝
                if (mDetailBean.getApproveStatus() == 2) {  //拒绝
                    setTitle("成交确认");
                    mDealRejuseReason.setVisibility(View.VISIBLE);
                    mDealRejuseReason.setText(Html.fromHtml("拒绝原因：" + "<font color='#333333'>" + mDetailBean.getRejectReason() + "</font>"));
                    initConfirm();

                } else if (mDetailBean.getApproveStatus() == 1) {   //待审核
                    setTitle("已预约");
                    initConfirm();
                    mTvSure.setBackground(mContext.getResources().getDrawable(R.drawable.bg_cccccc_3));
                    mTvSure.setText("成交单审核中");
                    showDealSheet(true);
                }

            } else {
                // No deal sheet yet, so deal time is hidden and the owner gets the green
                // deal-confirm button that starts a new deal sheet.
                showDealSheet(false);
                showDeal(false);
                initConfirm();
                setTitle("成交确认");
            }


        } else if (status == 5) {

            showTakeLook(true);
            showReservatio(true);
            showDeal(true);
            showDealSheet(true);
            mDealRejuseReason.setVisibility(View.GONE);
            mTvSure.setBackground(mContext.getResources().getDrawable(R.drawable.green_1dce67_bg_2));
            initConfirm();
            mTvSure.setText("签约确认");
            setTitle("签约确认");
        } else if (status == 6) {

            setTitle("已签约");
            showTakeLook(true);
            showReservatio(true);
            showDeal(true);
            showDealSheet(true);
            mDealRejuseReason.setVisibility(View.GONE);

            mSignTime.setVisibility(View.VISIBLE);
            mSignTime.setText(Html.fromHtml("签约时间：" + "<font color='#333333'>" + bean.getSignTime() + "</font>"));
            mLlSure.setVisibility(View.GONE);
            mVSure.setVisibility(View.GONE);
        }
    }

    /**
     * Shows or hides the viewing block; the appendix link appears only when the bean has at least
     * one viewing image, and getSeeImage must return a list here, not null.
     */
    private void showTakeLook(boolean isShow) {
        if (isShow) {
            mLlTakelook.setVisibility(View.VISIBLE);
            if (mDetailBean.getSeeImage().size() > 0) {
                mTvLookAppendix.setVisibility(View.VISIBLE);
            } else {
                mTvLookAppendix.setVisibility(View.GONE);
            }
            mLookTime.setText(Html.fromHtml("带看时间：" + "<font color='#333333'>" + mDetailBean.getSeeTime() + "</font>"));

        } else {
            mLlTakelook.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles the reservation number and time rows together; the spaced label is padded with
     * &nbsp; to match the width of the other labels.
     */
    private void showReservatio(boolean isShow) {
        if (isShow) {
            mReservationNo.setVisibility(View.VISIBLE);
            mReservationTime.setVisibility(View.VISIBLE);
            mReservationNo.setText(Html.fromHtml("预&nbsp;&nbsp;约&nbsp;&nbsp;号：" + "<font color='#333333'>" + mDetailBean.getReserveNum() + "</font>"));
            mReservationTime.setText(Html.fromHtml("预约时间：" + "<font color='#333333'>" + mDetailBean.getReserveTime() + "</font>"));

        } else {
            mReservationNo.setVisibility(View.GONE);
            mReservationTime.setVisibility(View.GONE);
        }
    }

    private void showDeal(boolean isShow) {
        if (isShow) {
            mDealTime.setVisibility(View.VISIBLE);
            mDealTime.setText(Html.fromHtml("成交时间：" + "<font color='#333333'>" + mDetailBean.getOrderTime() + "</font>"));
        } else {
            mDealTime.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the deal sheet link and its divider and binds a click that opens the order detail with
     * the bean's id under the key "id"; passing false sets no visibility and no listener.
     */
    private void showDealSheet(boolean isShow) {
        if (isShow) {
            mVDealSheet.setVisibility(View.VISIBLE);
            mLlDealSheet.setVisibility(View.VISIBLE);
            mLlDealSheet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(NewHouse_ReportDetailsActivity.this, NewHouseOrderDetailActivity.class);
                    intent.putExtra("id", mDetailBean.getId());
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Shows a loading indicator, requests the report on a new thread and handles the reply on the
     * main thread; the indicator is dismissed on both success and failure.
     */
    public void getReportDetail(int id) {

        showLoading("加载数据中...");
        Flowable<ApiBaseEntity<NewHouseReportDetailBean>> flowable = ApiManager.getApiManager().getApiService()
                .getNewHouseReportDetail(id);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<NewHouseReportDetailBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<NewHouseReportDetailBean> entity) {
                        // Only code 200 with non-null data updates the screen; any other reply
                        // shows the server message and leaves the previous bean and views as they
                        // were.
                        if (entity.getData() != null && entity.getCode() == 200) {

                            mDetailBean = entity.getData();
                            setData(entity.getData());
                        } else {

                            T.showShort(NewHouse_ReportDetailsActivity.this, entity.getMsg());
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        Log.i("Test", String.valueOf(t.getMessage()));
                    }
                });
    }


    /**
     * Sends the reservation number and time for the report id; both the reservation dialog and the
     * signing dialog call this with the fields stored in this instance.
     */
    private void residentConfirm(int id, final String reservationNum, String reservationTime) {

        showLoading(getResources().getString(R.string.loading));
        Flowable<ApiBaseEntity<Object>> flowable = ApiManager.getApiManager().getApiService()
                .residentConfirm(id, reservationNum, reservationTime);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<Object>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<Object> entity) {
                        if (entity != null && entity.getCode() == 200) {

                            T.showShort(mContext, "操作成功");
                            // This activity registers for the same action, so the broadcast makes
                            // it refetch and redraw with the new status.
                            Intent intent = new Intent("com.norvetec.zhf_obj.REPORT_DETAIL_SUCC");
                            sendBroadcast(intent);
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

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        if (intent.getAction().equals("com.norvetec.zhf_obj.NEWHOUSE_DEAL_SUBMIT")) {
            getReportDetail(ConvertUtil.convertToInt(mId, 0));
        } else if (intent.getAction().equals("com.norvetec.zhf_obj.REPORT_DETAIL_SUCC")) {
            getReportDetail(ConvertUtil.convertToInt(mId, 0));
        }

    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        mIntentFilter.addAction("com.norvetec.zhf_obj.REPORT_DETAIL_SUCC");
        mIntentFilter.addAction("com.norvetec.zhf_obj.NEWHOUSE_DEAL_SUBMIT");
    }

    /**
     * The confirm button acts on the current statusId, and the appendix link opens the viewing
     * images in the image viewer.
     */
    @OnClick({R.id.tv_sure, R.id.look_appendix})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:   //确认
                switch (Integer.parseInt(mDetailBean.getStatusId())) {
                    case 2:  //带看确认
                        // Only reporting status 2 opens the viewing confirm form; statuses 1 and 3
                        // ignore the tap.
                        if (ConvertUtil.convertToInt(mDetailBean.getReportingStatus(), 0) == 2) {   //待确认
                            NewHouseReportTakeLookConfirm.start(mContext, mDetailBean);
                        }
                        break;
                    case 3:  //预约确认
                        if (mReservationDialog != null) mReservationDialog.show();
                        break;
                    case 4:
                        // With an existing deal sheet, only a rejected one (approve status 2)
                        // reopens a form: discount status 3 goes to the discount approval editor
                        // and any other value goes to the deal confirm form by report id. Without
                        // a deal sheet, the deal confirm form opens with the whole bean.
                        if (ConvertUtil.convertToInt(mDetailBean.getDealId(), 0) > 0) {

                            //审核状态：1->待审核 2->拒绝
                            if (mDetailBean.getApproveStatus() == 2) {  //拒绝
                                if (mDetailBean.getDiscountStatus() == 3) {
                                    EditNewHouseDiscountApproveActivity.start(mContext, mDetailBean.getId());
                                } else {
                                    NewHouseReportDealConfirmActivity.start(mContext, mDetailBean.getId());
                                }
                            }
                        } else {   //成交
                            NewHouseReportDealConfirmActivity.start(mContext, mDetailBean);
                        }
                        // mSignDialog is non-null only if initDialog(5) ran earlier in this
                        // instance.
                        if (mSignDialog != null) mSignDialog.show();
                        break;
                    case 5:  //签约确认
                        if (mSignDialog != null) mSignDialog.show();
                        break;

                }
                break;
            case R.id.look_appendix:  //查看附件
                ImagesActivity.start(mContext,mDetailBean.getSeeImage(),true);
                break;
        }
    }

    /**
     * Builds the dialog for the confirm step of the given status; statuses other than 3 and 5
     * build nothing.
     */
    private void initDialog(int status) {
        switch (status) {
            case 3:  //预约
                mReservationDialog = new Dialog(mContext, R.style.BottomDialog);
                View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_reservation_layout, null, false);
                mReservationDialog.setContentView(view);
                mReservationDialog.getWindow().setGravity(Gravity.CENTER);
                int screenWidth = ScreenUtils.getScreenWidth(mContext);
                WindowManager.LayoutParams params = mReservationDialog.getWindow()
                        .getAttributes();
                // The dialog takes 80% of the screen width, so a 1080 px wide screen gives a 864
                // px dialog; the cast drops any fraction.
                params.width = (int) (screenWidth * 0.8); // 宽度

                mReservationDialog.getWindow().setAttributes(params);
                mReservationDialog.setCanceledOnTouchOutside(true);

                LinearLayout selecData = (LinearLayout) view.findViewById(R.id.ll_select_time);
                final EditText reservationNo = (EditText) view.findViewById(R.id.edit_reservation_no);
                final TextView reservationData = (TextView) view.findViewById(R.id.edit_reservation_data);
                selecData.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The picker opens on the date already shown, so reopening it starts from
                        // the last choice.
                        MyDatePicker mMyDatePicker = new MyDatePicker(mContext, "选择预约时间", reservationData.getText().toString(), true);
                        mMyDatePicker.show(new MyDatePicker.Callback() {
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
                        // Both a typed reservation number and a picked date are required; on a
                        // missing value the dialog stays open with a prompt and nothing is sent.
                        if (StringUtils.isEmpty(s) || StringUtils.isEmpty(mReservationData)) {
                            T.showShort(mContext, "请填写完整预约信息");
                            return;
                        }
                        mReservationNum = s;
                        residentConfirm(ConvertUtil.convertToInt(mId, 0), mReservationNum, mReservationData);
                        // The dialog closes right after the request starts, so success or failure
                        // is reported only by a toast and the broadcast-driven reload.
                        mReservationDialog.dismiss();
                    }
                });
                view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mReservationDialog.dismiss();
                    }
                });
                break;
            case 5:  //签约
                mSignDialog = DialogUtil.getSimpleDialog(mContext, "签约确认", new DialogUtil.onPositiveClickListener() {
                    @Override
                    public void onPositive(String content) {
                        // Sends the reservation values stored by the reservation dialog in this
                        // instance, then closes the dialog without waiting for the reply.
                        residentConfirm(ConvertUtil.convertToInt(mId, 0), mReservationNum, mReservationData);
                        mSignDialog.dismiss();
                    }
                });
                break;
        }
    }


    /**
     * Colours the five-step track by switching each step from pending to current to done as the
     * status passes it. Each nested test goes one step further: status 0 marks step 1 failed in
     * red, 1 marks it pending in grey, 2 marks it done in green, and every later status greens the
     * next pair of lines and marks the following step done.
     */
    public void change(int status, int reportStatus) {
        yuan1.setImageDrawable(getResources().getDrawable(R.drawable.report_fail));
        txt1.setTextColor(Color.parseColor("#FF5354"));
        if (status != 0) {
            yuan1.setImageDrawable(getResources().getDrawable(R.drawable.reporting_circle2));
            txt1.setTextColor(Color.parseColor("#CCCCCC"));
            if (status != 1) {
                yuan1.setImageDrawable(getResources().getDrawable(R.drawable.successful_filing));
                txt1.setTextColor(Color.parseColor("#1DCE67"));
                if (status != 2) {
                    yuan1.setImageDrawable(getResources().getDrawable(R.drawable.reporting_circle1));
                    lan1.setBackgroundColor(Color.parseColor("#1DCE67"));
                    lan2.setBackgroundColor(Color.parseColor("#1DCE67"));
                    yuan2.setImageDrawable(getResources().getDrawable(R.drawable.successful_filing));
                    txt2.setTextColor(Color.parseColor("#1DCE67"));
                    if (status != 3) {
                        yuan2.setImageDrawable(getResources().getDrawable(R.drawable.reporting_circle1));
                        lan3.setBackgroundColor(Color.parseColor("#1DCE67"));
                        lan4.setBackgroundColor(Color.parseColor("#1DCE67"));
                        yuan3.setImageDrawable(getResources().getDrawable(R.drawable.successful_filing));
                        txt3.setTextColor(Color.parseColor("#1DCE67"));

                        if (ConvertUtil.convertToInt(mDetailBean.getDealId(), 0) > 0) {
                            //审核状态：1->待审核 2->拒绝
                            if (mDetailBean.getApproveStatus() == 2) {  //拒绝
                                yuan3.setImageDrawable(getResources().getDrawable(R.drawable.reporting_circle1));
                                lan5.setBackgroundColor(Color.parseColor("#1DCE67"));
                                lan6.setBackgroundColor(Color.parseColor("#1DCE67"));
                                yuan4.setImageDrawable(getResources().getDrawable(R.drawable.report_fail));
                                txt4.setTextColor(Color.parseColor("#FF5354"));
                            } else {
                                lan5.setBackgroundColor(Color.parseColor("#CCCCCC"));
                                lan6.setBackgroundColor(Color.parseColor("#CCCCCC"));
                                yuan4.setImageDrawable(getResources().getDrawable(R.drawable.reporting_circle2));
                                txt4.setTextColor(Color.parseColor("#CCCCCC"));
                            }
                        }
                        // For status 5 and 6 this overrides the deal branch above, so step 4 shows
                        // as done whatever the approve status was.
                        if (status != 4) {
                            yuan3.setImageDrawable(getResources().getDrawable(R.drawable.reporting_circle1));
                            lan5.setBackgroundColor(Color.parseColor("#1DCE67"));
                            lan6.setBackgroundColor(Color.parseColor("#1DCE67"));
                            yuan4.setImageDrawable(getResources().getDrawable(R.drawable.successful_filing));
                            txt4.setTextColor(Color.parseColor("#1DCE67"));

                            if (status != 5) {
                                yuan4.setImageDrawable(getResources().getDrawable(R.drawable.reporting_circle1));
                                lan7.setBackgroundColor(Color.parseColor("#1DCE67"));
                                lan8.setBackgroundColor(Color.parseColor("#1DCE67"));
                                yuan5.setImageDrawable(getResources().getDrawable(R.drawable.successful_filing));
                                txt5.setTextColor(Color.parseColor("#1DCE67"));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the confirm row and its divider only when the bean's user id equals the logged-in
     * user's id, an unparseable id counting as 0; callers set the button text and background
     * around this call.
     */
    private void initConfirm() {

        if (mDetailBean.getUserId() == ConvertUtil.convertToInt(UserInfo.getInstance().getUserInfo(mContext).getId(), 0)) {
            mIsMy = true;
        } else {
            mIsMy = false;
        }

        if (mIsMy) {
            mLlSure.setVisibility(View.VISIBLE);
            mVSure.setVisibility(View.VISIBLE);
        } else {
            mLlSure.setVisibility(View.GONE);
            mVSure.setVisibility(View.GONE);
        }
    }


}
