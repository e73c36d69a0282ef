/*
 * Shows the user's sign-in records as a paged list with pull-to-refresh and load-more. Both
 * gestures end in getList, which requests the current page off the main thread and merges the
 * returned items into mDatas. It skips any item whose id is already held, and it advances page
 * while the list is still shorter than the server's total. The CommonListAdapter builds its rows
 * by calling back into getAdapterCount, getAdapterContentView and getAdapterItemView, which read
 * mDatas. refreshData resets page and the list, so loadMoreData only continues from state left by
 * an earlier successful load.
 */
package com.norvetec.zhf_obj.activity.main_dispatch.tab_tools.office_manage.go_out_to_register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsavel.adapter.CommonListAdapter;
import com.belsavel.utils.ImageLoaderKit;
import com.belsavel.utils.StringUtils;
import com.belsavel.utils.T;
import com.belsavel.widget.NZListView;
import com.norvetec.zhf_obj.R;
import com.norvetec.zhf_obj.activity.ZHFBaseActivity;
import com.norvetec.zhf_obj.activity.common.ImagesActivity;
import com.norvetec.zhf_obj.bean.CheckBean;
import com.norvetec.zhf_obj.bean.CheckListBean;
import com.norvetec.zhf_obj.entity.SignRecordEntity;
import com.norvetec.zhf_obj.frame.presenter.NewBasePresenter;
import com.norvetec.zhf_obj.net.ApiBaseEntity;
import com.norvetec.zhf_obj.net.ApiManager;
import com.norvetec.zhf_obj.net.ApiSubscribeCallBack;
import com.norvetec.zhf_obj.util.StringUtil;
import com.norvetec.zhf_obj.util.UrlUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 签到记录
 */
public class Sign_RecordActivity extends ZHFBaseActivity implements View.OnClickListener,CommonListAdapter.CommonListAdapterImplement{

    private NZListView listview;
    /**
     * Rows shown by the adapter; only refreshData clears it and only a successful getList adds to
     * it.
     */
    private ArrayList<CheckBean> mDatas = new ArrayList<>();
    private CommonListAdapter adapter;
    /**
     * page is the next page number to request; it starts at 1 and only moves forward after a
     * successful load that still leaves items on the server.
     */
    private int rows = 10, page = 1;
    private NewBasePresenter<SignRecordEntity> getPresenter;

    public static void start(Context context) {
        Intent intent = new Intent(context, Sign_RecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign_record);
    }

    @Override
    public void initView() {
        addToolBar(R.drawable.lib_back);
        isHiddenToolbar(false);
        setTitle("签到记录");
        listview = (NZListView) findViewById(R.id.listview);
        // Pull-down restarts from page one; pull-up asks for whatever page the last successful
        // response left in page.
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
        // The adapter is given this activity as its implementation, so row count, layout and
        // binding all come from the methods below.
        adapter = new CommonListAdapter(this);
        listview.setAdapter(adapter);
        // The first load runs as soon as the views are set up.
        refreshData();

    }

    //刷新数据
    public void refreshData() {
        listview.setPullRefreshEnable(true);
        // Load-more stays off until a response shows that more items exist than are held.
        listview.setPullLoadEnable(false);
        page = 1;
        // Clearing and notifying before the request keeps the list from showing rows from a
        // previous load while the new page arrives.
        mDatas.clear();
        adapter.notifyDataSetChanged();

        showLoading();
        showLoading();
        getList();
    }

    //加载更多
    private void loadMoreData() {
        // Because page is advanced only on success, a failed load-more leaves page unchanged, and
        // the next pull-up asks for the same page again.
        getList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override//刷新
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
        return R.layout.sign_record_cell;
    }

    @Override
    public void getAdapterItemView(int position, CommonListAdapter.Holder holder) {

        // Declared final so the click listener below can capture this row's record.
        final CheckBean ob = mDatas.get(position);
        holder.getView(TextView.class, R.id.address).setText(ob.getAddress());
        // Date and weekday are joined with one space, for example "2 Mon" when getTime returns "2"
        // and getWeek returns "Mon".
        holder.getView(TextView.class, R.id.time).setText(ob.getTime() + " " + ob.getWeek());
        holder.getView(TextView.class, R.id.remarks).setText(
                StringUtils.isEmpty(ob.getRemarks()) ? "暂无" : ob.getRemarks());
        // The same UrlUtils.integrity result is used for the thumbnail and for the full-screen
        // viewer, so both load the same address.
        ImageLoaderKit.loadImage(UrlUtils.integrity(ob.getImage()), holder.getView(ImageView.class, R.id.img));
        holder.getView(ImageView.class, R.id.img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> mImgs = new ArrayList<>();
                mImgs.add(UrlUtils.integrity(ob.getImage()));
                // Opens the image viewer on a one-element list at index 0.
                ImagesActivity.start(mContext, mImgs, 0);
            }
        });
        // Rows may be reused for other items, so the type label is hidden first and shown again
        // only when this record has a register type.
        holder.getView(TextView.class, R.id.tv_check_type).setVisibility(View.GONE);
        if (!StringUtil.isNullOrEmpty(ob.getCheckRegisterType())) {
            holder.getView(TextView.class, R.id.tv_check_type).setVisibility(View.VISIBLE);
            holder.getView(TextView.class, R.id.tv_check_type).setText(ob.getCheckRegisterType());
        }
    }

    private void getList() {
        Flowable<ApiBaseEntity<CheckListBean>> flowable = ApiManager.getApiManager().getApiService()
                .checkList(page);
        // The request runs on a new thread and the callbacks are delivered on the main thread,
        // which lets them update the list views directly.
        flowable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscribeCallBack<ApiBaseEntity<CheckListBean>>() {
                    @Override
                    public void onSuccess(ApiBaseEntity<CheckListBean> entity) {
                        dismissLoading();
                        listview.stopRefresh();
                        listview.stopLoadMore();
                        hideStatusError();
                        // An empty or null response shows the no-data state and returns without
                        // touching mDatas or page.
                        if (entity == null || entity.getData().getItems() == null||
                                entity.getData().getItems().size() <= 0) {
                            showStatusError(R.drawable.tip, R.string.noDataClick);
                            return;
                        }
                        // Each new item is checked against every held item by id, so records
                        // repeated across pages are added only once.
                        for (CheckBean mNewData : entity.getData().getItems()) { //对数据进行新增
                            boolean b = false;
                            for (CheckBean mCurrentData : mDatas) {
                                if (mNewData.getId().equals(mCurrentData.getId())) {
                                    b = true;
                                    break;
                                }
                            }
                            if (!b) {
                                mDatas.add(mNewData);
                            }
                        }
                        adapter.notifyDataSetChanged();
                        // For example, with totalItems 25 and 10 rows per response, the first
                        // success holds 10 rows, sets page to 2 and enables load-more. Once 25
                        // rows are held, load-more is turned off.
                        if (mDatas.size() < entity.getData().getTotalItems()) {
                            page++;
                            listview.setPullLoadEnable(true);
                        } else {
                            listview.setPullLoadEnable(false);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                        hideStatusError();
                        listview.stopRefresh();
                        listview.stopLoadMore();
                        // While page is still 1, no page has loaded successfully, so the whole
                        // screen shows a tap-to-retry error. Later failures only show a toast and
                        // keep the rows already loaded.
                        if (page == 1) {
                            showStatusError(R.drawable.tip, "获取数据失败,点击刷新");
                        } else {
                            T.show(mContext, "获取数据失败,点击刷新");
                        }
                    }
                });
    }
}
