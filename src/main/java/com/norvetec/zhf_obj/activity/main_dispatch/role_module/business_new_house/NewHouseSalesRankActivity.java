/*
 * Shows a paged ranking of new houses by number of sales, and tapping a row opens the broker sales
 * ranking for that house. getView gives the presenter the request, which carries only the action
 * and paging parameters, and its onSuccss merges each page into mDatas by Id. pageIndex advances
 * while the server reports more rows than are listed, and refreshData resets it to page 1.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.role_module.business_new_house;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.entity.Statistics_LPEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 一手房销售榜
 */
public class NewHouseSalesRankActivity extends ZHFBaseActivity implements CommonListAdapter.CommonListAdapterImplement{
    private NZListView listView;
    private ArrayList<Statistics_LPEntity.Data> mDatas=new ArrayList<>();
    private CommonListAdapter adapter;
    /**
     * Next page to request, starting at 1; it is advanced in onSuccss and reset in refreshData.
     */
    private int pageIndex=1;
    private int pageSize=10;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.statistics_new_house_ph_lp);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("一手房销售榜");

        listView=(NZListView)findViewById(R.id.listview);
        listView.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                loadMoreData();
            }
        });

        adapter=new CommonListAdapter(this);
        listView.setAdapter(adapter);
        listView.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                loadMoreData();
            }
        });

        // List position i is shifted down by one before indexing mDatas, so position 1 opens the
        // first row's Id.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                NewHouseBrokerSalesRankActivity.start(mContext,mDatas.get(i-1).Id);

            }
        });
        // The first page is requested directly; pageIndex is 1 and mDatas is empty from their
        // initial values.
        getPresenter.doRequest();
    }

    @Override
    public void initPresenter() {
        getPresenter=new NewBasePresenter(getView);
    }
    /**
     * Load-more is turned off and the rows are cleared, so the first page rebuilds the list
     * through the id merge.
     */
    public void refreshData(){
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(false);
        pageIndex=1;
        mDatas.clear();
        adapter.notifyDataSetChanged();
        getPresenter.doRequest();
    }
    private void loadMoreData(){
        getPresenter.doRequest();
    }

    private NewBasePresenter getPresenter;

    private INewBaseView<Statistics_LPEntity> getView=new INewBaseView<Statistics_LPEntity>() {
        @Override
        public String getUrl() {
            return "http://app.estate.example/api/v3/base.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            // There is no date or user filter; only the page number and size vary between
            // requests.
            Map<String,String> map = new HashMap<>();
            map.put("action","oneHouseSales");
            map.put("pageIndex",pageIndex+"");
            map.put("pageSize",pageSize+"");
            return map;
        }

        @Override
        public int getMethod() {
            return Method.POST;
        }

        @Override
        public Context getContext() {
            return NewHouseSalesRankActivity.this;
        }

        @Override
        public Class<Statistics_LPEntity> getTClass() {
            return Statistics_LPEntity.class;
        }

        // A failure on the first page shows a status error; a failure on a later page only shows a
        // toast, keeping the rows already loaded.
        @Override
        public void onFaild(String code, String tip) {
            listView.stopRefresh();
            listView.stopLoadMore();
            if(pageIndex==1)
                showStatusError(R.drawable.tip,tip);
            else
                T.show(mContext,tip);
        }

        @Override
        public void onSuccss(Statistics_LPEntity entity) {
            listView.stopRefresh();
            listView.stopLoadMore();
            hideStatusError();
            if(entity!=null){
                if(entity.data.size()>0){
                    // New rows whose Id is already in mDatas are skipped, so overlapping pages add
                    // no duplicates.
                    for (Statistics_LPEntity.Data mNewData : entity.data) {
                        boolean b = false;
                        for (Statistics_LPEntity.Data mCurrentData : mDatas) {
                            if (mNewData.Id.equals(mCurrentData.Id)) {
                                b = true;
                                break;
                            }
                        }
                        if (!b) mDatas.add(mNewData);
                    }
                    adapter.notifyDataSetChanged();

                    // Example: totalCount 12 and 10 rows per page. After page 1, 10 < 12, so
                    // pageIndex becomes 2 and load-more turns on. After page 2 the list holds 12
                    // rows, so load-more turns off.
                    if(mDatas.size()<entity.totalCount){
                        pageIndex++;
                        listView.setPullLoadEnable(true);
                    }
                    else{
                        listView.setPullLoadEnable(false);
                    }
                }
                else if (pageIndex == 1) {
                    // An empty first page shows the no-information status.
                    showStatusError(R.drawable.tip,"没有信息");
                } else {
                    // An empty later page keeps the rows already listed and ends load-more.
                    listView.setPullLoadEnable(false);
                }
            }
            else{
                showStatusError(R.drawable.tip,"获取数据失败,点击刷新");
            }
        }

        @Override
        public void onLoading() {
            listView.loading();
        }
    };

    @Override
    public void refresh(){
        // Runs the base refresh, then reloads the ranking from page 1.
        super.refresh();
        refreshData();
    }

    @Override
    public int getAdapterCount() {
        return mDatas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.statistics_new_house_ph_lp_listitem;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        Statistics_LPEntity.Data data=mDatas.get(position);
        holder.getView(TextView.class,R.id.name).setText(data.Name);
        // The sales count is shown with the unit suffix appended.
        holder.getView(TextView.class,R.id.num).setText(data.Sales+"套");
    }
}
