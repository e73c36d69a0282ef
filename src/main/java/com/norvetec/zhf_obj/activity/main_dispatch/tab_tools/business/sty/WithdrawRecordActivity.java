/*
 * Lists the user's withdrawal records on top of SearchRefreshListActivity, which owns the paging
 * state, the refresh and the list. This class supplies the title, the row layout, the row binding,
 * the request for the current page, and how to get the row list out of a reply. Search is turned
 * off. hasMore is not overridden, so the base class decides when paging ends.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.sty;

import android.content.Context;
import android.content.Intent;

import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.SearchRefreshListActivity;
import com.norvetec.zhf_obj.bean.sty.WithdrawRecordListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.util.StringUtil;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 提现记录，分页（不满一页即最后一页）
 */
public class WithdrawRecordActivity extends SearchRefreshListActivity<WithdrawRecordListBean, WithdrawRecordListBean.ItemsBean> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, WithdrawRecordActivity.class));
    }

    @Override
    protected String listTitle() {
        return "提现记录";
    }

    @Override
    protected boolean hasSearch() {
        return false;
    }

    @Override
    protected int itemLayout() {
        return R.layout.item_sty_withdraw_record;
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawRecordListBean.ItemsBean item) {
        helper.setText(R.id.tv_amount, item.getAmount());
        helper.setText(R.id.tv_bank_name, item.getBankName());
        helper.setText(R.id.tv_time, item.getCreateTime());
        helper.setText(R.id.tv_status, item.getStatusName());
        // The remark may be null, so it goes through NullToNone before it is shown, unlike the
        // other fields.
        helper.setText(R.id.tv_remark, StringUtil.NullToNone(item.getRemark()));
    }

    /**
     * This endpoint takes the keys "page" and "limit", filled from the base class mPage and
     * PAGE_SIZE at the moment of the call.
     */
    @Override
    protected Flowable<ApiBaseEntity<WithdrawRecordListBean>> request() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", mPage);
        map.put("limit", PAGE_SIZE);
        return ApiManager.getApiManager().getApiService().getWithdrawRecord(map);
    }

    @Override
    protected List<WithdrawRecordListBean.ItemsBean> items(WithdrawRecordListBean data) {
        return data.getItems();
    }
}
