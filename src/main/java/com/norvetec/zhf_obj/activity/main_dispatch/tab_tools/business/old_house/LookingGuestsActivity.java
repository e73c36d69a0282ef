/*
 * Searches for customers whose demand fits a house and lists them in pages through the shared
 * record list; tapping a row opens that customer's detail page. The search terms come from one of
 * two entry points: a BuyDemandScreeningData with trade type, area, price and acreage, or only a
 * house type string.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house;

import android.content.Context;
import android.content.Intent;

import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer.OldHouse_CustomerDetailsActivity;
import com.norvetec.zhf_obj.bean.OldHouseCustomerBean;
import com.norvetec.zhf_obj.bean.OldHouseCustomerListBean;
import com.norvetec.zhf_obj.entity.BuyDemandScreeningData;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.util.StringUtil;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 找客：为房源查找需求相符的客户(findcustomer)，条件取自房源的交易类型、区域、价格和面积，
 * 旧详情页只带房源类型。
 */
public class LookingGuestsActivity extends HouseRecordListActivity<OldHouseCustomerListBean, OldHouseCustomerBean> {

    /**
     * Stores the whole screening object as the "data" extra, and request reads it again for every
     * page.
     */
    public static void start(Context context, BuyDemandScreeningData data) {
        Intent intent = new Intent(context, LookingGuestsActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    /**
     * houseType: "1" 二手房，"3" 商铺，"4" 写字楼(旧详情页传入)
     */
    public static void start(Context context, String houseType) {
        Intent intent = new Intent(context, LookingGuestsActivity.class);
        intent.putExtra("house_type", houseType);
        context.startActivity(intent);
    }

    @Override
    protected String listTitle() {
        return "找客";
    }

    @Override
    protected Flowable<ApiBaseEntity<OldHouseCustomerListBean>> request() {
        // Both extras are read on each call, so either entry point works. With neither present,
        // only page and limit are sent.
        BuyDemandScreeningData screeningData = (BuyDemandScreeningData) getIntent().getSerializableExtra("data");
        String houseType = getIntent().getStringExtra("house_type");
        Map<String, String> map = new HashMap<>();
        if (screeningData != null) {
            // Numeric fields become strings by concatenation. A null price or acreage is sent as
            // empty text rather than being left out.
            map.put("transaction_type", screeningData.transType + "");
            map.put("area_id", screeningData.area + "");
            map.put("price", StringUtil.NullToEmpty(screeningData.price));
            map.put("acreage", StringUtil.NullToEmpty(screeningData.acreage));
        }
        if (houseType != null) {
            map.put("type", houseType);
        }
        map.put("page", mPageIndex + "");
        map.put("limit", PAGE_SIZE + "");
        return ApiManager.getApiManager().getApiService().findcustomer(map);
    }

    @Override
    protected List<OldHouseCustomerBean> items(OldHouseCustomerListBean data) {
        return data.getItems();
    }

    @Override
    protected boolean hasMore(OldHouseCustomerListBean data, int loaded) {
        // Load-more stays on while fewer rows than the server total are held.
        return loaded < data.getTotalItems();
    }

    @Override
    protected void onRowClick(OldHouseCustomerBean bean) {
        // Rows map one-to-one to the parent's list, so the bean here is the one that was tapped.
        OldHouse_CustomerDetailsActivity.start(mContext, bean.getId());
    }

    @Override
    protected String[] row(OldHouseCustomerBean data) {
        // The content cell joins room type, acreage and price with two spaces, and each null value
        // goes through NullToYyphen2.
        return new String[]{StringUtil.NullToEmpty(data.getName()), StringUtil.NullToEmpty(data.getTel()),
                StringUtil.NullToYyphen2(data.getRoomType()) + "  " + StringUtil.NullToYyphen2(data.getAcreage())
                        + "  " + StringUtil.NullToYyphen2(data.getPrice())};
    }
}
