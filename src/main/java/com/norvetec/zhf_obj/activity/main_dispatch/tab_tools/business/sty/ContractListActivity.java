/*
 * Supplies contract rows to SearchRefreshListActivity. request sends the page, PAGE_SIZE and the
 * current keyword, and convert fills four labels per row. A row tap opens a two-choice menu: the
 * first choice opens AddReceiptActivity, and the second loads the contract's receipts. The
 * receipts appear in a second dialog, where each one leads to refund progress, a refund
 * application or a warning. refreshActions gives the base list the two broadcast action names it
 * listens for.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.sty;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.belsavel.utils.T;
import com.belsavel.widget.SimpleDialog;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.SearchRefreshListActivity;
import com.norvetec.zhf_obj.bean.sty.ContractListBean;
import com.norvetec.zhf_obj.bean.sty.ContractReceiptListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.ConvertUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 付款管理：按身份取合同列表。点合同可录入收据或看收款记录，收款记录里可申请退款或看退款进度；
 * 右上角快捷录约。录入收据或快捷录约之后重取第一页。
 */
public class ContractListActivity extends SearchRefreshListActivity<ContractListBean, ContractListBean.ItemsBean> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ContractListActivity.class));
    }

    @Override
    protected String listTitle() {
        return "付款管理";
    }

    @Override
    public void initView() {
        super.initView();
        // Opens QuickInputContractActivity directly, and nothing here waits for a result from it.
        setRightTextAction("快捷录约", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuickInputContractActivity.start(mContext);
            }
        });
    }

    @Override
    protected int itemLayout() {
        return R.layout.item_sty_contract_list;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractListBean.ItemsBean item) {
        helper.setText(R.id.tv_num, "合同编号：" + item.getNum());
        helper.setText(R.id.tv_addr, "物业地址：" + item.getAgrAddr());
        helper.setText(R.id.tv_owner, "业主：" + item.getOwner());
        helper.setText(R.id.tv_customer, "客户：" + item.getCustomer());
    }

    @Override
    protected void onRowClick(ContractListBean.ItemsBean item) {
        showContractMenu(item);
    }

    @Override
    protected Flowable<ApiBaseEntity<ContractListBean>> request() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", mPage);
        map.put("limit", PAGE_SIZE);
        // mKeyword is sent on every page, so paging keeps the current search.
        map.put("keyword", mKeyword);
        return ApiManager.getApiManager().getApiService().getContractListBySty(map);
    }

    @Override
    protected List<ContractListBean.ItemsBean> items(ContractListBean data) {
        return data.getItems();
    }

    @Override
    protected String[] refreshActions() {
        // These strings must match the actions broadcast after a receipt is added or a quick
        // contract is entered.
        return new String[]{"com.norvetec.zhf_obj.STY_ADD_RECP_SUCCESS", "com.norvetec.zhf_obj.STY_ADD_REC_SUCCESS"};
    }

    private void showContractMenu(final ContractListBean.ItemsBean bean) {
        // The dialog is titled with the contract number. Index 0 opens receipt entry, and any
        // other index loads the receipt list.
        new SimpleDialog(mContext).setTitle(bean.getNum()).setItems(new String[]{"录入收据", "收款记录"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (which == 0) {
                    AddReceiptActivity.start(mContext, bean);
                } else {
                    getReceiptList(bean);
                }
            }
        }).show();
    }

    /**
     * 收款记录：已有退款的看退款进度，允许退款的去申请退款
     */
    private void getReceiptList(ContractListBean.ItemsBean bean) {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("agr_id", bean.getId());
        Flowable<ApiBaseEntity<ArrayList<ContractReceiptListBean>>> flowable = ApiManager.getApiManager().getApiService().getContractReceiptList(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<ContractReceiptListBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<ContractReceiptListBean>> entity) {
                        dismissLoading();
                        if (entity == null || entity.getCode() != 200) {
                            showError(entity == null ? getString(R.string.sendFailure) : entity.getMsg());
                            return;
                        }
                        // Null data is treated as an empty list, so it leads to the no-records
                        // warning instead of an empty dialog.
                        final ArrayList<ContractReceiptListBean> receipts = entity.getData() == null
                                ? new ArrayList<ContractReceiptListBean>() : entity.getData();
                        if (receipts.size() == 0) {
                            showWarn("暂无收款记录");
                            return;
                        }
                        String[] items = new String[receipts.size()];
                        for (int i = 0; i < receipts.size(); i++) {
                            ContractReceiptListBean r = receipts.get(i);
                            // Each line holds the receipt number, amount and creation time. The
                            // refund status name is added only when refundStatus is above 0, so
                            // status 0 shows just the three values.
                            items[i] = r.getRptNum() + " " + r.getRptMoney() + " " + r.getRptCreateTime()
                                    + (r.getRefundStatus() > 0 ? " " + r.getRefundStatusName() : "");
                        }
                        new SimpleDialog(mContext).setTitle("收款记录").setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // receipts is the same final list the labels were built from, so
                                // the tapped index maps straight to its receipt.
                                ContractReceiptListBean r = receipts.get(which);
                                // An existing refund (status above 0) always goes to the progress
                                // page, even when allowRefund is 1. Only receipts with no refund
                                // and allowRefund 1 can start a new one.
                                if (r.getRefundStatus() > 0) {
                                    // rptId is converted to an int, with 0 as the fallback when it
                                    // is not numeric.
                                    StyRefundDetailActivity.start(mContext, ConvertUtil.convertToInt(r.getRptId(), 0));
                                } else if (r.getAllowRefund() == 1) {
                                    StyRefundAddActivity.start(mContext, r);
                                } else {
                                    showWarn("该收款不能退款");
                                }
                            }
                        }).show();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }
}
