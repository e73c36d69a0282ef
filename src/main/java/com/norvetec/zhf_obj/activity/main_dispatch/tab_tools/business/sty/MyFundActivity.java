/*
 * Shows the user's fund summary: income, outgoings and the amount that can be withdrawn, plus a
 * bank card row, a withdrawal record row and a list of fund entries. onCreate sets the layout and
 * binds the views; initView then needs those bound views to set up the list over the shared mData
 * and start two asynchronous jobs. getData loads the summary off the main thread, fills the views
 * and mData, and stores mAccountID, which the bank card and withdrawal click handlers pass on.
 * checkApplyAuth independently shows or hides the withdrawal application row.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.sty;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsavel.utils.ResUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityNoToolBar;
import com.norvetec.zhf_obj.bean.sty.MyFundBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.SpaceItemDecoration;
import com.norvetec.zhf_obj.util.StatusBarUtils;
import com.norvetec.zhf_obj.util.UIHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的资金
 *
 */

public class MyFundActivity extends ZHFBaseActivityNoToolBar {


    /**
     * Package-private so the binder class in the same package can assign these fields directly.
     */
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_withdrawable_money)
    TextView mTvWithdrawableMoney;
    @BindView(R.id.tv_total_money)
    TextView mTvTotalMoney;
    @BindView(R.id.tv_pay)
    TextView mTvPay;
    @BindView(R.id.recycler_View)
    RecyclerView mRvList;
    @BindView(R.id.tv_bank_card)
    TextView mtvBankCard;
    @BindView(R.id.ll_bank_card)
    LinearLayout mLlBankCard;
    @BindView(R.id.ll_apply_cash_withdrawal)
    LinearLayout mLlApplyCashWithdrawal;
    @BindView(R.id.tv_withdraw_record)
    TextView mTvWithdrawRecord;
    @BindView(R.id.ll_withdraw_record)
    LinearLayout mLlWithdrawRecord;

    /**
     * 路由跳转
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyFundActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sty_my_fund);
        // Binding must follow setContentView, because the required lookups search the content just
        // inflated and would fail before it exists.
        ButterKnife.bind(this);
    }


    @Override
    public void initView() {
        super.initView();
        //设置状态栏颜色
        StatusBarUtils.transparencyBar(this);
        //设置沉浸式布局
        setFitSystemWindow(false);
        // The adapter wraps the same mData list that getData later fills, so notifyDataSetChanged
        // is enough to show new entries.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRvList.setLayoutManager(linearLayoutManager);
        mRvList.addItemDecoration(new SpaceItemDecoration(0, 1));
        // mAdapter must be assigned before getData runs, because its success callback calls
        // notifyDataSetChanged on it.
        mAdapter = new Adapter(R.layout.item_my_fund, mData);
        mRvList.setAdapter(mAdapter);
        //获取数据
        getData();
        //检查申请权限
        checkApplyAuth();
    }

    /**
     * Caches the root view of the layout set by setContentView, the first child of the system
     * content frame.
     */
    private View contentViewGroup;

    /**
     * The lookup is lazy and happens once, so the first call must come after setContentView.
     */
    protected void setFitSystemWindow(boolean fitSystemWindow) {
        if (contentViewGroup == null) {
            contentViewGroup = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        }
        contentViewGroup.setFitsSystemWindows(fitSystemWindow);
    }

    @OnClick({R.id.iv_back, R.id.ll_my_fund, R.id.tv_apply_cash_withdrawal, R.id.ll_bank_card})
    public void onViewClicked(View view) {
        // Only the ids listed in @OnClick arrive here; the withdrawal record row gets its own
        // listener in getData instead.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_my_fund:
                //收支明细
                MyFundDetailActivity.start(mContext);
                break;
            case R.id.ll_bank_card:
                //绑定银行卡
                StyBankCardListActivity.start(mContext,mAccountID);
                break;
            case R.id.tv_apply_cash_withdrawal:
                //申请提现
                ApplyWithdrawActivity.start(mContext,mAccountID);
                break;
        }
    }

    /**
     * 检查用户是否有申请提现权限
     */
    private void checkApplyAuth() {
        // A failed check hides the row, just as a negative answer does, so the withdrawal
        // application row is visible only after a positive result.
        UIHelper.CheckAuthorization(mContext, "stywithdrawapply", new UIHelper.OnCheckAuthorizationListener() {
            @Override
            public void onSuccss(boolean isAuth) {
                if (isAuth) {
                    mLlApplyCashWithdrawal.setVisibility(View.VISIBLE);
                } else {
                    mLlApplyCashWithdrawal.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed() {
                mLlApplyCashWithdrawal.setVisibility(View.GONE);
            }
        });

    }

    /**
     * This list is owned by the activity and shared by reference with mAdapter.
     */
    private List<MyFundBean.FundListBean> mData = new ArrayList<>();
    private Adapter mAdapter;
    private String mAccountID = "";

    /**
     * 获取数据
     */
    private void getData() {
        showLoading();
        Flowable<ApiBaseEntity<MyFundBean>> flowable = ApiManager.getApiManager().getApiService().getMyFund();
        // The request runs on a new thread and results are delivered on the main thread, which is
        // required for the view updates in onSuccess.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<MyFundBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<MyFundBean> entity) {
                        dismissLoading();
                        // Only code 200 counts as success; any other code shows the server
                        // message.
                        if (entity != null && entity.getCode() == 200) {
                              MyFundBean bean = entity.getData();
                            mAccountID = bean.getAccountID();
                            mTvTotalMoney.setText(bean.getTotalIncome());
                            mTvWithdrawableMoney.setText(bean.getTotalWithdraw());
                            mTvPay.setText(bean.getTotalOutcome());
                            // Only the value 1 shows the bank card row; any other value, including
                            // 0, hides it.
                            if (bean.getBindBankcard() == 1) {
                                mLlBankCard.setVisibility(View.VISIBLE);
                            } else {
                                mLlBankCard.setVisibility(View.GONE);
                            }
                            // With value 1 the row shows a text and an arrow and opens the record
                            // screen; otherwise the text, arrow and listener are all cleared, so
                            // the row does nothing.
                            if (bean.getHasWithdrawRecord() == 1) {
                                //有提现条目
                                mTvWithdrawRecord.setText("查看");
                                Drawable drawable = ResUtil.getDrawable(mContext, R.drawable.list_memu_arrow);
                                // setCompoundDrawables uses the drawable's own bounds, so they are
                                // set to its minimum size here; without bounds the arrow would
                                // have zero size.
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                mTvWithdrawRecord.setCompoundDrawables(null,null,drawable,null);
                                mLlWithdrawRecord.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        WithdrawRecordActivity.start(mContext);
                                    }
                                });
                            } else {
                                //无
                                mTvWithdrawRecord.setText("");
                                mTvWithdrawRecord.setCompoundDrawables(null,null,null,null);
                                mLlWithdrawRecord.setOnClickListener(null);
                            }
                            // Entries are appended without clearing, so each successful load adds
                            // to whatever the list already holds.
                            mData.addAll(bean.getFundList());
                            mAdapter.notifyDataSetChanged();
                        } else {
                            showError(entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // A failure only hides the loading indicator; the views keep their layout
                        // defaults and no message is shown.
                        dismissLoading();
                    }
                });
    }

    /**
     * Binds each fund entry to an item_my_fund row.
     */
    class Adapter extends BaseQuickAdapter<MyFundBean.FundListBean, com.chad.library.adapter.base.BaseViewHolder> {

        public Adapter(int layoutResId, List<MyFundBean.FundListBean> lst) {
            super(layoutResId, lst);
        }

        @Override
        protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, MyFundBean.FundListBean item) {
            TextView tvName = helper.getView(R.id.tv_name);
            tvName.setText(item.getName());
            TextView tvAccounts = helper.getView(R.id.tv_accounts);
            tvAccounts.setText(item.getAmount());
        }
    }

}
