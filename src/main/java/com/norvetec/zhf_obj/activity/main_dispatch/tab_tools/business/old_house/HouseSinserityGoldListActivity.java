/*
 * Lists the earnest-money records of one house in pages. It supplies the request, the item
 * unpacking and the row text to the shared record-list parent.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house;

import android.content.Context;
import android.content.Intent;

import com.norvetec.zhf_obj.bean.HouseSincerityBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.util.StringUtil;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 诚意金记录：一套房源（extra "house_id"）收到的诚意金，分页
 */
public class HouseSinserityGoldListActivity extends HouseRecordListActivity<HouseSincerityBean, HouseSincerityBean.ItemsBean> {

    public static void start(Context context, int houseId) {
        Intent intent = new Intent(context, HouseSinserityGoldListActivity.class);
        intent.putExtra("house_id", houseId);
        context.startActivity(intent);
    }

    @Override
    protected String listTitle() {
        return "诚意金记录";
    }

    @Override
    protected Flowable<ApiBaseEntity<HouseSincerityBean>> request() {
        // The second argument is always sent as an empty string. Paging uses the parent's
        // mPageIndex and a PAGE_SIZE of 10.
        return ApiManager.getApiManager().getApiService()
                .getHouseSincerityList(getIntent().getIntExtra("house_id", 0), "", mPageIndex, PAGE_SIZE);
    }

    @Override
    protected List<HouseSincerityBean.ItemsBean> items(HouseSincerityBean data) {
        return data.getItems();
    }

    @Override
    protected boolean hasMore(HouseSincerityBean data, int loaded) {
        // Uses the same paging rule as the other record lists: more pages are offered while the
        // loaded count is below getTotalItems.
        return loaded < data.getTotalItems();
    }

    @Override
    protected String[] row(HouseSincerityBean.ItemsBean data) {
        String content = "诚意金：" + StringUtil.NullToZeroYuan(data.getAsDeposit())
                + "\n经纪人：" + StringUtil.NullToNone(data.getUsrRealname()) + "  " + StringUtil.NullToEmpty(data.getUsrMobile());
        // The name cell holds the consignor and phone, and the time cell holds the trade date. The
        // content cell shows the amount (a null amount goes through NullToZeroYuan), then the
        // agent name and mobile on a second line.
        return new String[]{StringUtil.NullToEmpty(data.getAsConsignor()) + "  " + StringUtil.NullToEmpty(data.getAsConsignorTel()),
                StringUtil.NullToEmpty(data.getAsTradeDate()), content};
    }
}
