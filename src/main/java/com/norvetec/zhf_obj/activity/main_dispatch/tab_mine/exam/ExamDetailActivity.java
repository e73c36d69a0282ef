package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.exam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.OldHouseExamEditBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 默盘结果：一份已作答试卷的每道题、我的答案和正确答案（v2/OldHouseExam/getResult）。
 */
public class ExamDetailActivity extends ZHFBaseActivityV2 implements CommonListAdapter.CommonListAdapterImplement {
    private int mId;
    private NZListView mListView;
    private CommonListAdapter mAdapter;
    private ArrayList<OldHouseExamEditBean> mDatas = new ArrayList<>();

    public static void start(Context context, int id) {
        Intent intent = new Intent(context, ExamDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mId = getIntent().getIntExtra("id", 0);
        setContentView(R.layout.activity_simple_list);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        setTitle("默盘结果");
        mListView = (NZListView) findViewById(R.id.listview);
        mAdapter = new CommonListAdapter(mContext, this);
        mListView.setAdapter(mAdapter);
        mListView.setPullRefreshEnable(false);
        mListView.setPullLoadEnable(false);
        getResult();
    }

    @Override
    public void refresh() {
        super.refresh();
        getResult();
    }

    private void getResult() {
        showLoading();
        Flowable<ApiBaseEntity<ArrayList<OldHouseExamEditBean>>> flowable = ApiManager.getApiManager().getApiService().oldHouseExamGetResult(mId);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<OldHouseExamEditBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<OldHouseExamEditBean>> entity) {
                        dismissLoading();
                        hideStatusError();
                        if (entity != null && entity.getCode() == 200 && entity.getData() != null) {
                            mDatas.clear();
                            mDatas.addAll(entity.getData());
                            mAdapter.notifyDataSetChanged();
                            if (mDatas.isEmpty()) showStatusError(R.drawable.tip, R.string.noDataClick);
                        } else {
                            showStatusError(R.drawable.tip, entity == null ? getString(R.string.requestFailure) : entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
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
        OldHouseExamEditBean bean = mDatas.get(position);
        holder.getView(TextView.class, R.id.tv_title).setText((position + 1) + ". " + bean.getTitle());
        holder.getView(TextView.class, R.id.tv_content).setText("我的答案：" + bean.getAnswer());
        holder.getView(TextView.class, R.id.tv_time).setText("正确答案：" + bean.getRightAnswer());
    }
}
