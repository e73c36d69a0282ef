/*
 * Shows the bank cards bound to one fund account. start() puts the account id into the intent, and
 * onCreate reads it before it calls getData(), which sends that id in the request. The reply
 * replaces the contents of mDatas, the list that the adapter built in initView also renders, and
 * then the adapter is told to redraw. The request runs on a new thread and its callbacks run on
 * the main thread, so both the list and the adapter are touched only on the UI thread.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.sty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.belsavel.utils.T;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.sty.StyBankcardListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 资金账户绑定的银行卡
 */
public class StyBankCardListActivity extends ZHFBaseActivityV2 {
    /**
     * Account id read from the "accountID" extra; getData() sends it as the only request argument.
     */
    private String mAccountID;
    /**
     * The list the adapter shows. It is cleared and refilled in place, so the adapter keeps the
     * same reference.
     */
    private ArrayList<StyBankcardListBean> mDatas = new ArrayList<>();
    private BaseQuickAdapter<StyBankcardListBean, BaseViewHolder> mAdapter;

    public static void start(Context context, String accountID) {
        Intent intent = new Intent(context, StyBankCardListActivity.class);
        intent.putExtra("accountID", accountID);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAccountID = getIntent().getStringExtra("accountID");
        setContentView(R.layout.activity_sty_bank_card_list);
        getData();
    }

    @Override
    public void initView() {
        super.initView();
        addToolBar(R.drawable.nav_return_black);
        setTitle("银行卡");
        RecyclerView recyclerView = vId(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Each row shows the bank name plus the card tail followed by a fixed debit-card label.
        mAdapter = new BaseQuickAdapter<StyBankcardListBean, BaseViewHolder>(R.layout.item_sty_bank_card, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, StyBankcardListBean item) {
                helper.setText(R.id.tv_bank_name, item.getBankName());
                helper.setText(R.id.tv_card_type, item.getTail() + " 储蓄卡");
            }
        };
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Loads the whole card list in one request, with no paging. The loading indicator is dismissed
     * in both callbacks.
     */
    private void getData() {
        showLoading();
        Flowable<ApiBaseEntity<ArrayList<StyBankcardListBean>>> flowable = ApiManager.getApiManager().getApiService().getStyBankcardList(mAccountID);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<StyBankcardListBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<StyBankcardListBean>> entity) {
                        dismissLoading();
                        // A reply counts as good only if it is non-null with code 200; anything
                        // else keeps the old rows and shows the server message.
                        if (entity != null && entity.getCode() == 200) {
                            // The list is cleared before null data is checked, so a good reply
                            // with null data leaves the list empty.
                            mDatas.clear();
                            if (entity.getData() != null) {
                                mDatas.addAll(entity.getData());
                            }
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // A null entity has no message, so the generic send-failure string is
                            // shown instead.
                            showError(entity == null ? getString(R.string.sendFailure) : entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        // A network or parse failure only shows a toast and leaves the current
                        // rows in place.
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }
}
