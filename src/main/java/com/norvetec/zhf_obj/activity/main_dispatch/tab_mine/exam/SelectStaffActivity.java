package com.norvetec.zhf_obj.activity.main_dispatch.tab_mine.exam;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.PersonListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 选择员工（默盘统计的筛选）：v2/user/getList 按关键字分页。点一行返回 SELECT_DATA_ID 和
 * SELECT_DATA_NAME；右上角「不限」返回空 id，清除筛选。
 */
public class SelectStaffActivity extends ZHFBaseActivityV2 implements CommonListAdapter.CommonListAdapterImplement {
    private NZListView mListView;
    private EditText mEtSearch;
    private CommonListAdapter mAdapter;
    private ArrayList<PersonListBean.PersonInfoBean> mDatas = new ArrayList<>();
    private int mPage = 1;

    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, SelectStaffActivity.class), requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_list);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        setTitle("选择员工");
        setRightTextAction("不限", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select("", "");
            }
        });
        mEtSearch = (EditText) findViewById(R.id.et_search);
        mEtSearch.setVisibility(View.VISIBLE);
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    refreshData();
                    return true;
                }
                return false;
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
                PersonListBean.PersonInfoBean bean = mDatas.get(position - 1);
                select(bean.getId(), bean.getName());
            }
        });
        refreshData();
    }

    private void select(String id, String name) {
        Intent intent = new Intent();
        intent.putExtra("SELECT_DATA_ID", id);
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
        Flowable<ApiBaseEntity<PersonListBean>> flowable = ApiManager.getApiManager().getApiService()
                .getPersonList(mEtSearch.getText().toString().trim(), mPage);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<PersonListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<PersonListBean> entity) {
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        hideStatusError();
                        if (entity != null && entity.getCode() == 200 && entity.getData() != null && entity.getData().getItems() != null) {
                            if (mPage == 1) mDatas.clear();
                            mDatas.addAll(entity.getData().getItems());
                            mAdapter.notifyDataSetChanged();
                            mListView.setPullLoadEnable(mDatas.size() < entity.getData().getTotalItems());
                            if (mDatas.isEmpty()) showStatusError(mEtSearch, R.drawable.tip, R.string.noDataClick);
                        } else {
                            showStatusError(mEtSearch, R.drawable.tip, entity == null ? getString(R.string.requestFailure) : entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        showStatusError(mEtSearch, R.drawable.tip, R.string.requestFailure);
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
        holder.getView(TextView.class, R.id.tv_title).setText(mDatas.get(position).getName());
        holder.getView(TextView.class, R.id.tv_content).setText("");
        holder.getView(TextView.class, R.id.tv_time).setText("");
    }
}
