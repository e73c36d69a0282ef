/*
 * Supplies paper-file pages to SimpleTextListActivity. For each page the base class calls request
 * with its mPage counter, turns the reply into rows through items, and asks hasMore whether to
 * keep paging. Each row shows the title, an optional expiry line and the creation time. Tapping a
 * row opens the detail screen by the row's id.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.easy_communicate;

import com.norvetec.zhf_obj.activity.SimpleTextListActivity;
import com.norvetec.zhf_obj.bean.EasyCommunicatePaperFileSendMeListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 易沟通：发给我的纸质文件（v2/fts/getlist，分页）；点一行打开 PaperFileDetailActivity。
 */
public class PaperFileActivity extends SimpleTextListActivity<EasyCommunicatePaperFileSendMeListBean, EasyCommunicatePaperFileSendMeListBean.ItemsBean> {

    @Override
    protected String listTitle() {
        return "易沟通";
    }

    @Override
    protected Flowable<ApiBaseEntity<EasyCommunicatePaperFileSendMeListBean>> request() {
        Map<String, Object> map = new HashMap<>();
        // mPage is the base class's page counter, and the page size is fixed at 20. With 20 rows
        // per page, a total of 45 needs three pages.
        map.put("page", mPage);
        map.put("limit", 20);
        return ApiManager.getApiManager().getApiService().getMyPaprefileList(map);
    }

    @Override
    protected List<EasyCommunicatePaperFileSendMeListBean.ItemsBean> items(EasyCommunicatePaperFileSendMeListBean data) {
        return data.getItems();
    }

    @Override
    protected boolean hasMore(EasyCommunicatePaperFileSendMeListBean data, List<? extends EasyCommunicatePaperFileSendMeListBean.ItemsBean> items) {
        // Compares the rows held in mDatas with the server total. For example, 40 held against 45
        // total means one more page; 45 against 45 stops paging. The items argument is not
        // consulted.
        return mDatas.size() < data.getTotalItems();
    }

    @Override
    protected void onRowClick(EasyCommunicatePaperFileSendMeListBean.ItemsBean bean, int index) {
        // The third argument is passed as an empty string.
        PaperFileDetailActivity.start(mContext, bean.getId(), "");
    }

    @Override
    protected String[] row(EasyCommunicatePaperFileSendMeListBean.ItemsBean bean, int position) {
        // A null failure time gives an empty second line instead of the label followed by "null".
        return new String[]{bean.getTitle(), bean.getFailuretime() == null ? "" : "失效时间：" + bean.getFailuretime(), bean.getCreateTime()};
    }
}
