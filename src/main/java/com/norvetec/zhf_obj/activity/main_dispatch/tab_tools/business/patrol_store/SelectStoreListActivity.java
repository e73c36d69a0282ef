package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.patrol_store;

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
import com.norvetec.zhf_obj.bean.StoreByUserBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 巡店统计的门店筛选（v2/store/list）：点一行以 SELECT_DATA_ID / SELECT_DATA_NAME 返回；
 * 右上角"不限"返回空 id，清除筛选。员工筛选 SelectStaffActivity 是同一页面。
 */
public class SelectStoreListActivity extends ZHFBaseActivityV2 implements CommonListAdapter.CommonListAdapterImplement {
    private NZListView mListView;
    private CommonListAdapter mAdapter;
    /** 每行 {id, 名称} */
    private final List<String[]> mDatas = new ArrayList<>();

    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, SelectStoreListActivity.class), requestCode);
    }

    protected String title() {
        return "选择门店";
    }

    /** 取列表，结果交给 show */
    protected void load() {
        ApiManager.getApiManager().getApiService().getStoreList(new HashMap<String, Object>())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<ArrayList<StoreByUserBean.StoreBean>>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<ArrayList<StoreByUserBean.StoreBean>> entity) {
                        List<String[]> rows = new ArrayList<>();
                        if (entity != null && entity.getData() != null) {
                            for (StoreByUserBean.StoreBean bean : entity.getData()) {
                                rows.add(new String[]{bean.getDepartmentId(), bean.getDepartmentName()});
                            }
                        }
                        show(entity, rows);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        show(null, null);
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_list);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_return_black);
        setTitle(title());
        setRightTextAction("不限", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(new String[]{"", ""});
            }
        });
        mListView = vId(R.id.listview);
        mAdapter = new CommonListAdapter(mContext, this);
        mListView.setAdapter(mAdapter);
        mListView.setPullLoadEnable(false);
        mListView.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoadMore() {
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position < 1 || position > mDatas.size()) return;
                select(mDatas.get(position - 1));
            }
        });
        refresh();
    }

    @Override
    public void refresh() {
        super.refresh();
        showLoading();
        load();
    }

    protected void show(ApiBaseEntity<?> entity, List<String[]> rows) {
        dismissLoading();
        mListView.stopRefresh();
        hideStatusError();
        if (entity == null || entity.getCode() != 200) {
            showStatusError(R.drawable.tip, entity == null ? getString(R.string.requestFailure) : entity.getMsg());
            return;
        }
        mDatas.clear();
        mDatas.addAll(rows);
        mAdapter.notifyDataSetChanged();
        if (mDatas.isEmpty()) showStatusError(R.drawable.tip, R.string.noDataClick);
    }

    private void select(String[] row) {
        Intent intent = new Intent();
        intent.putExtra("SELECT_DATA_ID", row[0]);
        intent.putExtra("SELECT_DATA_NAME", row[1]);
        setResult(RESULT_OK, intent);
        finishActivity();
    }

    @Override
    public int getAdapterCount() {
        return mDatas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.item_simple_text;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        holder.getView(TextView.class, R.id.tv_title).setText(mDatas.get(position)[1]);
    }
}
