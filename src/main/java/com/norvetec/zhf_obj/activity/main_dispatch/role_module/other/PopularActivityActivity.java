/*
 * Shows a paged, pull-to-refresh list of entries fetched by a POST request, and opens a tapped
 * entry's link in PopularActivityDetailsActivity. initView wires up the list and adapter and
 * starts the first load. Both refreshData and loadMoreData go through the presenter, which builds
 * its request from the getView callbacks and reports back to onSuccss or onFaild. The datas list
 * and pageIndex are shared state: getMap reads pageIndex when a request is built, onSuccss appends
 * to datas and advances pageIndex, and the adapter callbacks render straight from datas.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.role_module.other;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.PreUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.entity.PopularActivityEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PopularActivityActivity extends ZHFBaseActivity implements CommonListAdapter.CommonListAdapterImplement {


    /**
     * Rows backing the adapter. onSuccss only appends entries whose Id is not already present, and
     * refreshData clears the list.
     */
    private ArrayList<PopularActivityEntity.Data> datas = new ArrayList<>();
    /**
     * Page to request next, starting at 1. It only grows after a successful page that still leaves
     * datas short of totalCount, so a failed load-more retries the same page.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private NZListView listview;
    private CommonListAdapter mAdapter;
    /**
     * Built in initPresenter from getView; both refreshData and loadMoreData send their requests
     * through it.
     */
    private NewBasePresenter getPresenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popular_activity);

    }

    @Override
    public void initPresenter() {
        getPresenter = new NewBasePresenter(getView);

    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("成交宝典");
        listview = (NZListView) vId(R.id.listview);
        mAdapter = new CommonListAdapter(this);
        listview.setAdapter(mAdapter);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
            listview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        listview.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                loadMoreData();
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // the list has a header row, so positions are shifted by one
                PopularActivityEntity.Data data = datas.get(position - 1);
                PopularActivityDetailsActivity.start(PopularActivityActivity.this, data.LinkUrl);
            }
        });
        // The initial load runs after the adapter and listeners exist, because the callbacks touch
        // listview and mAdapter.
        refreshData();

    }


    /**
     * Resets to page 1 and empties the list before requesting, so stale rows disappear at once.
     * Load-more stays off until onSuccss finds that more rows remain.
     */
    public void refreshData() {
        listview.setPullRefreshEnable(true);
        listview.setPullLoadEnable(false);
        pageIndex = 1;
        datas.clear();
        mAdapter.notifyDataSetChanged();
        getPresenter.doRequest();
    }

    /**
     * Requests whatever pageIndex the last success left, without resetting anything.
     */
    private void loadMoreData() {
        getPresenter.doRequest();
    }

    /**
     * Request description and result callbacks for the presenter. As a field initializer it
     * already exists when initPresenter hands it over.
     */
    private INewBaseView getView = new INewBaseView<PopularActivityEntity>() {
        @Override
        public String getUrl() {
            return "http://api.example/api/v3/base.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> params = new HashMap<String, String>();
            params.put("action", "getActivity");
            params.put("ownedCity", PreUtils.getInt(mContext, "currentCityId") + "");
            params.put("keyword", "");
            // Read at request time, so pageIndex must be set before doRequest is called, as
            // refreshData does.
            params.put("pageIndex", String.valueOf(pageIndex));
            params.put("pageSize", String.valueOf(pageSize));
            return params;
        }

        @Override
        public int getMethod() {
            return Method.POST;
        }

        @Override
        public Context getContext() {
            return mContext;
        }

        @Override
        public Class getTClass() {
            return PopularActivityEntity.class;
        }

        @Override
        public void onFaild(String code, String tip) {
            listview.stopRefresh();
            listview.stopLoadMore();
            // pageIndex is still 1 only when no page has loaded yet. A first-page failure replaces
            // the screen with the error status, while a later failure just shows a toast and keeps
            // the rows.
            if (pageIndex == 1) {
                showStatusError(R.drawable.tip, tip);
            } else {
                T.show(mContext, tip);
            }
        }

        @Override
        public void onSuccss(PopularActivityEntity popularActivityEntity) {
            listview.stopRefresh();
            listview.stopLoadMore();
            hideStatusError();
            if (popularActivityEntity != null) {
                if (popularActivityEntity.data != null && popularActivityEntity.data.size() > 0) {
                    // Skips any entry whose Id matches one already in datas, so overlapping pages
                    // add no duplicate rows. Each check scans the whole list.
                    for (PopularActivityEntity.Data newData : popularActivityEntity.data) {
                        boolean isHas = false;
                        for (PopularActivityEntity.Data currentData : datas) {
                            if (newData.Id.equals(currentData.Id)) {
                                isHas = true;
                                break;
                            }
                        }
                        if (!isHas) {
                            datas.add(newData);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    // Example with totalCount 25 and pageSize 10: after page 1, 10 < 25, so
                    // pageIndex becomes 2 and load-more turns on. After page 3, 25 is not below
                    // 25, so load-more turns off.
                    if (datas.size() < popularActivityEntity.totalCount) {
                        pageIndex++;
                        listview.setPullLoadEnable(true);
                    } else {
                        listview.setPullLoadEnable(false);
                    }
                } else {
                    // An empty data list shows this status on any page, including a load-more
                    // page.
                    showStatusError(R.drawable.tip, "没有成交宝典信息");
                }
            } else {
                showStatusError(R.drawable.tip, "获取数据失败,点击刷新");
            }
        }

        @Override
        public void onLoading() {
            listview.loading();
        }
    };

    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    @Override
    public int getAdapterCount() {
        return datas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.activity_popular_activity_listitem;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder t) {
        // Indexes datas directly; only the click handler subtracts the header offset.
        PopularActivityEntity.Data data = datas.get(position);
        ImageLoaderKit.loadImage(UrlUtils.integrity(data.ImgUrl), t.getView(ImageView.class, R.id.image));
        t.getView(TextView.class, R.id.title).setText(data.Title);
        t.getView(TextView.class, R.id.add_time).setText(data.AddTime);
    }
}
