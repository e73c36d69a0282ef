/*
 * Lists the stores a manager oversees and opens the achievement screen for one store or for all of
 * them. getStoreList fills mStores on create and on pull to refresh. The adapter callbacks render
 * a leading 全部门店 row followed by one row per store. The click handler maps a list position back to
 * a store, or joins all department ids into cmyIds.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_achievement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.bean.StoreBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 主管的我的业绩：列出所管门店，选一个(或"全部门店")后以 cmyIds(逗号分隔的门店 id)打开 MyAchievementMainActivity。
 */
public class MyAchievementByMangerActivity extends ZHFBaseActivity implements CommonListAdapter.CommonListAdapterImplement {

    private NZListView mListView;
    private CommonListAdapter mAdapter;
    /**
     * Feeds both the rows and the joined id string; it is refilled in place on each successful
     * load, so the adapter sees the new content after notifyDataSetChanged.
     */
    private ArrayList<StoreBean> mStores = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_statistics_list);
        getStoreList();
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("我的业绩");
        mListView = vId(R.id.listview);
        mListView.setEmptyView(vId(R.id.emptyView));
        mListView.setPullRefreshEnable(true);
        // Only refresh is offered; the store list is not paged.
        mListView.setPullLoadEnable(false);
        mAdapter = new CommonListAdapter(mContext, this);
        mListView.setAdapter(mAdapter);
        mListView.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                getStoreList();
            }

            @Override
            public void onLoadMore() {
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 列表头占第 0 行，第 1 行为"全部门店"
                int index = position - 2;
                String cmyIds;
                if (index < 0) {
                    StringBuilder ids = new StringBuilder();
                    for (StoreBean store : mStores) {
                        // Ids are joined by commas with no leading comma: ids 5 and 8 give "5,8",
                        // and no stores give "".
                        ids.append(ids.length() > 0 ? "," : "").append(store.getDepartmentId());
                    }
                    cmyIds = ids.toString();
                } else {
                    cmyIds = mStores.get(index).getDepartmentId();
                }
                Intent intent = new Intent(mContext, MyAchievementMainActivity.class);
                // Only cmyIds is passed, holding either one id or the comma list.
                intent.putExtra("cmyIds", cmyIds);
                startActivity(intent);
            }
        });
    }

    private void getStoreList() {
        showLoading();
        Flowable<ApiBaseEntity<ArrayList<StoreBean>>> flowable = ApiManager.getApiManager().getApiService().getStoreList();
        // The request runs on a new thread and its callbacks on the main thread, so the list views
        // can be updated directly.
        flowable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<StoreBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<StoreBean>> entity) {
                        dismissLoading();
                        // The pull indicator is stopped whether or not this load came from a pull.
                        mListView.stopRefresh();
                        // A 200 code replaces the list, with null data treated as empty. Any other
                        // code shows the server message and keeps the old list. A null entity only
                        // ends the loading state.
                        if (entity != null && entity.getCode() == 200) {
                            mStores.clear();
                            if (entity.getData() != null) {
                                mStores.addAll(entity.getData());
                            }
                            mAdapter.notifyDataSetChanged();
                        } else if (entity != null) {
                            T.showShort(mContext, entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListView.stopRefresh();
                        T.showShort(mContext, R.string.sendFailure);
                    }
                });
    }

    @Override
    public int getAdapterCount() {
        // With no stores there is no 全部门店 row, so the empty view shows; otherwise there is one row
        // more than stores, e.g. 3 stores give 4 rows.
        return mStores.isEmpty() ? 0 : mStores.size() + 1;
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.item_statistics_list;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        // Adapter row 0 is 全部门店, and row p shows store p - 1.
        holder.getView(TextView.class, R.id.tv_title).setText(position == 0 ? "全部门店" : mStores.get(position - 1).getDepartmentName());
    }
}
