/*
 * Department second-hand performance list built on DepartmentPerformanceListActivity, for either
 * sale (TYPE_SALE) or rent (TYPE_RENT) orders chosen by the type extra. The same type drives both
 * the title and the type argument of the request, while paging and list state stay in the base
 * class.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.operation_report;

import android.content.Context;
import android.content.Intent;
import android.widget.BaseAdapter;

import com.norvetec.zhf_obj.adatper.my.DOldHousePerformanceAdapter;
import com.norvetec.zhf_obj.bean.OldHousePerformanceBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

/**
 * 部门二手房业绩：一个部门的租单(type 12)或售单(type 11)业绩列表，分页加载。
 */
public class OldHousePerformanceActivity extends DepartmentPerformanceListActivity<OldHousePerformanceBean, OldHousePerformanceBean.ItemsBean> {
    public static final int TYPE_SALE = 11;
    public static final int TYPE_RENT = 12;

    public static void start(Context context, int type, int departmentId) {
        Intent intent = new Intent(context, OldHousePerformanceActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("departmentId", departmentId);
        context.startActivity(intent);
    }

    private int type() {
        // Re-read from the intent on each call; a missing extra falls back to TYPE_SALE, so the
        // title and the request then both use sale orders.
        return getIntent().getIntExtra("type", TYPE_SALE);
    }

    @Override
    protected String listTitle() {
        return type() == TYPE_RENT ? "二手房租单业绩" : "二手房售单业绩";
    }

    @Override
    protected BaseAdapter createAdapter(ArrayList<OldHousePerformanceBean.ItemsBean> beans) {
        return new DOldHousePerformanceAdapter(mContext, beans);
    }

    /**
     * auth_type 2 为部门(运营)视角，status 0 为全部
     */
    @Override
    protected Flowable<ApiBaseEntity<OldHousePerformanceBean>> request() {
        return ApiManager.getApiManager().getApiService()
                .getOldHousePerformanceList(2, type(), mDepartmentId, "", 0, mPage, PAGE_SIZE, "", "");
    }

    @Override
    protected List<OldHousePerformanceBean.ItemsBean> items(OldHousePerformanceBean data) {
        return data.getItems();
    }

    @Override
    protected int totalPages(OldHousePerformanceBean data) {
        return data.getTotalPages();
    }
}
