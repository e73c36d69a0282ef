/*
 * Shows a searchable, paged list of loan progress entries by filling in the hooks of
 * SearchRefreshListActivity. request sends the keyword, page and page size to anxinProgress; items
 * and hasMore unpack the reply, and convert fills each row. Tapping a row opens the progress
 * detail, which allows updates only for unfinished entries. The list refreshes on the add-progress
 * broadcast.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan;

import android.content.Context;
import android.content.Intent;

import com.chad.library.adapter.base.BaseViewHolder;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.SearchRefreshListActivity;
import com.norvetec.zhf_obj.bean.loan.AnXinProgressListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 安鑫-客户管理-操作进度：进件列表，点开看（未完成的可更新）进度详情。
 */
public class ProgressListActivity extends SearchRefreshListActivity<AnXinProgressListBean, AnXinProgressListBean.ItemsBean> {

    public static void start(Context context, String title) {
        Intent intent = new Intent(context, ProgressListActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected String listTitle() {
        String title = getIntent().getStringExtra("title");
        // A missing or empty title extra falls back to 操作进度.
        return title == null || title.isEmpty() ? "操作进度" : title;
    }

    @Override
    protected int itemLayout() {
        return R.layout.item_loan_progress_list;
    }

    @Override
    protected void convert(BaseViewHolder helper, AnXinProgressListBean.ItemsBean item) {
        helper.setText(R.id.tv_contract_no, item.getAgrNum());
        // Only type 2 shows 垫资; every other value, 0 included, shows 贷款.
        helper.setText(R.id.tv_type, item.getType() == 2 ? "垫资" : "贷款");
        helper.setText(R.id.tv_customer, item.getCustomerName() + " " + item.getCustomerTel());
        helper.setText(R.id.tv_corpore, item.getCorpore());
        helper.setText(R.id.tv_service, item.getServiceRealname() + " " + item.getServiceDepartmentName());
        helper.setText(R.id.tv_progress_text, item.getProgressText());
        helper.setText(R.id.tv_newest_time, item.getNewestTime());
    }

    /**
     * finished == 0 is passed as true, so any other value opens the detail without update rights.
     */
    @Override
    protected void onRowClick(AnXinProgressListBean.ItemsBean item) {
        // 未完成的进件才能更新进度
        ProcessDetailActivity.start(mContext, item.getFinished() == 0, item.getAgrId());
    }

    @Override
    protected Flowable<ApiBaseEntity<AnXinProgressListBean>> request() {
        // mKeyword, mPage and PAGE_SIZE come from the base class and are sent as they stand.
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", mKeyword);
        map.put("page", mPage);
        map.put("limit", PAGE_SIZE);
        return ApiManager.getApiManager().getApiService().anxinProgress(map);
    }

    @Override
    protected List<AnXinProgressListBean.ItemsBean> items(AnXinProgressListBean data) {
        return data.getItems();
    }

    @Override
    protected boolean hasMore(AnXinProgressListBean data, List<AnXinProgressListBean.ItemsBean> items) {
        // Compares the rows held with the server total. With 20 rows held and a total of 25 this
        // returns true; at 25 it returns false.
        return mDatas.size() < data.getTotal();
    }

    @Override
    protected String[] refreshActions() {
        return new String[]{"com.norvetec.zhf_obj.ANXIN_ADD_PROCESS_SUCCESS"};
    }
}
