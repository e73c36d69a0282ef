/*
 * Shows a paged, pull-to-refresh list of new-house customers fetched from the API, and draws a
 * five-step progress track on each row from its status codes. refreshData and loadMoreData set the
 * page and call getNewHouseCustomerList. Its callbacks run on the main thread and append to
 * mBeans, which the CommonListAdapter reads back through getAdapterCount and getAdapterItemView. A
 * generation counter goes up on each refresh, so late responses from an earlier load are dropped,
 * and a failed load-more steps mPage back. The search keyword comes from an edit text supplied by
 * the hosting screen and is read at the moment each request is built.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.fragment.ReloadEveryTimeFragment;
import com.belsavel.utils.AppUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.UserInfo;
import com.norvetec.zhf_obj.bean.NewHouseCustomerBean;
import com.norvetec.zhf_obj.entity.RemarksIdEntity;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * The lint suppression covers the extra constructor that takes the search box, which a fragment
 * would normally receive through arguments instead.
 */
@SuppressLint("ValidFragment")
public class NewHouseNotDealCustomerFragment extends ReloadEveryTimeFragment implements CommonListAdapter.CommonListAdapterImplement {
    private Context                                   mContext;

    private NZListView                                listView;

    private CommonListAdapter                         mAdapter;

    /**
     * Rows shown so far across all loaded pages; cleared on refresh and appended to by each
     * accepted response.
     */
    private ArrayList<NewHouseCustomerBean.ItemsBean> mBeans = new ArrayList<>();

    /**
     * One-based page number of the latest request; raised by load-more and lowered again if that
     * page fails.
     */
    private int                                        mPage     = 1;
    private int                                        mPageSize = 10;
    /**
     * Raised once per refreshData. Each request remembers the value it started with and ignores
     * its response if the value has since changed, so rows from a superseded load never mix into a
     * fresh list.
     */
    private int                                        mRequestGeneration = 0;

    public static final int                            NO_DEAL_CUSTOMER_CODE = 80;
    private static final int                           SELECT_DATE = 1;

    /**
     * Null when built through the no-argument constructor, in which case requests go out with an
     * empty keyword.
     */
    private ImitationIOSEditText search;

    public NewHouseNotDealCustomerFragment() {
    }

    public NewHouseNotDealCustomerFragment(ImitationIOSEditText search) {
        this.search = search;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout is stored in the inherited child field and has no parent. The view
        // is handed back through super.onCreateView rather than returned here.
        child = LayoutInflater.from(mContext).inflate(R.layout.new_house_not_deal_customer, null);

        listView = (NZListView) child.findViewById(R.id.listview);

        mAdapter = new CommonListAdapter(mContext, this);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
        // Pull-down reloads from page one, and pull-up fetches the next page.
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

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void loadData() {
        refreshData();
    }

    /**
     * Guarded on listView because it may be called before onCreateView has built the list. Unlike
     * refreshData, it starts no request and leaves the generation unchanged.
     */
    @Override
    public void clearData() {
        if (listView != null) {
            listView.setPullRefreshEnable(true);
            listView.setPullLoadEnable(false);
            mPage = 1;
            mBeans.clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    public void search(){
        refreshData();
    }

    /**
     * Needs the view to exist, since listView and mAdapter are used here without a null check.
     */
    public void refreshData() {
        listView.setPullRefreshEnable(true);
        // Load-more stays off until the first response reports whether further pages exist.
        listView.setPullLoadEnable(false);
        mPage = 1;
        mBeans.clear();
        // The adapter is told at once, so old rows disappear before the new page arrives.
        mAdapter.notifyDataSetChanged();
        // Bumped before the request, so any response still in flight from an earlier load is
        // discarded when it lands.
        mRequestGeneration++;
        getNewHouseCustomerList();
    }

    /**
     * If the request fails, mPage is stepped back, so the next load-more asks for the same page
     * again.
     */
    private void loadMoreData() {
        mPage++;
        getNewHouseCustomerList();
    }

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        // A remarks change event triggers a full reload from page one through refresh.
        if (event instanceof RemarksIdEntity) {
            refresh();
        }
    }

    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    @Override
    public int getAdapterCount() {
        return mBeans.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.new_house_not_deal_customer_listitem;
    }

    @Override
    public void getAdapterItemView(final int position, final CommonListAdapter.Holder holder) {
        final NewHouseCustomerBean.ItemsBean data = mBeans.get(position);
        holder.getView(TextView.class, R.id.name).setText(data.getCustomerName() + "（" + data.getSex() + "）");
        holder.getView(TextView.class, R.id.mobile).setText(data.getTel());
        holder.getView(TextView.class, R.id.district).setText("购房区域："+data.getIntentArea());
        holder.getView(TextView.class, R.id.house_name).setText("楼        盘："+data.getBuildingName());
        holder.getView(TextView.class, R.id.look_with_time).setText("带看时间："+data.getSeeTime());
        holder.getView(TextView.class, R.id.remarks).setText(data.getRemark());
        holder.getView(TextView.class, R.id.status).setText("状态："+data.getStatusName());

        holder.getView(TextView.class, R.id.mobile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.doAction(mContext, "tel:", data.getTel());
            }
        });

        // Every step of the five-step track is first reset to grey, so each bind starts from the
        // same state whatever this holder showed before; the branch below then turns a leading run
        // of steps green.
        holder.getView(View.class, R.id.lan1).setBackgroundColor(Color.parseColor("#bbbbbb"));
        holder.getView(View.class, R.id.yuan1).setBackgroundResource(R.drawable.jindu_999_bg);
        holder.getView(TextView.class, R.id.txt1).setTextColor(Color.parseColor("#999999"));

        holder.getView(View.class, R.id.lan2).setBackgroundColor(Color.parseColor("#bbbbbb"));
        holder.getView(View.class, R.id.yuan2).setBackgroundResource(R.drawable.jindu_999_bg);
        holder.getView(TextView.class, R.id.txt2).setTextColor(Color.parseColor("#999999"));

        holder.getView(View.class, R.id.lan3).setBackgroundColor(Color.parseColor("#bbbbbb"));
        holder.getView(View.class, R.id.yuan3).setBackgroundResource(R.drawable.jindu_999_bg);
        holder.getView(TextView.class, R.id.txt3).setTextColor(Color.parseColor("#999999"));

        holder.getView(View.class, R.id.lan4).setBackgroundColor(Color.parseColor("#bbbbbb"));
        holder.getView(View.class, R.id.yuan4).setBackgroundResource(R.drawable.jindu_999_bg);
        holder.getView(TextView.class, R.id.txt4).setTextColor(Color.parseColor("#999999"));

        holder.getView(View.class, R.id.lan5).setBackgroundColor(Color.parseColor("#bbbbbb"));
        holder.getView(View.class, R.id.yuan5).setBackgroundResource(R.drawable.jindu_999_bg);
        holder.getView(TextView.class, R.id.txt5).setTextColor(Color.parseColor("#999999"));

        // Status codes are compared as strings, so getStatus must not be null, nor
        // getReportingStatusId when the status is 2. Traced: status 1, or status 2 with a
        // reporting status other than 2, leaves all steps grey; status 2 with reporting status 2
        // lights step 1; 3 lights steps 1-2; 4 lights 1-3; 5 lights 1-4; any other value lights
        // all five.
        if(data.getStatus().equals("1") || (data.getStatus().equals("2") && !data.getReportingStatusId().equals("2"))){

        }else{
            holder.getView(View.class, R.id.lan1).setBackgroundColor(Color.parseColor("#2f9f55"));
            holder.getView(View.class, R.id.yuan1).setBackgroundResource(R.drawable.jindu_yellow_bg);
            holder.getView(TextView.class, R.id.txt1).setTextColor(Color.parseColor("#2f9f55"));

            // Status 2 reaches this branch only when its reporting status is 2, so that case stops
            // after step 1.
            if(!(data.getStatus().equals("2") && data.getReportingStatusId().equals("2"))){
                holder.getView(View.class, R.id.lan2).setBackgroundColor(Color.parseColor("#2f9f55"));
                holder.getView(View.class, R.id.yuan2).setBackgroundResource(R.drawable.jindu_yellow_bg);
                holder.getView(TextView.class, R.id.txt2).setTextColor(Color.parseColor("#2f9f55"));

                if(!(data.getStatus().equals("3"))){
                    holder.getView(View.class, R.id.lan3).setBackgroundColor(Color.parseColor("#2f9f55"));
                    holder.getView(View.class, R.id.yuan3).setBackgroundResource(R.drawable.jindu_yellow_bg);
                    holder.getView(TextView.class, R.id.txt3).setTextColor(Color.parseColor("#2f9f55"));

                    if(!(data.getStatus().equals("4"))){
                        holder.getView(View.class, R.id.lan4).setBackgroundColor(Color.parseColor("#2f9f55"));
                        holder.getView(View.class, R.id.yuan4).setBackgroundResource(R.drawable.jindu_yellow_bg);
                        holder.getView(TextView.class, R.id.txt4).setTextColor(Color.parseColor("#2f9f55"));

                        if(!(data.getStatus().equals("5"))){
                            holder.getView(View.class, R.id.lan5).setBackgroundColor(Color.parseColor("#2f9f55"));
                            holder.getView(View.class, R.id.yuan5).setBackgroundResource(R.drawable.jindu_yellow_bg);
                            holder.getView(TextView.class, R.id.txt5).setTextColor(Color.parseColor("#2f9f55"));

                        }

                    }
                }
            }
        }
    }

    /**
     * 获取新房客户列表（分页获取未成交客户）
     */
    public void getNewHouseCustomerList() {
        // The stored user id must parse as an int, since Integer.parseInt throws otherwise.
        int userId = Integer.parseInt(UserInfo.getInstance().getUserInfo(mContext).getId());
        // Page and generation are captured now because the callbacks run later, after mPage or the
        // generation may have moved on.
        final int requestPage = mPage;
        final int generation = mRequestGeneration;
        String keyword = "";
        if(search != null){
            // The keyword is taken untrimmed from the shared search box.
            keyword = search.getText().toString();
        }
        Flowable<ApiBaseEntity<NewHouseCustomerBean>> flowable = ApiManager.getApiManager().getApiService().getNewHouseCustomerList
                (userId, 3, 7, 0, keyword, mPage, mPageSize, null, null, null);
        // Network work runs on a new thread and results come back on the main thread, so the
        // callbacks can touch the list views directly.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<NewHouseCustomerBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<NewHouseCustomerBean> entity) {
                        // A response for a load that a later refreshData has replaced is dropped
                        // without touching the rows or the pull indicators.
                        if (generation != mRequestGeneration) {
                            return;
                        }
                        if (entity != null && entity.getCode() == 200) {

                            NewHouseCustomerBean data = entity.getData();

                            // Load-more is turned off when the current page is the last one or the
                            // server reports no pages. For example, totalPages 3 keeps it on after
                            // pages 1 and 2 and turns it off after page 3.
                            if (data.getTotalPages() == mPage || data.getTotalPages() == 0) {
                                listView.setPullLoadEnable(false);
                            } else {
                                listView.setPullLoadEnable(true);
                            }

                            mBeans.addAll(data.getItems());
                            mAdapter.notifyDataSetChanged();

                        } else {
                            // A null entity or any code other than 200 counts as a failure: a
                            // toast is shown and a load-more page is stepped back.
                            T.showShort(mContext, R.string.requestFailure);
                            if (requestPage > 1) {
                                mPage = requestPage - 1;
                            }
                        }
                        // Both pull indicators are stopped on each path, so neither spinner keeps
                        // running whichever way the request ended.
                        dismissLoading();
                        listView.stopLoadMore();
                        listView.stopRefresh();

                    }

                    @Override
                    public void onFailure(Throwable t) {
                        if (generation != mRequestGeneration) {
                            return;
                        }
                        // Page 1 is never stepped back; a failed refresh stays at page 1 with the
                        // list it cleared.
                        if (requestPage > 1) {
                            mPage = requestPage - 1;
                        }
                        T.showShort(mContext, R.string.sendFailure);
                        dismissLoading();
                        listView.stopLoadMore();
                        listView.stopRefresh();
                    }

                });
    }

}
