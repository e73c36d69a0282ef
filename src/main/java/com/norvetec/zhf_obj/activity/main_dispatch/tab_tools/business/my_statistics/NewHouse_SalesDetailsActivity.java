/*
 * Lists sales records as a paged list that grows through pull-to-refresh and load-more. initView
 * wires the list's pull callbacks to refreshData and loadMoreData, and its final refreshData call
 * sends the first request, so getPresenter must already exist. getView builds each request from
 * the page and rows fields and appends each response to entity.data, which the adapter callbacks
 * read for the row count and the row views. page moves forward only while fewer rows are held than
 * the server's totalCount.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_statistics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.entity.NewHouseSalesDetailsEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.frame.request.Method;
import com.norvetec.zhf_obj.frame.view.INewBaseView;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("ALL")
public class NewHouse_SalesDetailsActivity extends ZHFBaseActivity implements View.OnClickListener, CommonListAdapter.CommonListAdapterImplement {

    private NZListView listview;
    private CommonListAdapter adapter;
    private NewBasePresenter<NewHouseSalesDetailsEntity> getPresenter;
    /**
     * Local holder whose data list gathers the rows of every loaded page; it is not replaced by
     * responses, only cleared and appended to.
     */
    private NewHouseSalesDetailsEntity entity = new NewHouseSalesDetailsEntity();

    public static void start(Context context) {
        Intent intent = new Intent(context, NewHouse_SalesDetailsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.statistics_new_house_sales_details);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        isHiddenToolbar(false);
        setTitle("销售明细");

        listview = ((NZListView) findViewById(R.id.listview));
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
        adapter = new CommonListAdapter(this);
        listview.setAdapter(adapter);
        refreshData();
    }

    @Override
    public void initPresenter() {
        getPresenter = new NewBasePresenter(getView);
    }

    /**
     * Page size sent as mPageSize, paired with page, which starts at 1 and resets on refresh.
     */
    private int rows=10;
    private int page=1;
    private INewBaseView<NewHouseSalesDetailsEntity> getView=new INewBaseView<NewHouseSalesDetailsEntity>(){
        @Override
        public String getUrl() {
            return "http://statistics.example:8093/api/v4/base.ashx";
        }

        @Override
        public Map<String, String> getMap() {
            Map<String, String> condition = new HashMap<>();
            condition.put("action", "salesDetails");
            // Read at request time, so loadMoreData sends whatever page the last success left.
            condition.put("mPage", page+"");
            condition.put("mPageSize", rows + "");
            return condition;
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
        public Class<NewHouseSalesDetailsEntity> getTClass() {
            return NewHouseSalesDetailsEntity.class;
        }

        @Override
        public void onFaild(String code, String tip) {
            listview.stopRefresh();
            listview.stopLoadMore();
            // Only a first-page failure replaces the list with the status error; later failures
            // pass the tip to T.show and keep the rows already loaded.
            if (page == 1)
                showStatusError(R.drawable.tip, tip);
            else
                T.show(mContext, tip);
        }

        @Override
        public void onSuccss(NewHouseSalesDetailsEntity newlogin) {
            listview.stopRefresh();
            listview.stopLoadMore();
            hideStatusError();
            if (newlogin != null) {
                if (newlogin.data != null && newlogin.data.size() > 0) {
                    // Rows are appended as received, with no check against rows already held.
                    entity.data.addAll(newlogin.data);
                    adapter.notifyDataSetChanged();
                    // For example, with totalCount 15 and rows 10, page 1 leaves 10 of 15 and
                    // moves page to 2, and page 2 brings 15, which turns load-more off.
                    if (entity.data.size() < newlogin.totalCount) {
                        page++;
                        listview.setPullLoadEnable(true);
                    } else {
                        listview.setPullLoadEnable(false);
                    }
                } else {
                    // A null or empty data list shows the status error on any page, including a
                    // later load-more.
                    showStatusError(R.drawable.tip, "没有数据");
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

    public void refreshData() {
        listview.setPullRefreshEnable(true);
        listview.setPullLoadEnable(false);
        page = 1;
        // Clearing before the request keeps a refresh from appending page 1 after the old rows.
        entity.data.clear();
        adapter.notifyDataSetChanged();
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
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public int getAdapterCount() {
        return entity.data.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.statistics_new_house_sales_details_listitem;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        NewHouseSalesDetailsEntity.Data data = entity.data.get(position);
        holder.getView(TextView.class, R.id.name).setText("客户：" + data.Name);
        holder.getView(TextView.class, R.id.time).setText("成交时间：" + data.DealTime);
        holder.getView(TextView.class, R.id.area).setText("购房区域：" + data.District);
        holder.getView(TextView.class, R.id.roomname).setText("楼盘名称：" + data.HouseName);
        holder.getView(TextView.class, R.id.roomnum).setText("房        号：" + data.RoomNo);
        holder.getView(TextView.class, R.id.roomsize).setText("面        积：" + data.Acreage);
        holder.getView(TextView.class, R.id.roomstyle).setText("户        型：" + data.HouseType);
        holder.getView(TextView.class, R.id.fristpay).setText("首  付  款：" + data.FirstAmount);
        holder.getView(TextView.class, R.id.remark).setText("备        注：" + data.Remarks);
        // Only the payment type is run through Html.fromHtml, so its font tag colours the value
        // and leaves the label plain.
        holder.getView(TextView.class, R.id.paytype).setText(Html.fromHtml("付款类型：<font color='#2f9f55'>" + data.PaymentType + "</font>"));
    }
}
