/*
 * Shows one signing report fetched by id and lets a permitted user confirm it. start puts the
 * report id and a type into the intent. onCreate reads them back, and initView requests the
 * detail, builds the confirm listener and attaches it to the button. A successful detail response
 * fills the views through setData, which uses the status id and the type to decide whether the
 * confirmed section and the confirm button appear. Confirming opens a remark dialog, posts the
 * remark, broadcasts the result with the id and remark, and closes the screen.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.belsavel.utils.T;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.bean.OldHouseSignReportBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.windows.ConfirmRemarkDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OldHouse_ReportDetailActivity extends ZHFBaseActivity {
    /**
     * Intent extra key shared by start, onCreate and the confirmation broadcast, so all three
     * agree on where the report id is stored.
     */
    private static final String ID = "ID";


    @BindView(R.id.tv_old_house_name)
    TextView mTvName;
    @BindView(R.id.tv_house_agent)
    TextView mTvHouseAgent;
    @BindView(R.id.tv_customer_agent)
    TextView mTvCustomerAgent;
    @BindView(R.id.tv_sign_address)
    TextView mTvSignAddress;
    @BindView(R.id.tv_sign_time)
    TextView mTvSignTime;
    @BindView(R.id.tv_report_date)
    TextView mTvReportTime;
    @BindView(R.id.tv_remarks)
    TextView mTvRemark;
    @BindView(R.id.tv_transaction_price)
    TextView mTvTransactionPrice;
    @BindView(R.id.iv_status)
    ImageView mIvStatus;
    @BindView(R.id.tv_create_name)
    TextView mTvCreateName;
    @BindView(R.id.tv_create_time)
    TextView mTvCreateTime;
    @BindView(R.id.iv_confirm_status)
    ImageView mIvConfirmStatus;
    @BindView(R.id.tv_confirm_name)
    TextView mTvConfirmName;
    @BindView(R.id.tv_confirm_title)
    TextView mTvConfirmTitle;
    @BindView(R.id.tv_confirm_time)
    TextView mTvConfirmTime;
    @BindView(R.id.tv_confirm_remark)
    TextView mTvConfirmRemark;
    @BindView(R.id.bt_confirm)
    Button mBtConfirm;


    /**
     * Report id taken from the intent, or 0 when the extra is absent; it is sent with both the
     * detail request and the confirmation.
     */
    private int mId;
    /**
     * Caller-supplied mode; only the value 1 lets the confirm button show, and then only for a
     * status id of 1.
     */
    private int mType;
    /**
     * Built by initLsn, which must run before initView attaches the listener to mBtConfirm.
     */
    private View.OnClickListener mConfirmClickListener;


    public static void start(Context context, int id, int type) {
        Intent it = new Intent(context, OldHouse_ReportDetailActivity.class);
        it.putExtra(ID, id);
        // The type key is a literal here and again in onCreate, so the two spellings must match.
        it.putExtra("TYPE", type);
        context.startActivity(it);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mId = getIntent().getIntExtra(ID, 0);
        mType = getIntent().getIntExtra("TYPE", 0);
        // The layout is set after the extras are read; the views used later come from this layout.
        setContentView(R.layout.activity_old_house_report_detail);
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.lib_back);
        setTitle("二手房签约报备详情");
        // The request is asynchronous and its result is delivered on the main thread after this
        // method returns, so setData never runs before the listener below is attached.
        getDetail();
        initLsn();
        // Order matters: doing this before initLsn would attach a null listener and leave the
        // button doing nothing.
        mBtConfirm.setOnClickListener(mConfirmClickListener);

    }

    /**
     * Takes its display rules from the bean's status id and from mType. Nothing is reset here, so
     * views the code does not touch keep whatever the layout defines.
     */
    private void setData(OldHouseSignReportBean bean) {
        mTvName.setText(bean.getTitle());
        mTvHouseAgent.setText("房源方经纪人：" + bean.getHouseAgent() + " " + bean.getHouseAgentDepartment());
        mTvCustomerAgent.setText("客源方经纪人：" + bean.getCustomerAgent() + " " + bean.getCustomerAgentDepartment());
        mTvSignAddress.setText("签约地点：" + bean.getSignAddress());
        mTvSignTime.setText("签约时间：" + bean.getSignTime());
        mTvReportTime.setText("报备时间：" + bean.getCreateTime());
        mTvRemark.setText("备        注：" + bean.getRemark());
        mTvTransactionPrice.setText(bean.getPrice());
        mTvCreateName.setText(bean.getCreateUser());
        mTvCreateTime.setText(bean.getCreateTime());
        // The status text always goes into the confirm title; only its colour depends on status 2.
        mTvConfirmTitle.setText(bean.getStatus());
        // For example, a bean with statusId 2 shows the status image, the highlighted check, the
        // confirmer, the time and the reply, while statusId 1 leaves that section as laid out.
        if (bean.getStatusId() == 2) {
            mIvStatus.setVisibility(View.VISIBLE);
            mIvConfirmStatus.setImageDrawable(getResources().getDrawable(R.drawable.check_highlight));
            mTvConfirmName.setText(bean.getConfirmor());
            mTvConfirmTitle.setTextColor(getResources().getColor(R.color.green_37ac68));
            mTvConfirmTime.setText(bean.getConfirmTime());
            mTvConfirmRemark.setVisibility(View.VISIBLE);
            mTvConfirmRemark.setText(bean.getReply());
        }
        // With mType 1 and statusId 1 the button becomes visible; mType 0, which is the default,
        // or any other status leaves it as the layout sets it.
        if (mType == 1 && bean.getStatusId() == 1) {
            mBtConfirm.setVisibility(View.VISIBLE);
        }
    }

    private void initLsn() {
        // A new dialog is created on every click, so no state carries over between attempts.
        mConfirmClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfirmRemarkDialog confirmRemarkDialog = new ConfirmRemarkDialog(OldHouse_ReportDetailActivity.this);
                confirmRemarkDialog.Title = "确认报备么？";
                confirmRemarkDialog.setOnConfirmListener(new ConfirmRemarkDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(String remark) {
                        // The remark typed in the dialog is passed unchanged to both the server
                        // request and the broadcast.
                        confirm(remark);
                    }
                });
                confirmRemarkDialog.show();
            }
        };
    }


    /**
     * 获取二手房签约报备详情
     */
    private void getDetail() {
        // Both callbacks dismiss the loading indicator, so each request path ends with it hidden.
        showLoading();
        Flowable<ApiBaseEntity<OldHouseSignReportBean>> flowable = ApiManager.getApiManager().getApiService().oldHouseSignReportDetail(mId);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseSignReportBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<OldHouseSignReportBean> oldHouseSignReportBeanApiBaseEntity) {
                dismissLoading();
                // Any earlier error view is removed before the screen shows either data or a new
                // error.
                hideStatusError();
                // Only a code of 200 counts as success; any other code shows the server's message
                // in the error state instead of data.
                if (oldHouseSignReportBeanApiBaseEntity != null && oldHouseSignReportBeanApiBaseEntity.getCode() == 200) {
                    setData(oldHouseSignReportBeanApiBaseEntity.getData());
                } else {
                    showStatusError(R.drawable.tip, oldHouseSignReportBeanApiBaseEntity.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                dismissLoading();
                // When the request fails, the screen shows a fixed message instead of a message
                // from the server.
                showStatusError(R.drawable.tip, "获取数据失败,点击刷新");
            }
        });
    }


    /**
     * 确认报备
     */
    private void confirm(final String remark) {
        // The submit uses its own loading text, separate from the one shown while the detail is
        // fetched.
        showLoading("提交数据中...");
        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().oldHouseSignReportConfirm(mId, remark);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
            @Override
            public void onSuccess(ApiBaseEntity apiBaseEntity) {
                dismissLoading();
                if (apiBaseEntity != null && apiBaseEntity.getCode() == 200) {
                    T.showShort(mContext, apiBaseEntity.getMsg());
                    // Receivers of this action get the confirmed id and remark under the ID and
                    // REMARK keys.
                    Intent it = new Intent("com.norvetec.zhf_obj.OLD_HOUSE_SIGN_REPORT_CONFIRM");
                    it.putExtra(ID, mId);
                    it.putExtra("REMARK", remark);
                    sendBroadcast(it);
                    // The screen closes only after a 200 response; a rejected or failed submit
                    // leaves it open so the user can try again.
                    finishActivity();
                } else {
                    T.showShort(mContext, apiBaseEntity.getMsg());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                dismissLoading();
                T.showShort(mContext, R.string.sendFailure);
            }
        });
    }

}
