/*
 * Lists the visitors of one share, ten per page, using the share id passed in the starting intent.
 * The intent's houseType and houseId drive a top-right action that opens the new or old house
 * detail screen. Tapping a visitor opens SecondShareActivity with that row's transmit id.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.norvetec.zhf_obj.activity.SimpleTextListActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.new_house.NewHouseDetailActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.old_house.OldHouseDetailActivity;
import com.norvetec.zhf_obj.bean.HouseShareDetailBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 分享统计详情（推送 20、提醒 50）：一次房源分享的访问者（v2/MyShare/shareDetailList），
 * 点一行看该访问者的二次分享 SecondShareActivity。extra：id 分享 id，houseType 1 为新房，
 * houseId 房源 id（右上角「房源」打开房源详情）。
 */
public class ShareTotalDetalActivity extends SimpleTextListActivity<HouseShareDetailBean, HouseShareDetailBean.ItemsBean> {

    public static void start(Context context, String id, String houseType, String houseId) {
        Intent intent = new Intent(context, ShareTotalDetalActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("houseType", houseType);
        intent.putExtra("houseId", houseId);
        context.startActivity(intent);
    }

    /**
     * Overload for callers that hold a numeric house id. It stores the id as a string, so the
     * click handler can read houseId with getStringExtra in every case.
     */
    public static void start(Context context, String id, String houseType, int houseId) {
        start(context, id, houseType, String.valueOf(houseId));
    }

    @Override
    protected String listTitle() {
        return "分享统计";
    }

    @Override
    public void initView() {
        super.initView();
        // The extras are read on each click, not cached. A houseType of 1 opens the new house
        // detail, and any other value, including a missing one, opens the old house detail.
        setRightTextAction("房源", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String houseId = getIntent().getStringExtra("houseId");
                if ("1".equals(getIntent().getStringExtra("houseType"))) {
                    NewHouseDetailActivity.start(mContext, houseId);
                } else {
                    OldHouseDetailActivity.start(mContext, houseId);
                }
            }
        });
    }

    @Override
    protected Flowable<ApiBaseEntity<HouseShareDetailBean>> request() {
        // Sends the share id from the intent with page mPage and page size 10; the 0 and the three
        // nulls are passed unchanged.
        return ApiManager.getApiManager().getApiService()
                .getHouseShareDetail(getIntent().getStringExtra("id"), 0, null, null, null, mPage, 10);
    }

    @Override
    protected List<HouseShareDetailBean.ItemsBean> items(HouseShareDetailBean data) {
        return data.getItems();
    }

    @Override
    protected boolean hasMore(HouseShareDetailBean data, List<? extends HouseShareDetailBean.ItemsBean> items) {
        // Another page loads while mPage is below totalPages: page 1 of 2 loads again, and page 2
        // of 2 stops.
        return mPage < data.getTotalPages();
    }

    @Override
    protected void onRowClick(HouseShareDetailBean.ItemsBean bean, int index) {
        // Opens SecondShareActivity with this row's transmit id.
        SecondShareActivity.start(mContext, bean.getTransmitId());
    }

    @Override
    protected String[] row(HouseShareDetailBean.ItemsBean bean, int position) {
        // Each visitor row shows the nickname, the view count and the creation time.
        return new String[]{bean.getNickname(), "浏览 " + bean.getViews() + " 次", bean.getCreateTime()};
    }
}
