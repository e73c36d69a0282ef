/*
 * Lists booking-viewing records page by page through the shared simple text list screen. request
 * builds the page query, items extracts the rows, hasMore decides whether another page is fetched,
 * and row turns each record into three display lines.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer;

import android.content.Context;
import android.content.Intent;

import com.norvetec.zhf_obj.activity.SimpleTextListActivity;
import com.norvetec.zhf_obj.bean.OldHouseSeeBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.util.ConvertUtil;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 预约带看清单：我所有客户的预约带看（v2/OldHouseSee/confirmList 不带 customer_id），
 * 每行为客户、电话、预约时间和房源地址。
 */
public class BookingCheckListActivity extends SimpleTextListActivity<OldHouseSeeBean, OldHouseSeeBean.ItemsBean> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, BookingCheckListActivity.class));
    }

    @Override
    protected String listTitle() {
        return "预约带看清单";
    }

    @Override
    protected Flowable<ApiBaseEntity<OldHouseSeeBean>> request() {
        Map<String, String> map = new HashMap<>();
        // mPage comes from the base list and is sent as text; each page holds at most 10 rows.
        map.put("page", mPage + "");
        map.put("limit", "10");
        return ApiManager.getApiManager().getApiService().oldHouseSeeConfirmList(map);
    }

    @Override
    protected List<OldHouseSeeBean.ItemsBean> items(OldHouseSeeBean data) {
        return data.getItems();
    }

    @Override
    protected boolean hasMore(OldHouseSeeBean data, List<? extends OldHouseSeeBean.ItemsBean> items) {
        // More pages load while the current page is below the server's total: with 3 total pages,
        // pages 1 and 2 return true and page 3 returns false.
        return mPage < data.getTotalPages();
    }

    @Override
    protected String[] row(OldHouseSeeBean.ItemsBean bean, int position) {
        // The address list is joined with commas, so several addresses share one display line.
        return new String[]{bean.getName() + "  " + bean.getTel(), ConvertUtil.listToString(bean.getAddress(), ","),
                "预约时间：" + bean.getReserveTime()};
    }
}
