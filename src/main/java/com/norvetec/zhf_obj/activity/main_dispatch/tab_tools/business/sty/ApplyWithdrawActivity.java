/*
 * Lets the user withdraw funds for the account passed as "accountID". onCreate starts two separate
 * requests, one for the fund items and totals and one for the bank cards. They fill mFunds and
 * mCards in place, and the adapters from initView show those same lists. Tapping a withdrawable
 * fund toggles its isCheck flag, and tapping a card stores its id in mCardID. submit sends the
 * checked funds as a JSON list together with the account and card ids, and closes the page only on
 * success.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.sty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.belsavel.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.adatper.StyApplySelectBankCardAdapter;
import com.norvetec.zhf_obj.bean.sty.StyBankcardListBean;
import com.norvetec.zhf_obj.bean.sty.StyWithdrawBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.StringUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 申请提现：勾选可提现的资金项（按其可提现金额），选一张银行卡后提交。
 */
public class ApplyWithdrawActivity extends ZHFBaseActivityV2 {
    /**
     * Sent unchanged in all three requests: fund list, card list and the withdrawal.
     */
    private String mAccountID;
    private TextView mTvTotalFund;
    private TextView mTvTotalWithdraw;
    /**
     * Shared with mFundAdapter. The list object is only cleared and refilled, never replaced, so
     * the adapter keeps showing current data.
     */
    private ArrayList<StyWithdrawBean.AccountFundListBean> mFunds = new ArrayList<>();
    private BaseQuickAdapter<StyWithdrawBean.AccountFundListBean, BaseViewHolder> mFundAdapter;
    /**
     * Shared with mCardAdapter on the same clear-and-refill rule as mFunds.
     */
    private ArrayList<StyBankcardListBean> mCards = new ArrayList<>();
    private StyApplySelectBankCardAdapter mCardAdapter;
    /**
     * Empty means no card is chosen. submit refuses until a tap or the single-card default sets
     * it.
     */
    private String mCardID = "";

    public static void start(Context context, String accountID) {
        Intent intent = new Intent(context, ApplyWithdrawActivity.class);
        intent.putExtra("accountID", accountID);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAccountID = getIntent().getStringExtra("accountID");
        setContentView(R.layout.activity_sty_apply_withdraw);
        getWithdrawList();
        getBankCards();
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        setTitle("申请提现");
        mTvTotalFund = vId(R.id.tv_total_fund);
        mTvTotalWithdraw = vId(R.id.tv_total_withdraw);
        RecyclerView rvFund = vId(R.id.rv_fund);
        rvFund.setLayoutManager(new LinearLayoutManager(mContext));
        mFundAdapter = new BaseQuickAdapter<StyWithdrawBean.AccountFundListBean, BaseViewHolder>(R.layout.item_sty_withdraw_fund, mFunds) {
            @Override
            protected void convert(BaseViewHolder helper, StyWithdrawBean.AccountFundListBean item) {
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_amount, item.getAllowWithdrawAmount());
                // allowWithdraw other than 1 always shows 不可提现, whatever isCheck holds. Otherwise
                // isCheck 1 shows 已选 and any other value shows 未选.
                helper.setText(R.id.tv_check, item.getAllowWithdraw() != 1 ? "不可提现" : (item.getIsCheck() == 1 ? "已选" : "未选"));
            }
        };
        mFundAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StyWithdrawBean.AccountFundListBean item = mFunds.get(position);
                // Taps on items that cannot be withdrawn do nothing, so their flag is never
                // changed here.
                if (item.getAllowWithdraw() == 1) {
                    // Turns 1 into 0 and any other value into 1.
                    item.setIsCheck(item.getIsCheck() == 1 ? 0 : 1);
                    mFundAdapter.notifyDataSetChanged();
                }
            }
        });
        rvFund.setAdapter(mFundAdapter);
        ListView lvCard = vId(R.id.lv_bank_card);
        mCardAdapter = new StyApplySelectBankCardAdapter(mContext, mCards);
        lvCard.setAdapter(mCardAdapter);
        lvCard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen id is kept here for submit and also given to the adapter before it
                // redraws.
                mCardID = StringUtil.NullToNone(mCards.get(position).getId());
                mCardAdapter.setSelectID(mCardID);
                mCardAdapter.notifyDataSetChanged();
            }
        });
        vId(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void getWithdrawList() {
        showLoading();
        Flowable<ApiBaseEntity<StyWithdrawBean>> flowable = ApiManager.getApiManager().getApiService().getStyWithdrawList(mAccountID);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<StyWithdrawBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<StyWithdrawBean> entity) {
                        dismissLoading();
                        // Only code 200 counts as success. A null response shows the generic
                        // failure text, and any other code shows the server's message.
                        if (entity != null && entity.getCode() == 200) {
                            StyWithdrawBean bean = entity.getData();
                            mTvTotalFund.setText(bean.getTotalFund());
                            mTvTotalWithdraw.setText(bean.getTotalWithdrawFund());
                            // Clearing first means a reload replaces rows instead of adding
                            // duplicates. A null item list leaves the list empty.
                            mFunds.clear();
                            if (bean.getItems() != null) {
                                mFunds.addAll(bean.getItems());
                            }
                            mFundAdapter.notifyDataSetChanged();
                        } else {
                            showError(entity == null ? getString(R.string.sendFailure) : entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    private void getBankCards() {
        Flowable<ApiBaseEntity<ArrayList<StyBankcardListBean>>> flowable = ApiManager.getApiManager().getApiService().getStyBankcardList(mAccountID);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<StyBankcardListBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<StyBankcardListBean>> entity) {
                        // On a null response, a non-200 code or null data, the card list stays as
                        // it was and no message is shown, unlike the fund request.
                        if (entity != null && entity.getCode() == 200 && entity.getData() != null) {
                            mCards.clear();
                            mCards.addAll(entity.getData());
                            // 只有一张卡时默认选中
                            if (mCards.size() == 1) {
                                mCardID = StringUtil.NullToNone(mCards.get(0).getId());
                                mCardAdapter.setSelectID(mCardID);
                            }
                            mCardAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    private void submit() {
        JSONArray fundArr = new JSONArray();
        try {
            for (StyWithdrawBean.AccountFundListBean item : mFunds) {
                // An item is sent only if it is both withdrawable and checked.
                if (item.getAllowWithdraw() == 1 && item.getIsCheck() == 1) {
                    JSONObject fund = new JSONObject();
                    fund.put("type", item.getType());
                    // Uses the edited amount when it is non-empty, otherwise the full allowed
                    // amount. For example, an allowed 500 with no edit sends 500.
                    fund.put("amount", StringUtil.isNullOrEmpty(item.getEditAmount()) ? item.getAllowWithdrawAmount() : item.getEditAmount());
                    fundArr.put(fund);
                }
            }
        } catch (Exception e) {
            T.showLong(mContext, e.getMessage());
            return;
        }
        // Funds are checked before the card, so with neither chosen the user sees the fund
        // message.
        if (fundArr.length() == 0) {
            showError("请选择提现项");
            return;
        }
        if (StringUtil.isNullOrEmpty(mCardID)) {
            showError("请选择银行卡");
            return;
        }
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("account_id", mAccountID);
        map.put("bankcard_id", mCardID);
        // fund_list is sent as the text of a JSON array of objects with "type" and "amount".
        map.put("fund_list", fundArr.toString());
        Flowable<ApiBaseEntity> flowable = ApiManager.getApiManager().getApiService().postWithdrawApply(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity>() {
                    @Override
                    public void onSuccess(ApiBaseEntity entity) {
                        dismissLoading();
                        if (entity != null && entity.getCode() == 200) {
                            showSuccess("提交成功");
                            // The page closes only on success. On error it stays open with the
                            // same selections, so the user can submit again.
                            finishActivity();
                        } else {
                            showError(entity == null ? getString(R.string.sendFailure) : entity.getMsg());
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
