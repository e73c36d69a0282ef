package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.exam;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.ExamRecordBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 选择试卷（默盘统计的筛选）：试卷列表是 v2/OldHouseExam/list 的 type 3。点一行返回
 * SELECT_DATA_NUM（试卷编号）和 SELECT_DATA_NAME；右上角「不限」返回空编号，清除筛选。
 */
public class SelectExamActivity extends ZHFBaseActivityV2 implements CommonListAdapter.CommonListAdapterImplement {
    private static final int PAGE_SIZE = 20;
    private NZListView mListView;
    private CommonListAdapter mAdapter;
    private ArrayList<ExamRecordBean.ItemsBean> mDatas = new ArrayList<>();
    private int mPage = 1;

    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, SelectExamActivity.class), requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_list);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        setTitle("选择试卷");
        setRightTextAction("不限", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select("", "");
            }
        });
        mListView = (NZListView) findViewById(R.id.listview);
        mAdapter = new CommonListAdapter(mContext, this);
        mListView.setAdapter(mAdapter);
        mListView.setPullRefreshEnable(true);
        mListView.setPullLoadEnable(false);
        mListView.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                mPage++;
                getList();
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String num = mDatas.get(position - 1).getNum();
                select(num, num);
            }
        });
        refreshData();
    }

    private void select(String num, String name) {
        Intent intent = new Intent();
        intent.putExtra("SELECT_DATA_NUM", num);
        intent.putExtra("SELECT_DATA_NAME", name);
        setResult(RESULT_OK, intent);
        finishActivity();
    }

    private void refreshData() {
        mPage = 1;
        getList();
    }

    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    private void getList() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("type", ExamRecordActivity.EXAM_RECORD_TYPE_3);
        map.put("page", mPage);
        map.put("limit", PAGE_SIZE);
        Flowable<ApiBaseEntity<ExamRecordBean>> flowable = ApiManager.getApiManager().getApiService().oldHouseExamList(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ExamRecordBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ExamRecordBean> entity) {
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        hideStatusError();
                        if (entity != null && entity.getCode() == 200 && entity.getData() != null && entity.getData().getItems() != null) {
                            if (mPage == 1) mDatas.clear();
                            mDatas.addAll(entity.getData().getItems());
                            mAdapter.notifyDataSetChanged();
                            mListView.setPullLoadEnable(mPage < entity.getData().getTotalPages());
                            if (mDatas.isEmpty()) showStatusError(R.drawable.tip, R.string.noDataClick);
                        } else {
                            showStatusError(R.drawable.tip, entity == null ? getString(R.string.requestFailure) : entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        showStatusError(R.drawable.tip, R.string.requestFailure);
                    }
                });
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.item_simple_text;
    }

    @Override
    public int getAdapterCount() {
        return mDatas.size();
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        ExamRecordBean.ItemsBean bean = mDatas.get(position);
        holder.getView(TextView.class, R.id.tv_title).setText("试卷：" + bean.getNum());
        holder.getView(TextView.class, R.id.tv_content).setText("");
        holder.getView(TextView.class, R.id.tv_time).setText(bean.getCreateTime());
    }
}
