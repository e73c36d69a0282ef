/*
 * Shows a paged list of viewing records for one customer, whose id arrives in the "ID" extra set
 * by start. initView connects the list view's pull-to-refresh and load-more to refreshData and
 * loadMoreData, and both end in getList. refreshData resets the page index and the shared mDatas
 * list before it calls getList. getList sends customer id, keyword, page and limit on a new
 * thread, then merges the returned items into mDatas on the main thread, skipping ids already
 * present. It turns load-more on or off by comparing the list size with the server's total, and
 * the adapter reads mDatas through the CommonListAdapterImplement callbacks.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.AppUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.adatper.OldCustomerSeeAddressAdapter;
import com.norvetec.zhf_obj.bean.OldHouseSeeBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.StringUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 老客户 看房记录列表
 */

public class OldHouse_LookAtSignatureListActivity extends ZHFBaseActivityV2 implements CommonListAdapter.CommonListAdapterImplement,TextView.OnEditorActionListener {

    private ImitationIOSEditText mSearch;
    private NZListView mListView;
    private CommonListAdapter mAdapter;
    /**
     * Customer id taken from the "ID" extra and sent as customer_id on every request; it is null
     * when the extra is absent.
     */
    private String mId ;
    /**
     * Backing list for the adapter: getAdapterCount and getAdapterItemView read it, refreshData
     * clears it and getList appends to it inside main-thread callbacks.
     */
    private ArrayList<OldHouseSeeBean.ItemsBean> mDatas = new ArrayList<>();
    private String mName ="";
    private String mTel ="";

    /**
     * The id goes under the "ID" key, which onCreate reads back.
     */
    public static void start(Context mContext,String id){
        Intent intent = new Intent(mContext,OldHouse_LookAtSignatureListActivity.class);
        intent.putExtra("ID",id);
        mContext.startActivity(intent);
    }

    /**
     * 页码，初始为1
     */
    private int mPageIndex = 1;
    /**
     * 一页显示的数据个数
     */
    private int mPageSize = 10;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once here; every later request reuses this value.
        mId = getIntent().getStringExtra("ID");
        setContentView(R.layout.activity_old_house_look_at_signature_list);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_back_black);
        setTitle("看房记录");
        mSearch = (ImitationIOSEditText) findViewById(R.id.searchView);
        mListView = (NZListView) findViewById(R.id.listview);
        mListView.setPullRefreshEnable(true);
        // Load-more starts disabled; getList turns it on only after a page shows that more items
        // remain on the server.
        mListView.setPullLoadEnable(false);
        mAdapter = new CommonListAdapter(mContext, this);
        mListView.setAdapter(mAdapter);
        mListView.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                loadMoreData();
            }
        });

        mSearch.setOnEditorActionListener(this);
        // First load takes the same path as a pull-to-refresh.
        refreshData();

    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        mListView.setPullRefreshEnable(true);
        mListView.setPullLoadEnable(false);
        // Resetting to page 1 and emptying mDatas makes the merge in getList start from nothing,
        // so a refresh replaces the rows instead of appending to them.
        mPageIndex = 1;
        mDatas.clear();
        // Notified right after clearing so the adapter stops reporting rows that are gone while
        // the request is in flight.
        mAdapter.notifyDataSetChanged();
        showLoading();
        getList();
    }
    /**
     * 加载更多数据
     */
    private void loadMoreData() {
        // No reset here: the last successful load already advanced mPageIndex, so this fetches the
        // next page.
        getList();
    }

    @Override
    public void refresh() {
        super.refresh();
        // The keyboard search action arrives here through onEditorAction, so a new keyword also
        // reloads from page 1.
        refreshData();
    }

    @Override
    public int getAdapterCount() {
        return mDatas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.item_look_sign_list;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        final OldHouseSeeBean.ItemsBean data = mDatas.get(position);
        if(data != null){
            holder.getView(TextView.class,R.id.tv_name).setText(data.getName());
            holder.getView(TextView.class,R.id.tv_tel).setText(data.getTel());
            // Visibility is set in both branches, so the dial icon's state depends only on this
            // record.
            if(!StringUtil.isNullOrEmpty(data.getTel())){
                holder.getView(ImageView.class,R.id.iv_tel).setVisibility(View.VISIBLE);
                holder.getView(ImageView.class,R.id.iv_tel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // data is final, so the listener keeps this row's record.
                        AppUtils.doAction(mContext, "tel:", data.getTel());
                    }
                });
            }else{
                holder.getView(ImageView.class,R.id.iv_tel).setVisibility(View.GONE);
            }
            holder.getView(TextView.class,R.id.see_time).setText(data.getActualSeeTime());
            holder.getView(TextView.class,R.id.reservetime).setText(data.getReserveTime());
            RecyclerView rv = holder.getView(RecyclerView.class,R.id.rv_address);
            // The nested RecyclerView gets a new layout manager and adapter on each bind, and a
            // null adapter when there are no addresses, clearing rows from earlier data.
            if(data.getAddress() != null && data.getAddress().size() != 0){
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                OldCustomerSeeAddressAdapter mLayoutAdapter = new OldCustomerSeeAddressAdapter(R.layout.oldcustomerseeaddress_item, data.getHouse());
                rv.setLayoutManager(layoutManager);
                rv.setAdapter(mLayoutAdapter);
            }else{
                rv.setAdapter(null);
            }

        }
    }

    /**
     * 查询看房记录列表
     */
    private void getList(){
        Map<String,String> map = new HashMap<>();
        map.put("customer_id",mId);
        map.put("keyword",""+ mSearch != null ?  mSearch.getText().toString() : "");
        // page counts from 1, following mPageIndex; limit is fixed at mPageSize, 10.
        map.put("page",""+mPageIndex);
        map.put("limit",""+mPageSize);
        Flowable<ApiBaseEntity<OldHouseSeeBean>> flowable = ApiManager.getApiManager().getApiService().oldHouseSeeList(map);
        // The request runs on a new thread and the callbacks run on the main thread, which lets
        // them change views and mDatas directly.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldHouseSeeBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<OldHouseSeeBean> entity) {
                        dismissLoading();
                        // Both the refresh and load-more indicators are stopped whichever one
                        // started the request.
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        hideStatusError();
                        if (entity != null && entity.getData() != null) {
                            mName = entity.getData().getName();
                            mTel = entity.getData().getTel();
                        }
                        // Merge step: an incoming item is added only if no item in mDatas has the
                        // same id. The scan is linear, so a page of 10 against 30 loaded rows
                        // takes up to 300 comparisons. When mDatas is not empty, getId() on an
                        // incoming item must not be null, or equals throws.
                        if (entity != null && entity.getData() != null && entity.getData().getItems() != null && entity.getData().getItems().size() > 0) {
                            for(OldHouseSeeBean.ItemsBean mNewData:entity.getData().getItems()){
                                boolean b = false;
                                for(OldHouseSeeBean.ItemsBean mCurrentData:mDatas){
                                    if(mNewData.getId().equals(mCurrentData.getId())){
                                        b = true;
                                        break;
                                    }
                                }
                                if(!b){
                                    mDatas.add(mNewData);
                                }
                            }
                            mAdapter.notifyDataSetChanged();
                            // With pageSize 10 and totalItems 25: after page 1 mDatas holds 10,
                            // which is below 25, so the index becomes 2 and load-more turns on.
                            // After page 3 it holds 25, so load-more turns off.
                            if (mDatas.size()<entity.getData().getTotalItems()) {
                                mPageIndex ++;
                                mListView.setPullLoadEnable(true);
                            }else {
                                mListView.setPullLoadEnable(false);
                            }
                        }else{
                            // When items are empty or missing, on any page, the placeholder is
                            // anchored to the search field with a tap-to-refresh message.
                            showStatusError(mSearch, R.drawable.tip, "没有数据,点击刷新");
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        // mPageIndex only advances on success, so it still names the page that
                        // failed. On page 1 the placeholder takes the screen; on later pages the
                        // loaded rows stay.
                        if(mPageIndex == 1){
                            showStatusError(mSearch, R.drawable.tip, "获取数据失败,点击刷新");
                        }else{
                            T.show(mContext,"获取数据失败,点击刷新");
                        }

                    }
                });
    }

    @Override
    public void onEvent(Object object) {
        super.onEvent(object);
        // Any event delivered here reloads from page 1; the object is not inspected.
        refreshData();
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        // Adds the record-added action to the filter passed in, so receiveBroadcast can react to
        // it.
        mIntentFilter.addAction("com.norvetec.zhf_obj.ADD_OLD_HOUSE_LOOK_AT");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        // A newly added viewing record makes the list reload from page 1.
        if (intent.getAction().equals("com.norvetec.zhf_obj.ADD_OLD_HOUSE_LOOK_AT")) {
              refreshData();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is consumed. getList reads the keyword from mSearch,
        // so a refresh is enough to apply it.
        if(actionId == EditorInfo.IME_ACTION_SEARCH){
            refresh();
            return true;
        }
        return false;
    }
}
