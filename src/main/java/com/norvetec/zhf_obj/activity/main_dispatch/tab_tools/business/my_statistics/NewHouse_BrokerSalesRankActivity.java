/*
 * Shows a paged ranking of brokers by new-house sales for the house id passed in through start,
 * fetched with POST requests via a NewBasePresenter. The anonymous getView supplies the URL, the
 * request parameters and the result class. Its onSuccss merges each page into mDatas, skipping
 * rows whose Id is already listed, and the CommonListAdapter then redraws through the getAdapter*
 * callbacks. pageIndex is the next page to fetch: refreshData resets it to 1 and clears the rows,
 * while load-more reuses it. getPresenter must be created in initPresenter before initView runs,
 * because initView issues the first request on it.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.belsavel.widget.RoundImageView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.entity.NewHouseBrokerSalesRankEntity;
import com.norvetec.zhf_obj.entity.UserEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;
import com.norvetec.zhf_obj.util.UrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Description: 一手房经纪人销售榜
 */
public class NewHouse_BrokerSalesRankActivity extends ZHFBaseActivity implements CommonListAdapter.CommonListAdapterImplement {
    private CommonListAdapter mAdaapter;

    private NZListView sale_rank_list;

    /**
     * Rows in display order, read by getAdapterCount and getAdapterItemView; only refreshData
     * clears them.
     */
    private ArrayList<NewHouseBrokerSalesRankEntity.Data> mDatas = new ArrayList<>();

    /**
     * Next page to request. It advances only after a non-empty page that leaves fewer rows than
     * totalCount, so a failed load-more asks for the same page again.
     */
    private int pageIndex = 1;
    private int pageSize = 20;

    /**
     * Set from the "HID" extra in onCreate and sent as houseId; getStringExtra yields null when
     * the activity was started without that extra.
     */
    private String hId = "";

    public static void start(Context context, String hId) {
        Intent intent = new Intent(context, NewHouse_BrokerSalesRankActivity.class);
        intent.putExtra("HID", hId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hId = getIntent().getStringExtra("HID");
        setContentView(R.layout.new_house_broker_sales_rank);
    }

    private NewBasePresenter getPresenter;

    @Override
    public void initPresenter() {
        getPresenter = new NewBasePresenter(getView);
    }

    private INewBaseView<NewHouseBrokerSalesRankEntity> getView = new INewBaseView<NewHouseBrokerSalesRankEntity>() {

        @Override
        public String getUrl() {
            return "http://app-server.example:8093/api/v4/base.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> map = new HashMap<String, String>();
            map.put("action", "oneUserSales");
            map.put("houseId", hId);
            map.put("mPage", "" + pageIndex);
            map.put("mPageSize", "" + pageSize);
            return map;
        }

        @Override
        public int getMethod() {
            return Method.POST;
        }

        @Override
        public Context getContext() {
            return NewHouse_BrokerSalesRankActivity.this;
        }

        @Override
        public Class<NewHouseBrokerSalesRankEntity> getTClass() {
            return NewHouseBrokerSalesRankEntity.class;
        }

        @Override
        public void onFaild(String code, String tip) {
            sale_rank_list.stopRefresh();
            sale_rank_list.stopLoadMore();
            // A failed first page gets the full-screen status error; a failed later page keeps the
            // listed rows and only passes the tip to T.show.
            if (pageIndex == 1) {
                showStatusError(R.drawable.tip, tip);
            } else {
                T.show(mContext, tip);
            }
        }

        @Override
        public void onSuccss(NewHouseBrokerSalesRankEntity result) {
            sale_rank_list.stopRefresh();
            sale_rank_list.stopLoadMore();
            hideStatusError();
            if (result != null) {
                if (result.data.size() > 0) {
                    // 此处去重
                    for (NewHouseBrokerSalesRankEntity.Data mNewData : result.data) {
                        // Each new row is compared by Id with every held row, so a row that shows
                        // up again on a later page is added only once.
                        boolean exists = false;
                        for (NewHouseBrokerSalesRankEntity.Data mCurrentData : mDatas) {
                            if (mNewData.Id.equals(mCurrentData.Id)) {
                                exists = true;
                                break;
                            }
                        }
                        if (!exists) {
                            mDatas.add(mNewData);
                        }
                    }

                    mAdaapter.notifyDataSetChanged();
                    // Example with totalCount 45 and pageSize 20: after page 1 mDatas holds 20 <
                    // 45, so pageIndex becomes 2 and load-more stays on; after page 3 it holds 45
                    // and load-more is turned off. Dropped duplicates keep mDatas short of
                    // totalCount, which allows one more page.
                    if (mDatas.size() < result.totalCount) {
                        pageIndex++;
                        sale_rank_list.setPullLoadEnable(true);
                    } else {
                        sale_rank_list.setPullLoadEnable(false);
                    }
                } else if (pageIndex == 1) {
                    showStatusError(R.drawable.tip, "没有信息");
                } else {
                    // An empty later page keeps the rows already listed and ends load-more.
                    sale_rank_list.setPullLoadEnable(false);
                }
            } else {
                // A null result shows the tap-to-refresh error whatever the page.
                showStatusError(R.drawable.tip, "获取数据失败,点击刷新");
            }
        }

        @Override
        public void onLoading() {
            sale_rank_list.loading();
        }
    };

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        setTitle("一手房经纪人销售榜");
        sale_rank_list = (NZListView) vId(R.id.sale_rank_list);
        mAdaapter = new CommonListAdapter(this);
        sale_rank_list.setAdapter(mAdaapter);
        sale_rank_list.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                loadMoreData();
            }
        });
        sale_rank_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int postion, long l) {
                UserEntity mUser = UserInfo.getInstance().getUserInfo(NewHouse_BrokerSalesRankActivity.this);
                // The clicked position minus one indexes mDatas. The details screen opens only
                // when that row's Id matches the signed-in user's id, so a click on another
                // broker's row does nothing.
                if(mDatas.get(postion - 1).Id.equals(mUser.id)){
                    NewHouse_SalesDetailsListActivity.start(mContext, mDatas.get(postion-1).Id, hId);
                }
            }
        });
        // The first load does not clear mDatas, which starts empty.
        getPresenter.doRequest();
    }

    public void refreshData() {
        // Load-more stays off until a response shows that rows remain. Notifying the adapter after
        // the clear removes stale rows from the screen while the request is in flight.
        sale_rank_list.setPullRefreshEnable(true);
        sale_rank_list.setPullLoadEnable(false);
        pageIndex = 1;
        mDatas.clear();
        mAdaapter.notifyDataSetChanged();
        getPresenter.doRequest();
    }

    private void loadMoreData() {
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
        return R.layout.new_house_broker_sales_rank_listitem;
    }

    @Override
    public void getAdapterItemView(int postion, CommonListAdapter.Holder holder) {
        NewHouseBrokerSalesRankEntity.Data data = mDatas.get(postion);
        // Avatar goes through UrlUtils.integrity before loading, with user_head as the fallback
        // image.
        ImageLoaderKit.loadImage(UrlUtils.integrity(data.Avatar), holder.getView(RoundImageView.class, R.id.avatar), R.drawable.user_head);
        holder.getView(TextView.class, R.id.number).setText("NO." + data.RowNumber);
        holder.getView(TextView.class, R.id.name).setText(data.Name);
        holder.getView(TextView.class, R.id.sales).setText(data.Sales + "套");
    }
}
