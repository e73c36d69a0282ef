/*
 * Shows one tab of a paged news list, fetched over HTTP POST through a NewBasePresenter that reads
 * its request settings from the getView callback. The request sends the tab's collect flag, the
 * screening start and end times, the search keyword and the current page. Success appends only
 * items whose id is not already listed and advances pageIndex while more items remain. Refresh,
 * search, conditions and loadData all reset to page 1 and empty the list before requesting.
 * onAttach and onCreateView must run before any reload, because refreshData uses the list view,
 * the adapter and the presenter that onCreateView creates.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.news_bulletin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.fragment.ReloadEveryTimeFragment;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.T;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.entity.BuyDemandScreeningData;
import com.norvetec.zhf_obj.entity.NewsInfoListEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@SuppressLint("ValidFragment")
public class NewsBulletinFragment extends ReloadEveryTimeFragment implements CommonListAdapter.CommonListAdapterImplement {
    public static final int CUSTOMER_HIGH_SEAS = 0;
    public static final int CUSTOMER_PERSONAL = 1;

    private ArrayList<NewsInfoListEntity.NewsInfo> mDatas = new ArrayList<>();
    private int owned = 0;
    private Context mContext;
    /**
     * This is the next page to request. It is reset to 1 on refresh and raised after a successful
     * page that still leaves items on the server.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    /**
     * The presenter asks this callback for the URL, parameters, method and result type, and
     * reports loading, success and failure back to it.
     */
    private INewBaseView<NewsInfoListEntity> getView = new INewBaseView<NewsInfoListEntity>() {

        @Override
        public String getUrl() {
            return "http://app.example:8093/api/v4/news.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> map = new HashMap<>();
            map.put("action", "getList");
            map.put("StartTime", mBuyDemandScreeningData.priceStart);
            map.put("EndTime", mBuyDemandScreeningData.priceEnd);
            map.put("isCollect", owned + "");
            // The keyword is read when the request is built, not when it is typed. Without a
            // search box it is sent as an empty string.
            map.put("keyword", search != null ? search.getText().toString() : "");
            map.put("pageIndex", pageIndex + "");
            map.put("pageSize", pageSize + "");
            return map;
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
        public Class<NewsInfoListEntity> getTClass() {
            return NewsInfoListEntity.class;
        }

        @Override
        public void onFaild(String code, String result) {
            hideProgressBarLoading();
            listView.stopRefresh();
            listView.stopLoadMore();
            // A failure on the first page replaces the list with an error view. On later pages a
            // toast appears and the rows already loaded stay.
            if (pageIndex == 1) {
                showStatusError(R.drawable.tip, result);
            } else {
                T.show(mContext, result);
            }

        }

        @Override
        public void onSuccss(NewsInfoListEntity data) {
            hideProgressBarLoading();
            listView.stopRefresh();
            listView.stopLoadMore();
            hideStatusError();
            if (data != null) {
                if (data.data != null && data.data.size() > 0) {
                    // Skip items already in the list
                    for (NewsInfoListEntity.NewsInfo mNewData : data.data) {
                        // The flag marks an id that is already listed. For example, with ids 5 and
                        // 6 listed and 6 and 7 arriving, only 7 is appended.
                        boolean b = false;
                        for (NewsInfoListEntity.NewsInfo mCurrentData : mDatas) {
                            if(mNewData.getId() == mCurrentData.getId()){
                                b = true;
                                break;
                            }
                        }
                        if(!b){
                            mDatas.add(mNewData);
                        }
                    }

                    mAdapter.notifyDataSetChanged();
                    // With totalCount 25 and pageSize 10: after page 1, 10 < 25 moves to page 2.
                    // After page 2, 20 < 25 moves to page 3. After page 3, 25 is not below 25, so
                    // load-more is turned off.
                    if (mDatas.size() < data.totalCount) {
                        pageIndex++;
                        listView.setPullLoadEnable(true);
                    } else {
                        listView.setPullLoadEnable(false);
                    }
                } else if (pageIndex == 1) {
                    showStatusError(R.drawable.tip, "没有信息");
                } else {
                    // An empty later page keeps the rows already listed and ends load-more.
                    listView.setPullLoadEnable(false);
                }
            } else {

                // A null response body shows an error view rather than an empty list.
                showStatusError(R.drawable.tip, "获取数据失败,点击刷新");
            }
        }

        @Override
        public void onLoading() {
            showProgressBarLoading();
        }
    };
    private NZListView listView;
    private NewBasePresenter getPresenter;
    private CommonListAdapter mAdapter;
    private BuyDemandScreeningData mBuyDemandScreeningData;
    private ImitationIOSEditText search;

    /**
     * When the system recreates the fragment through this constructor, search starts null and is
     * found in onCreateView.
     */
    public NewsBulletinFragment() {
    }

    /**
     * The tab and the shared screening data go into the arguments, so a page the system recreates
     * through the no-argument constructor still has them; such a page takes the host's search box
     * in onCreateView.
     */
    public NewsBulletinFragment(int owned, ImitationIOSEditText search, BuyDemandScreeningData mBuyDemandScreeningData) {
        this.search = search;
        Bundle args = new Bundle();
        args.putInt("owned", owned);
        args.putSerializable("screeningData", mBuyDemandScreeningData);
        setArguments(args);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mContext is set here and used by the request callback, the adapter and the inflater.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        owned = getArguments().getInt("owned");
        mBuyDemandScreeningData = (BuyDemandScreeningData) getArguments().getSerializable("screeningData");
        // A search box passed to the constructor is kept; otherwise the host activity's view with
        // id search1 is used.
        if (search == null) {
            search = (ImitationIOSEditText) getActivity().findViewById(R.id.search1);
        }
        // child is set before super.onCreateView is called, and that call supplies the returned
        // view.
        child = LayoutInflater.from(mContext).inflate(R.layout.old_house_customer_list, null);
        listView = (NZListView) child.findViewById(R.id.listview);

        listView.setPullRefreshEnable(true);
        // Load-more starts off; onSuccss turns it on only when items remain on the server.
        listView.setPullLoadEnable(false);

        mAdapter = new CommonListAdapter(mContext, this);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position is lowered by one before indexing mDatas, so position 1 opens
                // the first item.
                NewsDetailsActivity.start(mContext, mDatas.get(position - 1).getId() + "");
            }
        });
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

        // The presenter is created last, once the list view and adapter that its callbacks use
        // exist.
        getPresenter = new NewBasePresenter<>(getView);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Search and conditions both reload from page 1 with the current keyword and screening data.
     */
    public void search() {
        refreshData();
    }

    public void conditions() {
        refreshData();
    }

    @Override
    public void loadData() {
        refreshData();
    }

    @Override
    public void clearData() {
        // The null check lets this run before the view exists. refreshData has no such check and
        // needs onCreateView to have run.
        if (listView != null) {
            listView.setPullRefreshEnable(true);
            listView.setPullLoadEnable(false);
            pageIndex = 1;
            mDatas.clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    public void refreshData() {
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(false);
        pageIndex = 1;
        // Clearing before the request lets the duplicate check start from an empty list, so page 1
        // is always shown in full.
        mDatas.clear();
        mAdapter.notifyDataSetChanged();
        getPresenter.doRequest();
    }

    /**
     * Load-more does not reset anything; it requests pageIndex as the last success left it.
     */
    private void loadMoreData() {
        getPresenter.doRequest();
    }


    @Override
    public void receiveBroadcast(Context context, Intent intent) {

    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {

    }


    @Override
    public int getAdapterCount() {
        // Row count comes straight from mDatas, so every change to that list is followed by
        // notifyDataSetChanged.
        return mDatas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.news_listitem;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        NewsInfoListEntity.NewsInfo data = mDatas.get(position);
        ImageLoaderKit.loadImage(UrlUtils.integrity(data.getImgUrl()), holder.getView(ImageView.class, R.id.image));
        holder.getView(TextView.class, R.id.name).setText(data.getTitle());
        holder.getView(TextView.class, R.id.time).setText(data.getAddTime());
        holder.getView(TextView.class, R.id.department).setText(data.getAuthor());
    }

    @Override
    public void onEvent(Object event) {
        // Any event the superclass delivers leads to a full reload from page 1.
        super.onEvent(event);
        refresh();
    }
}
