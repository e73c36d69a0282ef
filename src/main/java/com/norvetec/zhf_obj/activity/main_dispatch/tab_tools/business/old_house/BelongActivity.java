/*
 * Shows every ownership entry of one house (role title, person, time, department) as a single list
 * with no paging. The house id travels in the "house_id" extra, and the parent list class fetches
 * and draws the rows.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house;

import android.content.Context;
import android.content.Intent;

import com.norvetec.zhf_obj.bean.OldHouseBelongBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.util.StringUtil;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

/**
 * 归属：房源（extra "house_id"）各项归属(角色、人员、部门、时间)，一次取完
 */
public class BelongActivity extends HouseRecordListActivity<ArrayList<OldHouseBelongBean>, OldHouseBelongBean> {

    public static void start(Context context, int houseId) {
        Intent intent = new Intent(context, BelongActivity.class);
        intent.putExtra("house_id", houseId);
        context.startActivity(intent);
    }

    @Override
    protected String listTitle() {
        return "归属";
    }

    @Override
    protected Flowable<ApiBaseEntity<ArrayList<OldHouseBelongBean>>> request() {
        // A missing "house_id" extra reads as 0. hasMore is not overridden here, so pull-to-load
        // stays off and the whole list comes from one request.
        return ApiManager.getApiManager().getApiService().getOldHouseBelong(getIntent().getIntExtra("house_id", 0));
    }

    @Override
    protected List<OldHouseBelongBean> items(ArrayList<OldHouseBelongBean> data) {
        return data;
    }

    @Override
    protected String[] row(OldHouseBelongBean data) {
        // The name cell reads "title：name". A null title gives empty text, and a null name goes
        // through NullToNone.
        return new String[]{StringUtil.NullToEmpty(data.getTitle()) + "：" + StringUtil.NullToNone(data.getName()),
                StringUtil.NullToEmpty(data.getTime()), StringUtil.NullToEmpty(data.getDepartmentName())};
    }
}
