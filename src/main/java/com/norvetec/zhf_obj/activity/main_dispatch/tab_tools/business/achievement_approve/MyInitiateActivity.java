/*
 * Shows the current user's submitted confirmation forms as a paged, pull-to-refresh list and opens
 * the detail screen for a tapped row. refreshData resets the page counter and clears mDatas, then
 * calls getList. getList fetches one page, appends it and advances mPageIndex only while more
 * items remain, so each load-more asks for the next unread page. mDatas is the single source for
 * the adapter callbacks at the end, which size and fill each row. Load-more starts disabled and is
 * switched on only after a page shows that the server holds more rows than have been loaded.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.business.achievement_approve;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.ResUtil;
import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.belsavel.widget.RoundTextView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.bean.MyInitiateBean;
import com.norvetec.zhf_obj.bean.OldHouseConfirmSureListBean;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 我的发起：我提交的二手房业绩确认单，分页列出，点一行看业绩详情。
 */
public class MyInitiateActivity extends ZHFBaseActivity implements CommonListAdapter.CommonListAdapterImplement {

    private NZListView mListView;
    private CommonListAdapter mAdapter;
    /**
     * Rows loaded so far across all pages, in server order; only refreshData clears it.
     */
    private final ArrayList<OldHouseConfirmSureListBean.ItemsBean> mDatas = new ArrayList<>();
    /**
     * Next page to request, counting from 1; getList increases it only after a page that leaves
     * more to fetch.
     */
    private int mPageIndex = 1;
    private final int mPageSize = 10;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_initiate);
        addToolBar(R.drawable.lib_back);
        setTitle("我的发起");
        mListView = vId(R.id.listview);
        mListView.setPullRefreshEnable(true);
        mListView.setPullLoadEnable(false);
        mAdapter = new CommonListAdapter(this, this);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 第 0 行是下拉刷新头
                if (position < 1 || position > mDatas.size()) {
                    return;
                }
                // position - 1 turns a list position into an mDatas index; tapping the first data
                // row gives position 1 and index 0, and positions past the data are ignored by the
                // check above.
                OldHouseConfirmDetailActivity.start(mContext, mDatas.get(position - 1).getAgrId(),
                        OldHouseConfirmDetailActivity.TYPE_DETAIL);
            }
        });
        mListView.setXListViewListener(new NZListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                getList();
            }
        });
        // The loading spinner is shown only for the first load; both getList callbacks dismiss it.
        showLoading();
        refreshData();
    }

    private void refreshData() {
        // Clearing and notifying before the request empties the screen right away, so rows from an
        // earlier load never mix with the new page 1.
        mPageIndex = 1;
        mDatas.clear();
        mAdapter.notifyDataSetChanged();
        getList();
    }

    private void getList() {
        Map<String, String> map = new HashMap<>();
        map.put("page", mPageIndex + "");
        map.put("limit", mPageSize + "");
        Flowable<ApiBaseEntity<MyInitiateBean>> flowable = ApiManager.getApiManager().getApiService().myConfirmList(map);
        // The request runs on a new thread and the callbacks run on the main thread, so they can
        // touch views and mDatas directly.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<MyInitiateBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<MyInitiateBean> entity) {
                        dismissLoading();
                        // Both pull indicators are stopped whichever gesture started this call.
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        hideStatusError();
                        if (entity == null || entity.getData() == null || entity.getData().getItems() == null
                                || entity.getData().getItems().isEmpty()) {
                            // An empty or missing page ends paging, but the error view appears
                            // only when nothing at all is loaded, so an empty later page keeps the
                            // rows already shown.
                            mListView.setPullLoadEnable(false);
                            if (mDatas.isEmpty()) {
                                showStatusError(R.drawable.tip, "没有数据,点击刷新");
                            }
                            return;
                        }
                        mDatas.addAll(entity.getData().getItems());
                        mAdapter.notifyDataSetChanged();
                        // With totalItems 25 and page size 10, the count after page 1 is 10 and
                        // after page 2 it is 20, both below 25, so the page index advances each
                        // time. After page 3 the count is 25, which is not below 25, so load-more
                        // turns off.
                        if (mDatas.size() < entity.getData().getTotalItems()) {
                            mPageIndex++;
                            mListView.setPullLoadEnable(true);
                        } else {
                            mListView.setPullLoadEnable(false);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        // A failure leaves mPageIndex unchanged, so the next load-more asks for
                        // the same page again.
                        T.show(mContext, "获取数据失败,点击刷新");
                    }
                });
    }

    @Override
    public void refresh() {
        super.refresh();
        // Reloads from page 1 after the base class has done its own refresh work.
        refreshData();
    }

    @Override
    public int getAdapterContentView() {
        return R.layout.achievemapprove_oldhouse_confirm_item;
    }

    @Override
    public int getAdapterCount() {
        return mDatas.size();
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {
        // position is already an mDatas index here, unlike in the click handler, because the
        // adapter's count is just mDatas.size().
        OldHouseConfirmSureListBean.ItemsBean data = mDatas.get(position);
        holder.getView(TextView.class, R.id.tv_agr_num).setText("合同编号：" + data.getAgrNum());
        holder.getView(TextView.class, R.id.tv_address).setText("物业地址：" + data.getAohAddr());
        holder.getView(TextView.class, R.id.tv_house_agent).setText("房源方经纪人：" + data.getAohSellerCounselor());
        holder.getView(TextView.class, R.id.tv_customer_agent).setText("客源方经纪人：" + data.getAohBuyerCounselor());
        holder.getView(TextView.class, R.id.tv_date).setText(data.getFormCreateTime());
        RoundTextView status = holder.getView(RoundTextView.class, R.id.status);
        status.setText(data.getAohType());
        // Type 2 gets the title colour and any other type gets the orange one; both use a 5dp
        // size.
        status.setCornerSize(getResources().getColor(data.getType() == 2 ? R.color.title_bg : R.color.orange_ff8400),
                ResUtil.getDimension(mContext, R.dimen.dp_5));
    }
}
