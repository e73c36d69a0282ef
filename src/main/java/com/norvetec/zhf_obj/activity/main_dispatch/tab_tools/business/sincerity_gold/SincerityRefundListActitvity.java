/*
 * Feeds the current user's deposit-refund records into SimpleTextListActivity. request asks for
 * page mPage with PAGE_SIZE rows, and items unwraps the returned list. hasMore decides whether
 * another page is requested, and row turns each record into three text lines.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.sincerity_gold;

import android.content.Context;
import android.content.Intent;

import com.norvetec.zhf_obj.activity.SimpleTextListActivity;
import com.norvetec.zhf_obj.bean.SincerityAgreementRefundRecordMyListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 退款诚意金记录（菜单 sincerityAgreementRefund）：我申请过的诚意金退款，
 * v2/SincerityAgreementRefundRecord/myList 分页，一页不满 limit 条即为最后一页。
 */
public class SincerityRefundListActitvity extends SimpleTextListActivity<SincerityAgreementRefundRecordMyListBean, SincerityAgreementRefundRecordMyListBean.ItemsBean> {
    /**
     * Sent as "limit" and also used by hasMore, so the two always agree.
     */
    private static final int PAGE_SIZE = 10;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SincerityRefundListActitvity.class));
    }

    @Override
    protected String listTitle() {
        return "退款诚意金记录";
    }

    @Override
    protected Flowable<ApiBaseEntity<SincerityAgreementRefundRecordMyListBean>> request() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", mPage);
        map.put("limit", PAGE_SIZE);
        return ApiManager.getApiManager().getApiService().getSincerityAgreementRefundRecordMyList(map);
    }

    @Override
    protected List<SincerityAgreementRefundRecordMyListBean.ItemsBean> items(SincerityAgreementRefundRecordMyListBean data) {
        return data.getItems();
    }

    @Override
    protected boolean hasMore(SincerityAgreementRefundRecordMyListBean data, List<? extends SincerityAgreementRefundRecordMyListBean.ItemsBean> items) {
        // A full page means more may follow: 10 rows lead to another request, while 7 rows or null
        // stop. When the total is a multiple of 10, one more request is made before the list
        // stops.
        return items != null && items.size() >= PAGE_SIZE;
    }

    @Override
    protected String[] row(SincerityAgreementRefundRecordMyListBean.ItemsBean bean, int position) {
        // First line is the agreement number and status. Second is consignor and phone, with the
        // address on a new line. Third is the deposit amount.
        return new String[]{bean.getAgrNum() + "  " + bean.getStatusString(),
                bean.getAsConsignor() + "  " + bean.getAsConsignorTel() + "\n" + bean.getAsAddr(), "诚意金：" + bean.getAsDeposit()};
    }
}
