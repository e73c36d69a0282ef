/*
 * Shows a paged customer list filtered by an AnXinCustomerScreeningData, fetching each page from
 * the API through RxJava and rendering rows through CommonListAdapter callbacks. Pull to refresh,
 * search, condition changes, loadData, refresh and three customer broadcasts all go through
 * refreshData, which resets to page 1 so the response replaces mDatas. Pull to load more advances
 * mPageIndex so the response is appended. mDatas, mPageIndex and the inherited isLoadMore flag are
 * shared between the request methods and getList's callbacks, which decide whether more pages
 * exist and roll the page back on failure.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.loan;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.fragment.ReloadEveryTimeFragment;
import com.belsavel.utils.AppUtils;
import com.belsavel.utils.ResUtil;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.bean.loan.AnXinCustomerListBean;
import com.norvetec.zhf_obj.entity.AnXinCustomerScreeningData;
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

import org.reactivestreams.Subscription;

/**
 * The lint check is silenced because the fragment takes its screening data through a constructor
 * instead of an arguments bundle.
 */
@SuppressLint("ValidFragment")
public class CustomerListFragment extends ReloadEveryTimeFragment implements CommonListAdapter.CommonListAdapterImplement{
    private Context mContext;
    private CommonListAdapter mAdapter;
    /**
     * Holds every row loaded so far; a refresh replaces the reference with the response list, and
     * a load more appends to it.
     */
    private ArrayList<AnXinCustomerListBean.ItemsBean> mDatas = new ArrayList<>();
    /**
     * One-based page number sent as "page"; loadMoreData raises it and failures lower it again.
     */
    private int mPageIndex = 1;
    private int mPageSize = 10;

    /**
     * Index of the first visible row, used only to toggle the back-to-top button.
     */
    private int mScrollSize = 0;
    private ImageView mIvBackTop;
    private NZListView mListView;
    private AnXinCustomerScreeningData mScreeningData;

    private ImitationIOSEditText search;

    /**
     * getList reads the screening fields on every request, so later changes to this object apply
     * to the next request.
     */
    public CustomerListFragment(AnXinCustomerScreeningData screeningData) {
        mScreeningData = screeningData;
    }

    /**
     * Only swaps the filter; a caller must call refreshData, search or conditions to reload with
     * it.
     */
    public void setScreeningData(AnXinCustomerScreeningData data) {
        mScreeningData = data;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout goes into the inherited child field, and super.onCreateView supplies the view
        // that is returned.
        child = LayoutInflater.from(mContext).inflate(R.layout.old_house_customer_list, null);
        mIvBackTop = (ImageView) child.findViewById(R.id.iv_back_top);
        mIvBackTop.setVisibility(View.GONE);
        mListView = (NZListView) child.findViewById(R.id.listview);
        mListView.setPullRefreshEnable(true);
        // Load more stays off until a response reports more items than are held.
        mListView.setPullLoadEnable(false);
        mListView.setDividerHeight(0);
        mAdapter = new CommonListAdapter(mContext, this);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions are one ahead of mDatas; for example, position 1 opens mDatas.get(0).
                CustomerDetailActivity.start(mContext, mDatas.get(position - 1).getId());
            }
        });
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
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                mScrollSize = firstVisibleItem;
                // With first visible index 0 or 1 the button hides; from index 2 on it shows.
                if (mScrollSize >= 2) {
                    mIvBackTop.setVisibility(View.VISIBLE);
                } else {
                    mIvBackTop.setVisibility(View.GONE);
                }
            }
        });
        mIvBackTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListView.smoothScrollToPositionFromTop(0, 0);
                // Hidden at once; onScroll also re-evaluates visibility as the list moves.
                mIvBackTop.setVisibility(View.GONE);
            }
        });
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Search and condition changes both refetch from page 1 with the current screening data.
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
        // mListView is null before onCreateView, so clearing is skipped then; otherwise the list
        // and paging reset to their initial state.
        if (mListView != null) {
            mListView.setPullRefreshEnable(true);
            mListView.setPullLoadEnable(false);
            mPageIndex = 1;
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
        // With isLoadMore false, the next response replaces mDatas instead of appending.
        isLoadMore = false;
        mPageIndex = 1;
        showLoading();
        getList();
    }

    private void loadMoreData() {
        // No loading dialog here, unlike refreshData; the list's own footer shows progress.
        isLoadMore = true;
        // The page is advanced before the request, and it is rolled back when the request
        // fails.
        mPageIndex++;
        getList();
    }

    @Override
    public void registerReceiver(IntentFilter mIntentFilter) {
        super.registerReceiver(mIntentFilter);
        // Adds these actions to the inherited filter so receiveBroadcast is called for them.
        mIntentFilter.addAction("com.norvetec.zhf_obj.ANXIN_CUSTOMER_SUBMIT");
        mIntentFilter.addAction("com.norvetec.zhf_obj.ANXIN_CUSTOMER_FOLLOWUP_CONTINUE");
        mIntentFilter.addAction("com.norvetec.zhf_obj.ANXIN_CUSTOMER_FOLLOWUP_SUBMIT");
    }

    @Override
    public void receiveBroadcast(Context context, Intent intent) {
        super.receiveBroadcast(context, intent);
        // A submit or follow-up in another screen reloads the list from page 1.
        if (intent.getAction().equals("com.norvetec.zhf_obj.ANXIN_CUSTOMER_SUBMIT")
                || intent.getAction().equals("com.norvetec.zhf_obj.ANXIN_CUSTOMER_FOLLOWUP_CONTINUE")
                || intent.getAction().equals("com.norvetec.zhf_obj.ANXIN_CUSTOMER_FOLLOWUP_SUBMIT")) {
            refreshData();
        }
    }

    @Override
    public int getAdapterCount() {
        // The adapter asks for mDatas.size() each time, so it follows the list even after getList
        // swaps the reference.
        return mDatas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.item_loan_customer_list;
    }

    @Override
    public void getAdapterItemView(int position, final CommonListAdapter.Holder holder) {
        // Holders are reused across rows, so each visibility and listener is set in both branches
        // to avoid carrying state from a previous row.
        final AnXinCustomerListBean.ItemsBean data = mDatas.get(position);
        holder.getView(TextView.class, R.id.tv_name).setText(data.getName());
        holder.getView(TextView.class, R.id.tv_sex).setText("（" + data.getSex() + "）");
        holder.getView(TextView.class, R.id.tv_tell).setText(data.getTel());
        ImageView iv_call = holder.getView(ImageView.class, R.id.iv_call);
        // The call button is hidden for a null or empty phone number; otherwise it dials that
        // number.
        if (StringUtil.isNullOrEmpty(data.getTel())) {
            iv_call.setVisibility(View.GONE);
        } else {
            iv_call.setVisibility(View.VISIBLE);
            iv_call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.doAction(mContext, "tel:", data.getTel());
                }
            });
        }
        TextView tv_new = holder.getView(TextView.class, R.id.tv_new);
        // The new badge shows only when isNew equals 1; any other value hides it.
        if (data.getIsNew() == 1) {
            tv_new.setVisibility(View.VISIBLE);
        } else {
            tv_new.setVisibility(View.GONE);
        }
        holder.getView(TextView.class, R.id.tv_trade_type).setText(data.getTradeTypeName());
        holder.getView(TextView.class, R.id.tv_status).setText(data.getStatusName());
        holder.getView(TextView.class, R.id.tv_gender).setText(data.getSex());
        // Mutated per row so each row's tint stays separate from the shared resource.
        Drawable drawable = ResUtil.getDrawable(mContext, R.drawable.green_1dce67_bg_2).mutate();
        // Same A to D tint rule as the detail page; a null intention type leaves it untinted.
        if ("A".equals(data.getIntentionTypeName())) {
            drawable.setColorFilter(mContext.getResources().getColor(R.color.red_ff2a00), PorterDuff.Mode.SRC_ATOP);
        } else if ("B".equals(data.getIntentionTypeName())) {
            drawable.setColorFilter(mContext.getResources().getColor(R.color.yellow_ffa800), PorterDuff.Mode.SRC_ATOP);
        } else if ("C".equals(data.getIntentionTypeName())) {
            drawable.setColorFilter(mContext.getResources().getColor(R.color.green_1dce67), PorterDuff.Mode.SRC_ATOP);
        } else if ("D".equals(data.getIntentionTypeName())) {
            drawable.setColorFilter(mContext.getResources().getColor(R.color.blue_0078ff), PorterDuff.Mode.SRC_ATOP);
        }
        holder.getView(TextView.class, R.id.tv_intention_type).setBackground(drawable);
        holder.getView(TextView.class, R.id.tv_intention_type).setText(data.getIntentionTypeName());
        holder.getView(TextView.class, R.id.tv_delegate_time).setText(data.getEntrustTime());
        holder.getView(TextView.class, R.id.tv_last_follow).setText(data.getLastFollowTime());
        TextView tv_follow = holder.getView(TextView.class, R.id.tv_follow);
        if (StringUtil.isNullOrEmpty(data.getNoFollowStr())) {
            tv_follow.setVisibility(View.GONE);
        } else {
            tv_follow.setVisibility(View.VISIBLE);
            tv_follow.setText(data.getNoFollowStr());
        }
        // The text color depends on the screening selectType, not on the row: 3 gives red, any
        // other value gives green.
        if (mScreeningData.selectType == 3) {
            tv_follow.setTextColor(mContext.getResources().getColor(R.color.red_fa5741));
        }else{
            tv_follow.setTextColor(mContext.getResources().getColor(R.color.green_1dce67));
        }
        // Listeners are reassigned on every bind so they capture this row's data instead of a
        // recycled one.
        holder.getView(TextView.class, R.id.tv_write_follow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomerFollowUpActivity.start(mContext, data.getId());
            }
        });
        holder.getView(TextView.class, R.id.tv_update_status).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UpdateStatusActivity.start(mContext, data.getId(), data.getStatus(), data.getStatusName());
            }
        });
    }

    // 接口请求

    private void getList() {
        // Every request carries all screening fields plus paging; with mPageSize 10, page 3 asks
        // for items 21 to 30.
        Map<String, Object> map = new HashMap<>();
        map.put("trade_type", mScreeningData.tradeType);
        map.put("status", mScreeningData.status);
        map.put("intention_type", mScreeningData.intentionType);
        map.put("select_type", mScreeningData.selectType);
        map.put("order_type", mScreeningData.orderType);
        map.put("keyword", mScreeningData.keyWord);
        map.put("deal_record", mScreeningData.dealRecord);
        map.put("entrust_time_start", mScreeningData.entrustTimeStart);
        map.put("entrust_time_end", mScreeningData.entrustTimeEnd);
        map.put("trade_time_start", mScreeningData.tradeTimeStart);
        map.put("trade_time_end", mScreeningData.tradeTimeEnd);
        map.put("page", mPageIndex);
        map.put("limit", mPageSize);
        map.put("follow_day", mScreeningData.followDay);
        Flowable<ApiBaseEntity<AnXinCustomerListBean>> flowable = ApiManager.getApiManager().getApiService().anxinCustomerList(map);
        // The request runs on a new thread and the callbacks run on the main thread, so they can
        // touch views.
        flowable.subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<AnXinCustomerListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<AnXinCustomerListBean> entity) {
                        dismissLoading();
                        // Both indicators are stopped because the callback does not know which
                        // gesture started the request.
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        hideStatusError();
                        // Only code 200 counts as success; any other code takes the error branch.
                        if (entity != null && entity.getCode() == 200) {
                            ArrayList<AnXinCustomerListBean.ItemsBean> items = entity.getData().getItems();
                            // A null item list shows an error but is treated as empty, so a
                            // refresh still clears the list.
                            if (items == null) {
                                showStatusError(R.drawable.tip, "没有数据,点击刷新");
                                items = new ArrayList<>();
                            }
                            if (isLoadMore) {
                                mDatas.addAll(items);
                            } else {
                                // On refresh the response list becomes mDatas itself, so earlier
                                // pages are dropped.
                                mDatas = items;
                            }

                            // 没有数据提示
                            if (mDatas.size() == 0) {
                                showStatusError(R.drawable.tip, "暂无数据，点击刷新");
                            }
                            // 设置列表有没有分页，getTotalItems()是总条数
                            if (mDatas.size() < entity.getData().getTotalItems()) { // 还有页面
                                mListView.setPullLoadEnable(true);
                            } else {
                                mListView.setPullLoadEnable(false);
                            }
                            // 刷新列表界面
                            mAdapter.notifyDataSetChanged();
                        } else {
                            if (isLoadMore) {
                                // Undoes loadMoreData's increment so the next load more asks for
                                // the same page again.
                                mPageIndex--;
                            }
                            showStatusError(R.drawable.tip, entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        // Page 1 failures replace the list with an error view; later pages only
                        // show a toast. A failed load of page 2 still sees 2 here, because the
                        // rollback comes afterwards.
                        if (mPageIndex == 1) {
                            showStatusError(R.drawable.tip, "获取数据失败,点击刷新");
                        } else {
                            com.belsavel.utils.T.show(mContext, "获取数据失败,请从新尝试");
                        }
                        if (isLoadMore) {
                            // Rolls back the page advanced by loadMoreData, as in the non-200
                            // branch.
                            mPageIndex--;
                        }
                    }

                    @Override
                    public void onSubscribe(Subscription s) {
                        super.onSubscribe(s);
                    }
                });

    }
}
