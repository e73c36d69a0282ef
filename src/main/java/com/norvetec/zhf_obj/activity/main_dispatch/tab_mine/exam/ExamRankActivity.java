/*
 * Pages through the exam ranking twenty rows at a time and shows each row's name, department and
 * score.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.exam;

import android.content.Context;
import android.content.Intent;

import com.norvetec.zhf_obj.activity.SimpleTextListActivity;
import com.norvetec.zhf_obj.bean.ExamRankBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 默盘排行榜（默盘统计右上角）：v2/OldHouseExam/statistics 分页，按名次列出姓名、部门和成绩。
 */
public class ExamRankActivity extends SimpleTextListActivity<ExamRankBean, ExamRankBean.ItemsBean> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ExamRankActivity.class));
    }

    @Override
    protected String listTitle() {
        return "排行榜";
    }

    @Override
    protected Flowable<ApiBaseEntity<ExamRankBean>> request() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", mPage);
        // Twenty rows per request, so the request for page 2 starts the server's second block of
        // twenty.
        map.put("limit", 20);
        return ApiManager.getApiManager().getApiService().oldHouseExamStatistics(map);
    }

    @Override
    protected List<ExamRankBean.ItemsBean> items(ExamRankBean data) {
        return data.getItems();
    }

    @Override
    protected boolean hasMore(ExamRankBean data, List<? extends ExamRankBean.ItemsBean> items) {
        // Further pages load while mPage is below totalPages.
        return mPage < data.getTotalPages();
    }

    @Override
    protected String[] row(ExamRankBean.ItemsBean bean, int position) {
        // The rank is the row's position plus one, taken from its place in the list rather than
        // from the server, so position 20 shows as 21.
        return new String[]{(position + 1) + ". " + bean.getUserName(), bean.getDepartmentName(), bean.getScore() + "分"};
    }
}
