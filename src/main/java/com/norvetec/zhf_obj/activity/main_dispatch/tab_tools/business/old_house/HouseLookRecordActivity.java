/*
 * Lists the viewing records of one house page by page. The parent class drives refresh and paging;
 * this class supplies the request for the current page, unpacks the items and formats each row.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house;

import android.content.Context;
import android.content.Intent;

import com.norvetec.zhf_obj.bean.HouseLookRecordBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.util.StringUtil;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 看房记录：一套房源（extra "house_id"）的带看记录，分页
 */
public class HouseLookRecordActivity extends HouseRecordListActivity<HouseLookRecordBean, HouseLookRecordBean.ItemsBean> {

    public static void start(Context context, int houseId) {
        Intent intent = new Intent(context, HouseLookRecordActivity.class);
        intent.putExtra("house_id", houseId);
        context.startActivity(intent);
    }

    @Override
    protected String listTitle() {
        return "看房记录";
    }

    @Override
    protected Flowable<ApiBaseEntity<HouseLookRecordBean>> request() {
        // mPageIndex is the parent's current page: 1 after a refresh, then raised by one for each
        // load-more. A missing "house_id" extra sends 0.
        return ApiManager.getApiManager().getApiService()
                .getHouseLookRecord(getIntent().getIntExtra("house_id", 0), mPageIndex, PAGE_SIZE);
    }

    @Override
    protected List<HouseLookRecordBean.ItemsBean> items(HouseLookRecordBean data) {
        return data.getItems();
    }

    @Override
    protected boolean hasMore(HouseLookRecordBean data, int loaded) {
        // Paging stops once the rows held reach the server total. For example, with a total of 23,
        // holding 10 or 20 rows keeps load-more on, and holding 23 turns it off.
        return loaded < data.getTotalItems();
    }

    @Override
    protected String[] row(HouseLookRecordBean.ItemsBean data) {
        // The department appears in full-width brackets only when it is present, and a non-empty
        // remark goes on its own line.
        String content = "带看人：" + StringUtil.NullToNone(data.getAgentName())
                + (StringUtil.isNullOrEmpty(data.getDepartmentName()) ? "" : "（" + data.getDepartmentName() + "）");
        if (!StringUtil.isNullOrEmpty(data.getRemark())) {
            content += "\n" + data.getRemark();
        }
        return new String[]{StringUtil.NullToEmpty(data.getCustomerName()), StringUtil.NullToEmpty(data.getSeeTime()), content};
    }
}
