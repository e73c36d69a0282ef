/*
 * Shows two tabs in one SimpleTextListActivity typed on Object: tab 0 holds share records and tab
 * 1 holds potential customers. request picks the API by mTab. items, hasMore, onRowClick and row
 * tell the two kinds apart with instanceof, and they treat anything that is not of the customer
 * type as a share record.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine;

import android.content.Context;
import android.content.Intent;

import com.norvetec.zhf_obj.activity.SimpleTextListActivity;
import com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.share.PotentialCustomersActivity;
import com.norvetec.zhf_obj.bean.MyShareListBean;
import com.norvetec.zhf_obj.bean.Share.ShareCustomerListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的分享（菜单 myShare、推送 83）。两页：分享记录（v2/myshare/index，点一行看这次分享的访问者
 * ShareTotalDetalActivity）和潜在客户（v2/myshare/shareCustomer，点一行进 PotentialCustomersActivity）。
 * 两页的数据和行类型不同，按类型区分。
 */
public class ShareTotalActivity extends SimpleTextListActivity<Object, Object> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ShareTotalActivity.class));
    }

    @Override
    protected String listTitle() {
        return "我的分享";
    }

    @Override
    protected String[] tabs() {
        return new String[]{"分享记录", "潜在客户"};
    }

    @Override
    protected Flowable<? extends ApiBaseEntity<?>> request() {
        // Both tabs page ten rows at a time, starting from the base class's mPage.
        Map<String, Object> map = new HashMap<>();
        map.put("page", mPage);
        map.put("limit", 10);
        if (mTab == 1) {
            return ApiManager.getApiManager().getApiService().getShareCustomer(map);
        }
        return ApiManager.getApiManager().getApiService().getMyShareList(map);
    }

    @Override
    protected List<?> items(Object data) {
        // The response type, not mTab, decides how the item list is pulled out.
        if (data instanceof ShareCustomerListBean) {
            return ((ShareCustomerListBean) data).getItems();
        }
        return ((MyShareListBean) data).getItems();
    }

    @Override
    protected boolean hasMore(Object data, List<?> items) {
        // Paging stops once mPage reaches the response's total pages: on page 2 of 3 this returns
        // true, and on page 3 of 3 it returns false.
        return mPage < (data instanceof ShareCustomerListBean
                ? ((ShareCustomerListBean) data).getTotalPages() : ((MyShareListBean) data).getTotalPages());
    }

    @Override
    protected void onRowClick(Object row, int index) {
        if (row instanceof ShareCustomerListBean.ItemsBean) {
            PotentialCustomersActivity.start(mContext, ((ShareCustomerListBean.ItemsBean) row).getId());
        } else {
            MyShareListBean.ItemsBean bean = (MyShareListBean.ItemsBean) row;
            // A sourceType of 1 takes the new-house id and any other value takes the house id.
            // sourceType itself is also passed on as the detail screen's houseType.
            String houseId = "1".equals(bean.getSourceType()) ? bean.getNewHouseId() : bean.getHouseId();
            ShareTotalDetalActivity.start(mContext, bean.getId(), bean.getSourceType(), houseId);
        }
    }

    @Override
    protected String[] row(Object row, int position) {
        if (row instanceof ShareCustomerListBean.ItemsBean) {
            ShareCustomerListBean.ItemsBean bean = (ShareCustomerListBean.ItemsBean) row;
            // Each row has three lines, and a null phone leaves only the nickname followed by two
            // spaces on the first line.
            return new String[]{bean.getNickname() + "  " + (bean.getPhone() == null ? "" : bean.getPhone()), bean.getVisit(),
                    "浏览 " + bean.getViews() + " 次"};
        }
        MyShareListBean.ItemsBean bean = (MyShareListBean.ItemsBean) row;
        return new String[]{bean.getTitle(), "浏览 " + bean.getViews() + " 次", bean.getCreateTime()};
    }
}
