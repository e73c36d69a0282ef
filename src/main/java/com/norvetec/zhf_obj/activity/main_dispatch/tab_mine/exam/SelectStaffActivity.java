/*
 * A picker that searches staff by the base class's keyword and pages through the results. It
 * returns the tapped person's id and name through select, under SELECT_DATA_ID.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.exam;

import android.app.Activity;
import android.content.Intent;

import com.norvetec.zhf_obj.activity.SimpleTextListActivity;
import com.norvetec.zhf_obj.bean.PersonListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 选择员工（默盘统计的筛选）：v2/user/getList 按关键字分页。点一行返回 SELECT_DATA_ID 和
 * SELECT_DATA_NAME；右上角「不限」返回空 id，清除筛选。
 */
public class SelectStaffActivity extends SimpleTextListActivity<PersonListBean, PersonListBean.PersonInfoBean> {

    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, SelectStaffActivity.class), requestCode);
    }

    @Override
    protected String listTitle() {
        return "选择员工";
    }

    @Override
    protected String selectIdKey() {
        return "SELECT_DATA_ID";
    }

    @Override
    protected boolean hasSearch() {
        // Turns on the base class's search box, whose text reaches the request through keyword().
        return true;
    }

    @Override
    protected Flowable<ApiBaseEntity<PersonListBean>> request() {
        return ApiManager.getApiManager().getApiService().getPersonList(keyword(), mPage);
    }

    @Override
    protected List<PersonListBean.PersonInfoBean> items(PersonListBean data) {
        return data.getItems();
    }

    @Override
    protected boolean hasMore(PersonListBean data, List<? extends PersonListBean.PersonInfoBean> items) {
        // Unlike the other lists, this counts rows, not pages. With 45 total items and 40 rows in
        // mDatas, another page is fetched; at 45 rows it stops.
        return mDatas.size() < data.getTotalItems();
    }

    @Override
    protected void onRowClick(PersonListBean.PersonInfoBean bean, int index) {
        // Returns the person's id and name to the caller.
        select(bean.getId(), bean.getName());
    }

    @Override
    protected String[] row(PersonListBean.PersonInfoBean bean, int position) {
        // Only the name is shown, and the other two lines are blank.
        return new String[]{bean.getName(), "", ""};
    }
}
