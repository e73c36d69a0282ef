/*
 * Shows the details of one certificate-handling order for a contract and lets a qualifying user
 * approve it. onCreate reads the launch extras and picks one of two layouts. initView wires the
 * lists and calls getData, which loads the order on a background thread and hands it to setData on
 * the main thread to fill every view. Audit posts the approval and broadcasts an action that
 * receiveBroadcast also answers by reloading. mDetailBean is the state every renderer reads, and
 * Audit reads mUserEntity, which only setData assigns, so approving relies on a completed load.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.certificate.edit_certificate;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.AppUtils;
import com.belsavel.utils.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_contract.old_house_contract.OldHouseContractDetailActivity;
import com.norvetec.zhf_obj.adatper.CertificateBuyerSellerInfoAdapter;
import com.norvetec.zhf_obj.adatper.CertificateGroupRVAdapter;
import com.norvetec.zhf_obj.bean.Certificate.CertificateOrderAuditBean;
import com.norvetec.zhf_obj.bean.Certificate.OrderAuditData;
import com.norvetec.zhf_obj.bean.Certificate.RegistrationTeamListBean;
import com.norvetec.zhf_obj.entity.UserEntity;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManagerCertificate;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;
import com.norvetec.zhf_obj.util.SpaceItemDecoration;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.windows.ConfirmDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

//订单详情
public class CertificateOrderDetailActivity extends ZHFBaseActivityV2 implements CommonListAdapter.CommonListAdapterImplement {
    @BindView(R.id.rv_buyer_seller)
    RecyclerView mRvBuyerSeller;
    @BindView(R.id.tv_agrNum)
    TextView mTvAgrNum;
    @BindView(R.id.tv_buyer_seller)
    TextView mTvBuyerSeller;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.rv_base_info)
    RecyclerView mRvBaseInfo;
    @BindView(R.id.rv_other_info)
    RecyclerView mRvOtherInfo;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    @BindView(R.id.rv_group)
    RecyclerView mRvGroup;
    @BindView(R.id.tv_certificate_process)
    TextView mTvCertificateProcess;
    @BindView(R.id.rv_certificate_process)
    RecyclerView mRvCertificateProcess;
    @BindView(R.id.tv_progress_remark)
    TextView mTvProgressRemark;
    @BindView(R.id.tv_agr_type)
    TextView mTvAgrType;
    /**
     * Holds nothing until setData builds it from the loaded bean, so the value attached in
     * initView is whatever this field holds at that moment; setData attaches a fresh instance on
     * each load.
     */
    private CertificateBuyerSellerInfoAdapter mSellBuyerInfoAdapter;
    /**
     * Each of these Adapter lists renders "label：value" strings, which Adapter.convert splits into
     * a name cell and a content cell.
     */
    private Adapter mBaseInfoAdapter; //填表基本信息
    private Adapter mOtherInfoAdapter; //其他信息
    private CertificateGroupRVAdapter mGroupAdapter; //业务小组
    private Adapter mProgressAdapter;
    @BindView(R.id.ll_check)
    LinearLayout mLlCheck;
    @BindView(R.id.ll_process)
    LinearLayout mLlProcess;
    @BindView(R.id.tv_detail)
    TextView mTvDetail;
    @BindView(R.id.ll_auditing)
    LinearLayout mLlAuditing;
    @BindView(R.id.rv_auditing_record)
    RecyclerView mRvAuditingRecord;
    /**
     * Rows of the approval history, refilled on each load from the bean's audit record list.
     */
    private AuditRecordListAdapter mAuditingRecordAdapter;
    /**
     * Logged-in user, assigned in setData and read by Audit to fill the approval request.
     */
    private UserEntity mUserEntity;
    /**
     * Read from the "id" extra, which neither start helper puts, so launches through them leave it
     * at 0; loading uses mAgrId instead.
     */
    private int mId = 0;
    private int mAgrId = 0;
    /**
     * Compared with 1 in setData as one of the conditions for showing the approval panel instead
     * of the check panel.
     */
    private int mType = 0;
    /**
     * Starts as an empty bean so that click handlers and getAdapterCount have an object before the
     * first load; getData replaces it on a 200 response.
     */
    private CertificateOrderAuditBean mDetailBean = new CertificateOrderAuditBean();
    /**
     * Selects the agent layout in onCreate and enables the fold controls in initView.
     */
    private boolean mIsAgent = false;
    /**
     * These fold views are looked up only for the agent layout, so they stay null in the other
     * mode.
     */
    private LinearLayout mLlBaseInfo;
    private LinearLayout mLlFold;
    private ImageView mIvFold;
    private TextView mTvfold;
    /**
     * false means the form is collapsed; each tap on the fold row flips it.
     */
    private boolean mIsfold = false;
    private LinearLayout mLlOtherInfo;

    /**
     * Launches without the isAgent extra, so onCreate reads false and uses the non-agent layout.
     */
    public static void start(Context context, int agrId, int type) {
        Intent intent = new Intent(context, CertificateOrderDetailActivity.class);
        intent.putExtra("agrId", agrId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Same launch, but the caller chooses the layout and fold behaviour through isAgent.
     */
    public static void start(Context context, int agrId, int type, boolean isAgent) {
        Intent intent = new Intent(context, CertificateOrderDetailActivity.class);
        intent.putExtra("agrId", agrId);
        intent.putExtra("type", type);
        intent.putExtra("isAgent", isAgent);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mId = getIntent().getIntExtra("id", 0);
        mAgrId = getIntent().getIntExtra("agrId", 0);
        mType = getIntent().getIntExtra("type", 0);
        mIsAgent = getIntent().getBooleanExtra("isAgent", false);
        // The content view must be set before ButterKnife.bind, because binding resolves every
        // @BindView id in the chosen layout; both layouts therefore need all the bound ids.
        if (mIsAgent) {
            setContentView(R.layout.activity_certificate_order_detail_agent);
        } else {
            setContentView(R.layout.activity_certificate_order_detail);
        }
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_back_black);
        if (mIsAgent) {
            setTitle("办证详情");
            mLlBaseInfo = (LinearLayout) findViewById(R.id.ll_base_info);
            mLlFold = (LinearLayout) findViewById(R.id.ll_fold);
            mLlOtherInfo = (LinearLayout) findViewById(R.id.ll_other_info);
            mTvfold = (TextView) findViewById(R.id.tv_fold);
            mIvFold = (ImageView) findViewById(R.id.iv_fold);
            // Toggles between a collapsed form (base info clipped to a fixed height, other info
            // hidden) and an expanded one (full height, other info shown).
            mLlFold.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!mIsfold) {
                        mIsfold = true;
                    } else {
                        mIsfold = false;
                    }
                    // The cast assumes ll_base_info sits in a LinearLayout, whose layout params
                    // this type matches.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLlBaseInfo.getLayoutParams();
                    if (mIsfold) {
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        mLlOtherInfo.setVisibility(View.VISIBLE);
                        mTvfold.setText("收起办证表");
                        // The arrow turns 180 degrees when expanded and returns to 0 when
                        // collapsed, marking the direction of the next tap.
                        mIvFold.animate().rotation(180f);
                    } else {
                        // 202 dp is converted to pixels for the current screen density, so the
                        // collapsed height stays the same physical size across devices.
                        params.height = ScreenUtils.dp2px(mContext, 202f);
                        mLlOtherInfo.setVisibility(View.GONE);
                        mTvfold.setText("展开办证表");
                        mIvFold.animate().rotation(0f);
                    }
                    // The params are assigned back so that the new height triggers a relayout.
                    mLlBaseInfo.setLayoutParams(params);
                }
            });
        } else {
            setTitle("办证表");
        }
        mViewLine.setVisibility(View.VISIBLE);
        // Opens the contract detail for this agreement, passing the contract type of whichever
        // bean is loaded at tap time.
        mTvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, OldHouseContractDetailActivity.class);
                intent.putExtra("title", "合同详情");
                intent.putExtra("agrId", mAgrId);
                intent.putExtra("aohType", mDetailBean.getAohTypeId());
                mContext.startActivity(intent);
            }
        });
        // A separate LinearLayoutManager is created for each RecyclerView, because one layout
        // manager can be attached to only one list.
        LinearLayoutManager layoutManager;
        layoutManager = new LinearLayoutManager(mContext);
        mRvBuyerSeller.setLayoutManager(layoutManager);
        mRvBuyerSeller.addItemDecoration(new SpaceItemDecoration(0, 0));
        mRvBuyerSeller.setAdapter(mSellBuyerInfoAdapter);

        layoutManager = new LinearLayoutManager(mContext);
        mBaseInfoAdapter = new Adapter(R.layout.item_old_house_contract_certification_text, new ArrayList<String>());
        mRvBaseInfo.setLayoutManager(layoutManager);
        mRvBaseInfo.addItemDecoration(new SpaceItemDecoration(0, 30));
        mRvBaseInfo.setAdapter(mBaseInfoAdapter);

        layoutManager = new LinearLayoutManager(mContext);
        mOtherInfoAdapter = new Adapter(R.layout.item_old_house_contract_certification_text, new ArrayList<String>());
        mRvOtherInfo.setLayoutManager(layoutManager);
        mRvOtherInfo.addItemDecoration(new SpaceItemDecoration(0, 30));
        mRvOtherInfo.setAdapter(mOtherInfoAdapter);

        // No adapter is set for the group list here; setData attaches one built from the loaded
        // bean.
        layoutManager = new LinearLayoutManager(mContext);
        mRvGroup.setLayoutManager(layoutManager);
        mRvGroup.addItemDecoration(new SpaceItemDecoration(0, 30));

        layoutManager = new LinearLayoutManager(mContext);
        mProgressAdapter = new Adapter(R.layout.item_old_house_contract_certification_text, new ArrayList<String>());
        mRvCertificateProcess.setLayoutManager(layoutManager);
        mRvCertificateProcess.addItemDecoration(new SpaceItemDecoration(0, 30));
        mRvCertificateProcess.setAdapter(mProgressAdapter);

        mAuditingRecordAdapter = new AuditRecordListAdapter(R.layout.item_old_house_contract_certification_progress2, new ArrayList<CertificateOrderAuditBean.AuditRecordListBean>());
        layoutManager = new LinearLayoutManager(mContext);
        mRvAuditingRecord.setLayoutManager(layoutManager);
        mRvAuditingRecord.setAdapter(mAuditingRecordAdapter);
        // Loading starts last, so the adapters that setData fills already exist when the response
        // arrives.
        getData();
    }

    /**
     * Two fixed rows (specialist and receiving group) plus one per registration user; for example,
     * 3 users give 5 rows. The bean's user list must not be null here.
     */
    @Override
    public int getAdapterCount() {
        return mDetailBean.getRegistrationUserList().size() + 2;
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.item_old_house_contract_certificat_text_call;
    }

    /**
     * Rows 0 and 1 show the specialist and the receiving group without a call icon; every later
     * row shows a registration user with a tappable dial icon.
     */
    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder viewHolder) {
        TextView tvName = viewHolder.getView(TextView.class, R.id.tv_name);
        TextView tvContent = viewHolder.getView(TextView.class, R.id.tv_content);
        ImageView ivCall = viewHolder.getView(ImageView.class, R.id.iv_call);
        if (position == 0) {
            ivCall.setVisibility(View.GONE);
            tvName.setText(Html.fromHtml("办证专员："));
            tvContent.setText(Html.fromHtml(mDetailBean.getUserName()));
        } else if (position == 1) {
            ivCall.setVisibility(View.GONE);
            tvName.setText(Html.fromHtml("接单小组："));
            tvContent.setText(Html.fromHtml(mDetailBean.getDeptName()));
        } else {
            ivCall.setVisibility(View.VISIBLE);
            // The two fixed rows shift the index, so position 2 maps to user 0 and position 4 to
            // user 2.
            final RegistrationTeamListBean.UserList user = mDetailBean.getRegistrationUserList().get(position - 2);
            // An empty post name leaves the name cell blank instead of showing a lone colon.
            if (!StringUtil.isNullOrEmpty(user.getPostName())) {
                tvName.setText(Html.fromHtml(user.getPostName() + "："));
            } else {
                tvName.setText("");
            }
            tvContent.setText(Html.fromHtml(user.getNickName() + "  " + user.getPhoneNumber()));
            ivCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dials through a tel: action using the phone number of the user captured for
                    // this row.
                    AppUtils.doAction(mContext, "tel:", user.getPhoneNumber());
                }
            });
        }
    }

    @OnClick({R.id.confirm, R.id.tv_certificate_process, R.id.tv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm:
                // Approval runs only after the dialog's confirm button; cancelling does nothing.
                ConfirmDialog confirmDialog = new ConfirmDialog(this);
                confirmDialog.Title = "确认通过么？";
                confirmDialog.Msg = "同意后将不可更改";
                confirmDialog.Cancel = "取消";
                confirmDialog.Confirm = "通过";
                confirmDialog.show();
                confirmDialog.setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        Audit();
                    }
                });
                break;
            case R.id.tv_certificate_process:
                // Opens the progress screen with false as its first argument, the order id from
                // the loaded bean and the agreement id.
                CertificateProcessActivity.start(mContext, false, mDetailBean.getId(), mAgrId);
                break;
            case R.id.tv_edit:
                // Opens the certificate editor for this agreement; the editor's own save broadcast
                // triggers a reload here through receiveBroadcast.
                EditCertificateActivity.start(mContext, true, mAgrId, mDetailBean.getAgrNum(), mDetailBean.getAohTypeId());
                break;
            default:
                break;
        }
    }

    private void Audit() {
        // The request is built from the logged-in user plus the order id; department and user ids
        // are text converted to int, with 0 when conversion fails.
        OrderAuditData data = new OrderAuditData();
        data.setGroupIdentity(mUserEntity.getGroupIdentity());
        data.setId(mDetailBean.getId());
        data.setUserDepartmentId(ConvertUtil.convertToInt(mUserEntity.getDepartmentId(), 0));
        data.setUserDepartmentName(mUserEntity.getDepartmentName());
        data.setUserId(ConvertUtil.convertToInt(mUserEntity.getId(), 0));
        data.setUserName(mUserEntity.getName());
        showLoading();
        Flowable<ApiBaseEntity> flowable = ApiManagerCertificate.getApiManager().getApiService().postCertificateOrderAudit(data);
        // The request runs on a new thread and results come back on the main thread, so the
        // callbacks can touch views and start dialogs.
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
            @Override
            public void onSuccess(ApiBaseEntity apiBaseEntity) {
                // Code 500 shows the server message, or a generic send-failure text when it is
                // empty; 200 reports success, broadcasts and closes the screen; any other code
                // shows the server message.
                if (apiBaseEntity.getCode() == 500) {
                    dismissLoading();
                    if (!StringUtil.isNullOrEmpty(apiBaseEntity.getMsg())) {
                        showError(apiBaseEntity.getMsg());
                    } else {
                        showError(getString(R.string.sendFailure));
                    }
                } else if (apiBaseEntity.getCode() == 200) {
                    showSuccess(apiBaseEntity.getMsg());
                    // This is one of the actions registerReceiver adds, so any receiver registered
                    // for it, including this screen, reloads with getData.
                    Intent data = new Intent("com.norvetec.zhf_obj.EDIT_CERTIFICATE_PROGRESS_SUCC");
                    sendBroadcast(data);
                    finishActivity();
                    dismissLoading();
                } else {
                    showError(apiBaseEntity.getMsg());
                    dismissLoading();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                showError(getString(R.string.sendFailure));
                dismissLoading();
            }
        });
    }

    public void getData() {
        showLoading();
        // The order is looked up by agreement id, not by mId.
        Flowable<ApiBaseEntity<CertificateOrderAuditBean>> flowable = ApiManagerCertificate.getApiManager().getApiService().getCertificateOrderAudit(mAgrId);
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscribeCallBack<ApiBaseEntity<CertificateOrderAuditBean>>() {
            @Override
            public void onSuccess(ApiBaseEntity<CertificateOrderAuditBean> data) {
                dismissLoading();
                // The spinner is dismissed before the checks, so a null response ends quietly with
                // no message and leaves the previous data on screen.
                if (data != null) {
                    if (data.getCode() == 200) {
                        mDetailBean = data.getData();
                        setData();
                    } else {
                        showError(data.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                dismissLoading();
                // Failures show the throwable's own text rather than a fixed string.
                showError(e.toString());
            }
        });
    }

    private void setData() {
        // The user is read here, after the order arrives, and it is the value Audit later sends.
        mUserEntity = UserInfo.getInstance().getUserInfo(mContext);
        // && binds tighter than ||, so the last term means status is neither 1 nor 2. The approval
        // panel shows only for a certificate or store manager with mType 1 and status 1 or 2; for
        // example, a store manager, type 1, status 2 gets the approval panel, while status 3 gets
        // the check panel.
        if (!(mUserEntity.getGroupIdentity().equals(UserEntity.GROUP_IDENTITY_CertificateManager)
                || mUserEntity.getGroupIdentity().equals(UserEntity.GROUP_IDENTITY_StoreManager))
                || mType != 1
                || mDetailBean.getOrderstatus() != 1 && mDetailBean.getOrderstatus() != 2) {
            mLlCheck.setVisibility(View.VISIBLE);
            // Inside the check panel, the process section appears only past status 1: status 3
            // shows it, status 1 hides it.
            if (mDetailBean.getOrderstatus() > 1) {
                mLlProcess.setVisibility(View.VISIBLE);
            } else {
                mLlProcess.setVisibility(View.GONE);
            }
            mLlAuditing.setVisibility(View.GONE);
        } else {
            mLlCheck.setVisibility(View.GONE);
            mLlProcess.setVisibility(View.GONE);
            mLlAuditing.setVisibility(View.VISIBLE);
        }
        mTvAgrNum.setText("合同号：" + mDetailBean.getAgrNum());
        mTvBuyerSeller.setText("买方：" + mDetailBean.getBuyerName() + " | 卖方：" + mDetailBean.getSellerName());
        mTvAddress.setText("地址：" + mDetailBean.getAddress());

        // A new adapter is built from the bean on each load rather than updating the old one.
        mSellBuyerInfoAdapter = new CertificateBuyerSellerInfoAdapter(mDetailBean, mContext);
        mRvBuyerSeller.setAdapter(mSellBuyerInfoAdapter);

        // Each entry uses the full-width colon "：" as the separator that Adapter.convert splits
        // on, so labels must not contain it.
        List<String> infos = new ArrayList<>();
        infos.add("填表人：" + mDetailBean.getCreateBy());
        infos.add("产权性质：" + mDetailBean.getPropertyType());
        infos.add("交易状况：" + mDetailBean.getTransactionStatus());
        infos.add("买方婚姻状况：" + mDetailBean.getBuyerMaritalStatus());
        infos.add("卖方婚姻状况：" + mDetailBean.getSellerMaritalStatus());
        infos.add("卖方公证：" + mDetailBean.getIsSellerNotaryString());
        infos.add("买方公证：" + mDetailBean.getIsBuyerNotaryString());
        infos.add("买方私人抵押：" + mDetailBean.getIsPrivateMortgageString());
        infos.add("费用缴纳：" + mDetailBean.getFeePayBy());
        infos.add("卖方贷款：" + mDetailBean.getIsSellerLoanString());
        infos.add("贷款银行：" + mDetailBean.getLoanBank());
        infos.add("卖方办理垫资：" + mDetailBean.getIsAdvancedPayString());
        infos.add("垫资金额：" + mDetailBean.getAdvancedPaySeller());
        infos.add("成交来源：" + mDetailBean.getTransactionSource());
        // setNewData replaces the list that Adapter holds before the explicit refresh call.
        mBaseInfoAdapter.setNewData(infos);
        mBaseInfoAdapter.notifyDataSetChanged();

        List<String> infos1 = new ArrayList<>();
        infos1.add("付款方式：" + mDetailBean.getPayType());
        infos1.add("买方契税：" + mDetailBean.getBuyerDeedTax());
        infos1.add("卖方增值税：" + mDetailBean.getSellerAddedTax());
        infos1.add("卖方个人所得税：" + mDetailBean.getPersonalIncomeTax());
        infos1.add("卖方综合税：" + mDetailBean.getUniformIncomeTax());
        infos1.add("卖方非住宅：" + mDetailBean.getUnHouseTax());
        infos1.add("买方预留税费：" + mDetailBean.getBuyTaxFeePre());
        infos1.add("卖方预留税费：" + mDetailBean.getSellTaxFeePre());
        infos1.add("买方应收客户评估费：" + mDetailBean.getBuyEvaluationFee());
        infos1.add("卖方应收客户评估费：" + mDetailBean.getSellEvaluationFee());
        mOtherInfoAdapter.setNewData(infos1);
        mOtherInfoAdapter.notifyDataSetChanged();

        // The remark view is hidden when the remark is null or empty, so no blank gap is left.
        if (!StringUtil.isNullOrEmpty(mDetailBean.getRemark())) {
            mTvRemark.setVisibility(View.VISIBLE);
            mTvRemark.setText(mDetailBean.getRemark());
        } else {
            mTvRemark.setVisibility(View.GONE);
        }
        mGroupAdapter = new CertificateGroupRVAdapter(mDetailBean, mContext);
        mRvGroup.setAdapter(mGroupAdapter);

        //办证进度
        setProgressData();

        // Replaces the approval-history rows with the list from this load.
        mAuditingRecordAdapter.setNewData(mDetailBean.getAuditRecordList());
        mAuditingRecordAdapter.notifyDataSetChanged();

        //合同类型
        mTvAgrType.setText(mDetailBean.getAohType());
    }

    /**
     * Builds four progress rows only when the bean has a progress object; otherwise an empty list
     * clears any rows from an earlier load. The remark shows only when progress exists and its
     * remark is non-empty.
     */
    private void setProgressData() {
        ArrayList<String> progress = new ArrayList<>();
        if (mDetailBean.getProgress() != null) {
            progress.add("最新进度：" + mDetailBean.getProgress().getValueName());
            progress.add("下一步：" + mDetailBean.getProgress().getValueNameNext());
            progress.add("更新时间：" + mDetailBean.getProgress().getCreateDay());
            progress.add("工作日：" + mDetailBean.getProgress().getValueNextTime());
        }
        if (mDetailBean.getProgress() != null && !StringUtil.isNullOrEmpty(mDetailBean.getProgress().getProgressRemark())) {
            mTvProgressRemark.setVisibility(View.VISIBLE);
            mTvProgressRemark.setText(mDetailBean.getProgress().getProgressRemark());
        } else {
            mTvProgressRemark.setVisibility(View.GONE);
        }
        mProgressAdapter.setNewData(progress);
        mProgressAdapter.notifyDataSetChanged();
    }

    /**
     * Adds the two actions this screen reloads on to the filter prepared by the base class.
     */
    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        mIntentFilter.addAction("com.norvetec.zhf_obj.EDIT_CERTIFICATE_PROGRESS_SUCC");
        mIntentFilter.addAction("com.norvetec.zhf_obj.EDIT_CERTIFICATE_SUCC");
    }

    /**
     * Both actions reload the order through getData, so progress edits and certificate edits made
     * on other screens show up here.
     */
    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        if (intent.getAction().equals("com.norvetec.zhf_obj.EDIT_CERTIFICATE_PROGRESS_SUCC")) {
            getData();
        } else if (intent.getAction().equals("com.norvetec.zhf_obj.EDIT_CERTIFICATE_SUCC")) {
            getData();
        }
    }

    /**
     * Splits each string on "：", putting the first part plus the colon in the name cell and the
     * second part in the content cell. "贷款银行：X" gives "贷款银行：" and "X". With "贷款银行：" alone, split
     * drops the trailing empty string, the length is 1, and the whole text goes into the name cell
     * with empty content. Only the first two parts are shown, so "a：b：c" displays "b".
     */
    class Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public Adapter(int layoutResId, List<String> lst) {
            super(layoutResId, lst);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {

            String field = item.toString();
            String[] fieldArr = field.split("：");
            TextView tvName = (TextView) helper.getView(R.id.tv_name);
            TextView tvContent = (TextView) helper.getView(R.id.tv_content);
            ImageView view = (ImageView) helper.getView(R.id.iv_call);
            if (fieldArr.length > 1) {
                tvName.setText(Html.fromHtml(fieldArr[0] + "："));
                tvContent.setText(Html.fromHtml(fieldArr[1]));
            } else {
                tvName.setText(Html.fromHtml(field));
                tvContent.setText("");
            }
        }
    }


    /**
     * Renders each approval record as author, status and time, with a connecting line between
     * entries.
     */
    class AuditRecordListAdapter extends BaseQuickAdapter<CertificateOrderAuditBean.AuditRecordListBean, BaseViewHolder> {
        public AuditRecordListAdapter(int layoutResId, List<CertificateOrderAuditBean.AuditRecordListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CertificateOrderAuditBean.AuditRecordListBean item) {
            helper.setText(R.id.tv_name, item.getCreateBy());
            String statusStr = "";
            // Type 1 shows pending in orange, 2 shows approved in green, and 3 shows the
            // group-change text without setting a color; any other type leaves the status blank.
            switch (item.getType()) {
                case 1:
                    statusStr = "待审批";
                    helper.setTextColor(R.id.status, getResources().getColor(R.color.orange_eaa108));
                    break;
                case 2:
                    statusStr = "已同意";
                    helper.setTextColor(R.id.status, getResources().getColor(R.color.green_1dce67));
                    break;
                case 3:
                    statusStr = "更改接单小组";
                    break;
            }
            helper.setText(R.id.status, statusStr);
            helper.setText(R.id.time, item.getCreateTime());

            View vLine = helper.getView(R.id.v_line);
            // Hides the connecting line on the last row only; with 4 records, position 3 hides it
            // and positions 0 to 2 show it.
            if (mData.size() == helper.getLayoutPosition() + 1) {
                vLine.setVisibility(View.GONE);
            } else {
                vLine.setVisibility(View.VISIBLE);
            }
        }
    }
}
