/*
 * Shows a searchable, paged list of deal customers fetched through ApiManager, and opens detail
 * screens from each row. initView wires the search box's search action and the list's
 * pull-to-refresh and load-more callbacks. All of these reach getList through refreshData or
 * loadMoreData, which first set the shared isLoadMore flag and mPage. getList's callbacks read
 * both to decide whether to replace or append mDatas and whether to step the page back after a
 * failure. The adapter takes its row count and row content from this activity through the
 * CommonListAdapterImplement callbacks.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.my_customer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.AppUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.ImitationIOSEditText;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivityV2;
import com.norvetec.zhf_obj.bean.OldcustomerDealListBean;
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

public class CustomerDealListActivity extends ZHFBaseActivityV2 implements CommonListAdapter.CommonListAdapterImplement {
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.search_view)
    ImitationIOSEditText mSearchView;
    @BindView(R.id.listview)
    NZListView mListView;
    /**
     * Sent as the keyword parameter on every page request; it starts empty and changes only when
     * the search action fires, so paging keeps the last searched term.
     */
    private String mKeyword = "";
    private CommonListAdapter mAdapter;
    /**
     * One-based page number; refreshData resets it to 1, and onFailure treats a value of 1 as a
     * first-page failure.
     */
    private int mPage = 1;
    /**
     * Backing list for the adapter; a successful refresh replaces this reference with the
     * response's list instead of filling it, so later appends go into that list.
     */
    private ArrayList<OldcustomerDealListBean.ItemBean> mDatas = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, CustomerDealListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_deal_list);
        // Binding has to follow setContentView so the three annotated views can be found in the
        // inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.nav_back_black);
        setTitle("成交客户");
        mSearchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isOk = false;
                // Only the IME search action is consumed; returning false for any other action
                // leaves the editor's normal handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trimmed, so a term made only of spaces searches with an empty keyword.
                    mKeyword = v.getText().toString().trim();
                    refreshData();
                    isOk = true;
                }
                return isOk;
            }
        });
        initList();
        refreshData();
    }

    private void initList() {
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
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // the list's header row takes position 0
                OldcustomerDealListBean.ItemBean itemBean = mDatas.get(position - 1);
                // The first data row arrives as position 1 and maps to mDatas.get(0); the detail
                // screen is opened with that item's id.
                CustomerDealDetailActivity.start(mContext, itemBean.getId());
            }
        });
    }

    @Override
    public int getAdapterCount() {
        return mDatas.size();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.item_customer_deal;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        // A position of -1 is skipped entirely, leaving the holder's views untouched.
        if (position != -1) {
            final OldcustomerDealListBean.ItemBean bean = mDatas.get(position);
            holder.getView(TextView.class, R.id.tv_name).setText(bean.getName());

            TextView mTvPublic = holder.getView(TextView.class, R.id.tv_public);
            // Both branches set visibility explicitly, so the tag never keeps a state from
            // whatever the view showed before.
            if (StringUtil.isNullOrEmpty(bean.getPublicPrivateType())) {
                mTvPublic.setVisibility(View.GONE);
            } else {
                mTvPublic.setVisibility(View.VISIBLE);
                mTvPublic.setText(bean.getPublicPrivateType());
            }


            TextView mTvStatus = holder.getView(TextView.class, R.id.tv_status);
            if (StringUtil.isNullOrEmpty(bean.getStatus())) {
                mTvStatus.setVisibility(View.GONE);
            } else {
                mTvStatus.setVisibility(View.VISIBLE);
                mTvStatus.setText(bean.getStatus());
            }


            holder.getView(TextView.class, R.id.tv_tell).setText(bean.getTel());
            ImageView ivCall = holder.getView(ImageView.class, R.id.iv_call);
            // The call icon appears only when a phone number exists; tapping it passes the "tel:"
            // scheme and the number to AppUtils.doAction.
            if (StringUtil.isNullOrEmpty(bean.getTel())) {
                ivCall.setVisibility(View.GONE);
            } else {
                ivCall.setVisibility(View.VISIBLE);
                ivCall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppUtils.doAction(mContext, "tel:", bean.getTel());
                    }
                });
            }

            // Each summary line keeps the label in the default colour and wraps the value in a
            // font color tag, which Html.fromHtml renders as coloured text.
            holder.getView(TextView.class, R.id.tv_record).setText(Html.fromHtml("成交记录：" + "<font color='#FA5741'>" + bean.getDealCount() + "</font>"));
            holder.getView(TextView.class, R.id.tv_commission).setText(Html.fromHtml("服务佣金：" + "<font color='#000000'>" + bean.getMoney() + "</font>"));
            holder.getView(TextView.class, R.id.tv_last_time).setText(Html.fromHtml("最后回访时间：" +  "<font color='#000000'>" + bean.getLastVisiTime() + "</font>"));
            holder.getView(TextView.class, R.id.tv_customer_maintenance).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The maintenance link passes the id as a string, together with the fixed
                    // argument 4, to the details screen.
                    OldHouse_CustomerDetailsActivity.start(mContext,""+bean.getId(),4);
                }
            });


        }
    }

    /**
     * Restarts from page 1 in replace mode; search, pull-to-refresh, the first load and refresh()
     * all come through here.
     */
    public void refreshData() {
        isLoadMore = false;
        mPage = 1;
        getList();
    }

    private void loadMoreData() {
        isLoadMore = true;
        // The page is advanced before the request; a failed load-more steps it back in getList.
        mPage++;
        getList();
    }

    @Override
    public void refresh() {
        super.refresh();
        refreshData();
    }

    /**
     * Requests mPage with mKeyword on a new thread and handles the result on the main thread;
     * showLoading here is paired with dismissLoading in both callbacks.
     */
    private void getList() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("page", mPage);
        map.put("keyword", mKeyword);
        Flowable<ApiBaseEntity<OldcustomerDealListBean>> flowable = ApiManager.getApiManager().getApiService().getOldcustomerDealList(map);
        flowable.subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiSubscribeCallBack<ApiBaseEntity<OldcustomerDealListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<OldcustomerDealListBean> entity) {
                        dismissLoading();
                        hideStatusError();
                        // Both the refresh and load-more indicators are stopped, whichever gesture
                        // started the request.
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        // A response counts as success only when the entity is non-null and its
                        // code is 200; anything else shows the failure state.
                        if (entity != null && entity.getCode() == 200) {
                            if (isLoadMore) {
                                mDatas.addAll(entity.getData().getItems());
                            } else {
                                mDatas = entity.getData().getItems();
                            }
                            mAdapter.notifyDataSetChanged();
                            // Load-more stays enabled while fewer items are held than the server's
                            // total; for example, 20 held of 45 enables it and 45 of 45 disables
                            // it.
                            if (mDatas.size() < entity.getData().getTotalItems()) {
                                mListView.setPullLoadEnable(true);
                            } else {
                                mListView.setPullLoadEnable(false);
                            }

                            // An empty result after a success shows the no-data state over the
                            // search area.
                            if (mDatas.size() == 0) {
                                showStatusError(mLlSearch, R.drawable.tip, R.string.noDataClick);
                            }

                        } else {
                            T.showShort(mContext, R.string.sendFailure);
                            // Only a failed load-more steps the page back, so the next load-more
                            // asks for the same page again; a refresh is already on page 1.
                            if (isLoadMore) {
                                mPage--;
                            }
                            showStatusError(mLlSearch, R.drawable.tip, R.string.sendFailure);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        // A first-page failure gets the full error state; a failure on a later
                        // page only shows a toast, so the rows already loaded stay visible.
                        if (mPage == 1) {
                            showStatusError(mLlSearch, R.drawable.tip, "获取数据失败,点击刷新");
                        } else {
                            T.show(mContext, "获取数据失败,点击刷新");
                        }
                        // The step back comes after the message check, so a failed load-more from
                        // page 1 (mPage 2) is reported with a toast before mPage returns to 1.
                        if (isLoadMore) {
                            mPage--;
                        }
                    }
                });
    }
}
