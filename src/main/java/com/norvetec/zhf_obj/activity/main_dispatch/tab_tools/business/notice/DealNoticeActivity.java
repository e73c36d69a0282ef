/*
 * Sets up a generic text-list screen for deal announcements. It supplies the title, turns on
 * search, builds each page request with LIMIT rows, gives three text cells per row and opens a
 * card view when a row is tapped.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.notice;

import android.content.Context;
import android.content.Intent;

import com.norvetec.zhf_obj.activity.SimpleTextListActivity;
import com.norvetec.zhf_obj.bean.DealBulletinBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

/**
 * 成交喜报列表（v3/DealNews/roll，分页、可搜索）；点一行打开 DealNoticeCardDetailActivity，
 * 从该条开始翻看已加载的喜报（extra "data"、"positionTag"）。
 */
public class DealNoticeActivity extends SimpleTextListActivity<ArrayList<DealBulletinBean>, DealBulletinBean> {
    /**
     * Sets the page size sent to the server, which hasMore also uses as its threshold.
     */
    private static final int LIMIT = 20;

    public static void start(Context context) {
        context.startActivity(new Intent(context, DealNoticeActivity.class));
    }

    @Override
    protected String listTitle() {
        return "成交喜报";
    }

    @Override
    protected boolean hasSearch() {
        return true;
    }

    @Override
    protected Flowable<ApiBaseEntity<ArrayList<DealBulletinBean>>> request() {
        return ApiManager.getApiManager().getApiService().getDealBulletin(mPage, LIMIT, keyword());
    }

    @Override
    protected List<DealBulletinBean> items(ArrayList<DealBulletinBean> data) {
        return data;
    }

    @Override
    protected boolean hasMore(ArrayList<DealBulletinBean> data, List<? extends DealBulletinBean> items) {
        // 一页满了才可能还有下一页
        return data.size() >= LIMIT;
    }

    @Override
    protected void onRowClick(DealBulletinBean bean, int index) {
        Intent intent = new Intent(mContext, DealNoticeCardDetailActivity.class);
        // Passes the whole loaded list, not just the tapped row, so the detail screen can page
        // through it starting at index.
        intent.putExtra("data", mDatas);
        intent.putExtra("positionTag", index);
        startActivity(intent);
    }

    @Override
    protected String[] row(DealBulletinBean bean, int position) {
        return new String[]{bean.getContent(), bean.getContentPrice(), bean.getTradeDate()};
    }
}
