/*
 * Shows, in a single list, each question of an answered exam with the user's answer and the
 * correct answer, fetched by the int id from the intent.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.exam;

import android.content.Context;
import android.content.Intent;

import com.norvetec.zhf_obj.activity.SimpleTextListActivity;
import com.norvetec.zhf_obj.bean.OldHouseExamEditBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

/**
 * 默盘结果：一份已作答试卷（extra "id"）的每道题、我的答案和正确答案（v2/OldHouseExam/getResult）。
 */
public class ExamDetailActivity extends SimpleTextListActivity<ArrayList<OldHouseExamEditBean>, OldHouseExamEditBean> {

    public static void start(Context context, int id) {
        Intent intent = new Intent(context, ExamDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected String listTitle() {
        return "默盘结果";
    }

    @Override
    public void initView() {
        super.initView();
        // Pull-to-refresh is turned off for this result list.
        mListView.setPullRefreshEnable(false);
    }

    @Override
    protected Flowable<ApiBaseEntity<ArrayList<OldHouseExamEditBean>>> request() {
        // A missing id extra falls back to 0.
        return ApiManager.getApiManager().getApiService().oldHouseExamGetResult(getIntent().getIntExtra("id", 0));
    }

    @Override
    protected List<OldHouseExamEditBean> items(ArrayList<OldHouseExamEditBean> data) {
        // The response list is used as the rows directly, with no copy or filtering.
        return data;
    }

    @Override
    protected String[] row(OldHouseExamEditBean bean, int position) {
        // Numbering comes from the row position, so position 0 shows as question 1.
        return new String[]{(position + 1) + ". " + bean.getTitle(), "我的答案：" + bean.getAnswer(), "正确答案：" + bean.getRightAnswer()};
    }
}
