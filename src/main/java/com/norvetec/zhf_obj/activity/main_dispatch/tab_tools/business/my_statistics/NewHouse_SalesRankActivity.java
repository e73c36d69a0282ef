/*
 * Lists new-house properties with their number of sales, in pages loaded by pull-to-refresh and
 * load-more. The getView callbacks build the paging request and append each returned page to
 * mDatas, skipping rows whose Id is already listed. The adapter callbacks draw each row from
 * mDatas. Tapping a row opens the broker sales ranking for that property's Id.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics;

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
import com.norvetec.zhf_obj.entity.NewHouseBuildingListEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NewHouse_SalesRankActivity extends ZHFBaseActivity implements CommonListAdapter.CommonListAdapterImplement {
    private NZListView listView;
    private CommonListAdapter adapter;
    private ArrayList<NewHouseBuildingListEntity.Data> mDatas = new ArrayList<>();
    /**
     * The request carries only pageIndex and pageSize; pageIndex is reset to 1 by refreshData and
     * advanced only after a page that leaves the list short of totalCount.
     */
    private int pageIndex = 1,pageSize = 10;

    private NewBasePresenter getPresenter;
    private INewBaseView<NewHouseBuildingListEntity> getView = new INewBaseView<NewHouseBuildingListEntity>() {
        @Override
        public String getUrl() {
            return "http://api.example:8093/api/v4/base.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String,String> map = new HashMap<>();
            map.put("action","oneHouseSales");
            map.put("mPage",pageIndex+"");
            map.put("mPageSize",pageSize+"");
            return map;
        }

        @Override
        public int getMethod() {
            return Method.POST;
        }

        @Override
        public Context getContext() {
            return NewHouse_SalesRankActivity.this;
        }

        @Override
        public Class<NewHouseBuildingListEntity> getTClass() {
            return NewHouseBuildingListEntity.class;
        }

        @Override
        public void onFaild(String code, String tip) {
            listView.stopRefresh();
            listView.stopLoadMore();
            // A failed first page replaces the list with an error state; a failed later page keeps
            // the rows and only shows the tip.
            if(pageIndex==1) {
                showStatusError(R.drawable.tip, tip);
            }else {
                T.show(mContext,tip);
            }
        }

        @Override
        public void onSuccss(NewHouseBuildingListEntity entity) {
            listView.stopRefresh();
            listView.stopLoadMore();
            hideStatusError();
            if(entity!=null){
                if(entity.data.size()>0){
                    // skip items that are already in the list
                    for(NewHouseBuildingListEntity.Data mNewData:entity.data){
                        // Rows are matched by Id, so a row the server sends again on a later page
                        // is not listed twice.
                        boolean b = false;
                        for(NewHouseBuildingListEntity.Data mCurrentData:mDatas){
                            if(mNewData.Id.equals(mCurrentData.Id)){
                                b =true;break;
                            }
                        }
                        if(!b){
                            mDatas.add(mNewData);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // With totalCount 15 and pageSize 10, the first page leaves 10 rows and
                    // enables load-more; the second brings 15 and disables it.
                    if(mDatas.size()<entity.totalCount){
                        pageIndex++;
                        listView.setPullLoadEnable(true);
                    }else{
                        listView.setPullLoadEnable(false);
                    }
                }else if (pageIndex == 1) {
                    showStatusError(R.drawable.tip,"没有信息");
                } else {
                    // An empty later page keeps the rows already listed and ends load-more.
                    listView.setPullLoadEnable(false);
                }
            }else{
                showStatusError(R.drawable.tip,"获取数据失败,点击刷新");
            }
        }

        @Override
        public void onLoading() {
            listView.loading();
        }
    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.statistics_new_house_sales_rank);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("新房销售榜");
        listView = (NZListView) findViewById(R.id.listview);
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
        adapter = new CommonListAdapter(this);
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
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position is shifted down by one before indexing mDatas, so position 1
                // opens the first row's Id.
                NewHouse_BrokerSalesRankActivity.start(mContext,mDatas.get(position-1).Id);
            }
        });
        // The first load calls doRequest directly with the initial pageIndex of 1 instead of going
        // through refreshData, which needs getPresenter to be created already by initPresenter.
        getPresenter.doRequest();
    }

    @Override
    public void initPresenter() {
        getPresenter = new NewBasePresenter<NewHouseBuildingListEntity>(getView);
    }
    /**
     * Resets paging and empties the list before requesting, so a refresh never mixes old rows with
     * the new first page.
     */
    public void refreshData(){
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(false);
        pageIndex = 1;
        mDatas.clear();
        adapter.notifyDataSetChanged();
        getPresenter.doRequest();
    }
    private void loadMoreData(){
        // Requests the page that the last successful response advanced pageIndex to.
        getPresenter.doRequest();
    }
    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }
    @Override
    public int getAdapterCount() {
        return mDatas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.statistics_new_house_sales_rank_listitem;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        final NewHouseBuildingListEntity.Data data = mDatas.get(position);
        holder.getView(TextView.class,R.id.name).setText(data.Name);
        // The sales count is shown with a unit suffix appended to the number.
        holder.getView(TextView.class,R.id.num).setText(data.Sales+"套");
    }
}
