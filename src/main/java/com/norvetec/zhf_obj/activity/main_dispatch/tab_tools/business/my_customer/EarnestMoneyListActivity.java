/*
 * Shows the earnest-money records of one second-hand-house customer as a paged, searchable
 * pull-to-refresh list. The customer id comes in through start as the "ID" extra. Refresh, the
 * search key and the first load all reset paging and call getList. getList's callback merges each
 * page into mDatas without duplicates, then decides from the server's total whether load-more
 * stays enabled. The CommonListAdapter draws rows through the three getAdapter callbacks, all of
 * which read mDatas.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.T;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.OldCustomerSinverityBean;
import com.norvetec.zhf_obj.bean.OldCustomerSinverityListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.reactivestreams.Subscription;

/** 二手房客源诚意金列表 */
public class EarnestMoneyListActivity extends ZHFBaseActivityV2 implements CommonListAdapter.CommonListAdapterImplement {

    @BindView(R.id.listview) NZListView listView;
    @BindView(R.id.searchView) ImitationIOSEditText search;
    @BindView(R.id.ll_search) LinearLayout mLlSearch;

    private String id;
    /**
     * Every row shown so far, across pages, in arrival order; the adapter reads it by position.
     */
    private ArrayList<OldCustomerSinverityBean> mDatas= new ArrayList<>();
    private CommonListAdapter mAdapter;
    /**
     * One-based number of the next page to request; only a successful response that leaves items
     * outstanding advances it.
     */
    private int pageIndex =1;
    private int pageSize = 10;

    public static void start(Context context, String id){
        Intent in = new Intent(context, EarnestMoneyListActivity.class);
        in.putExtra("ID", id);
        context.startActivity(in);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the extra is absent, id stays null and getList sends the text "null", because it
        // concatenates "" + id.
        id = getIntent().getStringExtra("ID");
        setContentView(R.layout.activity_earnest_money_list);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_back_black);
        setTitle("诚意金");

        listView.setPullRefreshEnable(true);
        // Load-more stays off until the first response shows the total exceeds what was loaded.
        listView.setPullLoadEnable(false);
        mAdapter = new CommonListAdapter(mContext,this);
        listView.setAdapter(mAdapter);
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
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                // Only the keyboard's search action starts a fresh query with the box's current
                // text; any other action returns false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    refreshData();
                    InputMethodManager imm = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
                    // Hides the soft keyboard once the search has been sent.
                    imm.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
                    flag = true;
                }
                return flag;
            }
        });
        getList();
    }

    /**
     * Clears the rows and notifies the adapter before the request, so old results vanish even if
     * the new request fails or returns nothing.
     */
    public void refreshData() {
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(false);
        pageIndex = 1;
        mDatas.clear();
        mAdapter.notifyDataSetChanged();
        showLoading();
        getList();
    }

    /**
     * Leaves pageIndex unchanged, because the previous successful response already advanced it to
     * the next page.
     */
    private void loadMoreData(){
        getList();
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
        return R.layout.item_earnest_money_list;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        OldCustomerSinverityBean data = mDatas.get(position);
        // Field values are spliced into the HTML markup unescaped; only the value is coloured
        // black, after a plain label.
        holder.getView(TextView.class,R.id.iml_tv_name).setText(Html.fromHtml("客户姓名：<font color='#000000'>" + data.getAsConsignor() + "</font>"));
        holder.getView(TextView.class,R.id.iml_tv_tel).setText(Html.fromHtml("客户电话：<font color='#000000'>" + data.getAsConsignorTel() + "</font>"));
        holder.getView(TextView.class,R.id.iml_tv_time).setText(Html.fromHtml("下诚意金时间：<font color='#000000'>" + data.getAsTradeDate() + "</font>"));
        holder.getView(TextView.class,R.id.tv_address).setText(data.getAsAddr());
    }

    private void getList() {
        Map<String, String> map = new HashMap<>();
        map.put("old_customer_id", "" + id);
        // The search view can still be null if getList runs before binding, and then an empty
        // keyword is sent.
        map.put("keyword",search != null ? search.getText().toString():"");
        map.put("page", "" + pageIndex);
        map.put("limit", "" + pageSize);
        Flowable<ApiBaseEntity<OldCustomerSinverityListBean>> flowable = ApiManager.getApiManager().getApiService().OldCustomerSinverity(map);
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldCustomerSinverityListBean>>() {

                    @Override
                    public void onSuccess(ApiBaseEntity<OldCustomerSinverityListBean> entity) {
                        dismissLoading();
                        listView.stopRefresh();
                        listView.stopLoadMore();
                        hideStatusError();
                        // An empty or missing page shows the no-data state over the search bar's
                        // area instead of the list.
                        if (entity == null || entity.getData().getItems() == null || entity.getData().getItems().size() <= 0) {
                            showStatusError(mLlSearch, R.drawable.tip, R.string.noDataClick);
                        } else {
                            // Skips any item whose asId is already in mDatas. For example, if ids
                            // 1–10 are loaded and the page returns 9–18, only 11–18 are appended.
                            for (OldCustomerSinverityBean mNewData : entity.getData().getItems()) {
                                boolean temp = false; // 判断重复数据
                                for (OldCustomerSinverityBean mCurrentData : mDatas) {
                                    if (mNewData.getAsId().equals(mCurrentData.getAsId())) {
                                        temp = true;
                                        break;
                                    }
                                }
                                if (!temp) {
                                    mDatas.add(mNewData);
                                }
                            }
                            mAdapter.notifyDataSetChanged();
                            // Example: totalItems 25 with 10 rows loaded moves pageIndex to 2 and
                            // enables load-more. Once all 25 are held, load-more is switched off.
                            if (mDatas.size() < entity.getData().getTotalItems()) {
                                pageIndex++;
                                listView.setPullLoadEnable(true);
                            } else {
                                listView.setPullLoadEnable(false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        dismissLoading();
                        listView.stopRefresh();
                        listView.stopLoadMore();

                        // pageIndex is still 1 only when no page has succeeded since the last
                        // reset, so the failure takes over the screen. Later pages only show a
                        // toast and keep the rows already shown.
                        if (pageIndex == 1){
                            showStatusError(mLlSearch, R.drawable.tip, "获取数据失败,点击刷新");
                        }else
                            T.show(mContext,"获取数据失败,点击刷新");
                    }

                    @Override
                    public void onSubscribe(Subscription subscription) {
                        super.onSubscribe(subscription);
                    }
                });

    }

}
