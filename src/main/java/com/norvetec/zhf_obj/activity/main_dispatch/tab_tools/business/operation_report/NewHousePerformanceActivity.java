/*
 * Department new-house deal list built on DepartmentPerformanceListActivity. It fixes the title,
 * shows rows with DNewHousePerformanceAdapter and requests getDepartmentDealList for the
 * department and page held by the base class, reading rows and total pages straight from the
 * response.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.operation_report;

import android.content.Context;
import android.content.Intent;
import android.widget.BaseAdapter;

import com.norvetec.zhf_obj.adatper.my.DNewHousePerformanceAdapter;
import com.norvetec.zhf_obj.bean.DepartmentNewPerformanceBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

/**
 * 部门新房业绩：一个部门的新房成交单列表，分页加载。
 */
public class NewHousePerformanceActivity extends DepartmentPerformanceListActivity<DepartmentNewPerformanceBean, DepartmentNewPerformanceBean.ItemsBean> {

    public static void start(Context context, int departmentId) {
        Intent intent = new Intent(context, NewHousePerformanceActivity.class);
        intent.putExtra("departmentId", departmentId);
        context.startActivity(intent);
    }

    @Override
    protected String listTitle() {
        return "新房业绩";
    }

    @Override
    protected BaseAdapter createAdapter(ArrayList<DepartmentNewPerformanceBean.ItemsBean> beans) {
        return new DNewHousePerformanceAdapter(mContext, beans);
    }

    @Override
    protected Flowable<ApiBaseEntity<DepartmentNewPerformanceBean>> request() {
        // The three leading arguments are always empty strings, so only the department, mPage and
        // PAGE_SIZE vary. mPage is read at call time, so each refresh or load-more sends the
        // current page.
        return ApiManager.getApiManager().getApiService().getDepartmentDealList("", "", "", mDepartmentId, mPage, PAGE_SIZE);
    }

    @Override
    protected List<DepartmentNewPerformanceBean.ItemsBean> items(DepartmentNewPerformanceBean data) {
        return data.getItems();
    }

    @Override
    protected int totalPages(DepartmentNewPerformanceBean data) {
        return data.getTotalPages();
    }
}
