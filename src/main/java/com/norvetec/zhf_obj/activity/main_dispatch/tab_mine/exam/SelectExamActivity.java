/*
 * A picker that pages through the type 3 exam list twenty rows at a time. It returns the tapped
 * exam's number to the caller through select, under the SELECT_DATA_NUM key.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.exam;

import android.app.Activity;
import android.content.Intent;

import com.norvetec.zhf_obj.activity.SimpleTextListActivity;
import com.norvetec.zhf_obj.bean.ExamRecordBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择试卷（默盘统计的筛选）：试卷列表是 v2/OldHouseExam/list 的 type 3。点一行返回
 * SELECT_DATA_NUM（试卷编号）和 SELECT_DATA_NAME；右上角「不限」返回空编号，清除筛选。
 */
public class SelectExamActivity extends SimpleTextListActivity<ExamRecordBean, ExamRecordBean.ItemsBean> {

    /**
     * The caller gets the choice back in onActivityResult under requestCode.
     */
    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, SelectExamActivity.class), requestCode);
    }

    @Override
    protected String listTitle() {
        return "选择试卷";
    }

    @Override
    protected String selectIdKey() {
        // The key under which the chosen exam number is returned.
        return "SELECT_DATA_NUM";
    }

    @Override
    protected Flowable<ApiBaseEntity<ExamRecordBean>> request() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", ExamRecordActivity.EXAM_RECORD_TYPE_3);
        map.put("page", mPage);
        map.put("limit", 20);
        return ApiManager.getApiManager().getApiService().oldHouseExamList(map);
    }

    @Override
    protected List<ExamRecordBean.ItemsBean> items(ExamRecordBean data) {
        return data.getItems();
    }

    @Override
    protected boolean hasMore(ExamRecordBean data, List<? extends ExamRecordBean.ItemsBean> items) {
        return mPage < data.getTotalPages();
    }

    @Override
    protected void onRowClick(ExamRecordBean.ItemsBean bean, int index) {
        // The exam number serves as both the id and the display name, because the row has no
        // separate title.
        select(bean.getNum(), bean.getNum());
    }

    @Override
    protected String[] row(ExamRecordBean.ItemsBean bean, int position) {
        // The middle line is left blank, so only the number and the creation time are shown.
        return new String[]{"试卷：" + bean.getNum(), "", bean.getCreateTime()};
    }
}
